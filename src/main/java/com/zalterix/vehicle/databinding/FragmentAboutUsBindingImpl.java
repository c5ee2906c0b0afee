package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.binding.CommonBindingAdapters;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: the toolbar at 5 and
        // the image at 6, while the constructor reads slots 0 to 4 for the root and the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout6, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.imageView4, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[5]
            );
        // The tags in the layout only serve mapBindings to locate these views, so each is reset to
        // null once the array is built.
        this.imageViewSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        // Storing the binding on the root view lets the data binding library find this instance
        // again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, and 0x2 falls inside the 0x3 mask, so the next
        // executeBindings rewrites every view even when no model has been set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones start value that the
            // constructor's invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id setViewModel also notifies; any other id returns false so the caller can
        // tell the variable was not taken.
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.mine.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 38 is reported to observers of this binding, after the dirty bit is set so
        // the rebind sees the new model.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a change that arrives during binding sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.ui.mine.AboutUsViewModel viewModel = mViewModel;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelWebsite = null;
        java.lang.String viewModelUpdatedAt = null;
        java.lang.String viewModelQrCodeUrl = null;
        java.lang.String copyrightText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four strings stay null, and null is what the adapters
                // below receive.
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.website
                    viewModelWebsite = viewModel.getWebsite();
                    // read viewModel.updatedAt
                    viewModelUpdatedAt = viewModel.getUpdatedAt();
                    // read viewModel.qrCodeUrl
                    viewModelQrCodeUrl = viewModel.getQrCodeUrl();
                }
                // the copyright line is built even without a view model
                java.lang.String copyrightPrefix = ("Copyright \u00a92009-") + (viewModelUpdatedAt);
                // If getUpdatedAt returns "X", the line is the fixed prefix, then "X", then
                // "Example Corp."; a null value is rendered by Java string concatenation as the
                // text "null" in the middle.
                copyrightText = (copyrightPrefix) + ("Example Corp.");
        }
        // The same 0x3 mask is checked again, so all model reads finish before any view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
                CommonBindingAdapters.setImage(this.imageViewSecond, viewModelQrCodeUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, viewModelPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, viewModelWebsite);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewThird, copyrightText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
