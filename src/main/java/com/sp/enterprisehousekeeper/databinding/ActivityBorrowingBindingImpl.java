/*
 * Binds a BorrowingViewModel to the borrowing form. The money and reasou LiveData fill two
 * EditTexts, and typing in either field writes back through an inverse listener, so both fields
 * are two-way. Dirty bits set by setViewModel, onFieldChange and invalidateAll are drained in
 * executeBindings, which re-reads only the matching fields, and the commit button calls
 * onBorrowingCommit. The included title bar is invalidated, bound and given the lifecycle owner
 * together with this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.BorrowingViewModel;

public class ActivityBorrowingBindingImpl extends ActivityBorrowingBinding implements OnClickListener.Listener {
  /**
   * Six slots: 1 and 2 are the edit fields, 3 the commit button, 4 the title bar binding and 5 the
   * scroll view.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {4},
        new int[] {R.layout.activity_toobar});
    // The scroll view carries no binding tag, so it is located by its id and placed in slot 5.
    sViewsWithIds.put(R.id.scroll_view, 5);
  }
  private final EditText mboundView1;
  private final EditText mboundView2;
  private final View.OnClickListener mCallback1;
  /**
   * Writes the amount field's text into money when a model and its money LiveData exist. The
   * LiveData change then sets bit 0, and the rebind skips text that is already shown, so no loop
   * forms.
   */
  private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      BorrowingViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.money != null) {
        viewModel.money.setValue(TextViewBindingAdapter.getTextString(mboundView1));
      }
    }
  };
  /**
   * The same inverse path for the second field, into reasou, which sets bit 1.
   */
  private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      BorrowingViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };

  public ActivityBorrowingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBorrowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: money at id 0 and reasou at id 1.
    super(bindingComponent, root, 2, (TextView) bindings[3], (ScrollView) bindings[5], (ActivityToobarBinding) bindings[4]);
    root.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask in executeBindings, so this one bit refreshes both fields and
      // attaches the listeners.
      mDirtyFlags = 0x8L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((BorrowingViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable BorrowingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 (0x4) is in both field masks, so a new or null model re-registers and rewrites both
      // edit fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // money sets 0x1 and reasou sets 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are snapshotted and zeroed under the lock, so changes during the pass start a
      // new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BorrowingViewModel viewModel = mViewModel;
    // 0xd = money 0x1 | model 0x4 | all 0x8, so a change to reasou alone (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> viewModelMoney = viewModel != null ? viewModel.money : null;
      // Replaces the LiveData observed under id 0; with no model nothing is observed and the field
      // gets null text.
      updateLiveDataRegistration(0, viewModelMoney);
      TextViewBindingAdapter.setText(this.mboundView1, viewModelMoney != null ? viewModelMoney.getValue() : null);
    }
    // 0xe = reasou 0x2 | model 0x4 | all 0x8.
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(1, viewModelReasou);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelReasou != null ? viewModelReasou.getValue() : null);
    }
    // Watchers and the click listener are attached only on the one-shot pass.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      this.ivCommit.setOnClickListener(mCallback1);
    }
    // The title bar's bindings run after this layout's own.
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BorrowingViewModel viewModel = mViewModel;
    // Clicks that come before a model is set are ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onBorrowingCommit();
        break;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
