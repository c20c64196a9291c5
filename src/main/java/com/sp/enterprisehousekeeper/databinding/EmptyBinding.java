/*
 * Exposes the root of the empty-state layout, a RelativeLayout, as relEmpty. No variables are
 * declared, and the implementation passes the root view itself as relEmpty.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relEmpty;

  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relEmpty = relEmpty;
  }
}
