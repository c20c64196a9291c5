package com.sp.enterprisehousekeeper.project.workbench.announcement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementDetailBinding;

/**
 * Writes an announcement.
 */
public class AddAnnouncementActivity extends BaseActivity<ActivityAnnouncementDetailBinding> {

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddAnnouncementActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("发布公告");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement_detail;
    }
}
