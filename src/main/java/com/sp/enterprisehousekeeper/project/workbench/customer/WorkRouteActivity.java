package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityWorkRouteBinding;

/**
 * 拜访路线 (menu 400404): a plain screen showing its title bar.
 */
public class WorkRouteActivity extends BaseActivity<ActivityWorkRouteBinding> {

    /**
     * The menu passes six nulls; the plain screen reads nothing.
     */
    public static void start(Context context, String a, String b, String c, String d, String e, String f) {
        context.startActivity(new Intent(context, WorkRouteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("拜访路线");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_route;
    }
}
