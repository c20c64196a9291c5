/*
 * Abstract binding for the leave-time fragment that holds a TimeDataViewModel; the subclass turns
 * the view model's text LiveData into view text and its clicks into view-model calls.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.viewmodel.TimeDataViewModel;

public abstract class FragmentTimeBinding extends ViewDataBinding {
  /**
   * Bindable, so the setter's notifyPropertyChanged(BR.viewModel) reaches property listeners; each
   * rebind reads it once.
   */
  @Bindable
  protected TimeDataViewModel mViewModel;

  protected FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TimeDataViewModel viewModel);
}
