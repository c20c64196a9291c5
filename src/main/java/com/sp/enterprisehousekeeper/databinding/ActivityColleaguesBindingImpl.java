/*
 * Binding for the colleagues screen with no variables. A single dirty bit records that a pass is
 * due, and each pass clears that bit and binds the included title bar. setVariable accepts any id
 * without effect, and onFieldChange handles nothing.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.R;

public class ActivityColleaguesBindingImpl extends ActivityColleaguesBinding {
  /**
   * Two slots: 0 is the root and 1 the title bar binding.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {1},
        new int[] {R.layout.activity_toobar});
  }

  public ActivityColleaguesBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityColleaguesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ActivityToobarBinding) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 only records that a pass is pending; executeBindings clears it without
      // reading it.
      mDirtyFlags = 0x1L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending until executeBindings has run since the last invalidation; after that, the
      // title bar decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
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
      // Clearing under the lock is all this flag needs, since no view in this layout depends on
      // it.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }

  /**
   * The all-ones start means pending until the first pass; the constructor's invalidateAll lowers
   * it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
