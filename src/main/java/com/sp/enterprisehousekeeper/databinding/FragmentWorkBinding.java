/*
 * Abstract binding for the work fragment, holding a LinearLayout and the binding of an included
 * toolbar layout.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ActivityToobarBinding titlebar;

  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linear, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.titlebar = titlebar;
    // Registers the toolbar binding as contained in this one, so the toolbar's rebinds are driven
    // from this binding.
    setContainedBinding(this.titlebar);
  }
}
