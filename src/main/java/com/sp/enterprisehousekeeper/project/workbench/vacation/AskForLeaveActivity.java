package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAskLeaveBinding;

/**
 * 请假 (menu 40030401): the user's leave types.
 */
public class AskForLeaveActivity extends BaseActivity<ActivityAskLeaveBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("请假");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_leave;
    }
}
