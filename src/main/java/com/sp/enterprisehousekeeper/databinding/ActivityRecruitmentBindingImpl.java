/*
 * Two-way binds four EditTexts of the recruitment layout to the jobs, num, requirements and reasou
 * MutableLiveData of RecruitmentViewModel, and sends clicks on ivCommit to onCommit. The
 * constructor maps the inflated views into slots, builds the click callback and calls
 * invalidateAll. setViewModel, LiveData changes reported through onFieldChange, and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the blocks whose mask matches. Typed text flows back through the
 * InverseBindingListener fields into the LiveData, and each pass ends by running the title bar's
 * pending bindings.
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
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.RecruitmentViewModel;

public class ActivityRecruitmentBindingImpl extends ActivityRecruitmentBinding implements OnClickListener.Listener {
  /**
   * Eight slots: 0 is the root, 1 to 4 are the EditTexts, 5 is ivCommit, 6 is the included title
   * bar and 7 is the scroll view found by id.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The title bar include sits directly under the root view (slot 0), and its binding is placed
    // in slot 6.
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {6},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 7);
  }
  /**
   * Bound to jobs, num, requirements and reasou in this order, and executeBindings and the four
   * listeners below keep the same pairing.
   */
  private final EditText mboundView1;
  private final EditText mboundView2;
  private final EditText mboundView3;
  private final EditText mboundView4;
  /**
   * Click handler for ivCommit. Its source id 1 is the case that _internalCallbackOnClick maps to
   * onCommit.
   */
  private final View.OnClickListener mCallback1;
  /**
   * Copies the current text of mboundView1 into jobs. With no view model, or with a null jobs, the
   * edit is dropped. The next three listeners follow the same pattern for num, requirements and
   * reasou.
   */
  private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      RecruitmentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.jobs != null) {
        viewModel.jobs.setValue(TextViewBindingAdapter.getTextString(mboundView1));
      }
    }
  };
  private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      RecruitmentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.num != null) {
        viewModel.num.setValue(TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };
  private final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      RecruitmentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.requirements != null) {
        viewModel.requirements.setValue(TextViewBindingAdapter.getTextString(mboundView3));
      }
    }
  };
  private final InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      RecruitmentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(mboundView4));
      }
    }
  };

  public ActivityRecruitmentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and fills an array of 8 slots using sIncludes and
    // sViewsWithIds, and the private constructor then unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityRecruitmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots observed, one per text field, which matches bits 0 to
    // 3 of mDirtyFlags.
    super(bindingComponent, root, 4, (TextView) bindings[5], (ScrollView) bindings[7], (ActivityToobarBinding) bindings[6]);
    // Clearing the tags the layout placed on the root and bound views removes the markers
    // mapBindings used to find them.
    root.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Forces the first executeBindings to attach the text watchers and the click listener, which
    // no other flag does.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 is the full refresh. Every mask in executeBindings includes it, so the next pass
      // reloads all four texts and also attaches the watchers and the listener, which only this
      // bit triggers.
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
    // With no flags of its own pending, the answer comes from the included title bar.
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // Any other id returns false, telling the caller this binding has no such variable.
      setViewModel((RecruitmentViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable RecruitmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 means the model was swapped. Masks 0x31 to 0x38 all contain it, so each text is
      // re-read and its LiveData registration moved to the new model. The 0x20-only block is
      // skipped because the watchers and the listener read mViewModel when they fire.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Handing the same owner to the title bar lets its own LiveData bindings follow this
    // lifecycle.
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData observers report with BR._all. Any other field id returns false, so no rebind
    // follows.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // localFieldId is the slot given to updateLiveDataRegistration. For example, a new value in
      // num (slot 1) sets 0x2, so only the 0x32 block runs in the next pass.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means a change that arrives during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecruitmentViewModel viewModel = mViewModel;
    // Mask 0x31 covers slot 0 (jobs), the model bit 0x10 and the full bit 0x20. For example, flags
    // of 0x2 from a num change skip this block.
    if ((dirtyFlags & 0x31L) != 0) {
      MutableLiveData<String> viewModelJobs = viewModel != null ? viewModel.jobs : null;
      // Moves the slot 0 observer to the current jobs LiveData, or drops it when that is null.
      // Without a model the field receives null text.
      updateLiveDataRegistration(0, viewModelJobs);
      // The adapter skips text equal to what is already shown, which ends the round trip of
      // watcher, setValue, observer and rebind.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelJobs != null ? viewModelJobs.getValue() : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      MutableLiveData<String> viewModelNum = viewModel != null ? viewModel.num : null;
      updateLiveDataRegistration(1, viewModelNum);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelNum != null ? viewModelNum.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      MutableLiveData<String> viewModelRequirements = viewModel != null ? viewModel.requirements : null;
      updateLiveDataRegistration(2, viewModelRequirements);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelRequirements != null ? viewModelRequirements.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(3, viewModelReasou);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelReasou != null ? viewModelReasou.getValue() : null);
    }
    // Only a full refresh, which the constructor triggers, attaches the watchers and the click
    // listener. They read mViewModel at event time, so a later model swap needs no reattach.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
      this.ivCommit.setOnClickListener(mCallback1);
    }
    // The title bar's pending bindings run after this layout's own.
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    RecruitmentViewModel viewModel = mViewModel;
    // A click that arrives before any model is set does nothing.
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
   * The all-ones start is replaced with 0x20 by invalidateAll at the end of the constructor, and
   * either value makes every block of executeBindings run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
