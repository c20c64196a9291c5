/*
 * Loads one person's attendance detail for a given type, user and date, then either opens a detail
 * screen or shows a toast. getInstance builds one shared instance. loadAttendanceDetail sends the
 * request. showAttendanceDetailDialog maps the record's type code to a screen category.
 * showWorkDialog starts AttendanceInfoDialogActivity with that category, the type name and the
 * records.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance.util;

import android.content.Context;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.entity.AttendancePersonDetailResult;
import com.sp.enterprisehousekeeper.util.ActivityUtils;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 考勤Util类
 */
public class AttendanceUtil {
    /**
     * Static, but assigned only together with the instance inside getInstance, and the constructor
     * is private, so any instance that exists finds it set.
     */
    private static ActivityUtils activityUtils;
    private Context context;
    private static AttendanceUtil attendanceUtil = null;


    private AttendanceUtil(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is used. Later calls return the same instance, whatever
     * context they pass. The instance and activityUtils keep that context's application context.
     */
    public static AttendanceUtil getInstance(Context context) {
        // The outer check skips locking once the instance exists. The inner check under the lock
        // stops two threads that both passed the outer check from each building an instance.
        if (attendanceUtil == null) {
            synchronized (AttendanceUtil.class) {
                if (attendanceUtil == null) {
                    activityUtils = new ActivityUtils(context.getApplicationContext());
                    attendanceUtil = new AttendanceUtil(context.getApplicationContext());
                }
            }
        }
        return attendanceUtil;

    }

    public void loadAttendanceDetail(int type, String userNo, String attendanceDate) {
        // The request runs on the IO scheduler and both callbacks run on the main thread, because
        // they show a toast or start an activity.
        ServiceApi.INSTANCE.AttendancePersonInfoApi().attendance_person_info(type, userNo, attendanceDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((reult) -> {
                    LogUtils.e("success:  " + reult);
                    // Only a code equal to "1" counts as success; any other code shows the
                    // server's own message instead of a screen.
                    if (reult.getCode().equals(String.valueOf(1))) {
                        showAttendanceDetailDialog(reult.getData());
                    } else {
                        activityUtils.showToast(reult.getMsg());
                    }
                }, (e) -> {
                    LogUtils.e("error:  " + e);
                    activityUtils.showToast("请求错误");
                });
    }

    /**
     * 展示考勤详情框
     *
     * @param dataBean
     */
    private void showAttendanceDetailDialog(AttendancePersonDetailResult.DataBean dataBean) {
        List<AttendancePersonDetailResult.DataBean.ListBean> list = dataBean.getList();
        // Type codes 1, 7 and 8 open category 3; 2 and 3 open category 4; 6 opens category 1; 4
        // and 5 open category 2. Any other code opens nothing and shows no message.
        switch (dataBean.getType()) {
            case 1:
            case 7:
            case 8:
                showWorkDialog(3, dataBean.getTypeName(), list);
                break;
            case 2:
            case 3:
                showWorkDialog(4, dataBean.getTypeName(), list);
                break;
            case 6:
                showWorkDialog(1, dataBean.getTypeName(), list);
                break;
            case 4:
            case 5:
                showWorkDialog(2, dataBean.getTypeName(), list);
                break;
            default:
                break;
        }
    }

    private void showWorkDialog(int type, String typeText, List<AttendancePersonDetailResult.DataBean.ListBean> list) {
        // Starts the screen from the stored application context, not from the context the caller
        // passed.
        AttendanceInfoDialogActivity.start(context, type, typeText, list);
    }
}
