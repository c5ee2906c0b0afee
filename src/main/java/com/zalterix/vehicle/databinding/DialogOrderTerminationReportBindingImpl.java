/*
 * Provides the concrete termination report binding, which locates views and binds no data. The
 * static map gives each of twelve view ids a slot. The constructor collects them into a 13-slot
 * array and hands them to the parent. invalidateAll then sets the single dirty bit, which
 * executeBindings later clears without updating any view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class DialogOrderTerminationReportBindingImpl extends DialogOrderTerminationReportBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 12 follow the layout ids; slot 0 is the root.
        sViewsWithIds.put(R.id.ivCloseFlag, 1);
        sViewsWithIds.put(R.id.tvReportReason, 2);
        sViewsWithIds.put(R.id.rgTerminationType, 3);
        sViewsWithIds.put(R.id.rbCarDamage, 4);
        sViewsWithIds.put(R.id.rbInsufficientCharge, 5);
        sViewsWithIds.put(R.id.rbOther, 6);
        sViewsWithIds.put(R.id.llAppraiseEdit, 7);
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.etText, 9);
        sViewsWithIds.put(R.id.tvTextCount, 10);
        // This id comes from com.zalterix.vehicle.hainan.R.id, the same id table as R.id. The
        // layout's cancel button must carry that id, or slot 11 stays empty.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnCancel, 11);
        sViewsWithIds.put(R.id.btnReport, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOrderTerminationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped views. A slot whose id is not found in the
        // layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogOrderTerminationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slots 11 and 12 come
        // first for the cancel and report buttons, then 9, 1, 8 and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the sole flag; it keeps hasPendingBindings true until the next pass.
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

    /**
     * Every id reports success though nothing is stored, as there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked (the local field count passed to super is 0), so this never
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no expression updates any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
