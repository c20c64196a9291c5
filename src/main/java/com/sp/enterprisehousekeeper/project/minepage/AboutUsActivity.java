/*
 * Shows the about screen. start opens it from any Context with no extras, and onCreate calls super
 * first, then writes the title and the line with the app's name and version.
 */
package com.sp.enterprisehousekeeper.project.minepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.BuildConfig;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAboutsUsBinding;

/**
 * About us, opened from the mine page: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutsUsBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("关于我们");
        // Both parts come from the generated build config, so they change with the build and not
        // at runtime. For example, appName "App" and VERSION_NAME "1.2.0" show "App V1.2.0".
        getMDataBinding().tvAppName.setText(BuildConfig.appName + " V" + BuildConfig.VERSION_NAME);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_abouts_us;
    }
}
