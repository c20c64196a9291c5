/*
 * Lists asset categories in an expandable list and keeps at most one group open at a time. The
 * view model's items LiveData refills the adapter, and the adapter gets the status extra along
 * with this activity as its callback. The add button opens AddAssetsTypeActivity, which also uses
 * request code 8198, so any result on that code reloads the categories. A Long arriving through
 * getEntityData is passed to the view model as the id of a category to delete.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.AssetsTypeAdapter;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityAssetsTypeBinding;
import com.sp.enterprisehousekeeper.listener.onEntityDataListener;
import com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel.AssetsTypeViewModel;

public class AssetsTypeActivity extends BaseActivity<ActivityAssetsTypeBinding> implements onEntityDataListener {


    private AssetsTypeViewModel assetsTypeViewModel;

    /**
     * The status is passed on to AssetsTypeAdapter. Request code 8198 is the code
     * AssetsListActivity reads a chosen category from.
     */
    public static void startForResult(Activity activity, String status) {
        Intent intent = new Intent(activity, AssetsTypeActivity.class);
        intent.putExtra("status", status);
        activity.startActivityForResult(intent, 8198);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assets_type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        String status = getIntent().getStringExtra("status");
        getMDataBinding().titlebar.title.setText("资产类别");
        getMDataBinding().titlebar.add.setVisibility(View.VISIBLE);

        assetsTypeViewModel = new AssetsTypeViewModel(this);
        getMDataBinding().setLifecycleOwner(this);
        AssetsTypeAdapter assetsTypeAdapter = new AssetsTypeAdapter(this, status, this);
        getMDataBinding().exListView.setGroupIndicator(null);
        getMDataBinding().exListView.setAdapter(assetsTypeAdapter);
        // Each emission replaces the adapter's whole list.
        assetsTypeViewModel.getItems().observe(this, assetsTypeResults -> {
            assetsTypeAdapter.setList(assetsTypeResults);

        });
        //只能展开一个组
        getMDataBinding().exListView.setOnGroupExpandListener(groupPosition -> {
            //获取ExpandableListView的组数量
            int count = getMDataBinding().exListView.getExpandableListAdapter().getGroupCount();
            for (int i = 0; i < count; i++) {
                //收缩除了当前项以外的其他项
                if (i != groupPosition) {
                    getMDataBinding().exListView.collapseGroup(i);
                }

            }
        });


    }

    public void onAdd(View view) {
        // The arguments are -1 for no existing category, parent 0 and status 1, which opens the
        // form in add mode.
        AddAssetsTypeActivity.startForResult(this, -1, 0, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return on 8198 reloads the list whatever the resultCode, so changes made on child
        // screens show up.
        if (requestCode == 8198) {
            assetsTypeViewModel.onDataList();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        assetsTypeViewModel = null;
    }

    @Override
    public void getEntityData(Object object) {
        // Only Long payloads are handled, and each is taken as a category id to delete.
        if (object instanceof Long) {
            long id = (long) object;
            assetsTypeViewModel.onDelete(id);
        }

    }
}
