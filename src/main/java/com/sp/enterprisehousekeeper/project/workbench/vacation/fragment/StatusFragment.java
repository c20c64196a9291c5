/*
 * Draws a process's timeline into linearStatus. onViewCreated reads the record, sets the overall
 * status text from APPROVE and adds an applicant row with name and creation time. It then copies
 * and sorts the flows and inflates one row per node. Cc nodes (type 3) show whether they have been
 * copied; other nodes take their text and colour from AUDIT and AUDIT_COLOR at the same index. A
 * null comment or time becomes an empty string.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.FragmentStatusBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a process (args leave): its approve status, the applicant's row (item_status_one) and each flow
 * node in level order with its status, comment and time (item_status_two).
 */
public class StatusFragment extends BaseFragment<FragmentStatusBinding> {
    /**
     * Indexed by approveStatus 1 to 4; index 0 stays empty because the check below skips it.
     */
    private static final String[] APPROVE = {"", "审批中", "已完成", "已驳回", "已撤回"};
    private static final String[] AUDIT = {"未开始", "审批中", "已通过", "已驳回"};
    /**
     * Runs parallel to AUDIT: one index gives both the text and its colour, so the two arrays must
     * keep the same length and order.
     */
    private static final int[] AUDIT_COLOR = {R.color.approvals_hint, R.color.approvals_waiting, R.color.approvals_passed, R.color.approvals_rejected};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProcessDetailResult.DataBean data = (ProcessDetailResult.DataBean) getArguments().getSerializable(Config.intentKey.leave);
        int status = data.getApproveStatus();
        // 0 and out-of-range statuses give empty text instead of throwing; for example, 3 shows
        // 已驳回.
        getDataBinding().tvStatus.setText(status > 0 && status < APPROVE.length ? APPROVE[status] : "");
        LayoutInflater inflater = getLayoutInflater();
        // Inflated against the parent for its layout params but not attached, then added
        // explicitly below.
        View applicant = inflater.inflate(R.layout.item_status_one, getDataBinding().linearStatus, false);
        ((TextView) applicant.findViewById(R.id.tv_name)).setText(data.getChineseName() + " 发起申请");
        ((TextView) applicant.findViewById(R.id.tv_time)).setText(data.getCreateTime());
        getDataBinding().linearStatus.addView(applicant);
        // Copied before sorting so the record's own flow list keeps its order.
        List<ProcessDetailResult.DataBean.FlowsBean> flows = new ArrayList<>(data.getFlows());
        Collections.sort(flows);
        for (ProcessDetailResult.DataBean.FlowsBean flow : flows) {
            View row = inflater.inflate(R.layout.item_status_two, getDataBinding().linearStatus, false);
            int audit = flow.getAuditStatus();
            ((TextView) row.findViewById(R.id.tv_name)).setText(flow.getFlowNodeTypeName() + "：" + flow.getChineseName());
            TextView state = row.findViewById(R.id.tv_state);
            if (flow.getFlowNodeType() == 3) {
                // For cc nodes only auditStatus 2 counts as copied; any other value, 0 included,
                // shows 未抄送 in the hint colour.
                state.setText(audit == 2 ? "已抄送" : "未抄送");
                state.setTextColor(getResources().getColor(audit == 2 ? R.color.approvals_passed : R.color.approvals_hint, null));
            } else if (audit >= 0 && audit < AUDIT.length) {
                state.setText(AUDIT[audit]);
                state.setTextColor(getResources().getColor(AUDIT_COLOR[audit], null));
            }
            ((TextView) row.findViewById(R.id.tv_content)).setText(flow.getAuditContent() == null ? "" : flow.getAuditContent());
            ((TextView) row.findViewById(R.id.tv_time)).setText(flow.getAuditTime() == null ? "" : flow.getAuditTime());
            getDataBinding().linearStatus.addView(row);
        }
    }
}
