/*
 * Keeps the secondary card management views in step with their view model. Setters and change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits and updates only the affected views. The vice card LiveData sets the
 * status button's label, text colour and background, while the other-results field plus the row
 * click listener feed the row group layout. A permission check on UserSession decides whether the
 * status button is shown, and two click listeners route taps through _internalCallbackOnClick to
 * save the card or switch its status.
 */
package com.zalterix.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.OilViceCard;
import com.zalterix.vehicle.ui.recommend.gas.SecondaryCardManagementViewModel;

import app.session2.UserSession;

import app.cardholder.RowGroup;

import app.binding.CommonBindingAdapters;

import app.form.RowBindingAdapters;

import app.ui.callback.BaseViewClickListener;

import app.listener.BindingClickListener;

public class ActivitySecondaryCardManagementBindingImpl extends ActivitySecondaryCardManagementBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id. Slots 4 and 5 come after slots 0 to
        // 3, which hold the root, the row group layout, the status button and the save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llBottom, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The status button has no field in the base class, so this subclass keeps its own reference.
     */
    @NonNull
    public final android.widget.Button mboundView2;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySecondaryCardManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the tagged views and the two id-mapped views
        // before the other constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySecondaryCardManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed sources: local field 0 is the vice card LiveData and 1 is the
        // other-results field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalterix.dynamicui.weiget.RowGroupLayout) bindings[1]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers the layout left on these views once they
        // have been captured.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.rowGroupLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Forces a first full pass so every view receives its initial values.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for the vice card LiveData, 0x2 for the other-results field, 0x4 for the
     * row click, 0x10 for the view model and 0x20 for full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone satisfies every mask tested in
                // executeBindings, so a full pass follows.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to the typed setters. An unknown id returns false, so the
        // caller learns that this binding has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setRowClick((BaseViewClickListener) variable);
        }
        else if (7 == variableId) {
            setGroupData((RowGroup) variable);
        }
        else if (38 == variableId) {
            setViewModel((SecondaryCardManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowClick(@Nullable BaseViewClickListener<BaseView> RowClick) {
        this.rowClick = RowClick;
        synchronized(this) {
            // 0x4 alone reaches only the row group block of executeBindings, which re-reads the
            // other-results field and passes it along with the new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setGroupData(@Nullable RowGroup GroupData) {
        // Only the field is stored, with no dirty bit and no rebind. executeBindings takes the row
        // data from the view model's other-results field, not from this field.
        this.groupData = GroupData;
    }
    @Override
    public void setViewModel(@Nullable SecondaryCardManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls under both the 0x31 and 0x36 masks, so the button look and the row group
            // are both refreshed from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered source changes. localFieldId is the slot that executeBindings
        // passed to updateLiveDataRegistration or updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViceCardLive((MutableLiveData<OilViceCard>) object, fieldId);
            case 1 :
                return onChangeGroupDataLive((ObservableField<RowGroup>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelViceCardLive(MutableLiveData<OilViceCard> ViewModelViceCardLive, int fieldId) {
        // Only fieldId 0, the data binding id for the whole value, sets a bit. Returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroupDataLive(ObservableField<RowGroup> GroupDataLive, int fieldId) {
        // Same rule for the other-results field, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // schedules a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViceCardCardStatus2Int1 = 0;
        String otherResultsCardStatus2Int1 = null;
        Drawable viewModelViceCardCardStatus2Int0 = null;
        BaseViewClickListener<BaseView> rowClick = this.rowClick;
        LiveData<OilViceCard> viewModelViceCardLive = null;
        SecondaryCardManagementViewModel viewModel = this.viewModel;
        OilViceCard viewModelViceCard = null;
        String viewModelViceCardCardStatus = null;
        boolean viewModelViceCardCardStatus2Int = false;
        ObservableField<RowGroup> groupDataLive = null;
        RowGroup groupData = null;

        // The permission result goes into bits 0x800 or 0x400 of the local copy only; those bits
        // are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x20L) != 0) {
            // read hasPermission("app_official_vehicle_service_oilcard_vice:startOrOff")
            if (UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_vice:startOrOff")) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {

                // This block runs when the vice card LiveData, the view model or everything
                // changed (0x1 | 0x10 | 0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.getViceCard()
                        if (viewModel != null) {
                            viewModelViceCardLive = viewModel.getViceCard();
                        }
                        // Re-registering slot 0 on every pass follows a replaced view model's
                        // LiveData. Updates only reach onFieldChange once a lifecycle owner is set
                        // on the binding.
                        updateLiveDataRegistration(0, viewModelViceCardLive);

                        if (viewModelViceCardLive != null) {
                            // read viewModel.getViceCard().getValue()
                            viewModelViceCard = viewModelViceCardLive.getValue();
                        }

                        if (viewModelViceCard != null) {
                            // read viewModel.getViceCard().getValue().getCardStatus()
                            viewModelViceCardCardStatus = viewModelViceCard.getCardStatus();
                        }

                // read viewModel.getViceCard().getValue().getCardStatus().equals("2")
                viewModelViceCardCardStatus2Int =(viewModelViceCardCardStatus != null) ? viewModelViceCardCardStatus.equals("2") : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelViceCardCardStatus2Int) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read cardStatus.equals("2") ? @color/colorWhite : @color/color_bdbdbd
                viewModelViceCardCardStatus2Int1 = getColorFromResource(mboundView2, viewModelViceCardCardStatus2Int ? com.zalterix.vehicle.R.color.colorWhite : com.zalterix.vehicle.R.color.color_bdbdbd);
                // read cardStatus.equals("2") ? "启用" : "停用"
                otherResultsCardStatus2Int1 = viewModelViceCardCardStatus2Int ? "启用" : "停用";
                // read cardStatus.equals("2") ? @drawable/shape_1689ff_round_4dp : @drawable/shape_f4f4f4_round_4dp
                viewModelViceCardCardStatus2Int0 = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelViceCardCardStatus2Int ? com.zalterix.vehicle.R.drawable.shape_1689ff_round_4dp : com.zalterix.vehicle.R.drawable.shape_f4f4f4_round_4dp);
            }
            // This block runs for the other-results field, the row click, the view model or
            // everything (0x2 | 0x4 | 0x10 | 0x20).
            if((dirtyFlags & 0x36L) != 0) {

                        // read viewModel.getOtherResults()
                        if (viewModel != null) {
                            groupDataLive = viewModel.getOtherResults();
                        }
                        // Registering slot 1 makes later set calls on that field arrive in
                        // onFieldChange as local field 1.
                        updateRegistration(1, groupDataLive);

                        if (groupDataLive != null) {
                            // read viewModel.getOtherResults().get()
                            groupData = groupDataLive.get();
                        }
                    }
                }
            // The permission is re-checked only on a full pass, so visibility follows a permission
            // change after invalidateAll, not after a setter call.
            if ((dirtyFlags & 0x20L) != 0) {
                // Listeners are attached once. They read this.viewModel when tapped, so swapping
                // the view model needs no new listener.
                CommonBindingAdapters.setOnSingleClickView(this.btnSave, mCallback2);
                // the enable/disable button is only shown with the start/stop permission
                this.mboundView2.setVisibility(UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_vice:startOrOff") ? View.VISIBLE : View.GONE);
                CommonBindingAdapters.setOnSingleClickView(this.mboundView2, mCallback1);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // For example, a LiveData update alone sets 0x1: this block runs but the row group
                // block does not, so only the button's look changes.
                ViewBindingAdapter.setBackground(this.mboundView2, viewModelViceCardCardStatus2Int0);
                TextViewBindingAdapter.setText(this.mboundView2, otherResultsCardStatus2Int1);
                this.mboundView2.setTextColor(viewModelViceCardCardStatus2Int1);
            }
            if((dirtyFlags & 0x36L) != 0) {
                // groupData is null when the view model or its field is null, and it is passed to
                // the adapter as is, together with the 0 and the listener.
                RowBindingAdapters.rvAdapterSetUp(this.rowGroupLayout, groupData, 0, rowClick);
            }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null view model turns either tap into a no-op.
        switch(sourceId) {
            case 2: {
                SecondaryCardManagementViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.saveViceCard();
                }
                break;
            }
            case 1: {
                SecondaryCardManagementViewModel viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModel1NotNull = (viewModel1) != (null);
                if (viewModel1NotNull) {
                    viewModel1.switchCardStatus();
                }

                break;
            }
        }

    }
}
