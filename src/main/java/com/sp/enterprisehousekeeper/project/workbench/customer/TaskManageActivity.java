package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityTaskManageBinding;

/**
 * 任务管理 (menu 400402, and 400405 with 2): a plain screen showing its title bar.
 */
public class TaskManageActivity extends BaseActivity<ActivityTaskManageBinding> {

    /**
     * The plain screen does not read the type.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, TaskManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("任务管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_manage;
    }
}
