/*
 * Two-way binds one EditText to the reasou MutableLiveData of SealViewModel and sends ivCommit
 * clicks to onCommit, carrying along two included bindings: the title bar and
 * FragmentScreenTimeBinding. mDirtyFlags uses bit 0x1 for reasou, 0x2 for the model and 0x4 for a
 * full refresh. setViewModel, onFieldChange and invalidateAll set those bits, and executeBindings
 * clears them and refreshes what they mark. Invalidation, pending checks, the lifecycle owner and
 * each bind pass are forwarded to both included bindings.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.sp.enterprisehousekeeper.project.workbench.administrative.viewmodel.SealViewModel;

public class ActivitySealBindingImpl extends ActivitySealBinding implements OnClickListener.Listener {
  /**
   * Seven slots: 0 is the root, 1 the EditText, 2 ivCommit, 3 the LinearLayout holding the time
   * include, 4 the title bar, 5 the time include's binding and 6 the scroll view.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {4},
        new int[] {R.layout.activity_toobar});
    // This include is nested in slot 3's LinearLayout rather than the root, so its parent index is
    // 3.
    sIncludes.setIncludes(3, new String[] {"fragment_screen_time"},
        new int[] {5},
        new int[] {R.layout.fragment_screen_time});
    sViewsWithIds.put(R.id.scroll_view, 6);
  }
  private final EditText mboundView1;
  private final LinearLayout mboundView3;
  private final View.OnClickListener mCallback1;
  /**
   * Copies typed text into reasou. The edit is dropped when there is no model or reasou is null.
   */
  private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      SealViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(mboundView1));
      }
    }
  };

  public ActivitySealBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, reasou in slot 0, which is bit 0x1.
    super(bindingComponent, root, 1, (FragmentScreenTimeBinding) bindings[5], (TextView) bindings[2], (ScrollView) bindings[6], (ActivityToobarBinding) bindings[4]);
    root.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView3.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks, so the first pass fills the text and also attaches the watcher
      // and the click listener.
      mDirtyFlags = 0x4L;
    }
    titlebar.invalidateAll();
    includeTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if any own bit is set or if either included binding has work.
    return titlebar.hasPendingBindings() || includeTime.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((SealViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable SealViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the 0x7 block re-read reasou from the new model. The 0x4-only listeners stay
      // in place because they read mViewModel when fired.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
    includeTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // reasou is the only slot, so a new value sets 0x1 and only the text block reruns.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SealViewModel viewModel = mViewModel;
    // Mask 0x7 matches a reasou change (0x1), a model swap (0x2) or a full refresh (0x4).
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      // Moves the slot 0 observer to the current reasou, or drops it when that is null.
      updateLiveDataRegistration(0, viewModelReasou);
      TextViewBindingAdapter.setText(this.mboundView1, viewModelReasou != null ? viewModelReasou.getValue() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full refresh, such as the one the constructor requests.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      this.ivCommit.setOnClickListener(mCallback1);
    }
    executeBindingsOn(titlebar);
    // The title bar runs first, then the time include.
    executeBindingsOn(includeTime);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SealViewModel viewModel = mViewModel;
    // Without a model the click is ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onCommit();
        break;
    }
  }

  /**
   * The constructor's invalidateAll overwrites this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
