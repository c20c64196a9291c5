/*
 * Exposes the views of a person-detail screen as final fields, so an activity can read and fill
 * them directly. It declares no bindable variable, so no expression pushes data into these views.
 * A subclass looks the views up and hands them to the constructor, which stores each one once. The
 * title bar is itself a binding and is registered as contained, so its rebinds follow this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout relLandline;

  @NonNull
  public final RelativeLayout relMobile;

  @NonNull
  public final ActivityToobarBinding titlebar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLandline;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkNum;

  /**
   * Parameter order, not parameter names, decides which field gets which view. A subclass that
   * passes views in the wrong order silently swaps those fields.
   */
  protected ActivityPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RelativeLayout relLandline, RelativeLayout relMobile, ActivityToobarBinding titlebar, TextView tvCompany, TextView tvDepartment, TextView tvEmail, TextView tvHeader, TextView tvLandline, TextView tvMobile, TextView tvName, TextView tvRole, TextView tvSendMessage, TextView tvStatus, TextView tvWorkNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.relLandline = relLandline;
    this.relMobile = relMobile;
    this.titlebar = titlebar;
    // Linking the nested title-bar binding to this one as its container makes its rebinding run
    // through this binding's passes rather than on its own.
    setContainedBinding(this.titlebar);
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvHeader = tvHeader;
    this.tvLandline = tvLandline;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvSendMessage = tvSendMessage;
    this.tvStatus = tvStatus;
    this.tvWorkNum = tvWorkNum;
  }
}
