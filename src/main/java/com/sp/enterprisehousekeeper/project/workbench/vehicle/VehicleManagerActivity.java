package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;

/**
 * 车辆管理 (menu 400503), on the shared list layout.
 */
public class VehicleManagerActivity extends BaseActivity<ActivityAnnouncementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("车辆管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
