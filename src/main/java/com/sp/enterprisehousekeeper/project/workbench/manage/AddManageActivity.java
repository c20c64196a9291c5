package com.sp.enterprisehousekeeper.project.workbench.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAddManageBinding;

import java.io.Serializable;

/**
 * Adds (mode 1) or edits (mode 4) an attendance machine (status 1) or a printer, for result 8193.
 */
public class AddManageActivity extends BaseActivity<ActivityAddManageBinding> {

    public static void start(Activity activity, int status, int mode, Long id, Serializable data) {
        Intent intent = new Intent(activity, AddManageActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("mode", mode);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, 8193);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        getMDataBinding().titlebar.title.setText((intent.getIntExtra("mode", 1) == 4 ? "编辑" : "新增")
                + (intent.getIntExtra("status", 1) == 1 ? "考勤机" : "打印机"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_manage;
    }
}
