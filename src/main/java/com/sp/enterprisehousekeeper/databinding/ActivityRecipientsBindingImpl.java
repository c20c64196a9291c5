/*
 * Binds a RecipientsViewModel to a short form. The reasou LiveData fills an edit box and edits
 * flow back into it, a row tap calls JumpToAssetsList, and submit calls onCommit. Setting the
 * model or a reasou change marks mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags and reloads the box only when a relevant bit is set. The nested title bar is
 * invalidated and rebound with each pass.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.RecipientsViewModel;

public class ActivityRecipientsBindingImpl extends ActivityRecipientsBinding implements OnClickListener.Listener {
  /**
   * Seven slots: root 0, row 1, edit box 2, submit 3, title-bar include 4, scroll view 5 and list
   * 6.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {4},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  private final RelativeLayout mboundView1;
  private final EditText mboundView2;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  /**
   * Copies the box's text into reasou on each edit; the text is dropped while no model or no
   * reasou is set.
   */
  private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      RecipientsViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };

  public ActivityRecipientsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRecipientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: reasou on registration 0, which is flag bit 0.
    super(bindingComponent, root, 1, (TextView) bindings[3], (RecyclerView) bindings[6], (ScrollView) bindings[5], (ActivityToobarBinding) bindings[4]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 (0x4) is the full-rebind bit; bit 1 marks a model change and bit 0 a reasou change.
      mDirtyFlags = 0x4L;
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
      setViewModel((RecipientsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable RecipientsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 (0x2) forces the box to be reloaded from the new model's reasou.
      mDirtyFlags |= 0x2L;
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
      // A reasou change arrives with localFieldId 0 and sets 0x1.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    RecipientsViewModel viewModel = mViewModel;
    // 0x7 covers all three bits, so a reasou change, a new model or a full rebind each reload the
    // box.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(0, viewModelReasou);
      // A missing model or LiveData blanks the box; identical text is skipped by the adapter, so
      // the inverse listener does not loop.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelReasou != null ? viewModelReasou.getValue() : null);
    }
    // The watcher and click listeners are attached once, on the full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      this.mboundView1.setOnClickListener(mCallback1);
      this.ivCommit.setOnClickListener(mCallback2);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    RecipientsViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.JumpToAssetsList();
        break;
      case 2:
        viewModel.onCommit();
        break;
    }
  }

  /**
   * All ones at first, so the binding reads as pending until invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
