/*
 * Concrete binding that keeps alarmNameText in step with the title variable using two dirty bits:
 * 0x1 for a title change and 0x2 for invalidate-all. setTitle, or setVariable with id 31, stores
 * the value, sets its bit under the object lock, notifies listeners and asks for a rebind.
 * executeBindings then takes the flags under the same lock and writes the title into the text view
 * when either bit is set. The other views are only located and cast in the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class CustomAlarmTypeSelectedLayoutBindingImpl extends CustomAlarmTypeSelectedLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 4 have id entries. Slot 1, the name text, is a bound view and has none
        // here.
        sViewsWithIds.put(R.id.typeGroupLayout, 2);
        sViewsWithIds.put(R.id.tvAlarmCount, 3);
        sViewsWithIds.put(R.id.imLine, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CustomAlarmTypeSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CustomAlarmTypeSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the line image, 3 the count text, 1 the name text and 2 the group layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name text is the one bound view, so its tag is cleared once mapping is done.
        this.alarmNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L. Because executeBindings tests the mask 0x3L, this bit alone is
                // enough to refresh the text.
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
        // 31 is the id this binding matches here and passes to notifyPropertyChanged for the
        // title; any other id leaves the binding unchanged and returns false.
        if (31 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before the bit is set, so the rebind reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 31 are told first; the view update follows on the scheduled
        // rebind.
        notifyPropertyChanged(31);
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
            // Copying and clearing in one locked step means a setTitle that arrives during the
            // bind sets a fresh bit and triggers another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the value may be newer than the flags that were copied; it may
        // be null and is passed on as it is.
        java.lang.String title = mTitle;
        // For example, after setTitle alone the flags are 0x1 and 0x1 & 0x3 is nonzero, so the
        // text updates; after construction they are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmNameText, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
