package com.sp.enterprisehousekeeper.project.workbench.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivitySignRecordBinding;

/**
 * A user's sign record, opened from 考勤统计 (menu 400204) for users who are not attendance admins:
 * a plain screen showing its title bar.
 */
public class SignRecordActivity extends BaseActivity<ActivitySignRecordBinding> {

    /**
     * The plain screen reads neither the key nor the user number.
     */
    public static void start(Context context, int key, String userNo) {
        context.startActivity(new Intent(context, SignRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("考勤统计");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_record;
    }
}
