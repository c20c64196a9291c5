package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for BGARefreshLayout's BGANormalRefreshViewHolder (cn.bingoogolapple.refreshlayout, not served here):
 * the header shown while refreshing and the footer shown while loading more.
 */
public class BGANormalRefreshViewHolder {
    final boolean isLoadingMoreEnabled;
    private final Context context;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.context = context;
        this.isLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    View getRefreshHeaderView() {
        return label("正在刷新...");
    }

    View getLoadMoreFooterView() {
        return label("正在加载...");
    }

    private View label(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setVisibility(View.GONE);
        return view;
    }
}
