/*
 * Connects one inflated layout of 38 views to typed view fields, with no bound variables or
 * expressions. The static table maps each view id to a slot, and mapBindings fills an Object array
 * of 38 slots from the root view using that table. The three-argument constructor then casts each
 * slot into the field order of the parent class, keeping slot 0 as the root ConstraintLayout.
 * Dirty flags are read and written only under the instance lock, and executeBindings just clears
 * them because nothing is bound.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewCallPoliceScreenBindingImpl extends ViewCallPoliceScreenBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views from the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index in the bindings array; slot 0 is absent because it holds
     * the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id tvTitleSort lands in bindings[1], which the three-argument
        // constructor casts to AppCompatTextView and passes as the second-to-last view argument.
        sViewsWithIds.put(R.id.tvTitleSort, 1);
        sViewsWithIds.put(R.id.llSortA, 2);
        sViewsWithIds.put(R.id.tvCallPoliceTimeSort, 3);
        sViewsWithIds.put(R.id.tvHandleTimeSort, 4);
        sViewsWithIds.put(R.id.tvOfflineTimeSort, 5);
        sViewsWithIds.put(R.id.tvOfflineDurationSort, 6);
        sViewsWithIds.put(R.id.linAlarmA, 7);
        sViewsWithIds.put(R.id.tvTitleType, 8);
        sViewsWithIds.put(R.id.tvHasHandle, 9);
        sViewsWithIds.put(R.id.tvNotHandle, 10);
        sViewsWithIds.put(R.id.linAlarmB, 11);
        sViewsWithIds.put(R.id.llSubordinateUnits, 12);
        sViewsWithIds.put(R.id.tvSubordinateUnits, 13);
        sViewsWithIds.put(R.id.llSubordinateUnitsValue, 14);
        sViewsWithIds.put(R.id.tvSubordinateUnitsValue, 15);
        sViewsWithIds.put(R.id.ivClearSubordinateUnitsValue, 16);
        sViewsWithIds.put(R.id.linAlarmDept, 17);
        sViewsWithIds.put(R.id.llDept, 18);
        sViewsWithIds.put(R.id.tvDept, 19);
        sViewsWithIds.put(R.id.llDeptValue, 20);
        sViewsWithIds.put(R.id.tvDeptValue, 21);
        sViewsWithIds.put(R.id.ivClearDeptValue, 22);
        sViewsWithIds.put(R.id.linAlarmC, 23);
        sViewsWithIds.put(R.id.llHandlerUnits, 24);
        sViewsWithIds.put(R.id.tvHandlerUnitsKey, 25);
        sViewsWithIds.put(R.id.llHandlerUnitsValue, 26);
        sViewsWithIds.put(R.id.tvHandlerUnitsValue, 27);
        sViewsWithIds.put(R.id.ivClearHandlerUnitsValue, 28);
        sViewsWithIds.put(R.id.linAlarmD, 29);
        sViewsWithIds.put(R.id.llArea, 30);
        sViewsWithIds.put(R.id.tvAreaKey, 31);
        sViewsWithIds.put(R.id.llAreaValue, 32);
        sViewsWithIds.put(R.id.tvAreaValue, 33);
        sViewsWithIds.put(R.id.ivClearAreaValue, 34);
        sViewsWithIds.put(R.id.llBottom, 35);
        sViewsWithIds.put(R.id.btnReset, 36);
        // Slot 37 is the highest index, which is why mapBindings is asked for 38 slots.
        sViewsWithIds.put(R.id.btnOk, 37);
    }

    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Bit flags of bindings still to execute; -1 marks everything dirty
    public long dirtyFlags = -1;

    public ViewCallPoliceScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 must stay one more than the largest slot in sViewsWithIds, or indexing
        // bindings[37] in the other constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps the reset consistent with hasPendingBindings and invalidateAll,
        // which touch the same flags under the same lock.
        synchronized (this) {
            // No variables or expressions exist, so clearing the flags is all the work; afterwards
            // hasPendingBindings reports false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is -1 from the field initializer or
            // 1 from invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing here tells one binding apart from another.
            dirtyFlags = 1;
        }
        // Called outside the lock; it asks the base class to schedule a rebind pass that ends in
        // executeBindings.
        requestRebind();
    }

    /**
     * Ignores both arguments, stores nothing and reports true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero local fields are passed to the parent, so there are no observed fields and no change
     * ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewCallPoliceScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each following cast must match the parent constructor's
        // parameter order, with bindings[37] (btnOk) first and bindings[8] (tvTitleType) last. A
        // reordered cast still compiles when the types agree, yet it wires the wrong view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[37]
                , (androidx.appcompat.widget.AppCompatButton) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag(root) stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass clears the flags.
        invalidateAll();
    }

}
