/*
 * Turns the oil card manager variables into view state. Setters record which inputs changed as
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views that depend on them. The save button shows only for a user with edit
 * permission when the card status is "1". The stop button's background and label follow whether
 * the status is "2", and its visibility follows the startOrOff permission. Rows in rowGroupLayout
 * come from the view model's observed form state, and button clicks are routed by source id to the
 * view model's save or stopOrOpen.
 */
package com.zalterix.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.CommonBindingAdapters;
import app.ui.callback.BaseViewClickListener;
import app.cardholder.RowGroup;
import app.listener.BindingClickListener;
import app.form.RowBindingAdapters;
import app.session2.UserSession;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean;
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagerViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * Serves as the ClickCallback for both BindingClickListener instances, so each click arrives in
 * _internalCallbackOnClick with the id its listener was built with.
 */
public class ActivityOilCardManagerBindingImpl extends ActivityOilCardManagerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toolbarLayout is located by view id, into bindings slot 4. The other bound views
        // are found by their tags, which is why the constructor clears their tags but not the
        // toolbar's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * mCallback6 carries source id 1 and goes on btnStop; mCallback7 carries id 2 and goes on
     * btnSave. Both are built once and attached only when bit 0x20 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    // dirty flags

    public long mDirtyFlags = -1L;

    public ActivityOilCardManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: 0 root, 1 rowGroupLayout, 2 btnStop, 3 btnSave, 4 toolbarLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityOilCardManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the view model's form state is observed, as
        // local field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (RowGroupLayout) bindings[1]
            , (ToolbarLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnSave.setTag(null);
        this.btnStop.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowGroupLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in, because every block in executeBindings
                // tests a mask that contains 0x20, so the other bits would change nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any input has changed since the last executeBindings, including
            // bit 0x1 from a form state change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable. A value of the
        // wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setOnRowClick((BaseViewClickListener<BaseView>) variable);
        }
        else if (7 == variableId) {
            setGroupData((RowGroup) variable);
        }
        else if (38 == variableId) {
            setViewModel((OilCardManagerViewModel) variable);
        }
        else if (13 == variableId) {
            setOilCardInfo((OilCardDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit under the lock (0x2 here, 0x8 for viewModel,
     * 0x10 for oilCardInfo), notifies observers of the property and then requests a rebind.
     */
    @Override
    public void setOnRowClick(@Nullable BaseViewClickListener<BaseView> OnRowClick) {
        this.onRowClick = OnRowClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-read getFormState and move the observer registration to the
     * new view model's field.
     */
    @Override
    public void setViewModel(@Nullable OilCardManagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside mask 0x30, so the permission checks, the stop button's look and the
     * save button's visibility are all recomputed for the new card.
     */
    @Override
    public void setOilCardInfo(@Nullable OilCardDetailsBean OilCardInfo) {
        this.oilCardInfo = OilCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the form state registered in executeBindings. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowGroupLive((ObservableField<RowGroup>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRowGroupLive(ObservableField<RowGroup> RowGroupLive, int fieldId) {
        // Only property id 0, the id ObservableField notifies with when its value is set, marks
        // bit 0x1. Mask 0x2b includes that bit, so the row group is re-read and rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The low bits record inputs: 0x1 form state value, 0x2 onRowClick, 0x8 viewModel, 0x10
     * oilCardInfo and 0x20 full invalidation. Higher bits are set only on the local copy to record
     * branches taken; of these, only 0x200 (edit permission granted) is read back later.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewClickListener<BaseView> onRowClick = this.onRowClick;
        ObservableField<RowGroup> rowGroupLive = null;
        OilCardManagerViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewVisibleViewGONE = 0;
        String btnStopText = null;
        Drawable btnStopAndroidDrawableBtnStopAndroidDrawableShapeF4f4f4Round4dpBtnStopAndroidDrawableShapeD0643eRound4dp = null;
        RowGroup rowGroup = null;
        OilCardDetailsBean oilCardInfo = this.oilCardInfo;
        String oilCardInfoGetCardStatus = null;
        boolean oilCardInfoGetCardStatusEquals1 = false;
        boolean oilCardInfoGetCardStatusEquals2 = false;
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {
                // Mask 0x30 means the card changed or everything did. The edit permission is
                // checked here only to choose bit 0x200 or 0x100.
                boolean appSessionUserSessionHasPermissionAppOfficialVehicleServiceOilcardMasterEdit = false;
                // read UserSession.hasPermission("app_official_vehicle_service_oilcard_master:edit")
                appSessionUserSessionHasPermissionAppOfficialVehicleServiceOilcardMasterEdit = UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:edit");
            if((dirtyFlags & 0x30L) != 0) {
                if(appSessionUserSessionHasPermissionAppOfficialVehicleServiceOilcardMasterEdit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // A null card leaves the status null, so both status checks end false. The stop button
            // then gets the f4f4f4 shape and the second label, and the save button is GONE.
            if (oilCardInfo != null) {
                // read oilCardInfo.getCardStatus()
                oilCardInfoGetCardStatus = oilCardInfo.getCardStatus();
            }


            // read oilCardInfo.getCardStatus().equals("2")
            oilCardInfoGetCardStatusEquals2 = oilCardInfoGetCardStatus != null ? oilCardInfoGetCardStatus.equals("2") : false;
                if((dirtyFlags & 0x30L) != 0) {
                if(oilCardInfoGetCardStatusEquals2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read AppCompatResources.getDrawable(btnStop.getContext(), oilCardInfoGetCardStatusEquals2 ? R.drawable.shape_1689ff_round_4dp : R.drawable.shape_f4f4f4_round_4dp)
                btnStopAndroidDrawableBtnStopAndroidDrawableShapeF4f4f4Round4dpBtnStopAndroidDrawableShapeD0643eRound4dp = AppCompatResources.getDrawable(btnStop.getContext(), oilCardInfoGetCardStatusEquals2 ? com.zalterix.vehicle.R.drawable.shape_1689ff_round_4dp : com.zalterix.vehicle.R.drawable.shape_f4f4f4_round_4dp);
                // button text depends on whether the card status is "2"
                btnStopText = oilCardInfoGetCardStatusEquals2 ? "\u542f\u7528" : "\u505c\u7528";
        }
        // Mask 0x2b covers the form state value, onRowClick, viewModel and full invalidation. An
        // onRowClick change alone still re-reads the form state, because rowGroup is filled only
        // inside this block.
        if ((dirtyFlags & 0x2bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFormState()
                    rowGroupLive = viewModel.getFormState();
                }
                // Registers the form state as local field 0 so its changes reach onFieldChange. A
                // null field, as when no view model is set, drops any earlier registration.
                updateRegistration(0, rowGroupLive);


                // A missing view model or field leaves rowGroup null, and that null is passed on
                // to bindRowGroupData.
                if (rowGroupLive != null) {
                    // read rowGroupLive.get()
                    rowGroup = rowGroupLive.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
                // Runs only on full invalidation. Bits 0x800 and 0x400 record the startOrOff
                // result on the local copy.
                boolean appSessionUserSessionHasPermissionAppOfficialVehicleServiceOilcardMasterStartOrOff = false;
                // read UserSession.hasPermission("app_official_vehicle_service_oilcard_master:startOrOff")
                appSessionUserSessionHasPermissionAppOfficialVehicleServiceOilcardMasterStartOrOff = UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:startOrOff");
            if((dirtyFlags & 0x20L) != 0) {
                if(appSessionUserSessionHasPermissionAppOfficialVehicleServiceOilcardMasterStartOrOff) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

        }
        // Bit 0x200 was set only when edit permission was granted; without it the status "1" check
        // is skipped and the flag stays false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (oilCardInfoGetCardStatus != null) {
                    // read oilCardInfo.getCardStatus().equals("1")
                    oilCardInfoGetCardStatusEquals1 = oilCardInfoGetCardStatus.equals("1");
                }
        }
        // Applies the edit permission again as a gate. Status "1" with permission gives VISIBLE;
        // status "1" without permission, or status "2" with it, gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read UserSession.hasPermission("app_official_vehicle_service_oilcard_master:edit") ? oilCardInfoGetCardStatusEquals1 : false
                    oilCardInfoGetCardStatusEquals1 = UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:edit") ? oilCardInfoGetCardStatusEquals1 : false;
            if((dirtyFlags & 0x30L) != 0) {
                if(oilCardInfoGetCardStatusEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read oilCardInfoGetCardStatusEquals1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewVisibleViewGONE = oilCardInfoGetCardStatusEquals1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // These three updates run only when the card or everything changed, so a view model or
            // row click change leaves the buttons alone.
            this.btnSave.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewVisibleViewGONE);
            ViewBindingAdapter.setBackground(this.btnStop, btnStopAndroidDrawableBtnStopAndroidDrawableShapeF4f4f4Round4dpBtnStopAndroidDrawableShapeD0643eRound4dp);
            TextViewBindingAdapter.setText(this.btnStop, btnStopText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Click handlers and btnStop visibility are set only on full invalidation. The
            // startOrOff permission is read again here, so a later permission change shows only
            // after another invalidateAll.
            CommonBindingAdapters.setOnSingleClickView(this.btnSave, mCallback7);
            this.btnStop.setVisibility(UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:startOrOff")?View.VISIBLE:View.GONE);
            CommonBindingAdapters.setOnSingleClickView(this.btnStop, mCallback6);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Rebinds the rows with the form state value, which may be null, and the current row
            // click listener.
            RowBindingAdapters.bindRowGroupData(this.rowGroupLayout, rowGroup, 0, onRowClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OilCardManagerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Id 2 comes from btnSave and id 1 from btnStop. If no view model is set, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                if(viewModelJavaLangObjectNull) {

                    viewModel.save();
                }
                break;
            }
            case 1: {
                if(viewModelJavaLangObjectNull) {

                    viewModel.stopOrOpen();
                }
                break;
            }
        }
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     * executeBindings never reads groupData, so the rows shown come from the view model's form
     * state.
     */
    @Override
    public void setGroupData(@Nullable RowGroup GroupData) {
        this.groupData = GroupData;
    }

}
