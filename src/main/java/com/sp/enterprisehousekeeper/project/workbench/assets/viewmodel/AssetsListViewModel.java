/*
 * Loads pages of assets for a list screen. The constructor picks one of two endpoints from the
 * launch type. Both loaders read the type, name and status filter LiveData at request time, so
 * callers set those filters before calling a loader. Each successful response replaces the whole
 * item list rather than adding to it. JumpToAssetsType opens the type picker for a result.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.AssetsListResult;
import com.sp.enterprisehousekeeper.project.workbench.assets.AssetsTypeActivity;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AssetsListViewModel extends BaseRecycleViewModel<AssetsListResult.DataBean.ListBean> {
    private Activity activity;
    /**
     * Written only through setAssetsTypeName; no request in this class reads it.
     */
    public String assetsTypeName = null;
    /**
     * Filter values sent with each request; a null value is passed through as-is.
     */
    public MutableLiveData<Long> assetsTypeId = new MutableLiveData<>();
    public MutableLiveData<Integer> assetsStatusId = new MutableLiveData<>();
    public MutableLiveData<String> assetsName = new MutableLiveData<>();
    /**
     * Starts with a default label so the status selector shows text before any status is picked.
     */
    public MutableLiveData<String> assetsStatusName = new MutableLiveData<>("资产状态");

    /**
     * type must be non-null, since equals is called on it. The withdrawing jump loads the user
     * capital list, the recipients jump preselects status 2 before loading, and anything else
     * loads the unfiltered property list.
     */
    public AssetsListViewModel(Activity activity, String type) {
        this.activity = activity;
        if(type.equals(Config.intentKey.withdrawing_jump)){
            onDataRecipientsList(1);
        }else if(type.equals(Config.intentKey.recipients_jump)){
            assetsStatusId.setValue(2);
            onDataList(1);
        }else{
            onDataList(1);
        }


    }

    /**
     * Page size is fixed at 10. The result replaces getItems, so loading page 2 shows only that
     * page's ten rows, not rows 1 to 20.
     */
    public void onDataList(int pageNum) {
        showLoading();

        // Argument order is page, size, type id, name, status id; all three filters are read from
        // their LiveData at this moment.
        addToCompositeDisposable(ServiceApi.INSTANCE.PropertyListApi()
                .property_list(pageNum,10,assetsTypeId.getValue(),assetsName.getValue(),assetsStatusId.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {

                        // Only the inner list is published; other fields of the response data are
                        // dropped.
                        getItems().setValue(result.getData().getList());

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
     * Uses the user-capital endpoint. It sends only the name and type filters, so assetsStatusId
     * has no effect on this list.
     */
    public void onDataRecipientsList(int pageNum) {
        showLoading();

        addToCompositeDisposable(ServiceApi.INSTANCE.UserCapitalApi()
                .user_capital(pageNum,10,assetsName.getValue(),assetsTypeId.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {

                        // Each call replaces the whole item list, the same way as onDataList.
                        getItems().setValue(result.getData().getList());

                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }

                }, error -> {
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }

    public void setAssetsTypeName(String name) {
        assetsTypeName = name;
    }

    /**
     * Starts the type screen in "SELECT" mode for a result. The chosen type comes back through the
     * activity result, not through this method.
     */
    public void JumpToAssetsType() {
        AssetsTypeActivity.startForResult(activity, "SELECT");

    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

}
