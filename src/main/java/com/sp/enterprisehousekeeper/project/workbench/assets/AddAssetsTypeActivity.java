/*
 * Opens a form to add an asset category, edit one, or add a child category under one.
 * startForResult passes id, pid and a status code, and it uses request code 8198. initView sets
 * the title from the status and builds AddAssetsTypeViewModel with the parent id. It then hands
 * over the category id only when one remains, so the view model knows whether it is editing.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAddAssetsTypeBinding;
import com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel.AddAssetsTypeViewModel;

public class AddAssetsTypeActivity extends BaseActivity<ActivityAddAssetsTypeBinding> {


    private AddAssetsTypeViewModel addAssetsTypeViewModel;


    /**
     * Request code 8198 is the same code AssetsTypeActivity checks before it reloads its list.
     */
    public static void startForResult(Activity activity, long id, long pid, int assetsStatus) {
        Intent intent = new Intent(activity, AddAssetsTypeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pid", pid);
        intent.putExtra("status", assetsStatus);
        activity.startActivityForResult(intent, 8198);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_assets_type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The defaults are id -1 (no existing category), pid 0 and status 0. Status 0 matches no
        // case below, so the layout's own title stays.
        long id = getIntent().getLongExtra("id", -1L);
        long pid = getIntent().getLongExtra("pid", 0);
        int status = getIntent().getIntExtra("status", 0);

        switch (status) {
            case 1:
                //新增类型
                getMDataBinding().titlebar.title.setText("新增类别");
                break;

            case 2:
                //编辑类别
                getMDataBinding().titlebar.title.setText("编辑类别");
                break;

            case 3:
                //新增子级类别，当前类别作为父级
                getMDataBinding().titlebar.title.setText("新增子级类别");
                // For example, status 3 with id 12 and pid 5 becomes pid 12 and id -1. The new
                // category then sits under category 12, and setId is skipped.
                pid = id;
                id = -1;
                break;
        }

        // The view model gets the pid after the status 3 adjustment.
        addAssetsTypeViewModel = new AddAssetsTypeViewModel(this, pid, status);
        getMDataBinding().setViewModel(addAssetsTypeViewModel);
        getMDataBinding().setLifecycleOwner(this);

        // setId runs only when an existing category id remains, as in status 2.
        if (id != -1) {
            addAssetsTypeViewModel.setId(id);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        addAssetsTypeViewModel = null;
    }

}
