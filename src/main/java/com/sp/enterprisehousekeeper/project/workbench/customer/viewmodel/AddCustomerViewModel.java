package com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.base.BaseViewModel;

/**
 * The add-customer form as activity_add_customer binds it; the handlers' behaviour belongs to the
 * customer screens.
 */
public class AddCustomerViewModel extends BaseViewModel {
    private final Activity activity;

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> areaAddress = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> contact = new MutableLiveData<>();
    public MutableLiveData<String> leavelName = new MutableLiveData<>();
    public MutableLiveData<String> typeName = new MutableLiveData<>();
    public MutableLiveData<String> followerName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShow = new MutableLiveData<>();

    public AddCustomerViewModel(Activity activity) {
        this.activity = activity;
    }

    public void showAddressNameDialog() {
    }

    public void JumpToScreenAddressMap() {
    }

    public void JumpToContact() {
    }

    public void showCustomerLeavelDialog() {
    }

    public void showCustomerTypeDialog() {
    }

    public void onCustomerFollower() {
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
