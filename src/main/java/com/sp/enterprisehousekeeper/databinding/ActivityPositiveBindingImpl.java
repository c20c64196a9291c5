/*
 * Binds a PositiveViewModel to a form in both directions. Seven LiveData strings fill three time
 * rows and four text boxes, and edits in the four boxes are written back to their LiveData. A
 * model change or a LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Three row taps and the submit button reach model methods through numbered
 * callbacks, and the title bar is invalidated, given the lifecycle owner and rebound along with
 * this binding.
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
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.PositiveViewModel;

public class ActivityPositiveBindingImpl extends ActivityPositiveBinding implements OnClickListener.Listener {
  /**
   * Fourteen slots: root 0, bound views 1–11, title-bar include 12 and scroll view 13.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {12},
        new int[] {R.layout.activity_toobar});
    // Only the scroll view is found by id; mapBindings finds the other views by the binding
    // markers in their tags.
    sViewsWithIds.put(R.id.scroll_view, 13);
  }
  /**
   * Views with no public field. Rows 1, 3 and 5 are tap targets; 2, 4 and 6 show inductionTime,
   * trialTime and positiveTime; 7–10 are editable boxes.
   */
  private final RelativeLayout mboundView1;
  private final TextView mboundView2;
  private final RelativeLayout mboundView3;
  private final TextView mboundView4;
  private final RelativeLayout mboundView5;
  private final TextView mboundView6;
  private final EditText mboundView7;
  private final EditText mboundView8;
  private final EditText mboundView9;
  private final EditText mboundView10;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  /**
   * Copies box 7's text into position on every edit. While no model or no position LiveData is
   * set, typed text is not stored anywhere.
   */
  private final InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PositiveViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.position != null) {
        viewModel.position.setValue(TextViewBindingAdapter.getTextString(mboundView7));
      }
    }
  };
  /**
   * Same write-back for the other boxes: 8 to rank, 9 to workConclusion and 10 to advice.
   */
  private final InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PositiveViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.rank != null) {
        viewModel.rank.setValue(TextViewBindingAdapter.getTextString(mboundView8));
      }
    }
  };
  private final InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PositiveViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.workConclusion != null) {
        viewModel.workConclusion.setValue(TextViewBindingAdapter.getTextString(mboundView9));
      }
    }
  };
  private final InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PositiveViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.advice != null) {
        viewModel.advice.setValue(TextViewBindingAdapter.getTextString(mboundView10));
      }
    }
  };

  public ActivityPositiveBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityPositiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observed local fields: LiveData registrations 0–6, one for each model string.
    super(bindingComponent, root, 7, (TextView) bindings[11], (ScrollView) bindings[13], (ActivityToobarBinding) bindings[12]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView7 = (EditText) bindings[7];
    this.mboundView8 = (EditText) bindings[8];
    this.mboundView9 = (EditText) bindings[9];
    this.mboundView10 = (EditText) bindings[10];
    // Clearing each tag removes the marker mapBindings used to find the view.
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.mboundView8.setTag(null);
    this.mboundView9.setTag(null);
    this.mboundView10.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    // Each callback carries the id that _internalCallbackOnClick switches on: 1–3 for the rows and
    // 4 for submit.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 (0x100) alone means a full rebind. It installs the text watchers and click
      // listeners, and it passes every mask in executeBindings because each mask includes 0x100.
      mDirtyFlags = 0x100L;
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
      setViewModel((PositiveViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable PositiveViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 (0x80) marks a new model. It appears in all seven value masks, so every string is
      // re-read from the new model.
      mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding's viewModel property that it changed.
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
    // Only whole-object changes count. A LiveData change is reported with BR._all, so a change on
    // registration n sets bit n; for example, rank on slot 4 sets 0x10.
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
    synchronized(this) {
      // Flags are copied and zeroed inside the lock. A change that arrives during the bind sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every block below works on the same model even if setViewModel runs meanwhile.
    PositiveViewModel viewModel = mViewModel;
    // Mask 0x181 = bit 0 (inductionTime changed) | bit 7 (new model) | bit 8 (full rebind). The
    // masks below follow the same pattern with bits 1–6.
    if ((dirtyFlags & 0x181L) != 0) {
      MutableLiveData<String> viewModelInductionTime = viewModel != null ? viewModel.inductionTime : null;
      // Re-registering slot 0 moves observation to the current LiveData, or drops it when that is
      // null; observation follows the lifecycle owner if one is set.
      updateLiveDataRegistration(0, viewModelInductionTime);
      // A missing model or LiveData writes null, which blanks the row.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelInductionTime != null ? viewModelInductionTime.getValue() : null);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      MutableLiveData<String> viewModelTrialTime = viewModel != null ? viewModel.trialTime : null;
      updateLiveDataRegistration(1, viewModelTrialTime);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelTrialTime != null ? viewModelTrialTime.getValue() : null);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      MutableLiveData<String> viewModelPositiveTime = viewModel != null ? viewModel.positiveTime : null;
      updateLiveDataRegistration(2, viewModelPositiveTime);
      TextViewBindingAdapter.setText(this.mboundView6, viewModelPositiveTime != null ? viewModelPositiveTime.getValue() : null);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      MutableLiveData<String> viewModelPosition = viewModel != null ? viewModel.position : null;
      updateLiveDataRegistration(3, viewModelPosition);
      // The value written here came from this same box. The text adapter skips identical text,
      // which stops an endless loop with the inverse listener and keeps the cursor in place.
      TextViewBindingAdapter.setText(this.mboundView7, viewModelPosition != null ? viewModelPosition.getValue() : null);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      MutableLiveData<String> viewModelRank = viewModel != null ? viewModel.rank : null;
      updateLiveDataRegistration(4, viewModelRank);
      TextViewBindingAdapter.setText(this.mboundView8, viewModelRank != null ? viewModelRank.getValue() : null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      MutableLiveData<String> viewModelWorkConclusion = viewModel != null ? viewModel.workConclusion : null;
      updateLiveDataRegistration(5, viewModelWorkConclusion);
      TextViewBindingAdapter.setText(this.mboundView9, viewModelWorkConclusion != null ? viewModelWorkConclusion.getValue() : null);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      MutableLiveData<String> viewModelAdvice = viewModel != null ? viewModel.advice : null;
      updateLiveDataRegistration(6, viewModelAdvice);
      TextViewBindingAdapter.setText(this.mboundView10, viewModelAdvice != null ? viewModelAdvice.getValue() : null);
    }
    // Listeners are attached only on a full rebind; they read mViewModel when fired, so a model
    // change needs no re-attach.
    if ((dirtyFlags & 0x100L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.ivCommit.setOnClickListener(mCallback4);
    }
    // The title bar is rebound last, after this screen's own views.
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PositiveViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.setInductionTime();
        break;
      case 2:
        viewModel.setTrialTime();
        break;
      case 3:
        viewModel.setPositiveTime();
        break;
      case 4:
        viewModel.onPositiveCommit();
        break;
    }
  }

  /**
   * All ones at first, so the binding reads as pending until invalidateAll narrows it to 0x100.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
