/*
 * Hosts the "other application" form, both for a new application and for viewing an existing
 * process record. The launch payload sets the mode. A ProcessDetailResult.DataBean fills time and
 * reason from the record. With status "to_person_detail" it also locks editing, adds a status
 * fragment, and uses type to decide between a commit button and a modify fragment. Any other
 * payload, null included, is treated as a new application. In every case AddIconFragment and
 * ApprovalFragment are attached. The listener callbacks push images, deleted ids and info items
 * into GeneralViewModel, and event-bus events either close the screen or set the flow list.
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
import com.sp.enterprisehousekeeper.databinding.ActivityGeneralBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.other.viewmodel.GeneralViewModel;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneralActivity extends BaseActivity<ActivityGeneralBinding> implements OnDataListener, onDataApprovalListener {


    private GeneralViewModel generalViewModel;
    /**
     * Collects ids reported through deleteData for the activity's lifetime. The same list object
     * is pushed into deleteImages each time, so the view model always sees every id collected so
     * far.
     */
    private List<Long> deleteIcons = new ArrayList<>();

    /**
     * The status is read back as "status" and compared with "to_person_detail". The data is
     * stored under Config.intentKey.general.
     */
    public static void start(Activity activity, String status, int type, Serializable data){
        Intent intent = new Intent(activity,GeneralActivity.class);
        intent.putExtra(Config.intentKey.general,data);
        intent.putExtra("status",status);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        String userNo = SpUtils.INSTANCE.getUserNo();
        Serializable data = getIntent().getSerializableExtra(Config.intentKey.general);
        String status = getIntent().getStringExtra("status");
        // A missing type defaults to 0, which falls through to the last branch below.
        int type = getIntent().getIntExtra("type",0);
        generalViewModel = new GeneralViewModel(this, type, data);
        getMDataBinding().setViewModel(generalViewModel);
        getMDataBinding().setLifecycleOwner(this);

        AddIconFragment addIconFragment = new AddIconFragment(this);
        // One bundle is shared by every fragment created here. Its keys are filled in step by step
        // as the branches run.
        Bundle bundle = new Bundle();

        if(data instanceof ProcessDetailResult.DataBean){
            getMDataBinding().titlebar.title.setText("流程详情");
            ProcessDetailResult.DataBean dataBean =  (ProcessDetailResult.DataBean) data;

            // status must be non-null here because equals is called on it. Any other value skips
            // the status fragment and the button logic and puts 17 under intent_approval.
            if(status.equals("to_person_detail")){
                generalViewModel.setClick(false);
                getMDataBinding().etReasou.setEnabled(false);
                StatusFragment statusFragment = new StatusFragment();
                bundle.putSerializable(Config.intentKey.leave,data);
                statusFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container_status,statusFragment).commit();

                // Type 2 offers an approval button and type 3 hides it. Any other type hides it
                // and may attach ModifyFragment.
                if(type == 2){
                    getMDataBinding().ivCommit.setText("审批");
                    if(dataBean.isShowAuit()){
                        // Nodes are scanned in order, and each may overwrite the previous
                        // decision. The scan stops when it reaches the current user's own pending
                        // audit node (type 2, status 1), which shows the button. Example: [someone
                        // else's pending node, my pending node] hides and then shows, so the
                        // button ends up visible. [my node with audit status 3] hides it because
                        // its status is not 1. A node that matches no branch changes nothing.
                        for (int i = 0; i < dataBean.getFlows().size(); i++) {
                            ProcessDetailResult.DataBean.FlowsBean flowsBean = dataBean.getFlows().get(i);
                            if(!flowsBean.getUserNo().equals(userNo) && flowsBean.getFlowNodeType() == 2
                                    && flowsBean.getAuditStatus() == 1){  // 他人的审核中节点，隐藏按钮
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                            }else {
                                if(flowsBean.getUserNo().equals(userNo) && flowsBean.getFlowNodeType() == 2
                                        && flowsBean.getAuditStatus() == 1){
                                    getMDataBinding().ivCommit.setVisibility(View.VISIBLE);
                                    break;
                                }else {
                                    if(dataBean.getApproveStatus() == 2 || flowsBean.getAuditStatus() != 1){
                                        setMargin();
                                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        // An empty flow list never enters the loop, so the button is hidden here
                        // explicitly.
                        if(dataBean.getFlows().size() <= 0){
                            setMargin();
                            getMDataBinding().ivCommit.setVisibility(View.GONE);
                        }
                    }else {
                        setMargin();
                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                    }
                }else if(type == 3){

                    setMargin();
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                }else {

                    getMDataBinding().ivCommit.setVisibility(View.GONE);

                    if(dataBean.getApproveStatus() != 2){
                        ModifyFragment modifyFragment = new ModifyFragment();
                        modifyFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_commit,modifyFragment).commit();
                    }else {
                        setMargin();
                    }

                }
                bundle.putInt(Config.intentKey.intent_approval, Config.intentKey.process_detail);
            }else {
                bundle.putInt(Config.intentKey.intent_approval, 17);
            }
            // Time and reason are copied into the bound view model whatever the status, so the
            // layout shows the stored application.
            generalViewModel.time.setValue(dataBean.getApplyStartTime());

            generalViewModel.reasou.setValue(dataBean.getApplyReason());

        }else {
            getMDataBinding().titlebar.title.setText("其他申请");
            bundle.putInt(Config.intentKey.intent_approval, 17);
        }

        bundle.putSerializable(Config.intentKey.leave,data);
        addIconFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_add_icon,addIconFragment).commit();

        ApprovalFragment approvalFragment = new ApprovalFragment(this);
        approvalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_approval,approvalFragment).commit();

    }

    /**
     * Edits the scroll view's existing layout params in place. It runs from onCreate, before the
     * first layout pass, so the zero bottom margin takes effect without setting the params again.
     * Every path that calls it also leaves the commit button hidden.
     */
    private void setMargin(){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getMDataBinding().scrollView.getLayoutParams();
        params.bottomMargin = 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        // Every result goes to each attached fragment, whatever its request code, so each fragment
        // has to check the code itself.
        if(getSupportFragmentManager().getFragments().size() > 0){
            for (Fragment fragment : getSupportFragmentManager().getFragments()){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void eventHandle(EventBean<Object> eventBean) {
        super.eventHandle(eventBean);
        int eventType = eventBean.getEventCode();

        if(eventType == 3){ // 关闭
            finish();
        }
        if(eventType == 22){   // 选择流程
            // The event data must be a List, and it replaces FlowTypeList whole.
            List processData = (List) eventBean.getData();
            generalViewModel.FlowTypeList.setValue(processData);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        generalViewModel = null;
    }

    @Override
    public void getData(Object datas) {
        // The argument must be a List, or the cast throws. It replaces images whole.
        List data = (List) datas;
        generalViewModel.images.setValue(data);
    }

    @Override
    public void deleteData(Object item) {
        // Items that are not a Long are ignored. Ids are not de-duplicated, so an id reported
        // twice is stored twice.
        if(item instanceof Long){
            Long data = (Long) item;
            if(data != null){
                deleteIcons.add(data);
                generalViewModel.deleteImages.setValue(deleteIcons);
            }
        }
    }

    @Override
    public void getEntityData(Object items) {
        // Follows the same pattern as getData: the List replaces infoBeans whole.
        List itemList = (List) items;
        generalViewModel.infoBeans.setValue(itemList);
    }

    @Override
    public void getDataList(Object data) {

    }
}
