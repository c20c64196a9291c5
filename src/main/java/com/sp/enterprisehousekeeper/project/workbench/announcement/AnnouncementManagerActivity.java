/*
 * Announcement management list. onCreate sets the title and shows the title bar's add button, and
 * onAdd opens AddAnnouncementActivity for a result.
 */
package com.sp.enterprisehousekeeper.project.workbench.announcement;

import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;

/**
 * 公告管理 (menu 400105): the announcement list; the title bar's add writes a new one.
 */
public class AnnouncementManagerActivity extends BaseActivity<ActivityAnnouncementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("公告管理");
        getMDataBinding().titlebar.add.setVisibility(View.VISIBLE);
    }

    public void onAdd(View view) {
        // The request code is 8197. This class does not override onActivityResult, so it reads no
        // answer itself.
        AddAnnouncementActivity.startForResult(this, 8197);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
