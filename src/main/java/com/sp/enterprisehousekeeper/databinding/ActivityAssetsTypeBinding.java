/*
 * Holds the asset type screen's expandable list and its included title bar. The title bar is made
 * a contained binding so that its rebind requests go through this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAssetsTypeBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView exListView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  protected ActivityAssetsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView exListView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exListView = exListView;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }
}
