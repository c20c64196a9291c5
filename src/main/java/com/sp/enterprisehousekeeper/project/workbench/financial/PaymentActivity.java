package com.sp.enterprisehousekeeper.project.workbench.financial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityPaymentBinding;

import java.io.Serializable;

/**
 * 请款 form (menu 40030703). The extras are "status", "type" and the process record under "data".
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("请款");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }
}
