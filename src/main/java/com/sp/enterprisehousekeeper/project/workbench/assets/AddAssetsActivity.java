package com.sp.enterprisehousekeeper.project.workbench.assets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAddAssetsBinding;

import java.io.Serializable;

/**
 * 新增资产 (menu 40010401): a plain screen showing its title bar.
 */
public class AddAssetsActivity extends BaseActivity<ActivityAddAssetsBinding> {

    /**
     * The menu passes no asset; the plain screen reads none.
     */
    public static void start(Context context, Serializable assets) {
        context.startActivity(new Intent(context, AddAssetsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("新增资产");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_assets;
    }
}
