/*
 * Keeps the audit screen in step with an AuditViewModel. Four LiveData fields fill two labels and
 * the comment box, and set whether the next-approver row is visible; edits in the comment box flow
 * back into auditContent. Changes arrive as dirty bits through onFieldChange, setViewModel or
 * invalidateAll, and each of these requests a rebind. executeBindings later takes and clears the
 * bits under the lock and refreshes only the views whose mask matches. Three clicks reach the view
 * model by callback id, and the included title bar is invalidated, bound and given the lifecycle
 * owner together with this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.viewmodel.AuditViewModel;

/**
 * Bit 0 auditStatus, 1 auditContent (two-way), 2 auditPerson, 3 isShow (next-approver row), 4 the view model,
 * 5 everything once (listeners).
 */
public class ActivityAuditBindingImpl extends ActivityAuditBinding implements OnClickListener.Listener {
  /**
   * Eight binding slots: 1–6 are the tagged views, 7 holds the included title bar's binding,
   * matching the casts in the private constructor.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {7},
        new int[] {R.layout.activity_toobar});
  }
  private final RelativeLayout mboundView1;
  private final TextView mboundView2;
  private final RelativeLayout mboundView4;
  private final TextView mboundView5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  /**
   * Inverse half of the two-way comment binding. It copies the EditText text into auditContent,
   * and that LiveData change sets bit 1 so the text is written back;
   * TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the echo from
   * looping. While no model or no auditContent is set, nothing is written.
   */
  private final InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AuditViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.auditContent != null) {
        viewModel.auditContent.setValue(TextViewBindingAdapter.getTextString(etContent));
      }
    }
  };

  public ActivityAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }
  private ActivityAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 matches the four LiveData registrations, ids 0–3, made in
    // executeBindings.
    super(bindingComponent, root, 4, (EditText) bindings[3], (ActivityToobarBinding) bindings[7], (TextView) bindings[6]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.etContent.setTag(null);
    this.tvCommit.setTag(null);
    setRootTag(root);
    // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Sets only the one-shot bit 0x20, so the first pass binds every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this bit alone
      // forces a full refresh.
      mDirtyFlags = 0x20L;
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
    // With none of its own bits pending, the answer rests on the title bar.
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AuditViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AuditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) is in all four field masks, so a new model, or null, makes every LiveData be
      // re-read and re-registered.
      mDirtyFlags |= 0x10L;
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
    // LiveData changes are reported with BR._all; any other property id is not tracked and returns
    // false.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // For example, a change to auditPerson, registered at id 2, sets 1 << 2 = 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshotting and zeroing the flags under the lock means changes that arrive during the
      // pass queue a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AuditViewModel viewModel = mViewModel;
    // Each mask is one field bit plus bits 4 and 5. If only auditPerson changed, the flags are
    // 0x4, which matches only 0x34, so only mboundView5 is rewritten.
    if ((dirtyFlags & 0x31L) != 0) {
      MutableLiveData<String> data = viewModel != null ? viewModel.auditStatus : null;
      // Swaps the LiveData observed under id 0, dropping the previous model's instance; with no
      // model nothing is observed and the label gets null text.
      updateLiveDataRegistration(0, data);
      TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getValue() : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      MutableLiveData<String> data = viewModel != null ? viewModel.auditContent : null;
      updateLiveDataRegistration(1, data);
      TextViewBindingAdapter.setText(this.etContent, data != null ? data.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      MutableLiveData<String> data = viewModel != null ? viewModel.auditPerson : null;
      updateLiveDataRegistration(2, data);
      TextViewBindingAdapter.setText(this.mboundView5, data != null ? data.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      MutableLiveData<Boolean> data = viewModel != null ? viewModel.isShow : null;
      updateLiveDataRegistration(3, data);
      // The row shows only for an exact Boolean.TRUE; false, null or a missing model hide it with
      // GONE.
      this.mboundView4.setVisibility(data != null && Boolean.TRUE.equals(data.getValue()) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on the one-shot pass, so the text watcher and the three click listeners are
      // attached once, not on every change.
      TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
      this.tvCommit.setOnClickListener(mCallback3);
    }
    // The title bar's bindings run last, after this layout's own views.
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AuditViewModel viewModel = mViewModel;
    // Clicks that come before a view model is set do nothing.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onAudit();
        break;
      case 2:
        viewModel.JumpToPersonAudit();
        break;
      case 3:
        viewModel.onCommit();
        break;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
