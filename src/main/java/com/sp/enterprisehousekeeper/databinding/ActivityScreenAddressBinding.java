/*
 * Exposes the address screen's input field and included title bar. The constructor stores both and
 * registers the title bar as a child binding, so the bar's rebinds go through this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ActivityToobarBinding titlebar;

  protected ActivityScreenAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }
}
