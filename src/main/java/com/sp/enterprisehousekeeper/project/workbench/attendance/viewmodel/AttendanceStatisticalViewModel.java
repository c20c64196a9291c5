/*
 * Backs a one-month attendance list whose source depends on status: attendance statistics filtered
 * by department and user, sign-in statistics filtered by department, or the user's own attendance.
 * timeDataStr holds the hyphenated query month, and timeText holds the same month with dots for
 * display. onSwitchTime updates both fields and reloads through getMyAttendance when
 * isQueryMyAttendance is set, or through onDataList otherwise. deptId, userNo and deptName are
 * public LiveData that callers fill before reloading. The constructor loads nothing, so callers
 * must call onDataList or getMyAttendance themselves.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.AttendanceReult;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.util.SpUtils;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttendanceStatisticalViewModel extends BaseRecycleViewModel<AttendanceReult.DataBean> {
    /**
     * Public and also set through setQueryMyAttendance. It is read only in onSwitchTime, to choose
     * which request reloads after a month pick.
     */
    public boolean isQueryMyAttendance = false;
    public MutableLiveData<String> timeText = new MutableLiveData<>();
    public MutableLiveData<String> timeDataStr = new MutableLiveData<>();
    /**
     * Only a display label. deptId starts as null and is passed to the requests as it is.
     */
    public MutableLiveData<String> deptName = new MutableLiveData<>("全部");
    /**
     * Sent only by the attendance-statistics request and getMyAttendance, never by the sign-in
     * statistics request.
     */
    public MutableLiveData<String> userNo = new MutableLiveData<>(null);
    public MutableLiveData<Long> deptId = new MutableLiveData<>(null);

    private Activity activity;
    /**
     * Compared in onDataList with Config.intentKey.switch_one and switch_three. Any other value
     * falls through to the user's own attendance.
     */
    private int status;
    private String currentYearAndMonthStr;
    /**
     * Dotted form of the construction month, used only to seed timeText.
     */
    private final String subCurrentTime;

    public AttendanceStatisticalViewModel(Activity activity, int status) {
        this.activity = activity;
        this.status = status;
        //获取当前月
        currentYearAndMonthStr = DateUtil.getCurrentYearAndMonthStr();
        timeDataStr.setValue(currentYearAndMonthStr);
        // For example, "2024-05" becomes "2024.05".
        subCurrentTime = currentYearAndMonthStr.replace("-", ".");
        timeText.setValue(subCurrentTime);
    }

    public void setQueryMyAttendance(boolean queryMyAttendance) {
        isQueryMyAttendance = queryMyAttendance;
    }

    public void onDataList() {
        // Attendance statistics filter by month, deptId and userNo.
        if (status == Config.intentKey.switch_one) {//考勤统计
            addToCompositeDisposable(ServiceApi.INSTANCE.AttendanceStatisticsApi()
                    .attendance_statistics(timeDataStr.getValue(),deptId.getValue(), userNo.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((reult) -> {
                        LogUtils.e("success:  " + reult);
                        if (reult.getCode().equals(String.valueOf(1))) {
                            getItems().setValue(reult.getData());
                        } else {
                            getActivityUtils().showToast(reult.getMsg());
                        }
                    }, (e) -> {
                        LogUtils.e("error:  " + e);
                        showErrorCallback(e);
                    }));
        } else if (status == Config.intentKey.switch_three) {//签到统计
            // Sign-in statistics take month and deptId only.
            addToCompositeDisposable(ServiceApi.INSTANCE.SignStatisticsApi().sign_statistics(timeDataStr.getValue(), deptId.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((reult) -> {
                        LogUtils.e("success:  " + reult);
                        if (reult.getCode().equals(String.valueOf(1))) {
                            getItems().setValue(reult.getData());
                        } else {
                            getActivityUtils().showToast(reult.getMsg());
                        }
                    }, (e) -> {
                        LogUtils.e("error:  " + e);
                        showErrorCallback(e);
                    }));
        } else {//我的考勤
            // Passes null as the user, unlike getMyAttendance, which passes userNo.
            addToCompositeDisposable(ServiceApi.INSTANCE.MyAttendanceApi().my_attendance(timeDataStr.getValue(), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((reult) -> {
                        LogUtils.e("success:  " + reult);
                        if (reult.getCode().equals(String.valueOf(1))) {
                            getItems().setValue(reult.getData());
                        } else {
                            getActivityUtils().showToast(reult.getMsg());
                        }
                    }, (e) -> {
                        LogUtils.e("error:  " + e);
                        showErrorCallback(e);
                    }));
        }
    }


    /**
     * 获取我的考勤
     */
    public void getMyAttendance() {
        // Same request as the fallback branch of onDataList, but filtered by the chosen userNo.
        addToCompositeDisposable(ServiceApi.INSTANCE.MyAttendanceApi().my_attendance(timeDataStr.getValue(), userNo.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((reult) -> {
                    LogUtils.e("success:  " + reult);
                    if (reult.getCode().equals(String.valueOf(1))) {
                        getItems().setValue(reult.getData());
                    } else {
                        getActivityUtils().showToast(reult.getMsg());
                    }
                }, (e) -> {
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                }));
    }

    /**
     * 切换时间
     */
    public void onSwitchTime() {
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, time -> { // 回调接口，获得选中的时间
            if (!TextUtils.isEmpty(time)) {
                String yearMonth = time.split(" ")[0];
                yearMonth = yearMonth.substring(0, yearMonth.length() - 3);
                timeDataStr.setValue(yearMonth);
                // timeDataStr is already updated, so either reload queries the picked month.
                if (isQueryMyAttendance) {
                    getMyAttendance();
                } else {
                    onDataList();
                }
                // Converts the month to the dotted display form, for example "2024-05" to
                // "2024.05".
                yearMonth=yearMonth.replace("-",".");
                timeText.setValue(yearMonth);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00"); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showYearAndMonthTime(false);
        customDatePicker.setIsLoop(true); // 允许循环滚动
        // Seeds the picker from timeText turned back into hyphen form, not from timeDataStr. The
        // two agree because the constructor and the pick callback both set them together.
        String dateStr = timeText.getValue().replace(".", "-");
        customDatePicker.show(dateStr + "-01");
    }

    /**
     * 跳转到部门或者客户信息
     */
    public void JumpToOrganization() {
        // Role type "03" opens the organization screen with the attendance key; any other role
        // uses the customer key. The pick comes back to the activity as a result.
        if (SpUtils.INSTANCE.getRoleType().equals("03")) {
            OrganizationActivity.startForResult(activity, Config.intentKey.attendance, null);
        } else {
            OrganizationActivity.startForResult(activity, Config.intentKey.customer, null);
        }
    }


    /**
     * Returns the activity given to the constructor.
     */
    @Override
    public Activity getAppContext() {
        return activity;
    }
}
