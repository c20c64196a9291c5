/*
 * Holds the refresh layout, list and empty-state TextView of the process list layout. Callers
 * drive refreshing, list contents and the empty message directly, because no variables are
 * declared.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProcessListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The parameters follow the slot order 1, 2 and 3 that the implementation casts.
   */
  protected FragmentProcessListBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout bgaRefreshLayout, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
