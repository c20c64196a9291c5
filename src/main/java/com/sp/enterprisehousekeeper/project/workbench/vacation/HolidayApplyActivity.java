package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.app.Activity;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.databinding.ActivityHolidayApplyBinding;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.OnTimeDataListener;
import com.sp.enterprisehousekeeper.project.workbench.FormActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.TimeDataFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.HolidayApplyViewModel;

import java.io.Serializable;

/**
 * 请假申请 (flow type 1): a new request for the leave type (VacationResult.DataBean) picked on 请假, or a leave
 * process (ProcessDetailResult.DataBean) shown ("to_person_detail"; type 2 the approver's, 3 read only, else the
 * applicant's) or edited again. Time, pictures and approvers come from the fragments, as on the go-out form.
 */
public class HolidayApplyActivity extends FormActivity<ActivityHolidayApplyBinding> implements OnTimeDataListener {

    private HolidayApplyViewModel holidayApplyViewModel;

    public static void start(Activity activity, String status, int type, Serializable data) {
        activity.startActivity(intent(activity, HolidayApplyActivity.class, status, type, data));
    }

    @Override
    protected void create() {
        // The type is picked on 请假 before this screen opens, so no other list is offered here.
        holidayApplyViewModel = new HolidayApplyViewModel(this, data, status, type, null);
        getMDataBinding().setViewModel(holidayApplyViewModel);
        form(1, "请假申请", holidayApplyViewModel.FlowTypeList, holidayApplyViewModel.infoBeans, holidayApplyViewModel.images,
                holidayApplyViewModel.deleteImages);
        show(R.id.container, new TimeDataFragment(this));
    }

    @Override
    protected void fill(ProcessDetailResult.DataBean bean) {
        holidayApplyViewModel.reasou.setValue(bean.getApplyReason());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_holiday_apply;
    }

    @Override
    public void startTime(String startTime) {
        holidayApplyViewModel.startTime.setValue(startTime);
    }

    @Override
    public void endTime(String endTime) {
        holidayApplyViewModel.endTime.setValue(endTime);
    }

    @Override
    public void TimeLength(String timeLength) {
        holidayApplyViewModel.timeLength.setValue(timeLength);
    }
}
