/*
 * Holds the approval fragment's LinearLayout container for direct use by its caller. No variables
 * are declared.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApprovalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearApproval;

  protected FragmentApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearApproval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearApproval = linearApproval;
  }
}
