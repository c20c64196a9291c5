/*
 * Concrete status binding: it finds two views by id, hands them to the parent and binds no
 * variables or data, so every rebind hook is empty.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.R;

public class FragmentStatusBindingImpl extends FragmentStatusBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root view, which is why
   * mapBindings is asked for three slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linear_status, 1);
    sViewsWithIds.put(R.id.tv_status, 2);
  }

  public FragmentStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Returns false for every id, since this layout takes no variables and callers can see that
   * nothing was set.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
