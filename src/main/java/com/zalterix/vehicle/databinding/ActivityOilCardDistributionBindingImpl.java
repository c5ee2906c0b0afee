/*
 * Fills the oil card distribution screen: the adapter set on the binding goes to the
 * secondary-card RecyclerView, and the details bean's card number and balance go into two text
 * views. No observable is watched, so only setter calls and invalidateAll schedule work.
 * setAdapter and setOilCardDetails set dirty bits and request a rebind. executeBindings copies and
 * clears those bits under the lock and refreshes just the parts whose bits are set. The view model
 * is stored but never read while binding.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean;
import com.zalterix.vehicle.ui.recommend.gas.OilCardDistributionViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.binding.RecyclerViewBindings;

public class ActivityOilCardDistributionBindingImpl extends ActivityOilCardDistributionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 4 to 9; slots 1 to 3 are the two bound text views and the
     * RecyclerView, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout9, 4);
        sViewsWithIds.put(R.id.lineOne, 5);
        sViewsWithIds.put(R.id.flow3, 6);
        sViewsWithIds.put(R.id.textView140, 7);
        sViewsWithIds.put(R.id.textView142, 8);
        sViewsWithIds.put(R.id.lineTwo, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityOilCardDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 10-slot array, indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityOilCardDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no watched fields. The casts
        // require the layout to keep these view types at these slots.
        super(bindingComponent, root, 0
            , (Flow) bindings[6]
            , (View) bindings[5]
            , (View) bindings[9]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ToolbarLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryCardRecyclerView.setTag(null);
        this.textView141.setTag(null);
        this.textView143.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super() returns, so invalidateAll's 0x8
        // replaces the all-ones start value before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both the adapter mask 0x9 and the details mask 0xc, so
                // invalidating refreshes everything.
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
        // Ids 1, 38 and 13 go to their setters; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.OilCardDistributionViewModel) variable);
        }
        else if (13 == variableId) {
            setOilCardDetails((com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is only in the 0x9 mask, so a new adapter re-sets the RecyclerView adapter
            // without touching the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOilCardDetails(@Nullable OilCardDetailsBean OilCardInfo) {
        this.mOilCardDetails = OilCardInfo;
        synchronized(this) {
            // Bit 0x4 is only in the 0xc mask, so new details refresh the two texts but not the
            // RecyclerView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OilCardDistributionViewModel ViewModel) {
        // There is no dirty bit and no rebind request, so a new view model by itself changes
        // nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never leads to a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter adapter = this.mAdapter;
        OilCardDetailsBean oilCardDetails = this.mOilCardDetails;
        // For example, a setOilCardDetails call alone gives dirtyFlags 0x4. Then 0x4 & 0x9 is 0,
        // so the adapter is skipped, while 0x4 & 0xc is 0x4, so the texts are updated.
        long adapterDirty = dirtyFlags & 0x9L;
        String oilCardDetailsCardBalance = null;
        long detailsDirty = dirtyFlags & 0xcL;
        String oilCardDetailsCardNo;
        if (detailsDirty != 0L) {
                if (oilCardDetails != null) {
                    // read oilCardDetails.getCardNo()
                    oilCardDetailsCardNo = oilCardDetails.getCardNo();
                    // read oilCardDetails.getCardBalance()
                    oilCardDetailsCardBalance = oilCardDetails.getCardBalance();
                } else {
                    oilCardDetailsCardNo = null;
                }
                // The suffix is appended even when details or the balance are null, so the text
                // then reads null followed by the suffix, with no space before it.
                oilCardDetailsCardBalance = oilCardDetailsCardBalance + "\u5143";
        } else {
            // Never applied, because the texts are only set under the same 0xc mask.
            oilCardDetailsCardNo = null;
        }
        if (adapterDirty != 0L) {
            RecyclerViewBindings.setRecyclerAdapter(this.secondaryCardRecyclerView, adapter);
        }
        if (detailsDirty != 0L) {
            // Balance goes to textView141 (slot 1) and card number to textView143 (slot 2).
            TextViewBindingAdapter.setText(this.textView141, oilCardDetailsCardBalance);
            TextViewBindingAdapter.setText(this.textView143, oilCardDetailsCardNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
