package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public abstract class FragmentProcessListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  protected FragmentProcessListBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout bgaRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaRefreshLayout = bgaRefreshLayout;
  }
}
