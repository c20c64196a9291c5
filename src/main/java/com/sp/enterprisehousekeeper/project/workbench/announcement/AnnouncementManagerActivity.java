package com.sp.enterprisehousekeeper.project.workbench.announcement;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;

/**
 * 公告管理 (menu 400105): the announcement list.
 */
public class AnnouncementManagerActivity extends BaseActivity<ActivityAnnouncementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("公告管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
