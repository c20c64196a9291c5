package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityHolidayApplyBinding;

import java.io.Serializable;

/**
 * 请假申请 form (menu 40030401, through the leave types). The extras are "status", "type" and the process record under "data".
 */
public class HolidayApplyActivity extends BaseActivity<ActivityHolidayApplyBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, HolidayApplyActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("请假申请");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_holiday_apply;
    }
}
