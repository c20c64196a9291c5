package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;

/**
 * The approvers and cc of a form: picked for a new one, shown for a process in detail mode.
 */
public class ApprovalFragment extends BaseFragment<ViewDataBinding> {
    private onDataApprovalListener listener;

    public ApprovalFragment(onDataApprovalListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_approval;
    }
}
