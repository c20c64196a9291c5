/*
 * Exposes a recipients form's submit button, list, scroll container and title bar as fields,
 * together with the RecipientsViewModel bound into it. A subclass resolves each view and passes it
 * in parameter order. The title bar is linked as a contained binding, so it is rebound alongside
 * this screen.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.RecipientsViewModel;

public abstract class ActivityRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCommit;

  /**
   * No binding expression touches this list, so its contents must be supplied outside these
   * bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected RecipientsViewModel mViewModel;

  protected ActivityRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCommit, RecyclerView recyclerView, ScrollView scrollView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommit = ivCommit;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable RecipientsViewModel viewModel);
}
