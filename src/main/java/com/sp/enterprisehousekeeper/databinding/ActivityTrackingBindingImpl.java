/*
 * Binds the tracking layout to a TrackingViewModel. Six LiveData strings fill six text views, an
 * isShow LiveData shows or hides the panel, and a click calls jumpToTrajectory. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and refreshes only the views they select. The title bar shares the
 * lifecycle owner, the invalidation and the binding pass.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.MapView;
import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.generated.callback.OnClickListener;
import com.sp.enterprisehousekeeper.project.workbench.vehicle.viewmodel.TrackingViewModel;

/**
 * Slot 1 is the info panel (shown while viewModel.isShow), 2-7 its texts (carCode, status, speedValue,
 * locationTime, curTime, address), 8 the button to jumpToTrajectory(), 9 the title bar, 10 the map by id.
 * Dirty bits 0-5 are those texts, 6 isShow, 7 the view model, 8 everything.
 */
public class ActivityTrackingBindingImpl extends ActivityTrackingBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"}, new int[] {9},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.map_view, 10);
  }
  private final View mboundView1;
  /**
   * Index i holds the view bound to LiveData slot i and dirty bit i, in the order in which
   * executeBindings lists the model's fields.
   */
  private final TextView[] mboundTexts = new TextView[6];
  private final View mboundView8;
  private final View.OnClickListener mCallback1;

  public ActivityTrackingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields: the six texts and isShow.
    super(bindingComponent, root, 7, (MapView) bindings[10], (ActivityToobarBinding) bindings[9]);
    root.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    for (int i = 0; i < 6; i++) {
      this.mboundTexts[i] = (TextView) bindings[i + 2];
      this.mboundTexts[i].setTag(null);
    }
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only this full bit (0x100) leads executeBindings to attach the click listener.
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
      setViewModel((TrackingViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable TrackingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 (0x80) refreshes all six texts and isShow, and re-observes them on the new model.
      mDirtyFlags |= 0x80L;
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
      // Slot i sets bit i; for example, slot 6 (isShow) sets 0x40. Field ids other than BR._all
      // are dropped.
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
    TrackingViewModel viewModel = mViewModel;
    @SuppressWarnings("unchecked")
    MutableLiveData<String>[] texts = viewModel == null ? new MutableLiveData[6] : new MutableLiveData[] {viewModel.carCode,
        viewModel.status, viewModel.speedValue, viewModel.locationTime, viewModel.curTime, viewModel.address};
    for (int i = 0; i < 6; i++) {
      // A text refreshes when its own bit, the view-model bit or the full bit is set. For example,
      // a locationTime change sets 0x8, and only i = 3 passes, since 0x8 & 0x180 is 0 and 0x8 &
      // 0x1c0 is 0.
      if ((dirtyFlags & (0x180L | 1L << i)) != 0) {
        updateLiveDataRegistration(i, texts[i]);
        TextViewBindingAdapter.setText(this.mboundTexts[i], texts[i] != null ? texts[i].getValue() : null);
      }
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      MutableLiveData<Boolean> viewModelIsShow = viewModel != null ? viewModel.isShow : null;
      updateLiveDataRegistration(6, viewModelIsShow);
      // A null or missing isShow value unboxes to false, so the panel is hidden unless isShow
      // holds true.
      boolean show = safeUnbox(viewModelIsShow != null ? viewModelIsShow.getValue() : null);
      this.mboundView1.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x100L) != 0) {
      this.mboundView8.setOnClickListener(mCallback1);
    }
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    TrackingViewModel viewModel = mViewModel;
    // The only callback has source id 1, so sourceId is not checked; clicks with no model are
    // ignored.
    if (viewModel != null) {
      viewModel.jumpToTrajectory();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
