/*
 * Implements the binding for the unblock-delivery confirmation screen. It maps the inflated view
 * tree into the parent's fields, tracks changes in a small bit mask, and copies text from the view
 * model into eleven text views. setViewModel and changes to the view model's observable body field
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the texts that depend on them: ten come from the object held in body and one
 * comes straight from the view model. The mask is guarded by synchronizing on this, because change
 * callbacks can set flags while a bind pass reads them.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

/**
 * Supplies the setViewModel that the parent declares abstract, along with the dirty-flag and bind
 * logic for this layout.
 */
public class ActivityUnblockDeliveryConfirmBindingImpl extends ActivityUnblockDeliveryConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These are views with an id but no
        // binding expression, in slots 12 to 46. Slots 0 to 11 hold the root and the text views
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(com.zalroro.player.R.id.scrollView, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineTitle, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.glLeft, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.glRight, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitleA, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyA, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyB, 19);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyC, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemark, 21);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineB, 22);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clMileage, 23);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyD, 24);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyE, 25);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyF, 26);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTotalFee, 27);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvFeeFormula, 28);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvHint1, 29);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineC, 30);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.costDetails, 31);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.groupCostDetails, 32);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineD, 33);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCostDetailsTitle, 34);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.costDetailsView, 35);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llTotalCost, 36);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCostDetailsTitleDateHint, 37);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lin5, 38);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBillingInformation, 39);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBillingNameKey, 40);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTaxpayerIdentificationNumberKey, 41);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAddressOrPhoneKey, 42);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBankAndAccountNumberKey, 43);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lin6, 44);
        sViewsWithIds.put(R.id.btnCancel, 45);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 46);
    }
    /**
     * Root LinearLayoutCompat from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityUnblockDeliveryConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size: slots 0 through 46, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ActivityUnblockDeliveryConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the view model's body field. The casts
        // must follow the parent constructor's order exactly; for example, slot 45 becomes
        // btnCancel and slot 23 becomes mileageLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.zalterix.vehicle.ui.order.customview.CostInformationView) bindings[31]
            , (com.zalterix.vehicle.view.CusCostDetailsView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags on the root and on each bound text view once their references
        // are held in fields, leaving the view tag free for other use.
        this.mboundView0.setTag(null);
        this.addressOrPhoneValue.setTag(null);
        this.bankAndAccountNumberValue.setTag(null);
        this.billingNameValue.setTag(null);
        this.costDetailsTitleDate.setTag(null);
        this.endMileage.setTag(null);
        this.endTime.setTag(null);
        this.passengersNumbers.setTag(null);
        this.startMileage.setTag(null);
        this.taxpayerIdentificationNumberValue.setTag(null);
        this.totalCostDetails.setTag(null);
        this.totalMileage.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view returns this object.
        setRootTag(root);
        // Schedules the first full bind; with no view model set yet, every bound text is written
        // as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate-all bit, which passes every mask test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings, so several changes in a row can be
        // handled by one bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id this class checks for the view model and also passes to
        // notifyPropertyChanged. Any other id is ignored and reported with false.
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes both the body-derived texts and totalMileage, since it
            // passes both the 0x7 and the 0x6 tests.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the view-model variable changed, before the
        // rebind is queued.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers with updateRegistration(0,
        // ...). No other slot exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onFinishBodyChanged((androidx.databinding.ObservableField<com.zalterix.vehicle.model.body.UnimpededFinishBody>) object, fieldId);
        }
        return false;
    }
    public final boolean onFinishBodyChanged(androidx.databinding.ObservableField<com.zalterix.vehicle.model.body.UnimpededFinishBody> ViewModelInfoDataLive, int fieldId) {
        // fieldId 0 is the whole-value id that ObservableField reports when set is called, so only
        // a replaced body object sets bit 0x1. Other ids return false, which tells the caller no
        // rebind is needed.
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
            // Copies and clears under the lock, so a flag set while the texts are being written
            // stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueTotalMileage = null;
        java.lang.String valueTotalCostDetails = null;
        java.lang.String valuePayeeName = null;
        java.lang.String valuePayeeBankAccount = null;
        java.lang.String valueTaxId = null;
        java.lang.String valueEndMileage = null;
        com.zalterix.vehicle.model.body.UnimpededFinishBody ViewModelInfoData = null;
        java.lang.String valueTotalMileageViewModel = null;
        java.lang.String valueActualPassengerNum = null;
        java.lang.String valueAddress = null;
        androidx.databinding.ObservableField<com.zalterix.vehicle.model.body.UnimpededFinishBody> ViewModelInfoDataLive = null;
        java.lang.String valueArriveTime = null;
        java.lang.String valueStartMileage = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmViewModel viewModel = this.viewModel;

        // 0x7 covers all three flags. Example: if only body changed, dirtyFlags is 0x1, so 0x1 &
        // 0x7 is nonzero and the body values are read. But 0x1 & 0x6 is zero, so totalMileage is
        // neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalMileage
                        valueTotalMileageViewModel = viewModel.getTotalMileage();
                    }
                }


                // The body field is re-read whenever any flag is set, so a newly set view model's
                // body is the one that gets observed.
                if (viewModel != null) {
                    // read viewModel.body
                    ViewModelInfoDataLive = viewModel.getBody();
                }
                // Points observable slot 0 at the current body field, so its later set calls reach
                // onFieldChange and then onFinishBodyChanged.
                updateRegistration(0, ViewModelInfoDataLive);


                // With a null view model or a null body, every body-derived local stays null and
                // the setText calls below write null to those views.
                if (ViewModelInfoDataLive != null) {
                    // read viewModel.body.get()
                    ViewModelInfoData = ViewModelInfoDataLive.get();
                }


                // The local named valueTotalMileage takes the supplementary fee date here and is
                // shown in costDetailsTitleDate. The totalMileage view gets
                // valueTotalMileageViewModel instead.
                if (ViewModelInfoData != null) {
                    // read viewModel.body.get().payeeName
                    valuePayeeName = ViewModelInfoData.getPayeeName();
                    // read viewModel.body.get().startMileage
                    valueStartMileage = ViewModelInfoData.getStartMileage();
                    // read viewModel.body.get().payeeBankAccount
                    valuePayeeBankAccount = ViewModelInfoData.getPayeeBankAccount();
                    // read viewModel.body.get().endMileage
                    valueEndMileage = ViewModelInfoData.getEndMileage();
                    // read viewModel.body.get().payeeAddressPhone
                    valueAddress = ViewModelInfoData.getPayeeAddressPhone();
                    // read viewModel.body.get().actualPassengerNum
                    valueActualPassengerNum = ViewModelInfoData.getActualPassengerNum();
                    // read viewModel.body.get().arriveTime
                    valueArriveTime = ViewModelInfoData.getArriveTime();
                    // read viewModel.body.get().payeeDutyParagraph
                    valueTaxId = ViewModelInfoData.getPayeeDutyParagraph();
                    // read viewModel.body.get().unimpededTotalCost
                    valueTotalCostDetails = ViewModelInfoData.getUnimpededTotalCost();
                    // read viewModel.body.get().supplementaryFeeDate
                    valueTotalMileage = ViewModelInfoData.getSupplementaryFeeDate();
                }
        }
        // Uses the same 0x7 test as the read step, so these ten views are always written together
        // from the values just read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressOrPhoneValue, valueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAndAccountNumberValue, valuePayeeBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingNameValue, valuePayeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costDetailsTitleDate, valueTotalMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endMileage, valueEndMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, valueArriveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengersNumbers, valueActualPassengerNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startMileage, valueStartMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxpayerIdentificationNumberValue, valueTaxId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCostDetails, valueTotalCostDetails);
        }
        // totalMileage depends only on the view model, so a body-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMileage, valueTotalMileageViewModel);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.body
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
