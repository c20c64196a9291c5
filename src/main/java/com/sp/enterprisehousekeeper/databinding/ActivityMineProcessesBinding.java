/*
 * Holds the title bar binding and the approve, copy and mine text views of the processes layout,
 * for callers to use directly. The title bar is linked as a child binding, so its rebind requests
 * go through this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineProcessesBinding extends ViewDataBinding {
  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMine;

  protected ActivityMineProcessesBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityToobarBinding titlebar, TextView tvApprove, TextView tvCopy, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvApprove = tvApprove;
    this.tvCopy = tvCopy;
    this.tvMine = tvMine;
    setContainedBinding(this.titlebar);
  }
}
