/*
 * Holds the start and end of a leave request as LiveData, opens date pickers for each end,
 * validates the pair and fills dayOrHourTime with the length. The Serializable decides the unit: a
 * VacationResult.DataBean gives it directly, a ProcessDetailResult.DataBean gives it through its
 * holiday rule (unit 2 when that rule is null), and null means hours. Each pick runs a same-day
 * check for TimeStatus 2 and 4, then CompareTime, which clears everything or calls CalculateTime.
 * That counts days locally, or asks the server through getTimeLength, whose reply sets
 * dayOrHourTime later.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.entity.VacationResult;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeDataViewModel extends BaseViewModel {
    private Activity activity;
    private Serializable serializable;
    /**
     * getTimeLength checks this label for 天 to decide whether to truncate the server number; units
     * other than 1 and 2 leave it without a value.
     */
    public MutableLiveData<String> leaveUnit = new MutableLiveData<>();
    /**
     * startTime and endTime seed the pickers and feed the local day count; date-only picks get
     * 00:00 or 23:59 added here, while the Text fields keep the bare date and are what CompareTime
     * and CalculateTime receive.
     */
    public MutableLiveData<String> startTime = new MutableLiveData<>("");
    public MutableLiveData<String> endTime = new MutableLiveData<>("");
    public MutableLiveData<String> startTimeText = new MutableLiveData<>("");
    public MutableLiveData<String> endTimeText = new MutableLiveData<>("");
    /**
     * Every rejection path resets this to an empty string.
     */
    public MutableLiveData<String> dayOrHourTime = new MutableLiveData<>();
    /**
     * -1 locks both pickers, 2 and 4 restrict a request to one day, 5 narrows time picking, and
     * the value is also sent to the duration API.
     */
    private int TimeStatus;

    public TimeDataViewModel(Activity activity, Serializable serializable, int TimeStatus) {
        this.activity = activity;
        this.serializable = serializable;
        this.TimeStatus = TimeStatus;
        if (serializable == null) {
            leaveUnit.setValue("时长(小时)");
        } else {
            if (serializable instanceof VacationResult.DataBean) {
                VacationResult.DataBean dataBean = (VacationResult.DataBean) serializable;
                setTimeUnit(dataBean.getLeaveUnit());
            }
            // A process bean also preloads the shown start and end texts, so an existing request
            // shows its times before any pick.
            if (serializable instanceof ProcessDetailResult.DataBean) {
                ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
                startTimeText.setValue(dataBean.getApplyStartTime());
                endTimeText.setValue(dataBean.getApplyEndTime());
                // A missing holiday rule counts as unit 2, just as onStartTime and CalculateTime
                // treat it.
                if (dataBean.getHolidayRule() == null) {
                    setTimeUnit(2);
                } else {
                    setTimeUnit(dataBean.getHolidayRule().getLeaveUnit());
                }
            }
        }
    }

    private void setTimeUnit(int unit) {
        switch (unit) {
            case 1:
                leaveUnit.setValue("时长(天)");
                break;
            case 2:
                leaveUnit.setValue("时长(小时)");
                break;

        }
    }

    public void onStartTime(int item) {
        // Returns before any picker opens, so with TimeStatus -1 neither end can be changed.
        if (TimeStatus == -1) {
            return;
        }
        if (serializable == null) {
            showTime(true, item);
        } else {
            if (serializable instanceof VacationResult.DataBean) {
                VacationResult.DataBean dataBean = (VacationResult.DataBean) serializable;
                setShowTime(dataBean.getLeaveUnit(), item);
            }
            if (serializable instanceof ProcessDetailResult.DataBean) {
                ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
                if (dataBean.getHolidayRule() == null) {
                    setShowTime(2, item);
                } else {
                    setShowTime(dataBean.getHolidayRule().getLeaveUnit(), item);
                }
            }

        }
    }

    /**
     * As in setTimeUnit, unit values other than 1 and 2 open no picker.
     */
    private void setShowTime(int leaveUnit, int item) {
        switch (leaveUnit) {
            case 1:
                showTime(false, item);
                break;
            case 2:
                showTime(true, item);
                break;
        }
    }

    /**
     * item 1 picks the start and anything else the end. The pickers range from minDate to maxDate;
     * they default to 2010 and 2030. For time picking, TimeStatus 5 narrows them to
     * getTomoData(-31) and getTomoData(0).
     */
    private void showTime(boolean isTime, int item) {
        String maxDate = "2030-01-01 00:00";
        String minDate = "2010-01-01 00:00";
        if (item == 1) {
            if (isTime) {
                if (TimeStatus == 5) {
                    minDate = DateUtil.getTomoData(-31) + " 00:00";
                    maxDate = DateUtil.getTomoData(0) + " 00:00";
                    // Every opening overwrites the stored start with this seed, which
                    // datePicker.show then uses as the initial selection.
                    startTime.setValue(DateUtil.getTomoData(-1) + " 09:00");
                } else {
                    startTime.setValue(DateUtil.getTomoData(1) + " 09:00");
                }

            } else {
                // Date-only pickers are seeded without a time part.
                startTime.setValue(DateUtil.getTomoData(1));
            }
            CustomDatePicker datePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {

                    if (!isTime) {
                        // A date-only pick keeps just the date part: "yyyy-MM-dd 10:30" is stored
                        // as "yyyy-MM-dd 00:00" and shown as "yyyy-MM-dd".
                        startTime.setValue(time.split(" ")[0] + " 00:00");
                        startTimeText.setValue(time.split(" ")[0]);
                    } else {
                        startTime.setValue(time);
                        startTimeText.setValue(time);
                    }
                    // For TimeStatus 2 and 4 the two date parts must match; otherwise only this
                    // end is cleared, and CompareTime then does nothing because one text is empty.
                    if ((TimeStatus == 2 || TimeStatus == 4) && !TextUtils.isEmpty(startTimeText.getValue()) && !TextUtils.isEmpty(endTimeText.getValue()))
                        if (!startTimeText.getValue().split(" ")[0].equals(endTimeText.getValue().split(" ")[0])) {
                            startTime.setValue("");
                            startTimeText.setValue("");
                            dayOrHourTime.setValue("");
                            getActivityUtils().showToast("申请时间不能超过1天");
                        }
                    // Runs after every pick, so the length is recomputed as soon as both ends are
                    // set.
                    CompareTime(startTimeText.getValue(), endTimeText.getValue());
                }
            }, minDate, maxDate);
            datePicker.showSpecificTime(isTime);
            datePicker.setIsLoop(true);
            datePicker.show(startTime.getValue());
        } else {
            if (isTime) {
                if (TimeStatus == 5) {
                    minDate = DateUtil.getTomoData(-31) + " 00:00";
                    maxDate = DateUtil.getTomoData(0) + " 00:00";
                    endTime.setValue(DateUtil.getTomoData(-1) + " 17:30");
                } else {
                    endTime.setValue(DateUtil.getTomoData(1) + " 17:30");
                }

            } else {
                endTime.setValue(DateUtil.getTomoData(1));
            }
            CustomDatePicker datePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (!isTime) {
                        // A date-only end is stored at 23:59, so a one-day range still spans that
                        // day.
                        endTime.setValue(time.split(" ")[0] + " 23:59");
                        endTimeText.setValue(time.split(" ")[0]);
                    } else {
                        endTime.setValue(time);
                        endTimeText.setValue(time);
                    }
                    if ((TimeStatus == 2 || TimeStatus == 4) && !TextUtils.isEmpty(startTimeText.getValue()) && !TextUtils.isEmpty(endTimeText.getValue()))
                        if (!startTimeText.getValue().split(" ")[0].equals(endTimeText.getValue().split(" ")[0])) {
                            endTime.setValue("");
                            endTimeText.setValue("");
                            dayOrHourTime.setValue("");
                            getActivityUtils().showToast("申请时间不能超过1天");
                        }
                    CompareTime(startTimeText.getValue(), endTimeText.getValue());

                }
            }, minDate, maxDate);
            datePicker.showSpecificTime(isTime);
            datePicker.setIsLoop(true);
            datePicker.show(endTime.getValue());
        }
    }

    private void CompareTime(String startTime, String endTime) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime))
            if (!DateUtil.compareTwoTime(startTime, endTime)) {
                this.startTime.setValue("");
                this.endTime.setValue("");
                startTimeText.setValue("");
                endTimeText.setValue("");
                dayOrHourTime.setValue("");
                getActivityUtils().showToast("结束时间需大于开始时间,无法提交");
            } else {
                CalculateTime(startTime, endTime);
            }
    }

    private void CalculateTime(String startTime, String endTime) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            if (serializable == null) {
                // With no bean, days come from the stored picker values and hours from the text
                // values, combined as days * 24 + hours; e.g. 1 day and 3 hours gives "27".
                long days = DateUtil.getTimeDifference(this.startTime.getValue(), this.endTime.getValue());
                long hours = DateUtil.getTimeMinDifference(startTime, endTime);
                dayOrHourTime.setValue("" + ((days * 24) + hours));
            } else {
                if (serializable instanceof VacationResult.DataBean) {
                    VacationResult.DataBean dataBean = (VacationResult.DataBean) serializable;
                    // accountOfTimeOff comes only from vacation beans; process beans pass -1, so
                    // only their unit decides the path.
                    setTimeLengthWay(dataBean.getLeaveUnit(), dataBean.getAccountOfTimeOff(), dataBean.getId(), startTime, endTime);
                }
                if (serializable instanceof ProcessDetailResult.DataBean) {
                    ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
                    if (dataBean.getHolidayRule() == null) {
                        setTimeLengthWay(2, -1, 0, startTime, endTime);
                    } else {
                        // The rule id is narrowed to int for the API; without a rule, 0 is sent.
                        setTimeLengthWay(dataBean.getHolidayRule().getLeaveUnit(), -1, dataBean.getHolidayRule().getId().intValue(), startTime, endTime);
                    }
                }

            }
        }
    }

    private void setTimeLengthWay(int leaveUnit, int accountOfTimeOff, int id, String startTime, String endTime) {
        // Either an hour unit or an accountOfTimeOff of 1 sends the range to the server; every
        // other case counts days locally.
        if (leaveUnit == 2 || accountOfTimeOff == 1) {
            //算小时
            if (startTime.contains(" ")) {
                getTimeLength(startTime, endTime, accountOfTimeOff, id);
            } else {
                // Date-only texts have no time part, so the server gets the span from 00:00 on the
                // first date to 23:59 on the last.
                getTimeLength(startTime + " 00:00", endTime + " 23:59", accountOfTimeOff, id);
            }

        } else {
            //算天
            long time = DateUtil.getTimeDifference(startTime, endTime);
            // Adds one so both end dates count; a difference of 2 is shown as "3".
            time = time + 1;
            dayOrHourTime.setValue("" + time);
        }
    }

    private void getTimeLength(String startTime, String endTime, int accountOfTimeOff, int id) {
        // Added to the composite disposable, so the request is tracked with the view model's other
        // subscriptions.
        addToCompositeDisposable(ServiceApi.INSTANCE.DurationApi().duration(startTime, endTime, TimeStatus, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success:  " + result);
                    if (result.getCode().equals("1")) {
                        // In day mode a fractional reply is cut at the dot, so "1.5" shows as "1";
                        // hour mode shows the reply as returned.
                        if (leaveUnit.getValue().contains("天")) {
                            if (result.getData().toString().contains(".")) {
                                String data = result.getData().toString();
                                data = data.substring(0, data.indexOf("."));
                                dayOrHourTime.setValue(data);
                            } else {
                                dayOrHourTime.setValue("" + result.getData());
                            }
                        } else {
                            dayOrHourTime.setValue("" + result.getData());
                        }
                        // This matches only when the data equals the String "0"; then day-mode
                        // beans show the local getTimeDifference plus one, a process bean without
                        // a rule shows the unit-2 difference, and other cases keep "0".
                        if (result.getData().equals("0")) {
                            if (serializable instanceof VacationResult.DataBean) {
                                VacationResult.DataBean dataBean = (VacationResult.DataBean) serializable;
                                long time = DateUtil.getTimeDifference(startTime, endTime, dataBean.getLeaveUnit());
                                if (dataBean.getLeaveUnit() == 1) {
                                    dayOrHourTime.setValue("" + (time + 1));
                                }
                            }
                            if (serializable instanceof ProcessDetailResult.DataBean) {
                                ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
                                if (dataBean.getHolidayRule() == null) {
                                    long time = DateUtil.getTimeDifference(startTime, endTime, 2);
                                    dayOrHourTime.setValue("" + time);
                                } else {
                                    long time = DateUtil.getTimeDifference(startTime, endTime, dataBean.getHolidayRule().getLeaveUnit());
                                    if (dataBean.getHolidayRule().getLeaveUnit() == 1) {
                                        dayOrHourTime.setValue("" + (time + 1));
                                    }
                                }
                            }
                        }
                    }
                }, e -> {
                    LogUtils.e("error:  " + e);
                    showErrorCallback(e);
                }));
    }


    /**
     * Picks the pattern by whether the start contains a space, then returns whole days for unit 1
     * or, for any other unit, the hours left after those days; a 27-hour gap gives 1 for unit 1
     * and 3 otherwise.
     */
    public long getTimeMinDifference(String startTime, String endTime, int leaveUnit) {
        long result = 0;
        try {
            SimpleDateFormat sd;
            if (startTime.contains(" ")) {
                sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                sd = new SimpleDateFormat("yyyy-MM-dd");
            }
            Date date1 = sd.parse(startTime);
            Date date2 = sd.parse(endTime);
            long diff = date2.getTime() - date1.getTime(); // 两个时间的间隔，也就是毫秒数

            // Integer division truncates toward zero, so a gap under one day gives 0 days.
            result = diff / (1000 * 60 * 60 * 24);// 天数
            long hour = diff / (1000 * 60 * 60);
            long hourOfDay = hour - result * 24;
            long min = diff / (1000 * 60);
            long ss = diff / (1000);
            // 单位为天时返回天数，否则返回不足一天的小时数
            if (leaveUnit != 1) {
                result = hourOfDay;
            }
        } catch (ParseException e) {
            // A parse failure is only printed, and the method returns 0.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
