/*
 * Work-fragment binding with no variables or dirty state of its own; it exists to carry an
 * included toolbar. Each invalidation, pending check, rebind and lifecycle owner is passed on to
 * the toolbar binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root, slot 0, includes activity_toobar, whose binding fills slot 1; the LinearLayout
    // found by id fills slot 2.
    sIncludes.setIncludes(0, new String[] {"activity_toobar"}, new int[] {1}, new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.linear, 2);
  }

  public FragmentWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ActivityToobarBinding) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Answers for the toolbar alone, since this binding never records pending work itself.
    return titlebar.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's LiveData observers use the same lifecycle owner as this binding.
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    executeBindingsOn(titlebar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
