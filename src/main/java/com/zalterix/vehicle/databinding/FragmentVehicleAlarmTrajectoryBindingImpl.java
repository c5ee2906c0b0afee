/*
 * Concrete binding for the trajectory layout. It resolves seven view slots, hands six of them to
 * FragmentVehicleAlarmTrajectoryBinding, and binds the click handler to both text links.
 * setClickHandler sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags
 * and, when either bit is set, applies the handler through
 * CommonBindingAdapters.setOnSingleClickView.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.binding.CommonBindingAdapters;

public class FragmentVehicleAlarmTrajectoryBindingImpl extends FragmentVehicleAlarmTrajectoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the views without bindings appear here, at slots 3 to 6. The root in slot 0 and the
        // two text views in slots 1 and 2 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarmTrajectoryToolbar, 3);
        sViewsWithIds.put(R.id.alarmMap, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flow, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineView, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleAlarmTrajectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound text views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleAlarmTrajectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Slot 2 is moreAlarmText and slot 1 is moreTrajectoryText,
        // which is why the last two arguments look swapped.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.VehicleMapView) bindings[4]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views had tags for mapBindings to find them; those tags are cleared once the
        // views are held in fields.
        this.moreAlarmText.setTag(null);
        this.moreTrajectoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidation and is covered by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (14 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0 marks the handler as changed, and notifyPropertyChanged(14) uses the same id
            // that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0x3 covers both the handler flag and full invalidation. After the first pass, a later
        // setClickHandler sets 0x1, and 0x1 & 0x3 is nonzero, so both links are updated again.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to both text views, so it must tell them apart by the clicked
            // view.
            CommonBindingAdapters.setOnSingleClickView(this.moreAlarmText, clickHandler);
            CommonBindingAdapters.setOnSingleClickView(this.moreTrajectoryText, clickHandler);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
