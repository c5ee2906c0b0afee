/*
 * Collects the views of an inflated layout into a 22-slot array using the id table below. It casts
 * each slot to its widget type and hands them to the abstract base class, which stores them as
 * fields. Nothing is bound, because there are no variables and no observable fields. The rebind
 * cycle only sets and clears a dirty flag: the constructor and invalidateAll raise it, and
 * executeBindings lowers it, always while synchronized on the instance.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class DialogWbAddMaterialsItemsBindingImpl extends DialogWbAddMaterialsItemsBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root llRoot and is not listed, which is why the slots here start at 1 and end
     * at 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivFlag's id is taken from com.zalterix.vehicle.hainan.R, while the rest come from
        // com.zalterix.vehicle.R. The numbers are slot indices.
        sViewsWithIds.put(R.id.ivFlag, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvWbProjectKey, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etWbName, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineA, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llUnitPrice, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPriceRequired, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etUnitPrice, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llCount, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCountRequired, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etCount, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llTotalAmount, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTotalAmount, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llDiscountMethod, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDiscountMethodValue, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llDiscountRate, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etDiscountRate, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvYhUnit, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvProjectPriceText, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRealAmount, 19);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineB, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 21);
    }

    /**
     * mapBindings fills an array of 22 slots from the tree under root. 22 is the largest slot, 21,
     * plus one, so adding a view to the table means raising this count too.
     */
    public DialogWbAddMaterialsItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogWbAddMaterialsItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: etCount is slot 10 yet comes
        // second, and etUnitPrice is slot 7 yet fourth. Because several arguments share a type, a
        // misplaced index compiles and binds the wrong view, while a wrong type throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the root's tag before setRootTag stores this binding on root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags
        // becomes 1 and a first pass is requested.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with bit 0, the only bit in use, then asks for a rebind outside the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from an invalidation until the next executeBindings, since both sides use the same
        // monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims success for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which matches the zero field count passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all this pass does; the views keep whatever the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
