/*
 * Seal-use form built on FormActivity. create builds SealViewModel and a ScreenTimeViewModel for
 * the included time row, binds both, and copies every time value into the seal view model. It then
 * calls form with flow 12. For an existing process, fill puts the start time into the time row and
 * the reason into the seal view model.
 */
package com.sp.enterprisehousekeeper.project.workbench.administrative;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivitySealBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.ScreenTimeViewModel;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.SealViewModel;

import java.io.Serializable;

/**
 * 用印 form (menu 40030501, flow 12). The extras are "status", "type" and the process record under "data".
 * The use time is picked in the time row (fragment_screen_time), whose content is the seal's time.
 */
public class SealActivity extends FormActivity<ActivitySealBinding> {
    private SealViewModel sealViewModel;
    private ScreenTimeViewModel screenTimeViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, SealActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        sealViewModel = new SealViewModel(this, type, data);
        // The time row is editable only when the process is not shown read-only. detail is already
        // set by FormActivity.onCreate before create runs.
        screenTimeViewModel = new ScreenTimeViewModel(this, Config.intentKey.seal_time, !detail);
        getMDataBinding().setViewModel(sealViewModel);
        getMDataBinding().includeTime.setViewModel(screenTimeViewModel);
        // Each time value, whether the user picked it or fill set it, lands in sealViewModel.time,
        // so the form has a single field to read.
        screenTimeViewModel.timeContent.observe(this, time -> sealViewModel.time.setValue(time));
        // form comes last because fill, which it may call, uses both view models assigned above.
        form(12, "用印", sealViewModel.FlowTypeList, sealViewModel.infoBeans, sealViewModel.images, sealViewModel.deleteImages);
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        // fill writes through the time row's LiveData rather than directly, so the observer in
        // create also updates sealViewModel.time.
        screenTimeViewModel.timeContent.setValue(bean.getApplyStartTime());
        sealViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seal;
    }
}
