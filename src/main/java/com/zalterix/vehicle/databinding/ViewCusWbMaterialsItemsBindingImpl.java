/*
 * Connects the views of the materials-items layout, which can have more than one root view, to
 * typed fields. The static id table tells mapBindings which slot of a seven-element array each
 * view with an id goes into. The constructor then casts those slots, passes five of them to the
 * superclass and keeps the two layouts in slots 0 and 1 itself. There are no variables or observed
 * fields, so the dirty flag only records that a rebind was asked for, and executeBindings just
 * clears it.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewCusWbMaterialsItemsBindingImpl extends ViewCusWbMaterialsItemsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the three-argument constructor: slot 2 becomes
        // the image view, 3 the scroll view, 4 the header layout, and 5 and 6 the two recycler
        // views; slots 0 and 1 are not looked up by id here.
        sViewsWithIds.put(R.id.ivAddWbItem, 2);
        sViewsWithIds.put(R.id.hsItems, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.rvWbItemList, 5);
        sViewsWithIds.put(R.id.rvDelete, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat innerLayout;

    public ViewCusWbMaterialsItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 7 must cover every slot index from 0 to 6 used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    public ViewCusWbMaterialsItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; each cast throws
        // ClassCastException if the view at that slot has a different type.
        super(bindingComponent, roots[0], 0
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.innerLayout.setTag(null);
        // setRootTag is given the whole roots array because this layout can have several top-level
        // views; invalidateAll then schedules the first binding pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, so hasPendingBindings reports true from
                // here until executeBindings resets it to 0.
                mDirtyFlags = 1L;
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
            // Accepts every id and value and stores nothing, because this binding has no variable
            // to hold them.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
