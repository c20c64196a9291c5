package com.sp.enterprisehousekeeper.project.workbench.vacation.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAuditBinding;

import java.io.Serializable;

/**
 * The approver's audit of a process, given as "data".
 */
public class AuditActivity extends BaseActivity<ActivityAuditBinding> {

    public static void start(Activity activity, Serializable data) {
        Intent intent = new Intent(activity, AuditActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("审批");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit;
    }
}
