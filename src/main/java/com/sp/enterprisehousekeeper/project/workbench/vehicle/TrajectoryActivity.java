package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityTrajectoryBinding;
import com.sp.enterprisehousekeeper.entity.VehicleListResult;

/**
 * A vehicle's track, opened from the tracking screen: a plain screen showing its title bar.
 */
public class TrajectoryActivity extends BaseActivity<ActivityTrajectoryBinding> {

    /**
     * TrackingViewModel passes the shown vehicle (may be null), null and -1; the plain screen reads
     * none of them.
     */
    public static void start(Activity activity, VehicleListResult.DataBean vehicle, String date, long id) {
        activity.startActivity(new Intent(activity, TrajectoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("车辆轨迹");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trajectory;
    }
}
