/*
 * Builds and submits a business-trip application, or for type 2 only forwards to the audit screen.
 * Each trip is a DialogBean that owns its own HashMap, and the trip list is exposed through the
 * base items LiveData. The view fills mapList, infoBeans, FlowTypeList, reasou and allTime.
 * onTripCommit checks every trip's four required keys, the reason, and that the number of approver
 * nodes reaches the size of FlowTypeList. When editing an existing application, it reuses that
 * application's id and may renumber node levels before posting the request.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseRecycleViewModel;
import com.sp.enterprisehousekeeper.entity.DialogBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//出差
public class BusinessTripViewModel extends BaseRecycleViewModel<DialogBean> {
    private Activity activity;
    private String id;
    private List<DialogBean> tripList = new ArrayList<>();
    /**
     * Counts the trips created, starting at 1 for the trip the constructor adds; it supplies both
     * the label number and the DialogBean index.
     */
    public int tripIndex = 1;
    public MutableLiveData<Long> allTime = new MutableLiveData<>();
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<List<Map<Object, Object>>> mapList = new MutableLiveData<>();
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    /**
     * Always points at the most recently created trip's map; AddTrip replaces it, so earlier trips
     * keep their own maps.
     */
    public Map<Object, Object> map;
    /**
     * Counts the flow nodes of type 2 (approver); it is reset at the start of each commit.
     */
    private int recordNum = 0;
    private boolean isApprover = false;   //默认审批人不存在
    private boolean isCc = false;     //默认抄送人不存在
    /**
     * A ProcessDetailResult.DataBean means an existing application is being edited, and for type 2
     * it is passed unchanged to AuditActivity.
     */
    private Serializable serializable;
    private int type;


    public void setId(String id) {
        this.id = id;
    }

    public BusinessTripViewModel(Activity activity,int type,Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;
        map = new HashMap<>();
        tripList.add(new DialogBean("行程" + tripIndex, tripIndex,map));
        // The same list instance is set again after each change so that observers are notified.
        getItems().setValue(tripList);
    }

    //新增行程
    public void AddTrip() {
        // Example: the constructor leaves tripIndex at 1, so the first AddTrip makes it 2 and adds
        // a trip labelled "行程2" with index 2.
        tripIndex++;
        map = new HashMap<>();
        DialogBean dialogBean = new DialogBean("行程" + tripIndex, tripIndex,map);
        tripList.add(dialogBean);
        getItems().setValue(tripList);
    }
    public void onTripCommit() {
        recordNum = 0;
        isApprover = false;
         // Type 2 skips all validation and submission, and only opens the audit screen.
         if (type == 2){
             AuditActivity.start(activity,serializable);   //跳转到审核页面
         }else {
             if (mapList.getValue().size() <= 0) {
                 getActivityUtils().showToast("请选择行程");
                 return;
             }
             // Trips are checked in order, and the first missing departure city, destination city,
             // start time or end time stops the commit with a matching toast.
             for (int i = 0; i < mapList.getValue().size(); i++) {
                 Map<Object, Object> tripMap = mapList.getValue().get(i);
                 if (tripMap.get("departureCity") == null) {
                     getActivityUtils().showToast("请选择出发城市");
                     return;
                 }
                 if (tripMap.get("destinationCity") == null) {
                     getActivityUtils().showToast("请选择目的城市");
                     return;
                 }
                 if (tripMap.get("applyStartTime") == null) {
                     getActivityUtils().showToast("请选择开始时间");
                     return;
                 }
                 if (tripMap.get("applyEndTime") == null) {
                     getActivityUtils().showToast("请选择结束时间");
                     return;
                 }
             }
             if (TextUtils.isEmpty(reasou.getValue())) {
                 getActivityUtils().showToast("请输入出差事由");
                 return;
             }
             // A null list counts as no approver; an empty list passes this check but then fails
             // the isApprover check below.
             if (infoBeans.getValue() == null){
                 getActivityUtils().showToast("请选择审批人");
                 return;
             }else {
                 for (int j = 0; j < infoBeans.getValue().size(); j++) {
                     if (infoBeans.getValue().get(j).getFlowNodeType() == 2) {  //  流程节点类型(2:审批人 3:抄送人)
                         isApprover = true;
                         recordNum++;
                     }

                     if (infoBeans.getValue().get(j).getFlowNodeType() == 3) {
                         isCc = true;
                     }
                 }
             }
             if (!isApprover) {
                 //审批人不存在,提示请选择审批人
                 getActivityUtils().showToast("请选择审批人");
                 return;
             }else {
                 // Example: if FlowTypeList has 2 entries but only one approver node was chosen,
                 // recordNum is 1, which is less than 2, so the commit is blocked.
                 if (recordNum < FlowTypeList.getValue().size()){
                     getActivityUtils().showToast("请选择审批人");
                     return;
                 }
             }

             int taskStatus = 0;  //默认任务状态为0
             // Editing reuses the existing id and, when the approve status is 3, renumbers node
             // levels to follow on from the earlier flow.
             if (serializable instanceof ProcessDetailResult.DataBean) {
                 ProcessDetailResult.DataBean bean = (ProcessDetailResult.DataBean) serializable;
                 taskStatus = bean.getApproveStatus();
                 id = bean.getId();
                 //对infoBeans排序
                 Collections.sort(infoBeans.getValue());

                 if (taskStatus == 3) {
                     //修改后的流程节点级别接着前面流程的最大级别
                     int max = Collections.max(bean.getFlows()).getNodeLevel();
                     for (int i = 0; i < infoBeans.getValue().size(); i++) {
                         InfoBean infoBean = infoBeans.getValue().get(i);
                         // Example: with a base of 4 and sorted nodes approver, cc, cc, the levels
                         // become 6, 7, 7, because consecutive nodes with the same type name
                         // containing "抄送人" share a level; a node with a null type name keeps its
                         // level.
                         if (i == 0) {
                             infoBean.setNodeLevel(max + 2);
                         } else if (i > 0) {
                             if (infoBean.getFlowNodeTypeName() != null) {
                                 //前后流程类型名称相同且为抄送人时,节点等级和上一个人相同
                                 if (infoBean.getFlowNodeTypeName().equals(infoBeans.getValue().get(i - 1).getFlowNodeTypeName())
                                         && infoBean.getFlowNodeTypeName().contains("抄送人")) {
                                     infoBean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel());
                                 } else {
                                     //否则接着上一个人的节点级别加1
                                     infoBean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel() + 1);
                                 }
                             }
                         }
                     }
                 }
             } else {
                 // A new application sends an empty id.
                 id = "";
             }

             // Most request fields are fixed empty strings, zeros or empty lists; only the id,
             // trips, flow nodes, reason, total time and the final 3 vary, and allTime is turned
             // into a string by concatenation.
             addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi()
                     .apply_approve(ConversionMapUtil.getRequestBody(
                             id,
                             "",
                             "",
                             "",
                             "",
                             "",
                             "",
                             0,
                             "",
                             0,
                             "",
                             "",
                             "",
                             "",
                             "",
                             mapList.getValue(),
                             infoBeans.getValue(),
                             new ArrayList<>(),
                             new ArrayList<>(),
                             new ArrayList<>(),
                             new ArrayList<>(),
                             new ArrayList<>(),
                             0,
                             "",
                             "",
                             reasou.getValue(),
                             "" + allTime.getValue(),
                             3))
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(result -> {
                         hideLoading();
                         LogUtils.e("success:  " + result);
                         // On success the screen posts the event carrying 3 and then finishes; any
                         // other code shows the server message.
                         if (result.getCode().equals("1")) {
                             getActivityUtils().showToast("提交成功");
                             EventBusUtil.postEvent(new EventBean<>(3));
                             activity.finish();
                         } else {
                             getActivityUtils().showToast(result.getMsg());
                         }
                     }, throwable -> {
                         hideLoading();
                         LogUtils.e("error:  " + throwable);
                         showErrorCallback(throwable);
                     }));
         }

    }
    @Override
    public Activity getAppContext() {
        return activity;
    }
}
