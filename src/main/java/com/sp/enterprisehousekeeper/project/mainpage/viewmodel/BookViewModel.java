package com.sp.enterprisehousekeeper.project.mainpage.viewmodel;

import com.sp.enterprisehousekeeper.base.BaseViewModel;

/**
 * The phone book as fragment_book binds it; its behaviour belongs to the phone-book screens.
 */
public class BookViewModel extends BaseViewModel {
    public void JumpToOrganization() {
    }

    public void JumpToColleagues() {
    }
}
