/*
 * Maps the single-root attachment-file layout onto the fields declared by its abstract parent.
 * mapBindings fills an eight-element array, with the root in slot 0 and seven views found by the
 * id table in slots 1 to 7. The constructor casts the slots to the parent's parameter types, keeps
 * the root layout itself, tags the root and asks for a first binding pass. With no variables or
 * observed fields, the dirty flag only records that a pass is pending.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewCustomAttachmentFileBindingImpl extends ViewCustomAttachmentFileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these slots is not the parent's parameter order. For example, slot 5,
        // ivAttachmentIcon, is the first argument, and slot 1, llVHint, is the second.
        sViewsWithIds.put(R.id.llVHint, 1);
        sViewsWithIds.put(R.id.tvAttachmentTitle, 2);
        sViewsWithIds.put(R.id.tvRequired, 3);
        sViewsWithIds.put(R.id.tvAttachmentCountHint, 4);
        sViewsWithIds.put(R.id.ivAttachmentIcon, 5);
        sViewsWithIds.put(R.id.tvHTitle, 6);
        sViewsWithIds.put(R.id.rvAttachment, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ViewCustomAttachmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewCustomAttachmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never asks for a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root occupies slot 0 and is not in the id table, so it is cast here and not passed
        // to the parent.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending until executeBindings sets it back to 0.
                mDirtyFlags = 1L;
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
            // Returns true for every id and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
