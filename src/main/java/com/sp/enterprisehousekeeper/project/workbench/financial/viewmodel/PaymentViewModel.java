/*
 * Backs the payment request form: two pickers fill the payment method and the payment date, the
 * screen fills the other LiveData fields, and onPayMentCommit checks them and posts one approval
 * request. Both pickers do nothing after setClick(false). Commit follows the same path as the
 * borrowing form: type 2 only opens AuditActivity; a ProcessDetailResult.DataBean supplies the id
 * and, for approveStatus 3, the new node levels; and a code of "1" posts EventBean(3) and finishes
 * the activity. The request adds the method id, payee, bank, account and date, and uses type code
 * 11.
 */
package com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel;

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
import com.sp.enterprisehousekeeper.view.CommonDialog;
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

public class PaymentViewModel extends BaseViewModel {
    private Activity activity;
    private String id;
    /**
     * Starts true; when false, onPayWay and onPayTime return at once and leave payWay, PayWayId
     * and payTime unchanged.
     */
    private boolean isClick = true;
    //流程是否审批、抄送
    private boolean isApprover = false;
    private boolean isCc = false;
    //付款金额
    public MutableLiveData<String> money = new MutableLiveData<>();
    //付款方式
    public MutableLiveData<String> payWay = new MutableLiveData<>();
    //支付方式id
    public MutableLiveData<Integer> PayWayId = new MutableLiveData<>();
    //支付日期
    public MutableLiveData<String> payTime = new MutableLiveData<>();
    //支付对象
    public MutableLiveData<String> payObject = new MutableLiveData<>();
    //银行
    public MutableLiveData<String> bank = new MutableLiveData<>();
    public MutableLiveData<String> account = new MutableLiveData<>();
    //申请事由
    public MutableLiveData<String> reasou = new MutableLiveData<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    //删除的图片
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();
    private List<Map<Object, Object>> list = new ArrayList<>();

    /**
     * The picker options; cleared and refilled each time the picker opens, so repeated opens never
     * stack duplicates.
     */
    private List<Pickers> dialogBeans = new ArrayList<>();

    private Serializable serializable;
    private int type;

    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    /**
     * Counts approver (type 2) entries in the current commit; checked against FlowTypeList's size.
     */
    private int recordNum = 0;

    public void setClick(boolean click) {
        isClick = click;
    }

    public PaymentViewModel(Activity activity, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;
    }

    /**
     * 选择支付方式
     */
    public void onPayWay(){
        if(!isClick){
            return;
        }
        // Four fixed options, with ids 1 to 4 that are sent as the payment method id.
        dialogBeans.clear();
        dialogBeans.add(new Pickers("银行转账",1));
        dialogBeans.add(new Pickers("微信",2));
        dialogBeans.add(new Pickers("支付宝",3));
        dialogBeans.add(new Pickers("现金",4));
        CommonDialog.PickerViewDialog pickerViewDialog = new CommonDialog.PickerViewDialog(activity,dialogBeans);
        // Sets the display text and the id together; commit checks only payWay's text but sends
        // PayWayId.
        pickerViewDialog.setOnDialogClickListener(pickers -> {
            payWay.setValue(pickers.getShowConetnt());
            PayWayId.setValue(pickers.getShowId());
        });
        pickerViewDialog.show();

    }

    /**
     * 选择支付日期
     */
    public void onPayTime(){
        if(!isClick){
            return;
        }
        // Until a date is chosen, payTime starts at DateUtil.getTomoData(1) plus 09:00, which
        // stays if the picker is dismissed. A chosen date is kept and the picker opens on it.
        if (TextUtils.isEmpty(payTime.getValue())) payTime.setValue(DateUtil.getTomoData(1)+" 09:00");

        // The picker is limited to 2010-01-01 00:00 through 2030-01-01 00:00; a confirmed choice
        // replaces payTime.
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, time -> {
            payTime.setValue(time);
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
        // Opens on payTime, which the line above has already filled if it was empty.
        customDatePicker.show(payTime.getValue());
    }

    public void onPayMentCommit(){
        // Both counters are fields, so they are reset here or a second tap would add to the first
        // tap's count.
        recordNum = 0;
        isApprover = false;

        // Type 2 only opens the audit screen and skips validation and the upload.
        if (this.type == 2) {
            AuditActivity.start(activity, this.serializable);
            return;
        }
        // Checks run in this order and stop at the first failure, so only one toast is shown per
        // tap.
        if(TextUtils.isEmpty(money.getValue())){
            getActivityUtils().showToast("请输入付款金额");
            return;
        }
        if(TextUtils.isEmpty(payWay.getValue())){
            getActivityUtils().showToast("请选择付款方式");
            return;
        }
        if(TextUtils.isEmpty(payTime.getValue())){
            getActivityUtils().showToast("请选择支付日期");
            return;
        }
        if(TextUtils.isEmpty(reasou.getValue())){
            getActivityUtils().showToast("请输入付款事由");
            return;
        }
        // An empty list gets past this null check but fails the isApprover check that follows.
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

        // For example, with 3 required flow types and only 2 approvers chosen, the toast is shown
        // and nothing is sent.
        if (recordNum < FlowTypeList.getValue().size()){
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Turns each image path into a {"filePath": path} map. The list is cleared only inside
        // this branch, so null images leave the previous commit's maps in place.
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
            // Sorts the LiveData's own list in place, so the level pass below compares each entry
            // with its sorted neighbour.
            Collections.sort(infoBeans.getValue());
            if (dataBean.getApproveStatus() == 3) {
                // Levels start two above the highest level in the existing flows and then go up by
                // one per entry, except that consecutive "抄送人" entries repeat the previous level.
                // For example, with a max of 2 and names A, 抄送人, 抄送人, B the levels become 4, 5, 5,
                // 6. Entries with a null type name keep their level.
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
            // Without a DataBean the id is sent empty, and the flow list is sent in the order the
            // screen built it.
            id = "";
        }
        // Type code 11; payObject, bank and account are sent as they are, even if unset, because
        // none of them is validated above.
        final RequestBody body = ConversionMapUtil.getRequestBody(id,"","","","","","",0,money.getValue(),PayWayId.getValue(),
                payObject.getValue(),bank.getValue(),account.getValue(),"","",new ArrayList<>(),infoBeans.getValue(),list,deleteImages.getValue(),
                new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),0,
                payTime.getValue(),"",reasou.getValue(),"",11);
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            hideLoading();
                            LogUtils.e("success:  " + result);
                            // Only code "1" is success; any other code shows the server's msg and
                            // keeps the form open for another try.
                            if (result.getCode().equals("1")) {
                                getActivityUtils().showToast("提交成功");
                                EventBusUtil.postEvent(new EventBean<>(3));
                                activity.finish();
                            } else {
                                getActivityUtils().showToast(result.getMsg());
                            }
                        },
                        error -> {
                            // Network or parse failures end here; loading is hidden before
                            // showErrorCallback handles the error.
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
