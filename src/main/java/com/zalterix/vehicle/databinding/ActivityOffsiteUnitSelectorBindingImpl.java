/*
 * Implements the offsite-unit selector binding, turning three variables and one observed field
 * into view updates. Each setter and each field change sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears the bits under the lock and updates only
 * the views whose inputs changed. The bits are 0x1 for the breadcrumb field, 0x2 for the adapter,
 * 0x4 for the click listener, 0x8 for the view model and 0x10 for full invalidation.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOffsiteUnitSelectorBindingImpl extends ActivityOffsiteUnitSelectorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are looked up by id here. Slots 1 to 4 are
        // filled from the tagged views that carry expressions, which is why the constructor clears
        // their tags.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flowToolbar, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineAa, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.unitFragmentContainer, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityOffsiteUnitSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityOffsiteUnitSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for the breadcrumb ObservableField.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        // Clearing the binding tags of these views and of the root, and then tagging the root with
        // this instance, lets DataBindingUtil.getBinding(root) return it.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvBreadCrumbs.setTag(null);
        this.tvSearchUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that all three masks in executeBindings include, so a full
                // invalidation refreshes the text, the listeners and the adapter.
                mDirtyFlags = 16L;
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
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that the variable is not part of this layout.
        if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for id 1, then schedules a rebind that touches only the
        // adapter. Of the three masks, only 0x12 matches 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the breadcrumb ObservableField, is registered; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuperiorUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSuperiorUnit(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMSuperiorUnit, int fieldId) {
        // ObservableField signals a new value with property id 0, so only that id sets bit 0x1.
        // Returning true makes the base class schedule a rebind.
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
            // Reading and resetting the flags in one locked step means that changes made during
            // the rest of this method set fresh bits and trigger another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one consistent set
        // of values.
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelSuperiorUnit = null;

        // 0x19 covers a field change, a new view model and full invalidation. For example,
        // setViewModel leaves 0x8, and 0x8 & 0x19 is non-zero, so the field is fetched again and
        // re-registered.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelMSuperiorUnit = null;
                if (viewModel != null) {
                    // read viewModel.mSuperiorUnit
                    viewModelMSuperiorUnit = viewModel.getBreadCrumbObservable();
                }
                // Moves the listener for local field 0 to the current ObservableField, or removes
                // it when the view model or its field is null. In that case the text stays null
                // and tvBreadCrumbs is set to null.
                updateRegistration(0, viewModelMSuperiorUnit);
                if (viewModelMSuperiorUnit != null) {
                    viewModelSuperiorUnit = viewModelMSuperiorUnit.get();
                }
        }
        // 0x14 means a new listener or full invalidation; both clickable views receive the same
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {
            app.binding.CommonBindingAdapters.setOnSingleClickView(this.ivBack, onClickListener);
            app.binding.CommonBindingAdapters.setOnSingleClickView(this.tvSearchUnit, onClickListener);
        }
        // 0x12 means a new adapter or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            app.binding.RecyclerViewBindings.setRecyclerAdapter(this.recyclerView, adapter);
        }
        // Uses the 0x19 mask again, so the text is set whenever the value was re-read above.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreadCrumbs, viewModelSuperiorUnit);
        }
    }
}
