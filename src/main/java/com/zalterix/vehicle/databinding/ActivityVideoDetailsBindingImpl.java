/*
 * Applies the adapter variable of the video details layout to its grid RecyclerView. The
 * constructor fills three slots (root, recycler, player) and marks everything dirty. setAdapter
 * stores the adapter, raises bit 0x1 and asks for a rebind. executeBindings takes and clears the
 * flags under the lock, then passes the adapter to RecyclerViewBindings.setRecyclerAdapter
 * whenever a bit in 0x3 is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

import app.binding.RecyclerViewBindings;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the player is found by id, in slot 2. The root and the recycler, in slots 0 and 1,
        // are found through their tags.
        sViewsWithIds.put(R.id.zxvdStd, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the recycler and the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalroro.player.AGVideo) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recycler's tag is cleared because it is the view this binding writes to; the player
        // is found by id and keeps its tag.
        this.videoGridRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-flag, so the first pass applies the adapter even while it is
                // still null.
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
        // 1 matches the id that setAdapter passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        // Read outside the lock. setAdapter writes the field before it raises the flag.
        com.zalterix.vehicle.base.BaseBindAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null adapter is passed through unchanged, for example on the first pass before
            // setAdapter is called.
            RecyclerViewBindings.setRecyclerAdapter(this.videoGridRecycler, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
