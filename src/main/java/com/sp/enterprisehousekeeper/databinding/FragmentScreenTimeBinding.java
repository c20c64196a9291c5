/*
 * Declares the ScreenTimeViewModel slot for the screen-time layout. The implementation stores the
 * view model through setViewModel and reads it when rebinding and on clicks.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.ScreenTimeViewModel;

public abstract class FragmentScreenTimeBinding extends ViewDataBinding {
  /**
   * While this is null, the bound texts clear and clicks on the root do nothing.
   */
  @Bindable
  protected ScreenTimeViewModel mViewModel;

  protected FragmentScreenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ScreenTimeViewModel viewModel);
}
