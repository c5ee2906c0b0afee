/*
 * Turns the bound card into three texts: card number, balance with a suffix, and vehicle number.
 * The constructor fills an eight-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are
 * the bound TextViews found by tag, and slots 4 to 7 are the views found by id. setCard and
 * invalidateAll raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits, reads the card's values once, and writes them when
 * either bit was set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OilViceCard;

public class ItemSecondaryCardLayoutBindingImpl extends ItemSecondaryCardLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are mapped by id to the slots after the bound ones. These slot
        // numbers must match the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView144, 4);
        sViewsWithIds.put(R.id.textView146, 5);
        sViewsWithIds.put(R.id.btnSecondary, 6);
        sViewsWithIds.put(R.id.textView148, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSecondaryCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSecondaryCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the card is not observed for internal changes and is
        // refreshed only through setCard or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three bound TextViews carry binding tags to clear; the views mapped by id are
        // left as they are.
        this.textView145.setTag(null);
        this.textView147.setTag(null);
        this.textView149.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the full-refresh bit 0x2.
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
        // 9 is the card variable's id. Other ids return false.
        if (9 == variableId) {
            setCard((com.zalterix.vehicle.model.bean.OilViceCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable OilViceCard Item) {
        this.mCard = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear at once, but the texts change only when the scheduled pass runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a concurrent setCard from
            // being lost; it simply schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBalanceJavaLangString2 = null;
        com.zalterix.vehicle.model.bean.OilViceCard card = mCard;
        java.lang.String cardBalanceJavaLangString = null;
        java.lang.String vehicleNum = null;
        java.lang.String cardNo = null;

        // Java string concatenation turns a null balance into the text "null" before the suffix.
        // For example, balance "150" gives "150" plus the suffix, and a null card gives "null"
        // plus the suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, card number, balance and vehicle number all stay null.
                if (card != null) {
                    // read card.cardBalance
                    cardBalanceJavaLangString = card.getCardBalance();
                    // read card.vehicleNum
                    vehicleNum = card.getVehicleNum();
                    // read card.cardNo
                    cardNo = card.getCardNo();
                }


                // read card.cardBalance + "元"
                cardBalanceJavaLangString2 = (cardBalanceJavaLangString) + ("元");
        }
        // Runs only when the card changed or a full refresh was asked for; otherwise the three
        // views keep their earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, cardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView147, cardBalanceJavaLangString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView149, vehicleNum);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
