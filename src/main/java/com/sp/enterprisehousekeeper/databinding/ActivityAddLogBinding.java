/*
 * Typed holder for the add-log layout: the boxes for today and tomorrow, the included title bar
 * and the AddLogViewModel variable. The generated subclass binds both boxes two-way to conclusion
 * and plan, and the title bar is registered as contained so it rebinds together with this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.log.viewmodel.AddLogViewModel;

public abstract class ActivityAddLogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etToday;

  @NonNull
  public final EditText etTomorrow;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected AddLogViewModel mViewModel;

  protected ActivityAddLogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etToday, EditText etTomorrow, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etToday = etToday;
    this.etTomorrow = etTomorrow;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable AddLogViewModel viewModel);
}
