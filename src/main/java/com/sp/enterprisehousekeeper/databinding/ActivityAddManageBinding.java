/*
 * Typed holder for the add-manage layout: the name and serial-number edit boxes, a save view and
 * the included title bar. There is no view model variable, so any wiring goes through these public
 * view fields. Only the title bar is registered as contained and rebinds together with this
 * binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSerialNum;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvSave;

  protected ActivityAddManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etSerialNum, ActivityToobarBinding titlebar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etSerialNum = etSerialNum;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
    this.tvSave = tvSave;
  }
}
