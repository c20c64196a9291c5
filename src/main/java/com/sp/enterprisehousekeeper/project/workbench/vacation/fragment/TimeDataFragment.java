package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.FragmentTimeBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnTimeDataListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.viewmodel.TimeDataViewModel;

import java.io.Serializable;

/**
 * Start, end and duration of a leave, go-out or overtime form, through TimeDataViewModel: its TimeStatus is the
 * form's flow type (args intent_approval), -1 (read only) in detail mode; the bean is args leave. What the view
 * model holds goes to the listener; a process's own times and duration are reported as they were sent.
 */
public class TimeDataFragment extends BaseFragment<FragmentTimeBinding> {
    private OnTimeDataListener listener;

    public TimeDataFragment(OnTimeDataListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int type = getArguments().getInt(Config.intentKey.intent_approval, 0);
        Serializable data = getArguments().getSerializable(Config.intentKey.leave);
        TimeDataViewModel viewModel = new TimeDataViewModel(getActivity(), data, type == Config.intentKey.process_detail ? -1 : type);
        if (data instanceof ProcessDetailResult.DataBean) {
            ProcessDetailResult.DataBean process = (ProcessDetailResult.DataBean) data;
            viewModel.startTime.setValue(process.getApplyStartTime());
            viewModel.endTime.setValue(process.getApplyEndTime());
            viewModel.dayOrHourTime.setValue(process.getDuration());
        }
        viewModel.startTime.observe(getViewLifecycleOwner(), listener::startTime);
        viewModel.endTime.observe(getViewLifecycleOwner(), listener::endTime);
        viewModel.dayOrHourTime.observe(getViewLifecycleOwner(), listener::TimeLength);
        getDataBinding().setViewModel(viewModel);
    }
}
