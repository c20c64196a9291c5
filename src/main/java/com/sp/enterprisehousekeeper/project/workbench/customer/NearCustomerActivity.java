/*
 * The 周边客户 screen. It only sets its title bar's text over its own layout.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityNearCustomerBinding;

/**
 * 周边客户 (menu 400406): a plain screen showing its title bar.
 */
public class NearCustomerActivity extends BaseActivity<ActivityNearCustomerBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the screen's only setup step besides the base class's onCreate.
        getMDataBinding().titlebar.title.setText("周边客户");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_customer;
    }
}
