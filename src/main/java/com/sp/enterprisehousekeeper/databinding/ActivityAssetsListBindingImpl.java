/*
 * Binds the asset list screen to AssetsListViewModel. The status text follows assetsStatusName,
 * and tapping the status row calls JumpToAssetsType. Three dirty bits decide what executeBindings
 * refreshes, and each run also executes the search and title bar includes. The click listener
 * reads mViewModel only when clicked, so a new view model does not require reinstalling it.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel.AssetsListViewModel;

public class ActivityAssetsListBindingImpl extends ActivityAssetsListBinding implements OnClickListener.Listener {
  /**
   * Ten slots: the root (0) hosts both includes, with the title bar at 3 and the search bar at 4.
   * Slot 1 is the status text, 2 the clickable row, and 5 to 9 are views found by id.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar", "activity_search"},
        new int[] {3, 4},
        new int[] {R.layout.activity_toobar, R.layout.activity_search});
    sViewsWithIds.put(R.id.rel_status, 5);
    sViewsWithIds.put(R.id.tv_assets_name, 6);
    sViewsWithIds.put(R.id.bga_refresh_layout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.no_mess_linear, 9);
  }
  private final TextView mboundView1;
  private final RelativeLayout mboundView2;
  private final View.OnClickListener mCallback1;

  public ActivityAssetsListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAssetsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the assetsStatusName LiveData, registered as id 0.
    super(bindingComponent, root, 1, (BGARefreshLayout) bindings[7], (ActivitySearchBinding) bindings[4], (LinearLayout) bindings[9], (RecyclerView) bindings[8], (RelativeLayout) bindings[5], (ActivityToobarBinding) bindings[3], (TextView) bindings[6]);
    root.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit layout: 0x1 means assetsStatusName changed, 0x2 a new view model and 0x4 a full
      // rebind. This method sets only the last.
      mDirtyFlags = 0x4L;
    }
    includeSearch.invalidateAll();
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeSearch.hasPendingBindings() || titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AssetsListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AssetsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside the 0x7 mask, so the next run re-reads and re-registers assetsStatusName
      // from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSearch.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The only observed field is id 0, so a LiveData change sets 0x1.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change that arrives during this run set a fresh bit and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    AssetsListViewModel viewModel = mViewModel;
    String viewModelAssetsStatusNameGetValue = null;
    // Any of the three bits rebinds the text. With a null view model the registration is dropped
    // and the text is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> viewModelAssetsStatusName = viewModel != null ? viewModel.assetsStatusName : null;
      updateLiveDataRegistration(0, viewModelAssetsStatusName);
      if (viewModelAssetsStatusName != null) {
        viewModelAssetsStatusNameGetValue = viewModelAssetsStatusName.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView1, viewModelAssetsStatusNameGetValue);
    }
    // The click listener is installed only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
    }
    executeBindingsOn(includeSearch);
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AssetsListViewModel viewModel = mViewModel;
    // Clicks that arrive before a view model is set do nothing.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.JumpToAssetsType();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
