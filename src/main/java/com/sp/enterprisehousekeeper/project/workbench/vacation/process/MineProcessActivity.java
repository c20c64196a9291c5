package com.sp.enterprisehousekeeper.project.workbench.vacation.process;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityMineProcessesBinding;

/**
 * 待办事宜 (menu 400101): the user's processes, opened on the tab given as "tab".
 */
public class MineProcessActivity extends BaseActivity<ActivityMineProcessesBinding> {

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MineProcessActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("待办事宜");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_processes;
    }
}
