package com.sp.enterprisehousekeeper.project.workbench.log.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.base.BaseViewModel;

/**
 * The log list's view model as item_log_list names it; loading the list belongs to the logs
 * screens.
 */
public class DailyViewModel extends BaseViewModel {
    public DailyViewModel(Activity activity, int type) {
    }
}
