/*
 * Finds the account and password fields of the login layout by their ids and hands them to the
 * base class. No data is bound, so each rebinding hook is empty.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.R;

public class ErpActivityLoginBindingImpl extends ErpActivityLoginBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These views have no binding tags, so they are found by id and placed in slots 1 and 2.
    sViewsWithIds.put(R.id.et_account, 1);
    sViewsWithIds.put(R.id.et_password, 2);
  }

  public ErpActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Three slots are needed: the root in 0 plus the two EditTexts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ErpActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so setting any variable reports it as unknown and stores
    // nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
