/*
 * Exposes the colleagues screen's included title bar binding, registered as contained so that its
 * rebind requests pass through this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityColleaguesBinding extends ViewDataBinding {
  @NonNull
  public final ActivityToobarBinding titlebar;

  protected ActivityColleaguesBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }
}
