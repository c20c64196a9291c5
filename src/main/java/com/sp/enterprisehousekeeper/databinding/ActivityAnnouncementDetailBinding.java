/*
 * Declares the public surface of the announcement form binding: the included title bar and the
 * AddAnnouncementViewModel slot that the implementing class fills and binds. The title bar is
 * registered as a contained binding so that its rebind requests go through this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.announcement.viewmodel.AddAnnouncementViewModel;

public abstract class ActivityAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected AddAnnouncementViewModel mViewModel;

  protected ActivityAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable AddAnnouncementViewModel viewModel);
}
