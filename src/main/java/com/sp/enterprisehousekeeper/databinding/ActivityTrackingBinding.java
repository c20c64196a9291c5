/*
 * Declares the map view and the included title bar of the tracking layout, together with a
 * TrackingViewModel slot, and leaves keeping the model and refreshing the views to the concrete
 * subclass.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.sp.enterprisehousekeeper.project.workbench.vehicle.viewmodel.TrackingViewModel;

public abstract class ActivityTrackingBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @Bindable
  protected TrackingViewModel mViewModel;

  protected ActivityTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.titlebar = titlebar;
    // Routes rebind requests from the title bar through this binding.
    setContainedBinding(this.titlebar);
  }

  public abstract void setViewModel(@Nullable TrackingViewModel viewModel);
}
