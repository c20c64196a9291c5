/*
 * Shows four string LiveData from a TimeDataViewModel in four TextViews and sends taps on two
 * RelativeLayouts back to the view model. Pending work lives in mDirtyFlags, guarded by this
 * object's monitor: bits 0 to 3 mark one changed LiveData each, 0x10 a new view model and 0x20 a
 * full invalidation. Setters and onFieldChange set bits and request a rebind, and executeBindings
 * takes and clears all bits before it writes any view.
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
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.viewmodel.TimeDataViewModel;

public class FragmentTimeBindingImpl extends FragmentTimeBinding implements OnClickListener.Listener {
  private final RelativeLayout mboundView1;
  private final RelativeLayout mboundView3;
  private final TextView[] texts = new TextView[4];
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public FragmentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Seven slots are found by their binding tags, with no id map: root at 0, clickable layouts at
    // 1 and 3, texts at 2, 4, 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }
  private FragmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView3.setTag(null);
    int[] slots = {2, 4, 5, 6};
    for (int i = 0; i < slots.length; i++) {
      texts[i] = (TextView) bindings[slots[i]];
      texts[i].setTag(null);
    }
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((TimeDataViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TimeDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Example: a change in the LiveData observed at slot 2 sets bit 0x4, so the next pass
      // refreshes only texts[2].
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /** Texts in slot order: startTimeText, endTimeText, leaveUnit, dayOrHourTime; bit i is text i's LiveData. */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimeDataViewModel viewModel = mViewModel;
    for (int i = 0; i < texts.length; i++) {
      // The 0x30 mask means a new view model or a full invalidation refreshes all four texts,
      // while flags of 0x1 alone refresh only texts[0].
      if ((dirtyFlags & (0x30L | 1L << i)) != 0) {
        MutableLiveData<String> data = viewModel == null ? null
            : i == 0 ? viewModel.startTimeText : i == 1 ? viewModel.endTimeText : i == 2 ? viewModel.leaveUnit : viewModel.dayOrHourTime;
        updateLiveDataRegistration(i, data);
        TextViewBindingAdapter.setText(texts[i], data == null ? null : data.getValue());
      }
    }
    // Listeners are attached only on full invalidation; a new view model does not re-attach them,
    // because each tap reads mViewModel when it happens.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is 1 for mboundView1 and 2 for mboundView3; with no view model the tap is dropped.
    if (mViewModel != null) {
      mViewModel.onStartTime(sourceId);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
   * the first rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
