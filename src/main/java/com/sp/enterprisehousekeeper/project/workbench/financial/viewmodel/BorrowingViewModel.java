/*
 * Backs the borrowing request form: the screen fills the LiveData fields with the amount, the
 * reason, the approver and copy list and the image paths, and onBorrowingCommit checks them,
 * builds one request body and posts it through the approval API. When type is 2 the commit only
 * opens AuditActivity with the Serializable given to the constructor. When that Serializable is a
 * ProcessDetailResult.DataBean, its id is sent and, for approveStatus 3, node levels are
 * renumbered to follow its existing flows. A response code of "1" posts EventBean(3) and finishes
 * the activity.
 */
package com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel;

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

public class BorrowingViewModel extends BaseViewModel {

    private Activity activity;
    //流程是否审批、抄送
    private boolean isApprover = false;
    private boolean isCc = false;
    /**
     * One map per image path, keyed "filePath". It is rebuilt only when images is non-null, so
     * with null images it keeps the maps from an earlier commit.
     */
    private List<Map<Object, Object>> list = new ArrayList<>();

    //费用金额
    public MutableLiveData<String> money = new MutableLiveData<>();
    //申请事由
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private Serializable serializable;
    private int type;
    private String id;
    /**
     * Counts entries with flow node type 2 in the current commit; compared against the size of
     * FlowTypeList.
     */
    private int recordNum = 0;


    public BorrowingViewModel(Activity activity, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;
    }


    /**
     * 提交
     */
    public void onBorrowingCommit(){
        // The counters are fields, so they are reset here or a second tap would add to the first
        // tap's count.
        recordNum = 0;
        isApprover = false;
        if (this.type == 2) {
            AuditActivity.start(activity, this.serializable);
            return;
        }
        if (TextUtils.isEmpty(money.getValue())) {
            getActivityUtils().showToast("请选择费用金额");
            return;
        }
        if (TextUtils.isEmpty(reasou.getValue())) {
            getActivityUtils().showToast("请输入申请事由");
            return;
        }
        // Only null is caught here; an empty list passes and is then rejected by the isApprover
        // check below.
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

        // There must be at least as many type-2 entries as FlowTypeList items; for example, with 2
        // required types and one approver chosen, the toast is shown and nothing is sent.
        if (recordNum < FlowTypeList.getValue().size()){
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
        ProcessDetailResult.DataBean dataBean;
        if (this.serializable instanceof ProcessDetailResult.DataBean) {
            dataBean = (ProcessDetailResult.DataBean) this.serializable;
            id = dataBean.getId();
            // Sorts the LiveData's own list in place by InfoBean's natural order, so the loop
            // below compares each entry with its sorted neighbour.
            Collections.sort(infoBeans.getValue());
            if (dataBean.getApproveStatus() == 3) {
                // Levels start two above the highest existing flow level and then go up by one per
                // entry, except that consecutive "抄送人" entries share a level. For example, with a
                // max of 4 and names A, B, 抄送人, 抄送人 the levels become 6, 7, 8, 8. Entries whose
                // type name is null keep their current level.
                int max = Collections.max(dataBean.getFlows()).getNodeLevel();for (int i=0;i<infoBeans.getValue().size();i++){
                    InfoBean infoBean = infoBeans.getValue().get(i);
                    if(i==0){
                        infoBean.setNodeLevel(max+2);
                    }else if(i>0&&infoBean.getFlowNodeTypeName()!=null){
                        if(!infoBean.getFlowNodeTypeName().equals(infoBeans.getValue().get(i-1).getFlowNodeTypeName())){
                            infoBean.setNodeLevel(infoBeans.getValue().get(i-1).getNodeLevel()+1);
                        }else {
                            if(infoBean.getFlowNodeTypeName().contains("抄送人")){
                                infoBean.setNodeLevel(infoBeans.getValue().get(i-1).getNodeLevel());
                            }else {
                                infoBean.setNodeLevel(infoBeans.getValue().get(i-1).getNodeLevel()+1);
                            }

                        }
                    }}
            }
        } else {
            id = "";
        }
        // Posted with request type code 9; apart from the amount, reason, flow list, images and
        // deleted images, the fields are blanks, zeros or empty lists.
        final RequestBody body = ConversionMapUtil.getRequestBody(id, "", "", "", "", "", "", 0, money.getValue(), 0, "", "", "", "",
                "", new ArrayList<>(), infoBeans.getValue(), list, deleteImages.getValue(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), 0, "", "", reasou.getValue(), "", 9);
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // hideLoading runs on both the success path and the error path.
                            hideLoading();
                            LogUtils.e("success:  " + result);
                            if (result.getCode().equals("1")) {
                                getActivityUtils().showToast("提交成功");
                                // The event is posted before finish(), while the activity still
                                // exists.
                                EventBusUtil.postEvent(new EventBean<>(3));
                                activity.finish();
                            } else {
                                getActivityUtils().showToast(result.getMsg());
                            }
                        },
                        error -> {
                            hideLoading();
                            LogUtils.e("error:  " + error);
                            showErrorCallback(error);
                        }));
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }
}
