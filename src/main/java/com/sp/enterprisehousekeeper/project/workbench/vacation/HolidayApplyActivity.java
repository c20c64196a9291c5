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
import com.sp.enterprisehousekeeper.databinding.ActivityHolidayApplyBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnDataListener;
import com.sp.enterprisehousekeeper.listener.OnTimeDataListener;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.TimeDataFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.HolidayApplyViewModel;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 请假申请 (flow type 1): a new request for the leave type (VacationResult.DataBean) picked on 请假, or a leave
 * process (ProcessDetailResult.DataBean) shown ("to_person_detail"; type 2 the approver's, 3 read only, else the
 * applicant's) or edited again. Time, pictures and approvers come from the fragments, as on the go-out form.
 */
public class HolidayApplyActivity extends BaseActivity<ActivityHolidayApplyBinding> implements OnTimeDataListener, OnDataListener, onDataApprovalListener {

    private HolidayApplyViewModel holidayApplyViewModel;
    private List<Long> deleteIcons = new ArrayList<>();

    public static void start(Activity activity, String status, int type, Serializable data) {
        Intent intent = new Intent(activity, HolidayApplyActivity.class);
        intent.putExtra(Config.intentKey.leave, data);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userName = SpUtils.INSTANCE.getUserName();
        Serializable leave = getIntent().getSerializableExtra(Config.intentKey.leave);
        String status = getIntent().getStringExtra("status");
        int type = getIntent().getIntExtra("type", 0);
        // The type is picked on 请假 before this screen opens, so no other list is offered here.
        holidayApplyViewModel = new HolidayApplyViewModel(this, leave, status, type, null);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.intentKey.leave, leave);
        bundle.putInt(Config.intentKey.intent_approval, 1);

        if (leave instanceof ProcessDetailResult.DataBean) {
            getMDataBinding().titlebar.title.setText("流程详情");
            ProcessDetailResult.DataBean process = (ProcessDetailResult.DataBean) leave;
            holidayApplyViewModel.reasou.setValue(process.getApplyReason());
            if ("to_person_detail".equals(status)) {
                getMDataBinding().etReasou.setEnabled(false);
                bundle.putInt(Config.intentKey.intent_approval, Config.intentKey.process_detail);
                StatusFragment statusFragment = new StatusFragment();
                statusFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container_status, statusFragment).commit();
                if (type == 2) {
                    getMDataBinding().ivCommit.setText("审批");
                    boolean mine = false;
                    for (ProcessDetailResult.DataBean.FlowsBean flow : process.getFlows()) {
                        mine |= flow.getChineseName().equals(userName) && flow.getFlowNodeType() == 2 && flow.getAuditStatus() == 1;
                    }
                    if (!process.isShowAuit() || !mine) {
                        hideCommit();
                    }
                } else if (type == 3 || process.getApproveStatus() == 2) {
                    hideCommit();
                } else {
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                    ModifyFragment modifyFragment = new ModifyFragment();
                    modifyFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.container_commit, modifyFragment).commit();
                }
            }
        } else {
            getMDataBinding().titlebar.title.setText("请假申请");
        }

        TimeDataFragment timeDataFragment = new TimeDataFragment(this);
        timeDataFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, timeDataFragment).commit();
        AddIconFragment addIconFragment = new AddIconFragment(this);
        addIconFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_add_icon, addIconFragment).commit();
        ApprovalFragment approvalFragment = new ApprovalFragment(this);
        approvalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_approval, approvalFragment).commit();

        getMDataBinding().setViewModel(holidayApplyViewModel);
        getMDataBinding().setLifecycleOwner(this);
    }

    /**
     * Hides the commit button and gives its room back to the form.
     */
    private void hideCommit() {
        ((RelativeLayout.LayoutParams) getMDataBinding().scrollView.getLayoutParams()).bottomMargin = 0;
        getMDataBinding().ivCommit.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void eventHandle(EventBean<Object> eventBean) {
        super.eventHandle(eventBean);
        if (eventBean.getEventCode() == 3) {
            finish();
        }
        if (eventBean.getEventCode() == 22) {
            holidayApplyViewModel.FlowTypeList.setValue((List) eventBean.getData());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_holiday_apply;
    }

    @Override
    public void startTime(String startTime) {
        holidayApplyViewModel.startTime.setValue(startTime);
    }

    @Override
    public void endTime(String endTime) {
        holidayApplyViewModel.endTime.setValue(endTime);
    }

    @Override
    public void TimeLength(String timeLength) {
        holidayApplyViewModel.timeLength.setValue(timeLength);
    }

    @Override
    public void getData(Object icons) {
        holidayApplyViewModel.images.setValue((List) icons);
    }

    @Override
    public void deleteData(Object id) {
        if (id instanceof Long) {
            deleteIcons.add((Long) id);
            holidayApplyViewModel.deleteImages.setValue(deleteIcons);
        }
    }

    @Override
    public void getEntityData(Object infoBeans) {
        holidayApplyViewModel.infoBeans.setValue((List) infoBeans);
    }

    @Override
    public void getDataList(Object data) {
    }
}
