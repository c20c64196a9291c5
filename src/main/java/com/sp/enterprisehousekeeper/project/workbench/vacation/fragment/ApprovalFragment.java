/*
 * Builds a form's approver and cc section in linearApproval. Unless the flow type argument is
 * process_detail, it fetches the template and adds a title and a SortAdapter list for each step,
 * then posts the approver steps' node levels as event 22. Each step owns one slot in chosen. A
 * pick tags the people with the step's node data and stores them in that slot, and report sends
 * the flattened list to the listener. In process_detail mode the record's flows are sorted and
 * shown as text only, and no request is made.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.SortAdapter;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.FragmentApprovalBinding;
import com.sp.enterprisehousekeeper.entity.ApprovalResult;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.util.ActivityUtils;
import com.sp.enterprisehousekeeper.util.EventBusUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Approvers and cc of a form. intent_approval is the form's flow type: its template (FLOWLIST) is loaded, the
 * levels of its approver steps are posted as event 22, and each step lists its people in a SortAdapter (one
 * approver, any number of cc); after every change all chosen people go to the listener as InfoBeans of their step.
 * With process_detail the process's flow nodes (args leave) are only shown.
 */
public class ApprovalFragment extends BaseFragment<FragmentApprovalBinding> {
    /**
     * Gets the whole chosen list after a change in any step, not just the step that changed.
     */
    private onDataApprovalListener listener;
    /** What each step's adapter last handed back, in step order. */
    private final List<List<InfoBean>> chosen = new ArrayList<>();
    /**
     * Kept so onDestroyView can dispose the template request; it stays null in process_detail
     * mode.
     */
    private Disposable request;

    public ApprovalFragment(onDataApprovalListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_approval;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be given arguments; a
        // missing key reads as 0.
        int flowType = getArguments().getInt(Config.intentKey.intent_approval, 0);
        Serializable data = getArguments().getSerializable(Config.intentKey.leave);
        if (flowType != Config.intentKey.process_detail) {
            loadFlow(flowType);
        } else if (data instanceof ProcessDetailResult.DataBean) {
            List<ProcessDetailResult.DataBean.FlowsBean> flows = new ArrayList<>(((ProcessDetailResult.DataBean) data).getFlows());
            Collections.sort(flows);
            for (ProcessDetailResult.DataBean.FlowsBean flow : flows) {
                // Each line is the node type name, a full-width colon and the person's name.
                addText(flow.getFlowNodeTypeName() + "：" + flow.getChineseName());
            }
        }
    }

    private void loadFlow(int flowType) {
        request = ServiceApi.INSTANCE.FlowListApi().flow_list(flowType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // With a non-"1" code no steps are added and event 22 is not posted.
                    if (!"1".equals(result.getCode())) {
                        new ActivityUtils(getActivity()).showToast(result.getMsg());
                        return;
                    }
                    List<Integer> approverLevels = new ArrayList<>();
                    for (ApprovalResult.DataBean step : result.getData()) {
                        // Only approver steps (node type 2) add a level. For example, steps of
                        // types 2, 3, 2 with levels 1, 2, 3 post [1, 3].
                        if (step.getFlowNodeType() == 2) {
                            approverLevels.add(step.getNodeLevel());
                        }
                        // Steps are added in the order the server returns them, and that order
                        // fixes each step's index in chosen.
                        addStep(step);
                    }
                    // Posted after the loop, so one event carries every approver level.
                    EventBusUtil.postEvent(new EventBean<>(22, approverLevels));
                }, e -> ((BaseActivity<?>) getActivity()).showErrorCallback(e));
    }

    /** The step's title, then its people; what the adapter hands back gets the step's node type, name and level. */
    private void addStep(ApprovalResult.DataBean step) {
        // Node type 3 is labelled multi-choice and every other type single-choice; the adapter is
        // told the node type below through setFlowType.
        addText(step.getFlowNodeTypeName() + (step.getFlowNodeType() == 3 ? "（可多选）" : "（单选）"));
        // at is captured before this step's empty slot is added, so it is the slot's index for the
        // callback below.
        int at = chosen.size();
        chosen.add(new ArrayList<>());
        SortAdapter<ApprovalResult.DataBean.UsersBean> adapter = new SortAdapter<>(requireContext(), picked -> {
            // The raw result is cast to InfoBeans. Each person is tagged with this step's node
            // type, name and level so the listener can tell the steps apart in the flat list.
            List<InfoBean> people = (List<InfoBean>) picked;
            for (InfoBean person : people) {
                person.setFlowNodeType(step.getFlowNodeType());
                person.setFlowNodeTypeName(step.getFlowNodeTypeName());
                person.setNodeLevel(step.getNodeLevel());
            }
            // set replaces the step's earlier choice instead of adding to it, so the slot holds
            // only the latest selection.
            chosen.set(at, people);
            report();
        });
        adapter.setFlowType(step.getFlowNodeType());
        adapter.setList(step.getUsers());
        RecyclerView rows = new RecyclerView(requireContext());
        rows.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows.setAdapter(adapter);
        // Each step gets its own RecyclerView right after its title, so the steps stack in server
        // order.
        getDataBinding().linearApproval.addView(rows);
    }

    /** Every chosen person, in step order. */
    private void report() {
        // A fresh list is built every time. For example, slots [[A], [], [B, C]] give [A, B, C].
        List<InfoBean> all = new ArrayList<>();
        for (List<InfoBean> people : chosen) {
            all.addAll(people);
        }
        listener.getEntityData(all);
    }

    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(getResources().getColor(R.color.approvals_text, null));
        // Padding is 20 px above and 10 px below, which separates each title from the list before
        // it.
        view.setPadding(0, 20, 0, 10);
        getDataBinding().linearApproval.addView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.dispose();
        }
    }
}
