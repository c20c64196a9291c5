/*
 * Concrete business-trip item binding: it finds fifteen views by id and accepts a
 * BusinessTripViewModel but writes nothing to the views from it. Dirty bits are 0x1 for a new view
 * model and 0x2 for full invalidation, guarded by this object's monitor, and executeBindings only
 * clears them.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.BusinessTripViewModel;

public class ItemBusinessTripBindingImpl extends ItemBusinessTripBinding {
  /**
   * Ids fill slots 1 to 15 as listed; slot 0 is the root, so mapBindings is asked for 16 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_trip, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
    sViewsWithIds.put(R.id.rel_start_city, 3);
    sViewsWithIds.put(R.id.start_city, 4);
    sViewsWithIds.put(R.id.rel_end_city, 5);
    sViewsWithIds.put(R.id.end_city, 6);
    sViewsWithIds.put(R.id.rel_traffic, 7);
    sViewsWithIds.put(R.id.traffic, 8);
    sViewsWithIds.put(R.id.rel_trip_type, 9);
    sViewsWithIds.put(R.id.type, 10);
    sViewsWithIds.put(R.id.rel_start_time, 11);
    sViewsWithIds.put(R.id.start_time, 12);
    sViewsWithIds.put(R.id.rel_end_time, 13);
    sViewsWithIds.put(R.id.end_time, 14);
    sViewsWithIds.put(R.id.time_length, 15);
  }

  public ItemBusinessTripBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ItemBusinessTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into the parent's alphabetical parameters, e.g. endCity comes from slot 6 and
    // tvTrip from slot 1; a wrong index puts the wrong view in a field or fails the cast.
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[14], (RelativeLayout) bindings[5], (RelativeLayout) bindings[13], (RelativeLayout) bindings[3], (RelativeLayout) bindings[11], (RelativeLayout) bindings[7], (RelativeLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[10]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so after construction only the 0x2 flag is pending instead of the
      // initial all-ones value.
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((BusinessTripViewModel) variable);
    } else {
      // Unknown ids return false, so the caller knows the variable was not taken.
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable BusinessTripViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and nothing is ever recorded.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock makes hasPendingBindings false until the next setter or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
