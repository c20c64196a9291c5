/*
 * Finds the approval container by its id and passes it to the base class. There is nothing to
 * bind, so the rebinding hooks do nothing.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.R;

public class FragmentApprovalBindingImpl extends FragmentApprovalBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The container has no binding tag, so its id places it in slot 1.
    sViewsWithIds.put(R.id.linear_approval, 1);
  }

  public FragmentApprovalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots are needed: the root and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Rejects every variable id by returning false.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
