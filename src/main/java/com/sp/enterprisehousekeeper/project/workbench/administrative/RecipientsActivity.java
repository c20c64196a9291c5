package com.sp.enterprisehousekeeper.project.workbench.administrative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityRecipientsBinding;

import java.io.Serializable;

/**
 * 领用 (menu 40030503, jumpStatus recipients_jump) or 退库 (40030504) form. The extras are "jumpStatus",
 * "status", "type" and the process record under "data".
 */
public class RecipientsActivity extends BaseActivity<ActivityRecipientsBinding> {

    public static void start(Activity activity, String jumpStatus, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, RecipientsActivity.class);
        intent.putExtra("jumpStatus", jumpStatus);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText(
                Config.intentKey.recipients_jump.equals(getIntent().getStringExtra("jumpStatus")) ? "领用" : "退库");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipients;
    }
}
