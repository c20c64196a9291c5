/*
 * Shows the audit screen for one process. The process arrives as the "data" extra, and its id goes
 * to AuditViewModel, which the layout binds to. When the approver list returns a pick, its name
 * and user number are written into the view model's auditPerson and auditUserNo, so the view model
 * holds them when it submits.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityAuditBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel.AuditViewModel;

import java.io.Serializable;

/**
 * The approver's audit of a process (a ProcessDetailResult.DataBean given as "data"): pass or reject with a
 * comment, and, when the server says so, the next approver picked in OrganizationActivity (its result carries
 * "chineseName" and "userNo").
 */
public class AuditActivity extends BaseActivity<ActivityAuditBinding> {
    private AuditViewModel auditViewModel;

    /**
     * The extra must be a ProcessDetailResult.DataBean, because onCreate casts it back to that
     * type.
     */
    public static void start(Activity activity, Serializable data) {
        Intent intent = new Intent(activity, AuditActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("审批");
        ProcessDetailResult.DataBean data = (ProcessDetailResult.DataBean) getIntent().getSerializableExtra("data");
        auditViewModel = new AuditViewModel(this, data.getId());
        getMDataBinding().setViewModel(auditViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The approver changes only for a confirmed pick under the audit request code that comes
        // with a result Intent; a cancelled pick leaves any earlier choice in place.
        if (requestCode == Config.intentKey.audit && resultCode == RESULT_OK && data != null) {
            auditViewModel.auditPerson.setValue(data.getStringExtra("chineseName"));
            auditViewModel.auditUserNo.setValue(data.getStringExtra("userNo"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit;
    }
}
