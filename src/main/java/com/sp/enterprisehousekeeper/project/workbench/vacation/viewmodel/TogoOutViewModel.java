/*
 * Backs a request to go out for a time range. onCommit validates the start and end times, the
 * reason and the approvers, renumbers approval nodes for a resubmitted record and posts the form
 * through ServiceApi with kind 2. Unlike the leave form, it has no leave type and doesn't require
 * a time length. When type is 2, onCommit only forwards the opening object to AuditActivity. On
 * success it posts an EventBean carrying 3 and closes the activity.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TogoOutViewModel extends BaseViewModel {
    /**
     * Resolved in each onCommit: the record id for a resubmission, otherwise empty.
     */
    private String id;
    private String status;
    private Activity activity;
    private int type;
    /**
     * Object the screen was opened with; a ProcessDetailResult.DataBean makes the submit a
     * resubmission, and type 2 passes it on to AuditActivity.
     */
    private Serializable serializable;

    /**
     * 开始时间
     */
    public MutableLiveData<String> startTime = new MutableLiveData<>();
    /**
     * 结束时间
     */
    public MutableLiveData<String> endTime = new MutableLiveData<>();
    /**
     * 时长
     */
    public  MutableLiveData<String> timeLength = new MutableLiveData<>();

    /**
     * 流程编号type
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();

    /**
     * 审批人
     */
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    /**
     * 图片
     */
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    /**
     * Ids of images to drop, passed unchanged and possibly null into the request body.
     */
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();

    /**
     * 外出事由
     */
    public MutableLiveData<String> reasou = new MutableLiveData<>();

    private int recordNum = 0;
    private List<Map<Object, Object>> fileMaps = new ArrayList<>();
    private boolean isApprover = false;
    private boolean isCc = false;


    public TogoOutViewModel(Activity activity,
                                 String status,int type,Serializable serializable) {
        super();
        this.activity = activity;
        this.status = status;
        this.type = type;
        this.serializable = serializable;

    }

    /**
     * 提交
     */
    public void onCommit() {
        recordNum = 0;
        isApprover = false;
        // Type 2 skips every check and the request, and only opens AuditActivity with the opening
        // object.
        if (type == 2) {
            AuditActivity.start(activity, this.serializable);
            return;
        }

        // Checks stop at the first failure, so each tap shows one toast at most; end must pass
        // compareTwoTime against start.
        if (TextUtils.isEmpty(startTime.getValue())) {
            getActivityUtils().showToast("请选择开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime.getValue())) {
            getActivityUtils().showToast("请选择结束时间");
            return;
        }
        if (!DateUtil.compareTwoTime(startTime.getValue(),endTime.getValue())){
            getActivityUtils().showToast("结束时间需大于开始时间");
            return;
        }
        if (TextUtils.isEmpty(reasou.getValue())) {
            getActivityUtils().showToast("请输入外出事由");
            return;
        }
        if (infoBeans.getValue()==null) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Flow type 2 counts as an approver and type 3 sets the cc flag; the count restarts at
        // zero on each tap.
        for (int i = 0; i <infoBeans.getValue().size() ; i++) {
            if (infoBeans.getValue().get(i).getFlowNodeType()==2){
                isApprover = true;
                recordNum =recordNum+1;
            }
            if (infoBeans.getValue().get(i).getFlowNodeType()==3) isCc  = true;
        }
        if (!isApprover) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // Each FlowTypeList entry needs an approver node: with three entries and two type-2 nodes,
        // the submit stops.
        if (recordNum<FlowTypeList.getValue().size()){
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Rebuilt from images on each submit; if images is null, the maps from an earlier attempt
        // remain.
        if (images.getValue() != null) {
            fileMaps.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                Map<Object, Object> map = new HashMap<>();
                map.put("filePath", images.getValue().get(i));
                fileMaps.add(map);
            }
        }


        // Resubmission: take the record id and sort the nodes in place by InfoBean's natural
        // ordering.
        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) this.serializable;
            id = dataBean.getId();
            Collections.sort(infoBeans.getValue());
            // Status 3 places new nodes after the existing flow: the first gets the highest flow
            // level plus 2. An empty flows list makes Collections.max throw.
            if (dataBean.getApproveStatus() == 3){
                int maxLevel = Collections.max(dataBean.getFlows()).getNodeLevel();
                for (int j = 0; j < infoBeans.getValue().size(); j++) {
                    InfoBean infoBean = infoBeans.getValue().get(j);
                    if (j == 0){
                        infoBean.setNodeLevel(maxLevel+2);
                    }else if (j>0){
                        // A node without a type name keeps its level, and the next node then
                        // builds on that unchanged level.
                        if (infoBean.getFlowNodeTypeName()==null) continue;

                        String flowNodeTypeName1 = infoBean.getFlowNodeTypeName();
                        String flowNodeTypeName2 = infoBeans.getValue().get(j-1).getFlowNodeTypeName();
                        int nodeLevel = infoBeans.getValue().get(j-1).getNodeLevel();

                        // Same-named consecutive cc nodes share a level; others step up by one, so
                        // a top level of 3 gives approver, approver, cc, cc the levels 5, 6, 7, 7.
                        if (flowNodeTypeName1.equals(flowNodeTypeName2)&& (infoBean.getFlowNodeTypeName().contains("抄送人"))){
                            infoBean.setNodeLevel(nodeLevel);
                        } else {
                            infoBean.setNodeLevel(nodeLevel+1);

                        }
                    }
                }
            }
        }else {
            id = "";
        }

        // A date-only start or end is widened to 00:00 or 23:59 and written back to the field.
        if (!startTime.getValue().contains(" ")){
            startTime.setValue(startTime.getValue()+" 00:00");

        }
        if (!endTime.getValue().contains(" ")){
            endTime.setValue(endTime.getValue()+" 23:59");
        }

        // Leave id 0 and kind 2. timeLength is never checked above, so it goes in as whatever the
        // screen set, possibly null.
        RequestBody body = ConversionMapUtil.getRequestBody(id,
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
                new ArrayList<>(),
                infoBeans.getValue(),
                fileMaps,
                deleteImages.getValue(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                0,
                startTime.getValue(),
                endTime.getValue(),
                reasou.getValue(),
                timeLength.getValue(),
                2
        );



        // The request runs on the io scheduler, its result is handled on the main thread, and the
        // subscription is added to the base class's composite disposable.
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoading();
                    LogUtils.e("success:  " + data);
                    // Code "1" shows a toast, posts an EventBean carrying 3 and finishes the
                    // activity; any other code shows the server message and keeps the form open.
                    if (data.getCode().equals("1")) {
                        getActivityUtils().showToast("提交成功");
                        EventBusUtil.postEvent(new EventBean<>(3));
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(data.getMsg());
                    }

                }, throwable -> {
                    hideLoading();
                    LogUtils.e("error:  " + throwable);
                    showErrorCallback(throwable);
                }));


    }


    /**
     * Returns the activity given at construction, the same one used for AuditActivity and for
     * finishing after a submit.
     */
    @Override
    public Activity getAppContext() {
        return activity;
    }
}
