/*
 * Binds the pop_account_list layout. The constructor maps the view tree once, taking slot 0 as the
 * root CardView and slot 1 as rvAccount, then marks the binding dirty and asks for a rebind. A
 * dirty-flag word, read and written under the instance lock, records whether a bind pass is
 * pending. The layout has no variables, so a bind pass only clears that word.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopAccountListBindingImpl extends PopAccountListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rvAccount id goes to slot 1 because slot 0 holds the root, so mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvAccount, 1);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    /**
     * This starts at -1, with every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public PopAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout put on the root card after mapping has read it; setRootTag
        // then links the root view to this binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses. Any nonzero value makes
                // hasPendingBindings true until executeBindings runs.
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
        // Returns true for any variableId without storing the value; this class has no field that
        // could hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view gets a value, so clearing the flags under the lock is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
}
