package com.sp.enterprisehousekeeper.project.workbench.financial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivitySubmitBinding;

import java.io.Serializable;

/**
 * 报销 form (menu 40030702). The extras are "status", "type" and the process record under "data".
 */
public class SubmitActivity extends BaseActivity<ActivitySubmitBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, SubmitActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("报销");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }
}
