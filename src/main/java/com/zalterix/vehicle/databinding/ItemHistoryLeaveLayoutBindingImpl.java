/*
 * Fills the history leave item from a LeaveBean: four labelled texts, a title built from the name,
 * the creation time, the status view and the avatar. setLeave, called directly or through
 * setVariable with id 9, stores the bean, sets dirty bit 0x1, notifies property 9 and requests a
 * rebind. executeBindings takes and clears the flags under a lock and reads each needed getter
 * once. It then builds the labelled strings by concatenation and pushes all values to the views in
 * one block. No observable fields are tracked, so changes inside the bean show only after setLeave
 * or invalidateAll is called again.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;

public class ItemHistoryLeaveLayoutBindingImpl extends ItemHistoryLeaveLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, each of the eight views is located by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryLeaveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHistoryLeaveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by view: 0 is the root ConstraintLayout, 1 the avatar, 2 the title, 3 the status,
        // 4 the leave type and 5 the start time. Slot 6 goes to endTimeText and slot 7 to
        // createTimeText, not the other way round.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zalterix.vehicle.view.LeaveStatusView) bindings[3]
            , (com.hyphenate.easeui.widget.AvatarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags now that each view is held in a field.
        this.titleText.setTag(null);
        this.leaveTypeText.setTag(null);
        this.startTimeText.setTag(null);
        this.createTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.statusView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so even without a leave the views show the label prefixes
        // followed by null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; after construction the flags are exactly 0x2 until
                // setLeave adds 0x1.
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
        // Other ids return false; a value for id 9 that is not a LeaveBean throws
        // ClassCastException from the cast.
        if (9 == variableId) {
            setLeave((com.zalterix.vehicle.model.bean.LeaveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeave(@Nullable com.zalterix.vehicle.model.bean.LeaveBean Item) {
        this.mLeave = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the local field count is 0 and nothing observable is
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock makes a setLeave that arrives during the pass set a fresh
            // bit for the next one.
            mDirtyFlags = 0;
        }
        int leaveLeaveStatus = 0;
        java.lang.String leaveDecodeLeaveStatus = null;
        java.lang.String leaveEndTime = null;
        java.lang.String stringValueOfLeaveEndTime = null;
        java.lang.String stringValueOfLeaveStartTime = null;
        java.lang.String leaveName = null;
        java.lang.String stringValueOfLeaveLeaveTypeName = null;
        com.zalterix.vehicle.model.bean.LeaveBean leave = mLeave;
        java.lang.String leaveFormCreateTime = null;
        java.lang.String leaveStartTime = null;
        java.lang.String leaveLeaveTypeName = null;
        java.lang.String stringValueOfLeaveName = null;

        // Either bit triggers the work. String concatenation turns null into the word null: a
        // leave whose endTime is null yields the end-time label followed by null, and a null name
        // puts null before the submission suffix in the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null leave, every getter result stays null and leaveLeaveStatus stays 0.
                if (leave != null) {
                    // read leave.decodeLeaveStatus()
                    leaveDecodeLeaveStatus = leave.decodeLeaveStatus();
                    // read leave.endTime
                    leaveEndTime = leave.getEndTime();
                    // read leave.leaveStatus
                    leaveLeaveStatus = leave.getLeaveStatus();
                    // read leave.startTime
                    leaveStartTime = leave.getStartTime();
                    // read leave.leaveTypeName
                    leaveLeaveTypeName = leave.getLeaveTypeName();
                    // read leave.name
                    leaveName = leave.getName();
                    // read leave.formCreateTime()
                    leaveFormCreateTime = leave.formCreateTime();
                }


                // read ("结束时间：") + (leave.endTime)
                stringValueOfLeaveEndTime = ("结束时间：") + (leaveEndTime);
                // read ("开始时间：") + (leave.startTime)
                stringValueOfLeaveStartTime = ("开始时间：") + (leaveStartTime);
                // read ("请假类型：") + (leave.leaveTypeName)
                stringValueOfLeaveLeaveTypeName = ("请假类型：") + (leaveLeaveTypeName);
                // read (leave.name) + ("提交的请假")
                stringValueOfLeaveName = (leaveName) + ("提交的请假");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTypeText, stringValueOfLeaveLeaveTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, stringValueOfLeaveStartTime);
            // createTimeText gets formCreateTime unchanged, with no label and possibly null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, leaveFormCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, stringValueOfLeaveEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfLeaveName);
            // statusView first gets the decodeLeaveStatus text, then setLeaveStatus receives the
            // raw status int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, leaveDecodeLeaveStatus);
            CommonBindingAdapters.setLeaveStatus(this.statusView, leaveLeaveStatus);
            // The avatar gets the raw, possibly null name, not the title string with the suffix
            // appended.
            CommonBindingAdapters.setAvatar(this.avatarView, leaveName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leave
        flag 1 (0x2L): null
    flag mapping end*/
}
