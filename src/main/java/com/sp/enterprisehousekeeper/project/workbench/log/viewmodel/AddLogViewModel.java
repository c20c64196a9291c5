package com.sp.enterprisehousekeeper.project.workbench.log.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.base.BaseViewModel;

/**
 * The log form as activity_add_log binds it (summary, plan, difficulties); saving belongs to the
 * logs screens.
 */
public class AddLogViewModel extends BaseViewModel {
    private final Activity activity;

    public MutableLiveData<String> conclusion = new MutableLiveData<>();
    public MutableLiveData<String> plan = new MutableLiveData<>();
    public MutableLiveData<String> difficult = new MutableLiveData<>();

    public AddLogViewModel(Activity activity, int type) {
        this.activity = activity;
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
