/*
 * Holds typed references to the abnormal-attendance screen's views and the view model bound to
 * them, and offers static ways to create an instance: inflating the layout, or binding a view that
 * already holds it. Each factory ends in the data-binding library's inflateInternal or bind with
 * the activity_abnormal_attendance layout id, which returns the concrete subclass; that subclass
 * fills the fields through the protected constructor. Callers then hand over a view model through
 * setViewModel.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AbnormalAttendanceViewModel;

public abstract class ActivityAbnormalAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final EmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvNameSign;

  /**
   * Last view model passed to setViewModel; it is null until then, and getViewModel reads it back.
   */
  @Bindable
  protected AbnormalAttendanceViewModel mViewModel;

  protected ActivityAbnormalAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyBinding includeEmpty, RecyclerView recyclerView,
      ActivityToobarBinding titlebar, TextView tvNameSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    // Registers each included layout's binding as contained by this one; the RecyclerView and the
    // TextView are plain views and need no such step.
    setContainedBinding(this.includeEmpty);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
    this.tvNameSign = tvNameSign;
  }

  /**
   * The subclass implements this by storing the value in mViewModel and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable AbnormalAttendanceViewModel viewModel);

  @Nullable
  public AbnormalAttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbnormalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit binding component; the shorter
   * overloads pass the library's default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAbnormalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbnormalAttendanceBinding>inflateInternal(inflater, R.layout.activity_abnormal_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is not added to any view group.
   */
  @Deprecated
  @NonNull
  public static ActivityAbnormalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbnormalAttendanceBinding>inflateInternal(inflater, R.layout.activity_abnormal_attendance, null, false, component);
  }

  @NonNull
  public static ActivityAbnormalAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_abnormal_attendance layout, and the result
   * is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityAbnormalAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAbnormalAttendanceBinding)bind(component, view, R.layout.activity_abnormal_attendance);
  }
}
