/*
 * Binds the oil card recharge screen to an OilCardRechargeViewModel, an OilCardDetailsBean and a
 * click listener, keeping two editable views and two read-only text views in step with them.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and rewrites just the views whose inputs
 * changed. Text typed by the user flows back through the two inverse listeners into the view
 * model's amount and time LiveData. The recharge button reaches viewModel.recharge() through
 * mCallback1 and _internalCallbackOnClick.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.binding.CommonBindingAdapters;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.listener.BindingClickListener;

public class ActivityOilCardRechargeBindingImpl extends ActivityOilCardRechargeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener metPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(metPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel
            com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel viewModel = ActivityOilCardRechargeBindingImpl.this.viewModel;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the amount listener, but for tvSelectedTime and viewModel.time. A change
     * here ends up marking bit 0x1 through onViewModelTimeChanged.
     */
    public androidx.databinding.InverseBindingListener tvSelectedTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.time.getValue()
            //         is viewModel.time.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectedTime);
            // localize variables for thread safety
            // viewModel
            com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel viewModel = ActivityOilCardRechargeBindingImpl.this.viewModel;
            // viewModel.time
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTime = viewModel.getTime();

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    viewModelTime.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag bits: 0x1 time, 0x2 amount, 0x4 click listener, 0x8 view model, 0x10 card info, 0x20 all
    public long mDirtyFlags = -1L;
    // Callback Listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slots 0 to 5 hold the views that carry binding expressions. The seven IDs below fill
        // slots 6 to 12, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView125, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline6, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline11, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView127, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView129, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView131, 12);
    }

    /**
     * Inflation entry point: mapBindings walks root and fills the 13-slot array, which the
     * three-argument constructor then unpacks.
     */
    public ActivityOilCardRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Receives clicks from mCallback1, the only BindingClickListener built here, so sourceId is
     * always 1 and is not checked. A click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.recharge();
        }
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentOilCardInfoCardBalance
        java.lang.String currentOilCardInfoCardBalance = null;
        // field currentOilCardInfoCardNo
        java.lang.String currentOilCardInfoCardNo = null;
        // balance followed by the currency unit
        java.lang.String currentOilCardInfoCardBalanceYuan = null;
        // field viewModelTimeGetValue
        java.lang.String viewModelTimeGetValue = null;
        // field viewModelAmountGetValue
        java.lang.String viewModelAmountGetValue = null;
        // field viewModelAmount
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        // field viewModel
        com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel viewModel = this.viewModel;
        // field currentOilCardInfo
        com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean currentOilCardInfo = this.oilCardInfo;
        // field onClickListener
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // field viewModelTime
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;

        // 0x2b is 0x20 | 0x8 | 0x2 | 0x1. A setViewModel call (0x8) alone therefore re-reads both
        // LiveData objects.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                // Slot 0 follows whichever time LiveData the current view model returns, so
                // onFieldChange case 0 reacts to that object. With no view model, null is
                // registered.
                updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            // 0x2a is 0x20 | 0x8 | 0x2: the same steps for amount, registered in slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                updateLiveDataRegistration(1, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
            }
        }
        // 0x30 is 0x20 | 0x10, so card number and balance are read only when the bean or
        // everything changed.
        if ((dirtyFlags & 0x30L) != 0) {



                if (currentOilCardInfo != null) {
                    // read oilCardInfo.cardBalance
                    currentOilCardInfoCardBalance = currentOilCardInfo.getCardBalance();
                    // read oilCardInfo.cardNo
                    currentOilCardInfoCardNo = currentOilCardInfo.getCardNo();
                }
                // The concatenation runs even without a bean. A null bean or null balance
                // therefore yields the text null followed by the suffix, while a balance of 100.00
                // shows as 100.00 plus the suffix.
                currentOilCardInfoCardBalanceYuan = currentOilCardInfoCardBalance + "\u5143";
        }

        // The click handler and text watchers are attached only on a full pass (0x20), which the
        // constructor's invalidateAll requests. They are not reattached on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            CommonBindingAdapters.setOnSingleClickView(this.btnRecharge, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.metPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, metPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectedTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectedTimeandroidTextAttrChanged);
        }
        // metPrice is rewritten whenever amount or the view model changed, including right after
        // the inverse listener set amount.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metPrice, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView128, currentOilCardInfoCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView130, currentOilCardInfoCardBalanceYuan);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedTime, viewModelTimeGetValue);
        }
        // 0x24 is 0x20 | 0x4. The caller's listener goes on tvSelectedTime, while the recharge
        // button keeps mCallback1.
        if ((dirtyFlags & 0x24L) != 0) {

            CommonBindingAdapters.setOnSingleClickView(this.tvSelectedTime, onClickListener);
        }
    }

    /**
     * Any nonzero bit means a pass is still owed.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every mask tested in executeBindings
                // includes it; requestRebind then schedules the pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for time and 1 for amount,
     * matching the local field count of 2 passed to the superclass. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; returning true tells the caller a rebind is needed.
     */
    public final boolean onViewModelTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole value changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole value changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its own dirty bit, notifies with the variable ID that
     * setVariable maps to it, and requests a rebind. For this setter that ID is 14.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside both the time and amount masks, so a new view model re-reads and
     * re-registers both LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers only the card number and balance texts.
     */
    @Override
    public void setOilCardInfo(@Nullable com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean OilCardInfo) {
        this.oilCardInfo = OilCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Dispatches by variable ID to the matching typed setter. An unknown ID returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel) variable);
        }
        else if (13 == variableId) {
            setOilCardInfo((com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes 2 local fields for the two LiveData slots and hands the superclass each view from its
     * slot, for example btnRecharge from slot 5 and metPrice from slot 4.
     */
    public ActivityOilCardRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[5]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (ClearEditText) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (ToolbarLayout) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags on the expression-bound views and the root after mapBindings has used
        // them; setRootTag then links this binding to root.
        this.btnRecharge.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metPrice.setTag(null);
        this.textView128.setTag(null);
        this.textView130.setTag(null);
        this.tvSelectedTime.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it is in place for the first full pass that attaches it
        // to btnRecharge.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

}
