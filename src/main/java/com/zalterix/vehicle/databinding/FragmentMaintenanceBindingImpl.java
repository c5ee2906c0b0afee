/*
 * Concrete maintenance binding: it finds the 23 views by id and accepts the adapter and view-model
 * variables, but no view reads them. The constructor maps the tree into a 24-slot array, passes
 * the slots to the parent in its parameter order, clears the root tag and calls invalidateAll.
 * setVariable sends id 1 to setAdapter and id 38 to setViewModel, and each setter only stores its
 * field. executeBindings only resets the flags, so hasPendingBindings is false after the first
 * pass.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.MaintenanceAdapter;
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceViewModel;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1–23 hold the named views and index 0 is the root. tvSearch and tvType take
        // their ids from com.zalterix.vehicle.hainan.R, the rest from com.zalterix.vehicle.R. An id that
        // does not match the inflated tree leaves that slot null.
        sViewsWithIds.put(R.id.maintenanceToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.ivMessage, 4);
        sViewsWithIds.put(R.id.tvEmMessageCount, 5);
        sViewsWithIds.put(R.id.maintenanceTab, 6);
        sViewsWithIds.put(R.id.llSelectItem, 7);
        sViewsWithIds.put(R.id.llMaintenanceType, 8);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvType, 9);
        sViewsWithIds.put(R.id.ctvType, 10);
        sViewsWithIds.put(R.id.llWholeStates, 11);
        sViewsWithIds.put(R.id.tvSelectStates, 12);
        sViewsWithIds.put(R.id.ctvSelectStates, 13);
        sViewsWithIds.put(R.id.llType, 14);
        sViewsWithIds.put(R.id.tvUseCar, 15);
        sViewsWithIds.put(R.id.ctvUseCar, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.rvOrderList, 18);
        sViewsWithIds.put(R.id.lineBottom, 19);
        sViewsWithIds.put(R.id.llButton, 20);
        sViewsWithIds.put(R.id.btnApply, 21);
        sViewsWithIds.put(R.id.btnRegister, 22);
        // flMask takes the highest slot, 23, which sets the array size of 24 used below.
        sViewsWithIds.put(R.id.flMask, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root in slot 0 plus slots 1 to 23 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order. For example, btnApply comes from slot
        // 21, rvOrderList from slot 18 and maintenanceToolbar from slot 1. A cast that does not
        // match the layout's view throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings set, so the tag does not stay on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag from the mapping; the adapter and view-model bits, 0x1
                // and 0x2, are never set in this class.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 38 return false, so the caller knows this layout has no such
        // variable; an object of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAdapter((MaintenanceAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MaintenanceAdapter Adapter) {
        // Only stores the reference that getAdapter returns; no view reads it in executeBindings.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable MaintenanceViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; no view reads it in
        // executeBindings.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered; the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock, which ends the pending state that invalidateAll
            // set; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
