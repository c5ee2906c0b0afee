/*
 * Builds the punch-in dialog binding from an inflated root. mapBindings walks the view tree and
 * places each view whose id appears in sViewsWithIds at its slot in a twelve-element array. The
 * array constructor casts those slots into the parent's positional parameters. The layout has no
 * variables, so the dirty-flag methods only record that a pass is pending, and executeBindings
 * clears it without touching any view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPunchinBindingImpl extends DialogPunchinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers pair with the casts in the array constructor. For example, btnPunchIn is
        // stored at 11 and read back as bindings[11] for the parent's first parameter. Changing a
        // slot here without changing that cast hands the wrong view to the parent, or throws
        // ClassCastException when the types differ.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitle, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flPhoto, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivPhoto, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivTakePhoto, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTakePhoto, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTakePhotoRequired, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemarkKey, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemarRequired, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etRemark, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvInputCount, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnPunchIn, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPunchinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, because slot 0 is taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPunchinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root itself. Its layout tag is cleared after mapping, and setRootTag then
        // stores this binding on the root for later bind calls.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag of this layout and stands for a full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
