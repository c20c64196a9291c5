/*
 * Abstract binding for one business-trip item. It exposes fifteen views, six RelativeLayouts and
 * nine TextViews, as public final fields and holds a BusinessTripViewModel for the subclass. The
 * constructor only stores what it receives, while finding the views and tracking changes happen in
 * the subclass.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.BusinessTripViewModel;

public abstract class ItemBusinessTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout relEndCity;

  @NonNull
  public final RelativeLayout relEndTime;

  @NonNull
  public final RelativeLayout relStartCity;

  @NonNull
  public final RelativeLayout relStartTime;

  @NonNull
  public final RelativeLayout relTraffic;

  @NonNull
  public final RelativeLayout relTripType;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeLength;

  @NonNull
  public final TextView traffic;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTrip;

  @NonNull
  public final TextView type;

  /**
   * Bindable, so the setter's notifyPropertyChanged(BR.viewModel) reaches property listeners; the
   * subclass sets it.
   */
  @Bindable
  protected BusinessTripViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order, so a subclass
   * must match each view to its parameter by name.
   */
  protected ItemBusinessTripBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endCity, TextView endTime, RelativeLayout relEndCity, RelativeLayout relEndTime, RelativeLayout relStartCity, RelativeLayout relStartTime, RelativeLayout relTraffic, RelativeLayout relTripType, TextView startCity, TextView startTime, TextView timeLength, TextView traffic, TextView tvDelete, TextView tvTrip, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCity = endCity;
    this.endTime = endTime;
    this.relEndCity = relEndCity;
    this.relEndTime = relEndTime;
    this.relStartCity = relStartCity;
    this.relStartTime = relStartTime;
    this.relTraffic = relTraffic;
    this.relTripType = relTripType;
    this.startCity = startCity;
    this.startTime = startTime;
    this.timeLength = timeLength;
    this.traffic = traffic;
    this.tvDelete = tvDelete;
    this.tvTrip = tvTrip;
    this.type = type;
  }

  /**
   * Implemented by the subclass to store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable BusinessTripViewModel viewModel);
}
