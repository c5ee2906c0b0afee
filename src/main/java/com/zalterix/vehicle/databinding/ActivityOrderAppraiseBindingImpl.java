/*
 * Concrete binding for the order appraisal layout; it declares no variables and observes no
 * fields. The constructor takes a 20-slot array from mapBindings, hands 19 views to the
 * superclass, keeps the root itself, and then queues one pass. executeBindings only clears the
 * flag, so no view is written from here. setVariable reports every ID as accepted without storing
 * anything, and onFieldChange never asks for a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.HiRatingBar;
import com.zalterix.vehicle.view.ToolbarLayout;

public class ActivityOrderAppraiseBindingImpl extends ActivityOrderAppraiseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x1; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayoutCompat and the 19 IDs fill slots 1 to 19, so mapBindings
        // is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAppraiseTitle, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKeyAppraise, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rbAppearance, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCarClean, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rbCarClean, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvServiceAttitude, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rbServiceAttitude, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvServiceQuality, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rbServiceQuality, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvEvaluationOpinions, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.scvTextShow, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderEvalText, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llAppraiseEdit, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivEdit, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etText, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTextCount, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvBtn, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 19);
    }

    public ActivityOrderAppraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation entry point; the three-argument constructor unpacks the array that mapBindings
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Only clears the pending flag, since no view depends on a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityOrderAppraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Arguments follow the superclass's parameter
        // order, so slots are not taken in sequence: btnOk comes from slot 19 and rbAppearance
        // from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[19]
            , (CardView) bindings[18]
            , (AppCompatEditText) bindings[16]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (HiRatingBar) bindings[4]
            , (HiRatingBar) bindings[6]
            , (HiRatingBar) bindings[8]
            , (HiRatingBar) bindings[10]
            , (NestedScrollView) bindings[12]
            , (ToolbarLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag on the root view from slot 0 before setRootTag links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always false: no slot is ever registered, so no observed change can arrive.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable ID and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

}
