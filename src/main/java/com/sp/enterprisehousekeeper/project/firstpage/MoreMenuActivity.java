package com.sp.enterprisehousekeeper.project.firstpage;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityMoreMenuBinding;

/**
 * 更多 (menu code 0): the menus handed over as the "more" extra.
 */
public class MoreMenuActivity extends BaseActivity<ActivityMoreMenuBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("更多");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_menu;
    }
}
