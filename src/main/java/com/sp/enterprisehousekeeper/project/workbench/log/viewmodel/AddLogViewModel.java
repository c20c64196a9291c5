package com.sp.enterprisehousekeeper.project.workbench.log.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The log form as activity_add_log binds it (summary, plan, difficulties) with the pictures of AddIconFragment;
 * onSubmit saves a new log, or the one set by setLogId, through SAVE_REPORT and closes the form with RESULT_OK.
 */
public class AddLogViewModel extends BaseViewModel {
    private final Activity activity;
    private final int type;
    private Long logId;

    public MutableLiveData<String> conclusion = new MutableLiveData<>();
    public MutableLiveData<String> plan = new MutableLiveData<>();
    public MutableLiveData<String> difficult = new MutableLiveData<>();
    //uploaded pictures
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    //ids of the log's stored pictures removed in the form
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();

    public AddLogViewModel(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    /**
     * The summary and the plan are required; the difficulties may stay empty.
     */
    public void onSubmit() {
        if (TextUtils.isEmpty(conclusion.getValue())) {
            getActivityUtils().showToast("请输入工作总结");
            return;
        }
        if (TextUtils.isEmpty(plan.getValue())) {
            getActivityUtils().showToast("请输入工作计划");
            return;
        }
        showLoading();
        addToCompositeDisposable(ServiceApi.INSTANCE.SaveReportApi()
                .save_report(logId, type, conclusion.getValue(), plan.getValue(), difficult.getValue(), images.getValue(), deleteImages.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    if ("1".equals(result.getCode())) {
                        getActivityUtils().showToast("提交成功");
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    showErrorCallback(throwable);
                }));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
