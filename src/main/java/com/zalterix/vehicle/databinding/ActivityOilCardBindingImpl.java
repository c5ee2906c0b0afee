/*
 * Binds the oil card screen. The view model's details state is watched as a LiveData, and its data
 * fills the card number, balance and getRelationViceNum() texts. The add-secondary-card,
 * distribution and recharge views are shown or hidden from user permissions combined with the
 * details' stopStatusCar() result. Setters and the watched LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under the lock and updates
 * only the views whose bits are set; a listener change alone just reattaches the click handlers.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalterix.vehicle.base.BaseViewModel;
import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean;
import com.zalterix.vehicle.ui.recommend.gas.OilCardViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.session2.UserSession;

import app.binding.CommonBindingAdapters;

public class ActivityOilCardBindingImpl extends ActivityOilCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression take slots 8 to 12; slots 1 to 7 are the
     * expression-bound views and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llCard, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView121, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView123, 12);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Scans root into a 13-slot array (indexes 0 to 12) using sViewsWithIds, then hands it to the
     * array constructor.
     */
    public ActivityOilCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 is the details state LiveData, tracked as local field 0. The
     * casts require the layout to keep these view types at these slots.
     */
    public ActivityOilCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (ToolbarLayout) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the scan tags from the expression-bound views before the first bind.
        this.rootLayout.setTag(null);
        this.textView120.setTag(null);
        this.textView122.setTag(null);
        this.textView124.setTag(null);
        this.tvAddSecondaryCard.setTag(null);
        this.tvDistribution.setTag(null);
        this.tvManager.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super() returned, so this replaces its
        // all-ones start value with 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces any pending bits and is part of both masks in executeBindings
                // (0xd and 0xa), so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Ids 14 and 38 go to their setters; any other id leaves variableSet false.
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.OilCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClick) {
        // Bit 0x2 is only in the 0xa mask, so a new listener rewires the four click targets
        // without recomputing texts or visibilities.
        this.mOnClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OilCardViewModel ViewModel) {
        // Bit 0x4 is in the 0xd mask, so a new view model redoes the LiveData registration and
        // recomputes all texts and visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; any other id is not
        // watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelStateChanged((LiveData<BaseViewModel.ResultState<OilCardDetailsBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelStateChanged(LiveData<BaseViewModel.ResultState<OilCardDetailsBean>> ViewModelOilCardDetailsState, int fieldId) {
        // Field id 0 means the LiveData value changed; setting 0x1 and returning true makes the
        // library schedule a rebind that rereads the value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock so a change arriving while binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        OilCardViewModel viewModel = this.mViewModel;
        String cardBalance = null;
        OilCardDetailsBean details = null;
        // 0xd joins 0x1 (state changed), 0x4 (new view model) and 0x8 (invalidate all). For
        // example, a setOnClickListener call alone gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so
        // texts and visibilities are left alone.
        long detailsDirty = dirtyFlags & 0xdL;
        String cardNo;
        String relationViceNumText;
        String cardBalanceText;
        if (detailsDirty != 0L) {
            if (detailsDirty != 0L) {
                // These branch bits (0x40/0x80, 0x4000/0x8000, 0x100/0x200) record each permission
                // result in the local copy only; mDirtyFlags is not touched.
                dirtyFlags |= UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:addVice") ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:recharge") ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= UserSession.INSTANCE.hasPermission("app_official_vehicle_service_oilcard_master:distribute") ? 0x200L : 0x100L;
            }
            LiveData<BaseViewModel.ResultState<OilCardDetailsBean>> viewModelState;
            if (viewModel != null) {
                viewModelState = viewModel.getOilCardDetailsState();
            } else {
                viewModelState = null;
            }
            // Registers the current state LiveData as local field 0, replacing any earlier one, so
            // value changes reach onFieldChange. A null view model passes null, which leaves
            // nothing watched.
            updateLiveDataRegistration(0, viewModelState);
            BaseViewModel.ResultState<OilCardDetailsBean> viewModelData;
            if (viewModelState != null) {
                viewModelData = viewModelState.getValue();
            } else {
                viewModelData = null;
            }
            // Each step tolerates null: no view model, no LiveData value or no data all leave
            // details null.
            if (viewModelData != null) {
                details = viewModelData.getData();
            } else {
                details = null;
            }
            Integer relationViceNum;
            if (details != null) {
                cardBalance = details.getCardBalance();
                relationViceNum = details.getRelationViceNum();
                cardNo = details.getCardNo();
            } else {
                relationViceNum = null;
                cardNo = null;
            }
            // Concatenation always yields text; with null details the balance and count print as
            // null before their suffixes. The balance suffix has a leading space and the count
            // suffix has none.
            cardBalanceText = cardBalance + " \u5143";
            relationViceNumText = relationViceNum + "\u5f20";
        } else {
            // No details-related bit is set, so these values are never applied below.
            cardBalanceText = null;
            relationViceNumText = null;
            cardNo = null;
        }
        boolean stopStatusCar;
        // 0x8280 joins the granted branch bits 0x80, 0x200 and 0x8000, so stopStatusCar() is read
        // only when details exist and at least one of the three permissions is held.
        if ((0x8280L & dirtyFlags) != 0L && details != null) {
            stopStatusCar = details.stopStatusCar();
        } else {
            stopStatusCar = false;
        }
        long permissionDirty = dirtyFlags & 0xdL;
        int distributeVisibility;
        int addViceVisibility;
        int rechargeVisibility;
        if (permissionDirty != 0L) {
            UserSession userSession = UserSession.INSTANCE;
            // a button shows only when its permission is granted and stopStatusCar() is true
            boolean showAddVice;
            if (userSession.hasPermission("app_official_vehicle_service_oilcard_master:addVice")) {
                showAddVice = stopStatusCar;
            } else {
                showAddVice = false;
            }
            boolean showDistribute;
            if (userSession.hasPermission("app_official_vehicle_service_oilcard_master:distribute")) {
                showDistribute = stopStatusCar;
            } else {
                showDistribute = false;
            }
            // The recharge result reuses stopStatusCar, which is forced false without the recharge
            // permission. showAddVice and showDistribute were copied earlier, so they are
            // unaffected.
            if (!userSession.hasPermission("app_official_vehicle_service_oilcard_master:recharge")) {
                stopStatusCar = false;
            }
            if (permissionDirty != 0L) {
                dirtyFlags |= showAddVice ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= showDistribute ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= stopStatusCar ? 0x20L : 0x10L;
            }
            distributeVisibility = showDistribute ? View.VISIBLE : View.GONE;
            addViceVisibility = showAddVice ? View.VISIBLE : View.GONE;
            rechargeVisibility = stopStatusCar ? View.VISIBLE : View.GONE;
        } else {
            // These defaults equal View.VISIBLE but are never applied, because the apply block
            // below uses the same 0xd mask.
            distributeVisibility = 0;
            rechargeVisibility = 0;
            addViceVisibility = 0;
        }
        // Texts and visibilities are applied together only when a details-related bit is set. For
        // example, with addVice granted, distribute not granted and stopStatusCar() true,
        // tvAddSecondaryCard gets VISIBLE and tvDistribution gets GONE.
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView120, cardNo);
            TextViewBindingAdapter.setText(this.textView122, cardBalanceText);
            TextViewBindingAdapter.setText(this.textView124, relationViceNumText);
            this.tvAddSecondaryCard.setVisibility(addViceVisibility);
            this.tvDistribution.setVisibility(distributeVisibility);
            this.tvRecharge.setVisibility(rechargeVisibility);
        }
        // 0xa joins the listener bit 0x2 and invalidate 0x8. One listener goes to all four action
        // views, so any per-view handling has to happen inside it.
        if ((dirtyFlags & 0xaL) != 0L) {
            CommonBindingAdapters.setOnSingleClickView(this.tvAddSecondaryCard, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvDistribution, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvManager, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvRecharge, onClickListener);
        }
    }
}
