package com.sp.enterprisehousekeeper.project.mainpage.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.base.BaseViewModel;

/**
 * The user shown at the top of fragment_home: name, company and the name's initial; the start
 * screens fill them.
 */
public class HomeViewModel extends BaseViewModel {
    private final Activity activity;

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> company = new MutableLiveData<>();
    public MutableLiveData<String> subName = new MutableLiveData<>();

    public HomeViewModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
