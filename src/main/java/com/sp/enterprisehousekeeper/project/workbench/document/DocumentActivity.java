/*
 * The 文档管理 screen. It only sets its title bar's text over its own layout.
 */
package com.sp.enterprisehousekeeper.project.workbench.document;

import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityDocumentBinding;

/**
 * 文档管理 (menu 400106): a plain screen showing its title bar.
 */
public class DocumentActivity extends BaseActivity<ActivityDocumentBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the screen's only setup step besides the base class's onCreate.
        getMDataBinding().titlebar.title.setText("文档管理");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document;
    }
}
