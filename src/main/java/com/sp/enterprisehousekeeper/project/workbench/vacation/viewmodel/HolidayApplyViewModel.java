/*
 * Backs a leave application form. The constructor pre-fills the leave type from the object the
 * screen opens with, and onHolidayType lets the user pick a type from the supplied options.
 * onCommit reads the MutableLiveData fields the screen fills, validates them, renumbers approval
 * nodes for a resubmitted record and posts the form through ServiceApi. When type is 2, onCommit
 * only forwards the opening object to AuditActivity. On a successful submit it posts an EventBean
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
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.entity.VacationResult;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.AuditActivity;
import com.sp.enterprisehousekeeper.util.ConversionMapUtil;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HolidayApplyViewModel extends BaseViewModel {

    private String status;
    private Activity activity;
    private int type;
    /**
     * Object the screen was opened with; its runtime class decides the pre-fill, whether the
     * submit is a resubmission, and what AuditActivity receives.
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
     * 请假事由
     */
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    /**
     * 请假类型
     */
    public MutableLiveData<String> holidayType = new MutableLiveData<>();
    /**
     * 请假id
     */
    public MutableLiveData<Integer> holidayId = new MutableLiveData<>();
    /**
     * 流程编号type
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    /**
     * 选中的Pick_itme
     */
    public MutableLiveData<Pickers> PickerData = new MutableLiveData<>();

    /**
     * 请假类型
     */
    private List<Pickers> dialogBeans;
    /**
     * Approver count and flag are reset at the start of each onCommit, so repeated taps don't add
     * up across attempts.
     */
    private int recordNum = 0;
    private boolean isApprover = false;
    private boolean isCc = false;

    /**
     * Rebuilt from images on each submit; if images is null, whatever an earlier attempt put here
     * is sent again.
     */
    private List<Map<Object, Object>> fileMaps = new ArrayList<>();
    /**
     * Record id for a resubmission; it stays null unless the object is a
     * ProcessDetailResult.DataBean, and it is passed as is to the request body.
     */
    private String id;

    public HolidayApplyViewModel(Activity activity, Serializable serializable,
                                 String status,int type,
                                 List<Pickers> dialogBeans) {
        super();
        this.activity = activity;
        this.dialogBeans = dialogBeans;
        this.status = status;
        this.type = type;
        this.serializable = serializable;

        // A VacationResult.DataBean supplies the leave type name and id directly, so the form
        // opens with that type already selected.
        if (serializable instanceof VacationResult.DataBean){
            VacationResult.DataBean dataBean = (VacationResult.DataBean) this.serializable;
            holidayType.setValue(dataBean.getHolidayName());
            holidayId.setValue(dataBean.getId());

        }

        // A ProcessDetailResult.DataBean is an existing record: the type comes from its holiday
        // rule, whose id is narrowed to int, and its own id makes the submit a resubmission.
        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) this.serializable;
            ProcessDetailResult.DataBean.HolidayRuleBean holidayRule = dataBean.getHolidayRule();
            holidayType.setValue(holidayRule.getHolidayName());
            holidayId.setValue(holidayRule.getId().intValue());

            id = dataBean.getId();
        }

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

        // Checks run in form order and stop at the first failure, so each tap shows at most one
        // toast; a null and an empty length stop with the same message.
        if (timeLength.getValue()==null) {
            getActivityUtils().showToast("非工作日无法请假");
            return;
        }
        if (TextUtils.isEmpty(timeLength.getValue())) {
            getActivityUtils().showToast("非工作日无法请假");
            return;
        }
        // No id, or one of zero or less, counts as no leave type chosen.
        if (holidayId.getValue() == null || !(holidayId.getValue()>0)){
            getActivityUtils().showToast("请选择请假类型");
            return;
        }
        if (TextUtils.isEmpty(holidayType.getValue())) {
            getActivityUtils().showToast("请选择请假类型");
            return;
        }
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
            getActivityUtils().showToast("请输入请假事由");
            return;
        }
        if (infoBeans.getValue()==null) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Nodes of flow type 2 count as approvers and type 3 sets the cc flag; other types are
        // ignored.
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
        // Each FlowTypeList entry needs an approver node: with two entries and nodes of types 2
        // and 3, recordNum is 1 and the submit stops.
        if (recordNum<FlowTypeList.getValue().size()){
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) this.serializable;
            // Sorts the LiveData's own list in place by InfoBean's natural ordering, for any
            // resubmitted record, before any levels are set.
            Collections.sort(infoBeans.getValue());
            // Status 3 renumbers levels to follow the existing flow: the first node gets the
            // highest flow level plus 2. An empty flows list makes Collections.max throw
            // NoSuchElementException.
            if (dataBean.getApproveStatus() == 3){
                int maxLevel = Collections.max(dataBean.getFlows()).getNodeLevel();
                for (int j = 0; j < infoBeans.getValue().size(); j++) {
                    InfoBean infoBean = infoBeans.getValue().get(j);
                    if (j == 0){
                        infoBean.setNodeLevel(maxLevel+2);
                    }else if (j>0){
                        // A node without a type name keeps its current level, and the next node
                        // then builds on that unchanged level.
                        if (infoBean.getFlowNodeTypeName()==null) continue;

                        String flowNodeTypeName1 = infoBean.getFlowNodeTypeName();
                        String flowNodeTypeName2 = infoBeans.getValue().get(j-1).getFlowNodeTypeName();
                        int nodeLevel = infoBeans.getValue().get(j-1).getNodeLevel();

                        // Consecutive cc nodes with the same name share a level, and anything else
                        // steps up by one. With a top flow level of 3, the nodes approver,
                        // approver, cc, cc get 5, 6, 7, 7.
                        if (flowNodeTypeName1.equals(flowNodeTypeName2)&& (infoBean.getFlowNodeTypeName().contains("抄送人"))){
                            infoBean.setNodeLevel(nodeLevel);
                        } else {
                            infoBean.setNodeLevel(nodeLevel+1);

                        }
                    }

                }
            }

        }
        if (images.getValue() != null) {
            fileMaps.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                Map<Object, Object> map = new HashMap<>();
                map.put("filePath", images.getValue().get(i));
                fileMaps.add(map);
            }
        }
        // A date without a time part is widened to the whole day, 00:00 for the start and 23:59
        // for the end. The result is written back, so the form shows it.
        if (!startTime.getValue().contains(" ")){
            startTime.setValue(startTime.getValue()+" 00:00");
        }
        if (!endTime.getValue().contains(" ")){
            endTime.setValue(endTime.getValue()+" 23:59");
        }

        // The arguments are positional. Only id, the nodes, files, deleted images, leave id, both
        // times, reason and length carry data. The trailing 1 is this form's kind; the other view
        // models here send 5 and 2.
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
                holidayId.getValue(),
                startTime.getValue(),
                endTime.getValue(),
                reasou.getValue(),
                timeLength.getValue(),
                1
                );


        // The request runs on the io scheduler and its result is handled on the Android main
        // thread; the subscription goes into the base class's composite disposable.
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    hideLoading();
                    LogUtils.e("success:  " + data);
                    // Only code "1" is success: it shows a toast, posts an EventBean carrying 3
                    // and finishes the activity. Any other code shows the server's message and
                    // leaves the form open.
                    if (data.getCode().equals("1")) {
                        getActivityUtils().showToast("提交成功");
                        EventBusUtil.postEvent(new EventBean<>(3));
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(data.getMsg());
                    }

                }, throwable -> {
                    // Stream errors are logged and passed to showErrorCallback; the form stays
                    // open.
                    hideLoading();
                    LogUtils.e("error:  " + throwable);
                    showErrorCallback(throwable);
                }));


    }



        /**
         * 请假类型
         */
        public void onHolidayType() {
            // With no options there is no picker, and the tap does nothing.
            if (dialogBeans == null) {
                return;
            }
            CommonDialog.PickerViewDialog pickerViewDialog = new CommonDialog.PickerViewDialog(activity, dialogBeans);
            // The chosen item fills PickerData, the shown name and the id, which together pass
            // onCommit's leave-type checks.
            pickerViewDialog.setOnDialogClickListener(pickers -> {

                    PickerData.setValue(pickers);
                    holidayType.setValue(pickers.getShowConetnt());
                    holidayId.setValue(pickers.getShowId());

            });
            pickerViewDialog.show();
        }

        /**
         * Returns the activity given at construction, the same one used for the picker dialog,
         * AuditActivity and finishing after a submit.
         */
        @Override
        public Activity getAppContext () {
            return activity;
        }
    }
