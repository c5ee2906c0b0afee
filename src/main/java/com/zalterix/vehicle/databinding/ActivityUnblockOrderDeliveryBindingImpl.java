/*
 * Keeps the unblocked-order delivery screen's views and UnblockOrderDeliveryViewModel in step in
 * both directions. Twenty-four view-model sources, each a LiveData or an ObservableField, are
 * registered under local ids 0 to 23. A change in one of them reaches onFieldChange, which sets
 * that id's bit in mDirtyFlags. executeBindings then snapshots and clears the bits, rereads only
 * the flagged sources, and pushes text, visibility, enabled state and the click listener onto the
 * views. Fifteen inverse listeners carry user edits back into the matching MutableLiveData, and
 * bits 27 and 28 sit in every source mask, so either one rereads everything.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryViewModel;

import app.vehicle.viewstate.MotorcadeUiState;

import java.math.BigDecimal;

import app.binding.CommonBindingAdapters;

/**
 * The view fields such as btnConfirm and tvFee, and the variables mViewModel, mOnClickListener,
 * mAdapter and mOrderDetails, are inherited from ActivityUnblockOrderDeliveryBinding. That base
 * constructor receives the views cast in the three-argument constructor below.
 */
public class ActivityUnblockOrderDeliveryBindingImpl extends ActivityUnblockOrderDeliveryBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind through this
     * class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 32 to 66 of the bindings array, for views that carry an id
        // but no bound expression. Slots 0 to 31 hold the views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.toolbar and R.id.line resolve through the imported hainan R class, while every
        // other entry names com.zalterix.vehicle.R in full. Each slot number here must match a
        // cast in the three-argument constructor: slot 32 becomes the ToolbarLayout and slot 64
        // the bottom ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.nestedScrollView2, 33);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRejectInformation, 34);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRejectContent, 35);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineSplitA, 36);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.glLeft, 37);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.glRight, 38);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitleOne, 39);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDepartureTimeKey, 40);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvStartMileageKey, 41);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDeliveryTimeKey, 42);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvEndMileageKey, 43);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemark, 44);
        sViewsWithIds.put(R.id.line, 45);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineSplitB, 46);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvExpenseInformation, 47);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvXiCheKey, 48);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvParkingFeeKey, 49);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRanYouKey, 50);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvZhuSuKey, 51);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvChaiBuKey, 52);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvGuoLuKey, 53);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOtherKey, 54);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llOrderFree, 55);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSupplementaryFees, 56);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lin5, 57);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBillingInformation, 58);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBillingNameKey, 59);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTaxpayerIdentificationNumberKey, 60);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAddressOrPhoneKey, 61);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBankAndAccountNumberKey, 62);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lin6, 63);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clBottom, 64);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTotalFeeKey, 65);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lin7, 66);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is slot 0, the root layout, and mboundView8 is slot 8. Both are held here rather
     * than in the base class, and executeBindings only toggles mboundView8's visibility, opposite
     * to the guarantee-service group.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Bits 0 to 23 belong one-to-one to the local source ids, bit 25 (0x2000000) to the click
     * listener, bit 27 (0x8000000) to the view model and bit 28 (0x10000000) to a full rebind. The
     * field starts at -1L, with every bit set, until the constructor's invalidateAll replaces it
     * with bit 28 alone, which every test in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener remarkWatcher = new InverseBindingListener() {
        // Runs from the text watcher installed on etRemark and copies the remark text into
        // getFeeRemark, the LiveData that executeBindings reads back under local id 20.
        @Override
        public void onChange() {
            // The text is read at call time, so the listener always carries the view's current
            // content, not a value captured when the watcher was installed.
            String textString = TextViewBindingAdapter.getTextString(etRemark);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData, the edit stays only in the view. A later
            // setViewModel sets bit 27, and the next pass overwrites the view with the model's
            // value.
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getFeeRemark();
                if (liveData != null) {
                    // setValue notifies the observer under id 20, onRemarkChanged sets bit
                    // 0x100000, and the next pass writes the same string back through
                    // TextViewBindingAdapter.setText. That adapter leaves a view alone when its
                    // text is unchanged, so the round trip stops there. LiveData.setValue must run
                    // on the main thread, where text watcher callbacks are delivered.
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvAddressOrPhoneValue is bound both ways to getPayeeAddressPhone, which executeBindings
     * reads back under local id 8 and shows with setText.
     */
    public InverseBindingListener addressOrPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvAddressOrPhoneValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getPayeeAddressPhone();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvBankAndAccountNumberValue is bound both ways to getPayeeBankAccount.
     */
    public InverseBindingListener bankAndAccountNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvBankAndAccountNumberValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // executeBindings observes this LiveData under local id 12, so this write triggers
                // onBankAccountNumberChanged and a rebind of the same view.
                MutableLiveData<String> liveData = viewModel.getPayeeBankAccount();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvBillingNameValue is bound both ways to getPayeeName, which is observed under local id 6 by
     * onBillingNameChanged.
     */
    public InverseBindingListener billingNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvBillingNameValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getPayeeName();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvCarTimeValue is bound both ways to getDurationText. It shows only while the guarantee-service
     * flag is false.
     */
    public InverseBindingListener carTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvCarTimeValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The observer for this LiveData is local id 2, whose handler is onCarTimeChanged;
                // that handler sets bit 0x4 for the next pass.
                MutableLiveData<String> liveData = viewModel.getDurationText();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvChaiBuValue is bound both ways to getTravelAllowance.
     */
    public InverseBindingListener chaiBuWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvChaiBuValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The observer for getTravelAllowance is local id 0, whose handler is
                // onDifferenceFeeChanged, so edits here set bit 0x1.
                MutableLiveData<String> liveData = viewModel.getTravelAllowance();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvDepartureTimeValue writes into getActualPassengerNum, not a time field. executeBindings reads
     * the same LiveData back into this view, so both directions use the passenger count.
     */
    public InverseBindingListener departureTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvDepartureTimeValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getActualPassengerNum is observed under local id 14 by onPassengerCountChanged,
                // which sets bit 0x4000.
                MutableLiveData<String> liveData = viewModel.getActualPassengerNum();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvEndMileageValue is bound both ways to getEndMileage, which is observed under local id 16
     * and written back when bit 0x10000 is set.
     */
    public InverseBindingListener endMileageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvEndMileageValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getEndMileage();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvGuoLuValue is bound both ways to getRoadBridgeToll.
     */
    public InverseBindingListener guoLuWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvGuoLuValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getRoadBridgeToll is observed under local id 23, whose handler is
                // onCrossingBridgeFeeChanged with bit 0x800000.
                MutableLiveData<String> liveData = viewModel.getRoadBridgeToll();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvOtherValue is bound both ways to getOtherCharge, which is observed under local id 7 by
     * onOtherFeeChanged.
     */
    public InverseBindingListener otherWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvOtherValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getOtherCharge();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvParkingFeeValue is bound both ways to getParkCharge, which is observed under local id 22
     * by onParkingFeeChanged. For example, typing "5" stores "5", sets bit 0x400000, and the next
     * pass writes "5" back unchanged.
     */
    public InverseBindingListener parkingFeeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvParkingFeeValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getParkCharge();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvRanYouValue is bound both ways to getFuelCharge.
     */
    public InverseBindingListener ranYouWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvRanYouValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getFuelCharge is observed under local id 1, whose handler is onFuelFeeChanged
                // with bit 0x2.
                MutableLiveData<String> liveData = viewModel.getFuelCharge();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvTaxpayerIdentificationNumberValue is bound both ways to getPayeeDutyParagraph, which is
     * observed under local id 4 by onTaxpayerIdentificationNumberChanged.
     */
    public InverseBindingListener taxpayerIdentificationNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvTaxpayerIdentificationNumberValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getPayeeDutyParagraph();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvXiCheValue is bound both ways to getCarWashFee.
     */
    public InverseBindingListener xiCheWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvXiCheValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getCarWashFee is observed under local id 3, whose handler is onCarWashFeeChanged
                // with bit 0x8.
                MutableLiveData<String> liveData = viewModel.getCarWashFee();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * tvZhuSuValue is bound both ways to getHotelExpense.
     */
    public InverseBindingListener zhuSuWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvZhuSuValue);
            UnblockOrderDeliveryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getHotelExpense is observed under local id 18, whose handler is
                // onAccommodationFeeChanged with bit 0x40000.
                MutableLiveData<String> liveData = viewModel.getHotelExpense();
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 67-slot array, placing bound views by their
     * binding tags and id-only views by sViewsWithIds. The result is then handed to the
     * three-argument constructor.
     */
    public ActivityUnblockOrderDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    public ActivityUnblockOrderDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 tells the base class how many local observed ids to track. It must equal the
        // number of cases in onFieldChange and cover every id passed to updateRegistration or
        // updateLiveDataRegistration, which are 0 to 23. The casts follow the base constructor's
        // parameter order, each picking its view from the bindings array by slot.
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[14]
            );
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.btnConfirm.setTag(null);
        this.etRemark.setTag(null);
        this.flowRejectInformation.setTag(null);
        this.flowSupplementaryFees.setTag(null);
        this.lin4.setTag(null);
        this.line0.setTag(null);
        this.line7.setTag(null);
        this.llFee.setTag(null);
        this.llSupplementaryFree.setTag(null);
        // Slot 0 is the root ConstraintLayout; it and slot 8 are cast here because the base
        // constructor does not take them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddressOrPhoneValue.setTag(null);
        this.tvBankAndAccountNumberValue.setTag(null);
        this.tvBillingNameValue.setTag(null);
        this.tvCarTimeKey.setTag(null);
        this.tvCarTimeValue.setTag(null);
        this.tvChaiBuValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvDeliveryTimeValue.setTag(null);
        this.tvDepartureTimeValue.setTag(null);
        this.tvEndMileageValue.setTag(null);
        this.tvFee.setTag(null);
        this.tvGuoLuValue.setTag(null);
        this.tvOtherValue.setTag(null);
        this.tvParkingFeeValue.setTag(null);
        this.tvRanYouValue.setTag(null);
        this.tvStartMileageValue.setTag(null);
        this.tvTaxpayerIdentificationNumberValue.setTag(null);
        this.tvTotalFree.setTag(null);
        this.tvTotalSF.setTag(null);
        this.tvXiCheValue.setTag(null);
        this.tvZhuSuValue.setTag(null);
        // Stores this binding on the root view, so the data binding library can find the binding
        // again from that view.
        setRootTag(root);
        // Requests the first pass with bit 28. Only bit 28 installs the fifteen text watchers, so
        // this call is what wires user edits back to the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. No update is
                // lost, because bit 28 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings rather than running it at once, so several setter calls before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a pass that has been requested but has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 14, 20 and 38 select the four layout variables. 14 and 38 are also the ids that
        // setOnClickListener and setViewModel pass to notifyPropertyChanged.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOrderDetails((com.zalterix.vehicle.model.bean.OrderDetailsBean) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryViewModel) variable);
        }
        else {
            // Any other id leaves all state unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        // Only stores the adapter; no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        // The same listener goes to both btnConfirm and tvDeliveryTimeValue through bindClick on
        // the next pass. A null listener is passed on to bindClick as null.
        this.mOnClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // ViewDataBinding is observable, so this tells anyone observing the binding that variable
        // 14 changed, before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOrderDetails(@Nullable com.zalterix.vehicle.model.bean.OrderDetailsBean OrderInfo) {
        // Only stores the bean, with no dirty bit. executeBindings takes the order details from
        // getOrderDetailsLive on the view model instead.
        this.mOrderDetails = OrderInfo;
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryViewModel ViewModel) {
        // Bit 27 is in all 24 source masks, so the next pass refetches every LiveData and
        // ObservableField from the new view model and moves the observers onto them. The text
        // watchers are not reinstalled, since each one reads mViewModel at the moment it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered under that id in executeBindings, so the
        // two must change together. Handler names do not always match the getters; for example, id
        // 0 is getTravelAllowance and id 9 is getOrderTotal. A true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onDifferenceFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFuelFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCarTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCarWashFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTaxpayerIdentificationNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onAmountRejectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBillingNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onOtherFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onAddressOrPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onCarTotalFeeLiveChanged((androidx.lifecycle.MediatorLiveData<java.math.BigDecimal>) object, fieldId);
            case 10 :
                return onEndTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onOrderDetailsChanged((androidx.lifecycle.LiveData<app.vehicle.viewstate.MotorcadeUiState<com.zalterix.vehicle.model.bean.OrderDetailsBean>>) object, fieldId);
            case 12 :
                return onBankAccountNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onEnabledButtonChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onPassengerCountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onSupplementaryTotalFeeChanged((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 16 :
                return onEndMileageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onTotalFeeChanged((androidx.lifecycle.MediatorLiveData<java.math.BigDecimal>) object, fieldId);
            case 18 :
                return onAccommodationFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onGuaranteeServiceChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onRemarkChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onSupplementaryFeeDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onParkingFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onCrossingBridgeFeeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 23 returns false, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * LiveData and ObservableField changes arrive with fieldId 0, meaning the whole value changed.
     * The handler for id n sets bit 1 << n, here bit 0 (0x1), while any other fieldId returns
     * false and leaves the flags alone.
     */
    public final boolean onDifferenceFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDifferenceFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, getFuelCharge; sets bit 0x2, which marks tvRanYouValue for the next pass.
     */
    public final boolean onFuelFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMFuelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, getDurationText; sets bit 0x4, which marks tvCarTimeValue.
     */
    public final boolean onCarTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCarTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, getCarWashFee; sets bit 0x8, which marks tvXiCheValue.
     */
    public final boolean onCarWashFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCarWashFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, getPayeeDutyParagraph; sets bit 0x10, which marks tvTaxpayerIdentificationNumberValue.
     */
    public final boolean onTaxpayerIdentificationNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTaxpayerIdentificationNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, the ObservableField from getExtraFeeFlag; sets bit 0x20, which recomputes the
     * reject-information visibility.
     */
    public final boolean onAmountRejectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMAmountRejected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, getPayeeName; sets bit 0x40, which marks tvBillingNameValue.
     */
    public final boolean onBillingNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMBillingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, getOtherCharge; sets bit 0x80, which marks tvOtherValue.
     */
    public final boolean onOtherFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMOtherFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, getPayeeAddressPhone; sets bit 0x100, which marks tvAddressOrPhoneValue.
     */
    public final boolean onAddressOrPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAddressOrPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, the MediatorLiveData from getOrderTotal; sets bit 0x200, which reformats tvTotalFree.
     */
    public final boolean onCarTotalFeeLiveChanged(androidx.lifecycle.MediatorLiveData<java.math.BigDecimal> ViewModelCarTotalFeeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, getArriveTime; sets bit 0x400, which marks tvDeliveryTimeValue.
     */
    public final boolean onEndTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, getOrderDetailsLive; sets bit 0x800, which recomputes the start-mileage text.
     */
    public final boolean onOrderDetailsChanged(androidx.lifecycle.LiveData<app.vehicle.viewstate.MotorcadeUiState<com.zalterix.vehicle.model.bean.OrderDetailsBean>> ViewModelMOrderDetailsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, getPayeeBankAccount; sets bit 0x1000, which marks tvBankAndAccountNumberValue.
     */
    public final boolean onBankAccountNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMBankAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, getFormValid; sets bit 0x2000, which updates the confirm button's enabled state.
     */
    public final boolean onEnabledButtonChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, getActualPassengerNum; sets bit 0x4000, which marks tvDepartureTimeValue.
     */
    public final boolean onPassengerCountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPassengerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, getUnimpededTotalCost; sets bit 0x8000, which reformats tvTotalSF.
     */
    public final boolean onSupplementaryTotalFeeChanged(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelMSupplementaryTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, getEndMileage; sets bit 0x10000, which marks tvEndMileageValue.
     */
    public final boolean onEndMileageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEndMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, getTotalExpense; sets bit 0x20000, which marks tvFee.
     */
    public final boolean onTotalFeeChanged(androidx.lifecycle.MediatorLiveData<java.math.BigDecimal> ViewModelMTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, getHotelExpense; sets bit 0x40000, which marks tvZhuSuValue.
     */
    public final boolean onAccommodationFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAccommodationFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, the ObservableField from getDeliveryServiceFlag; sets bit 0x80000, which recomputes
     * both visibility groups.
     */
    public final boolean onGuaranteeServiceChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMGuaranteeService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, getFeeRemark; sets bit 0x100000, which marks etRemark.
     */
    public final boolean onRemarkChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, the ObservableField from getSupplementaryFeeDate; sets bit 0x200000, which marks
     * tvDate.
     */
    public final boolean onSupplementaryFeeDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMSupplementaryFeeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, getParkCharge; sets bit 0x400000, which marks tvParkingFeeValue.
     */
    public final boolean onParkingFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMParkingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, getRoadBridgeToll; sets bit 0x800000, which marks tvGuoLuValue.
     */
    public final boolean onCrossingBridgeFeeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCrossingBridgeFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running mid-pass cannot mix two view models in
        // one pass.
        View.OnClickListener onClickListener = mOnClickListener;
        UnblockOrderDeliveryViewModel viewModel = mViewModel;
        // These defaults stand whenever a block below is skipped. They are never applied in that
        // case, because each view update is guarded by the same mask as the block that fills its
        // value.
        MutableLiveData<String> differenceFeeLive = null;
        String differenceFee = null;
        MutableLiveData<String> fuelFeeLive = null;
        String fuelFee = null;
        MutableLiveData<String> carTimeLive = null;
        String carTime = null;
        MutableLiveData<String> carWashFeeLive = null;
        String carWashFee = null;
        MutableLiveData<String> taxpayerIdentificationNumberLive = null;
        String taxpayerIdentificationNumber = null;
        ObservableField<Boolean> amountRejectedField = null;
        boolean amountRejected = false;
        int amountRejectedVisibility = 0;
        MutableLiveData<String> billingNameLive = null;
        String billingName = null;
        MutableLiveData<String> otherFeeLive = null;
        String otherFee = null;
        MutableLiveData<String> addressOrPhoneLive = null;
        String addressOrPhone = null;
        MediatorLiveData<BigDecimal> carTotalFeeLive = null;
        BigDecimal carTotalFee = null;
        String carTotalFeeText = null;
        MutableLiveData<String> endTimeLive = null;
        String endTime = null;
        LiveData<MotorcadeUiState<OrderDetailsBean>> orderDetailsLive = null;
        MotorcadeUiState<OrderDetailsBean> orderDetailsState = null;
        OrderDetailsBean orderDetails = null;
        String startMil = null;
        boolean startMilIsNull = false;
        MutableLiveData<String> bankAccountNumberLive = null;
        String bankAccountNumber = null;
        MediatorLiveData<Boolean> enabledButtonLive = null;
        boolean enabledButton = false;
        MutableLiveData<String> passengerCountLive = null;
        String passengerCount = null;
        MutableLiveData<BigDecimal> supplementaryTotalFeeLive = null;
        BigDecimal supplementaryTotalFee = null;
        String supplementaryTotalFeeText = null;
        MutableLiveData<String> endMileageLive = null;
        String endMileage = null;
        MediatorLiveData<BigDecimal> totalFeeLive = null;
        BigDecimal totalFee = null;
        String totalFeeText = null;
        MutableLiveData<String> accommodationFeeLive = null;
        String accommodationFee = null;
        ObservableField<Boolean> guaranteeServiceField = null;
        boolean guaranteeService = false;
        int guaranteeServiceVisibility = 0;
        int guaranteeServiceHiddenVisibility = 0;
        MutableLiveData<String> remarkLive = null;
        String remark = null;
        ObservableField<String> supplementaryFeeDateField = null;
        String supplementaryFeeDate = null;
        MutableLiveData<String> parkingFeeLive = null;
        String parkingFee = null;
        MutableLiveData<String> crossingBridgeFeeLive = null;
        String crossingBridgeFee = null;
        String startMilText = null;

        // 0x18ffffff covers bits 0 to 23, 27 and 28. When only bit 25 is set, as after
        // setOnClickListener alone (dirtyFlags 0x2000000), no source is reread and just the
        // bindClick step runs.
        if ((dirtyFlags & 0x18ffffffL) != 0) {
                // Each source mask is its own bit ORed with 0x18000000. For example, 0x18000001
                // runs on a travel-allowance change, a new view model or a full rebind.
                if ((dirtyFlags & 0x18000001L) != 0) {
                    // With no view model, the LiveData stays null. The registration below then
                    // drops any old observer, and the view is later given null text.
                    if (viewModel != null) {
                        differenceFeeLive = viewModel.getTravelAllowance();
                    }
                    // Registers before reading, and moves the observer when the view model hands
                    // back a different instance. Later setValue calls then reach onFieldChange
                    // under id 0.
                    updateLiveDataRegistration(0, differenceFeeLive);
                    if (differenceFeeLive != null) {
                        differenceFee = differenceFeeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000002L) != 0) {
                    if (viewModel != null) {
                        fuelFeeLive = viewModel.getFuelCharge();
                    }
                    updateLiveDataRegistration(1, fuelFeeLive);
                    if (fuelFeeLive != null) {
                        fuelFee = fuelFeeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000004L) != 0) {
                    if (viewModel != null) {
                        carTimeLive = viewModel.getDurationText();
                    }
                    updateLiveDataRegistration(2, carTimeLive);
                    if (carTimeLive != null) {
                        carTime = carTimeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000008L) != 0) {
                    if (viewModel != null) {
                        carWashFeeLive = viewModel.getCarWashFee();
                    }
                    updateLiveDataRegistration(3, carWashFeeLive);
                    if (carWashFeeLive != null) {
                        carWashFee = carWashFeeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000010L) != 0) {
                    if (viewModel != null) {
                        taxpayerIdentificationNumberLive = viewModel.getPayeeDutyParagraph();
                    }
                    updateLiveDataRegistration(4, taxpayerIdentificationNumberLive);
                    if (taxpayerIdentificationNumberLive != null) {
                        taxpayerIdentificationNumber = taxpayerIdentificationNumberLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000020L) != 0) {
                    if (viewModel != null) {
                        // Boolean sources that are ObservableFields use updateRegistration rather
                        // than updateLiveDataRegistration, but they share the same local id space.
                        amountRejectedField = viewModel.getExtraFeeFlag();
                    }
                    updateRegistration(5, amountRejectedField);
                    // safeUnbox turns a missing field or a null value into false, so the reject
                    // views default to GONE.
                    amountRejected = ViewDataBinding.safeUnbox(amountRejectedField != null ? amountRejectedField.get() : null);
                    if ((dirtyFlags & 0x18000020L) != 0) {
                        if (amountRejected) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // GONE rather than INVISIBLE, so flowRejectInformation and line0 take no space
                    // when the flag is false.
                    amountRejectedVisibility = amountRejected ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x18000040L) != 0) {
                    if (viewModel != null) {
                        billingNameLive = viewModel.getPayeeName();
                    }
                    updateLiveDataRegistration(6, billingNameLive);
                    if (billingNameLive != null) {
                        billingName = billingNameLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000080L) != 0) {
                    if (viewModel != null) {
                        otherFeeLive = viewModel.getOtherCharge();
                    }
                    updateLiveDataRegistration(7, otherFeeLive);
                    if (otherFeeLive != null) {
                        otherFee = otherFeeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000100L) != 0) {
                    if (viewModel != null) {
                        addressOrPhoneLive = viewModel.getPayeeAddressPhone();
                    }
                    updateLiveDataRegistration(8, addressOrPhoneLive);
                    if (addressOrPhoneLive != null) {
                        addressOrPhone = addressOrPhoneLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000200L) != 0) {
                    if (viewModel != null) {
                        // getOrderTotal is a MediatorLiveData<BigDecimal>, observed like any other
                        // LiveData under id 9.
                        carTotalFeeLive = viewModel.getOrderTotal();
                    }
                    updateLiveDataRegistration(9, carTotalFeeLive);
                    if (carTotalFeeLive != null) {
                        carTotalFee = carTotalFeeLive.getValue();
                    }
                    // Formats through double, so scale is lost: BigDecimal("12.50") shows "12.5",
                    // BigDecimal("100") shows "100.0", and null shows "0.0".
                    carTotalFeeText = ""
                            + (carTotalFee == null ? 0.0 : carTotalFee.doubleValue());
                }
                if ((dirtyFlags & 0x18000400L) != 0) {
                    if (viewModel != null) {
                        endTimeLive = viewModel.getArriveTime();
                    }
                    updateLiveDataRegistration(10, endTimeLive);
                    if (endTimeLive != null) {
                        endTime = endTimeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000800L) != 0) {
                    if (viewModel != null) {
                        // The start mileage sits three levels deep: LiveData, then
                        // MotorcadeUiState, then OrderDetailsBean.
                        orderDetailsLive = viewModel.getOrderDetailsLive();
                    }
                    updateLiveDataRegistration(11, orderDetailsLive);
                    if (orderDetailsLive != null) {
                        orderDetailsState = orderDetailsLive.getValue();
                    }
                    // A null view model, LiveData, state, data or getStartMil all leave startMil
                    // null. For example, a state whose getData returns null still reaches the "-"
                    // case.
                    if (orderDetailsState != null) {
                        orderDetails = orderDetailsState.getData();
                    }
                    if (orderDetails != null) {
                        startMil = orderDetails.getStartMil();
                    }
                    startMilIsNull = startMil == null;
                    if ((dirtyFlags & 0x18000800L) != 0) {
                        if (startMilIsNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x18001000L) != 0) {
                    if (viewModel != null) {
                        bankAccountNumberLive = viewModel.getPayeeBankAccount();
                    }
                    updateLiveDataRegistration(12, bankAccountNumberLive);
                    if (bankAccountNumberLive != null) {
                        bankAccountNumber = bankAccountNumberLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18002000L) != 0) {
                    if (viewModel != null) {
                        // Only getFormValid decides whether the confirm button is enabled.
                        enabledButtonLive = viewModel.getFormValid();
                    }
                    updateLiveDataRegistration(13, enabledButtonLive);
                    // A null or missing value unboxes to false, so btnConfirm stays disabled until
                    // getFormValid emits true.
                    enabledButton = ViewDataBinding.safeUnbox(enabledButtonLive != null ? enabledButtonLive.getValue() : null);
                }
                if ((dirtyFlags & 0x18004000L) != 0) {
                    if (viewModel != null) {
                        passengerCountLive = viewModel.getActualPassengerNum();
                    }
                    updateLiveDataRegistration(14, passengerCountLive);
                    if (passengerCountLive != null) {
                        passengerCount = passengerCountLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18008000L) != 0) {
                    if (viewModel != null) {
                        // getUnimpededTotalCost is a MutableLiveData<BigDecimal> observed under id
                        // 15 and shown in tvTotalSF.
                        supplementaryTotalFeeLive = viewModel.getUnimpededTotalCost();
                    }
                    updateLiveDataRegistration(15, supplementaryTotalFeeLive);
                    if (supplementaryTotalFeeLive != null) {
                        supplementaryTotalFee = supplementaryTotalFeeLive.getValue();
                    }
                    // Uses the same double formatting as the car total: BigDecimal("8.00") shows
                    // "8.0", and null shows "0.0".
                    supplementaryTotalFeeText = ""
                            + (supplementaryTotalFee == null ? 0.0 : supplementaryTotalFee.doubleValue());
                }
                if ((dirtyFlags & 0x18010000L) != 0) {
                    if (viewModel != null) {
                        endMileageLive = viewModel.getEndMileage();
                    }
                    updateLiveDataRegistration(16, endMileageLive);
                    if (endMileageLive != null) {
                        endMileage = endMileageLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18020000L) != 0) {
                    if (viewModel != null) {
                        totalFeeLive = viewModel.getTotalExpense();
                    }
                    updateLiveDataRegistration(17, totalFeeLive);
                    if (totalFeeLive != null) {
                        totalFee = totalFeeLive.getValue();
                    }
                    if (totalFee != null) {
                        // Unlike the two totals above, this keeps the BigDecimal's scale, so 8.00
                        // shows "8.00". A null total leaves totalFeeText null, and tvFee then
                        // shows no text instead of "0.0".
                        totalFeeText = totalFee.toString();
                    }
                }
                if ((dirtyFlags & 0x18040000L) != 0) {
                    if (viewModel != null) {
                        accommodationFeeLive = viewModel.getHotelExpense();
                    }
                    updateLiveDataRegistration(18, accommodationFeeLive);
                    if (accommodationFeeLive != null) {
                        accommodationFee = accommodationFeeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18080000L) != 0) {
                    if (viewModel != null) {
                        // One flag drives two opposite visibility groups: true shows the
                        // supplementary-fee views and hides the car-time views, and false does the
                        // reverse.
                        guaranteeServiceField = viewModel.getDeliveryServiceFlag();
                    }
                    updateRegistration(19, guaranteeServiceField);
                    // As with the reject flag, a missing field or null value counts as false, so
                    // by default the car-time views show.
                    guaranteeService = ViewDataBinding.safeUnbox(guaranteeServiceField != null ? guaranteeServiceField.get() : null);
                    if ((dirtyFlags & 0x18080000L) != 0) {
                        if (guaranteeService) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read viewModel.getDeliveryServiceFlag().get() ? View.VISIBLE : View.GONE
                    guaranteeServiceVisibility = guaranteeService ? View.VISIBLE : View.GONE;
                    // read viewModel.getDeliveryServiceFlag().get() ? View.GONE : View.VISIBLE
                    guaranteeServiceHiddenVisibility = guaranteeService ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x18100000L) != 0) {
                    if (viewModel != null) {
                        remarkLive = viewModel.getFeeRemark();
                    }
                    updateLiveDataRegistration(20, remarkLive);
                    if (remarkLive != null) {
                        remark = remarkLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18200000L) != 0) {
                    if (viewModel != null) {
                        // A one-way ObservableField<String>; tvDate has no watcher, so it only
                        // displays this value.
                        supplementaryFeeDateField = viewModel.getSupplementaryFeeDate();
                    }
                    updateRegistration(21, supplementaryFeeDateField);
                    if (supplementaryFeeDateField != null) {
                        supplementaryFeeDate = supplementaryFeeDateField.get();
                    }
                }
                if ((dirtyFlags & 0x18400000L) != 0) {
                    if (viewModel != null) {
                        parkingFeeLive = viewModel.getParkCharge();
                    }
                    updateLiveDataRegistration(22, parkingFeeLive);
                    if (parkingFeeLive != null) {
                        parkingFee = parkingFeeLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x18800000L) != 0) {
                    if (viewModel != null) {
                        crossingBridgeFeeLive = viewModel.getRoadBridgeToll();
                    }
                    updateLiveDataRegistration(23, crossingBridgeFeeLive);
                    if (crossingBridgeFeeLive != null) {
                        crossingBridgeFee = crossingBridgeFeeLive.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0x18000800L) != 0) {
            // shows "-" when the order has no start mileage
            startMilText = startMilIsNull ? "-" : startMil;
        }
        // 0x12000000 is bit 25 or bit 28. The view-model bit is left out because the listener is a
        // layout variable, not part of the view model.
        if ((dirtyFlags & 0x12000000L) != 0) {
            CommonBindingAdapters.bindClick(this.btnConfirm, onClickListener);
            CommonBindingAdapters.bindClick(this.tvDeliveryTimeValue, onClickListener);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            // Updated whenever getFormValid changes, a new view model is set, or everything is
            // invalidated.
            this.btnConfirm.setEnabled(enabledButton);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            // The same setText equality check keeps this write from looping through remarkWatcher
            // when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, remark);
        }
        // Runs only on bit 28, which the constructor's invalidateAll sets, so the watchers are
        // installed once and again only on a later invalidateAll. The adapter replaces the watcher
        // it installed before, so repeated calls do not stack them.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // The before and after callbacks are null, so the watcher only calls
            // remarkWatcher.onChange whenever the text changes, including changes made by setText
            // with new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddressOrPhoneValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressOrPhoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankAndAccountNumberValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankAndAccountNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBillingNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billingNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCarTimeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carTimeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChaiBuValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chaiBuWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDepartureTimeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departureTimeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndMileageValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endMileageWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGuoLuValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, guoLuWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOtherValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvParkingFeeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parkingFeeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRanYouValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ranYouWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTaxpayerIdentificationNumberValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxpayerIdentificationNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvXiCheValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, xiCheWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvZhuSuValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zhuSuWatcher);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            // flowRejectInformation and line0 share one visibility computed from getExtraFeeFlag.
            this.flowRejectInformation.setVisibility(amountRejectedVisibility);
            this.line0.setVisibility(amountRejectedVisibility);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            // Five views show only while getDeliveryServiceFlag is true.
            this.flowSupplementaryFees.setVisibility(guaranteeServiceVisibility);
            this.lin4.setVisibility(guaranteeServiceVisibility);
            this.line7.setVisibility(guaranteeServiceVisibility);
            this.llFee.setVisibility(guaranteeServiceVisibility);
            this.llSupplementaryFree.setVisibility(guaranteeServiceVisibility);
            // mboundView8, tvCarTimeKey and tvCarTimeValue use the inverse visibility, so exactly
            // one of the two groups is visible at a time.
            this.mboundView8.setVisibility(guaranteeServiceHiddenVisibility);
            this.tvCarTimeKey.setVisibility(guaranteeServiceHiddenVisibility);
            this.tvCarTimeValue.setVisibility(guaranteeServiceHiddenVisibility);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressOrPhoneValue, addressOrPhone);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAndAccountNumberValue, bankAccountNumber);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingNameValue, billingName);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarTimeValue, carTime);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChaiBuValue, differenceFee);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            // tvDate has no watcher, so edits to it never reach getSupplementaryFeeDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, supplementaryFeeDate);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            // tvDeliveryTimeValue is display only, with no watcher. Its text comes from
            // getArriveTime, and edits must go through the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTimeValue, endTime);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            // Text comes from getActualPassengerNum under id 14, matching what
            // departureTimeWatcher writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTimeValue, passengerCount);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndMileageValue, endMileage);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            // tvFee shows getTotalExpense with the BigDecimal's own string form, or nothing when
            // it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, totalFeeText);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuoLuValue, crossingBridgeFee);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherValue, otherFee);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingFeeValue, parkingFee);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanYouValue, fuelFee);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            // Refreshes whenever the order-details LiveData emits a new state, even if the start
            // mileage itself did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartMileageValue, startMilText);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxpayerIdentificationNumberValue, taxpayerIdentificationNumber);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            // tvTotalFree shows the car total from getOrderTotal, which is a different value
            // from the tvFee total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFree, carTotalFeeText);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            // tvTotalSF shows getUnimpededTotalCost in the double-based format, so it reads "0.0"
            // before any value arrives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSF, supplementaryTotalFeeText);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXiCheValue, carWashFee);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            // Last of the one-way writes. None of the setText calls depend on each other, so their
            // order within the pass does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhuSuValue, accommodationFee);
        }
    }
}
