/*
 * Connects the views of the select-address dialog layout to the fields of
 * DialogSelectAddressBinding. The static table maps view ids to slots, and the constructor
 * resolves those slots from the inflated tree and passes them to the superclass. The remaining
 * methods manage one long of dirty bits. No layout variables are bound, so a rebind pass only
 * resets that value to zero.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class DialogSelectAddressBindingImpl extends DialogSelectAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot in the bindings array. Slot 0 is kept for the root view, so the
        // eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llArea, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAreaValue, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etDetailsAddress, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvAddressList, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvBtn, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 8);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 given to mapBindings is the array length: the root in slot 0 plus the eight table
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots in the superclass parameter order, not table order. For example,
        // btnOk is passed first but sits in slot 8, and the toolbar is passed seventh from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag so the library can tag the root with this
        // binding. invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, so any nonzero value means a pass is still pending.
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
        // Accepts every variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * There are no expressions to evaluate, so a pass consists only of clearing the flags under
     * the same lock that sets them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
