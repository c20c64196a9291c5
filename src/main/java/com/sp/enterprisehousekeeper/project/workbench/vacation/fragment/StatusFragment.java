package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;

/**
 * The flows of a process with each node's status, in detail mode.
 */
public class StatusFragment extends BaseFragment<ViewDataBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status;
    }
}
