/*
 * The 日志统计 screen. It only sets its title bar's text over its own layout.
 */
package com.sp.enterprisehousekeeper.project.workbench.log;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityLogStatisticalBinding;

/**
 * 日志统计 (menu 400302): a plain screen showing its title bar.
 */
public class LogStatisticalActivity extends BaseActivity<ActivityLogStatisticalBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the screen's only setup step besides the base class's onCreate.
        getMDataBinding().titlebar.title.setText("日志统计");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_statistical;
    }
}
