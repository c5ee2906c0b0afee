/*
 * Binds one recommendation row. It shows a title taken from the view model's recommend object, a
 * label chosen from the view model's expanded ObservableBoolean, and an adapter set on the inner
 * RecyclerView. Setters and the observable callback only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and refreshes only the
 * views whose masks match. The expanded flag is registered again on each pass that reads it, so
 * its later changes come back through onFieldChange.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.RecommendItemViewModel;

import app.binding.RecyclerViewBindings;

public class ItemRecommendLayoutBindingImpl extends ItemRecommendLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the layout ids of views that have no binding expressions to slots 4–7 of the array
        // built by mapBindings; slots 1–3 hold the bound views and slot 0 holds the root.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.rotationImage, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 6);
        sViewsWithIds.put(R.id.rcViewFl, 7);
    }
    // dirty flags: 0x1 expansion state, 0x2 viewModel, 0x4 adapter, 0x8 all
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the mapped view array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses as slot 0 for the
        // expanded ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalterix.vehicle.view.RotationImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let these bound views be found during mapping, before the root tag
        // is set.
        this.rootLayout.setTag(null);
        this.rcViewItem.setTag(null);
        this.textView2.setTag(null);
        this.tvExpandName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 10 is the one setViewModel notifies and id 1 the one setAdapter notifies; any other
        // id returns false and changes no state.
        if (10 == variableId) {
            setViewModel((RecommendItemViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnableExpansionChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the expansion bit. Returning true lets the base class schedule a
     * rebind; any other id returns false and changes nothing.
     */
    public final boolean onEnableExpansionChange(androidx.databinding.ObservableBoolean EnableExpansion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so bits set by another thread
            // during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.Children viewModelGetRecommend = null;
        java.lang.String viewModelEnableExpansionValue = null;
        com.zalterix.vehicle.ui.recommend.RecommendItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelGetEnableExpansionProcess = null;
        java.lang.String viewModelTitle = null;
        com.zalterix.vehicle.base.BaseBindAdapter adapter = this.mAdapter;
        boolean androidDatabindingUtilRecommendItemViewModelGetEnableExpansionProcessJavaLangBooleanFalse = false;

        // 0xb combines the expansion, view model and all bits. For example, after only setAdapter
        // the snapshot is 0x4, this block is skipped and both texts are left unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa (view model or all) gates the title, so a pure expansion change (0x1) leaves the
            // title alone; a null view model or a null recommend leaves the title null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelGetRecommend = viewModel.getRecommend();
                }

                if (viewModelGetRecommend != null) {
                    viewModelTitle = viewModelGetRecommend.getName();
                }
            }
            if (viewModel != null) {
                viewModelGetEnableExpansionProcess = viewModel.getExpanded();
            }
            // Registering on each pass moves the listener to the current view model's observable,
            // or removes it when that observable is null.
            updateRegistration(0, viewModelGetEnableExpansionProcess);

            // With no observable the flag stays false, and the label takes the false branch of the
            // choice below.
            if (viewModelGetEnableExpansionProcess != null) {
                androidDatabindingUtilRecommendItemViewModelGetEnableExpansionProcessJavaLangBooleanFalse = viewModelGetEnableExpansionProcess.get();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidDatabindingUtilRecommendItemViewModelGetEnableExpansionProcessJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            viewModelEnableExpansionValue = ((androidDatabindingUtilRecommendItemViewModelGetEnableExpansionProcessJavaLangBooleanFalse) ? ("展开") : ("收起"));
        }
        // 0xc (adapter or all) is the only mask that sets the RecyclerView adapter, so view model
        // changes never reset it.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.rcViewItem, adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textView2, viewModelTitle);
        }
        // The label is written under the same mask used to compute it, so it is never written from
        // a flag that was not read.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvExpandName, viewModelEnableExpansionValue);
        }
    }
}
