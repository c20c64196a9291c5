/*
 * Declares the binding surface of the asset list screen: seven public view fields, including the
 * title bar and search bar includes, plus the AssetsListViewModel slot. The constructor stores the
 * views and marks both includes as contained bindings so that their rebinds run through this one.
 * setViewModel is implemented by the concrete subclass.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel.AssetsListViewModel;

public abstract class ActivityAssetsListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  @NonNull
  public final ActivitySearchBinding includeSearch;

  @NonNull
  public final LinearLayout noMessLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relStatus;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvAssetsName;

  @Bindable
  protected AssetsListViewModel mViewModel;

  protected ActivityAssetsListBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout bgaRefreshLayout, ActivitySearchBinding includeSearch, LinearLayout noMessLinear, RecyclerView recyclerView, RelativeLayout relStatus, ActivityToobarBinding titlebar, TextView tvAssetsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.includeSearch = includeSearch;
    // Each include is registered right after it is assigned, so the container link exists before
    // any rebind is requested.
    setContainedBinding(this.includeSearch);
    this.noMessLinear = noMessLinear;
    this.recyclerView = recyclerView;
    this.relStatus = relStatus;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
    this.tvAssetsName = tvAssetsName;
  }

  public abstract void setViewModel(@Nullable AssetsListViewModel viewModel);
}
