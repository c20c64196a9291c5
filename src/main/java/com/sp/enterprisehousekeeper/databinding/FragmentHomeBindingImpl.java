/*
 * Binds the header, name and company TextViews to the subName, name and company LiveData of
 * HomeViewModel, and also accepts a model variable. Setters and LiveData changes set bits in
 * mDirtyFlags: 0x1 for subName, 0x2 for name, 0x4 for company, 0x8 for the view model, 0x10 for
 * the model and 0x20 for a full invalidate. executeBindings copies and clears the flags, then
 * updates each TextView only when a bit in its mask is set.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.DataNumberResult;
import com.sp.enterprisehousekeeper.project.mainpage.viewmodel.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These five views have no binding tags and are placed by id in slots 4 to 8. The three
    // TextViews carry tags and fill slots 1 to 3.
    sViewsWithIds.put(R.id.relative, 4);
    sViewsWithIds.put(R.id.linear_switch, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus eight views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves observer slots 0, 1 and 2 for subName, name and company.
    super(bindingComponent, root, 3, (BGABanner) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[5], (RecyclerView) bindings[8], (RelativeLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    root.setTag(null);
    this.tvHeader.setTag(null);
    this.tvName.setTag(null);
    this.tvCompany.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies inside all three text masks, so the next pass refreshes every TextView.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // No included bindings exist, so the local flags alone decide the result.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Two variable ids are accepted. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    } else if (BR.model == variableId) {
      setModel((DataNumberResult) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of every text mask, so a new view model re-reads all three LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable DataNumberResult Model) {
    this.mModel = Model;
    synchronized(this) {
      // Marks bit 0x10, and notifyPropertyChanged tells observers that the model property changed.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Example: a company change arrives with local field id 2 and sets 1L << 2 = 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The copy and the reset happen under the lock, so changes during the pass schedule a fresh
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel viewModel = mViewModel;
    String viewModelSubNameGetValue = null;
    // 0x29 is 0x20, 0x8 and 0x1. Example: a name change alone gives flags 0x2, and only the 0x2a
    // mask matches, so only tvName is reset.
    if ((dirtyFlags & 0x29L) != 0) {
      MutableLiveData<String> viewModelSubName = viewModel != null ? viewModel.subName : null;
      // Moves observer slot 0 to the current subName LiveData, or stops observing when there is
      // none.
      updateLiveDataRegistration(0, viewModelSubName);
      if (viewModelSubName != null) {
        viewModelSubNameGetValue = viewModelSubName.getValue();
      }
      // The text is set to null when there is no view model or no LiveData.
      TextViewBindingAdapter.setText(this.tvHeader, viewModelSubNameGetValue);
    }
    String viewModelNameGetValue = null;
    if ((dirtyFlags & 0x2aL) != 0) {
      MutableLiveData<String> viewModelName = viewModel != null ? viewModel.name : null;
      // Observer slot 1 follows name. 0x2a is 0x20, 0x8 and 0x2.
      updateLiveDataRegistration(1, viewModelName);
      if (viewModelName != null) {
        viewModelNameGetValue = viewModelName.getValue();
      }
      TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
    }
    String viewModelCompanyGetValue = null;
    if ((dirtyFlags & 0x2cL) != 0) {
      MutableLiveData<String> viewModelCompany = viewModel != null ? viewModel.company : null;
      // Observer slot 2 follows company. 0x2c is 0x20, 0x8 and 0x4.
      updateLiveDataRegistration(2, viewModelCompany);
      if (viewModelCompany != null) {
        viewModelCompanyGetValue = viewModelCompany.getValue();
      }
      TextViewBindingAdapter.setText(this.tvCompany, viewModelCompanyGetValue);
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
