/*
 * Builds the overtime screen, either as a new application or as the detail of an existing process,
 * depending on whether the launching intent carries a ProcessDetailResult.DataBean. initView picks
 * the title, the commit button's visibility and which fragments to attach, and gives all of them
 * one shared Bundle. That Bundle holds the bean and a mode value under intent_approval. The time
 * fragment, the approval callbacks and event-bus events all push values into the
 * WorkOvertimeViewModel that the layout binds to. Activity results are forwarded to every attached
 * fragment.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityWorkOvertimeBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnTimeDataListener;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.TimeDataFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.WorkOvertimeViewModel;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;
import java.util.List;

public class WorkOvertimeActivity extends BaseActivity<ActivityWorkOvertimeBinding> implements OnTimeDataListener, onDataApprovalListener {

    private WorkOvertimeViewModel workOvertimeViewModel;

    /**
     * Callers pass the bean (or any other Serializable for a new application), an origin tag that
     * initView compares with "to_person_detail", and a mode number that is read back with default
     * 0.
     */
    public static void start(Activity activity, String status, int type, Serializable serializable) {
        Intent mIntent = new Intent(activity, WorkOvertimeActivity.class);
        mIntent.putExtra(Config.intentKey.work_overtime, serializable);
        mIntent.putExtra("status", status); //从哪个页面跳转过来的
        mIntent.putExtra("type", type);
        activity.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_overtime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Both branches create the view model before it is bound at the end, and every fragment
     * attached here receives the same bundle.
     */
    private void initView() {
        String name = SpUtils.INSTANCE.getUserName();
        Serializable serializable = getIntent().getSerializableExtra(Config.intentKey.work_overtime);
        String status = getIntent().getStringExtra("status"); //判断是从那个页面跳转过来的，to_person_detail流程详情页面
        int type = getIntent().getIntExtra("type", 0);
        TimeDataFragment timeDataFragment = new TimeDataFragment(this);
        Bundle bundle = new Bundle();
        if (serializable instanceof ProcessDetailResult.DataBean) {
            getMDataBinding().titlebar.title.setText("流程详情");
            ProcessDetailResult.DataBean bean = (ProcessDetailResult.DataBean) serializable;
            //初始化
            workOvertimeViewModel = new WorkOvertimeViewModel(this, status, type, serializable);
            // Only the person-detail origin gets the status fragment, the read-only reason field
            // and the button rules below. Any other origin with a detail bean gets only mode 4 and
            // the pre-filled reason.
            if (status.equals("to_person_detail")) {

                getMDataBinding().etReasou.setEnabled(false);

                StatusFragment statusFragment = new StatusFragment();
                bundle.putSerializable(Config.intentKey.leave, serializable);
                statusFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container_status, statusFragment).commit();

                // 判断是审批还是撤回
                if (type == 2) {
                    // Mode 2 offers approval, mode 3 is view-only, and any other mode offers
                    // ModifyFragment unless the approve status is 2.
                    getMDataBinding().ivCommit.setText("审批");
                    if (bean.isShowAuit()) {
                        // Flows can hide the button several times, but the first pending approval
                        // node (node type 2, audit status 1) under the logged-in user's name shows
                        // it and stops the loop. Finding such a node therefore leaves the button
                        // visible whatever earlier flows did. A flow that matches no branch leaves
                        // the visibility as it was.
                        for (int i = 0; i < bean.getFlows().size(); i++) {
                            ProcessDetailResult.DataBean.FlowsBean flowsBean = bean.getFlows().get(i);
                            if (!flowsBean.getChineseName().equals(name) && flowsBean.getFlowNodeType() == 2 && flowsBean.getAuditStatus() == 1) {
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                            } else if (flowsBean.getChineseName().equals(name) && flowsBean.getFlowNodeType() == 2 && flowsBean.getAuditStatus() == 1) {
                                getMDataBinding().ivCommit.setVisibility(View.VISIBLE);
                                break;
                            } else if (bean.getApproveStatus() == 2 || flowsBean.getAuditStatus() != 1) {
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE);
                            }
                        }

                        // An empty flow list never enters the loop, so the button is hidden here
                        // instead.
                        if (bean.getFlows().size() <= 0) {
                            setMargin();
                            getMDataBinding().ivCommit.setVisibility(View.GONE);
                        }
                    } else {
                        // When the bean does not ask for audit, the button is hidden.
                        setMargin();
                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                    }
                } else if (type == 3) { //查看
                    setMargin();
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                } else {
                    // The shared commit button stays hidden in this mode, and changes go through
                    // ModifyFragment, which is shown only while the approve status is not 2.
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                    if (bean.getApproveStatus() != 2) {
                        ModifyFragment modifyFragment = new ModifyFragment();
                        modifyFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_commit, modifyFragment).commit();
                    } else {
                        setMargin();
                    }
                }

                // Only this path stores the process_detail value, which is the value
                // AddIconFragment treats as read-only detail mode.
                bundle.putInt(Config.intentKey.intent_approval, Config.intentKey.process_detail);

            } else {
                bundle.putInt(Config.intentKey.intent_approval, 4);
            }
            workOvertimeViewModel.reasou.setValue(bean.getApplyReason());
        } else {
            getMDataBinding().titlebar.title.setText("加班申请");
            bundle.putInt(Config.intentKey.intent_approval, 4);
            workOvertimeViewModel = new WorkOvertimeViewModel(this, status, type, serializable);
        }

        // The bean goes under the leave key so the time and approval fragments get it too. On the
        // new-application path it is whatever the caller passed.
        bundle.putSerializable(Config.intentKey.leave, serializable);
        timeDataFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, timeDataFragment).commit();

        ApprovalFragment approvalFragment = new ApprovalFragment(this);
        approvalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_approval, approvalFragment).commit();

        getMDataBinding().setViewModel(workOvertimeViewModel);
        getMDataBinding().setLifecycleOwner(this);
    }

    /**
     * Sets the scroll view's bottom margin to zero. It is called on the paths that hide the commit
     * button, but not when ModifyFragment takes the bottom container.
     */
    private void setMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDataBinding().scrollView.getLayoutParams();
        layoutParams.bottomMargin = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();
        if (getSupportFragmentManager().getFragments().size() > 0) {
            // Every attached fragment gets the result, so a fragment that started an activity for
            // result receives it.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void eventHandle(EventBean<Object> event) {
        super.eventHandle(event);
        // Event code 3 closes the screen, and code 22 carries a list that replaces the view
        // model's FlowTypeList.
        int eventCode = event.getEventCode();
        if (eventCode == 3) {
            finish();
        }

        if (eventCode == 22) {
            List list = (List) event.getData();
            workOvertimeViewModel.FlowTypeList.setValue(list);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        workOvertimeViewModel = null;
    }

    /**
     * TimeDataFragment, created with this activity as its listener, reports the start time, end
     * time and length through these methods. Each value is copied into the matching LiveData.
     */
    @Override
    public void startTime(String startTime) {
        workOvertimeViewModel.startTime.setValue(startTime);
    }

    @Override
    public void endTime(String endTime) {
        workOvertimeViewModel.endTime.setValue(endTime);
    }

    @Override
    public void TimeLength(String timeLength) {
        workOvertimeViewModel.timeLength.setValue(timeLength);
    }

    /**
     * The data arrives as an untyped object and is cast to a raw List before it replaces
     * infoBeans.
     */
    @Override
    public void getEntityData(Object object) {
        List list = (List) object;
        workOvertimeViewModel.infoBeans.setValue(list);
    }

    @Override
    public void getDataList(Object object) {

    }
}
