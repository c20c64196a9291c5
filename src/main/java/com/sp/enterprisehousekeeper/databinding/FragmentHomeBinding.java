package com.sp.enterprisehousekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.DataNumberResult;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.HomeViewModel;

/**
 * View references for fragment_home, with two independent bindable variables: a HomeViewModel and
 * a DataNumberResult model.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected DataNumberResult mModel;

  /**
   * The view parameters are positional, so the subclass must pass them in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ImageView image, LinearLayout linearSwitch, RecyclerView recyclerView,
      RelativeLayout relative, TextView tvCompany, TextView tvHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.image = image;
    this.linearSwitch = linearSwitch;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.tvCompany = tvCompany;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
  }

  /**
   * Abstract so the subclass can flag the binding dirty along with storing the value.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Separate from the view model. Either one may be null, and each getter returns null until its
   * setter is called.
   */
  public abstract void setModel(@Nullable DataNumberResult model);

  @Nullable
  public DataNumberResult getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate fragment_home.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root to which the new View will be added.
   * @param attachToRoot Whether the inflated View should be attached to the root.
   * @param bindingComponent The DataBindingComponent used for resolving binding adapters.
   * @return The instance of the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root may be null. With attachToRoot false, root only supplies layout params and the view is
    // not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent used for resolving binding adapters.
   * @return The instance of the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   * @param view The view to which the binding is attached.
   * @param bindingComponent The DataBindingComponent used for resolving binding adapters.
   * @return The instance of the binding.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_home layout, because the lookup is keyed by that
    // layout id before the cast.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
