/*
 * Shows the departure form on top of FormActivity. create builds a DepartureViewModel from the
 * base class's type and record, binds it, and registers flow 8 with the view model's flow list and
 * info beans but no image lists. fill copies a process detail's person, date and reason into the
 * view model's LiveData. readOnly also switches off the view model's clicks. A person picked in
 * the organization picker replaces the current one in onActivityResult.
 */
package com.sp.enterprisehousekeeper.project.workbench.personnel;

import android.app.Activity;
import android.content.Intent;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityDepartureBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.DepartureViewModel;

import java.io.Serializable;

/**
 * 离（调）职 form (menu 40030603, flow 8). The extras are "status", "type" and the process record under "data".
 * The person comes from the organization picker (request Config.intentKey.departure).
 */
public class DepartureActivity extends FormActivity<ActivityDepartureBinding> {
    private DepartureViewModel departureViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, DepartureActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        // The view model is built first because both the binding and form() below read from it.
        departureViewModel = new DepartureViewModel(this, type, data);
        getMDataBinding().setViewModel(departureViewModel);
        // The two nulls sit where the leave form passes its image and deleted-image lists.
        form(8, "离（调）职", departureViewModel.FlowTypeList, departureViewModel.infoBeans, null, null);
    }

    @Override
    protected void readOnly() {
        super.readOnly();
        // super runs first so the base class's read-only handling still applies; then
        // setClick(false) turns off the view model's clickable state.
        departureViewModel.setClick(false);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        // Name and number are set as a pair, and so are the reason's name and id, just as the
        // picker result below sets person and personId together.
        departureViewModel.person.setValue(bean.getPersonName());
        departureViewModel.personId.setValue(bean.getPersonNo());
        departureViewModel.lastTime.setValue(bean.getApplyStartTime());
        departureViewModel.why.setValue(bean.getReasonName());
        departureViewModel.setWhyId(bean.getReasonId());
        departureViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a departure pick with RESULT_OK is taken, so a cancelled pick keeps the current
        // person; super is still called for every result.
        if (requestCode == Config.intentKey.departure && resultCode == RESULT_OK) {
            departureViewModel.person.setValue(data.getStringExtra("chineseName"));
            departureViewModel.personId.setValue(data.getStringExtra("userNo"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_departure;
    }
}
