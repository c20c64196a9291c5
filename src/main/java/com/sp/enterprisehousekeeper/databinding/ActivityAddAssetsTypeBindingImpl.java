/*
 * Keeps the add-assets-type form in step with AddAssetsTypeViewModel. name fills a text view,
 * hintName and textName fill the hint and text of the edit box, edits in the box are written back
 * into textName, and a click on the third view calls onCommit. Each LiveData is watched in its own
 * local field slot, and a bitmask of dirty flags lets executeBindings touch only the affected
 * views. The included title bar is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;
import android.widget.EditText;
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
import com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel.AddAssetsTypeViewModel;

public class ActivityAddAssetsTypeBindingImpl extends ActivityAddAssetsTypeBinding implements OnClickListener.Listener {
  /**
   * Five slots: root 0, form views 1 to 3, title bar 4.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {4},
        new int[] {R.layout.activity_toobar});
  }
  private final TextView mboundView1;
  private final EditText mboundView2;
  private final TextView mboundView3;
  private final View.OnClickListener mCallback1;
  /**
   * Runs on each text change in the edit box and skips the write while there is no view model or
   * no textName. The write changes textName, which raises bit 0x4, so the next pass sets the text
   * back on the box.
   */
  private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AddAssetsTypeViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.textName != null) {
        viewModel.textName.setValue(TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };

  public ActivityAddAssetsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }
  private ActivityAddAssetsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots: 0 for name, 1 for hintName, 2 for textName.
    super(bindingComponent, root, 3, (ActivityToobarBinding) bindings[4]);
    root.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Source id 1 is the value _internalCallbackOnClick switches on to call onCommit.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 asks for a full rebind. It is also the only bit that makes the next pass attach the
      // text watcher and the click listener.
      mDirtyFlags = 0x10L;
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
      setViewModel((AddAssetsTypeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AddAssetsTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks a replaced view model; every field mask includes it, so all three LiveData are
      // registered again against the new model.
      mDirtyFlags |= 0x8L;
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
    // Only whole-object changes count. For example, a hintName change in slot 1 sets 1L << 1 =
    // 0x2, which the 0x1a mask picks up.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and zeroed under the lock, so a change that arrives during the pass sets
    // new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddAssetsTypeViewModel viewModel = mViewModel;
    String viewModelNameGetValue = null;
    // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view model or a name change. With no view
    // model the registration is dropped and the view gets null text.
    if ((dirtyFlags & 0x19L) != 0) {
      MutableLiveData<String> viewModelName = viewModel != null ? viewModel.name : null;
      updateLiveDataRegistration(0, viewModelName);
      if (viewModelName != null) {
        viewModelNameGetValue = viewModelName.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
    }
    String viewModelHintNameGetValue = null;
    if ((dirtyFlags & 0x1aL) != 0) {
      MutableLiveData<String> viewModelHintName = viewModel != null ? viewModel.hintName : null;
      updateLiveDataRegistration(1, viewModelHintName);
      if (viewModelHintName != null) {
        viewModelHintNameGetValue = viewModelHintName.getValue();
      }
      this.mboundView2.setHint(viewModelHintNameGetValue);
    }
    String viewModelTextNameGetValue = null;
    if ((dirtyFlags & 0x1cL) != 0) {
      MutableLiveData<String> viewModelTextName = viewModel != null ? viewModel.textName : null;
      updateLiveDataRegistration(2, viewModelTextName);
      if (viewModelTextName != null) {
        viewModelTextNameGetValue = viewModelTextName.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTextNameGetValue);
    }
    // The listeners carry no data, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      this.mboundView3.setOnClickListener(mCallback1);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AddAssetsTypeViewModel viewModel = mViewModel;
    // A click that comes before a view model is set does nothing.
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
