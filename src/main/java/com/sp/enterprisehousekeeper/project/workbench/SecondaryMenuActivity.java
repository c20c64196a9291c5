/*
 * Lists the entries of one menu group. onCreate reads the name of an extra from "key", loads the
 * group stored under that name, and puts its title in the title bar. It then hands the group's
 * children to MenuAdapter.show, which fills the recycler view. The two kinds of group are told
 * apart with instanceof, and the two branches do the same work on each type.
 */
package com.sp.enterprisehousekeeper.project.workbench;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.MenuAdapter;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityMoreMenuBinding;
import com.sp.enterprisehousekeeper.entity.MenuResult;
import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult;

import java.io.Serializable;

/**
 * A menu group's entries, each routed through StartActivityUtil. The extra "key" names the extra that holds the
 * group: a MenuResult...ChildrenBean from the workbench or a ShortcutMenuResult from the home page.
 */
public class SecondaryMenuActivity extends BaseActivity<ActivityMoreMenuBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a two-step lookup: the "key" extra does not hold the group but the name of the
        // extra that does, so every caller must put both.
        Serializable menu = getIntent().getSerializableExtra(getIntent().getStringExtra("key"));
        if (menu instanceof ShortcutMenuResult) {
            getMDataBinding().titlebar.title.setText(((ShortcutMenuResult) menu).getMenuName());
            MenuAdapter.show(getMDataBinding().recyclerView, this, ((ShortcutMenuResult) menu).getChildren(), null, null);
        } else {
            MenuResult.DataBean.UserMenuBean.ChildrenBean group = (MenuResult.DataBean.UserMenuBean.ChildrenBean) menu;
            getMDataBinding().titlebar.title.setText(group.getMenuName());
            MenuAdapter.show(getMDataBinding().recyclerView, this, group.getChildren(), null, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_menu;
    }
}
