/*
 * Shows the shortcut menus passed in the "more" extra through MenuAdapter.show, with no counts.
 * Each cell's tap is handled by the adapter.
 */
package com.sp.enterprisehousekeeper.project.firstpage;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.MenuAdapter;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityMoreMenuBinding;
import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult;

import java.util.List;

/**
 * 更多 (menu code 0): the menus handed over as the "more" extra, each routed through StartActivityUtil.
 */
public class MoreMenuActivity extends BaseActivity<ActivityMoreMenuBinding> {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("更多");
        // The extra has to be a serialized List of ShortcutMenuResult. The cast is unchecked, so a
        // wrong element type fails only when an element is used.
        List<ShortcutMenuResult> more = (List<ShortcutMenuResult>) getIntent().getSerializableExtra("more");
        // The same list is passed as the cells and as the shortcuts, and null is passed for
        // counts.
        MenuAdapter.show(getMDataBinding().recyclerView, this, more, more, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_menu;
    }
}
