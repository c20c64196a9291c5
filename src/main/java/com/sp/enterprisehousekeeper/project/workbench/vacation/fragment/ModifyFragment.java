package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;

/**
 * Withdraw, delete or re-edit the applicant's own unfinished process.
 */
public class ModifyFragment extends BaseFragment<ViewDataBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify;
    }
}
