/*
 * Holds the about row and the department, header and name TextViews of the "mine" layout, so
 * callers can fill in or attach handlers directly. No variables are declared.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters arrive in the order the implementation casts its binding slots 1 to 4.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relAbout, TextView tvDept, TextView tvHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relAbout = relAbout;
    this.tvDept = tvDept;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
  }
}
