/*
 * Fills one oil-card row from an OilCardMapper. setOilCardMapper stores the mapper and marks it
 * dirty, and requestRebind schedules executeBindings. executeBindings then reads the mapper,
 * derives display strings, and writes six text views plus one visibility. The views are found once
 * in the constructors, where a 13-slot array from mapBindings is cast into the superclass fields.
 * Pending work lives in mDirtyFlags under the instance lock: setters and invalidateAll add bits,
 * and executeBindings takes and clears them in one synchronized step, so a change made during a
 * pass waits for the next one.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOilCardRvBindingImpl extends ItemOilCardRvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 go to views reached by id, while slots 0 to 6 hold the root and the views
        // that executeBindings writes. Each index here must match the cast order in the
        // three-argument constructor.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOilCardNoKey, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.imgDetails, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCardholderKey, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCardUnitKey, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvBindVehicleKey, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOilCardAmountKey, 12);
    }

    public ItemOilCardRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 through 12, so adding a view means raising this number
        // and the id table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemOilCardRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Only the root layout and the six views that executeBindings writes have their tags
        // cleared; the id-mapped views are left as they are.
        this.clOilCardRoot.setTag(null);
        this.bindVehicleValueText.setTag(null);
        this.cardUnitValueText.setTag(null);
        this.cardHolderNameText.setTag(null);
        this.oilCardAmountValueText.setTag(null);
        this.oilCardNoValueText.setTag(null);
        this.showViceCardText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to just 0x2,
        // and the first pass binds every view even before a mapper is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced by
                // the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters write under, so a bit set on another
        // thread is not missed.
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
        // Only variable id 9 maps to the mapper; any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setOilCardMapper((com.zalterix.vehicle.model.bean.OilCardMapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOilCardMapper(@Nullable com.zalterix.vehicle.model.bean.OilCardMapper Item) {
        this.mOilCardMapper = Item;
        synchronized(this) {
            // Bit 0x1 marks the mapper as changed, and executeBindings treats it exactly like 0x2
            // through the 0x3 mask.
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
            // Copying and zeroing in one locked block means a setter called during the rest of
            // this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.OilCardMapper oilCardMapper = mOilCardMapper;
        java.lang.String oilCardMapperEnterpriseName = null;
        java.lang.String oilCardMapperShowVehicleNumText = null;
        java.lang.String oilCardMapperCardHolder = null;
        java.lang.String cardHolderNameTextCardHolderAndJavaLangStri = null;
        java.lang.String oilCardMapperCardNo = null;
        int showViceCardTextVISIBLEViewGONE = 0;
        java.lang.String oilCardMapperCardHoldType = null;
        boolean oilCardMapperCardHoldTypeEqualsOne = false;
        java.lang.String oilCardMapperCardType = null;
        boolean oilCardMapperCardTypeEqualsOne = false;
        java.lang.String oilCardMapperCardBalance = null;
        java.lang.String oilCardMapperCardBalanceYuanString = null;
        java.lang.String showViceCardTextTextCardHolder = null;

        // The 0x3 mask is true after a mapper change (0x1) or a full refresh (0x2); with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mapper every read value stays null. Both TextUtils.equals checks
                // then give false, the amount becomes "null元", the holder text becomes the fixed
                // 单位持卡 label, and the link view is hidden.
                if (oilCardMapper != null) {
                    // read oilCardMapper.cardHoldType
                    oilCardMapperCardHoldType = oilCardMapper.getCardHoldType();
                    // read oilCardMapper.cardType
                    oilCardMapperCardType = oilCardMapper.getCardType();
                    // read oilCardMapper.showVehicleNumText()
                    oilCardMapperShowVehicleNumText = oilCardMapper.showVehicleNumText();
                    // read oilCardMapper.cardNo
                    oilCardMapperCardNo = oilCardMapper.getCardNo();
                    // read oilCardMapper.cardBalance
                    oilCardMapperCardBalance = oilCardMapper.getCardBalance();
                    // read oilCardMapper.enterpriseName
                    oilCardMapperEnterpriseName = oilCardMapper.getEnterpriseName();
                }


                // read TextUtils.equals("1", oilCardMapper.cardHoldType)
                oilCardMapperCardHoldTypeEqualsOne = android.text.TextUtils.equals("1", oilCardMapperCardHoldType);
                // read TextUtils.equals(oilCardMapper.cardType, "1")
                oilCardMapperCardTypeEqualsOne = android.text.TextUtils.equals(oilCardMapperCardType, "1");
                // read oilCardMapper.cardBalance + "元"
                oilCardMapperCardBalanceYuanString = oilCardMapperCardBalance + "元";


                // Bits 0x4 and 0x8 record which branch of the hold-type test was taken; only 0x8
                // is read later, to decide whether cardHolder is fetched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(oilCardMapperCardHoldTypeEqualsOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Bits 0x10 to 0x80 record the card-type branch in the same way, but nothing below
                // reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(oilCardMapperCardTypeEqualsOne) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read TextUtils.equals(oilCardMapper.cardType, "1") ? "查看副卡" : "查看主卡"
                showViceCardTextTextCardHolder = ((oilCardMapperCardTypeEqualsOne) ? ("查看副卡") : ("查看主卡"));
                // read TextUtils.equals(oilCardMapper.cardType, "1") ? View.VISIBLE : View.GONE
                showViceCardTextVISIBLEViewGONE = ((oilCardMapperCardTypeEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the card holder is only read when the card is held by a person
        if ((dirtyFlags & 0x8L) != 0) {

                if (oilCardMapper != null) {
                    // read oilCardMapper.cardHolder
                    oilCardMapperCardHolder = oilCardMapper.getCardHolder();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.equals("1", oilCardMapper.cardHoldType) ? oilCardMapper.cardHolder : "单位持卡"
                cardHolderNameTextCardHolderAndJavaLangStri = ((oilCardMapperCardHoldTypeEqualsOne) ? (oilCardMapperCardHolder) : ("单位持卡"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven writes happen together whenever either trigger bit is set, and null values
            // are passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindVehicleValueText, oilCardMapperShowVehicleNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardUnitValueText, oilCardMapperEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderNameText, cardHolderNameTextCardHolderAndJavaLangStri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oilCardAmountValueText, oilCardMapperCardBalanceYuanString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oilCardNoValueText, oilCardMapperCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showViceCardText, showViceCardTextTextCardHolder);
            this.showViceCardText.setVisibility(showViceCardTextVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
