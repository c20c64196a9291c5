/*
 * Clock-in screen shared by two menu entries. start stores the "key" extra, and onCreate uses it
 * only to choose the title.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityClockBinding;

/**
 * 考勤打卡 (menu 400201) or 签卡 (400202), told apart by the "key" extra: a plain screen showing its
 * title bar.
 */
public class ClockActivity extends BaseActivity<ActivityClockBinding> {

    public static void start(Context context, int key) {
        Intent intent = new Intent(context, ClockActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText(
                getIntent().getIntExtra("key", 0) == Config.intentKey.sign_clock ? "签卡" : "考勤打卡");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock;
    }
}
