/*
 * Declares the borrowing screen's commit button, scroll container and included title bar, plus a
 * bindable BorrowingViewModel slot. The concrete subclass wires these from the layout and
 * implements setViewModel to store the model and request a rebind.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.BorrowingViewModel;

public abstract class ActivityBorrowingBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected BorrowingViewModel mViewModel;

  protected ActivityBorrowingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCommit, ScrollView scrollView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommit = ivCommit;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    // Making the title bar a contained binding sends its rebind requests through this binding.
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable BorrowingViewModel viewModel);
}
