/*
 * Binds the announcement list screen, which has no variables of its own. It locates the title bar
 * include, the empty-state include and the list in the inflated view tree. Invalidation, pending
 * checks, lifecycle owner and binding runs are each handled first on its own dirty flag and then
 * forwarded to both includes, so work requested on this binding also reaches them.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;

public class ActivityAnnouncementBindingImpl extends ActivityAnnouncementBinding {
  /**
   * Five slots: 0 is the root, 1 the view hosting the empty include, 2 the title bar, 3 the list
   * and 4 the empty include.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {2},
        new int[] {R.layout.activity_toobar});
    sIncludes.setIncludes(1, new String[] {"empty"},
        new int[] {4},
        new int[] {R.layout.empty});
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public ActivityAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is registered for observation, so onFieldChange declines
    // every change.
    super(bindingComponent, root, 0, (EmptyBinding) bindings[4], (RecyclerView) bindings[3], (ActivityToobarBinding) bindings[2]);
    root.setTag(null);
    ((View) bindings[1]).setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag here; while it is set, hasPendingBindings reports true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    includeEmpty.invalidateAll();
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
    return includeEmpty.hasPendingBindings() || titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeEmpty.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(includeEmpty);
    executeBindingsOn(titlebar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
