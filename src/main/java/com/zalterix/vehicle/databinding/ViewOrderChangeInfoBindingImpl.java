/*
 * Concrete binding for view_order_change_info that finds the layout's eleven views with ids and
 * passes them to the base class. mapBindings fills a twelve-slot array, with slot 0 the root
 * LinearLayoutCompat and slots 1 to 11 from sViewsWithIds. There are no variables or observed
 * fields; a single dirty bit set at construction is cleared by executeBindings, which writes
 * nothing.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.attachment.AttachmentFileView;

public class ViewOrderChangeInfoBindingImpl extends ViewOrderChangeInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are array slots; the constructor reorders them to the base class's parameter
        // order, so slot 11 becomes the first argument, attachmentView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStartTimeKey, 1);
        sViewsWithIds.put(R.id.tvStartTime, 2);
        sViewsWithIds.put(R.id.tvEndTime, 3);
        sViewsWithIds.put(R.id.tvUseCarDays, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvStartAddress, 5);
        sViewsWithIds.put(R.id.llWayToAddress, 6);
        sViewsWithIds.put(R.id.tvWayToAddress, 7);
        sViewsWithIds.put(R.id.tvEndAddress, 8);
        sViewsWithIds.put(R.id.rlCarReason, 9);
        sViewsWithIds.put(R.id.tvChangeReason, 10);
        sViewsWithIds.put(R.id.attachmentView, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public ViewOrderChangeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewOrderChangeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that id in the layout, otherwise
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (AttachmentFileView) bindings[11]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks the binding as pending until the first pass.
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
        // Accepts every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, as no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
