/*
 * Loads ManageActivity's list and publishes it through the base class's observable items. The
 * constructor keeps the activity for getAppContext and starts the first load right away, and
 * onDataList can be called again later to refresh. Status 1 calls the device-list endpoint and any
 * other value calls the printer-list endpoint. Each request runs on the io scheduler, delivers on
 * the main thread, and is registered with addToCompositeDisposable.
 */
package com.sp.enterprisehousekeeper.project.workbench.manage.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.entity.VehicleListResult;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ManageViewModel extends BaseRecycleViewModel<VehicleListResult.DataBean> {

    private Activity activity;

    public ManageViewModel(Activity activity ,int status) {
        this.activity = activity;
        onDataList(status);
    }


    @Override
    public Activity getAppContext() {
        return activity;
    }

    /**
     * Both branches handle results the same way; only the endpoint differs. Loading is shown once
     * here and hidden in both the success and error callbacks, so a failed call still clears it. A
     * response code other than "1" leaves items unchanged and shows the server message.
     */
    public  void onDataList(int status){
            showLoading();
        if(status == 1){
            addToCompositeDisposable(ServiceApi.INSTANCE.DeviceListApi().device_list()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        hideLoading();
                        LogUtils.e("success:  " + result);
                        if(result.getCode().equals("1")){
                            getItems().setValue(result.getData());
                        }else {
                            getActivityUtils().showToast(result.getMsg());
                        }

                    }, throwable -> {
                        hideLoading();
                        LogUtils.e("error:  " + throwable);
                        showErrorCallback(throwable);
                    }));
        }else {
            addToCompositeDisposable(ServiceApi.INSTANCE.PrinterListApi().printer_list()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        hideLoading();
                        LogUtils.e("success:  " + result);
                        if(result.getCode().equals("1")){
                            getItems().setValue(result.getData());
                        }else {
                            getActivityUtils().showToast(result.getMsg());
                        }

                    }, throwable -> {
                        hideLoading();
                        LogUtils.e("error:  " + throwable);
                        showErrorCallback(throwable);
                    }));
        }

    }
}
