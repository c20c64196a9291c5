/*
 * Shows one process-list tab with paging through a BGARefreshLayout. onViewCreated wires the
 * refresh delegate, creates the ProcessListViewModel for this tab's type, and observes its items.
 * Page 1 replaces the accumulated rows, and any later page is appended to them. Refresh and reload
 * reset page to 1 and request it. Loading more asks for the next page only while the last page was
 * full. The adapter binds each item together with the view model.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseAdapter;
import com.sp.enterprisehousekeeper.base.BaseFragment;
import com.sp.enterprisehousekeeper.databinding.FragmentProcessListBinding;
import com.sp.enterprisehousekeeper.databinding.ItemProcessListBinding;
import com.sp.enterprisehousekeeper.entity.ProcessResult;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel.ProcessListViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * One tab of the processes (type: 1 my applications, 2 waiting for my approval, 3 copied to me): pull to
 * refresh loads page 1 again, scrolling to the end the next page, which is appended; a row opens the process.
 */
public class ProcessListFragment extends BaseFragment<FragmentProcessListBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private int type;
    /**
     * The page last requested. The items observer reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    private int page = 1;
    private ProcessListViewModel viewModel;
    /**
     * Every row loaded so far across pages; the adapter only ever gets copies of it.
     */
    private final List<ProcessResult.DataBean.ListBean> rows = new ArrayList<>();

    public ProcessListFragment(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_process_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDataBinding().bgaRefreshLayout.setDelegate(this);
        // The second argument turns on the loading-more footer that setIsShowLoadingMoreView below
        // shows.
        getDataBinding().bgaRefreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));
        getDataBinding().bgaRefreshLayout.setIsShowLoadingMoreView(true);
        viewModel = new ProcessListViewModel(getActivity(), type, getDataBinding());
        ProcessAdapter adapter = new ProcessAdapter(viewModel);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getDataBinding().recyclerView.setAdapter(adapter);
        // The observer uses the view's lifecycle owner, so it is removed with the view and is not
        // registered twice when the view is recreated.
        viewModel.getItems().observe(getViewLifecycleOwner(), list -> {
            if (page == 1) {
                rows.clear();
            }
            rows.addAll(list);
            // A copy is submitted so that later appends to rows cannot change the list the adapter
            // is diffing.
            adapter.submitList(new ArrayList<>(rows));
            // The empty hint looks at all rows, so an empty later page does not bring it up.
            getDataBinding().tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Loads page 1 again, e.g. after a process changed. */
    public void reload() {
        page = 1;
        viewModel.onProcessList(type, page, null, null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Pages hold 10 rows. For example, on page 2 with 17 rows (17 < 20) the last page was
        // short, so false ends loading more; with 20 rows, page 3 is requested.
        if (rows.size() < page * 10) {
            return false;
        }
        // page is incremented before the request so the observer appends the result instead of
        // replacing the rows.
        viewModel.onProcessList(type, ++page, null, null);
        return true;
    }

    static class ProcessAdapter extends BaseAdapter<ProcessResult.DataBean.ListBean, ItemProcessListBinding, ProcessListViewModel> {

        ProcessAdapter(ProcessListViewModel viewModel) {
            super(viewModel, new DiffUtil.ItemCallback<ProcessResult.DataBean.ListBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull ProcessResult.DataBean.ListBean oldItem, @NonNull ProcessResult.DataBean.ListBean newItem) {
                    // Ids are compared with equals, so getId() must not be null.
                    return oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull ProcessResult.DataBean.ListBean oldItem, @NonNull ProcessResult.DataBean.ListBean newItem) {
                    // A row counts as unchanged while both statuses match; a change in other
                    // fields alone does not rebind it.
                    return oldItem.getApproveStatus() == newItem.getApproveStatus() && oldItem.getAuditStatus() == newItem.getAuditStatus();
                }
            });
        }

        @Override
        public void doBindViewHolder(ItemProcessListBinding binding, ProcessResult.DataBean.ListBean item, int position, ProcessListViewModel viewModel) {
            binding.setModel(item);
            binding.setViewModel(viewModel);
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.item_process_list;
        }
    }
}
