/*
 * Builds and submits an expense-reimbursement request. Each detail row is inflated into the
 * supplied LinearLayout, and its amount and description fields write into that row's own map. The
 * map is appended to mapArray on every change. onSubmitCommit collapses repeated references to the
 * same map and publishes the list through mapList. It then checks amounts, the reason and the
 * approver picks against FlowTypeList, and packs everything into a RequestBody for the
 * apply_approve call. When a ProcessDetailResult.DataBean is passed in, its id is reused, and with
 * approve status 3 the chosen nodes are renumbered above its old flow. With type 2 the screen
 * instead opens AuditActivity without any validation.
 */
package com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseViewModel;
import com.sp.enterprisehousekeeper.base.Config;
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

public class SubmitViewModel extends BaseViewModel {
    private Activity activity;

    private String status;
    private int type;
    private LinearLayout linearLayout;
    /**
     * Only ever incremented, so titles keep counting after a delete: rows 1, 2, 3, delete 2, then
     * add gives row 4. It is also what decides whether a row gets a delete button.
     */
    public int index = 0;
    /**
     * Holds row maps by reference and often many times over, because setDataMap appends the map on
     * every write. For example, typing "12" into one row adds the same map twice until
     * onSubmitCommit drops the repeats.
     */
    public List<Map<Object, Object>> mapArray = new ArrayList<>();
    /**
     * Set in onSubmitCommit to the deduplicated rows; this is the row list sent in the request.
     */
    public MutableLiveData<List<Map<Object, Object>>> mapList = new MutableLiveData<>();

    public MutableLiveData<List<InfoBean>> infoBeans = new MutableLiveData<>();

    private boolean isApprover = false;
    private boolean isCc = false;

    public MutableLiveData<List<String>> images = new MutableLiveData<>();
    public MutableLiveData<List<Long>> deleteImages = new MutableLiveData<>();
    public MutableLiveData<String> resaous = new MutableLiveData<>();

    private String id;
    private Serializable serializable;

    /**
     * File-path maps built from images, one map per path, rebuilt on each submit that has images.
     */
    private List<Map<Object, Object>> list = new ArrayList<>();

    /**
     * Its size is the minimum number of approval nodes (flow node type 2) that onSubmitCommit
     * requires.
     */
    public MutableLiveData<List<Integer>> FlowTypeList = new MutableLiveData<>();
    private int recordNum = 0;//需要审批的数量

    public SubmitViewModel(Activity activity, String status, int type, LinearLayout linearLayout, Serializable serializable) {
        this.activity = activity;
        this.type = type;
        this.status = status;
        this.linearLayout = linearLayout;
        this.serializable = serializable;
        // For these two statuses no blank row is created, so any rows must come through addSubmit.
        // Since index starts at 0 there, the first added row is titled 1 and gets no delete
        // button.
        if (status.equals("to_person_detail") || status.equals(Config.intentKey.approval_modify)) {


        } else {
            // A new request starts with one blank row, titled 1, whose map is empty and not yet in
            // mapArray.
            index = 1;

            defaulSubmitLayout("报销明细" + index, index, "", "", new HashMap<>());


        }
    }

    private void defaulSubmitLayout(String submitTitle, int index, String money, String detailContent, Map<Object, Object> map) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_submit, null);
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        EditText etMoney = view.findViewById(R.id.et_money);
        EditText etDetail = view.findViewById(R.id.et_detail);

        // Read-only mode: fields are filled and disabled, no watchers are attached, and the map is
        // never written or added to mapArray.
        if (status.equals("to_person_detail")) {
            etMoney.setText(money);
            etDetail.setText(detailContent);
            etMoney.setEnabled(false);
            etDetail.setEnabled(false);
        } else {
            // The text is set before setEditData attaches its watchers, so the prefill does not
            // fire them; it is copied into the map explicitly so the row counts at submit without
            // being edited.
            if (!TextUtils.isEmpty(money)) {
                etMoney.setText(money);
                setDataMap("reimbursement", money, map);
            }


            if (!TextUtils.isEmpty(detailContent)) {
                etDetail.setText(detailContent);
                setDataMap("detail", detailContent, map);
            }

            setEditData(etMoney, etDetail, map);

            // The first row, by index, never gets a delete button, so at least that row stays on
            // screen.
            if (index > 1) {
                tv_delete.setVisibility(View.VISIBLE);
            }

        }

        // Every entry of this row's own map goes; the map sits in mapArray once per edit.
        tv_delete.setOnClickListener(v -> {

            linearLayout.removeView(view);
            for (int i = 0; i < mapArray.size(); i++) {
                if (mapArray.get(i) == map) {
                    // Stepping i back keeps it on the element that slid into the freed slot, so
                    // consecutive copies are all removed.
                    mapArray.remove(i--);
                }
            }

        });

        tv_delete.setText("删除该明细");
        tv_submit.setText(submitTitle);
        linearLayout.addView(view);

    }

    /**
     * index is raised first, so titles are 1-based and each added row after the first is
     * deletable.
     */
    public void addSubmit(String money, String detailContent) {
        index++;
        defaulSubmitLayout("报销明细" + index, index, money, detailContent, new HashMap<>());
    }

    /**
     * 提交
     */
    public void onSubmitCommit() {

        // Counters are reset because a submit can be retried after a failed check.
        recordNum = 0;//重新开始计算回归设置为0
        isApprover = false;

        // Removes later duplicates by reference and keeps the first, for example [A, A, B, A]
        // becomes [A, B]. j walks from the end, so a removal never shifts an index still to be
        // visited. Two different rows with equal text are different maps and both stay.
        for (int i = 0; i < mapArray.size(); i++) {
            for (int j = mapArray.size() - 1; j > i; j--) {
                if (mapArray.get(i) == mapArray.get(j)) {
                    mapArray.remove(j);

                }
            }
        }

        // mapList now refers to the same list object as mapArray.
        mapList.setValue(mapArray);

        if (type == 2) {
            AuditActivity.start(activity, serializable);
            return;
        }

        // Only rows whose fields were written are in the list. An untouched blank row never
        // entered mapArray and is neither checked here nor sent. A row fails if it was never typed
        // into (no key) or its amount was cleared to empty.
        for (int i = 0; i < mapList.getValue().size(); i++) {
            if (mapList.getValue().get(i).get("reimbursement") == null) {
                getActivityUtils().showToast("请输入报销金额");
                return;
            }
            if (TextUtils.isEmpty(mapList.getValue().get(i).get("reimbursement").toString())) {
                getActivityUtils().showToast("请输入报销金额");
                return;
            }
        }

        if (TextUtils.isEmpty(resaous.getValue())) {
            getActivityUtils().showToast("请输入报销事由");
            return;
        }

        if (infoBeans.getValue() == null) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Counts approval nodes (type 2) and notes whether any copy node (type 3) was picked.
        for (int i = 0; i < infoBeans.getValue().size(); i++) {
            if (infoBeans.getValue().get(i).getFlowNodeType() == 2) {//需要审批的类型
                isApprover = true;
                recordNum++;

            }
            if (infoBeans.getValue().get(i).getFlowNodeType() == 3) {//需要抄送的类型
                isCc = true;
            }
        }


        if (!isApprover) {
            getActivityUtils().showToast("请选择审批人");
            return;
        }

        // Fewer approval picks than required entries fails. For example, with 2 required and 1
        // picked, 1 < 2 shows the prompt.
        if (recordNum < FlowTypeList.getValue().size()) {//不等于审批数量，少了必选的审批

            getActivityUtils().showToast("请选择审批人");

            return;
        }

        // When images is null, list is left as it was, which is empty unless an earlier submit
        // filled it.
        if (images.getValue() != null) {
            list.clear();
            for (int i = 0; i < images.getValue().size(); i++) {
                Map<Object, Object> map = new HashMap<>();
                map.put("filePath", images.getValue().get(i));
                list.add(map);
            }
        }


        if (serializable instanceof ProcessDetailResult.DataBean) {
            ProcessDetailResult.DataBean detailResult = (ProcessDetailResult.DataBean) serializable;
            id = detailResult.getId();
            // Sorted by InfoBean's natural order; the levels below are handed out in that order.
            Collections.sort(infoBeans.getValue());
            // For status 3, the first chosen node gets the highest old flow level plus 2, and each
            // later node gets one more than its predecessor. Consecutive nodes with the same type
            // name containing "抄送人" share a level. For example, with max 4 you get 6, 7, 8, 8.
            // Nodes with a null type name are skipped and keep their level.
            if (detailResult.getApproveStatus() == 3) {
                int max = Collections.max(detailResult.getFlows()).getNodeLevel();
                for (int i = 0; i < infoBeans.getValue().size(); i++) {
                    InfoBean infoBean = infoBeans.getValue().get(i);
                    if (i == 0) {
                        infoBean.setNodeLevel(max + 2);
                    } else if (i > 0) {
                        if (infoBean.getFlowNodeTypeName() == null) {
                            continue;
                        }
                        if (infoBean.getFlowNodeTypeName().equals(infoBeans.getValue().get(i - 1).getFlowNodeTypeName()) && infoBean.getFlowNodeTypeName().contains("抄送人")) {
                            infoBean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel());

                        } else {
                            infoBean.setNodeLevel(infoBeans.getValue().get(i - 1).getNodeLevel() + 1);
                        }
                    }
                }
            }
        } else {
            // A new request sends an empty id.
            id = "";
        }

        // Only the id, approvers, file list, deleted image ids, detail rows and reason come from
        // this form; the other arguments are fixed empty or zero values.
        RequestBody requestBody = ConversionMapUtil.getRequestBody(id, "",
                "", "","", "", "", 0, "", 0,"","",
                "","", "", new ArrayList<>(), infoBeans.getValue(), list,
                deleteImages.getValue(), mapList.getValue(), new ArrayList<>(), new ArrayList<>(), 0,"", "",
                resaous.getValue(), "", 10);


        // The request runs on the io scheduler and its result is handled on the main thread; the
        // subscription is registered with the view model's disposables.
        addToCompositeDisposable(
                ServiceApi.INSTANCE.applyApproveApi().apply_approve(requestBody).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            hideLoading();
                            LogUtils.e("success:  " + result);

                            // Code "1" is success: toast, post EventBean 3, close the screen. Any
                            // other code shows the server message and keeps the form open.
                            if (result.getCode().equals("1")) {
                                getActivityUtils().showToast("提交成功");
                                EventBusUtil.postEvent(new EventBean<>(3));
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

    /**
     * 编辑时
     *
     * @param etMoney
     * @param etDetail
     */
    private void setEditData(EditText etMoney, EditText etDetail, Map<Object, Object> map) {

        // Each field keeps its current watcher in its tag, so binding the same EditText again
        // replaces the watcher instead of stacking a second one. Freshly inflated views have no
        // tag, so nothing is removed the first time.
        if (etMoney.getTag() instanceof TextWatcher) {
            etMoney.removeTextChangedListener((TextWatcher) etMoney.getTag());
        }

        if (etDetail.getTag() instanceof TextWatcher) {
            etDetail.removeTextChangedListener((TextWatcher) etDetail.getTag());
        }

        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is written into the map as soon as it changes, so a submit or a delete
                // right after typing sees it.
                setDataMap("reimbursement", s.toString(), map);
            }
        };


        etMoney.addTextChangedListener(moneyWatcher);

        etMoney.setTag(moneyWatcher);


        // Same write as the amount field, but stored under "detail".
        TextWatcher detailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setDataMap("detail", s.toString(), map);
            }
        };


        etDetail.addTextChangedListener(detailWatcher);

        etDetail.setTag(detailWatcher);
    }

    /**
     * Writes the key and appends the same map again on every call; the duplicates this produces
     * are collapsed in onSubmitCommit.
     */
    private void setDataMap(Object key, Object value, Map<Object, Object> map) {
        map.put(key, value);
        mapArray.add(map);
    }


}
