/*
 * Shows or hides two view groups on the use-car screen according to two Boolean LiveData values
 * from UserCarViewModel. Setting the view model or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the flags, rereads only the affected LiveData, keeps
 * observers on them and maps each value to VISIBLE or GONE. A null value or a missing view model
 * hides the group.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.ui.vehicle.UserCarViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;
import com.zalterix.vehicle.view.VehicleMapView;

public class FragmentUseCarBindingImpl extends FragmentUseCarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by id; slots 0 to 3 hold the root, the bottom layout and the two
        // groups.
        sViewsWithIds.put(R.id.vehicleMap, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flMessageCount, 5);
        sViewsWithIds.put(R.id.tvMessageCount, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.vehicleTypeGroup, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cllMore, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCrossUnit, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.line1, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvLinkageGuarantee, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.line2, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSocialLease, 13);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentUseCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentUseCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 for notNavigatingLiveData and slot 1 for
        // navigatingLiveData.
        super(bindingComponent, root, 2
                , (Group) bindings[2]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[5]
                , (View) bindings[10]
                , (View) bindings[12]
                , (Group) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (VehicleMapView) bindings[4]
                , (TextZoomTabLayout) bindings[7]
        );
        // The root and the three slot views with bindings have their tags cleared once they are
        // captured.
        this.applyCarGroup.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskApplyCarGroup.setTag(null);
        this.userCarBottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is included in both visibility masks (0xd and 0xe).
            // Other bits: 0x1 notNavigating changed, 0x2 navigating changed, 0x4 view model set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the only variable id accepted; any other id returns false.
        if (38 == variableId) {
            setViewModel((UserCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCarViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model re-reads both LiveData and moves both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 0x1 and slot 1 marks bit 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeApplyCarStatus((MediatorLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTaskApplyCarStatus((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeApplyCarStatus(MediatorLiveData<Boolean> ViewModelApplyCarStatus, int fieldId) {
        // Only fieldId 0 sets a bit; other ids return false and cause no rebind. The next handler
        // follows the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTaskApplyCarStatus(MediatorLiveData<Boolean> ViewModelTaskApplyCarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCarViewModel viewModel = this.viewModel;
        int viewModelTaskApplyCarStatusViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelApplyCarStatus = null;
        LiveData<Boolean> viewModelTaskApplyCarStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelApplyCarStatusGetValue = false;
        Boolean viewModelTaskApplyCarStatusGetValue = null;
        Boolean viewModelApplyCarStatusGetValue = null;
        int viewModelApplyCarStatusViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTaskApplyCarStatusGetValue = false;

        // 0xf covers the four input bits; the two inner masks decide which LiveData to reread.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.notNavigatingLiveData
                viewModelApplyCarStatus = viewModel != null ? viewModel.getNotNavigatingLiveData() : null;
                // Keeps slot 0 observing the current model's LiveData; passing null clears the
                // registration.
                updateLiveDataRegistration(0, viewModelApplyCarStatus);

                // read viewModel.notNavigatingLiveData.getValue()
                viewModelApplyCarStatusGetValue = viewModelApplyCarStatus != null ? viewModelApplyCarStatus.getValue() : null;

                androidxDatabindingViewDataBindingSafeUnboxViewModelApplyCarStatusGetValue = ViewDataBinding.safeUnbox(viewModelApplyCarStatusGetValue);
                // The check always passes inside this block. The bits it sets (0x80 for true, 0x40
                // for false) go only into the local copy, so mDirtyFlags never carries them.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelApplyCarStatusGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notNavigatingLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelApplyCarStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelApplyCarStatusGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.navigatingLiveData
                viewModelTaskApplyCarStatus = viewModel != null ? viewModel.getNavigatingLiveData() : null;
                // Keeps slot 1 observing navigatingLiveData from the current model, or clears the
                // registration when there is none.
                updateLiveDataRegistration(1, viewModelTaskApplyCarStatus);

                // read viewModel.navigatingLiveData.getValue()
                viewModelTaskApplyCarStatusGetValue = viewModelTaskApplyCarStatus != null ? viewModelTaskApplyCarStatus.getValue() : null;

                androidxDatabindingViewDataBindingSafeUnboxViewModelTaskApplyCarStatusGetValue = ViewDataBinding.safeUnbox(viewModelTaskApplyCarStatusGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelTaskApplyCarStatusGetValue) {
                        // Local branch bits for this value: 0x20 for true, 0x10 for false.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.navigatingLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelTaskApplyCarStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTaskApplyCarStatusGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a change to notNavigatingLiveData alone sets 0x1, which meets 0xd but not
            // 0xe, so only applyCarGroup is updated.
            this.applyCarGroup.setVisibility(viewModelApplyCarStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a full rebind, a new view model or a navigatingLiveData change;
            // applyCarGroup is left untouched.
            this.taskApplyCarGroup.setVisibility(viewModelTaskApplyCarStatusViewVISIBLEViewGONE);
        }
    }
}
