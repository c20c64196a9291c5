package com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.project.workbench.attendance.ClockActivity;

/**
 * Opens the clock screen for Config.intentKey.attendance_clock or sign_clock. StartActivityUtil
 * keeps no reference to it: creating it is the whole step.
 */
public class isAllowClockViewModel {

    public isAllowClockViewModel(Activity activity, int key) {
        ClockActivity.start(activity, key);
    }
}
