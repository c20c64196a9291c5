/*
 * Declares the binding surface of the attendance statistics screen: the list, the abnormal and
 * department rows, the empty-state and title bar includes, and the AttendanceStatisticalViewModel
 * slot that the subclass fills. Both includes are registered as contained bindings right after
 * assignment, so their rebinds are scheduled with this binding's.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AttendanceStatisticalViewModel;

public abstract class ActivityAttendanceStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relAbnormal;

  /**
   * In the implementing class, relDept is also the click target that calls the view model.
   */
  @NonNull
  public final RelativeLayout relDept;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected AttendanceStatisticalViewModel mViewModel;

  protected ActivityAttendanceStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyBinding includeEmpty,
      RecyclerView recyclerView, RelativeLayout relAbnormal, RelativeLayout relDept, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    setContainedBinding(this.includeEmpty);
    this.recyclerView = recyclerView;
    this.relAbnormal = relAbnormal;
    this.relDept = relDept;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable AttendanceStatisticalViewModel viewModel);
}
