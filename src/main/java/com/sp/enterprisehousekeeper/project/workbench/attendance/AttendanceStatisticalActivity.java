package com.sp.enterprisehousekeeper.project.workbench.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityAttendanceStatisticalBinding;

/**
 * Attendance statistics: switch_one 考勤统计, switch_two 我的考勤, switch_three 签到统计, given as "key";
 * "userNo" is the person looked at (null: the statistics' own choice).
 */
public class AttendanceStatisticalActivity extends BaseActivity<ActivityAttendanceStatisticalBinding> {

    public static void start(Context context, int key, String userNo) {
        Intent intent = new Intent(context, AttendanceStatisticalActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("userNo", userNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int key = getIntent().getIntExtra("key", 0);
        getMDataBinding().titlebar.title.setText(key == Config.intentKey.switch_one ? "考勤统计"
                : key == Config.intentKey.switch_three ? "签到统计" : "我的考勤");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_statistical;
    }
}
