/*
 * Backs a card-supplement request for a single time. onTime picks the time within a bounded range,
 * and onCommit validates the time, the reason and the approvers. onCommit also renumbers approval
 * nodes for a resubmitted record and posts the form through ServiceApi with kind 5. When type is
 * 2, onCommit only forwards the opening object to AuditActivity. On success it posts an EventBean
 * carrying 3 and closes the activity.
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
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SupplementCardViewModel extends BaseViewModel {

    /**
     * Read only by onTime, where the value "to_person_detail" keeps the time fixed.
     */
    private String status;
    private Activity activity;
    private int type;
    private Serializable serializable;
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
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();

    /**
     * 补卡时间
     */
    public MutableLiveData<String> tvTime = new MutableLiveData<>();


    /**
     * 补卡事由
     */
    public MutableLiveData<String> reasou = new MutableLiveData<>();


    private int recordNum = 0;
    private boolean isApprover = false;
    private boolean isCc = false;
    private List<Map<Object, Object>> fileMaps = new ArrayList<>();
    /**
     * Resolved in each onCommit: the record id for a resubmission, otherwise empty.
     */
    private String id;

    public SupplementCardViewModel(Activity activity, String status, int type, Serializable serializable) {
        super();
        this.activity = activity;
        this.status = status;
        this.type = type;
        this.serializable = serializable;
    }

    public void onTime() {
        // In the detail view the time can't be changed, so no picker opens.
        if (status.equals("to_person_detail")) {
            return;
        }
        // The picker's bounds use getTomoData offsets -31 and 0, both at 00:00; the preset below
        // uses offset -1 at 09:00.
        String minDate = DateUtil.getTomoData(-31) + " 00:00";
        String maxDate = DateUtil.getTomoData(0) + " 00:00";
        // Without a time yet the preset is set, so the picker starts there and the preset remains
        // if nothing is chosen; a chosen or loaded time is kept.
        if (TextUtils.isEmpty(tvTime.getValue())) tvTime.setValue(DateUtil.getTomoData(-1) + " 09:00");
        CustomDatePicker datePicker = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked string replaces the time exactly as CustomDatePicker returns it.
                tvTime.setValue(time);
            }
        }, minDate, maxDate);
        datePicker.showSpecificTime(true);
        datePicker.setIsLoop(true);
        // Opens at the current value, which after the preset step is never empty.
        datePicker.show(tvTime.getValue());


    }

    /**
     * 提交
     */

    public void onCommit() {
        recordNum = 0;
        isApprover = false;
        // Type 2 skips every check and the request, and only hands the opening object to
        // AuditActivity.
        if (type == 2) {
            AuditActivity.start(activity, this.serializable);
            return;
        }

        // Checks stop at the first failure, so each tap shows at most one toast.
        if (TextUtils.isEmpty(tvTime.getValue())) {
            getActivityUtils().showToast("请选择补卡时间");
            return;
        }
        if (TextUtils.isEmpty(reasou.getValue())) {
            getActivityUtils().showToast("请输入补卡理由");
            return;
        }

        if (infoBeans.getValue()==null) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }



        // Flow type 2 counts as an approver and type 3 sets the cc flag; recordNum starts from
        // zero on every tap.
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
        // Each FlowTypeList entry needs an approver node: with two entries and only one type-2
        // node, recordNum is 1 and the submit stops.
        if (recordNum<FlowTypeList.getValue().size()){
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Rebuilt from images on each submit; if images is null, the maps from an earlier attempt
        // are sent again.
        if (images.getValue() != null) {
            fileMaps.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                Map<Object, Object> map = new HashMap<>();
                map.put("filePath", images.getValue().get(i));
                fileMaps.add(map);
            }
        }


        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) this.serializable;
            // Resubmission: take the record id and sort the nodes in place by InfoBean's natural
            // ordering.
            id = dataBean.getId();
            Collections.sort(infoBeans.getValue());
            // Status 3 gives the first sorted node the highest flow level plus 2, and each later
            // node builds on the node before it.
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

                        // Same-named consecutive cc nodes share a level; other nodes step up by
                        // one, so a top level of 3 turns approver, cc, cc into 5, 6, 6.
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

        // A time without a space gets 00:00 appended and written back to the field.
        if (!tvTime.getValue().contains(" ")){
            tvTime.setValue(tvTime.getValue()+" 00:00");

        }


        // Leave id 0, an empty end time and an empty length: the single time goes in the start
        // slot, and 5 marks this form's kind.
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
                tvTime.getValue(),
                "",
                reasou.getValue(),
             "",
                5
        );


        // The request runs on the io scheduler and its result is handled on the main thread; the
        // subscription goes into the base class's composite disposable.
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoading();
                    LogUtils.e("success:  " + data);
                    // Code "1" shows a toast, posts an EventBean carrying 3 and finishes the
                    // activity; any other code shows the server message.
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


    @Override
    public Activity getAppContext() {
        return activity;
    }
}
