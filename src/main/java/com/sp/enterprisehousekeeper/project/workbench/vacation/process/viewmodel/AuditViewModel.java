/*
 * Runs the approval screen for one request, identified by the id given at construction. The
 * constructor immediately asks the server whether the current user is the last approver, and
 * stores the answer in isShow. onAudit lets the user pick an approve or reject result, and that
 * choice updates the status label, the status id and the default comment together.
 * JumpToPersonAudit opens the organization picker, but only when the result is not the reject id.
 * onCommit sends the request id, status id, comment and auditUserNo, and on success notifies
 * listeners and closes the screen.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AuditViewModel extends BaseViewModel {
    /**
     * Used to build the picker dialog, to start the organization screen, and to set the result and
     * finish after a successful commit.
     */
    private Activity activity;
    private String id;
    private List<Pickers> dialogBeans;

    /**
     * Status label, status id and comment start at the approve option (label "通过", id 2, comment
     * "同意"), so committing without opening the picker sends an approval.
     */
    public MutableLiveData<String> auditStatus = new MutableLiveData<>("通过");
    public MutableLiveData<Integer> auditStatusId = new MutableLiveData<>(2);
    public MutableLiveData<String> auditContent = new MutableLiveData<>("同意");
    /**
     * auditPerson and auditUserNo are public LiveData that no code in this class sets; auditUserNo
     * is sent as-is on commit, even when it is null.
     */
    public MutableLiveData<String> auditPerson = new MutableLiveData<>();
    public MutableLiveData<String> auditUserNo = new MutableLiveData<>();
    /**
     * Stays false until the pre-audit reply arrives, and it also stays false if that request
     * fails.
     */
    public MutableLiveData<Boolean> isShow = new MutableLiveData<>(false);
    //构造函数
    public AuditViewModel(Activity activity,String id) {
        this.dialogBeans = new ArrayList<>();
        this.activity = activity;
        this.id = id;
        // The query runs from the constructor, so the id must already be valid when the view model
        // is created.
        onIsLastAuditPerson();
    }

    //查询是否为最后一个审批人
    private void onIsLastAuditPerson(){
        addToCompositeDisposable(ServiceApi.INSTANCE.preAuditApi()
                .pre_audit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a data value of exactly 1 shows the extra section; any other value
                    // hides it.
                    if (result.getData() == 1){
                        isShow.setValue(true);
                    }else {
                        isShow.setValue(false);
                    }
                }, throwable -> {
                    // Failures hide the loading indicator, log the error and pass it to the base
                    // error callback, leaving isShow unchanged.
                    hideLoading();
                    LogUtils.e("error:  " + throwable);
                    showErrorCallback(throwable);
                }));
    }

    public void onAudit() {
        // The list is cleared first so that opening the dialog repeatedly does not add the two
        // options again.
        dialogBeans.clear();
        dialogBeans.add(new Pickers("通过",2));
        dialogBeans.add(new Pickers("驳回",3));
        CommonDialog.PickerViewDialog dialog = new CommonDialog.PickerViewDialog(activity, dialogBeans);
        dialog.setOnDialogClickListener(pickers -> {
            auditStatus.setValue(pickers.getShowConetnt());
            auditStatusId.setValue(pickers.getShowId());
            // Example: picking id 3 sets the label "驳回", the id 3 and the comment "不同意"; switching
            // back to id 2 resets the comment to "同意", overwriting any text edited in between.
            if (pickers.getShowId() == 2){
                auditContent.setValue("同意");
            }
            if (pickers.getShowId() == 3){
                auditContent.setValue("不同意");
            }
        });
        dialog.show();
    }

    public void JumpToPersonAudit() {
        // With a reject result no next approver may be chosen; otherwise the organization screen
        // opens for a result under the Config.intentKey.audit key.
        if (auditStatusId.getValue() == 3){
            getActivityUtils().showToast("审批结果为驳回,不可选择");
        }else {
            OrganizationActivity.startForResult(activity, Config.intentKey.audit, null);
        }
    }

    public void onCommit(){
        // Only the label is checked, and its default is non-empty, so this check fails only if the
        // view clears auditStatus.
        if (TextUtils.isEmpty(auditStatus.getValue())){
            getActivityUtils().showToast("请选择审批结果");
            return;
        }
        addToCompositeDisposable(ServiceApi.INSTANCE.AuditApplyApi()
                .audit_apply(id,auditStatusId.getValue(),auditContent.getValue(),auditUserNo.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The code "1" means success; any other code shows the server message and
                    // keeps the screen open.
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("操作成功");
                        // The event carrying 3 is posted before the activity finishes, so
                        // subscribers learn of the change while this screen is still alive.
                        EventBusUtil.postEvent(new EventBean<>(3));
                        // Set before finish so the caller sees the result.
                        activity.setResult(Activity.RESULT_OK);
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


    @Override
    public Activity getAppContext() {
        return activity;
    }
}
