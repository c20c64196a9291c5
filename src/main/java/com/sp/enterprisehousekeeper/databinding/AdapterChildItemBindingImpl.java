/*
 * Binds a layout that has no variables and no observed fields. The constructor clears the root's
 * tag and registers it as the binding root, and each rebinding hook does nothing.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterChildItemBindingImpl extends ViewDataBinding {
  public AdapterChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }
  @Override public void invalidateAll() { }
  @Override public boolean hasPendingBindings() { return false; }
  /**
   * Returns true for any variable id while storing nothing, so a caller that sets a variable is
   * told it was accepted.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { }
}
