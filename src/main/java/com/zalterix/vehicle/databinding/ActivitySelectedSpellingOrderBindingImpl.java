/*
 * Builds the concrete binding by walking the root view once with mapBindings, which collects the
 * tagged root into slot 0 and each id in sViewsWithIds into its slot, 1 through 10. Each slot is
 * then cast into the matching typed field of the parent. The dirty-flag methods track only whether
 * a rebind is pending. invalidateAll sets the flag and schedules a rebind, and executeBindings
 * clears it. No variables or observable fields are bound, so executeBindings writes nothing into
 * the views.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class ActivitySelectedSpellingOrderBindingImpl extends ActivitySelectedSpellingOrderBinding {

    /**
     * Null because the layout merges in no included layouts with their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, tvOrderNo maps to 2, so bindings[2] is later
        // cast to AppCompatTextView and stored as tvOrderNo. Every slot from 1 to 10 appears
        // exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderNo, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRideTime, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineOther, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivScreening, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvUseCarOrderList, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.orderFilter, 10);
    }

    public ActivitySelectedSpellingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must be one more than the highest slot index, 10. A smaller size would
        // leave orderFilter's slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySelectedSpellingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnCancel is the first view parameter but comes from slot 8, and orderDrawer comes from
        // slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.zalterix.vehicle.ui.usecar.view.SpellingOrderView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag mapBindings used to recognise the root, before setRootTag stores this
        // binding on the root view so it can be found from that view again.
        this.orderDrawer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. This overwrites the all-ones
        // initial value of mDirtyFlags with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state tracked is whether anything is invalid.
                // The flag is set under the lock that hasPendingBindings and executeBindings also
                // use.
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
        // Reports any variable id as set and stores nothing, because this binding has no variable
        // fields to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since with a local field count of 0 no observable field can call
        // back into this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
