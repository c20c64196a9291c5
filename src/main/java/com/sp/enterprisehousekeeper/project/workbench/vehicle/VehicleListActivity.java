package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;

/**
 * 车辆申请 (menu 400103): a plain list screen on the shared list layout, showing its title bar.
 */
public class VehicleListActivity extends BaseActivity<ActivityAnnouncementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("车辆申请");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
