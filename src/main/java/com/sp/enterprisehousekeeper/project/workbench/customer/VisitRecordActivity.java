package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityVisitRecordBinding;

/**
 * 拜访记录 (menu 400403): a plain screen showing its title bar.
 */
public class VisitRecordActivity extends BaseActivity<ActivityVisitRecordBinding> {

    /**
     * The menu passes null; the plain screen reads nothing.
     */
    public static void start(Context context, String customerId) {
        context.startActivity(new Intent(context, VisitRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("拜访记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_record;
    }
}
