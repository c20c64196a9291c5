/*
 * Typed holder for the announcement list screen: a RecyclerView, an included empty-state binding
 * and the included title bar. Both includes are registered as contained bindings, so they are
 * invalidated and executed together with this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyBinding includeEmpty, RecyclerView recyclerView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    setContainedBinding(this.includeEmpty);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }
}
