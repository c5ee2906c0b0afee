/*
 * Base type for the leave-history layout binding. It holds a radio group with three badge-capable
 * radio buttons, a container for child fragments, and the bindable LeaveHistoryViewModel. Static
 * factories inflate fragment_history_leave or bind an existing view, and the subclass decides
 * button visibility and the pending badge.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.leave.LeaveHistoryViewModel;
import com.zalterix.vehicle.view.RedPointRadioButton;

public abstract class FragmentHistoryLeaveBinding extends ViewDataBinding {

    @Bindable
    public LeaveHistoryViewModel mViewModel;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RedPointRadioButton radioMyInitiate;
    @NonNull
    public final RedPointRadioButton radioPending;
    @NonNull
    public final RedPointRadioButton radioProcessed;

    public FragmentHistoryLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView histotyFragmentContainer, RadioGroup leaveHistoryGroup
        , RedPointRadioButton radioMyInitiate, RedPointRadioButton radioPending, RedPointRadioButton radioProcessed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters keep the layout's id names while the fields use other names; the
        // subclass's super call must pass the views in exactly this order.
        this.fragmentContainer = histotyFragmentContainer;
        this.radioGroup = leaveHistoryGroup;
        this.radioMyInitiate = radioMyInitiate;
        this.radioPending = radioPending;
        this.radioProcessed = radioProcessed;
    }

    /**
     * Implementations store the model and mark it dirty so the pending count is read again.
     */
    public abstract void setViewModel(@Nullable LeaveHistoryViewModel ViewModel);

    @Nullable
    public LeaveHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHistoryLeaveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached hierarchy.
        return ViewDataBinding.<FragmentHistoryLeaveBinding>inflateInternal(inflater, R.layout.fragment_history_leave, null, false, component);
    }

    @NonNull
    public static FragmentHistoryLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attach) {
      return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attach, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryLeaveBinding>inflateInternal(inflater, R.layout.fragment_history_leave, root, attach, component);
    }

    public static FragmentHistoryLeaveBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryLeaveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_history_leave.
        return (FragmentHistoryLeaveBinding)bind(component, view, R.layout.fragment_history_leave);
    }
}
