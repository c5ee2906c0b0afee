/*
 * Binds the pop_dismissed_opinion layout. The constructor asks mapBindings for 10 slots: the root
 * CardView in slot 0 and the nine id-mapped views in slots 1 to 9. It casts each slot to its
 * field, then marks the binding dirty and asks for a rebind. The layout has no variables, so a
 * bind pass only clears the dirty flags, which are guarded by the instance lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopDismissedOpinionBindingImpl extends PopDismissedOpinionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are fixed here. tvTitle is 1, and the others run in layout order up to tvOk
        // at 9. The slot count of 10 passed to mapBindings must be the largest slot plus one.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitle, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clInput, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivEdit, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etText, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTextCount, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineHA, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineV, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOk, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    /**
     * This starts at -1, every bit set, so a pending bind is reported until invalidateAll sets it
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PopDismissedOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopDismissedOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // clInput is slot 2, etText is slot 4, and tvTitle comes last as slot 1. If a slot number
        // changes in the static map, the matching index here must change with it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's layout tag after mapping; setRootTag then links the root view to
        // this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit 0x1 keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the bind pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
