/*
 * The 报销 form on the shared FormActivity base. create passes status, type, data and the
 * linearSubmit container to a SubmitViewModel, binds it, and registers flow 10. readOnly hides the
 * add-row button. fill rebuilds the record's reimbursement rows and sets the reason.
 */
package com.sp.enterprisehousekeeper.project.workbench.financial;

import android.app.Activity;
import android.view.View;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivitySubmitBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.SubmitViewModel;

import java.io.Serializable;

/**
 * 报销 form (menu 40030702, flow 10). The extras are "status", "type" and the process record under "data".
 * The reimbursement rows (item_submit) live in linearSubmit; a process's rows are added back one by one.
 */
public class SubmitActivity extends FormActivity<ActivitySubmitBinding> {
    private SubmitViewModel submitViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, SubmitActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        // The container is passed so the view model can add item rows into linearSubmit.
        submitViewModel = new SubmitViewModel(this, status, type, getMDataBinding().linearSubmit, data);
        getMDataBinding().setViewModel(submitViewModel);
        // 10 is the flow id handed to the base for this form.
        form(10, "报销", submitViewModel.FlowTypeList, submitViewModel.infoBeans, submitViewModel.images,
                submitViewModel.deleteImages);
    }

    @Override
    protected void readOnly() {
        super.readOnly();
        // Hiding tvAdd means a read-only form gets no new rows.
        getMDataBinding().tvAdd.setVisibility(View.GONE);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        // Rows are added in the record's order, each through addSubmit with its amount and detail.
        for (ProcessDetailResult.DataBean.ReimbursementsBean row : bean.getReimbursements()) {
            submitViewModel.addSubmit(row.getReimbursement(), row.getDetail());
        }
        // This form's reason field is named resaous in the view model.
        submitViewModel.resaous.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }
}
