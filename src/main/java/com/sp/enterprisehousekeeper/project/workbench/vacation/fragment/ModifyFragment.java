/*
 * Offers the actions on the applicant's own process taken from the arguments. onViewCreated shows
 * only withdraw when approveStatus is 1, and only edit and delete otherwise. Withdraw and delete
 * go through send with their API call and success text. Edit reopens the form through
 * ModifyStartActivityUtil and finishes the host. send subscribes on the io scheduler, handles the
 * reply on the main thread, and keeps the subscription in a CompositeDisposable that onDestroyView
 * clears.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.FragmentModifyBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.entity.SmsResult;
import com.sp.enterprisehousekeeper.util.ActivityUtils;
import com.sp.enterprisehousekeeper.util.EventBusUtil;
import com.sp.enterprisehousekeeper.util.ModifyStartActivityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The applicant's own unfinished process (args leave): a running one can be withdrawn (CANCEL_APPLY); a rejected
 * or withdrawn one can be edited again (its form reopened in approval_modify mode) or deleted (DEL_APPLY).
 */
public class ModifyFragment extends BaseFragment<FragmentModifyBinding> {
    /**
     * clear() in onDestroyView disposes every pending send, so a late reply cannot toast or finish
     * from a destroyed view, and the container can still be reused.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is unchecked, so the arguments must carry a ProcessDetailResult.DataBean under
        // leave.
        ProcessDetailResult.DataBean data = (ProcessDetailResult.DataBean) getArguments().getSerializable(Config.intentKey.leave);
        // Status 1 is the running state; every other status, for example 3 or 4, gets edit and
        // delete instead of withdraw.
        boolean running = data.getApproveStatus() == 1;
        getDataBinding().tvCancel.setVisibility(running ? View.VISIBLE : View.GONE);
        getDataBinding().tvModify.setVisibility(running ? View.GONE : View.VISIBLE);
        getDataBinding().tvDelete.setVisibility(running ? View.GONE : View.VISIBLE);
        getDataBinding().tvCancel.setOnClickListener(v -> send(ServiceApi.INSTANCE.CancelApplyApi().cancel_apply(data.getId()), "撤回成功"));
        getDataBinding().tvDelete.setOnClickListener(v -> send(ServiceApi.INSTANCE.DelApplyApi().del_apply(data.getId()), "删除成功"));
        getDataBinding().tvModify.setOnClickListener(v -> {
            // The host is finished right after the edit form starts, so the old detail screen is
            // not left behind it.
            ModifyStartActivityUtil.start(getActivity(), Config.intentKey.approval_modify, 0, data, 0);
            getActivity().finish();
        });
    }

    /** On success: the toast, event 3 (the lists reload, open forms close) and this screen closes. */
    private void send(Observable<SmsResult<Object>> call, String done) {
        ActivityUtils utils = new ActivityUtils(getActivity());
        requests.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only code "1" counts as success; otherwise the server message is shown and
                    // the screen stays open for another try.
                    if ("1".equals(result.getCode())) {
                        utils.showToast(done);
                        EventBusUtil.postEvent(new EventBean<>(3));
                        getActivity().finish();
                    } else {
                        utils.showToast(result.getMsg());
                    }
                }, e -> ((BaseActivity<?>) getActivity()).showErrorCallback(e)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requests.clear();
    }
}
