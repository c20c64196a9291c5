/*
 * Finds the title bar's views by id and hands them to the base class. Nothing is bound, so every
 * binding method here is empty or returns a fixed answer.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.R;

public class ActivityToobarBindingImpl extends ActivityToobarBinding {
  /**
   * The ids map to slots 1 to 6, with slot 0 being the root, which is why seven slots are mapped.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.add, 2);
    sViewsWithIds.put(R.id.collection, 3);
    sViewsWithIds.put(R.id.img_collection, 4);
    sViewsWithIds.put(R.id.complete, 5);
    sViewsWithIds.put(R.id.tv_complete, 6);
  }

  public ActivityToobarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityToobarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order. For example, add is slot 2 but the first argument,
    // and title is slot 1 but the fifth.
    super(bindingComponent, root, 0, (TextView) bindings[2], (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[5], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[6]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
