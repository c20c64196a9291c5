/*
 * Binds a ProcurementViewModel to a procurement form. The time and payWay LiveData fill two
 * tappable rows, dec and money fill two edit boxes, and edits in those boxes flow back to the
 * model. A new model or a LiveData change sets bits in mDirtyFlags. executeBindings takes and
 * clears them and refreshes only the matching views. Row taps and submit reach model methods
 * through numbered callbacks, and the title bar is rebound on every pass.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.other.viewmodel.ProcurementViewModel;

public class ActivityProcurementBindingImpl extends ActivityProcurementBinding implements OnClickListener.Listener {
  /**
   * Ten slots: root 0, views 1–7, title-bar include 8 and scroll view 9.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {8},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 9);
  }
  private final RelativeLayout mboundView1;
  private final TextView mboundView2;
  private final RelativeLayout mboundView5;
  private final TextView mboundView6;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  /**
   * Copies etDec's text into dec on each edit; the text is dropped while no model or no dec is
   * set.
   */
  private final InverseBindingListener etDecandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      ProcurementViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.dec != null) {
        viewModel.dec.setValue(TextViewBindingAdapter.getTextString(etDec));
      }
    }
  };
  /**
   * Copies etMoney's text into money as a string, unparsed; the text is dropped while no model or
   * no money is set.
   */
  private final InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      ProcurementViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.money != null) {
        viewModel.money.setValue(TextViewBindingAdapter.getTextString(etMoney));
      }
    }
  };

  public ActivityProcurementBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityProcurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed fields: time, dec, money and payWay use registrations 0–3, matching flag bits
    // 0–3.
    super(bindingComponent, root, 4, (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[7], (ScrollView) bindings[9], (ActivityToobarBinding) bindings[8]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.etDec.setTag(null);
    this.etMoney.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    // Ids 1–3 route the time row, the pay-way row and submit into _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 5 (0x20) means a full rebind, and every mask below includes it.
      mDirtyFlags = 0x20L;
    }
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
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ProcurementViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ProcurementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) marks a new model and is part of all four value masks.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Example: a money change arrives on registration 2 and sets 1L<<2 = 0x4. That matches mask
      // 0x34, so only etMoney is refreshed.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change during this pass sets fresh bits
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProcurementViewModel viewModel = mViewModel;
    // Stays null when the model or its LiveData is missing, which clears the row's text.
    String viewModelTimeGetValue = null;
    if ((dirtyFlags & 0x31L) != 0) {
      MutableLiveData<String> viewModelTime = viewModel != null ? viewModel.time : null;
      updateLiveDataRegistration(0, viewModelTime);
      if (viewModelTime != null) {
        viewModelTimeGetValue = viewModelTime.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGetValue);
    }
    String viewModelDecGetValue = null;
    if ((dirtyFlags & 0x32L) != 0) {
      MutableLiveData<String> viewModelDec = viewModel != null ? viewModel.dec : null;
      updateLiveDataRegistration(1, viewModelDec);
      if (viewModelDec != null) {
        viewModelDecGetValue = viewModelDec.getValue();
      }
      // Writing the box's own value back does not echo, because the adapter skips identical text.
      TextViewBindingAdapter.setText(this.etDec, viewModelDecGetValue);
    }
    String viewModelMoneyGetValue = null;
    if ((dirtyFlags & 0x34L) != 0) {
      MutableLiveData<String> viewModelMoney = viewModel != null ? viewModel.money : null;
      updateLiveDataRegistration(2, viewModelMoney);
      if (viewModelMoney != null) {
        viewModelMoneyGetValue = viewModelMoney.getValue();
      }
      TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGetValue);
    }
    String viewModelPayWayGetValue = null;
    if ((dirtyFlags & 0x38L) != 0) {
      MutableLiveData<String> viewModelPayWay = viewModel != null ? viewModel.payWay : null;
      updateLiveDataRegistration(3, viewModelPayWay);
      if (viewModelPayWay != null) {
        viewModelPayWayGetValue = viewModelPayWay.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView6, viewModelPayWayGetValue);
    }
    // Watchers and click listeners are attached only on the full rebind.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etDec, null, null, null, etDecandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etMoney, null, null, null, etMoneyandroidTextAttrChanged);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView5.setOnClickListener(mCallback2);
      this.ivCommit.setOnClickListener(mCallback3);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ProcurementViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.setTime();
        break;
      case 2:
        viewModel.setPayWay();
        break;
      case 3:
        viewModel.onProcurementCommit();
        break;
    }
  }

  /**
   * All ones at first, so the binding reads as pending until invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
