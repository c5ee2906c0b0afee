/*
 * Concrete binding for the card holder layout, driven by three dirty bits: 0x1 for the card
 * holder, 0x2 for the click listener and 0x4 for invalidate-all. Each setter stores its value,
 * sets its bit under the lock, notifies listeners and schedules a rebind. executeBindings takes
 * and clears the flags, then applies only the groups whose masks match. The card holder group
 * (0x5) sets the selected holder text to the holder's content text and shows infoLabel only when
 * the holder is required. The listener group (0x6) hands the listener to CommonBindingAdapters for
 * the same text view. Views without expressions are only located and cast.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

import app.cardholder.RowSetting;

public class CustomCardholderLayoutBindingImpl extends CustomCardholderLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the info label and the selected holder text, are bound views with no id
        // entry, so only slots 3 to 7 appear here.
        sViewsWithIds.put(R.id.textView150, 3);
        sViewsWithIds.put(R.id.payMethodGroup, 4);
        sViewsWithIds.put(R.id.personalRadio, 5);
        sViewsWithIds.put(R.id.unitRadio, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomCardholderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CustomCardholderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is line, 4 the radio group, 5 and 6 the two radio buttons, 3 the header, 1 the
        // info label and 2 the selected holder text.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two bound views have their tags cleared after mapping.
        this.infoLabel.setTag(null);
        this.selectedCardHolderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies inside both 0x5 and 0x6, so the first pass runs both groups even
                // before any variable is set.
                mDirtyFlags = 0x4L;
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
        // 28 selects the card holder and 14 the click listener, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (28 == variableId) {
            // A value of the wrong type throws ClassCastException.
            setCardHolder((RowSetting) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardHolder(@Nullable RowSetting RowData) {
        this.mCardHolder = RowData;
        synchronized(this) {
            // Bit 0x1 falls only under the mask 0x5, so setting a holder leaves the click binding
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        this.mClickListener = OnClick;
        synchronized(this) {
            // Bit 0x2 falls only under the mask 0x6, so only the click binding is redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Reading and clearing under one lock means a setter that runs during the bind sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardHolderContentText = null;
        RowSetting cardHolder = mCardHolder;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults survive when the holder is null: no text, required false, and therefore
        // GONE.
        int cardHolderIsRequiredViewVISIBLEViewGONE = 0;
        boolean cardHolderIsRequired = false;

        // For example, after setCardHolder alone the flags are 0x1. 0x1 & 0x5 is nonzero, so this
        // block runs, while 0x1 & 0x6 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null holder, neither getter is called and the defaults above stay.
                if (cardHolder != null) {
                    // read cardHolder.contentText
                    cardHolderContentText = cardHolder.getContentText();
                    // read cardHolder.isRequired()
                    cardHolderIsRequired = cardHolder.isRequired();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(cardHolderIsRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cardHolder.isRequired() ? View.VISIBLE : View.GONE
                cardHolderIsRequiredViewVISIBLEViewGONE = ((cardHolderIsRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so the views change only when fresh values
        // were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A holder with isRequired() true gives VISIBLE; false, or a null holder, gives GONE,
            // which also removes the label from layout.
            this.infoLabel.setVisibility(cardHolderIsRequiredViewVISIBLEViewGONE);
            // The holder's content text, or null when there is no holder, is passed on as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCardHolderText, cardHolderContentText);
        }
        // 0x6 covers the listener bit and invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes through CommonBindingAdapters.setOnSingleClickView rather than a
            // direct setOnClickListener call.
            CommonBindingAdapters.setOnSingleClickView(this.selectedCardHolderText, clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardHolder
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): cardHolder.required ? View.VISIBLE : View.GONE
        flag 4 (0x10L): cardHolder.required ? View.VISIBLE : View.GONE
    flag mapping end*/
}
