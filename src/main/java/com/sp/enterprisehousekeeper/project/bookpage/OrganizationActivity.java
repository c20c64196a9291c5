package com.sp.enterprisehousekeeper.project.bookpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityOrganizationBinding;

import java.io.Serializable;

/**
 * Department or person picker. The key is the caller's request code, also given as "key".
 */
public class OrganizationActivity extends BaseActivity<ActivityOrganizationBinding> {

    public static void startForResult(Activity activity, int key, Serializable selected) {
        Intent intent = new Intent(activity, OrganizationActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("selected", selected);
        activity.startActivityForResult(intent, key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("组织架构");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization;
    }
}
