/*
 * Typed holder for the add-customer layout: two edit boxes, eight text views and the included
 * title bar, each kept in a final field, plus the AddCustomerViewModel variable. The title bar is
 * registered as a contained binding, so it is rebound and given the lifecycle owner along with
 * this one. The other views are plain references.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel;

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLeavel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvType;

  /**
   * Bindable, so setViewModel in the generated subclass can notify BR.viewModel; getViewModel
   * returns it and gives null until one is set.
   */
  @Bindable
  protected AddCustomerViewModel mViewModel;

  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etName, ActivityToobarBinding titlebar, TextView tvAddress,
      TextView tvArea, TextView tvEmail, TextView tvLeavel, TextView tvManager, TextView tvName,
      TextView tvPerson, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvEmail = tvEmail;
    this.tvLeavel = tvLeavel;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable AddCustomerViewModel viewModel);

  @Nullable
  public AddCustomerViewModel getViewModel() {
    return mViewModel;
  }
}
