/*
 * Backs the probation-confirmation form and submits it as one approval request. Date pickers fill
 * the entry and confirmation times, a fixed six-option picker fills the trial period, and text
 * fields bound to the public LiveData supply the summary, position, rank and advice.
 * onPositiveCommit validates these and the approver list, renumbers node levels when resubmitting
 * an existing process, and posts apply_approve with the current user's number as applicant.
 * isClick gates the picker entry points, and a type of 2 turns the commit into opening
 * AuditActivity.
 */
package com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.AuditActivity;
import com.sp.enterprisehousekeeper.util.ConversionMapUtil;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.util.SpUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

/**
 * desc : 转正
 */
public class PositiveViewModel extends BaseViewModel {

    /**
     * When false, the three picker setters return without opening anything, which keeps the form
     * read-only.
     */
    private boolean isClick = true;
    private Activity activity;

    /**
     * A value of 2 makes onPositiveCommit open AuditActivity instead of submitting.
     */
    private int type;
    private String userName;
    /**
     * When this is a ProcessDetailResult.DataBean, its id is reused and its flows set the base for
     * level renumbering.
     */
    private Serializable serializable;

    public MutableLiveData<String> inductionTime = new MutableLiveData<>();
    public MutableLiveData<String> positiveTime = new MutableLiveData<>();
    /**
     * Holds the picker's label text, not its month number, and is sent as a string.
     */
    public MutableLiveData<String> trialTime = new MutableLiveData<>();
    public MutableLiveData<String> position = new MutableLiveData<>();
    public MutableLiveData<String> rank = new MutableLiveData<>();
    public MutableLiveData<String> workConclusion = new MutableLiveData<>();
    public MutableLiveData<String> advice = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();

    private List<Pickers> dialogBeans = new ArrayList<>();
    private String id;
    /**
     * The commit requires at least as many flow node type 2 entries as this list has items; its
     * size is read directly, so it must hold a list before commit.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private int recordNum = 0;
    private boolean isApprover = false, isCc = false;

    public PositiveViewModel(Activity activity, int type, String userName, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.userName = userName;
        this.serializable = serializable;
    }


    @Override
    public Activity getAppContext() {
        return activity;
    }

    public void setClick(boolean click) {
        isClick = click;
    }


    public void setInductionTime() {
        if (isClick == false)
            return;
        // Both date setters pass 1, so each opens preset to 09:00 on the DateUtil.getTomoData(0)
        // date.
        showTime(inductionTime, 1);
    }

    public void setPositiveTime() {
        if (isClick == false)
            return;
        showTime(positiveTime, 1);
    }

    public void setTrialTime() {
        if (isClick == false)
            return;
        showTrialTimeDialog("试用期");
    }


    /**
     * Checks run in order and stop at the first failure with a toast; position, rank and advice
     * are optional and may be sent as null.
     */
    public void onPositiveCommit() {
        // Audit mode skips every check.
        if (type ==2){
            AuditActivity.start(activity, serializable);
            return;
        }
        if (TextUtils.isEmpty(inductionTime.getValue())) {
            getActivityUtils().showToast("请选择入职时间");
            return;
        }

        if (TextUtils.isEmpty(positiveTime.getValue())) {
            getActivityUtils().showToast("请选择转正日期");
            return;
        }

        if (TextUtils.isEmpty(workConclusion.getValue())) {
            getActivityUtils().showToast("请输入试用期工作总结");
            return;
        }

        if (infoBeans.getValue() == null){
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // These are reset only after the text fields pass, right before counting, so a failed
        // earlier check leaves them untouched.
        recordNum = 0;
        isApprover = false;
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
        // Example: three required slots and two approver entries give 2 < 3, so the commit is
        // refused.
        if (recordNum < FlowTypeList.getValue().size()) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
            id = dataBean.getId();

            // Sorts the posted list in place using InfoBean's ordering, so the numbering below
            // depends on it.
            Collections.sort(infoBeans.getValue());

            // Example: with old flows peaking at level 4 and sorted names X, Y, 抄送人, 抄送人, the
            // levels become 6, 7, 8, 8. Only two equal consecutive names that contain 抄送人 share a
            // level, and an entry with a null name keeps its old level.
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
            id = "";
        }
        // Turns a never-chosen trial period into an empty string, so the request never carries the
        // text null.
        if (trialTime.getValue() == null)
            trialTime.setValue("");

        // The applicant is SpUtils.INSTANCE.getUserNo() rather than a picked person, and entry and
        // confirmation times occupy the date slots. The trailing constant is 7 for this form.
        RequestBody requestBody = ConversionMapUtil.getRequestBody(id, SpUtils.INSTANCE.getUserNo(), "", position.getValue(), "", workConclusion.getValue(), rank.getValue(), 0, "", 0, "","","","","",new ArrayList<>(), infoBeans.getValue(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, inductionTime.getValue(), positiveTime.getValue(), advice.getValue(),""+trialTime.getValue(), 7);

        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successResult -> {
                    hideLoading();
                    LogUtils.e("success:  " + successResult);
                    // A code of 1 posts EventBean(3) and finishes the activity; any other code
                    // keeps the form open and shows the server's message.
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

    /**
     * The options are rebuilt on every opening, and title is not used inside.
     */
    private void showTrialTimeDialog(String title) {
        dialogBeans.clear();
        dialogBeans.add(new Pickers("一个月", 1));
        dialogBeans.add(new Pickers("二个月", 2));
        dialogBeans.add(new Pickers("三个月", 3));
        dialogBeans.add(new Pickers("四个月", 4));
        dialogBeans.add(new Pickers("五个月", 5));
        dialogBeans.add(new Pickers("六个月", 6));
        CommonDialog.PickerViewDialog dialog = new CommonDialog.PickerViewDialog(activity, dialogBeans);
        dialog.setOnDialogClickListener(new CommonDialog.PickerViewDialog.OnDialogClickListener() {
            @Override
            public void onClickConfigs(Pickers pickerViewBean) {
                // Only the label is stored; the numeric id passed to Pickers is discarded.
                trialTime.setValue(pickerViewBean.getShowConetnt());
            }
        });


        dialog.show();
    }

    /**
     * The type parameter chooses the preset time: 1 gives 09:00 and anything else gives 17:30,
     * which replaces any earlier value in liveData.
     */
    private void showTime(MutableLiveData<String> liveData, int type) {

        if (type == 1) {
            liveData.setValue(DateUtil.getTomoData(0) + " 09:00");
        } else {
            liveData.setValue(DateUtil.getTomoData(0) + " 17:30");
        }
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, new CustomDatePicker.OnYearMonthDayTimeSelectListener() {
            @Override
            public void onTimeSelected(String timestamp) {
                liveData.setValue(timestamp);


            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true); // 允许循环滚动
        // Opening on the preset value puts the picker on that time, and a confirmed choice
        // overwrites liveData through the listener.
        customDatePicker.show(liveData.getValue());

    }

}
