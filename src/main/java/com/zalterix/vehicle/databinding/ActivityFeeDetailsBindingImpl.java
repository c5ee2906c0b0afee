/*
 * Fills the fee-details screen from a view model's cost-details LiveData and a RecyclerView
 * adapter. setAdapter, setViewModel, a LiveData change reported through onFieldChange, and
 * invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then walks viewModel → LiveData → ResultState → CostDetailsBean
 * with a null check at each step, builds display strings and pushes them to six views. The bit
 * masks decide which views are touched, so the bits set in the setters and the masks tested in
 * executeBindings must change together.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindings;

public class ActivityFeeDetailsBindingImpl extends ActivityFeeDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are mapped by id here (slots 7–12). Slots 1–6
        // hold the views that receive values, and mapBindings finds them by their binding tags.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cardBottom, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvLimitFee, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOutTimeFee, 10);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llOrderFree, 12);
    }
    /**
     * Bit meanings: 0x1 means the cost-details LiveData changed, 0x2 the adapter was set, 0x4 the
     * view model was set, and 0x8 a full invalidate. Bits 0x10 to 0x80 are only ever set on the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFeeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, six tagged views at 1–6 and six id-mapped views at 7–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityFeeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the cost-details LiveData, which executeBindings
        // registers as local field 0. The casts follow the superclass parameter order, so slot 8
        // comes first.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate slots 1–6, now that the views are
        // captured.
        this.rvCostDetails.setTag(null);
        this.tvDateScope.setTag(null);
        this.tvLimitFeeValue.setTag(null);
        this.tvOutTimeFeeValue.setTag(null);
        this.tvSupermarketMileage.setTag(null);
        this.tvTotalFree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone forces a full refresh, because both masks in executeBindings,
                // 0xd and 0xa, include it.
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
        // 1 and 38 are the variable ids for adapter and viewModel and must match the ids passed to
        // notifyPropertyChanged in the setters. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.order.FeeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        // The flag is set under the same lock that executeBindings uses to snapshot and clear. A
        // setter that races a rebind is therefore either included in that pass or left for the
        // next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.order.FeeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model re-registers the LiveData and
            // recomputes every text view but leaves the adapter binding alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData slot registered through
                // updateLiveDataRegistration(0, ...); other ids fall through to false.
                return onChangeViewModelCostDetails((androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.CostDetailsBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCostDetails(androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.CostDetailsBean>> ViewModelCostDetailsLive, int fieldId) {
        // fieldId 0 means the whole value changed, which is how LiveData updates arrive. Marking
        // 0x1 and returning true makes the library schedule a rebind.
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
        // Snapshot and clear under the lock, so flags set while binding is in progress survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee = null;
        java.lang.String viewModelOvertimeExpressionJavaLangStringViewModelOvertimeExpression = null;
        java.lang.Double viewModelCostDetailsLimitPrice = null;
        java.lang.String viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee1 = null;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.CostDetailsBean>> viewModelCostDetails = null;
        com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.CostDetailsBean> viewModelCostDetailsGetValue = null;
        java.lang.String viewModelCostDetailsUnimpededTotalCostJavaLangObjectNullViewModelCostDetailsUnimpededTotalCostDoubleToStringViewModelCostDetailsTotalDate = null;
        com.zalterix.vehicle.model.bean.CostDetailsBean viewModelCostDetailsDataData = null;
        com.zalterix.vehicle.base.BaseBindAdapter adapter = mAdapter;
        com.zalterix.vehicle.ui.order.FeeDetailsViewModel viewModel = mViewModel;
        java.lang.Object viewModelCostDetailsOvertimeFee = null;
        java.lang.Object viewModelCostDetailsUnimpededTotalCost = null;
        java.lang.String viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToString = null;
        java.lang.String viewModelCostDetailsUnimpededTotalCostJavaLangObjectNullViewModelCostDetailsUnimpededTotalCostDoubleToString = null;
        boolean viewModelCostDetailsUnimpededTotalCostJavaLangObjectNull = false;
        boolean viewModelCostDetailsOvertimeFeeJavaLangObjectNull = false;

        // This block runs on a view model change, a LiveData change or a full invalidate
        // (0x1|0x4|0x8). Each lookup needs the previous one to be non-null; a missing link leaves
        // every later value null, and the texts fall back to their defaults.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.costDetails
                    viewModelCostDetails = viewModel.getDetailsLiveData();
                }
                // This is called even when the LiveData is null. It swaps the observed LiveData
                // for the new one, or drops the old registration when there is none, so a replaced
                // view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelCostDetails);


                if (viewModelCostDetails != null) {
                    // read viewModel.costDetails.getValue()
                    viewModelCostDetailsGetValue = viewModelCostDetails.getValue();
                }


                if (viewModelCostDetailsGetValue != null) {
                    // read viewModel.costDetails.getValue().data
                    viewModelCostDetailsDataData = viewModelCostDetailsGetValue.getData();
                }


                // With no bean, overtimeFee, unimpededTotalCost, totalDate, the expression and
                // limitPrice all stay null.
                if (viewModelCostDetailsDataData != null) {
                    // read viewModel.costDetails.data.overtimeFee
                    viewModelCostDetailsOvertimeFee = viewModelCostDetailsDataData.getOvertimeFee();
                    // read viewModel.costDetails.data.unimpededTotalCost
                    viewModelCostDetailsUnimpededTotalCost = viewModelCostDetailsDataData.getUnimpededTotalCost();
                    // read viewModel.costDetails.data.totalDate
                    viewModelCostDetailsUnimpededTotalCostJavaLangObjectNullViewModelCostDetailsUnimpededTotalCostDoubleToStringViewModelCostDetailsTotalDate = viewModelCostDetailsDataData.getTotalDate();
                    // read viewModel.costDetails.data.overtimeExpression()
                    viewModelOvertimeExpressionJavaLangStringViewModelOvertimeExpression = viewModelCostDetailsDataData.overtimeExpression();
                    // read viewModel.costDetails.data.limitPrice
                    viewModelCostDetailsLimitPrice = viewModelCostDetailsDataData.getLimitPrice();
                }


                // read viewModelCostDetailsOvertimeFeeJavaLangObjectNull
                viewModelCostDetailsOvertimeFeeJavaLangObjectNull = (viewModelCostDetailsOvertimeFee) == (null);
                // read viewModelCostDetailsUnimpededTotalCostJavaLangObjectNull
                viewModelCostDetailsUnimpededTotalCostJavaLangObjectNull = (viewModelCostDetailsUnimpededTotalCost) == (null);
            if ((dirtyFlags & 0xdL) != 0) {
                // Records which branch the null check took in bit 0x80 or 0x40 of the local copy;
                // the same null test drives the overtime-fee ternary below.
                if(viewModelCostDetailsOvertimeFeeJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelCostDetailsUnimpededTotalCostJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("(") + (viewModelOvertimeExpressionJavaLangStringViewModelOvertimeExpression)
                viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee = ("(") + (viewModelOvertimeExpressionJavaLangStringViewModelOvertimeExpression);
                // read ("") + (viewModelCostDetailsLimitPrice == null ? ("0.00") : (viewModelCostDetailsLimitPrice))
                viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee1 = ("") + (((viewModelCostDetailsLimitPrice) == (null)) ? ("0.00") : (viewModelCostDetailsLimitPrice));
            // read (viewModelCostDetailsOvertimeFeeJavaLangObjectNull ? ("0.00") : (viewModelCostDetailsOvertimeFee)) + (" 元")
            viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToString = ((viewModelCostDetailsOvertimeFeeJavaLangObjectNull) ? ("0.00") : (viewModelCostDetailsOvertimeFee)) + (" 元");
            // read ("") + (viewModelCostDetailsUnimpededTotalCostJavaLangObjectNull ? ("-") : (viewModelCostDetailsUnimpededTotalCost))
            viewModelCostDetailsUnimpededTotalCostJavaLangObjectNullViewModelCostDetailsUnimpededTotalCostDoubleToString = ("") + ((viewModelCostDetailsUnimpededTotalCostJavaLangObjectNull) ? ("-") : (viewModelCostDetailsUnimpededTotalCost));

                // read (("(") + (viewModelOvertimeExpressionJavaLangStringViewModelOvertimeExpression)) + (")")
                viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee = (viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee) + (")");
                // read (("") + (viewModelCostDetailsLimitPrice == null ? ("0.00") : (viewModelCostDetailsLimitPrice))) + (" 元")
                viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee1 = (viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee1) + (" 元");
        }
        // The adapter is rebound only when setAdapter ran or on a full invalidate (0x2|0x8). A
        // LiveData update never touches the RecyclerView's adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewBindings.bindAdapter(this.rvCostDetails, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tvDateScope receives totalDate directly, so with no bean it gets a null text, which
            // TextView shows as empty. TextViewBindingAdapter.setText skips the update when the
            // new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateScope, viewModelCostDetailsUnimpededTotalCostJavaLangObjectNullViewModelCostDetailsUnimpededTotalCostDoubleToStringViewModelCostDetailsTotalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitFeeValue, viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTimeFeeValue, viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupermarketMileage, viewModelCostDetailsOvertimeFeeJavaLangObjectNullViewModelCostDetailsOvertimeFeeDoubleToStringViewModelCostDetailsOvertimeFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFree, viewModelCostDetailsUnimpededTotalCostJavaLangObjectNullViewModelCostDetailsUnimpededTotalCostDoubleToString);
        }
    }
}
