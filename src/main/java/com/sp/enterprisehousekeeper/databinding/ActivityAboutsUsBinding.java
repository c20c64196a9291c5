/*
 * Holds references to the about screen's included toolbar binding and its app-name TextView.
 * Instances come from inflating the activity_abouts_us layout or binding a view that already holds
 * it. Every factory ends in the library's inflateInternal or bind with that layout id, which
 * returns the concrete subclass; that subclass fills the fields through the protected constructor.
 * No view model or bindable variable is declared.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;

public abstract class ActivityAboutsUsBinding extends ViewDataBinding {
  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvAppName;

  protected ActivityAboutsUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityToobarBinding titlebar, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Registers the toolbar's binding as contained by this one; tvAppName is a plain view and
    // needs no such step.
    setContainedBinding(this.titlebar);
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ActivityAboutsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form of the three-argument inflate; the shorter overloads pass the
    // library's default component.
    return ViewDataBinding.<ActivityAboutsUsBinding>inflateInternal(inflater, R.layout.activity_abouts_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutsUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<ActivityAboutsUsBinding>inflateInternal(inflater, R.layout.activity_abouts_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutsUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutsUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_abouts_us layout, and the result is cast
    // to this type.
    return (ActivityAboutsUsBinding)bind(component, view, R.layout.activity_abouts_us);
  }
}
