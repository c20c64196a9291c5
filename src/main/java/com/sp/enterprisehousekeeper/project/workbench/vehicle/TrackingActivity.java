/*
 * Hosts a MapView and forwards the activity's lifecycle calls to it, which the map needs in order
 * to draw, pause, save and release itself. TrackingViewModel gets the map together with the
 * "vehicle" extra. VehicleManagerActivity passes null for that extra.
 */
package com.sp.enterprisehousekeeper.project.workbench.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityTrackingBinding;
import com.sp.enterprisehousekeeper.project.workbench.vehicle.viewmodel.TrackingViewModel;

import java.io.Serializable;

/**
 * The vehicles' latest positions on the map, or one vehicle's given as "vehicle", with the info panel of the
 * tapped marker.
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
        // This must run before getMap below; savedInstanceState gives back the map state that
        // onSaveInstanceState stored.
        getMDataBinding().mapView.onCreate(savedInstanceState);
        getMDataBinding().setViewModel(new TrackingViewModel(this, getIntent().getSerializableExtra("vehicle"),
                getMDataBinding().mapView.getMap()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMDataBinding().mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMDataBinding().mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMDataBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is released before the activity's own teardown runs.
        getMDataBinding().mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracking;
    }
}
