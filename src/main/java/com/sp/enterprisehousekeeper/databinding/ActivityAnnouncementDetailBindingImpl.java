/*
 * Two-way binds the announcement form to AddAnnouncementViewModel. setViewModel or a LiveData
 * change sets dirty bits and requests a rebind. executeBindings then re-registers each LiveData
 * whose own bit, the view-model bit or the all bit is set, and copies its value into the matching
 * view. Edits in the two text fields flow back through the inverse listeners into the view model,
 * and the three click callbacks reach it through _internalCallbackOnClick.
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
import com.sp.enterprisehousekeeper.project.workbench.announcement.viewmodel.AddAnnouncementViewModel;

/**
 * The announcement form: rows 1 (showTypeDialog) and 3 (onNotifiObject) showing typeName (2) and objectName (4),
 * title (5) and content (6) two-way, the button 7 to onCommit(), the title bar in slot 8.
 * Dirty bits 0-3 are typeName, objectName, title, content, 4 the view model, 5 everything.
 */
public class ActivityAnnouncementDetailBindingImpl extends ActivityAnnouncementDetailBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
  static {
    sIncludes.setIncludes(0, new String[] {"activity_toobar"}, new int[] {8},
        new int[] {R.layout.activity_toobar});
  }
  private final View mboundView1;
  private final TextView mboundView2;
  private final View mboundView3;
  private final TextView mboundView4;
  private final EditText mboundView5;
  private final EditText mboundView6;
  private final View mboundView7;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  /**
   * Runs after each edit of the title field. If no view model or no title LiveData is set, nothing
   * is written and the typed text stays only in the view.
   */
  private final InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AddAnnouncementViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.title != null) {
        viewModel.title.setValue(TextViewBindingAdapter.getTextString(mboundView5));
      }
    }
  };
  private final InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      AddAnnouncementViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.content != null) {
        viewModel.content.setValue(TextViewBindingAdapter.getTextString(mboundView6));
      }
    }
  };

  public ActivityAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private ActivityAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per observed LiveData; they match registration ids 0 to 3 in
    // executeBindings.
    super(bindingComponent, root, 4, (ActivityToobarBinding) bindings[8]);
    root.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (View) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView5 = (EditText) bindings[5];
    this.mboundView6 = (EditText) bindings[6];
    this.mboundView7 = (View) bindings[7];
    // mapBindings has already used the layout tags to fill slots 1 to 7, so those tags are cleared
    // here.
    for (int i = 1; i < 8; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every dirty check in executeBindings includes the all bit, so setting it forces a full
      // rebind that also reinstalls the listeners.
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
      setViewModel((AddAnnouncementViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable AddAnnouncementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 makes the next run re-read and re-register all four LiveData fields from the new
      // view model. It does not reinstall the listeners, which read mViewModel only when they
      // fire.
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
    // LiveData changes arrive with BR._all as fieldId, and the local id chooses the bit; for
    // example, a change to content (id 3) sets 1L << 3 = 0x8.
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
      // Flags are copied and cleared under the lock, so a change that lands during this run sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddAnnouncementViewModel viewModel = mViewModel;
    // With no view model every entry is null, so each text view is cleared and its old LiveData
    // registration is dropped.
    @SuppressWarnings("unchecked")
    MutableLiveData<String>[] texts = viewModel == null ? new MutableLiveData[4]
        : new MutableLiveData[] {viewModel.typeName, viewModel.objectName, viewModel.title, viewModel.content};
    TextView[] views = {mboundView2, mboundView4, mboundView5, mboundView6};
    for (int i = 0; i < 4; i++) {
      // Example: for i = 1 the mask is 0x30 | 0x2 = 0x32, so objectName is rebound when it
      // changes, when a new view model arrives, or on a full rebind.
      if ((dirtyFlags & (0x30L | 1L << i)) != 0) {
        updateLiveDataRegistration(i, texts[i]);
        TextViewBindingAdapter.setText(views[i], texts[i] != null ? texts[i].getValue() : null);
      }
    }
    // Listeners hold no view-model data, so they are installed only on a full rebind such as the
    // one the constructor requests.
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
      this.mboundView7.setOnClickListener(mCallback3);
    }
    executeBindingsOn(titlebar);
  }

  /**
   * sourceId is the id each OnClickListener was built with. Clicks are dropped while no view model
   * is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AddAnnouncementViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.showTypeDialog();
        break;
      case 2:
        viewModel.onNotifiObject();
        break;
      case 3:
        viewModel.onCommit();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
