package com.sp.enterprisehousekeeper.project.workbench.personnel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityPositiveBinding;

import java.io.Serializable;

/**
 * 转正 form (menu 40030602). The extras are "status", "type" and the process record under "data".
 */
public class PositiveActivity extends BaseActivity<ActivityPositiveBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, PositiveActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("转正");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_positive;
    }
}
