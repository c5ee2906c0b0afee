/*
 * Binds a car-selection screen's views to three variables: a list adapter, a click handler and a
 * view model whose observable string fills a summary text view. Each setter, and the callback for
 * that observable, sets its own bit in mDirtyFlags under the object lock and then asks for a
 * rebind. executeBindings later takes and clears all the bits in one step and reapplies only the
 * parts whose bits were set. The id-to-slot table in the static block and the constructor must
 * agree on slot numbers, because views are taken from the mapped array by index.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonBindingAdapters;
import app.binding.RecyclerViewBindings;

import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel;

public class ActivityCarSelectedBindingImpl extends ActivityCarSelectedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 4 are not listed
     * here; they are the root and the four views that receive bound values, whose tags the
     * constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.etCarSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.carTabLayout, 8);
        sViewsWithIds.put(R.id.spFlow, 9);
        sViewsWithIds.put(R.id.tvCarStatus, 10);
        sViewsWithIds.put(R.id.ivCarStatus, 11);
        sViewsWithIds.put(R.id.tvBrandModelNumber, 12);
        sViewsWithIds.put(R.id.ivBrandModelNumber, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.smartRefreshLayout, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them all with the
     * full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 17 covers slots 0 to 16, and 16 is the highest index in sViewsWithIds.
     */
    public ActivityCarSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityCarSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables the base class tracks: the selectedCarInfo field,
        // registered at local id 0 in executeBindings. Each cast must match the view's real type
        // in the inflated layout, or it throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.carRecycler.setTag(null);
        this.llBrandModelNumber.setTag(null);
        this.llCarStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedCarData.setTag(null);
        // setRootTag records this binding on root so it can later be looked up from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending bits become 0x10. Every mask in
                // executeBindings includes 0x10, so all views are rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while a setter, field change or invalidation has left a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, while a known id paired with a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        // The stored adapter reaches the RecyclerView only when executeBindings runs. Here it only
        // sets bit 0x2, notifies listeners of property 1 and schedules that pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener OnClick) {
        this.mClickHandler = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectedCarViewModel ViewModel) {
        // Replacing the view model sets 0x8, which falls under the 0x19 mask. The next pass
        // therefore re-reads the text and moves the observable registration to the new model's
        // field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selectedCarInfo observable, is ever registered, so every other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCarInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedCarInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCarInfo, int fieldId) {
        // Field id 0 reports that the whole ObservableField value changed. It marks bit 0x1 so the
        // next pass refreshes tvSelectedCarData, and returning true reports the change as
        // relevant.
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
        // Reading and zeroing the flags together means a setter that runs during the pass sets a
        // fresh bit and schedules another pass. Without this, that change could be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals gives this pass one consistent snapshot, even if a setter
        // replaces a field meanwhile.
        BaseBindAdapter adapter = mAdapter;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel viewModel = mViewModel;
        java.lang.String ViewModelSelectedCarInfoViewModelSelectedCarGet = null;
        java.lang.String viewModelSelectedCarInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCarInfo1 = null;

        // The mask 0x19 joins 0x1 (text changed), 0x8 (view model replaced) and 0x10 (full
        // refresh). For example, after setViewModel alone the flags are 0x8, and 0x8 & 0x19 = 0x8,
        // so this block runs. Meanwhile 0x8 & 0x12 and 0x8 & 0x14 are both zero, so the adapter
        // and click bindings are skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedCarInfo
                    viewModelSelectedCarInfo1 = viewModel.getCarInfoText();
                }
                // This also runs when the view model or its field is null. It replaces whatever
                // was registered at local id 0, so later changes to the new field arrive through
                // onFieldChange.
                updateRegistration(0, viewModelSelectedCarInfo1);


                // A null view model or null field leaves the text null, and that null is what
                // tvSelectedCarData receives below.
                if (viewModelSelectedCarInfo1 != null) {
                    // read viewModel.selectedCarInfo.get()
                    viewModelSelectedCarInfo = viewModelSelectedCarInfo1.get();
                }


                // read viewModel.selectedCarInfo.get()
                ViewModelSelectedCarInfoViewModelSelectedCarGet = viewModelSelectedCarInfo;
        }
        // This runs on bit 0x2 or the full-refresh bit. The adapter is handed both to the
        // RecyclerView directly and to the shared binding helper.
        if ((dirtyFlags & 0x12L) != 0) {

            this.carRecycler.setAdapter(adapter);
            RecyclerViewBindings.setRecyclerAdapter(this.carRecycler, adapter);
        }
        // This runs on bit 0x4 or full refresh, and the same handler goes to both layouts through
        // the single-click helper.
        if ((dirtyFlags & 0x14L) != 0) {

            CommonBindingAdapters.setOnSingleClickView(this.llBrandModelNumber, clickHandler);
            CommonBindingAdapters.setOnSingleClickView(this.llCarStatus, clickHandler);
        }
        // This uses the same mask as the read above, so the text is applied exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCarData, ViewModelSelectedCarInfoViewModelSelectedCarGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCarInfo
        flag 1 (0x2L): adapter
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
