/*
 * Abstract binding for a log list item: it exposes three views as public fields and holds two
 * bindable variables, a ListBean row model and a DailyViewModel, each with an abstract setter that
 * the subclass implements.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.entity.LogResult.DataBean.ListBean;
import com.sp.enterprisehousekeeper.project.workbench.log.viewmodel.DailyViewModel;

public abstract class ItemLogListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameSub;

  @NonNull
  public final TextView tvContent;

  /**
   * Both variables are bindable, so their setters can notify property listeners by their BR ids.
   */
  @Bindable
  protected ListBean mModel;

  @Bindable
  protected DailyViewModel mViewModel;

  protected ItemLogListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView nameSub, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameSub = nameSub;
    this.tvContent = tvContent;
  }

  public abstract void setModel(@Nullable ListBean model);

  public abstract void setViewModel(@Nullable DailyViewModel viewModel);
}
