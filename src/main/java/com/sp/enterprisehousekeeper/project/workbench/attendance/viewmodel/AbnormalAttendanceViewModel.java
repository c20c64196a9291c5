/*
 * Backs a screen that lists the current user's attendance for one month and loads per-person
 * detail records. The constructor sets the month to the current one, builds the range label and
 * fills the name, its first character and the department from SpUtils, then loads the month's
 * list. onSwitchTime lets the user pick another month, which rewrites timeDataStr and timeText and
 * reloads. loadAttendanceDetail publishes detail records to attendancePersonList. Both requests
 * show a loading state, clear it in either callback and are passed to addToCompositeDisposable.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.entity.AttendancePersonDetailResult;
import com.sp.enterprisehousekeeper.entity.AttendanceReult;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.util.SpUtils;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AbnormalAttendanceViewModel extends BaseRecycleViewModel<AttendanceReult.DataBean> {
    /**
     * Month used as the query key, in hyphen form such as "2024-05" after a pick. onSwitchTime
     * also reads it back to seed the picker.
     */
    public MutableLiveData<String> timeDataStr = new MutableLiveData<>();
    /**
     * Range label built by conversion, such as "05-01至05-17".
     */
    public MutableLiveData<String> timeText = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * First character of the user name, set only when the stored name is non-empty.
     */
    public MutableLiveData<String> subName = new MutableLiveData<>();
    public MutableLiveData<String> deptName = new MutableLiveData<>();
    public MutableLiveData<List<AttendancePersonDetailResult.DataBean.ListBean>> attendancePersonList = new MutableLiveData<>();


    private Activity activity;

    public AbnormalAttendanceViewModel(Activity activity) {
        this.activity = activity;
        //获取当前月
        String currentYearAndMonthStr = DateUtil.getCurrentYearAndMonthStr();
        timeDataStr.setValue(currentYearAndMonthStr);
        //转换日期
        conversion(currentYearAndMonthStr, 1);
        name.setValue(SpUtils.INSTANCE.getUserName());

        // Guards charAt(0), which throws on an empty string. With no name, subName keeps no value.
        if (SpUtils.INSTANCE.getUserName() != null && !TextUtils.isEmpty(SpUtils.INSTANCE.getUserName())) {
            String userName = SpUtils.INSTANCE.getUserName();
            subName.setValue(String.valueOf(userName.charAt(0)));
        }
        deptName.setValue(SpUtils.INSTANCE.getDeptName());
        // Runs last so the request uses the month already set in timeDataStr.
        onDataList();
    }

    private void onDataList() {
        showLoading();
        // Passes null as the second argument, unlike
        // AttendanceStatisticalViewModel.getMyAttendance, which passes a user number.
        addToCompositeDisposable(ServiceApi.INSTANCE.MyAttendanceApi().my_attendance(timeDataStr.getValue(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((reult) -> {
                    // hideLoading comes first in both callbacks so the loading state clears
                    // whatever the outcome.
                    hideLoading();
                    LogUtils.e("success:  " + reult);
                    if (reult.getCode().equals(String.valueOf(1))) {
                        // On success the whole item list is replaced, not appended to.
                        getItems().setValue(reult.getData());
                    } else {
                        getActivityUtils().showToast(reult.getMsg());
                    }
                }, (e) -> {
                    hideLoading();
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                }));
    }

    /**
     * 获取详情
     *
     * @param type
     * @param userNo
     * @param attendanceDate
     */
    public void loadAttendanceDetail(int type, String userNo, String attendanceDate) {
        showLoading();
        addToCompositeDisposable(ServiceApi.INSTANCE.AttendancePersonInfoApi().attendance_person_info(type, userNo, attendanceDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals(String.valueOf(1))) {
                        AttendancePersonDetailResult.DataBean data = result.getData();
                        // Only the record list is published; the type and type name in the result
                        // are not used here, unlike in AttendanceUtil.
                        attendancePersonList.setValue(data.getList());
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, (e) -> {
                    hideLoading();
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                }));
    }

    /**
     * 切换时间
     */
    public void onSwitchTime() {
        // A pick of "2024-05-17 00:00" splits to "2024-05-17", and dropping the last three
        // characters leaves "2024-05". This depends on the picker returning "yyyy-MM-dd HH:mm".
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, time -> { // 回调接口，获得选中的时间
            if (!TextUtils.isEmpty(time)) {
                String yearMonth = time.split(" ")[0];
                yearMonth = yearMonth.substring(0, yearMonth.length() - 3);
                timeDataStr.setValue(yearMonth);
                // Type 2 ends the label at the month's last day, even when the picked month is the
                // current one.
                conversion(yearMonth, 2);
                onDataList();
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00"); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showYearAndMonthTime(false);
        customDatePicker.setIsLoop(true); // 允许循环滚动
        // Opens the picker on the first day of the shown month, such as "2024-05-01".
        customDatePicker.show(timeDataStr.getValue() + "-01");


    }

    /**
     * 转换时间
     */
    private void conversion(String dateTime, int type) {
        // Given "2024-05", year is "2024" and month is "05". The text must contain a hyphen,
        // or indexOf returns -1 and substring throws.
        String year = dateTime.substring(0, dateTime.indexOf("-"));
        // The month keeps its leading zero: the text from the hyphen is "-05", and stripping
        // hyphens leaves "05".
        String month = dateTime.substring(dateTime.indexOf("-")).replaceAll("-", "");

        // Type 1, used only by the constructor, ends the range at today. The day is the last two
        // characters of "yyyy-MM-dd", so "2024-05-17" gives "05-01至05-17". Other types end at the
        // day returned by DateUtil.getCurrentMonthLastDay for the parsed year and month.
        if (type == 1) {
            String curDate = DateUtil.getCurDate("yyyy-MM-dd");
            String day = curDate.substring(curDate.length() - 2);
            timeText.setValue(month + "-01至" + month + "-" + day);
        } else {
            int currentMonthLastDay = DateUtil.getCurrentMonthLastDay(Integer.valueOf(year), Integer.parseInt(month));
            timeText.setValue(month + "-01至" + month + "-" + currentMonthLastDay);
        }

    }

    /**
     * Hands the base class the activity given to the constructor.
     */
    @Override
    public Activity getAppContext() {
        return activity;
    }
}
