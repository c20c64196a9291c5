/*
 * Abstract binding that exposes the status layout's LinearLayout and TextView as public final
 * fields; a subclass finds both views and passes them to the constructor.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView tvStatus;

  protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearStatus, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearStatus = linearStatus;
    this.tvStatus = tvStatus;
  }
}
