/*
 * Shows a procurement application form, either blank for a new request or filled from an existing
 * record passed in the intent, and binds it to a ProcurementViewModel. initView reads the extras
 * written by start, builds the view model, then decides the title, read-only state and bottom
 * button from the record's flows and the type extra. One shared Bundle carries the record and an
 * approval flag to the attachment, status, modify and approver fragments. Data coming back from
 * those fragments through the listener callbacks, and from EventBus events, is pushed into the
 * view model's LiveData, which the view model reads when the form is submitted.
 */
package com.sp.enterprisehousekeeper.project.workbench.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityProcurementBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.other.viewmodel.ProcurementViewModel;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.util.ParamterUtils;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcurementActivity extends BaseActivity<ActivityProcurementBinding> implements OnDataListener, onDataApprovalListener {

    /**
     * Created in initView and set to null in onDestroy; every listener callback and eventHandle
     * writes into its LiveData, so they assume it is still set.
     */
    private  ProcurementViewModel procurementViewModel ;
    /**
     * Collects the id of each removed attachment across deleteData calls. The same list object is
     * handed to the view model each time, so it always sees every id removed so far, including
     * repeats.
     */
    private List<Long> deleteIcons = new ArrayList<>();

    /**
     * The type and status extras drive the layout in initView; a missing type is read back as 0.
     */
    public static void start(Activity activity ,String status,int type,Serializable serializable){
        Intent intent = new Intent(activity, ProcurementActivity.class);
        intent.putExtra(Config.intentKey.procurement,serializable);
        intent.putExtra("status",status);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        String userName = SpUtils.INSTANCE.getUserName();
        // Null for a new application, in which case the instanceof check below fails and the blank
        // form path runs.
        Serializable data = getIntent().getSerializableExtra(Config.intentKey.procurement);
        String status = getIntent().getStringExtra("status");
        int type = getIntent().getIntExtra("type", 0);
        //初始化 ViewModel
        procurementViewModel = new ProcurementViewModel(this,type,data);
        getMDataBinding().setViewModel(procurementViewModel);
        getMDataBinding().setLifecycleOwner(this);
        // 附件
        AddIconFragment addIconFragment = new AddIconFragment(this);
        // One Bundle is shared by every fragment below; the intent_approval key is written only
        // after StatusFragment and ModifyFragment have been given it.
        Bundle bundle = new Bundle();
        if (data instanceof ProcessDetailResult.DataBean){
            getMDataBinding().titlebar.title.setText("流程详情");
            ProcessDetailResult.DataBean dataBean = (ProcessDetailResult.DataBean) data;
            // Read-only detail view: setClick(false) makes the view model's time and pay-way
            // pickers return at once, and the two text fields are disabled.
            if (status.equals("to_person_detail")){
                procurementViewModel.setClick(false);
                getMDataBinding().etDec.setEnabled(false);
                getMDataBinding().etMoney.setEnabled(false);
                // 状态
                StatusFragment statusFragment = new StatusFragment();
                bundle.putSerializable(Config.intentKey.leave,data);
                statusFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container_status,statusFragment).commit();
                // 底部
                if (type == 2){
                    getMDataBinding().ivCommit.setText("审批");
                    if (dataBean.isShowAuit()){
                        for (int i = 0; i < dataBean.getFlows().size(); i++) {
                            ProcessDetailResult.DataBean.FlowsBean flowsBean = dataBean.getFlows().get(i);
                            if (!flowsBean.getChineseName().equals(userName) && flowsBean.getFlowNodeType() == 2 && flowsBean.getAuditStatus() == 1 ){
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                            } else if (flowsBean.getChineseName().equals(userName) && flowsBean.getFlowNodeType() == 2 && flowsBean.getAuditStatus() == 1 ){
                                getMDataBinding().ivCommit.setVisibility(View.VISIBLE);
                                break;
                            }else if (dataBean.getApproveStatus() == 2 || flowsBean.getAuditStatus() != 1){
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                            }
                        }
                        // With an empty flows list the loop never runs, so the button is hidden
                        // here.
                        if (dataBean.getFlows().size() <= 0){
                            setMargin();
                            getMDataBinding().ivCommit.setVisibility(View.GONE);
                        }
                    }else {
                        setMargin();
                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                    }
                }else if (type == 3){
                    setMargin();
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                } else {
                    // bottom
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                    if (dataBean.getApproveStatus() != 2){
                        ModifyFragment modifyFragment = new ModifyFragment();
                        modifyFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_commit,modifyFragment).commit();
                    }else setMargin();
                }
                // Detail screens tag the bundle with process_detail. Other screens use 16, the
                // same number ProcurementViewModel sends as the last argument of its request.
                bundle.putInt(Config.intentKey.intent_approval,Config.intentKey.process_detail);
            }else {
                bundle.putInt(Config.intentKey.intent_approval,16);
            }
            // 数据
            procurementViewModel.time.setValue(dataBean.getApplyStartTime());
            procurementViewModel.dec.setValue(dataBean.getApplyReason());
            procurementViewModel.money.setValue(dataBean.getLoanAmount());
            procurementViewModel.payWay.setValue(ParamterUtils.getInstance().getPayWay(dataBean.getPayType()));
            procurementViewModel.PayWayId.setValue(dataBean.getPayType());
        }else {
            getMDataBinding().titlebar.title.setText("采购申请");
            bundle.putInt(Config.intentKey.intent_approval,16);
        }
        // Also written for a new application, where data is null.
        bundle.putSerializable(Config.intentKey.leave,data);
        addIconFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_add_icon,addIconFragment).commit();

        // 审批人
        ApprovalFragment approvalFragment = new ApprovalFragment(this);
        approvalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_approval,approvalFragment).commit();
    }

    /**
     * Removes the bottom space beside the commit button when it is hidden. It edits the existing
     * RelativeLayout params in place, which takes effect because it runs in onCreate before the
     * first layout pass.
     */
    private void setMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDataBinding().scrollView.getLayoutParams();
        layoutParams.bottomMargin = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (getSupportFragmentManager().getFragments().size() > 0){
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void eventHandle(EventBean<Object> event) {
        super.eventHandle(event);
        int eventCode = event.getEventCode();
        if (eventCode == 3){
            finish();
        }
        if (eventCode == 22){
            List<Integer> data = (List<Integer>) event.getData();
            procurementViewModel.FlowTypeList.setValue(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        procurementViewModel = null;
    }

    @Override
    public void getData(Object data) {
        List<String> lists = (List<String>) data;
        procurementViewModel.images.setValue(lists);
    }

    @Override
    public void deleteData(Object data) {
        if (data instanceof Long){
            Long id = (Long) data;
            if (id != null){
                deleteIcons.add(id);
                procurementViewModel.deleteImages.setValue(deleteIcons);
            }
        }
    }

    @Override
    public void getEntityData(Object data) {
        List<InfoBean> lists = (List<InfoBean>) data;
        procurementViewModel.infoBeans.setValue(lists);
    }

    @Override
    public void getDataList(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_procurement;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
