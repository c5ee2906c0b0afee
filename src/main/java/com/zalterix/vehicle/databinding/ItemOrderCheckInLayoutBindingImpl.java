/*
 * Shows one check-in record. setItem stores an OrderCheckInBean and marks it dirty, and
 * executeBindings turns its check-in type into one of two fixed labels and copies its time string
 * into the second text view. The two images come from the id table and the two text views from
 * tagged slots 1 and 2, in a five-slot array. Dirty bits are shared under the instance lock by
 * setItem, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderCheckInLayoutBindingImpl extends ItemOrderCheckInLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.appCompatImageView3, 3);
        // Slots 3 and 4 hold the icon and the status image, which executeBindings never writes.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.imageView10, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderCheckInLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, the two texts at 1 and 2, and the two images at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemOrderCheckInLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCheckInType.setTag(null);
        this.textCheckInTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even when no item
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 9 sets the item; any other id returns false without touching the flags.
        if (9 == variableId) {
            setItem((com.zalterix.vehicle.model.bean.OrderCheckInBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalterix.vehicle.model.bean.OrderCheckInBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item, and it triggers the same writes as a full refresh.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together lets a setItem call made mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.OrderCheckInBean item = mItem;
        java.lang.String itemCheckInTypeText = null;
        int itemCheckInType = 0;
        boolean itemCheckInTypeInt1 = false;
        java.lang.String itemCheckInTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves checkInType at 0 and the time null, so the row shows the
                // second label and passes null to the time view.
                if (item != null) {
                    // read item.checkInTime
                    itemCheckInTime = item.getCheckInTime();
                    // read item.checkInType
                    itemCheckInType = item.getCheckInType();
                }
            // read item.checkInType == 1
            itemCheckInTypeInt1 = (itemCheckInType) == (1);
            // Bits 0x4 and 0x8 record the branch taken, but nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCheckInTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.checkInType == 1 ? "入住打卡" : "离店打卡"
                itemCheckInTypeText = ((itemCheckInTypeInt1) ? ("入住打卡") : ("离店打卡"));


        }
        // Both texts are written together on either trigger bit; the image views keep whatever the
        // layout gave them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCheckInType, itemCheckInTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCheckInTime, itemCheckInTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
