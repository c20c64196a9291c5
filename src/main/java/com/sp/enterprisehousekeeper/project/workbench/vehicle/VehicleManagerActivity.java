/*
 * Sets up the vehicle management title bar and turns its complete button into a 定位 button that
 * opens TrackingActivity.
 */
package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;

/**
 * 车辆管理 (menu 400503), on the shared list layout; the title bar's 定位 shows every vehicle's latest position.
 */
public class VehicleManagerActivity extends BaseActivity<ActivityAnnouncementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("车辆管理");
        getMDataBinding().titlebar.tvComplete.setText("定位");
        getMDataBinding().titlebar.complete.setVisibility(View.VISIBLE);
        // Passing null as the vehicle leaves TrackingViewModel without a single vehicle, so the
        // map shows every vehicle's latest position.
        getMDataBinding().titlebar.complete.setOnClickListener(v -> TrackingActivity.start(this, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
