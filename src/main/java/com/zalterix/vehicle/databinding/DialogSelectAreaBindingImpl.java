/*
 * Fills the abstract select-area binding from the inflated dialog_select_area tree. Eleven ids map
 * to slots 1 to 11, and mapBindings collects the views into an array. The constructor casts each
 * slot to its field type, using the root itself as clRoot. The remaining methods keep a single
 * dirty value that is set on invalidation and cleared by an otherwise empty binding pass.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class DialogSelectAreaBindingImpl extends DialogSelectAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers give array positions and are unique within this table. Slot 0 belongs to
        // the root, which is not listed here.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvProvince, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
        sViewsWithIds.put(R.id.tvArea, 5);
        sViewsWithIds.put(R.id.rvProvinceList, 6);
        sViewsWithIds.put(R.id.rvCityList, 7);
        sViewsWithIds.put(R.id.rvDistrictList, 8);
        sViewsWithIds.put(R.id.rvSearchList, 9);
        sViewsWithIds.put(R.id.cvBtn, 10);
        sViewsWithIds.put(R.id.btnOk, 11);
    }

    public DialogSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: eleven ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor. clRoot comes from slot 0, so it is
        // the root view itself rather than a child looked up by id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // clRoot already holds the root, so its tag is cleared here before setRootTag attaches
        // this binding to root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value, since no variables are bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
