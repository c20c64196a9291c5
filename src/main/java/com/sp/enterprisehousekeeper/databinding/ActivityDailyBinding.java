/*
 * Holds four things this binding exposes: a BGARefreshLayout, a RecyclerView, a LinearLayout, and
 * the included title bar binding. The title bar binding is linked as contained, so it rebinds
 * together with this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public abstract class ActivityDailyBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  @NonNull
  public final LinearLayout noMessLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  protected ActivityDailyBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout bgaRefreshLayout, LinearLayout noMessLinear, RecyclerView recyclerView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.noMessLinear = noMessLinear;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    // Comes after titlebar is assigned, because it links that nested binding to this parent.
    setContainedBinding(this.titlebar);
  }
}
