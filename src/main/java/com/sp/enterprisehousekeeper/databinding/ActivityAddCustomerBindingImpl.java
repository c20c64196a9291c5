/*
 * Binds the add-customer screen's layout to an AddCustomerViewModel. It caches the views found in
 * the inflated layout, copies the model's LiveData strings into text views, shows or hides one row
 * from a LiveData Boolean, and sends six row clicks to model methods. Changes are tracked in the
 * mDirtyFlags bitmask: setViewModel, invalidateAll and the LiveData change callbacks each OR in
 * bits and ask for a rebind. executeBindings later takes and clears that mask, reads only the
 * model fields whose bits are set, and writes only the views they feed. Two EditTexts also push
 * edited text back into the model's name and email, and the included title bar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.sp.enterprisehousekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.sp.enterprisehousekeeper.R;

/**
 * Implementing the click callback interface lets all six row listeners lead into one method,
 * _internalCallbackOnClick, which tells them apart by an integer source id.
 */
public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding implements com.sp.enterprisehousekeeper.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one layout include under the root: 24 is the total number of binding slots,
     * and the included title bar's binding object is placed in slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots so mapBindings can
     * still collect them into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The three arrays line up by position (layout tag, bindings slot, layout resource), and
        // index 0 is the root LinearLayout that holds the include.
        sIncludes.setIncludes(0, 
            new String[] {"activity_toobar"},
            new int[] {15},
            new int[] {R.layout.activity_toobar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 23 come right after the title bar's slot 15; the constructor reads these
        // same slots to hand the tv_* views to the superclass, so a slot changed here must be
        // changed there too.
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_area, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_email, 19);
        sViewsWithIds.put(R.id.tv_person, 20);
        sViewsWithIds.put(R.id.tv_leavel, 21);
        sViewsWithIds.put(R.id.tv_type, 22);
        sViewsWithIds.put(R.id.tv_manager, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its bindings slot: RelativeLayouts at 2, 4, 7, 9, 11
     * and 13 are the clickable rows, and TextViews at 3, 5, 8, 10, 12 and 14 show model strings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback77;
    /**
     * Each listener is created once in the constructor with a source id from 1 to 6; the suffix in
     * the field name is not that id (mCallback73 carries id 1, mCallback78 carries id 6).
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse binding for the email box: it runs after etEmail's text changes and copies that
        // text into viewModel.email. The model and its LiveData are read into locals once, and the
        // write is skipped when either is null, so text typed before setViewModel never reaches a
        // model.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.email
                viewModelEmail = viewModel.email;
                // viewModel.email != null
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, where text watchers fire; the
                    // email observer then sets bit 0x1, and the rebind calls the setText adapter,
                    // which leaves etEmail alone when its text already matches.
                    viewModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse binding for the name box: etName's text goes into viewModel.name, with the same
     * null checks and the same return through bit 0x20 on the next pass.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                viewModelName = viewModel.name;
                // viewModel.name != null
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 24-slot array with the tagged
        // views, the title bar binding at slot 15 and the id-mapped views at 16 to 23; the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, ids 0 to 9 in onFieldChange; the rest are
        // the views the superclass exposes as fields: the two EditTexts, the title bar binding and
        // the eight tv_* text views.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing each tag removes the marker the layout used so mapBindings could find the view,
        // which frees the view's tag for other uses.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback77 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 5);
        // Each listener sends onClick to this object's _internalCallbackOnClick with its own id,
        // and those ids must match the switch cases there.
        mCallback74 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.sp.enterprisehousekeeper.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty with flag 0x800, so the first executeBindings writes every view
        // and attaches the listeners and text watchers, which happens only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings,
                // so all blocks run no matter what other bits were pending.
                mDirtyFlags = 0x800L;
        }
        // The title bar's views are bound by its own binding, so it needs its own full
        // invalidation; requestRebind then schedules a pass instead of running one now.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the lock guards only the read of mDirtyFlags, and
            // the title bar is asked about its own state separately.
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
        // Sets a variable by its binding id: 4 is this layout's viewModel, and any other id
        // returns false to show this layout has no such variable. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass started by that flag always sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x400 is in every field mask in executeBindings, so all nine model fields are
            // read again and their LiveData observers move to the new model's objects. A null
            // model is allowed: each read gives null, the texts are set empty, and the row at slot
            // 13 hides because isShow counts as false.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 4, the viewModel, changed; the rebind
        // request then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers added by updateLiveDataRegistration need a lifecycle owner to become
        // active, so without one model changes never reach the views; the included title bar gets
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration (0 to 9), and each branch
        // ORs in the matching bit shown in the flag map at the end of the class. A true result
        // makes the base class schedule a rebind; an unknown id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLeavelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFollowerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                // Bit 0x8 is left out of mask 0xff7 in executeBindings, so a title bar change
                // reads no model fields here, but the pass still ends by running the title bar's
                // own bindings.
                return onChangeTitlebar((com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAreaAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeavelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLeavelName, int fieldId) {
        // Bit 0x2 leads through mask 0xc02 to the text at slot 10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFollowerName, int fieldId) {
        // Bit 0x4 leads through mask 0xc04 to the text at slot 14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.sp.enterprisehousekeeper.databinding.ActivityToobarBinding Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Bit 0x10 leads through mask 0xc10 to the text at slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x20 leads through mask 0xc20 to etName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        // Bit 0x40 leads through mask 0xc40 to the text at slot 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaAddress, int fieldId) {
        // Bit 0x80 leads through mask 0xc80 to the text at slot 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeName, int fieldId) {
        // Bit 0x100 leads through mask 0xd00 to the text at slot 12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        // Bit 0x200 leads through mask 0xe00 to the visibility of the row at slot 13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field localize variables
        java.lang.String viewModelLeavelNameGetValue = null;
        java.lang.String viewModelTypeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelEmailGetValue = null;
        int viewModelIsShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelFollowerNameGetValue = null;
        java.lang.String viewModelAreaAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        // The model is read into a local once, so every read below uses the same object even if
        // setViewModel runs on another thread mid-pass.
        com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLeavelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShow = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaAddress = null;
        boolean viewModelIsShowGet = false;

        // 0xff7 covers bits 0 to 11 except bit 3 (0x8, the title bar), so when only the title bar
        // changed, no model field is read.
        if ((dirtyFlags & 0xff7L) != 0) {


            // 0xc01 is 0x800 (full rebind) | 0x400 (new model) | 0x1 (email changed). After
            // setViewModel the mask is 0x400, and 0x400 & 0xc01 = 0x400, which is non-zero, so
            // email is read; if only name changed, 0x20 & 0xc01 = 0, so email is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.email
                    viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Observes this LiveData as local field 0 and replaces whatever that slot observed
                // before; null removes the observer. This id must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelEmail);


                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = null;
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // 0xc02 is 0x800 | 0x400 | 0x2, bit 0x2 being leavelName.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.leavelName
                    viewModelLeavelName = null;
                if (viewModel != null) {
                    // read viewModel.leavelName
                    viewModelLeavelName = viewModel.leavelName;
                }
                updateLiveDataRegistration(1, viewModelLeavelName);


                    // read viewModel.leavelName.getValue()
                    viewModelLeavelNameGetValue = null;
                if (viewModelLeavelName != null) {
                    viewModelLeavelNameGetValue = viewModelLeavelName.getValue();
                }
            }
            // 0xc04 is 0x800 | 0x400 | 0x4, bit 0x4 being followerName.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.followerName
                    viewModelFollowerName = null;
                if (viewModel != null) {
                    // read viewModel.followerName
                    viewModelFollowerName = viewModel.followerName;
                }
                updateLiveDataRegistration(2, viewModelFollowerName);


                    // read viewModel.followerName.getValue()
                    viewModelFollowerNameGetValue = null;
                if (viewModelFollowerName != null) {
                    viewModelFollowerNameGetValue = viewModelFollowerName.getValue();
                }
            }
            // 0xc10 adds bit 0x10, address; local field 3 is skipped here because the title bar
            // holds it.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.address
                    viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateLiveDataRegistration(4, viewModelAddress);


                    // read viewModel.address.getValue()
                    viewModelAddressGetValue = null;
                if (viewModelAddress != null) {
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            // 0xc20 adds bit 0x20, name, which feeds etName.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(5, viewModelName);


                    // read viewModel.name.getValue()
                    viewModelNameGetValue = null;
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // 0xc40 adds bit 0x40, contact.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.contact
                    viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }
                updateLiveDataRegistration(6, viewModelContact);


                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = null;
                if (viewModelContact != null) {
                    viewModelContactGetValue = viewModelContact.getValue();
                }
            }
            // 0xc80 adds bit 0x80, areaAddress.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.areaAddress
                    viewModelAreaAddress = null;
                if (viewModel != null) {
                    // read viewModel.areaAddress
                    viewModelAreaAddress = viewModel.areaAddress;
                }
                updateLiveDataRegistration(7, viewModelAreaAddress);


                    // read viewModel.areaAddress.getValue()
                    viewModelAreaAddressGetValue = null;
                if (viewModelAreaAddress != null) {
                    viewModelAreaAddressGetValue = viewModelAreaAddress.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, bit 0x100 being typeName.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.typeName
                    viewModelTypeName = null;
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                updateLiveDataRegistration(8, viewModelTypeName);


                    // read viewModel.typeName.getValue()
                    viewModelTypeNameGetValue = null;
                if (viewModelTypeName != null) {
                    viewModelTypeNameGetValue = viewModelTypeName.getValue();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, bit 0x200 being isShow.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.isShow
                    viewModelIsShow = null;
                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                }
                updateLiveDataRegistration(9, viewModelIsShow);


                    // read viewModel.isShow.getValue(), a null value counts as false
                    viewModelIsShowGet = false;
                if (viewModelIsShow != null) {
                    // safeUnbox turns a null Boolean into false, so an isShow with no value hides
                    // the row.
                    viewModelIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShow.getValue());
                }
            // Flags 0x1000 and 0x2000 record which branch of the isShow conditional applies; they
            // are set only on this local copy of the mask, never in mDirtyFlags.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModelIsShowGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read viewModel.isShow.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each write's mask is the same as the mask of the read block that produced
        // its value, so a view is never written with a value that was not read in this pass.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        // The text watchers and click listeners are attached only on a full rebind (0x800), so a
        // new model keeps them; they read mViewModel when an event fires, so they follow the
        // current model without being attached again.
        if ((dirtyFlags & 0x800L) != 0) {

            // The before and on-change callbacks are null; only the inverse listener runs, after
            // each text change, pushing the email text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            // Rows and ids: slot 11 gets id 5, slot 13 id 6, slot 2 id 1, slot 4 id 2, slot 7 id
            // 3, and slot 9 id 4.
            this.mboundView11.setOnClickListener(mCallback77);
            this.mboundView13.setOnClickListener(mCallback78);
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView4.setOnClickListener(mCallback74);
            this.mboundView7.setOnClickListener(mCallback75);
            this.mboundView9.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLeavelNameGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTypeNameGetValue);
        }
        // Only the row at slot 13, the one whose click calls onCustomerFollower, is shown or
        // hidden; GONE, unlike INVISIBLE, also gives up its layout space.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView13.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFollowerNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAreaAddressGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContactGetValue);
        }
        // The title bar's pending bindings run last in the same pass, so both layouts update
        // together.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and does nothing when it is null, so a
        // click before setViewModel, or after a null model is set, is ignored.
        switch(sourceId) {
            // Id 5 comes from mCallback77, set on the row at slot 11.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCustomerTypeDialog();
                }
                break;
            }
            // Id 2 comes from mCallback74, set on the row at slot 4.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.JumpToScreenAddressMap();
                }
                break;
            }
            // Id 6 comes from mCallback78, set on the row at slot 13, which is clickable only
            // while isShow is true.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomerFollower();
                }
                break;
            }
            // Id 4 comes from mCallback76, set on the row at slot 9.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCustomerLeavelDialog();
                }
                break;
            }
            // Id 3 comes from mCallback75, set on the row at slot 7.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.JumpToContact();
                }
                break;
            }
            // Id 1 comes from mCallback73, set on the row at slot 2.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sp.enterprisehousekeeper.project.workbench.customer.viewmodel.AddCustomerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAddressNameDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.leavelName
        flag 2 (0x4L): viewModel.followerName
        flag 3 (0x8L): titlebar
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.contact
        flag 7 (0x80L): viewModel.areaAddress
        flag 8 (0x100L): viewModel.typeName
        flag 9 (0x200L): viewModel.isShow
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isShow.getValue() ? View.VISIBLE : View.GONE == false
        flag 13 (0x2000L): viewModel.isShow.getValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
