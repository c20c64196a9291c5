/*
 * Holds the view references of the submit screen layout and the SubmitViewModel it shows: the add
 * and commit TextViews, the linearSubmit container, the scroll view and the included title bar.
 * The constructor stores these and registers the title bar as a child binding, so its rebinds go
 * through this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.SubmitViewModel;

public abstract class ActivitySubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final LinearLayout linearSubmit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvAdd;

  @Bindable
  protected SubmitViewModel mViewModel;

  protected ActivitySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCommit, LinearLayout linearSubmit, ScrollView scrollView, ActivityToobarBinding titlebar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommit = ivCommit;
    this.linearSubmit = linearSubmit;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.tvAdd = tvAdd;
    setContainedBinding(this.titlebar);
  }

  /**
   * The subclass stores the model, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SubmitViewModel viewModel);
}
