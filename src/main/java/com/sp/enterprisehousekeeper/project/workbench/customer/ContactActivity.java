/*
 * Gives CustomerInputActivity the contact layout's title bar and text field, and the 联系人 title.
 * The base class does the prefill and the hand-back.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.widget.EditText;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityContactBinding;
import com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding;

/**
 * 联系人 of a new customer, typed and handed back to the add form.
 */
public class ContactActivity extends CustomerInputActivity<ActivityContactBinding> {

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
        return "联系人";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }
}
