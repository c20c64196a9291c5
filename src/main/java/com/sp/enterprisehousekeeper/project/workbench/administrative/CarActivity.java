package com.sp.enterprisehousekeeper.project.workbench.administrative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityCarBinding;

import java.io.Serializable;

/**
 * 车辆 (menu 40030502): a plain screen showing its title bar.
 */
public class CarActivity extends BaseActivity<ActivityCarBinding> {

    /**
     * Called as the other forms are; the plain screen reads none of the arguments.
     */
    public static void start(Context context, String status, int type, Serializable data) {
        context.startActivity(new Intent(context, CarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("车辆");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }
}
