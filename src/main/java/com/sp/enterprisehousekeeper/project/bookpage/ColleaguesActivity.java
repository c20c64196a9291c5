/*
 * Shows the 常用联系人 screen. start opens it with a plain intent that has no extras. onCreate only
 * sets the title bar's text on the layout that getLayoutId names, so the screen shows no data of
 * its own.
 */
package com.sp.enterprisehousekeeper.project.bookpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityColleaguesBinding;

/**
 * 常用联系人, opened from the phone book.
 */
public class ColleaguesActivity extends BaseActivity<ActivityColleaguesBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ColleaguesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("常用联系人");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_colleagues;
    }
}
