/*
 * Connects the search dialog's adapter variable to its RecyclerView. setAdapter, or setVariable
 * with id 1, stores the adapter, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, and if either bit is
 * set it hands the current adapter to BindingAdapter.setRecyclerAdapter. The other views are only
 * looked up by id and passed to the parent.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapter;

public class DialogSearchLayoutBindingImpl extends DialogSearchLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Listed views start at slot 2, because slot 0 is the root and slot 1 is the RecyclerView.
        // The RecyclerView has no id entry here, so mapBindings finds it through its binding tag
        // instead.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.frameLayout, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etName, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.view, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.linearLayout4, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedName, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnConfirm, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the root, the RecyclerView and the seven listed ids, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView's binding tag is cleared once it has been mapped, just like the root's.
        this.reviewRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass. It is a separate bit from the adapter's 0x1, so the
                // two reasons can be pending together.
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
        // Id 1 is the only variable this layout has. Any other id returns false and leaves
        // mAdapter unchanged.
        if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the same id setVariable routes here. requestRebind
        // then queues executeBindings.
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
            // The flags are copied and zeroed inside the lock. A setAdapter that arrives during
            // the pass therefore sets fresh bits and schedules another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        // Either bit triggers the call. After setAdapter(a), the flags are 0x1 and 0x1 & 0x3 = 1,
        // so a is applied. Right after construction they are 0x2 and 0x2 & 0x3 = 2, so the current
        // mAdapter is applied even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setRecyclerAdapter(this.reviewRecyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
