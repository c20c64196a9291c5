/*
 * Holds the view references of the seal screen layout and the SealViewModel it shows, including
 * two included bindings: the title bar and FragmentScreenTimeBinding. The constructor stores the
 * views and registers both included bindings as children, so a rebind of either is routed through
 * this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.SealViewModel;

public abstract class ActivitySealBinding extends ViewDataBinding {
  @NonNull
  public final FragmentScreenTimeBinding includeTime;

  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected SealViewModel mViewModel;

  protected ActivitySealBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentScreenTimeBinding includeTime, TextView ivCommit, ScrollView scrollView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTime = includeTime;
    this.ivCommit = ivCommit;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    setContainedBinding(this.includeTime);
    setContainedBinding(this.titlebar);
  }

  /**
   * The subclass stores the model, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SealViewModel viewModel);
}
