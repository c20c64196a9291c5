/*
 * Holds the list view and the title bar binding of the organization layout for callers. The title
 * bar is linked as a child binding, so its rebind requests run through this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  protected ActivityOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }
}
