/*
 * Binds the book screen: a root LinearLayout holding an included toolbar and two clickable
 * RelativeLayouts whose clicks go to the BookViewModel in mViewModel. The constructor maps eight
 * view slots, creates two click callbacks with source ids 1 and 2, and calls invalidateAll. That
 * sets flag 0x4 and invalidates the toolbar binding. The next executeBindings attaches the
 * callbacks, then runs the toolbar's pending bindings. Each click reads mViewModel when it
 * happens, so a view model set later is used without reattaching listeners.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.BR;
import com.sp.enterprisehousekeeper.R;

public class FragmentBookBindingImpl extends FragmentBookBinding implements com.sp.enterprisehousekeeper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The toolbar layout is included under the root (slot 0) and gets slot 3; bindings[3] then
    // holds its binding object, not a View.
    sIncludes.setIncludes(0, 
        new String[] {"activity_toobar"},
        new int[] {3},
        new int[] {com.sp.enterprisehousekeeper.R.layout.activity_toobar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.linear, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    // Slots 4 to 7 are the views with ids; slots 1 and 2 are the RelativeLayouts without ids.
    sViewsWithIds.put(R.id.sidebar, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final RelativeLayout mboundView2;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback133;
  @Nullable
  private final android.view.View.OnClickListener mCallback132;

  public FragmentBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local observable field is the toolbar binding, watched as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.sp.enterprisehousekeeper.view.WaveSideBar) bindings[7]
        , (com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback133 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 2);
    // _internalCallbackOnClick maps source id 1 to JumpToOrganization; mCallback133 above carries
    // id 2, which maps to JumpToColleagues.
    mCallback132 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so the toolbar rebinds in the same pass.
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
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only one accepted; any other id changes nothing and returns false.
    if (2 == variableId) {
      setViewModel((com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The OR keeps flags already pending, such as the 0x4 set by invalidateAll before the
        // first pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitlebar((com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitlebar(com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding Titlebar, int fieldId) {
    // Only a whole-binding change of the toolbar sets flag 0x1; a change to a single field returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel viewModel = mViewModel;
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback132);
        this.mboundView2.setOnClickListener(mCallback133);
    }
    // The toolbar's bindings run in the same pass, after this binding's flags are cleared.
    executeBindingsOn(titlebar);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // inlined
    boolean viewModelJavaLangObjectNull = false;
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is copied to a local so the null check and the call use the same
        // reference; with no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




          viewModel.JumpToOrganization();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.sp.enterprisehousekeeper.project.mainpage.viewmodel.BookViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.JumpToColleagues();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
