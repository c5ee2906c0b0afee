/*
 * Concrete binding for activity_unit_multiple_choice that keeps the text of tvBreadCrumbs in step
 * with the view model's unit-names field. The constructor maps the layout's views into an 11-slot
 * array, passes them to the parent, clears their lookup tags and calls invalidateAll. Setting the
 * view model, or a change in the observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, re-registers the field observer on slot 0
 * and writes the field's current value into tvBreadCrumbs. Every flag access inside the methods
 * happens under synchronized(this).
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUnitMultipleChoiceBindingImpl extends ActivityUnitMultipleChoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // mapBindings finds the root and tvBreadCrumbs by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivBack, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvAreaList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.fragmentContainer, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvSearchUnitList, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvBottom, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedUnitCount, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 10);
    }
    /**
     * The root LinearLayoutCompat from slot 0, kept here because the parent class has no field for
     * it.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityUnitMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 is the root, slot 1 is tvBreadCrumbs, and slots 2 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUnitMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; executeBindings uses slot 0 for the unit-names
        // field. Each argument takes its view from a fixed slot, for example btnOk from
        // bindings[10], which matches the id map entry for btnOk.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags after mapping frees them, and setRootTag then tags the root so that a
        // later lookup of the binding for that view finds this instance.
        this.mboundView0.setTag(null);
        this.tvBreadCrumbs.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so tvBreadCrumbs is written even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 2 alone already passes the 0x7 test in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, including the bit that invalidateAll leaves
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending, so a field change and a new view model that both
            // arrive before the next pass are handled by one executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelFieldChange(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMSuperiorUnit, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed. Any other id is
        // ignored and leads to no rebind.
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
        // The flags are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelBreadCrumbs = null;
        android.text.SpannableString viewModelBreadCrumbsGet = null;

        // 0x7 covers all three bits, so a view model swap, a field change or invalidateAll each
        // recomputes the text. Example: after setViewModel(vm), dirtyFlags is 0x2, 0x2 & 0x7 is 2,
        // and tvBreadCrumbs receives vm.getUnitNames().get().
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // With a null view model, viewModelBreadCrumbs stays null, so
                // viewModelBreadCrumbsGet stays null and that null is what gets written to
                // tvBreadCrumbs.
                viewModelBreadCrumbs = viewModel.getUnitNames();
            }
            // registering null drops the observer of a previous view model
            updateRegistration(0, viewModelBreadCrumbs);

            if (viewModelBreadCrumbs != null) {
                viewModelBreadCrumbsGet = viewModelBreadCrumbs.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on the same condition as the lookup above, so the text is written on every
            // pass that recomputed it, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreadCrumbs, viewModelBreadCrumbsGet);
        }
    }
    // bit 0: the view model's superior unit field, bit 1: the view model, bit 2: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
