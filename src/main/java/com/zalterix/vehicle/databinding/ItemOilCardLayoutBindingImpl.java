/*
 * Fills an oil card row from an OilCardMapper. setOilCardMapper or setVariable stores the mapper,
 * sets dirty bit 1 and schedules a rebind. executeBindings copies and clears mDirtyFlags under the
 * lock, reads the mapper's fields, and derives the holder text, balance text and two visibility
 * values. It then writes seven text views and two visibilities. A null mapper gives null text for
 * most views, the fixed holder label, a visible colour view and a hidden showViceCardText.
 */
package com.zalterix.vehicle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.OilCardMapper;

public class ItemOilCardLayoutBindingImpl extends ItemOilCardLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new mapper and bit 2 a full rebind. Branch bits are ORed only into the local
     * copy held by executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Views with ids but no expressions take the fixed slots 8 to 13 of the 14-slot bindings
        // array. Slots 0 to 7 hold the bound views, which the constructor clears the tags of.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView20, 8);
        sparseIntArray.put(com.zalterix.vehicle.R.id.imgDetails, 9);
        sparseIntArray.put(com.zalterix.vehicle.R.id.textView24, 10);
        sparseIntArray.put(com.zalterix.vehicle.R.id.textView241, 11);
        sparseIntArray.put(com.zalterix.vehicle.R.id.textView26, 12);
        sparseIntArray.put(com.zalterix.vehicle.R.id.textView30, 13);
    }

    public ItemOilCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemOilCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in ItemOilCardLayoutBinding's parameter order, so slot 1 becomes
        // carNumText and slot 2 enterpriseNameText. Any change to the layout's numbering must be
        // mirrored here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.clOilCardRoot.setTag(null);
        this.cardHolderText.setTag(null);
        this.vehicleNumText.setTag(null);
        this.balanceText.setTag(null);
        this.enterpriseNameText.setTag(null);
        this.carNumText.setTag(null);
        this.colorText.setTag(null);
        this.showViceCardText.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so the row shows the null-mapper defaults until a mapper is
        // set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, so bit 2 alone drives the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 is the same id that setOilCardMapper reports to notifyPropertyChanged. Other ids
        // are refused with false.
        if (9 != variableId) {
            return false;
        }
        setOilCardMapper((OilCardMapper) variable);
        return true;
    }

    @Override // com.zalterix.vehicle.databinding.ItemOilCardLayoutBinding
    public void setOilCardMapper(@Nullable OilCardMapper OilCardMapper) {
        // The mapper is stored outside the lock, so the pass that follows reads whichever mapper
        // was set last.
        this.mOilCardMapper = OilCardMapper;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags in the same locked step means a set made during the pass marks
            // the field again for another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        OilCardMapper oilCardMapper = this.mOilCardMapper;
        // bit 1: the mapper changed, bit 2: full rebind; higher bits record the branch each condition took
        long dataDirtyFlags = dirtyFlags & 3;
        String vehicleNum;
        String showViceCardLabel;
        String cardBalanceText;
        String cardNo;
        String carColor;
        String enterpriseName;
        int showViceCardVisibility;
        boolean cardHoldTypeOne;
        int carColorVisibility;
        if (dataDirtyFlags != 0) {
            String cardHoldType;
            String cardType;
            String cardBalance;
            if (oilCardMapper != null) {
                cardHoldType = oilCardMapper.getCardHoldType();
                cardType = oilCardMapper.getCardType();
                vehicleNum = oilCardMapper.getVehicleNum();
                cardNo = oilCardMapper.getCardNo();
                carColor = oilCardMapper.getCarColor();
                cardBalance = oilCardMapper.getCardBalance();
                enterpriseName = oilCardMapper.getEnterpriseName();
            } else {
                cardHoldType = null;
                cardType = null;
                cardBalance = null;
                vehicleNum = null;
                cardNo = null;
                carColor = null;
                enterpriseName = null;
            }
            // Both tests are TextUtils.equals comparisons, which treat null as unequal, so a null
            // code takes the non-"1" branch. The literal sits on opposite sides in the two calls,
            // which makes no difference to the result.
            cardHoldTypeOne = TextUtils.equals("1", cardHoldType);
            boolean cardTypeOne = TextUtils.equals(cardType, "1");
            // Appends one fixed character to the balance string, so "50" becomes "50" followed by
            // that character.
            cardBalanceText = cardBalance + "\u5143";
            if (dataDirtyFlags != 0) {
                // Bit 8 (holder type "1") is read later to decide whether getCardHolder is called.
                // Bits 4, 16, 32, 64, 128, 256 and 512 are recorded but not read again.
                if (cardHoldTypeOne) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (cardTypeOne) {
                    dirtyFlags |= 128 | 512;
                } else {
                    dirtyFlags |= 64 | 256;
                }
            }
            boolean carColorEmpty;
            // A null colour counts as not empty, so only an empty string hides the colour view. A
            // null colour leaves the view visible with null text.
            if (carColor != null) {
                carColorEmpty = carColor.isEmpty();
            } else {
                carColorEmpty = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (carColorEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Card type "1" picks the first fixed label and View.VISIBLE (0). Any other value
            // picks the second label and View.GONE (8), so that label is never seen.
            showViceCardLabel = cardTypeOne ? "\u67e5\u770b\u526f\u5361" : "\u67e5\u770b\u4e3b\u5361";
            showViceCardVisibility = cardTypeOne ? 0 : 8;
            carColorVisibility = carColorEmpty ? 8 : 0;
        } else {
            carColorVisibility = 0;
            showViceCardLabel = null;
            cardHoldTypeOne = false;
            showViceCardVisibility = 0;
            cardBalanceText = null;
            vehicleNum = null;
            cardNo = null;
            carColor = null;
            enterpriseName = null;
        }
        // The holder name is read only when bit 8 was set in this pass, and for any other holder
        // type the fixed label below replaces it. For example, holder type "1" with holder "X"
        // shows "X", while holder type "2" shows the fixed label.
        String cardHolder = (dirtyFlags & 8) != 0 && oilCardMapper != null ? oilCardMapper.getCardHolder() : null;
        long bindDirtyFlags = dirtyFlags & 3;
        if (bindDirtyFlags != 0) {
            if (!cardHoldTypeOne) {
                cardHolder = "\u5355\u4f4d\u6301\u5361";
            }
        } else {
            cardHolder = null;
        }
        // All views are written together whenever bit 1 or bit 2 is set; no view is updated on its
        // own.
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.cardHolderText, cardHolder);
            TextViewBindingAdapter.setText(this.vehicleNumText, vehicleNum);
            TextViewBindingAdapter.setText(this.balanceText, cardBalanceText);
            TextViewBindingAdapter.setText(this.enterpriseNameText, enterpriseName);
            TextViewBindingAdapter.setText(this.carNumText, cardNo);
            TextViewBindingAdapter.setText(this.colorText, carColor);
            this.colorText.setVisibility(carColorVisibility);
            TextViewBindingAdapter.setText(this.showViceCardText, showViceCardLabel);
            this.showViceCardText.setVisibility(showViceCardVisibility);
        }
    }
}
