/*
 * Binds the layout to a TogoOutViewModel. The reasou LiveData fills etReasou, edits there flow
 * back into reasou, and a click on ivCommit calls onCommit. Changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and refreshes the
 * field when its bits are set. The included title bar is invalidated, given the lifecycle owner
 * and bound in the same pass.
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
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.TogoOutViewModel;

public class ActivityTogoOutBindingImpl extends ActivityTogoOutBinding implements OnClickListener.Listener {
  /**
   * There are five view slots: 0 the root, 1 etReasou, 2 ivCommit, 3 the included title bar and 4
   * scrollView, which is found by id.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {3},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 4);
  }
  private final View.OnClickListener mCallback1;
  /**
   * Copies each edit of etReasou into viewModel.reasou, and is skipped while no view model or no
   * reasou exists.
   */
  private final InverseBindingListener etReasouandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      TogoOutViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(etReasou));
      }
    }
  };

  public ActivityTogoOutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTogoOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: LiveData slot 0 is reasou.
    super(bindingComponent, root, 1, (EditText) bindings[1], (TextView) bindings[2], (ScrollView) bindings[4], (ActivityToobarBinding) bindings[3]);
    root.setTag(null);
    this.etReasou.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 (0x4) is the full pass, and only it attaches the text watcher and the click
      // listener.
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
      setViewModel((TogoOutViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TogoOutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 (0x2) re-reads reasou from the new model and moves the observer onto it.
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
      // Slot 0 maps to bit 0 (0x1); updates with a field id other than BR._all are dropped.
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
    TogoOutViewModel viewModel = mViewModel;
    String viewModelReasouGetValue = null;
    // 0x7 covers reasou, the view model and the full pass, so any dirty bit refreshes etReasou.
    // With no model the observer is dropped and the field is cleared.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(0, viewModelReasou);
      if (viewModelReasou != null) {
        viewModelReasouGetValue = viewModelReasou.getValue();
      }
      TextViewBindingAdapter.setText(this.etReasou, viewModelReasouGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etReasou, null, null, null, etReasouandroidTextAttrChanged);
      this.ivCommit.setOnClickListener(mCallback1);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    TogoOutViewModel viewModel = mViewModel;
    // Clicks are ignored while no view model is set.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.onCommit();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
