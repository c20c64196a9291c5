/*
 * The customer list screen, which uses the shared announcement list layout. onCreate sets the 客户
 * title and shows the title bar's add button. onAdd opens AddCustomerActivity for result.
 */
package com.sp.enterprisehousekeeper.project.workbench.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;

/**
 * 客户 (menu 400401): the customer list on the shared list layout; the title bar's add opens the add form.
 */
public class CustomerManageActivity extends BaseActivity<ActivityAnnouncementBinding> {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CustomerManageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("客户");
        getMDataBinding().titlebar.add.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View so a layout onClick attribute can call it. The add form's RESULT_OK comes back
     * under request code 8300.
     */
    public void onAdd(View view) {
        AddCustomerActivity.startForResult(this, 8300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
