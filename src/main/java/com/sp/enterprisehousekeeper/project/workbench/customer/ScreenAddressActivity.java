/*
 * Gives CustomerInputActivity the address layout's title bar and text field, and the 详细地址 title.
 * The base class does the prefill and the hand-back.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.widget.EditText;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityScreenAddressBinding;
import com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding;

/**
 * 详细地址 of a new customer, typed and handed back to the add form.
 */
public class ScreenAddressActivity extends CustomerInputActivity<ActivityScreenAddressBinding> {

    @Override
    protected ActivityToobarBinding titlebar() {
        return getMDataBinding().titlebar;
    }

    @Override
    protected EditText input() {
        return getMDataBinding().etInput;
    }

    @Override
    protected String title() {
        // The base class's onCreate puts this text in the title bar.
        return "详细地址";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_address;
    }
}
