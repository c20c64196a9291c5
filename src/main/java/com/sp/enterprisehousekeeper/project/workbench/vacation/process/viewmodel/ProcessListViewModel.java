/*
 * Loads a list of requests of one type into the base class's items LiveData, ten per page, as soon
 * as it is constructed. Every list load ends the refresh layout's loading state, whether it
 * succeeds or fails. Tapping an item fetches that item's details by id. On success it reloads the
 * first page, posts an EventBean carrying 3, and opens the detail screen through
 * ModifyStartActivityUtil with the item's audit status.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.databinding.FragmentProcessListBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.entity.ProcessResult;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.util.ModifyStartActivityUtil;
import com.sp.enterprisehousekeeper.util.ParamterUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProcessListViewModel extends BaseRecycleViewModel<ProcessResult.DataBean.ListBean> {

    private Activity activity;
    /**
     * The binding is kept only so the refresh layout's loading state can be ended after each list
     * request.
     */
    private  FragmentProcessListBinding binding;
    /**
     * The type is stored so that later reloads after opening a detail use the same list type as
     * the first load.
     */
    private int type;


    //构造函数
    public ProcessListViewModel(Activity context,int type,FragmentProcessListBinding binding) {
        this.activity = context;
        this.binding = binding;
        this.type = type;
        // The first load asks for page 1 with both filters null.
        onProcessList(type,1,null,null);
    }

    /**
     * The page size is fixed at 10; passing null for approveStatus or state leaves that filter out
     * of the request.
     */
    public void onProcessList(int type,int page,Integer approveStatus,Integer state){
        addToCompositeDisposable(ServiceApi.INSTANCE.applyListApi()
                .apply_list(type,page, 10,approveStatus,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Loading is ended before the code is checked, so the spinner also stops when
                    // the server reports a failure.
                    ParamterUtils.getInstance().endLoadList(binding.bgaRefreshLayout);
                    LogUtils.e("success:  "+result);
                    if (result.getCode().equals("1")){
                        // The items are replaced with this page's list, not appended to, so
                        // loading page 2 shows only page 2's entries.
                        getItems().setValue(result.getData().getList());
                    }else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, throwable -> {
                    LogUtils.e("error:  "+throwable);
                    // Network errors also end the refresh state, so the layout is not left
                    // spinning.
                    ParamterUtils.getInstance().endLoadList(binding.bgaRefreshLayout);
                    showErrorCallback(throwable);
                }));

    }



    public void JumpToDetail(ProcessResult.DataBean.ListBean listBean) {
        // The audit status comes from the list item because the detail request takes only the id,
        // and the status must be passed on to the detail screen.
        onDetailData(listBean.getId(),listBean.getAuditStatus());
    }

    //查看详情
    public void onDetailData(String id,int auditStatus) {
        showLoading();
        addToCompositeDisposable(ServiceApi.INSTANCE.applyInfoApi()
                .apply_info(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  "+result);
                    if (result.getCode().equals("1")){
                        // After a successful detail fetch the list resets to page 1 with no
                        // filters, and the event is posted before the detail screen starts.
                        onProcessList(type,1,null,null);
                        EventBusUtil.postEvent(new EventBean<>(3));
                        ProcessDetailResult.DataBean detailResult = result.getData();
                        ModifyStartActivityUtil.start(activity,"to_person_detail",type,detailResult,auditStatus);
                    }else {
                       // On a failure code no screen opens, and only the server message is shown.
                       getActivityUtils().showToast(result.getMsg());
                    }
                }, throwable -> {
                    hideLoading();
                    LogUtils.e("error:  "+throwable);
                    showErrorCallback(throwable);
                }));

    }


    //上下文
    @Override
    public Activity getAppContext() {
        return activity;
    }
}
