package com.sp.enterprisehousekeeper.project.workbench.log.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.entity.LogResult;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages of the logs of one type (REPORT_LIST, 10 a page) into getItems(); page 1 is asked for at once.
 */
public class DailyViewModel extends BaseRecycleViewModel<LogResult.DataBean.ListBean> {
    private final Activity activity;

    public DailyViewModel(Activity activity, int type) {
        this.activity = activity;
        onDailyList(1, type);
    }

    /**
     * Posts the page's rows (null when the answer holds none); a refusal shows its message.
     */
    public void onDailyList(int pageNo, int type) {
        addToCompositeDisposable(ServiceApi.INSTANCE.ReportListApi().report_list(pageNo, 10, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success:  " + result);
                    if ("1".equals(result.getCode())) {
                        getItems().setValue(result.getData() == null ? null : result.getData().getList());
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, this::showErrorCallback));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
