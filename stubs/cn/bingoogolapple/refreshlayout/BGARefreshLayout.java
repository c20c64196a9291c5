package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout, not served here): a vertical container around
 * one scrolling content view. Pulling down while the content is at its top starts a refresh, scrolling the content
 * to its end starts loading more; each asks the delegate and lasts until endRefreshing() / endLoadingMore().
 */
public class BGARefreshLayout extends LinearLayout {
    private BGARefreshLayoutDelegate delegate;
    private BGANormalRefreshViewHolder viewHolder;
    private View header;
    private View footer;
    private View content;
    private boolean showLoadingMoreView;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        content = getChildAt(0);
        header = viewHolder.getRefreshHeaderView();
        footer = viewHolder.getLoadMoreFooterView();
        addView(header, 0);
        addView(footer);
        content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (!v.canScrollVertically(1) && y != oldY) {
                beginLoadingMore();
            }
        });
    }

    public void setIsShowLoadingMoreView(boolean show) {
        showLoadingMoreView = show;
    }

    public void endRefreshing() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void endLoadingMore() {
        loadingMore = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A refresh starts as soon as a downward move at the top passes the touch slop, and the
        // header simply turns visible; in the library the header follows the finger and the
        // refresh begins on release once it has been pulled far enough.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && content != null && !content.canScrollVertically(-1)
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop() && !refreshing && !loadingMore) {
            refreshing = true;
            header.setVisibility(VISIBLE);
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
        return false;
    }

    private void beginLoadingMore() {
        if (refreshing || loadingMore || !viewHolder.isLoadingMoreEnabled || delegate == null) {
            return;
        }
        if (delegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            loadingMore = true;
            if (showLoadingMoreView) {
                footer.setVisibility(VISIBLE);
            }
        }
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
