/*
 * Connects one shared click listener to the four menu options through
 * CommonBindingAdapters.setOnSingleClickView. setOnClick stores the listener, raises bit 0 of
 * mDirtyFlags and asks for a rebind, while invalidateAll raises bit 1. executeBindings clears the
 * flags under the lock and reapplies the listener to all four views when either bit was set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuAvatarLayoutBindingImpl extends MenuAvatarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuAvatarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the five slots are the root at 0 and the four option views, which
        // carry bindings and are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MenuAvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as tvTakePictures 1, tvPhotoAlbum 2, tvSaveImage 3 and tvCancel 4, and
        // they are passed in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPhotoAlbum.setTag(null);
        this.tvSaveImage.setTag(null);
        this.tvTakePictures.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Id 14 is the only variable handled, and it is the id that setOnClick announces. Other
        // ids return false and change nothing.
        if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once after the flags are cleared, so all four views get the same
        // instance. A setOnClick that runs meanwhile leaves bit 0 set for a later pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // A null listener is passed through to the adapter unchanged, so what a null does to the
        // four views is decided there.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.CommonBindingAdapters.setOnSingleClickView(this.tvCancel, onClickListener);
            app.binding.CommonBindingAdapters.setOnSingleClickView(this.tvPhotoAlbum, onClickListener);
            app.binding.CommonBindingAdapters.setOnSingleClickView(this.tvSaveImage, onClickListener);
            app.binding.CommonBindingAdapters.setOnSingleClickView(this.tvTakePictures, onClickListener);
        }
    }
    // dirty flag: bit 0 (0x1L) onClick changed, bit 1 (0x2L) full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
