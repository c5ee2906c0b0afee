/*
 * Binds one LeaveBean to a list row that shows a title, a leave type, start, end and creation
 * times, an avatar and a status view. setLeave stores the bean and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2. Both request a rebind. executeBindings later takes and clears the
 * bits under the lock and pushes the derived strings into the views. Bit 0x2 alone also sets the
 * status view to the constant 3, so swapping the bean never touches the status.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;

public class ItemHistoryLeaveProcessedLayoutBindingImpl extends ItemHistoryLeaveProcessedLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryLeaveProcessedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 8 views at indices 0 to 7,
        // which the next constructor casts in a fixed order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHistoryLeaveProcessedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // react to. Index 0 is the root layout, and indices 1 to 7 become the superclass views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zalterix.vehicle.view.LeaveStatusView) bindings[7]
            , (com.hyphenate.easeui.widget.AvatarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings matched on, which leaves the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.leaveTypeText.setTag(null);
        this.startTimeText.setTag(null);
        this.createTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.statusView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Schedules the first bind while mLeave is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value becomes bit 0x2
                // only. That value still passes both the 0x3 check and the 0x2 check in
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
        if (9 == variableId) {
            setLeave((com.zalterix.vehicle.model.bean.LeaveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeave(@Nullable com.zalterix.vehicle.model.bean.LeaveBean Leave) {
        this.mLeave = Leave;
        synchronized(this) {
            // Bit 0x1 marks only the bean as changed. executeBindings then refreshes the texts and
            // the avatar but skips the status view, whose check needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and zeroed under the lock, so a setLeave that runs during this pass
        // sets a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.LeaveBean leave = mLeave;
        java.lang.String leaveLeaveTypeName = null;
        java.lang.String leaveCreateTime = null;
        java.lang.String endTimeLabel = null;
        java.lang.String startTimeLabel = null;
        java.lang.String leaveName = null;
        java.lang.String leaveEndTime = null;
        java.lang.String leaveTypeLabel = null;
        java.lang.String leaveStartTime = null;
        java.lang.String titleLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter is skipped. The labels below then concatenate
                // null, which Java writes as the text null, and the avatar receives a null name.
                if (leave != null) {
                    // read leave.endTime
                    leaveEndTime = leave.getEndTime();
                    // read leave.name
                    leaveName = leave.getName();
                    // read leave.startTime
                    leaveStartTime = leave.getStartTime();
                    // read leave.leaveTypeName
                    leaveLeaveTypeName = leave.getLeaveTypeName();
                    // read leave.formCreateTime()
                    leaveCreateTime = leave.formCreateTime();
                }


                // label texts built from the leave fields
                endTimeLabel = "\u7ed3\u675f\u65f6\u95f4\uff1a"             +leaveEndTime;
                // The name comes first and a fixed literal suffix follows. The other three labels
                // put a fixed prefix before their value, so an end time V becomes prefix + V.
                titleLabel = leaveName             + "\u63d0\u4ea4\u7684\u8bf7\u5047";
                startTimeLabel = "\u5f00\u59cb\u65f6\u95f4\uff1a"             +leaveStartTime;
                leaveTypeLabel = "\u8bf7\u5047\u7c7b\u578b\uff1a"             +leaveLeaveTypeName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTypeText, leaveTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, leaveCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, endTimeLabel);
            CommonBindingAdapters.setAvatar(this.avatarView, leaveName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The status is the constant 3 rather than a bean field, so it is set after
            // construction or invalidateAll and never by setLeave.
            CommonBindingAdapters.setLeaveStatus(this.statusView, 3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leave
        flag 1 (0x2L): null
    flag mapping end*/
}
