package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityTrackingBinding;

import java.io.Serializable;

/**
 * The vehicles' latest positions on the map, or one vehicle's given as "vehicle".
 */
public class TrackingActivity extends BaseActivity<ActivityTrackingBinding> {

    public static void start(Context context, Serializable vehicle) {
        Intent intent = new Intent(context, TrackingActivity.class);
        intent.putExtra("vehicle", vehicle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("车辆定位");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracking;
    }
}
