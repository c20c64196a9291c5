/*
 * Two-way binds one EditText to the resaous MutableLiveData of SubmitViewModel and routes two
 * clicks: tvAdd to addSubmit with two empty strings, and ivCommit to onSubmitCommit. mDirtyFlags
 * uses 0x1 for resaous, 0x2 for the model and 0x4 for a full refresh. executeBindings takes and
 * clears these bits, refreshes the text when any is set, and attaches listeners only on a full
 * refresh. The included title bar is invalidated, checked, given the lifecycle owner and bound
 * along with this binding.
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
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.SubmitViewModel;

public class ActivitySubmitBindingImpl extends ActivitySubmitBinding implements OnClickListener.Listener {
  /**
   * Seven slots: 0 is the root, 1 tvAdd, 2 the EditText, 3 ivCommit, 4 the title bar, 5 the scroll
   * view and 6 linearSubmit, with the last two found by id.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {4},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.linear_submit, 6);
  }
  private final EditText mboundView2;
  private final View.OnClickListener mCallback1;
  /**
   * The two callbacks carry ids 1 and 2, which match the cases in _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback2;
  /**
   * Copies typed text into resaous. The edit is dropped when there is no model or resaous is null.
   */
  private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      SubmitViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.resaous != null) {
        viewModel.resaous.setValue(TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };

  public ActivitySubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, resaous in slot 0. The views are passed in the order the base
    // constructor declares them, not in slot order.
    super(bindingComponent, root, 1, (TextView) bindings[3], (LinearLayout) bindings[6], (ScrollView) bindings[5], (ActivityToobarBinding) bindings[4], (TextView) bindings[1]);
    root.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.tvAdd.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of both masks, so the first pass fills the text and attaches the watcher and
      // both click listeners.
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
      setViewModel((SubmitViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable SubmitViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the 0x7 block re-read resaous from the new model. The listeners stay
      // attached because they read mViewModel at event time.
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
      // resaous is the only slot, so a new value sets 0x1 and only the text block reruns.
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
    SubmitViewModel viewModel = mViewModel;
    // Mask 0x7 matches a resaous change, a model swap or a full refresh.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> viewModelResaous = viewModel != null ? viewModel.resaous : null;
      // Moves the slot 0 observer to the current resaous, or drops it when that is null.
      updateLiveDataRegistration(0, viewModelResaous);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelResaous != null ? viewModelResaous.getValue() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      // tvAdd gets id 1, which reaches addSubmit, and ivCommit gets id 2, which reaches
      // onSubmitCommit.
      this.tvAdd.setOnClickListener(mCallback1);
      this.ivCommit.setOnClickListener(mCallback2);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SubmitViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // Without a model, both clicks are ignored.
      return;
    }
    switch (sourceId) {
      case 1:
        // Both arguments are fixed empty strings, whatever the screen currently holds.
        viewModel.addSubmit("", "");
        break;
      case 2:
        viewModel.onSubmitCommit();
        break;
    }
  }

  /**
   * The constructor's invalidateAll overwrites this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
