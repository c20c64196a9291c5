package com.sp.enterprisehousekeeper.project.workbench.log.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.entity.LogResult;

/**
 * The log list's view model as item_log_list names it; loading the list belongs to the logs
 * screens.
 */
public class DailyViewModel extends BaseRecycleViewModel<LogResult.DataBean.ListBean> {
    private final Activity activity;

    public DailyViewModel(Activity activity, int type) {
        this.activity = activity;
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
