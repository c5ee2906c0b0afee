/*
 * Binds the oil-card search screen's views to two adapters and a click listener. The constructor
 * maps the inflated layout into a ten-slot view array and passes the typed views to the base
 * class. It then clears the view tags and calls invalidateAll, so the first executeBindings pass
 * applies everything. Each flagged setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, then pushes only the values whose bit, or the
 * full-rebind bit 0x10, is set. Every access to mDirtyFlags in these methods holds the object
 * lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonBindingAdapters;
import app.binding.RecyclerViewBindings;

public class ActivitySearchOilCardBindingImpl extends ActivitySearchOilCardBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take fixed slots 5 through 9 of the array that mapBindings fills.
        // Slots 0 to 4 are the root and the four views bound here, whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.cardToolbar, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.oilCardSearchTabLayout, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.searchRecordingLayer, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSearchRecording, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivitySearchOilCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: indexes 0 through 9, one per view found by tag or by this id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySearchOilCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding may register; onFieldChange
        // handles none. The views go to the base constructor in its parameter order, not index
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The tags held the markers mapBindings used to find these views; once the views are
        // resolved, the tags are reset to null.
        this.imageClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.searchRecordingRecycler.setTag(null);
        this.tvCancal.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the full-rebind bit 0x10. Each branch mask in executeBindings
        // includes it, so the first pass applies all three bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because 0x10 alone satisfies every branch mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id: 1 and 24 are the two adapters, 14 the click listener, and
        // 38 the view model. Any other id returns false to show it was not consumed. A value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setSearchRecordingAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.SearchOilCardViewModel) variable);
        }
        else if (24 == variableId) {
            setOilCardAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no local field id matches and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setSearchRecordingAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        // Stores the adapter, sets bit 0x1, announces property 1 and schedules a rebind. The other
        // flagged setters follow the same three steps with their own bit and id.
        this.searchRecordingAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.gas.SearchOilCardViewModel ViewModel) {
        // Only stores the value. No bit, notification or rebind follows, and executeBindings does
        // not read it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setOilCardAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter RecordAdapter) {
        this.oilCardAdapter = RecordAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during the pass
        // therefore sets a fresh bit and causes another pass, rather than being cleared by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.base.BaseBindAdapter searchRecordingAdapter = this.searchRecordingAdapter;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.zalterix.vehicle.base.BaseBindAdapter oilCardAdapter = this.oilCardAdapter;

        // Example: after setClickListener alone the flags are 0x2. 0x2 & 0x12 is nonzero, so both
        // click targets are rebound, while 0x2 & 0x11 and 0x2 & 0x18 are zero, so both adapter
        // branches are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.imageClear, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvCancal, clickListener);
        }
        // Mask 0x11 is bit 0x1 from setSearchRecordingAdapter, or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.recyclerView, searchRecordingAdapter);
        }
        // Mask 0x18 is bit 0x8 from setOilCardAdapter, or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.searchRecordingRecycler, oilCardAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: searchRecordingAdapter
        0x2L: clickListener
        0x8L: oilCardAdapter
        0x10L: full rebind
    flag mapping end*/
}
