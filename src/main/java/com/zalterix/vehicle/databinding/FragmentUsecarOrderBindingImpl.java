/*
 * Concrete binding for the order screen. mapBindings fills eight slots: the root at 0, the two
 * click frames at 1 and 2, found by their binding tags, and the five ids in sViewsWithIds at 3
 * through 7. Two dirty bits drive rebinding: 0x1 marks a new onViewClick listener and 0x2 marks a
 * full invalidation. When either bit is set, executeBindings passes the current listener to
 * CommonBindingAdapters.setOnSingleClickView for both flSearch and flMessageCount.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

import app.binding.CommonBindingAdapters;

public class FragmentUsecarOrderBindingImpl extends FragmentUsecarOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at 3 because slots 1 and 2 hold the frames that are found by tag rather than
        // by id.
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clToolbar, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.orderTypeTab, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvEmMessageCount, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.vpOrder, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentUsecarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two tagged frames and the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentUsecarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flSearch comes from slot 1 and flMessageCount from slot 2, the reverse of their
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the two frames and the root.
        this.flMessageCount.setTag(null);
        this.flSearch.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidation bit 0x2, which still matches the mask 0x3 in executeBindings.
        // The first pass therefore applies the listener even if it is still null.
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
        // Returns false for any id other than 17, telling the caller the variable does not belong
        // to this binding.
        boolean variableSet = true;
        // 17 is the BR id of the onViewClick variable
        if (17 == variableId) {
            setOnViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable android.view.View.OnClickListener OnViewClick) {
        // Stored before the flag is raised, so the pass this triggers reads the new listener.
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // The OR keeps a pending full invalidation: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that id 17 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(17);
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
            // Copies and clears the flags in one locked step. A setter that runs after the copy
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClick = mOnViewClick;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so both frames get the
        // listener. After a later setOnViewClick the flags are 0x1, and 0x1 & 0x3 = 0x1 does the
        // same.
        if ((dirtyFlags & 0x3L) != 0) {
                    CommonBindingAdapters.setOnSingleClickView(this.flMessageCount, onViewClick);
                    CommonBindingAdapters.setOnSingleClickView(this.flSearch, onViewClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
