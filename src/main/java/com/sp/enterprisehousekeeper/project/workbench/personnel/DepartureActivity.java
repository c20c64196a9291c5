package com.sp.enterprisehousekeeper.project.workbench.personnel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityDepartureBinding;

import java.io.Serializable;

/**
 * 离（调）职 form (menu 40030603). The extras are "status", "type" and the process record under "data".
 */
public class DepartureActivity extends BaseActivity<ActivityDepartureBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, DepartureActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("离（调）职");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_departure;
    }
}
