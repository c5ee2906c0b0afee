/*
 * Shows one image for an IFilePathProvider. setFilePathProvider stores the provider and sets dirty
 * bit 0x1, and requestRebind schedules executeBindings. That pass reads fileUrl() and hands it to
 * CommonBindingAdapters.setImage for the root image view. The layout has a single view, which is
 * also the root, so the mapped array has one slot and there is no id table.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;

public class ItemOrderImageBindingImpl extends ItemOrderImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; the only slot is the tagged root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ItemOrderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemOrderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the AppCompatImageView, so slot 0 is cast to it directly.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only id 4 sets the provider; any other id returns false.
        if (4 == variableId) {
            setFilePathProvider((com.zalterix.vehicle.model.bean.IFilePathProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilePathProvider(@Nullable com.zalterix.vehicle.model.bean.IFilePathProvider DispatchFile) {
        this.mFilePathProvider = DispatchFile;
        synchronized(this) {
            // Bit 0x1 marks a new provider and triggers the same write as a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking and clearing the flags under one lock keeps a provider set mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.IFilePathProvider filePathProvider = mFilePathProvider;
        java.lang.String filePathProviderFileUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null provider, setImage receives a null URL, and what is shown then
                // depends on that adapter.
                if (filePathProvider != null) {
                    // read filePathProvider.fileUrl()
                    filePathProviderFileUrl = filePathProvider.fileUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every trigger bit, even when the URL is the same as last time.
            CommonBindingAdapters.setImage(this.mboundView0, filePathProviderFileUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filePathProvider
        flag 1 (0x2L): null
    flag mapping end*/
}
