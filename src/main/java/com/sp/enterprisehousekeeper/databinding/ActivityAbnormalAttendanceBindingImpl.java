/*
 * Connects the abnormal-attendance layout to its view model: four MutableLiveData strings on the
 * view model (name, deptName, timeText, subName) fill four TextViews, and a click on a
 * RelativeLayout calls the view model's onSwitchTime. Changes are tracked as bits in mDirtyFlags.
 * setViewModel, LiveData emissions and the two included bindings set these bits. executeBindings
 * later takes and clears them, refreshes only the views whose bits are set, and then runs the
 * included titlebar and empty bindings. Every read and write of the flags happens under the
 * object's lock.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAbnormalAttendanceBindingImpl extends ActivityAbnormalAttendanceBinding implements com.sp.enterprisehousekeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Slots 0–6 are tagged views of the layout, 7 and 8 receive
        // the bindings of the included toolbar and empty layouts, and 9 is the RecyclerView found
        // by its id.
        sIncludes = new IncludedLayouts(10);
        // The toolbar include sits directly in the root view (slot 0), and the empty include sits
        // inside the FrameLayout in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"activity_toobar"},
            new int[] {7},
            new int[] {com.sp.enterprisehousekeeper.R.layout.activity_toobar});
        sIncludes.setIncludes(6, 
            new String[] {"empty"},
            new int[] {8},
            new int[] {com.sp.enterprisehousekeeper.R.layout.empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sp.enterprisehousekeeper.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ActivityAbnormalAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten-slot array; the private constructor
        // then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAbnormalAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed: the four view-model LiveData values and the two included
        // bindings, numbered as in onFieldChange.
        super(bindingComponent, root, 6
            , (com.sp.enterprisehousekeeper.databinding.EmptyBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNameSign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first pass fills every text and
        // attaches the click listener created just above. That listener routes clicks to
        // _internalCallbackOnClick with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes it, so all texts are refreshed and the click listener
                // is set again.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        titlebar.invalidateAll();
        includeEmpty.invalidateAll();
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
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setViewModel((com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AbnormalAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AbnormalAttendanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every text mask, so a new view model makes the next pass re-read
            // and re-register all four LiveData fields. The click listener is tied to 0x80 alone
            // and is not touched.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so that they use it for their own
        // observation.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used at registration to its handler, which sets one dirty bit
        // and returns true so the base class schedules a rebind. Example: deptName emits, case 3
        // sets 0x8, and the next pass updates only mboundView4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeEmpty((com.sp.enterprisehousekeeper.databinding.EmptyBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDeptName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitlebar((com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits set for the includes (0x4 here, 0x20 for the titlebar) appear in no mask of
     * executeBindings. The included bindings are instead run by executeBindingsOn on every pass.
     */
    private boolean onChangeIncludeEmpty(com.sp.enterprisehousekeeper.databinding.EmptyBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeptName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeptName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeTextGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AbnormalAttendanceViewModel viewModel = mViewModel;
        java.lang.String viewModelDeptNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeptName = null;
        java.lang.String viewModelSubNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubName = null;

        if ((dirtyFlags & 0xdbL) != 0) {


            // Each block reads one LiveData from the current view model, re-registers it under its
            // local field id and takes its current value. With a null view model the LiveData
            // stays null, the registration is replaced with null and the text becomes null.
            // Example: dirty 0x1 passes only 0xc1, so only timeText is read and only mboundView5
            // changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    updateLiveDataRegistration(0, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeTextGetValue = viewModelTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deptName
                        viewModelDeptName = viewModel.deptName;
                    }
                    updateLiveDataRegistration(3, viewModelDeptName);


                    if (viewModelDeptName != null) {
                        // read viewModel.deptName.getValue()
                        viewModelDeptNameGetValue = viewModelDeptName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subName
                        viewModelSubName = viewModel.subName;
                    }
                    updateLiveDataRegistration(4, viewModelSubName);


                    if (viewModelSubName != null) {
                        // read viewModel.subName.getValue()
                        viewModelSubNameGetValue = viewModelSubName.getValue();
                    }
            }
        }
        // Set only on a full refresh, because the listener object is created once and never
        // replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback96);
        }
        // Each view write uses the same mask as its matching read, so a text is set only in a pass
        // that has just read its value.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeptNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSign, viewModelSubNameGetValue);
        }
        // The included bindings run their own pending work after this layout's views are updated.
        executeBindingsOn(titlebar);
        executeBindingsOn(includeEmpty);
    }
    /**
     * Called through mCallback96 when mboundView1 is clicked, and sourceId is not checked. The
     * view model is read at click time, so one set later takes effect without a rebind, and a
     * click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AbnormalAttendanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSwitchTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): includeEmpty
        flag 3 (0x8L): viewModel.deptName
        flag 4 (0x10L): viewModel.subName
        flag 5 (0x20L): titlebar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
