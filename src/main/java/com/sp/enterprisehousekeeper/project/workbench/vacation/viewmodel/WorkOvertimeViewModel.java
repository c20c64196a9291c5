/*
 * Validates and submits an overtime application form whose fields live in LiveData, or opens the
 * audit screen instead when the screen was opened in type 2. onCommit checks the times, the reason
 * and the approval chain, then sends one request built by ConversionMapUtil with business type 4.
 * When the screen was opened with an existing process record, its id is reused, and for approve
 * status 3 the node levels of the chosen approvers and copy recipients are renumbered to follow
 * the existing flows. On success it posts EventBean 3 and closes the activity.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel;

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
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

public class WorkOvertimeViewModel extends BaseViewModel {
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    public MutableLiveData<String> timeLength = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    private Activity activity;
    private String status;
    private int type;
    private Serializable serializable;
    private String id;
    /**
     * Its size is the least number of approver entries (flow node type 2) onCommit accepts, so it
     * must hold a list before a submit reaches that check.
     */
    public MutableLiveData<List<Integer>> FlowTypeList =new MutableLiveData<>();
    /**
     * Counts the type-2 entries found by the current submit; onCommit sets it back to zero first
     * so repeated taps do not add up.
     */
    private int recordNum =0;
    private boolean isApprover =false;
    private boolean isCc =false;
    /**
     * A type of 2 turns onCommit into a jump to the audit screen; a ProcessDetailResult.DataBean
     * passed as serializable supplies the id and flows of an existing record.
     */
    public WorkOvertimeViewModel(Activity activity,String status,int type, Serializable serializable)
    {
        this.activity = activity;
        this.status = status;
        this.type = type;
        this.serializable = serializable;
    }

    @Override
    public  Activity getAppContext() {
        return activity;
    }


    public void onCommit()
    {
        recordNum =0;
        // Type 2 skips every check and request and only forwards the same serializable to
        // AuditActivity.
        if(type==2){
            AuditActivity.start(activity,serializable);
            return;
        }
        if(TextUtils.isEmpty(startTime.getValue()))
        {
            getActivityUtils().showToast("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime.getValue()))
        {
            getActivityUtils().showToast("请选择结束时间");
            return;
        }
        else {
            // Reached only when both times are present, so the comparison never sees an empty end
            // time.
            if(!DateUtil.compareTwoTime(startTime.getValue(),endTime.getValue()))
            {
                getActivityUtils().showToast("结束时间需大于开始时间");
                return;
            }
        }

        if(TextUtils.isEmpty(reasou.getValue()))
        {
            getActivityUtils().showToast("请输入加班事由");
            return;
        }
        if(infoBeans.getValue()==null)
        {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // One pass counts approvers (type 2) for the minimum check and flags copy recipients (type
        // 3).
        for (int i=0; i<infoBeans.getValue().size(); i++){
            if(infoBeans.getValue().get(i).getFlowNodeType()==2 )
            {
                isApprover =true;
                recordNum++;
            }
            if(infoBeans.getValue().get(i).getFlowNodeType()==3 )
            {
                isCc =true;
            }
         }
        if(!isApprover)
        {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // Example: with three required approver steps and two type-2 entries chosen, 2 < 3 blocks
        // the submit.
        if(recordNum<FlowTypeList.getValue().size()){
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // A ProcessDetailResult.DataBean means an existing record is edited, so its id goes into
        // the request; otherwise an empty id is sent.
        if(serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
             id = dataBean.getId();
            //----排序
            Collections.sort(infoBeans.getValue());
            if (dataBean.getApproveStatus() == 3) {
                // New levels start after the highest node level already in the record's flows.
                int nodeLevel = Collections.max(dataBean.getFlows()).getNodeLevel();
                for (int i = 0; i < infoBeans.getValue().size(); i++) {
                    InfoBean bean = infoBeans.getValue().get(i);
                    // Example: if the highest flow level is 4, the first entry gets 6, an approver
                    // after it 7, and two consecutive copy entries both 8.
                    if (i == 0) {
                        bean.setNodeLevel(nodeLevel + 2);
                    } else {
                        if(i>0&&bean.getFlowNodeTypeName()!=null) {
                            // Consecutive entries with the same type name containing 抄送人 share one
                            // level; any other change of entry moves one level up. An entry with a
                            // null type name keeps its current level.
                            if (bean.getFlowNodeTypeName().equals(infoBeans.getValue().get(i-1).getFlowNodeTypeName())
                                    && bean.getFlowNodeTypeName().contains("抄送人")) {
                                bean.setNodeLevel(infoBeans.getValue().get(i-1).getNodeLevel());
                            } else {
                                bean.setNodeLevel(infoBeans.getValue().get(i-1).getNodeLevel() + 1);
                            }
                        }
                    }
                }
            }
        }else{
            id ="";
        }
        // A date without a time part is widened to a whole day: the start gets 00:00 and the end
        // gets 23:59, and the LiveData values are rewritten with these.
        if(!startTime.getValue().contains(" ")){
            startTime.setValue(startTime.getValue()+" 00:00");
        }
        if(!endTime.getValue().contains(" ")){
            endTime.setValue(endTime.getValue()+" 23:59");
        }
        // Only the id, the approval entries, the two times, the reason, the time length and the
        // type code 4 carry data; the other arguments are empty strings, zeros or new empty lists.
        RequestBody requestBody = ConversionMapUtil.getRequestBody(id,"","","","","","",0,"",0,"","","",
                "","",new ArrayList<>(),infoBeans.getValue(),
                new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),
                new ArrayList<>(),new ArrayList<>(),0,startTime.getValue(),endTime.getValue(),
                reasou.getValue(),timeLength.getValue(), 4);
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi()
                .apply_approve(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  "+result);
                    // Code "1" marks success; EventBean 3 is posted before finish() so listeners
                    // can react while the activity closes.
                    if(result.getCode().equals("1"))
                    {
                        getActivityUtils().showToast("提交成功");
                        EventBusUtil.postEvent(new EventBean<>(3));
                        activity.finish();
                    }else
                    {
                        getActivityUtils().showToast(result.getMsg());
                    }
                },error->{
                    hideLoading();
                    LogUtils.e("error:  "+error);
                    showErrorCallback(error);
                }));
    }
}
