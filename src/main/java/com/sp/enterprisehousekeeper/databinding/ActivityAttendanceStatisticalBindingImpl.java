/*
 * Binds the attendance statistics screen to AttendanceStatisticalViewModel through two observed
 * LiveData strings and two click callbacks. setViewModel, LiveData changes and invalidateAll each
 * set a dirty bit. executeBindings rebinds only the parts whose mask includes a set bit, then
 * executes both includes.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AttendanceStatisticalViewModel;

/**
 * viewModel.timeText and viewModel.deptName to the month and department rows; the rows' clicks to onSwitchTime and
 * JumpToOrganization.
 */
public class ActivityAttendanceStatisticalBindingImpl extends ActivityAttendanceStatisticalBinding implements OnClickListener.Listener {
  /**
   * The root (slot 0) hosts the title bar include at 6, and the FrameLayout at slot 5 hosts the
   * empty include at 7. Slots 8 and 9 are found by id, while slots 1 to 4 are tagged views, with
   * slot 3 being relDept.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {6},
        new int[] {R.layout.activity_toobar});
    sIncludes.setIncludes(5, new String[] {"empty"},
        new int[] {7},
        new int[] {R.layout.empty});
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.rel_abnormal, 9);
  }
  private final RelativeLayout mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView4;
  private final FrameLayout mboundView5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public ActivityAttendanceStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAttendanceStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: timeText as id 0 and deptName as id 1. relDept comes from slot 3, while
    // relAbnormal comes from the id lookup at slot 9.
    super(bindingComponent, root, 2, (EmptyBinding) bindings[7], (RecyclerView) bindings[8], (RelativeLayout) bindings[9],
        (RelativeLayout) bindings[3], (ActivityToobarBinding) bindings[6]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    // relDept is a base-class field, so its tag is cleared through that reference.
    this.relDept.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 means timeText changed, 0x2 deptName changed, 0x4 a new view model and 0x8 a
      // full rebind.
      mDirtyFlags = 0x8L;
    }
    titlebar.invalidateAll();
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return titlebar.hasPendingBindings() || includeEmpty.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AttendanceStatisticalViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AttendanceStatisticalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
    includeEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Example: when deptName (local id 1) changes, this sets 1L << 1 = 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change that arrives mid-run sets a fresh
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AttendanceStatisticalViewModel viewModel = mViewModel;
    // 0xd covers bits 0, 2 and 3, so a deptName change alone (0x2) skips this block and leaves the
    // first text untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> viewModelTimeText = viewModel != null ? viewModel.timeText : null;
      updateLiveDataRegistration(0, viewModelTimeText);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeText != null ? viewModelTimeText.getValue() : null);
    }
    // 0xe covers bits 1, 2 and 3. A new view model (0x4) passes both masks, so both LiveData
    // fields are re-registered.
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<String> viewModelDeptName = viewModel != null ? viewModel.deptName : null;
      updateLiveDataRegistration(1, viewModelDeptName);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelDeptName != null ? viewModelDeptName.getValue() : null);
    }
    // Click listeners are set only on a full rebind, because they look up mViewModel when clicked.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.relDept.setOnClickListener(mCallback2);
    }
    executeBindingsOn(titlebar);
    executeBindingsOn(includeEmpty);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AttendanceStatisticalViewModel viewModel = mViewModel;
    // A click that arrives before setViewModel is ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onSwitchTime();
        break;
      case 2:
        viewModel.JumpToOrganization();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
