/*
 * Lists a user's daily, weekly or monthly logs, chosen by the intent's type (1, 2, 3), with
 * pull-to-refresh and load-more from BGARefreshLayout. The two gestures call excute and
 * excuteMore, which set pageNo and ask DailyViewModel for that page. The observer on getItems then
 * clears logList when pageNo is 1, appends the new items, and decides the empty view on page 1.
 * The add button opens AddLogActivity for the same type, and a result with code 8195 or 8196
 * reloads page 1.
 */
package com.sp.enterprisehousekeeper.project.workbench.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.BaseAdapter;
import com.sp.enterprisehousekeeper.databinding.ActivityDailyBinding;
import com.sp.enterprisehousekeeper.databinding.ItemLogListBinding;
import com.sp.enterprisehousekeeper.entity.LogResult;
import com.sp.enterprisehousekeeper.project.workbench.log.viewmodel.DailyViewModel;
import com.sp.enterprisehousekeeper.util.GlideUtil;
import com.sp.enterprisehousekeeper.util.ParamterUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyActivity extends BaseActivity<ActivityDailyBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private DailyViewModel dailyViewModel;
    private DailyAdapter dailyAdapter;
    private int type;

    /**
     * Shared between the request methods and the observer; the observer reads it when data arrives
     * to decide whether to clear logList.
     */
    private int pageNo = 1;

    /**
     * Accumulates every loaded page; the same list object goes to the adapter each time.
     */
    private List<LogResult.DataBean.ListBean> logList = new ArrayList<>();

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, DailyActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        initRefresh();

    }

    private void initRefresh() {
        getMDataBinding().bgaRefreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer in BGANormalRefreshViewHolder.
        getMDataBinding().bgaRefreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        getMDataBinding().bgaRefreshLayout.setIsShowLoadingMoreView(true);

    }

    private void initView() {
        type = getIntent().getIntExtra("type", 0);
        String title = "";
        switch (type) {
            case 1:
                title = "日报";
                break;
            case 2:
                title = "周报";
                break;
            case 3:
                title = "月报";
                break;
        }

        getMDataBinding().titlebar.title.setText(title);

        getMDataBinding().titlebar.add.setVisibility(View.VISIBLE);

        dailyViewModel = new DailyViewModel(this, type);
        dailyAdapter = new DailyAdapter(dailyViewModel, new UserDiff());

        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(dailyAdapter);

        // Only registers the observer. Page 1 is asked for by the view model itself; later pages
        // arrive when excute or excuteMore asks for them.
        refresh();

    }

    private void refresh() {
        dailyViewModel.getItems().observe(this, new Observer<List<LogResult.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<LogResult.DataBean.ListBean> listBeans) {
                // Ends the refresh or load-more indicator on every delivery, including empty ones.
                ParamterUtils.getInstance().endLoadList(getMDataBinding().bgaRefreshLayout);
                if (pageNo == 1) {
                    logList.clear();
                }

                if (listBeans != null) logList.addAll(listBeans);
                // logList is the same object on every call, so notifyDataSetChanged forces a full
                // rebind rather than relying on a diff.
                dailyAdapter.submitList(logList);
                dailyAdapter.notifyDataSetChanged();
                // The empty view is decided only for page 1. A null or empty first page shows it,
                // while an empty later page leaves the earlier rows and the view unchanged.
                if (pageNo == 1) {
                    if (listBeans == null) {
                        getMDataBinding().noMessLinear.setVisibility(View.VISIBLE);
                    } else {
                        if (listBeans.size() > 0) {
                            getMDataBinding().noMessLinear.setVisibility(View.GONE);
                        } else {
                            getMDataBinding().noMessLinear.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    public void onAdd(View view) {
        // Passing null opens a blank log with no prefill.
        AddLogActivity.start(this, type, null);
    }

    /**
     * Rows match by id; contents count as unchanged while the comment count is equal, even if
     * other fields differ.
     */
    class UserDiff extends DiffUtil.ItemCallback<LogResult.DataBean.ListBean> {
        @Override
        public boolean areItemsTheSame(LogResult.DataBean.ListBean oldItem, LogResult.DataBean.ListBean newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(LogResult.DataBean.ListBean oldItem, LogResult.DataBean.ListBean newItem) {
            return oldItem.getCommentCnt() == newItem.getCommentCnt();
        }
    }


    class DailyAdapter extends BaseAdapter<LogResult.DataBean.ListBean, ItemLogListBinding, DailyViewModel> {

        public DailyAdapter(DailyViewModel viewModel, DiffUtil.ItemCallback<LogResult.DataBean.ListBean> itemCallback) {
            super(viewModel, itemCallback);
        }

        @Override
        public void doBindViewHolder(ItemLogListBinding itemLogListBinding, LogResult.DataBean.ListBean bean, int position, DailyViewModel viewModel) {
            itemLogListBinding.setModel(bean);

            itemLogListBinding.setViewModel(viewModel);



            GlideUtil.loadCircleImageResever(DailyActivity.this.context, bean.getImg(),itemLogListBinding.icon, bean.getChineseName(), itemLogListBinding.nameSub, R.drawable.defaul_header, R.drawable.defaul_header);
            String title = "";
            // Builds the summary prefix from the list's type; any other type gives no prefix, only
            // the report text.
            switch (type) {
                case 1:
                    title = "今日总结";
                    title += ":  ";
                    break;
                case 2:
                    title = "本周总结";
                    title += ":  ";
                    break;
                case 3:
                    title = "本月总结";
                    title += ":  ";
                    break;
            }

            itemLogListBinding.tvContent.setText(title + bean.getReport());
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.item_log_list;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

        excute();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        excuteMore();
        // Returning true tells the layout a load is under way; the observer ends it through
        // endLoadList.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8195: log added, 8196: log updated
        switch (requestCode) {
            case 8195:
            case 8196:
                // Reloads from page 1, so the observer clears the list before showing the new
                // data.
                excute();
                break;
        }
    }

    private void excute() {
        pageNo = 1;
        dailyViewModel.onDailyList(pageNo, type);
    }

    private void excuteMore() {
        // pageNo rises before the response arrives, so the observer treats the data as a later
        // page and appends it.
        pageNo++;
        dailyViewModel.onDailyList(pageNo, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy; the adapter created in initView keeps its own reference.
        dailyViewModel = null;
    }
}
