/*
 * Concrete leave-item binding that finds its two TextViews by id and binds no data, so its rebind
 * hooks are empty and it never has pending work.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.R;

/**
 * Slot 0 is the root, 1 the leave type's name, 2 what remains of it.
 */
public class ItemAskLeaveBindingImpl extends ItemAskLeaveBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_remain, 2);
  }

  public ItemAskLeaveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots, because the root takes slot 0 and the two ids fill slots 1 and 2 as mapped
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemAskLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
  }
  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Accepts any variable id by returning true, though nothing is stored or shown.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
