/*
 * Builds the camera layout's binding by collecting the root and eleven id-mapped views into twelve
 * slots and handing them to the parent. There are no variables to bind, so the dirty flags exist
 * only to follow the rebind protocol. invalidateAll sets bit 0x1, and executeBindings just clears
 * the flags. setVariable stores nothing.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ActivityWaterCameraBindingImpl extends ActivityWaterCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 1 to 11. The root, in slot 0, is found through its tag.
        sViewsWithIds.put(R.id.cameraPreview, 1);
        sViewsWithIds.put(R.id.tlCamera, 2);
        sViewsWithIds.put(R.id.llWatermark, 3);
        sViewsWithIds.put(R.id.tvTypeName, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvLocation, 6);
        sViewsWithIds.put(R.id.tvResetCapture, 7);
        sViewsWithIds.put(R.id.btnCapture, 8);
        sViewsWithIds.put(R.id.btnConfirmImage, 9);
        sViewsWithIds.put(R.id.ivCameraFlashLamp, 10);
        sViewsWithIds.put(R.id.ivCameraChanger, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWaterCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityWaterCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order. For example, the first
        // argument, btnCapture, comes from slot 8, and the third, cameraPreview, from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.zalterix.vehicle.view.CameraPreview) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.zalterix.vehicle.view.SwitchFlashLampView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag because the layout has no variables.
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
        // Returns true for any id without storing or casting the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view. Clearing the flags only makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
