/*
 * Backs the recruitment-request form and sends it as one approval request. Four text LiveData
 * fields hold the job, headcount, requirements and reason, and infoBeans and FlowTypeList carry
 * the chosen approval chain and the number of approver slots that must be filled. onCommit either
 * opens AuditActivity when type is 2, or validates, renumbers node levels when resubmitting an
 * existing process, and posts apply_approve. On success it notifies listeners through EventBusUtil
 * and finishes the activity.
 */
package com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.AuditActivity;
import com.sp.enterprisehousekeeper.util.ConversionMapUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

/**
 * desc : 招聘需求
 */
public class RecruitmentViewModel extends BaseViewModel {

    private Activity activity;

    /**
     * A value of 2 turns onCommit into opening AuditActivity with serializable.
     */
    private int type;
    /**
     * A ProcessDetailResult.DataBean here supplies the id to update and the flows whose top level
     * anchors renumbering.
     */
    private Serializable serializable;

    public RecruitmentViewModel(Activity activity, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;
    }

    public MutableLiveData<String> jobs = new MutableLiveData<>();
    /**
     * Kept as text and sent as typed; nothing here checks that it is a number.
     */
    public MutableLiveData<String> num = new MutableLiveData<>();
    public MutableLiveData<String> requirements = new MutableLiveData<>();
    public MutableLiveData<String> reasou = new MutableLiveData<>();

    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    private String id;

    /**
     * The commit needs at least this many entries with flow node type 2; its size is read
     * directly, so it must be set first.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private int recordNum = 0;
    private boolean isApprover = false, isCc = false;

    /**
     * Resets the counters first so that repeated taps start fresh, then checks each field in order
     * and stops at the first failure with a toast.
     */
    public void onCommit(){
        recordNum = 0;
        isApprover = false;
        if (type == 2){
            AuditActivity.start(activity, serializable);
            return;
        }

        if (TextUtils.isEmpty(jobs.getValue())) {
            getActivityUtils().showToast("请输入需求岗位");
            return;
        }

        if (TextUtils.isEmpty(num.getValue())) {
            getActivityUtils().showToast("请输入需求人数");
            return;
        }

        if (TextUtils.isEmpty(requirements.getValue())) {
            getActivityUtils().showToast("请输入岗位职责要求");
            return;
        }

        if (TextUtils.isEmpty(reasou.getValue())) {
            getActivityUtils().showToast("请输入招聘事由");
            return;
        }
        if (infoBeans.getValue() == null){
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // Type-2 entries raise recordNum and set isApprover; type-3 entries only set isCc.
        for (int j = 0; j < infoBeans.getValue().size(); j++) {
            if (infoBeans.getValue().get(j).getFlowNodeType() == 2){
                isApprover = true;
                recordNum ++;
            }
            if (infoBeans.getValue().get(j).getFlowNodeType() == 3)
                isCc = true;
        }
        if (! isApprover){
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // Example: FlowTypeList with 2 items and one approver entry gives 1 < 2, so the commit is
        // refused.
        if (recordNum < FlowTypeList.getValue().size()) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
            id = dataBean.getId();

            // The in-place sort by InfoBean's ordering fixes the sequence that the renumbering
            // walks.
            Collections.sort(infoBeans.getValue());

            // Example: a top old level of 3 and sorted names P, 抄送人, 抄送人 yield levels 5, 6, 6,
            // because each entry goes one past its predecessor unless it repeats a 抄送人 name.
            if (dataBean.getApproveStatus() == 3){ //重新调整级别
                int topLeve = Collections.max(dataBean.getFlows()).getNodeLevel();
                for (int j = 0; j < infoBeans.getValue().size(); j++) {
                    InfoBean infoChild = infoBeans.getValue().get(j);

                    if (j == 0){
                        infoChild.setNodeLevel(topLeve + 2);
                    }else if (j > 0 && infoChild.getFlowNodeTypeName() != null){
                        if (infoChild.getFlowNodeTypeName().equals(infoBeans.getValue().get(j - 1).getFlowNodeTypeName())
                                && infoChild.getFlowNodeTypeName().contains("抄送人")){
                            infoChild.setNodeLevel(infoBeans.getValue().get(j - 1).getNodeLevel());
                        }else {
                            infoChild.setNodeLevel(infoBeans.getValue().get(j - 1).getNodeLevel() + 1);
                        }
                    }
                }
            }
        }else {
            // An empty id creates a new request instead of updating one.
            id = "";
        }

        // Job, headcount, requirements and reason fill their slots while every person and date
        // slot is empty. The trailing constant is 6 for this form.
        RequestBody requestBody = ConversionMapUtil.getRequestBody(id, "", "", jobs.getValue(), num.getValue(), requirements.getValue(), "", 0, "", 0, "","","","","", new ArrayList<>(), infoBeans.getValue(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, "", "", reasou.getValue(), "", 6);

        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successResult -> {
                    hideLoading();
                    LogUtils.e("success:  " + successResult);
                    // Code 1 posts EventBean(3) and closes the screen; any other code shows the
                    // server message and leaves the form for correction.
                    if (successResult.getCode().equals("1")) {
                        getActivityUtils().showToast("提交成功");
                        EventBusUtil.postEvent(new EventBean(3));

                        activity.finish();
                    } else {
                        getActivityUtils().showToast(successResult.getMsg());
                    }

                }, error -> {
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);

                }));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
