/*
 * Binds two TextViews to the timeTitle and timeContent LiveData of ScreenTimeViewModel and sends
 * clicks on the root to onTimeData. Setters and LiveData changes set bits in mDirtyFlags: 0x1 for
 * timeTitle, 0x2 for timeContent, 0x4 for the view model and 0x8 for a full invalidate.
 * executeBindings copies and clears the flags and updates only the parts whose masks match. It
 * sets the click listener only on a full invalidate.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.ScreenTimeViewModel;

public class FragmentScreenTimeBindingImpl extends FragmentScreenTimeBinding implements OnClickListener.Listener {
  /**
   * The base class exposes no views, so the bound views are kept here privately.
   */
  private final RelativeLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final View.OnClickListener mCallback1;

  public FragmentScreenTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // No id table is needed, because the root and both TextViews carry binding tags for slots 0 to
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private FragmentScreenTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1 for timeTitle and timeContent.
    super(bindingComponent, root, 2);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Created once with source id 1. The click handler does not check the id.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Bit 0x8 lies in every mask, so the next pass binds both
      // texts and the listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that the writers use.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel id is accepted. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ScreenTimeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ScreenTimeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both text masks but not in 0x8, so a new view model refreshes the texts
      // and keeps the listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData observers report changes with BR._all, and any other field id is ignored.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Example: a timeContent change arrives as local field 1 and sets 1L << 1 = 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The copy and the reset happen under the lock, so changes that arrive mid-pass schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScreenTimeViewModel viewModel = mViewModel;
    // 0xd is 0x8, 0x4 and 0x1. A timeContent change alone (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> viewModelTimeTitle = viewModel != null ? viewModel.timeTitle : null;
      // Moves observer slot 0 to the current timeTitle LiveData, or drops it when there is none.
      // The text is set to null in that case.
      updateLiveDataRegistration(0, viewModelTimeTitle);
      TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeTitle != null ? viewModelTimeTitle.getValue() : null);
    }
    // 0xe is 0x8, 0x4 and 0x2, so a timeTitle change alone (0x1) leaves this TextView untouched.
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<String> viewModelTimeContent = viewModel != null ? viewModel.timeContent : null;
      updateLiveDataRegistration(1, viewModelTimeContent);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeContent != null ? viewModelTimeContent.getValue() : null);
    }
    // The listener does not depend on the view model, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ScreenTimeViewModel viewModel = mViewModel;
    // The view model is read at click time, and with none set the click is ignored.
    if (viewModel != null) {
      viewModel.onTimeData();
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
   * the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
