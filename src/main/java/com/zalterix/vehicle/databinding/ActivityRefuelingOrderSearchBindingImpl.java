/*
 * Fills in the search screen binding by resolving its eleven-slot view array from the root and
 * passing the ten typed views up to the abstract binding. The layout declares no variables, so
 * setVariable, onFieldChange and executeBindings touch no view. The only state is the lock-guarded
 * dirty bit. The constructor sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRefuelingOrderSearchBindingImpl extends ActivityRefuelingOrderSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the ConstraintLayout root and is left out here. The toolbar, etSearch
        // and tvSearch ids come from com.zalterix.vehicle.hainan.R, the other seven from
        // com.zalterix.vehicle.R.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvSearch, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.searchTypeTab, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvOrderList, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.searchRefuelingLayer, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSearchRecording, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivClearSearchRecords, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvSearchRecords, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = -1;
    public ActivityRefuelingOrderSearchBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 covers slots 0 to 10; adding a view to the table needs this count raised to its new
        // top slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 11, sIncludes,
                sViewsWithIds));
    }
    public ActivityRefuelingOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // Argument order follows the superclass constructor. For example, ivClearSearchRecords, in
        // slot 9, is the second view passed, and rvSearchRecords, in slot 10, is the fifth. A
        // wrong slot here would fail on the cast or would hand over the wrong view of a matching
        // type.
        super(bindingComponent, root, 0
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]

                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]

                , (androidx.recyclerview.widget.RecyclerView) bindings[6]

                , (androidx.recyclerview.widget.RecyclerView) bindings[10]

                , (androidx.constraintlayout.helper.widget.Layer) bindings[7]

                , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[4]

                , (androidx.appcompat.widget.Toolbar) bindings[1]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]

        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared on the root found in slot 0; setRootTag then ties this binding to the
        // view that was passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole binding pass, because no expressions are bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
