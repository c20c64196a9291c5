/*
 * Holds the seal-use request form and submits it as approval flow type 12. The screen fills time,
 * reason, participants and images through the public LiveData fields, then calls onCommit.
 * onCommit validates the form and renumbers node levels when a returned process is being edited.
 * It then builds a RequestBody and posts it on the io scheduler, handling the reply on the main
 * thread.
 */
package com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SealViewModel extends BaseViewModel {
    private Activity activity;
    private int type; //1--提交   2---审批
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    /**
     * Participants chosen for the flow. flowNodeType 2 counts as an approver and 3 as cc. On edit,
     * the list is sorted and its levels are rewritten in place.
     */
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();
    public MutableLiveData<String> time = new MutableLiveData<>();
    /**
     * One map per image path under "filePath". It is rebuilt only when images is non-null,
     * otherwise the previous contents are sent again.
     */
    private List<Map<Object, Object>> list = new ArrayList<>();
    /**
     * Its size sets how many approver entries onCommit requires.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private int recordNum = 0;
    private boolean isApprover = false, isCc = false;
    private String id;
    private Serializable serializable;

    public SealViewModel(Activity activity, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;

    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

    public void onCommit() {
        // Both are raised only inside the loop below, so they must start fresh on each attempt, or
        // a retry after removing approvers would pass.
        recordNum = 0;
        isApprover = false;
        // Type 2 skips validation entirely and only opens the audit screen with the same
        // serializable.
        if (type == 2) {
            AuditActivity.start(activity, serializable);
            return;
        }
        // Order of checks: time, reason, participants present, at least one approver, enough
        // approvers. Only the first failing check shows its toast.
        if (TextUtils.isEmpty(time.getValue())) {
            getActivityUtils().showToast("请选择使用时间");
            return;
        }
        if (TextUtils.isEmpty(reasou.getValue())) {
            getActivityUtils().showToast("请输入申请事由");
            return;
        }
        if (infoBeans.getValue() == null) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        for (int i = 0; i < infoBeans.getValue().size(); i++) {
            if (infoBeans.getValue().get(i).getFlowNodeType() == 2) {
                isApprover = true;
                recordNum++;
            }
            if (infoBeans.getValue().get(i).getFlowNodeType() == 3) {
                isCc = true;
            }
        }
        if (!isApprover) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        // Example: FlowTypeList has 3 entries and two approvers are chosen, so 2 < 3 and the user
        // is asked again to choose approvers.
        if (recordNum < FlowTypeList.getValue().size()) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }
        if (images.getValue() != null) {
            list.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                Map<Object, Object> map = new HashMap<>();
                map.put("filePath", images.getValue().get(i));
                list.add(map);
            }
        }
        // Editing an existing process sends its id. Any other serializable sends an empty id.
        if (serializable instanceof ProcessDetailResult.DataBean) {
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
            id = dataBean.getId();
            // The renumbering below derives each level from the previous element, so the list must
            // be in InfoBean's natural order first.
            Collections.sort(infoBeans.getValue());
            if (dataBean.getApproveStatus() == 3) {
                // 重新修改的流程 审批节点需要重新赋值
                int maxLevel = Collections.max(dataBean.getFlows()).getNodeLevel();
                for (int i = 0; i < infoBeans.getValue().size(); i++) {
                    InfoBean bean = infoBeans.getValue().get(i);
                    if (i == 0) {
                        bean.setNodeLevel(maxLevel + 2);
                    } else if (i > 0 && bean.getFlowNodeTypeName() != null) {
                        if (bean.getFlowNodeTypeName().equals(infoBeans.getValue().get(i - 1).getFlowNodeTypeName()) && bean.getFlowNodeTypeName().contains("抄送人")) {
                            bean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel());
                        } else {
                            bean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel() + 1);
                        }
                    }
                }
            }
        } else {
            id = "";
        }
        // The chosen time and the reason are the only text fields filled. The final argument fixes
        // the flow type at 12.
        RequestBody body = ConversionMapUtil.getRequestBody(id, "", "", "", "", "", "", 0, "", 0, "", "", "", "", "", new ArrayList<>(), infoBeans.getValue()
                , list, deleteImages.getValue(), new ArrayList<>()
                , new ArrayList<>(), new ArrayList<>(), 0, time.getValue(), "", reasou.getValue(), "", 12);

        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    // Code "1" means success: a toast is shown, EventBean 3 is posted on the event
                    // bus, and the activity closes. Otherwise the server's msg is shown and the
                    // form stays open for another try.
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("提交成功");
                        EventBusUtil.postEvent(new EventBean<>(3));
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, error -> {
                    // Errors also clear the loading state before showErrorCallback reports them.
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }
}
