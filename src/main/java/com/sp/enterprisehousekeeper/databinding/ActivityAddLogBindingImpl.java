/*
 * Keeps the add-log form in two-way step with AddLogViewModel. conclusion, plan and difficult each
 * fill one edit box, and typing in a box writes the text back into the same LiveData; a click on
 * the fourth view calls onSubmit. Each LiveData has its own local field slot. The dirty bits for
 * those slots, plus one bit for a new view model and one for a full rebind, decide which boxes
 * executeBindings refreshes. The included title bar is invalidated, given the lifecycle owner and
 * executed together with this binding.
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
import com.sp.enterprisehousekeeper.project.workbench.log.viewmodel.AddLogViewModel;

public class ActivityAddLogBindingImpl extends ActivityAddLogBinding implements OnClickListener.Listener {
  /**
   * Six slots: root 0, etToday 1, etTomorrow 2, the box for difficult 3, the submit view 4, title
   * bar 5.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {5},
        new int[] {R.layout.activity_toobar});
  }
  private final EditText mboundView3;
  private final TextView mboundView4;
  private final View.OnClickListener mCallback1;
  /**
   * Each inverse listener copies its box's text into one LiveData and skips the write while the
   * view model or that LiveData is null. The write raises that slot's dirty bit, so the next pass
   * sets the text back on the box.
   */
  private final InverseBindingListener etTodayandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AddLogViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.conclusion != null) {
        viewModel.conclusion.setValue(TextViewBindingAdapter.getTextString(etToday));
      }
    }
  };
  private final InverseBindingListener etTomorrowandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AddLogViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.plan != null) {
        viewModel.plan.setValue(TextViewBindingAdapter.getTextString(etTomorrow));
      }
    }
  };
  private final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AddLogViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.difficult != null) {
        viewModel.difficult.setValue(TextViewBindingAdapter.getTextString(mboundView3));
      }
    }
  };

  public ActivityAddLogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }
  private ActivityAddLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots: 0 for conclusion, 1 for plan, 2 for difficult.
    super(bindingComponent, root, 3, (EditText) bindings[1], (EditText) bindings[2], (ActivityToobarBinding) bindings[5]);
    root.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.etToday.setTag(null);
    this.etTomorrow.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 asks for a full rebind: every box refreshes, and the watchers and the click listener
      // are attached.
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
      setViewModel((AddLogViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AddLogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks a replaced view model; every field mask includes it, so a new model is
      // registered again and all three of its LiveData are shown.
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
    // Counts only whole-object changes. For example, a plan change in slot 1 sets 1L << 1 = 0x2,
    // which the 0x1a mask matches, so only etTomorrow refreshes.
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
    // Taking and zeroing the flags under the lock lets changes made during this pass set fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddLogViewModel viewModel = mViewModel;
    String viewModelConclusionGetValue = null;
    // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view model or a conclusion change. Without a
    // view model, slot 0 is unregistered and the box is given null text.
    if ((dirtyFlags & 0x19L) != 0) {
      MutableLiveData<String> viewModelConclusion = viewModel != null ? viewModel.conclusion : null;
      updateLiveDataRegistration(0, viewModelConclusion);
      if (viewModelConclusion != null) {
        viewModelConclusionGetValue = viewModelConclusion.getValue();
      }
      TextViewBindingAdapter.setText(this.etToday, viewModelConclusionGetValue);
    }
    String viewModelPlanGetValue = null;
    if ((dirtyFlags & 0x1aL) != 0) {
      MutableLiveData<String> viewModelPlan = viewModel != null ? viewModel.plan : null;
      updateLiveDataRegistration(1, viewModelPlan);
      if (viewModelPlan != null) {
        viewModelPlanGetValue = viewModelPlan.getValue();
      }
      TextViewBindingAdapter.setText(this.etTomorrow, viewModelPlanGetValue);
    }
    String viewModelDifficultGetValue = null;
    if ((dirtyFlags & 0x1cL) != 0) {
      MutableLiveData<String> viewModelDifficult = viewModel != null ? viewModel.difficult : null;
      updateLiveDataRegistration(2, viewModelDifficult);
      if (viewModelDifficult != null) {
        viewModelDifficultGetValue = viewModelDifficult.getValue();
      }
      TextViewBindingAdapter.setText(this.mboundView3, viewModelDifficultGetValue);
    }
    // The watchers and the listener carry no data, so they are set only on a full rebind;
    // executeBindingsOn then runs the title bar's pending work.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etToday, null, null, null, etTodayandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etTomorrow, null, null, null, etTomorrowandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
      this.mboundView4.setOnClickListener(mCallback1);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AddLogViewModel viewModel = mViewModel;
    // sourceId is not checked, and the only callback, id 1, belongs to the submit view. A click
    // before a view model is set is ignored.
    if (viewModel != null) {
      viewModel.onSubmit();
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll narrows it to 0x10 before any pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
