package com.sp.enterprisehousekeeper.project.workbench.administrative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivitySealBinding;

import java.io.Serializable;

/**
 * 用印 form (menu 40030501). The extras are "status", "type" and the process record under "data".
 */
public class SealActivity extends BaseActivity<ActivitySealBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, SealActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("用印");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seal;
    }
}
