/*
 * Gives CustomerInputActivity the follower layout's title bar and text field, and the 跟进人 title.
 * The base class does the prefill and the hand-back.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.widget.EditText;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityCustomerFollowerBinding;
import com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding;

/**
 * 跟进人 of a new customer, typed and handed back to the add form.
 */
public class CustomerFollowerActivity extends CustomerInputActivity<ActivityCustomerFollowerBinding> {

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
        return "跟进人";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_follower;
    }
}
