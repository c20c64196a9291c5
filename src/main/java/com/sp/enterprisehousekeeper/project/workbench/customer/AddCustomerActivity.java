/*
 * Hosts the add-customer form. onCreate labels the title bar, creates an AddCustomerViewModel and
 * binds it, then points the 完成 button at the view model's onCommit. The input screens the view
 * model starts answer through this activity. onActivityResult passes their request code and
 * "result" text back, and the view model uses the code to decide which row to fill.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAddCustomerBinding;
import com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel;

/**
 * Adds a customer: the form is AddCustomerViewModel's; the title bar's 完成 saves it, and what the address,
 * contact and follower screens hand back goes to the view model.
 */
public class AddCustomerActivity extends BaseActivity<ActivityAddCustomerBinding> {
    private AddCustomerViewModel viewModel;

    /**
     * The caller finds out about a save through requestCode with RESULT_OK, which the view model
     * sets just before it finishes this activity.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddCustomerActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("新增客户");
        getMDataBinding().titlebar.tvComplete.setText("完成");
        getMDataBinding().titlebar.complete.setVisibility(View.VISIBLE);
        // The view model keeps this activity so it can start the input screens for result, which
        // routes their answers back here.
        viewModel = new AddCustomerViewModel(this);
        getMDataBinding().setViewModel(viewModel);
        getMDataBinding().titlebar.complete.setOnClickListener(v -> viewModel.onCommit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK carries text. A back press returns RESULT_CANCELED, so the row keeps its
        // earlier value.
        if (resultCode == RESULT_OK) {
            viewModel.onResult(requestCode, data.getStringExtra("result"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer;
    }
}
