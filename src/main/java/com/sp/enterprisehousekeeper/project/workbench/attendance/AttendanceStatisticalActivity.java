/*
 * Attendance statistics screen for three modes chosen by the "key" extra. onCreate picks the title
 * and which rows show, builds AttendanceStatisticalViewModel with the passed user number, and
 * lists its items in AttendanceAdapter, with an empty view when there are none. onActivityResult
 * takes a department or person from the organization picker into the view model and reloads with
 * onDataList. Each row asks AttendanceUtil for the records of its type, using the view model's
 * user and month at tap time.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.CommonRecyclerAdapter;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityAttendanceStatisticalBinding;
import com.sp.enterprisehousekeeper.entity.AttendanceReult;
import com.sp.enterprisehousekeeper.project.workbench.attendance.util.AttendanceUtil;
import com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AttendanceStatisticalViewModel;

import java.util.ArrayList;

/**
 * 考勤统计 (switch_one: a month's counts of a department or person), 我的考勤 (switch_two: the user's own, with the
 * way into abnormal attendance) and 签到统计 (switch_three: a month's sign-ins of a department). A row opens the
 * records behind its count.
 */
public class AttendanceStatisticalActivity extends BaseActivity<ActivityAttendanceStatisticalBinding> {
    private AttendanceStatisticalViewModel viewModel;

    public static void start(Context context, int key, String userNo) {
        Intent intent = new Intent(context, AttendanceStatisticalActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("userNo", userNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int key = getIntent().getIntExtra("key", 0);
        // Only switch_one and switch_three have their own titles; any other key, including the 0
        // default when the extra is missing, is 我的考勤.
        getMDataBinding().titlebar.title.setText(key == Config.intentKey.switch_one ? "考勤统计"
                : key == Config.intentKey.switch_three ? "签到统计" : "我的考勤");
        viewModel = new AttendanceStatisticalViewModel(this, key);
        // The user number is set before binding and before the first load, so the first query
        // already uses it; it may be null.
        viewModel.userNo.setValue(getIntent().getStringExtra("userNo"));
        getMDataBinding().setViewModel(viewModel);
        // mine follows the same test as the title. Keys other than switch_one and switch_three
        // hide the department row and show the abnormal-attendance row.
        boolean mine = key != Config.intentKey.switch_one && key != Config.intentKey.switch_three;
        getMDataBinding().relDept.setVisibility(mine ? View.GONE : View.VISIBLE);
        getMDataBinding().relAbnormal.setVisibility(mine ? View.VISIBLE : View.GONE);
        getMDataBinding().relAbnormal.setOnClickListener(v -> getActivityUtils().startActivity(AbnormalAttendanceActivity.class));
        AttendanceAdapter adapter = new AttendanceAdapter(this);
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(adapter);
        viewModel.getItems().observe(this, dataBeans -> {
            // A null result is turned into an empty list, so the adapter and its count keep
            // working; the empty view shows when the count is 0.
            adapter.setList(dataBeans == null ? new ArrayList<>() : dataBeans);
            getMDataBinding().includeEmpty.relEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
        // The first load comes after the observer is attached, so its result reaches the adapter.
        viewModel.onDataList();
    }

    /**
     * The organization picker's answer: a department (deptId, deptName) or a person (userNo, chineseName).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a reply without data leaves the selection as it was and skips the
        // reload.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String userNo = data.getStringExtra("userNo");
        viewModel.userNo.setValue(userNo);
        // A person reply clears deptId and shows the person's chineseName. A department reply has
        // no userNo, so userNo becomes null, deptId takes the id (0 if missing) and deptName shows
        // the department name.
        viewModel.deptId.setValue(userNo == null ? data.getLongExtra("deptId", 0) : null);
        viewModel.deptName.setValue(userNo == null ? data.getStringExtra("deptName") : data.getStringExtra("chineseName"));
        viewModel.onDataList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_statistical;
    }

    /**
     * The adapter is an inner class so its rows can read the activity's viewModel when tapped.
     */
    class AttendanceAdapter extends CommonRecyclerAdapter<AttendanceReult.DataBean> {

        AttendanceAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_attendance, parent, false)) {
            };
        }

        @Override
        public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each row shows the type name and the count followed by 次; for example, a count of 3
            // shows "3次".
            AttendanceReult.DataBean bean = mList.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTypeName());
            ((TextView) holder.itemView.findViewById(R.id.tv_num)).setText(bean.getNums() + "次");
            // The user and month are read when the row is tapped, not when it is bound, so a later
            // choice in the picker applies without rebinding.
            holder.itemView.setOnClickListener(v -> AttendanceUtil.getInstance(mContext)
                    .loadAttendanceDetail(bean.getType(), viewModel.userNo.getValue(), viewModel.timeDataStr.getValue()));
        }
    }
}
