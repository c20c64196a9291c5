package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;

/**
 * One tab of the user's processes, given as the list type.
 */
public class ProcessListFragment extends BaseFragment<ViewDataBinding> {
    private int type;

    public ProcessListFragment(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_process_list;
    }
}
