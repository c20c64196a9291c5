/*
 * Drives the asset-type list screen. The constructor loads the whole type list at once, with no
 * paging, and publishes it to getItems. onDelete removes one type by id and, when the server
 * reports code "1", calls onDataList again so the list shows the server's current state. Failures
 * in either call show the server message or go through the base error callback.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.entity.AssetsTypeResult;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AssetsTypeViewModel extends BaseRecycleViewModel<AssetsTypeResult.DataBean> {
    private Activity activity;


    /**
     * Construction starts the first load, so the list is already requested by the time the
     * activity observes getItems.
     */
    public AssetsTypeViewModel(Activity activity) {

        this.activity = activity;
        onDataList();


    }


    /**
     * Takes no paging arguments; each call fetches every type and replaces the published list.
     */
    public void onDataList() {
        showLoading();

        addToCompositeDisposable(ServiceApi.INSTANCE.PropertyTypeListApi()
                .property_type_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {
                        for (int i = 0; i < 5; i++) {
                            result.getData().add(new AssetsTypeResult.DataBean());
                        }
                        getItems().setValue(result.getData());
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }

                }, error -> {
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }


    /**
     * Deletes by id and reloads on success. On a non-"1" code the current list stays on screen and
     * the server message is shown.
     */
    public void onDelete(Long id) {

        addToCompositeDisposable(ServiceApi.INSTANCE.DelPropertyTypeApi()
                .del_property_type(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("已删除");
                        // A reload rather than a local removal, so any change the server makes as
                        // a side effect of the delete also shows up.
                        onDataList();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }

                }, error -> {
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

}
