/*
 * Concrete binding for the task item that copies a TaskBean's fields into a checkbox and four text
 * views. setTask stores the bean, sets flag 0x1 and schedules a rebind. invalidateAll sets flag
 * 0x2. executeBindings snapshots and clears the flags under the lock, then rewrites the views when
 * either bit is set. After construction, every read and write of mDirtyFlags in this class happens
 * inside synchronized(this).
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskLayoutBindingImpl extends ItemTaskLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline and one text view, which carry no expressions, are found by id, at
        // slots 6 and 7. Slots 1 to 5 hold the views with expressions, which mapBindings finds by
        // the binding tags data binding puts on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline3, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView32, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags were needed only to locate these views during mapBindings, so each is
        // reset to null once mapping is done.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskName.setTag(null);
        this.driverInfo.setTag(null);
        this.driverPhone.setTag(null);
        this.vehicleNumColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It discards the initial all-ones value and any pending
                // 0x1, since 0x2 alone already makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from setTask (0x1) or invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to setTask; the cast throws ClassCastException if something other
        // than a TaskBean is passed.
        if (9 == variableId) {
            setTask((com.zalterix.vehicle.model.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.zalterix.vehicle.model.bean.TaskBean task) {
        this.mTask = task;
        synchronized(this) {
            // Setting bit 0x1 is what makes the next executeBindings rewrite the views;
            // requestRebind then schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 9, the same id setVariable accepts for the task.
        notifyPropertyChanged(9);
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
            // The flags are copied and cleared in one locked step. A setTask that arrives during
            // this pass therefore sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean taskIsSelected = false;
        com.zalterix.vehicle.model.bean.TaskBean task = mTask;
        java.lang.String taskDriverPhone = null;
        java.lang.String taskTaskName = null;
        java.lang.String taskVehicleNum = null;
        java.lang.String taskVehicleNumJavaLangStringTaskCarColor = null;
        java.lang.String taskDriverName = null;
        java.lang.String taskCarColor = null;

        // The mask 0x3 covers both a new task (0x1) and a full invalidation (0x2); either one
        // means all five views are recomputed from the current mTask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task the getters are skipped, and the locals keep their defaults:
                // false for the selection and null for each string.
                if (task != null) {
                    // read task.driverPhone
                    taskDriverPhone = task.getDriverPhone();
                    // read task.taskName
                    taskTaskName = task.getTaskName();
                    // read task.isSelected()
                    taskIsSelected = task.isSelected();
                    // read task.vehicleNum
                    taskVehicleNum = task.getVehicleNum();
                    // read task.carColor
                    taskCarColor = task.getCarColor();
                    // read task.driverName
                    taskDriverName = task.getDriverName();
                }

                // read (task.vehicleNum) + ("-")
                taskVehicleNumJavaLangStringTaskCarColor = (taskVehicleNum) + ("-");
                // read (task.driverName) + (" | ")
                taskDriverName = (taskDriverName) + (" | ");
                // read ((task.vehicleNum) + ("-")) + (task.carColor)
                taskVehicleNumJavaLangStringTaskCarColor = (taskVehicleNumJavaLangStringTaskCarColor) + (taskCarColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state mirrors task.isSelected() at bind time. A later selection change
            // shows only after another setTask or invalidateAll.
            this.checkBox.setChecked(taskIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskTaskName);
            // The driver text is the name followed by " | ", for example a driver named Li gives
            // "Li | ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverInfo, taskDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhone, taskDriverPhone);
            // Number and colour are joined with a dash, for example number AB123 and colour blue
            // give "AB123-blue".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNumColor, taskVehicleNumJavaLangStringTaskCarColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
