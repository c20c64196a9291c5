/*
 * Binds a GeneralViewModel to one clickable RelativeLayout, an EditText and a commit view.
 * executeBindings copies the time and reasou LiveData into a TextView and the EditText,
 * registering them as local fields 0 and 1 so each change marks its bit and schedules a rebind.
 * Edits in the EditText flow back into reasou through the inverse listener. Clicks reach
 * _internalCallbackOnClick, which calls setTime or onOtherCommit. Bit 2 of mDirtyFlags marks a new
 * view model and bit 3 a full refresh; either reruns both text bindings.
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

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.other.viewmodel.GeneralViewModel;

public class ActivityGeneralBindingImpl extends ActivityGeneralBinding implements OnClickListener.Listener {
  /**
   * Seven slots: root 0, bound views 1 to 4, title bar include 5, scroll view 6.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {5},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 6);
  }
  private final RelativeLayout mboundView1;
  private final TextView mboundView2;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  /**
   * Copies each edit of etReasou into reasou. The rebind this triggers stops at setText, which
   * skips unchanged text. Skipped while the view model or reasou is null.
   */
  private final InverseBindingListener etReasouandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      GeneralViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(etReasou));
      }
    }
  };

  public ActivityGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 observed local fields: time in slot 0 and reasou in slot 1.
    super(bindingComponent, root, 2, (EditText) bindings[3], (TextView) bindings[4], (ScrollView) bindings[6], (ActivityToobarBinding) bindings[5]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.etReasou.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit, present in every mask that executeBindings tests.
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
      setViewModel((GeneralViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable GeneralViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both text masks, so both LiveData registrations follow the new view model.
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
      // For example, a reasou change arrives as slot 1 and sets 0x2.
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
    GeneralViewModel viewModel = mViewModel;
    String viewModelTimeGetValue = null;
    // 0xd covers bits 0, 2 and 3, so a lone reasou change (0x2) skips this block and runs only the
    // 0xe one.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> viewModelTime = viewModel != null ? viewModel.time : null;
      updateLiveDataRegistration(0, viewModelTime);
      // A null LiveData leaves the text null, which clears the view.
      if (viewModelTime != null) {
        viewModelTimeGetValue = viewModelTime.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGetValue);
    }
    String viewModelReasouGetValue = null;
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(1, viewModelReasou);
      if (viewModelReasou != null) {
        viewModelReasouGetValue = viewModelReasou.getValue();
      }
      TextViewBindingAdapter.setText(this.etReasou, viewModelReasouGetValue);
    }
    // Listeners are set only on a full refresh, because the callbacks look up the view model when
    // clicked.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etReasou, null, null, null, etReasouandroidTextAttrChanged);
      this.mboundView1.setOnClickListener(mCallback1);
      this.ivCommit.setOnClickListener(mCallback2);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    GeneralViewModel viewModel = mViewModel;
    // With no view model, the click is ignored.
    if (viewModel == null) {
      return;
    }
    // Id 1 is the layout in slot 1 and id 2 the commit view; any other id does nothing.
    switch (sourceId) {
      case 1:
        viewModel.setTime();
        break;
      case 2:
        viewModel.onOtherCommit();
        break;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
