/*
 * Declares the row binding's two bindable slots, the ListBean model and the ProcessListViewModel,
 * and the setters that a concrete binding implements to store them and schedule a rebind.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.entity.ProcessResult.DataBean.ListBean;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel.ProcessListViewModel;

public abstract class ItemProcessListBinding extends ViewDataBinding {
  @Bindable
  protected ListBean mModel;

  @Bindable
  protected ProcessListViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding; this row's implementation passes 0.
   */
  protected ItemProcessListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ListBean model);

  public abstract void setViewModel(@Nullable ProcessListViewModel viewModel);
}
