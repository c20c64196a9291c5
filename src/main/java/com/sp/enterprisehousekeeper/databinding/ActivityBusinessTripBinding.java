/*
 * Holds the views of the business-trip screen: the reason field, the commit and add-trip views,
 * the trip list, the trip total label, the scroll container and the included title bar. It also
 * holds a bindable BusinessTripViewModel slot. The concrete subclass maps these from the layout
 * and implements setViewModel to store the model and request a rebind.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.BusinessTripViewModel;

public abstract class ActivityBusinessTripBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReasou;

  @NonNull
  public final TextView ivCommit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvAddTrip;

  @NonNull
  public final TextView tvTripAllNum;

  @Bindable
  protected BusinessTripViewModel mViewModel;

  protected ActivityBusinessTripBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReasou, TextView ivCommit, RecyclerView recyclerView, NestedScrollView scrollView, ActivityToobarBinding titlebar, TextView tvAddTrip, TextView tvTripAllNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReasou = etReasou;
    this.ivCommit = ivCommit;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.titlebar);
    this.tvAddTrip = tvAddTrip;
    this.tvTripAllNum = tvTripAllNum;
  }

  public abstract void setViewModel(@Nullable BusinessTripViewModel viewModel);
}
