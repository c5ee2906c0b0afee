/*
 * Wires the file-preview layout's views into the fields of its abstract parent and evaluates no
 * data expressions. mapBindings scans the root once into a twelve-slot array using the ids
 * registered below. The second constructor passes slots 1–11 upward and keeps slot 0, a
 * LinearLayoutCompat, as the root. The dirty-flag methods keep the usual lifecycle, but
 * executeBindings just clears the flags.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFilePreviewBindingImpl extends ActivityFilePreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1–11 come from these ids. Toolbar's id is taken from com.zalterix.vehicle.hainan.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clFileInfo, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivFileTypeIcon, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvFileName, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvFileSize, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDownload, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.pb, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llWebView, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.webView, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOpenOtherWay, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSaveToLocal, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityFilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at slot 0 plus the eleven id-mapped views; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0. The casts follow the superclass parameter order, so slot
        // 2 (clFileInfo) comes first and the root slot is handled separately.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.tencent.smtt.sdk.WebView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's binding tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never arrives here to be handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
