/*
 * Holds the account and password EditTexts of the login layout for callers to read and write
 * directly. No variables or bindable properties are declared.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErpActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  protected ErpActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
  }
}
