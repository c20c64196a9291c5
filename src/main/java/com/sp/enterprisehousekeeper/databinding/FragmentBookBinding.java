package com.sp.enterprisehousekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel;
import com.sp.enterprisehousekeeper.view.WaveSideBar;

/**
 * View references for fragment_book, including the toolbar layout as a nested binding (titlebar)
 * and a single bindable BookViewModel.
 */
public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sidebar;

  @NonNull
  public final ActivityToobarBinding titlebar;

  /**
   * Read by getViewModel. It is written only through setViewModel, so the dirty flag and the
   * change notification stay in step with the field.
   */
  @Bindable
  protected BookViewModel mViewModel;

  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout linear, RecyclerView recyclerView, WaveSideBar sidebar,
      ActivityToobarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.titlebar = titlebar;
    // Makes this binding titlebar's container, so titlebar's rebinds run through this binding's
    // pass rather than on their own.
    setContainedBinding(this.titlebar);
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind along with storing
   * the value.
   */
  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root may be null. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   * @param view The view to which the binding is attached.
   * @param bindingComponent The DataBindingComponent used for resolving binding adapters.
   * @return The instance of the binding.
   */
  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_book layout, because the lookup is keyed by that
    // layout id.
    return (FragmentBookBinding)bind(bindingComponent, view, R.layout.fragment_book);
  }
}
