package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.listener.OnTimeDataListener;

/**
 * The start and end time of a form with its duration, reported to the listener.
 */
public class TimeDataFragment extends BaseFragment<ViewDataBinding> {
    private OnTimeDataListener listener;

    public TimeDataFragment(OnTimeDataListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time;
    }
}
