/*
 * Binds one process-list row: the first text shows the applicant and flow type joined by 的, the
 * second the status name coloured by approveStatus, the third the creation time, and a click on
 * the row root calls the view model's JumpToDetail with the model. Setters set dirty bits (1
 * model, 2 view model, 4 full invalidation) and request a rebind; executeBindings takes and clears
 * the bits under the lock, then writes only the views those bits cover.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.ProcessResult.DataBean.ListBean;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel.ProcessListViewModel;

public class ItemProcessListBindingImpl extends ItemProcessListBinding implements OnClickListener.Listener {
  /** Status colours by approveStatus: running, done, rejected, withdrawn. */
  private static final int[] STATUS_COLOR = {R.color.approvals_hint, R.color.approvals_waiting, R.color.approvals_passed,
      R.color.approvals_rejected, R.color.approvals_hint};
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  /**
   * Row click listener with source id 1; it forwards clicks to _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback1;

  public ItemProcessListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the root and three tagged text views into bindings[0..3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemProcessListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Sets only bit 4, so the first pass installs the click listener and, once a model is present,
    // its texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: any earlier bits are replaced by the full-invalidation bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      setModel((ListBean) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((ProcessListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setModel(@Nullable ListBean Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ProcessListViewModel ViewModel) {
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
      // Taking and zeroing the flags together means a setter running during binding leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListBean model = mModel;
    // 0x5 is the model bit or the full-invalidation bit; a null model skips all three texts.
    if ((dirtyFlags & 0x5L) != 0 && model != null) {
      TextViewBindingAdapter.setText(this.mboundView1, model.getChineseName() + "的" + model.getFlowTypeName());
      TextViewBindingAdapter.setText(this.mboundView2, model.getApproveStatusName());
      int status = model.getApproveStatus();
      // Status 3 picks STATUS_COLOR[3]; -1 or 5 fall back to index 0.
      this.mboundView2.setTextColor(getRoot().getResources().getColor(
          STATUS_COLOR[status >= 0 && status < STATUS_COLOR.length ? status : 0], null));
      TextViewBindingAdapter.setText(this.mboundView3, model.getCreateTime());
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A click with no view model does nothing; the model is passed as it stands, even if null.
    if (mViewModel != null) {
      mViewModel.JumpToDetail(mModel);
    }
  }

  /**
   * This initializer runs after super() returns, and the constructor's invalidateAll then
   * overwrites it with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
