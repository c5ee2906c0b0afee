/*
 * Links the gas card registration layout to its three variables. Each setter records a value,
 * raises a dirty bit and schedules a rebind, and executeBindings later pushes the values into the
 * views. The view model's form data is an ObservableField<RowGroup> watched in local slot 0, so a
 * change inside it raises bit 0x1 through onFieldChange without any setter being called. Bit 0x10
 * means everything is stale; invalidateAll sets it during construction, so the first pass binds
 * both the save button and the row group. Setters and executeBindings touch mDirtyFlags only
 * inside this object's lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.BindingAdapters;
import app.ui.callback.BaseViewClickListener;
import app.cardholder.RowGroup;
import app.form.RowBindingAdapters;

public class ActivityGasCardRegistrationBindingImpl extends ActivityGasCardRegistrationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 3; the root, row group and save button are
        // located by layout tag at slots 0, 1 and 2, giving the four slots passed to mapBindings.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbarLayout, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityGasCardRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGasCardRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.zalterix.dynamicui.weiget.RowGroupLayout) bindings[1]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[3]
            );
        // The tags that marked these views for lookup are cleared once the views are captured.
        this.saveButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowGroup.setTag(null);
        setRootTag(root);
        // Overwrites the field initializer's all-ones value with bit 0x10 so the first
        // executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 lies in both masks tested in executeBindings, so
                // this bit alone rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14, 16 and 38 match the ids each setter passes to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setOnRowClick((BaseViewClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.GasCardRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRowClick(@Nullable BaseViewClickListener<com.zalterix.dynamicui.weiget.BaseView> OnRowClick) {
        this.mOnRowClick = OnRowClick;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x1d, so a new row listener rebinds the row group but
            // leaves the save button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x12: setOnClick alone gives 0x2 & 0x1d = 0, so only the
            // save button's listener is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.gas.GasCardRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass call getFormData again and move the slot-0 listener to
            // the returned observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched observable; a change from any other slot returns
                // false.
                return onViewModelRowGroupLiveChanged((androidx.databinding.ObservableField<RowGroup>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelRowGroupLiveChanged(androidx.databinding.ObservableField<RowGroup> ViewModelRowGroupLive, int fieldId) {
        // Field id 0 stands for a change to the whole observable, as ObservableField.set reports;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        BaseViewClickListener<com.zalterix.dynamicui.weiget.BaseView> onRowClick = mOnRowClick;
        com.zalterix.vehicle.ui.recommend.gas.GasCardRegistrationViewModel viewModel = mViewModel;
        java.lang.Object viewModelRowGroupLiveGet = null;
        androidx.databinding.ObservableField<RowGroup> viewModelRowGroupLive = null;
        RowGroup rowGroupViewModelRowGroupLiveGet = null;

        // Mask 0x1d covers bits 0x1, 0x4, 0x8 and 0x10, which are all the changes that can affect
        // the row group's data or its row listener.
        long dirtyFlagsAny = dirtyFlags & 0x1dL;
        if (dirtyFlagsAny != 0) {



                if (viewModel != null) {
                    // read viewModel.rowGroupLive
                    viewModelRowGroupLive = viewModel.getFormData();
                }
                // Runs on every such pass, even with null, so replacing or clearing the view model
                // drops the listener held on the old observable.
                updateRegistration(0, viewModelRowGroupLive);


                // The RowGroup stays null when there is no view model or its field holds nothing,
                // and that null is passed to the row group.
                if (viewModelRowGroupLive != null) {
                    // read viewModel.rowGroupLive.get()
                    viewModelRowGroupLiveGet = viewModelRowGroupLive.get();
                }


                // read viewModel.rowGroupLive.get()
                rowGroupViewModelRowGroupLiveGet = (RowGroup) viewModelRowGroupLiveGet;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Called with the current listener even when it is null, so clearing onClick also
            // reaches the button.
            BindingAdapters.setOnSingleClickView(this.saveButton, onClick);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Data and row listener are always applied together, so a change to either one
            // reapplies both.
            RowBindingAdapters.bindRowGroupData(this.rowGroup, rowGroupViewModelRowGroupLiveGet, 0, onRowClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rowGroupLive
        flag 1 (0x2L): onClick
        flag 2 (0x4L): onRowClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
