/*
 * Exposes the six views of the title bar layout (title, add, collection with its image, and
 * complete with its text) so that layouts which include it can reach them through their titlebar
 * field.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToobarBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final RelativeLayout collection;

  @NonNull
  public final RelativeLayout complete;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvComplete;

  protected ActivityToobarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, RelativeLayout collection, RelativeLayout complete, ImageView imgCollection,
      TextView title, TextView tvComplete) {
    // No variables are held; the fields only keep the view references found when the layout was
    // mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.collection = collection;
    this.complete = complete;
    this.imgCollection = imgCollection;
    this.title = title;
    this.tvComplete = tvComplete;
  }
}
