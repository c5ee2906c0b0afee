/*
 * Binds the leasing company details layout to its base class. mapBindings finds seven views by id,
 * and the private constructor casts each one into the typed fields of the parent constructor and
 * then schedules one bind pass. The layout declares no variables and no observed fields, so the
 * dirty flags only track that first pass: invalidateAll sets them, hasPendingBindings reports
 * them, and executeBindings clears them under the same lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.BR;
import com.zalterix.vehicle.R;

/**
 * Maps the views of activity_leasing_company_details to the fields of ActivityLeasingCompanyDetailsBinding and keeps its variables.
 */
public class ActivityLeasingCompanyDetailsBindingImpl extends ActivityLeasingCompanyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot of the bindings array that the private constructor reads, so
        // the numbers here must match the casts below; slots 1 to 7 fill the parent's fields in
        // order.
        sViewsWithIds.put(R.id.attachmentFileView, 1);
        sViewsWithIds.put(R.id.pbSatisfySource, 2);
        sViewsWithIds.put(R.id.rlvOrderDetail, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvReamrkValue, 6);
        sViewsWithIds.put(R.id.tvSatisfySource, 7);
    }

    // one bit a variable, the next one for the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLeasingCompanyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested, one more than the highest index put above, so bindings[7] is
        // in range when the constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLeasingCompanyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.attachment.AttachmentFileView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        root.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // later. invalidateAll runs last, once every field is set, to schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, the single bit 0x1 marks the pending first pass. Replacing the
            // all-ones start value leaves only that bit for hasPendingBindings to see.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call reports false and nothing is stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observable change is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized block, so this 64-bit update
            // cannot interleave with invalidateAll. Clearing them is the method's only effect, and
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
