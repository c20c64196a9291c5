/*
 * Declares the audit screen's views and a bindable AuditViewModel slot. A subclass fills the views
 * from the inflated layout and implements setViewModel, which stores the model and schedules a
 * rebind.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel.AuditViewModel;

public abstract class ActivityAuditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected AuditViewModel mViewModel;

  protected ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ActivityToobarBinding titlebar, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titlebar = titlebar;
    this.tvCommit = tvCommit;
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable AuditViewModel viewModel);
}
