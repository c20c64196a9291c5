/*
 * Builds the person-detail binding from an inflated layout. A static table maps fourteen view ids
 * to slots 2–15 and the title-bar include to slot 1. The constructor resolves the sixteen-slot
 * array and passes each slot to the parent's fields. With no variables, the dirty flag only
 * records a full invalidate, and each rebind just clears it and rebinds the title bar.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.R;

public class ActivityPersonDetailBindingImpl extends ActivityPersonDetailBinding {
  /**
   * Sixteen slots: 0 is the root, 1 is the title-bar include and 2–15 are the id-mapped views
   * below.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root (slot 0) holds one include, placed in slot 1 and inflated from the toolbar layout.
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {1},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.tv_header, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.tv_company, 6);
    sViewsWithIds.put(R.id.tv_department, 7);
    sViewsWithIds.put(R.id.tv_role, 8);
    sViewsWithIds.put(R.id.tv_work_num, 9);
    sViewsWithIds.put(R.id.tv_email, 10);
    sViewsWithIds.put(R.id.rel_mobile, 11);
    sViewsWithIds.put(R.id.tv_mobile, 12);
    sViewsWithIds.put(R.id.rel_landline, 13);
    sViewsWithIds.put(R.id.tv_landline, 14);
    sViewsWithIds.put(R.id.tv_send_message, 15);
  }

  public ActivityPersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree once and returns an array indexed by the slot numbers
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the slot table. For example, slot 13 is rel_landline and slot 11
    // is rel_mobile, so renumbering an id without updating this call yields the wrong view or a
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[13], (RelativeLayout) bindings[11], (ActivityToobarBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[9]);
    // Clears the root's tag, then setRootTag stores this binding on the root so it can be found
    // from the view later.
    root.setTag(null);
    setRootTag(root);
    // Marks the screen dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used: with no variables, it just means a full rebind is pending.
      mDirtyFlags = 0x1L;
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
    // Pending work in the included title bar also counts, so the answer covers the whole screen.
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id is accepted and ignored; even an unknown id reports
    // success.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }

  /**
   * Starts with all bits set, so the binding counts as dirty before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
