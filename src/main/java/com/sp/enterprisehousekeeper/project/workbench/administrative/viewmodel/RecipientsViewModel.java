/*
 * Holds the form state for an asset request or return screen, checks it, and submits it as an
 * approval flow. The constructor picks flow type 14 or 15 from jumpStatus, and onCommit passes
 * that value to the request. JumpToAssetsList opens the picker with the current selection, and the
 * results flow back through the public LiveData fields. onCommit validates the selected assets,
 * the reason and the participants. It then renumbers node levels when a returned process is being
 * edited, builds a RequestBody and posts it on the io scheduler. Success is handled on the main
 * thread.
 */
package com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.assets.AssetsListActivity;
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

public class RecipientsViewModel extends BaseViewModel {
    /**
     * Flow participants. On commit, entries with flowNodeType 2 are counted as approvers and
     * entries with flowNodeType 3 as cc. The list is sorted and its node levels are rewritten in
     * place when an existing process is edited.
     */
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> assetsList = new MutableLiveData<>();
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    private Activity activity;
    private int type; //1--提交   2---审批
    /**
     * Upload payload built from images, one map per path under the "filePath" key. It is cleared
     * only when images is non-null, so a null images leaves the entries from the last commit in
     * place.
     */
    private List<Map<Object, Object>> list = new ArrayList<>();
    /**
     * Its size is the minimum number of approver entries (flowNodeType 2) that infoBeans must hold
     * before onCommit submits.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private int recordNum = 0;
    private String jumpStatus;
    private boolean isApprover = false, isCc = false;
    private String id = "";
    /**
     * Gates JumpToAssetsList. It starts true and changes only through setClick, for example to
     * make the screen read-only.
     */
    private boolean isClick = true;
    private int flowType = 0;
    private Serializable serializable;


    public RecipientsViewModel(Activity activity, String jumpStatus, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.jumpStatus = jumpStatus;
        this.serializable = serializable;
        // The request variant gets flowType 14, and any other jumpStatus gets 15. The toasts in
        // onCommit branch on the same comparison.
        if (jumpStatus.equals(Config.intentKey.recipients_jump)) {
            this.flowType = 14;
        } else {
            this.flowType = 15;
        }

    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void JumpToAssetsList() {
        if (!isClick) {
            return;
        }
        // Passes the current selection, which may still be null, so the picker can show what is
        // already chosen.
        AssetsListActivity.startForResult(activity, "SELECT", jumpStatus, serializable, assetsList.getValue());
    }


    public void onCommit() {
        // These are reset here because both are only raised in the loop below, and a value left
        // over from an earlier attempt would skip the approver check.
        recordNum = 0;
        isApprover = false;
        // In approval mode nothing is validated or sent. The screen only hands the same
        // serializable to AuditActivity.
        if (type == 2) {
            AuditActivity.start(activity, serializable);
            return;
        }
        // A null list (never picked) and an empty list (picked, then cleared) both stop here with
        // the same message.
        if (assetsList.getValue() == null) {
            if (jumpStatus.equals(Config.intentKey.recipients_jump)) {
                getActivityUtils().showToast("请选择领用物品");
            } else {
                getActivityUtils().showToast("请选择退库物品");
            }
            return;
        }
        if (assetsList.getValue().size() <= 0) {
            if (jumpStatus.equals(Config.intentKey.recipients_jump)) {
                getActivityUtils().showToast("请选择领用物品");
            } else {
                getActivityUtils().showToast("请选择退库物品");
            }
            return;
        }
        if (TextUtils.isEmpty(reasou.getValue())) {
            if (jumpStatus.equals(Config.intentKey.recipients_jump)) {
                getActivityUtils().showToast("请输入领用事由");
            } else {
                getActivityUtils().showToast("请输入退库事由");
            }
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
        // Example: FlowTypeList holds 2 entries and infoBeans holds one approver and one cc, so
        // recordNum is 1, 1 < 2, and the commit stops.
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
        // A ProcessDetailResult.DataBean means an existing process is being edited, so its id goes
        // into the request. Any other serializable sends an empty id.
        if (serializable instanceof ProcessDetailResult.DataBean) {
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) serializable;
            id = dataBean.getId();
            // Sorts by InfoBean's natural order. The renumbering below relies on it, because each
            // level is derived from the previous element.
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

        // Most arguments are blank or empty for this form. Only the id, participants, images,
        // deleted images, assets, reason and flowType carry data.
        RequestBody body = ConversionMapUtil.getRequestBody(id, "", "", "", "", "", "", 0, "", 0, "", "", "", "", "", new ArrayList<>(), infoBeans.getValue()
                , list, deleteImages.getValue(), new ArrayList<>(), assetsList.getValue(), new ArrayList<>(), 0, "", "", reasou.getValue(), "", flowType);

        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    hideLoading();
                    LogUtils.e("success:  " + result);
                    // Code "1" is success. The screen posts EventBean 3, which other screens can
                    // listen for, and closes. Any other code shows the server's message and keeps
                    // the form open.
                    if (result.getCode().equals("1")) {
                        getActivityUtils().showToast("提交成功");
                        EventBusUtil.postEvent(new EventBean<>(3));
                        activity.finish();
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, error -> {
                    hideLoading();
                    LogUtils.e("error:  " + error);
                    showErrorCallback(error);
                }));
    }
}
