/*
 * Backs a resignation application form and submits it as one approval request. Pickers fill
 * LiveData fields for the last working day and the reason, while person and personId are public
 * LiveData that this class never writes, so they are filled from outside. The reason options are
 * fetched once in the constructor and cached in data; showPickerDialog turns them into Pickers,
 * and the chosen one sets both why and whyId. onDepartureCommit validates the fields and the
 * approver list, renumbers node levels when resubmitting, and posts apply_approve; success
 * finishes the activity.
 */
package com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ParamResult;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.AuditActivity;
import com.sp.enterprisehousekeeper.util.ConversionMapUtil;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

public class DepartureViewModel extends BaseViewModel {

    /**
     * When false, setPerson, setLastTime, setWhy and showPickerDialog return at once, so the
     * screen can show a filled form without letting it be edited.
     */
    private boolean isClick = true;

    private Activity activity;

    /**
     * A value of 2 makes onDepartureCommit open AuditActivity with serializable instead of
     * validating and submitting.
     */
    private int type;
    /**
     * When this is a ProcessDetailResult.DataBean, the commit reuses its id and may renumber node
     * levels from its flows; any other value submits with an empty id.
     */
    private Serializable serializable;
    public MutableLiveData<String> person = new MutableLiveData<>();
    public MutableLiveData<String> personId = new MutableLiveData<>();
    public MutableLiveData<String> lastTime = new MutableLiveData<>();
    public MutableLiveData<String> why = new MutableLiveData<>();
    /**
     * Sent to the server instead of the why text; set only by the reason picker, so it stays 0
     * until a reason is chosen.
     */
    private int whyId; //离职原因id

    public MutableLiveData<String> reasou = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();

    /**
     * Rebuilt from data on every picker opening, so it never holds stale or duplicated options.
     */
    private List<Pickers> dialogBeans = new ArrayList<>();
    /**
     * Stays null until getDepartureReasou succeeds; showPickerDialog treats null as not loaded
     * yet.
     */
    private List<ParamResult.DataBean> data;

    private String id;

    /**
     * The commit needs at least as many entries of flow node type 2 as this list has items, and it
     * must hold a list before commit because its size is read directly.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    /**
     * recordNum counts type-2 entries and isApprover records whether any exist; both are reset at
     * the start of each commit so that repeated taps do not accumulate.
     */
    private int recordNum = 0;
    private boolean isApprover = false, isCc = false;

    /**
     * Starting the reason fetch here gives it time to finish before the user opens the reason
     * picker.
     */
    public DepartureViewModel(Activity activity, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;
        getDepartureReasou();
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setPerson() {
        if (isClick == false)
            return;
        // Config.intentKey.departure is the request key for the result that the organization
        // screen sends back.
        OrganizationActivity.startForResult(activity, Config.intentKey.departure, null);
    }


    public void setLastTime() {
        if (isClick == false)
            return;
        // Any earlier choice is overwritten with DateUtil.getTomoData(0) plus 17:30, so the picker
        // opens on that value rather than on the previous selection.
        lastTime.setValue(DateUtil.getTomoData(0) + " 17:30");
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, new CustomDatePicker.OnYearMonthDayTimeSelectListener() {
            @Override
            public void onTimeSelected(String timestamp) {
                lastTime.setValue(timestamp);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(lastTime.getValue());
    }

    public void setWhy() {
        if (isClick == false)
            return;
        showPickerDialog();
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }


    /**
     * Validation runs in order and stops at the first failure with a toast; the request is sent
     * only after every check passes.
     */
    public void onDepartureCommit(){
        recordNum = 0;
        isApprover = false;
        if (type == 2){
            AuditActivity.start(activity, serializable);
            return;
        }
        if (TextUtils.isEmpty(person.getValue())){
            getActivityUtils().showToast("请选择离职人");
            return;
        }
        if (TextUtils.isEmpty(lastTime.getValue())){
            getActivityUtils().showToast("请选择最后工作日");
            return;
        }
        if (TextUtils.isEmpty(why.getValue())){
            getActivityUtils().showToast("请选择离职原因");
            return;
        }
        // A null list means the approver screen never reported back, while an empty list falls
        // through to the isApprover check below.
        if (infoBeans.getValue() == null){
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // Type-2 entries count toward recordNum; type-3 entries only set isCc.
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
        // Example: FlowTypeList holds 3 items but only 2 entries have type 2, so 2 < 3 and the
        // commit is refused.
        if (recordNum < FlowTypeList.getValue().size()) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
            id = dataBean.getId();

            // Sorts the posted list in place using InfoBean's own ordering, so the level numbering
            // below follows that order.
            Collections.sort(infoBeans.getValue());

            // Example: the old flows top out at level 5 and the sorted names are A, A, 抄送人, 抄送人.
            // The first entry gets 7, the second gets 8 because equal names alone are not enough,
            // the third gets 9, and the fourth keeps 9 because its name matches the previous one
            // and contains 抄送人.
            if (dataBean.getApproveStatus() == 3){ //重新调整级别
                // Collections.max needs a non-empty flows list and uses the flow type's natural
                // ordering.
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
            // An empty id marks a new application rather than an update of an existing one.
            id = "";
        }

        // Only the departure fields are filled; unused text slots are empty strings and unused
        // list slots are new empty lists. The final constant is 8 here, while the other forms pass
        // 7 and 6.
        RequestBody requestBody = ConversionMapUtil.getRequestBody(id, personId.getValue(), "", "", "", "", "", getWhyId(), "", 0, "", "", "","","", new ArrayList<>(), infoBeans.getValue(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, lastTime.getValue(), "", reasou.getValue(), "", 8);

        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successResult -> {
                    hideLoading();
                    LogUtils.e("success:  " + successResult);
                    // Only code 1 counts as success; it posts EventBean(3) and closes the screen,
                    // and any other code shows the server's message.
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
     * Requests the reason options under the key leaveModule; a failed or non-1 response leaves
     * data null, so the picker keeps refusing to open.
     */
    private void getDepartureReasou(){
        addToCompositeDisposable(ServiceApi.INSTANCE.DepartureReasouApi().departure_reasou("leaveModule")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successResult -> {
                    LogUtils.e("success:  " + successResult);
                    if (successResult.getCode().equals("1")) {
                        data = successResult.getData();
                    } else {
                        getActivityUtils().showToast(successResult.getMsg());
                    }

                }, error -> {
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);

                }));
    }

    private void showPickerDialog() {
        if (isClick == false)
            return;
        // Covers a request that is still in flight or has failed.
        if (data == null){
            getActivityUtils().showToast("未获取到数据");
            return;
        }
        dialogBeans.clear();
        for (int i = 0; i < data.size(); i++) {
            Pickers pickers = new Pickers(data.get(i).getParamDesc(), data.get(i).getId());
            dialogBeans.add(pickers);
        }

        CommonDialog.PickerViewDialog dialog = new CommonDialog.PickerViewDialog(activity, dialogBeans);
        dialog.setOnDialogClickListener(new CommonDialog.PickerViewDialog.OnDialogClickListener() {
            @Override
            public void onClickConfigs(Pickers pickerViewBean) {
                // The label goes to the visible why field and the id to whyId, which is what the
                // request sends.
                why.setValue(pickerViewBean.getShowConetnt());
                setWhyId(pickerViewBean.getShowId());
            }
        });

        dialog.show();

    }

    public int getWhyId() {
        return whyId;
    }

    public void setWhyId(int whyId) {
        this.whyId = whyId;
    }
}
