package com.sp.enterprisehousekeeper.project.workbench.financial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityBorrowingBinding;

import java.io.Serializable;

/**
 * 借款 form (menu 40030701). The extras are "status", "type" and the process record under "data".
 */
public class BorrowingActivity extends BaseActivity<ActivityBorrowingBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, BorrowingActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("借款");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrowing;
    }
}
