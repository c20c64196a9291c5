/*
 * Binds a DepartureViewModel to three clickable RelativeLayouts, an EditText and a commit view, in
 * both directions. executeBindings copies the person, lastTime, why and reasou LiveData strings
 * into four text views. It registers them as local fields 0 to 3, so each change marks its bit and
 * schedules a rebind. Typing writes back into reasou, and clicks reach _internalCallbackOnClick,
 * which calls the matching view model method. Bit 4 of mDirtyFlags marks a new view model and bit
 * 5 a full refresh; either one reruns all four text bindings.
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
import com.sp.enterprisehousekeeper.project.workbench.personnel.viewmodel.DepartureViewModel;

public class ActivityDepartureBindingImpl extends ActivityDepartureBinding implements OnClickListener.Listener {
  /**
   * Eleven slots: root 0, bound views 1 to 8, title bar include 9, scroll view 10.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {9},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 10);
  }
  private final RelativeLayout mboundView1;
  private final TextView mboundView2;
  private final RelativeLayout mboundView3;
  private final TextView mboundView4;
  private final RelativeLayout mboundView5;
  private final TextView mboundView6;
  private final EditText mboundView7;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  /**
   * Each edit is copied into reasou, which sets bit 3 and rebinds the field. setText skips text
   * that already matches, so the loop stops there. Nothing is written while the view model or
   * reasou is null.
   */
  private final InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      DepartureViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(mboundView7));
      }
    }
  };

  public ActivityDepartureBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityDepartureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 observed local fields, one per LiveData; slot 8 is the commit view.
    super(bindingComponent, root, 4, (TextView) bindings[8], (ScrollView) bindings[10], (ActivityToobarBinding) bindings[9]);
    root.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView7 = (EditText) bindings[7];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    // The source ids 1 to 4 given here are the values _internalCallbackOnClick switches on.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask that executeBindings tests, so the next pass rebinds all texts and
      // attaches the listeners.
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
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((DepartureViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable DepartureViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in all four text masks, so every LiveData is re-registered against the new
      // view model, or dropped when it is null.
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
    // LiveData changes arrive as BR._all; any other field id is ignored.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // localFieldId is the registration slot, so a lastTime change (slot 1) sets 0x2. Returning
      // true lets the base class schedule the rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so changes landing mid-pass set bits for a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DepartureViewModel viewModel = mViewModel;
    // 0x31 covers bits 0 (person), 4 and 5. With flags 0x2 from a lastTime change, 0x2 & 0x31 is
    // 0, so only the lastTime block runs.
    if ((dirtyFlags & 0x31L) != 0) {
      MutableLiveData<String> viewModelPerson = viewModel != null ? viewModel.person : null;
      // Moves slot 0's observer to this LiveData, or removes it when the LiveData is null.
      updateLiveDataRegistration(0, viewModelPerson);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelPerson != null ? viewModelPerson.getValue() : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      MutableLiveData<String> viewModelLastTime = viewModel != null ? viewModel.lastTime : null;
      updateLiveDataRegistration(1, viewModelLastTime);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelLastTime != null ? viewModelLastTime.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      MutableLiveData<String> viewModelWhy = viewModel != null ? viewModel.why : null;
      updateLiveDataRegistration(2, viewModelWhy);
      TextViewBindingAdapter.setText(this.mboundView6, viewModelWhy != null ? viewModelWhy.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(3, viewModelReasou);
      TextViewBindingAdapter.setText(this.mboundView7, viewModelReasou != null ? viewModelReasou.getValue() : null);
    }
    // Listeners don't depend on the view model, which the callbacks read when clicked, so they are
    // attached only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.ivCommit.setOnClickListener(mCallback4);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    DepartureViewModel viewModel = mViewModel;
    // Clicks arriving while no view model is set do nothing.
    if (viewModel == null) {
      return;
    }
    // Ids 1 to 3 come from the layouts in slots 1, 3 and 5, and id 4 from the commit view; any
    // other id does nothing.
    switch (sourceId) {
      case 1:
        viewModel.setPerson();
        break;
      case 2:
        viewModel.setLastTime();
        break;
      case 3:
        viewModel.setWhy();
        break;
      case 4:
        viewModel.onDepartureCommit();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
