/*
 * Lists leave types through LeaveTypeAdapter, a BaseAdapter driven by DiffUtil. onCreate sets the
 * title and attaches the adapter once. onResume fetches the holiday list every time the screen
 * comes to the front. On code "1" the data is submitted; on any other code the server message is
 * shown as a toast; errors go to showErrorCallback. Tapping a row opens HolidayApplyActivity for
 * that leave type.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.BaseAdapter;
import com.sp.enterprisehousekeeper.databinding.ActivityAskLeaveBinding;
import com.sp.enterprisehousekeeper.databinding.ItemAskLeaveBinding;
import com.sp.enterprisehousekeeper.entity.VacationResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请假 (menu 40030401): the user's leave types with what remains of each (HOLIDAY_LIST), reloaded whenever the
 * screen shows; a type opens the leave form for it.
 */
public class AskForLeaveActivity extends BaseActivity<ActivityAskLeaveBinding> {

    /**
     * A single adapter lasts as long as the activity, so each reload is diffed against the list
     * already shown instead of rebuilding every row.
     */
    private final LeaveTypeAdapter adapter = new LeaveTypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("请假");
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs in onResume, not onCreate, so the remaining amounts are fetched again
        // when the user comes back from the leave form.
        ServiceApi.INSTANCE.HolidayListApi().holiday_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the string code "1" means success; on any other code the list keeps its
                    // previous contents.
                    if ("1".equals(result.getCode())) {
                        adapter.submitList(result.getData());
                    } else {
                        getActivityUtils().showToast(result.getMsg());
                    }
                }, this::showErrorCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_leave;
    }

    class LeaveTypeAdapter extends BaseAdapter<VacationResult.DataBean, ItemAskLeaveBinding, Object> {

        LeaveTypeAdapter() {
            // The view model argument is null because the row click handler is set here and needs
            // no view model.
            super(null, new DiffUtil.ItemCallback<VacationResult.DataBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull VacationResult.DataBean oldItem, @NonNull VacationResult.DataBean newItem) {
                    // Rows are matched by id, so a reload keeps existing rows and rebinds only
                    // those whose remaining amount differs.
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull VacationResult.DataBean oldItem, @NonNull VacationResult.DataBean newItem) {
                    return String.valueOf(oldItem.getRemain()).equals(newItem.getRemain());
                }
            });
        }

        @Override
        public void doBindViewHolder(ItemAskLeaveBinding binding, VacationResult.DataBean item, int position, Object viewModel) {
            binding.tvName.setText(item.getHolidayName());
            binding.tvRemain.setText(item.getRemain());
            // Empty status and type 0 open the form as a new request for this leave type, not as
            // an existing process.
            binding.getRoot().setOnClickListener(v -> HolidayApplyActivity.start(AskForLeaveActivity.this, "", 0, item));
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.item_ask_leave;
        }
    }
}
