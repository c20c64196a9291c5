/*
 * Concrete log-item binding that finds its three views by id and accepts a ListBean and a
 * DailyViewModel, but writes neither to the views. Dirty bits are 0x1 for the model, 0x2 for the
 * view model and 0x4 for full invalidation, and executeBindings takes and clears them under this
 * object's monitor.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.LogResult.DataBean.ListBean;
import com.sp.enterprisehousekeeper.project.workbench.log.viewmodel.DailyViewModel;

public class ItemLogListBindingImpl extends ItemLogListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.name_sub, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  public ItemLogListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then icon, name_sub and tv_content at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemLogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches on the BR id: BR.model goes to setModel, BR.viewModel to setViewModel, and any
    // other id returns false.
    if (BR.model == variableId) {
      setModel((ListBean) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((DailyViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setModel(@Nullable ListBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed in, so setting the model and then the view model before a rebind leaves 0x3 pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DailyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset to zero, so hasPendingBindings answers false until another setter or invalidateAll
      // runs.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
