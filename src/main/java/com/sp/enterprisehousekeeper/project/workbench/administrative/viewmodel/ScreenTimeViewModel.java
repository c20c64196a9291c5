/*
 * Backs a single date-time field. The title is set only for the seal-time status, and onTimeData
 * is the tap handler. Each tap resets timeContent to the current minute, opens CustomDatePicker at
 * that value within 2010–2030, and writes the chosen time back into timeContent.
 */
package com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

public class ScreenTimeViewModel extends BaseViewModel {
    private Activity activity;
    public MutableLiveData<String> timeTitle = new MutableLiveData<>();
    public MutableLiveData<String> timeContent = new MutableLiveData<>();
    private int status;
    /**
     * When false, onTimeData does nothing, which keeps the field read-only.
     */
    private boolean isClick;

    public ScreenTimeViewModel(Activity activity, int status, boolean isClick) {
        this.activity = activity;
        this.status = status;
        this.isClick = isClick;
        setUiData(status);
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

    private void setUiData(int status) {
        // Other status values leave timeTitle null.
        if (status == Config.intentKey.seal_time) {
            timeTitle.setValue("使用时间");
        }
    }

    public void onTimeData() {
        if (!isClick) {
            return;
        }
        // Setting the current time first means the picker always opens at now, not at the last
        // chosen value.
        String nowTime = DateUtil.getCurDate("yyyy-MM-dd HH:mm");
        timeContent.setValue(nowTime);

        CustomDatePicker customDatePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                timeContent.setValue(time);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");

        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(timeContent.getValue());
    }
}
