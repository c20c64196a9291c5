/*
 * Abstract binding for a leave-type list item, exposing its name and remaining-amount TextViews,
 * which the subclass finds and passes in.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAskLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemain;

  protected ItemAskLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName,
      TextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRemain = tvRemain;
  }
}
