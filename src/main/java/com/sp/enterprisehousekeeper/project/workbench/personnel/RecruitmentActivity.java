package com.sp.enterprisehousekeeper.project.workbench.personnel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityRecruitmentBinding;

import java.io.Serializable;

/**
 * 招聘 form (menu 40030601). The extras are "status", "type" and the process record under "data".
 */
public class RecruitmentActivity extends BaseActivity<ActivityRecruitmentBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, RecruitmentActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("招聘");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment;
    }
}
