/*
 * Shows the 转正 form on top of FormActivity for the signed-in user. create gives PositiveViewModel
 * the type, the record and the user name from SpUtils, binds it, and registers flow 7 without
 * image lists. fill maps the detail's generic fields onto this form: start and end times go to
 * inductionTime and positiveTime, duration to trialTime, post and rank as they are, content to
 * workConclusion and applyReason to advice. readOnly also switches off the view model's clicks.
 */
package com.sp.enterprisehousekeeper.project.workbench.personnel;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityPositiveBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.PositiveViewModel;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.Serializable;

/**
 * 转正 form (menu 40030602, flow 7) of the signed-in user. The extras are "status", "type" and the process
 * record under "data".
 */
public class PositiveActivity extends FormActivity<ActivityPositiveBinding> {
    private PositiveViewModel positiveViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, PositiveActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        // The applicant here is always the current user, so the name comes from SpUtils and there
        // is no person picker.
        positiveViewModel = new PositiveViewModel(this, type, SpUtils.INSTANCE.getUserName(), data);
        getMDataBinding().setViewModel(positiveViewModel);
        form(7, "转正", positiveViewModel.FlowTypeList, positiveViewModel.infoBeans, null, null);
    }

    @Override
    protected void readOnly() {
        super.readOnly();
        positiveViewModel.setClick(false);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        positiveViewModel.inductionTime.setValue(bean.getApplyStartTime());
        positiveViewModel.positiveTime.setValue(bean.getApplyEndTime());
        // The duration is passed on exactly as the detail returns it, with no unit conversion.
        positiveViewModel.trialTime.setValue(bean.getDuration());
        positiveViewModel.position.setValue(bean.getPost());
        positiveViewModel.rank.setValue(bean.getRank());
        positiveViewModel.workConclusion.setValue(bean.getContent());
        positiveViewModel.advice.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_positive;
    }
}
