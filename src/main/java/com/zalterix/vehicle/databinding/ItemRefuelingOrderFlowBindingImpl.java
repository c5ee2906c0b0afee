/*
 * Concrete binding for the refueling-order flow row. It maps the layout's root and eight child
 * views into a nine-slot array and passes the children to the abstract parent. It watches no
 * observable fields, and its setFlow only stores the value. executeBindings therefore writes to no
 * view and just clears the dirty flags.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.Flow;

public class ItemRefuelingOrderFlowBindingImpl extends ItemRefuelingOrderFlowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child is found by id, in slots 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivFlow, 2);
        sViewsWithIds.put(R.id.tvConnectionLine, 3);
        sViewsWithIds.put(R.id.tvFlowName, 4);
        sViewsWithIds.put(R.id.tvFlowContent, 5);
        sViewsWithIds.put(R.id.tvFlowTime, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineAsk, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineShow, 8);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRefuelingOrderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRefuelingOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange can return false in every case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, 0x2 and zero are the only values mDirtyFlags takes.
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
        // Id 6 is the flow variable; any other id returns false.
        if (6 == variableId) {
            setFlow((Flow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlow(@Nullable Flow Flow) {
        // Stores the value only, with no dirty bit, notification or rebind request, so nothing on
        // screen changes; getFlow returns the stored value.
        this.mFlow = Flow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
