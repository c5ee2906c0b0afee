/*
 * Binds the oil card dialog two ways: mItem's string is pushed into the edit text, and edits flow
 * back into the LiveData. One click listener is also shared by the confirm button and the cancel
 * image. Setters and LiveData callbacks OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings then takes and clears those bits in one step and applies only the
 * parts whose bits are set. Bit 0x1 stands for the item, 0x2 for the listener, and 0x4 for a full
 * refresh set by invalidateAll.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class DialogOilCardDistributionLayoutBindingImpl extends DialogOilCardDistributionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are the two text views found by id; slots 0 to 3 are the root and the
        // bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView114, 4);
        sViewsWithIds.put(R.id.textView155, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes, reads it back as a String, and stores it in
        // the LiveData; if no item is set, the edit is simply not stored.
        @Override
        public void onChange() {
            // Inverse of item.getValue()
            //         is item.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogOilCardDistributionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5, matching the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogOilCardDistributionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the LiveData at id 0; the casts must follow the superclass
        // parameter order, so slot 3 is the button, 2 the edit text and 1 the image.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.editText.setTag(null);
        this.imageCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must run every binding, including the text watcher that only the
        // full-refresh bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with flags 0x4, 0x4&0x5 and 0x4&0x6 are both nonzero, so the text and
                // the listener are applied, and 0x4&0x4 also installs the watcher.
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
        // 9 and 14 are the variable ids for item and onClick; any other id returns false to tell
        // the caller nothing was stored.
        if (9 == variableId) {
            setItem((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Item) {
        // Registers the new LiveData under local field 0, so its value changes come back through
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; other ids return false and cause no rebind.
                return onItemChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true marks the item dirty and lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made during
            // this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemGetValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemGetValue null, and that null is still passed to setText
                // below.
                if (item != null) {
                    // read item.getValue()
                    itemGetValue = item.getValue();
                }
        }
        // Both views receive the same listener, so a handler tells the two clicks apart by the
        // view it is given.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.btnConfirm, onClick);
            CommonBindingAdapters.setOnSingleClickView(this.imageCancel, onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemGetValue);
        }
        // The watcher is attached only on a full refresh, because bit 0x4 is set only by
        // invalidateAll and by the initial all-ones flags.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
