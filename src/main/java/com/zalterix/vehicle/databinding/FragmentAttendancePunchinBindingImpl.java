/*
 * Connects the attendance punch-in layout's views to the binding fields by id. The layout has no
 * variables and no expressions to evaluate. The static table gives each id its slot in the
 * fifteen-element array that mapBindings fills, and the constructor casts each slot to the
 * matching parameter of the base constructor. With nothing to bind, setVariable never stores a
 * value, onFieldChange ignores every change, and executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class FragmentAttendancePunchinBindingImpl extends FragmentAttendancePunchinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 14 hold the views found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ivUserAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvUnitOrDeptName, 4);
        sViewsWithIds.put(R.id.rvPunchInTime, 5);
        sViewsWithIds.put(R.id.llPunchInTime, 6);
        sViewsWithIds.put(R.id.tvPunchInStatus, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.tvHint, 9);
        sViewsWithIds.put(R.id.tvCurrentDate, 10);
        sViewsWithIds.put(R.id.llPunchInLocation, 11);
        sViewsWithIds.put(R.id.ivPunchInRangeStatus, 12);
        sViewsWithIds.put(R.id.tvCurrentAddress, 13);
        sViewsWithIds.put(R.id.llNotOpenGps, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentAttendancePunchinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentAttendancePunchinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.hyphenate.easeui.widget.AvatarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to locate the root during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so that the first pass runs even though it has nothing to push.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does; after it, hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
