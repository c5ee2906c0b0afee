/*
 * Shows each of the three leave tabs only when the user holds the matching UserSession permission,
 * and puts the view model's pending count on the pending button's red point. Permissions are read
 * only on a full rebind (bit 0x4), so a permission change appears only after invalidateAll. The
 * count is refreshed whenever its ObservableField, the view model or "all" is dirty.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.ui.recommend.leave.LeaveHistoryViewModel;
import com.zalterix.vehicle.view.RedPointRadioButton;

import app.session2.UserSession;

import app.binding.CommonBindingAdapters;

public class FragmentHistoryLeaveBindingImpl extends FragmentHistoryLeaveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio group (4) and the fragment container (5) are found by id; the three buttons at
        // indices 1 to 3 are found through tags.
        sViewsWithIds.put(R.id.leaveHistoryGroup, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.histotyFragmentContainer, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentHistoryLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentHistoryLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the "my initiate" button, 1 the pending button and 2 the processed button,
        // matching the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[5]
            , (RadioGroup) bindings[4]
            , (RedPointRadioButton) bindings[3]
            , (RedPointRadioButton) bindings[1]
            , (RedPointRadioButton) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioMyInitiate.setTag(null);
        this.radioPending.setTag(null);
        this.radioProcessed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit and the only one that makes the permission checks run.
                mDirtyFlags = 0x4L;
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
        // Only id 38 is accepted; any other id returns false.
        if (38 == variableId) {
            setViewModel((LeaveHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeaveHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in count mask 0x7 but not in 0x4, so a new view model updates the
            // badge without checking permissions again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeaveCountChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLeaveCountChanged(ObservableField<Integer> ViewModelOnHandlerCount, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1 so that the badge is
        // refreshed.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveHistoryViewModel viewModel = mViewModel;
        long allFlags = dirtyFlags & 0x4L;
        if (allFlags != 0) {
            if (allFlags != 0) {
                dirtyFlags |= UserSession.INSTANCE.hasPermission("app_driver_leave_center:pending") ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= UserSession.INSTANCE.hasPermission("app_driver_leave_center:mine") ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= UserSession.INSTANCE.hasPermission("app_driver_leave_center:complete") ? 0x10L : 0x8L;
            }
        }
        String viewModelOnHandlerCountToString = null;
        // Mask 0x7 is nonzero if the count, the view model or "all" changed.
        long countFlags = dirtyFlags & 0x7L;
        if (countFlags != 0) {
            ObservableField<Integer> viewModelOnHandlerCount = null;
            if (viewModel != null) {
                // read viewModel.onHandlerCount
                viewModelOnHandlerCount = viewModel.getOnHandlerCount();
            }
            // Registering slot 0 makes a set() on the field call onLeaveCountChanged; a null view
            // model drops the old registration.
            updateRegistration(0, viewModelOnHandlerCount);

            Integer viewModelOnHandlerCountGet = null;
            if (viewModelOnHandlerCount != null) {
                // read viewModel.onHandlerCount.get()
                viewModelOnHandlerCountGet = viewModelOnHandlerCount.get();
            }
            if (viewModelOnHandlerCountGet != null) {
                // A null count leaves the string null, and that null is passed to the badge
                // adapter.
                viewModelOnHandlerCountToString = viewModelOnHandlerCountGet.toString();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            UserSession userSession = UserSession.INSTANCE;
            this.radioMyInitiate.setVisibility(userSession.hasPermission("app_driver_leave_center:mine") ? View.VISIBLE : View.GONE);
            this.radioPending.setVisibility(userSession.hasPermission("app_driver_leave_center:pending") ? View.VISIBLE : View.GONE);
            // The negated form gives the same result as the lines above: with the "complete"
            // permission the button is VISIBLE, and without it the button is GONE.
            this.radioProcessed.setVisibility(!userSession.hasPermission("app_driver_leave_center:complete") ? View.GONE : View.VISIBLE);
        }
        if (countFlags != 0) {
            // Only the pending button shows a count; the other two buttons get no badge from this
            // code.
            CommonBindingAdapters.setRedPointCount(this.radioPending, viewModelOnHandlerCountToString);
        }
    }
    // dirty flags: 0x1 viewModel.onHandlerCount, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
