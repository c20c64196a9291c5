/*
 * Binds a PaymentViewModel to the payment form. Five edit texts (money, payObject, bank, account,
 * reasou) are bound both ways, the payWay and payTime texts one way, and three clicks are passed
 * on. The seven LiveData fields sit in local slots 0 to 6 in the order money, payWay, payTime,
 * payObject, bank, account, reasou, and each slot owns dirty bit 1 << slot. Bit 0x80 marks a new
 * view model and 0x100 a full refresh. A LiveData change or setViewModel sets bits and requests a
 * rebind. executeBindings then rewrites only the views whose masks match, attaches listeners on a
 * full refresh and finishes with the title bar.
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
import com.sp.enterprisehousekeeper.project.workbench.financial.viewmodel.PaymentViewModel;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements OnClickListener.Listener {
  /**
   * 13 slots: the root at 0, the bound views at 1 to 9, the commit button at 10, the title bar
   * include at 11 and the scroll view, found by id, at 12.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Inside the root, the activity_toobar include's binding goes to slot 11.
    sIncludes.setIncludes(0, new String[] {"activity_toobar"},
        new int[] {11},
        new int[] {R.layout.activity_toobar});
    sViewsWithIds.put(R.id.scroll_view, 12);
  }
  /**
   * In slot order, views 1 to 9 are: the money input, the pay-way row, the pay-way text, the
   * pay-time row, the pay-time text, then the payObject, bank, account and reasou inputs.
   */
  private final EditText mboundView1;
  private final RelativeLayout mboundView2;
  private final TextView mboundView3;
  private final RelativeLayout mboundView4;
  private final TextView mboundView5;
  private final EditText mboundView6;
  private final EditText mboundView7;
  private final EditText mboundView8;
  private final EditText mboundView9;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  /**
   * Each of these five listeners is the reverse half of a two-way field: an edit writes the view's
   * text into the matching LiveData. A listener does nothing while the view model or that LiveData
   * is null.
   */
  private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PaymentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.money != null) {
        viewModel.money.setValue(TextViewBindingAdapter.getTextString(mboundView1));
      }
    }
  };
  private final InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PaymentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.payObject != null) {
        viewModel.payObject.setValue(TextViewBindingAdapter.getTextString(mboundView6));
      }
    }
  };
  private final InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PaymentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.bank != null) {
        viewModel.bank.setValue(TextViewBindingAdapter.getTextString(mboundView7));
      }
    }
  };
  private final InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PaymentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.account != null) {
        viewModel.account.setValue(TextViewBindingAdapter.getTextString(mboundView8));
      }
    }
  };
  private final InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      PaymentViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.reasou != null) {
        viewModel.reasou.setValue(TextViewBindingAdapter.getTextString(mboundView9));
      }
    }
  };

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // mapBindings fills the 13-slot array from the inflated tree, and the private constructor
    // unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observed LiveData slots. The base class gets the commit button from slot
    // 10, the scroll view from 12 and the title bar from 11.
    super(bindingComponent, root, 7, (TextView) bindings[10], (ScrollView) bindings[12], (ActivityToobarBinding) bindings[11]);
    root.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView6 = (EditText) bindings[6];
    this.mboundView7 = (EditText) bindings[7];
    this.mboundView8 = (EditText) bindings[8];
    this.mboundView9 = (EditText) bindings[9];
    // The tags used to locate the bound views are cleared, and setRootTag below stores this
    // binding on the root.
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.mboundView8.setTag(null);
    this.mboundView9.setTag(null);
    this.ivCommit.setTag(null);
    setRootTag(root);
    // The ids 1 to 3 return as sourceId in _internalCallbackOnClick for the pay-way row, the
    // pay-time row and the commit button.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Turns the all-ones start flags into 0x100, so the first pass binds all seven fields and
    // attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is part of every mask in executeBindings, so setting it alone refreshes everything
      // and makes any other pending bits redundant.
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
    // The binding is pending while any of its own bits is set or the title bar has work.
    return titlebar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is taken. Other ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((PaymentViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable PaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in all seven field masks, so the next pass reads every field from the new view
      // model and moves each LiveData registration to it. With null, all seven are unregistered
      // and the views are emptied.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData fields are observed only once a LifecycleOwner is set, and the title bar gets the
    // same owner.
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes count. For LiveData, localFieldId is the slot 0 to 6, so a bank
    // change (slot 4) sets 1 << 4 = 0x10.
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a change during this pass sets fresh
      // bits for another pass instead of being lost.
      mDirtyFlags = 0;
    }
    PaymentViewModel viewModel = mViewModel;
    // Each mask is the field's bit plus 0x80 and 0x100. Example: flags of 0x10 from a bank change
    // match only 0x190, so mboundView7 is the only view rewritten.
    if ((dirtyFlags & 0x181L) != 0) {
      MutableLiveData<String> viewModelMoney = viewModel != null ? viewModel.money : null;
      updateLiveDataRegistration(0, viewModelMoney);
      // setText skips unchanged text. That stops the loop in which an edit writes money and the
      // change comes back here.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelMoney != null ? viewModelMoney.getValue() : null);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      MutableLiveData<String> viewModelPayWay = viewModel != null ? viewModel.payWay : null;
      updateLiveDataRegistration(1, viewModelPayWay);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelPayWay != null ? viewModelPayWay.getValue() : null);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      MutableLiveData<String> viewModelPayTime = viewModel != null ? viewModel.payTime : null;
      updateLiveDataRegistration(2, viewModelPayTime);
      TextViewBindingAdapter.setText(this.mboundView5, viewModelPayTime != null ? viewModelPayTime.getValue() : null);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      MutableLiveData<String> viewModelPayObject = viewModel != null ? viewModel.payObject : null;
      updateLiveDataRegistration(3, viewModelPayObject);
      TextViewBindingAdapter.setText(this.mboundView6, viewModelPayObject != null ? viewModelPayObject.getValue() : null);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      MutableLiveData<String> viewModelBank = viewModel != null ? viewModel.bank : null;
      updateLiveDataRegistration(4, viewModelBank);
      TextViewBindingAdapter.setText(this.mboundView7, viewModelBank != null ? viewModelBank.getValue() : null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      MutableLiveData<String> viewModelAccount = viewModel != null ? viewModel.account : null;
      updateLiveDataRegistration(5, viewModelAccount);
      TextViewBindingAdapter.setText(this.mboundView8, viewModelAccount != null ? viewModelAccount.getValue() : null);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      MutableLiveData<String> viewModelReasou = viewModel != null ? viewModel.reasou : null;
      updateLiveDataRegistration(6, viewModelReasou);
      TextViewBindingAdapter.setText(this.mboundView9, viewModelReasou != null ? viewModelReasou.getValue() : null);
    }
    // Listeners are attached only on a full refresh. They read mViewModel when they fire, so a new
    // view model needs no re-attach.
    if ((dirtyFlags & 0x100L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
      this.ivCommit.setOnClickListener(mCallback3);
    }
    // The title bar rebinds after this binding's own views.
    executeBindingsOn(titlebar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    PaymentViewModel viewModel = mViewModel;
    // Clicks that arrive before a view model is set are dropped.
    if (viewModel == null) {
      return;
    }
    // Any id other than 1 to 3 falls through with no action.
    switch (sourceId) {
      case 1:
        viewModel.onPayWay();
        break;
      case 2:
        viewModel.onPayTime();
        break;
      case 3:
        viewModel.onPayMentCommit();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
