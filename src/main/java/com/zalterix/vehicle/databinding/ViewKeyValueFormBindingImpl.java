/*
 * Builds the key-value form binding over a ConstraintLayout root. mapBindings walks the inflated
 * tree and places the root at slot 0 and the four id-tagged views at the slots the static table
 * gives them. The constructor casts those slots into the parent's typed fields. After that, the
 * only state the class keeps is a dirty flag guarded by this object's lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewKeyValueFormBindingImpl extends ViewKeyValueFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the table, not the order of the fields: lineTop is 1,
        // tvItemTitle 2, tvItemRightTitle 3 and rvFormList 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.tvItemTitle, 2);
        sViewsWithIds.put(R.id.tvItemRightTitle, 3);
        sViewsWithIds.put(R.id.rvFormList, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewKeyValueFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, that is, the root plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewKeyValueFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants lineTop, rvFormList, tvItemRightTitle and tvItemTitle in that order, so
        // the slots are read as 1, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, so hasPendingBindings on another thread sees either the
                // old value or 0x1, never a partly written value.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // change to react to.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
