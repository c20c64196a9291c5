/*
 * Binds a layout whose only bound content is an included title bar. Invalidation, pending checks,
 * the lifecycle owner and binding execution are each passed on to the title bar's binding, and
 * this binding keeps no dirty state of its own.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.R;

/**
 * Slot 0 is the root, slot 1 the included title bar.
 */
public class ActivityWorkRouteBindingImpl extends ActivityWorkRouteBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
  static {
    // The root (index 0) includes the toolbar layout, and its binding goes into slot 1.
    sIncludes.setIncludes(0, new String[] {"activity_toobar"}, new int[] {1},
        new int[] {R.layout.activity_toobar});
  }

  public ActivityWorkRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id table is passed, because the include is the only thing to find.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ActivityWorkRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable is watched here.
    super(bindingComponent, root, 0, (ActivityToobarBinding) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * With no state of its own, invalidating just invalidates the title bar and schedules a pass.
   */
  @Override public void invalidateAll() {
    titlebar.invalidateAll();
    requestRebind();
  }
  @Override public boolean hasPendingBindings() { return titlebar.hasPendingBindings(); }
  /**
   * Returns true for any id while storing nothing.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  /**
   * A binding pass consists only of the title bar's pending bindings.
   */
  @Override protected void executeBindings() { executeBindingsOn(titlebar); }
}
