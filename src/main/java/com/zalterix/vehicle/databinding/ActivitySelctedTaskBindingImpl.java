/*
 * Keeps the task selection views in step with their adapter and view model. setAdapter and
 * setViewModel set dirty bits and request a rebind, and the view model's selected-hint LiveData
 * reports changes through onFieldChange. executeBindings reads and clears the bits, installs the
 * adapter on the task list and writes the hint into the selected-data text view. Each view is
 * touched only when a bit it depends on is set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.vehicle.SelectedTaskViewModel;

import app.binding.RecyclerViewBindings;

public class ActivitySelctedTaskBindingImpl extends ActivitySelctedTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, layer, search field, linear layout and confirm button have no expressions
        // and are found by id in slots 3 to 7. Slots 0 to 2 hold the root, the task list and the
        // text view.
        sViewsWithIds.put(R.id.taskToolbar, 3);
        sViewsWithIds.put(R.id.layer, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etTaskSearch, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnConfirm, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public ActivitySelctedTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySelctedTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed source: local field 0, the selected-hint LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the binding markers once these views are captured.
        this.taskRecycler.setTag(null);
        this.tvSelectedCarData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for the hint LiveData, 0x2 for the adapter, 0x4 for the view
                // model and 0x8 for full invalidation. The value 0x8 alone passes both the 0xa and
                // 0xd masks.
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
        // Variable id 1 maps to the adapter and 38 to the view model. Any other id returns false.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((SelectedTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x2 alone passes only the 0xa mask, so a new adapter re-installs the list adapter
            // and leaves the text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectedTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes only the 0xd mask, so a new view model refreshes the hint text. The
            // adapter is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTaskLive((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedTaskLive(MutableLiveData<String> ViewModelSelectedTaskLive, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks 0x1 and asks for a rebind.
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
            // Taking and zeroing the flags under the lock means changes made during the pass queue
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter adapter = this.adapter;
        SelectedTaskViewModel viewModel = this.viewModel;
        String otherResults = null;
        LiveData<String> viewModelSelectedTaskLive = null;

        // Runs on a hint change, a view model change or full invalidation (0x1 | 0x4 | 0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.getSelectedHint()
                        if (viewModel != null) {
                            // read viewModel.getSelectedHint()
                            viewModelSelectedTaskLive = viewModel.getSelectedHint();
                        }
                        // Registering even a null LiveData in slot 0 moves observation to the
                        // current view model. Updates need a lifecycle owner on the binding to
                        // arrive.
                        updateLiveDataRegistration(0, viewModelSelectedTaskLive);


                        if (viewModelSelectedTaskLive != null) {
                            // read viewModel.getSelectedHint().getValue()
                            otherResults = viewModelSelectedTaskLive.getValue();
                        }
                    }
                }
            // Runs on an adapter change or full invalidation (0x2 | 0x8). A null adapter is passed
            // on unchanged.
            if ((dirtyFlags & 0xaL) != 0) {

                RecyclerViewBindings.setRecyclerAdapter(this.taskRecycler, adapter);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // otherResults stays null when the view model or its hint is missing, so the text
                // is set from null.
                TextViewBindingAdapter.setText(this.tvSelectedCarData, otherResults);
            }
    }
}
