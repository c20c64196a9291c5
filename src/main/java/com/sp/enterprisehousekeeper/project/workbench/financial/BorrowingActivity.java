/*
 * The 借款 form on the shared FormActivity base. create builds a BorrowingViewModel from the base's
 * type and data, binds it, and registers flow 9 with the view model's flow, info and picture
 * lists. fill copies a process record's amount and reason into the bound fields.
 */
package com.sp.enterprisehousekeeper.project.workbench.financial;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityBorrowingBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.BorrowingViewModel;

import java.io.Serializable;

/**
 * 借款 form (menu 40030701, flow 9). The extras are "status", "type" and the process record under "data".
 */
public class BorrowingActivity extends FormActivity<ActivityBorrowingBinding> {
    private BorrowingViewModel borrowingViewModel;

    /**
     * FormActivity.intent packs status, type and data into the Intent that the base later reads.
     */
    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, BorrowingActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        // type and data are base-class fields, already read from the Intent.
        borrowingViewModel = new BorrowingViewModel(this, type, data);
        getMDataBinding().setViewModel(borrowingViewModel);
        // 9 is the flow id handed to the base for this form.
        form(9, "借款", borrowingViewModel.FlowTypeList, borrowingViewModel.infoBeans, borrowingViewModel.images,
                borrowingViewModel.deleteImages);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        // The record's loan amount and apply reason are the only two values this form shows.
        borrowingViewModel.money.setValue(bean.getLoanAmount());
        borrowingViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrowing;
    }
}
