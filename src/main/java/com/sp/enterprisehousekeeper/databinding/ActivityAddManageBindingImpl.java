/*
 * Binding for the add-manage layout with no data expressions: it only finds views and passes all
 * binding work to the included title bar. mapBindings fills five slots from the include table and
 * the id table, and the constructor casts them into the parent's view fields.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sp.enterprisehousekeeper.R;

/**
 * Slot 0 is the root, slot 1 the included title bar, 2-4 the form's views found by id.
 */
public class ActivityAddManageBindingImpl extends ActivityAddManageBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  /**
   * Maps view ids to slots so mapBindings can find the untagged views by id: et_name to 2,
   * et_serial_num to 3, tv_save to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"}, new int[] {1},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.et_serial_num, 3);
    sViewsWithIds.put(R.id.tv_save, 4);
  }

  public ActivityAddManageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAddManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parent's parameter order: the title bar is in slot 1 but is
    // passed third. There are zero local fields, because nothing is observed.
    super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[3], (ActivityToobarBinding) bindings[1],
        (TextView) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    titlebar.invalidateAll();
    requestRebind();
  }
  @Override public boolean hasPendingBindings() { return titlebar.hasPendingBindings(); }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { executeBindingsOn(titlebar); }
}
