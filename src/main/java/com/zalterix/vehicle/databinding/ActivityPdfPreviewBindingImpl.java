/*
 * Concrete binding for the PDF preview layout. The static table gives each of ten view ids a slot
 * from 1 to 10, `mapBindings` walks the root into an eleven-slot array, and the constructor casts
 * those slots into the superclass fields. With no variables or observed fields, the only state is
 * the dirty-flag long, which `invalidateAll` sets to 0x1 and `executeBindings` clears.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivFileTypeIcon, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvFileName, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvFileSize, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDownload, 5);
        // The `pb` id lands in slot 6, which the constructor passes as the superclass's
        // `ProgressBar` argument.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.pb, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.pdfView, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPageCount, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvOtherWayOpen, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOpenOtherWay, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPdfPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of sequence. The
        // first argument is slot 9 cast to `CardView`, and the last is slot 8, passed as
        // `tvPageCount`.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the tags are set, and replaces the all-ones initial flags with 0x1 before
        // requesting a rebind.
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
        boolean variableSet = true;
            return variableSet;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
