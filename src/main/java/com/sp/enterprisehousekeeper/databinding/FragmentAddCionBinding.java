package com.sp.enterprisehousekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.R;

/**
 * View references for fragment_add_cion. The three view fields are set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentAddCionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Linear;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0,
   * so this binding never reacts to data changes.
   */
  protected FragmentAddCionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Linear, LinearLayout linearIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Linear = Linear;
    this.linearIcon = linearIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddCionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same layout resource.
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
  public static FragmentAddCionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root may be null. With attachToRoot false, root only supplies layout params and the new view
    // is not added to it.
    return ViewDataBinding.<FragmentAddCionBinding>inflateInternal(inflater, R.layout.fragment_add_cion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddCionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentAddCionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentAddCionBinding>inflateInternal(inflater, R.layout.fragment_add_cion, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAddCionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   * @param view The view to which the binding is attached.
   * @param bindingComponent The DataBindingComponent used for resolving binding adapters.
   * @return The instance of the binding.
   */
  @Deprecated
  public static FragmentAddCionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_add_cion layout, because the lookup is keyed by that
    // layout id before the cast.
    return (FragmentAddCionBinding)bind(bindingComponent, view, R.layout.fragment_add_cion);
  }
}
