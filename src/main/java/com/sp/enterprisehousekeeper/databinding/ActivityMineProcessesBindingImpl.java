/*
 * Binds no data of its own. It maps the title bar include to slot 1 and the three text views,
 * found by id, to slots 2 to 4. Invalidation, pending checks, the lifecycle owner and rebinding
 * are all passed to the title bar.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.R;

public class ActivityMineProcessesBindingImpl extends ActivityMineProcessesBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {1},
        new int[] {R.layout.activity_toobar});
    // The slots are approve 2, mine 3 and copy 4. The base constructor takes them in the order
    // approve, copy, mine, so the constructor passes slot 4 before slot 3.
    sViewsWithIds.put(R.id.tv_approve, 2);
    sViewsWithIds.put(R.id.tv_mine, 3);
    sViewsWithIds.put(R.id.tv_copy, 4);
  }

  public ActivityMineProcessesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0, the title bar at 1, then the three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMineProcessesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ActivityToobarBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar needs the owner to observe its LiveData.
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * There is no dirty state here, so only the title bar is invalidated.
   */
  @Override public void invalidateAll() { titlebar.invalidateAll(); }
  @Override public boolean hasPendingBindings() { return titlebar.hasPendingBindings(); }
  /**
   * Every variable id is refused with false.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { executeBindingsOn(titlebar); }
}
