/*
 * Finds the three action TextViews by their ids and passes them to the base class. There is
 * nothing to bind, so each rebinding hook does nothing.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.R;

public class FragmentModifyBindingImpl extends FragmentModifyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The views have no binding tags, so their ids place them in slots 1 to 3.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_delete, 2);
    sViewsWithIds.put(R.id.tv_modify, 3);
  }

  public FragmentModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are needed: the root plus three TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
