/*
 * Holds the state of a procurement form with a time, description, total price, payment method,
 * approvers and attachments, and submits it as request kind 16. ProcurementActivity fills the
 * LiveData for approvers, images, deleted image ids and required flow types, and turns the pickers
 * off for read-only details through setClick. onProcurementCommit checks the fields in a fixed
 * order and renumbers approver levels when resubmitting a rejected record. It then posts the
 * request and, on success, broadcasts event 3 and finishes the activity.
 */
package com.sp.enterprisehousekeeper.project.workbench.other.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.entity.SmsResult;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.AuditActivity;
import com.sp.enterprisehousekeeper.util.ConversionMapUtil;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ProcurementViewModel extends BaseViewModel {

    private Activity activity;
    private  int type ;
    private Serializable serializable;
    /**
     * isClick is cleared by the activity for read-only details, which turns both pickers into
     * no-ops.
     */
    private  boolean isClick = true,isApprover = false,isCc = false;
    public MutableLiveData<String> time = new MutableLiveData<>();
    public MutableLiveData<String> dec = new MutableLiveData<>();
    public MutableLiveData<String> money = new MutableLiveData<>();
    public MutableLiveData<String> payWay = new MutableLiveData<>();
    /**
     * Numeric code of the chosen payment option (1 to 4 from setPayWay, or the record's pay type),
     * sent with the request; payWay is only its display text.
     */
    public MutableLiveData<Integer> PayWayId = new MutableLiveData<>();
    /**
     * Rebuilt on every setPayWay call; it is cleared first so the options never repeat.
     */
    private List<Pickers> dialogBeans = new ArrayList<>();
    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();
    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();
    /**
     * Set from event 22; its size is the least number of approver nodes a submit accepts.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private String id;
    private int recordNum = 0; // 记录审批人数
    private List<Map<Object,Object>> list = new ArrayList<>();

    public ProcurementViewModel(Activity activity, int type, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.serializable = serializable;
    }

    @Override
    public Activity getAppContext() {
        return activity;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    // 日期
    public void setTime(){
        if (!isClick) return;
        // Before the picker opens, the value is replaced by the date from DateUtil.getTomoData(-1)
        // at 09:00, so the picker starts there and a time chosen earlier is overwritten.
        time.setValue(DateUtil.getTomoData(-1) + " 09:00");
        CustomDatePicker customDatePicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String selectedTime) {
                time.setValue(selectedTime);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00"); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(time.getValue());
    }

    // 支付方式
    public void setPayWay(){
        if (!isClick) return;
        dialogBeans.clear();
        dialogBeans.add(new Pickers("银行转账",1));
        dialogBeans.add(new Pickers("微信",2));
        dialogBeans.add(new Pickers("支付宝",3));
        dialogBeans.add(new Pickers("现金",4));
        CommonDialog.PickerViewDialog dialog = new CommonDialog.PickerViewDialog(activity, dialogBeans);
        dialog.setOnDialogClickListener(new CommonDialog.PickerViewDialog.OnClickListener() {
            @Override
            public void onResultListener(Pickers picker) {
                payWay.setValue(picker.getShowConetnt());
                PayWayId.setValue(picker.getShowId());

            }
        });
        dialog.show();
    }
    /**
     * Type 2 goes straight to AuditActivity. Otherwise time, description, price, payment method
     * and approvers are checked in that order, and the first empty one stops the submit with a
     * toast. Only nodes of flow type 2 are counted: with FlowTypeList of size 2 and a selection of
     * [approver, cc], recordNum is 1 and the submit stops. FlowTypeList must hold a list by this
     * point.
     */
    public void onProcurementCommit(){
        recordNum = 0;
        isApprover = false;
        if (type == 2){
            AuditActivity.start(activity,serializable);
            return;
        }
        if (TextUtils.isEmpty(time.getValue())) {
            getActivityUtils().showToast("请选择采购时间");
            return;
        }else if (TextUtils.isEmpty(dec.getValue())) {
            getActivityUtils().showToast("请输入采购物品描述");
            return;
        }else if (TextUtils.isEmpty(money.getValue())) {
            getActivityUtils().showToast("请输入采购总价");
            return;
        }else if (TextUtils.isEmpty(payWay.getValue())) {
            getActivityUtils().showToast("请选择支付方式");
            return;
        }else if (infoBeans.getValue() == null) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }else {
            for (int i = 0; i < infoBeans.getValue().size(); i++) {
                // 记录类型为审批的数量
                if (infoBeans.getValue().get(i).getFlowNodeType() == 2){
                    isApprover = true;
                    recordNum++;
                }
            }
            if (isApprover == false){
                getActivityUtils().showToast("请选择审批人");
                return;
            }else {
                if (recordNum < FlowTypeList.getValue().size()){
                    getActivityUtils().showToast("请选择审批人");
                    return;
                }
            }
        }

        // The list is cleared only when images are present, then refilled with one filePath map
        // per path.
        if (images.getValue() != null){
            list.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                HashMap<Object, Object> map = new HashMap<>();
                map.put("filePath",images.getValue().get(i));
                list.add(map);
            }
        }
        // For an existing record, its id is reused and the selection is sorted. Approve status 3
        // renumbers levels after the record's highest flow level: the first entry gets max+2, and
        // each next one gets previous+1, or the previous level when both share a type name
        // containing the cc label. Max 3 with [approver, approver, cc] gives 5, 6, 7.
        if (serializable instanceof ProcessDetailResult.DataBean){
            ProcessDetailResult.DataBean dataBean =  (ProcessDetailResult.DataBean) serializable;
            id = dataBean.getId();
            // 排序
            Collections.sort(infoBeans.getValue());
            if (dataBean.getApproveStatus() == 3) {
                // 最大节点
                int maxNodeLevel = Collections.max(dataBean.getFlows()).getNodeLevel();
                for (int i = 0; i < infoBeans.getValue().size(); i++) {
                    InfoBean infoBean = infoBeans.getValue().get(i);
                    if (i == 0) {
                        infoBean.setNodeLevel(maxNodeLevel + 2);
                    } else if (i > 0 && infoBean.getFlowNodeTypeName() != null) {
                        if (infoBean.getFlowNodeTypeName().equals(infoBeans.getValue().get(i - 1).getFlowNodeTypeName()) && infoBean.getFlowNodeTypeName().contains("抄送人")){
                            infoBean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel());
                        }else {
                            infoBean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel() + 1);
                        }
                    }
                }
            }
        }else id = "";
        // Positional arguments: the price and pay-way id fill the money slots, the description
        // goes in the reason slot, and 16 marks this as a procurement request.
        RequestBody requestBody = ConversionMapUtil.getRequestBody(id, "", "", "", "", "", "", 0, money.getValue(), PayWayId.getValue(), "", "", "", "", "",
                new ArrayList<>(), infoBeans.getValue(), list,deleteImages.getValue(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, time.getValue(), "", dec.getValue(), "", 16);
        // The success path posts event 3, which the activity also handles by finishing; any
        // non-"1" code shows the server's message and leaves the form open.
        addToCompositeDisposable(ServiceApi.INSTANCE.applyApproveApi().apply_approve(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SmsResult<Object>>() {
                    @Override
                    public void accept(SmsResult<Object> result) throws Exception {
                        hideLoading();
                        LogUtils.e("success:  " + result);
                        if (result.getCode().equals("1")) {
                            getActivityUtils().showToast("提交成功");
                            EventBusUtil.postEvent(new EventBean<>(3));
                            activity.finish();
                        }else {
                            getActivityUtils().showToast(result.getMsg());
                        }
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        LogUtils.e("error:  " + e);
                        showErrorCallback(e);
                    }
                }));

    }

}
