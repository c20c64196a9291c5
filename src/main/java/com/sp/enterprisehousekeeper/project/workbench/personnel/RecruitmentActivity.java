/*
 * Shows the 招聘 form on top of FormActivity. create builds a RecruitmentViewModel from the type and
 * record, binds it, and registers flow 6 with no image lists. fill copies the detail's post,
 * count, content and applyReason into jobs, num, requirements and reasou. readOnly is not
 * overridden, so only the base class's read-only handling applies.
 */
package com.sp.enterprisehousekeeper.project.workbench.personnel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityRecruitmentBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.RecruitmentViewModel;

import java.io.Serializable;

/**
 * 招聘 form (menu 40030601, flow 6). The extras are "status", "type" and the process record under "data".
 */
public class RecruitmentActivity extends FormActivity<ActivityRecruitmentBinding> {
    private RecruitmentViewModel recruitmentViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, RecruitmentActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        recruitmentViewModel = new RecruitmentViewModel(this, type, data);
        getMDataBinding().setViewModel(recruitmentViewModel);
        // The title and flow type 6 go to the base form, which builds the rest from the view
        // model's two lists.
        form(6, "招聘", recruitmentViewModel.FlowTypeList, recruitmentViewModel.infoBeans, null, null);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        recruitmentViewModel.jobs.setValue(bean.getPost());
        recruitmentViewModel.num.setValue(bean.getCount());
        recruitmentViewModel.requirements.setValue(bean.getContent());
        recruitmentViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment;
    }
}
