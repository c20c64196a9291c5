package com.sp.enterprisehousekeeper.project.mainpage.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.base.BaseViewModel;

/**
 * The phone book as fragment_book binds it; its behaviour belongs to the phone-book screens.
 */
public class BookViewModel extends BaseViewModel {
    private final Activity activity;

    public BookViewModel(Activity activity) {
        this.activity = activity;
    }

    public void JumpToOrganization() {
    }

    public void JumpToColleagues() {
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
