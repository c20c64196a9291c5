/*
 * Exposes a form's submit button, scroll container and title bar as fields, plus the
 * PositiveViewModel that a subclass binds into the remaining views. The title bar is linked as a
 * contained binding so it rebinds with this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.PositiveViewModel;

public abstract class ActivityPositiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  /**
   * Protected so the subclass's setter, text listeners and click dispatcher read the current model
   * at event time; it is null until setViewModel is called.
   */
  @Bindable
  protected PositiveViewModel mViewModel;

  protected ActivityPositiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCommit, ScrollView scrollView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommit = ivCommit;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  /**
   * Accepts null, in which case every bound view is blanked on the next bind.
   */
  public abstract void setViewModel(@Nullable PositiveViewModel viewModel);
}
