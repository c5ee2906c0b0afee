/*
 * Declares the binding for the order-personnel layout: ten view references, covering the contact
 * and leader rows and the rider containers, plus one bindable variable holding an
 * OrderDetailsBean. The implementing class supplies the views through the constructor and
 * implements setOrderDetails, which stores the bean that getOrderDetails returns. Static bind and
 * inflate methods create the binding from an existing view or by inflating
 * view_order_personnel_info, with the short forms using DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;

public abstract class ViewOrderPersonnelInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    public OrderDetailsBean mOrderDetails;

    @NonNull
    public final LinearLayout llRiderContainer;
    @NonNull
    public final LinearLayout llRiderContainerLayout;
    @NonNull
    public final LinearLayout rlContactPerson;
    @NonNull
    public final ConstraintLayout rlLeader;
    @NonNull
    public final AppCompatTextView tvContactPerson;
    @NonNull
    public final AppCompatTextView tvLeader;
    @NonNull
    public final AppCompatTextView tvLeaderText;
    @NonNull
    public final AppCompatTextView tvLeaderTextTwo;
    @NonNull
    public final AppCompatTextView tvOrderPersonMobile;
    @NonNull
    public final AppCompatTextView tvOrderPersonName;

    /**
     * The argument order must match the casts in the implementing constructor; swapping two views
     * of the same type would still compile but would bind the wrong views.
     */
    public ViewOrderPersonnelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,LinearLayout llRiderContainer, LinearLayout llRiderContainerLayout, LinearLayout rlContactPerson
             , ConstraintLayout rlLeader, AppCompatTextView tvContactPerson, AppCompatTextView tvLeader
             , AppCompatTextView tvLeaderText, AppCompatTextView tvLeaderTextTwo, AppCompatTextView tvOrderPersonMobile
             , AppCompatTextView tvOrderPersonName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRiderContainer = llRiderContainer;
        this.llRiderContainerLayout = llRiderContainerLayout;
        this.rlContactPerson = rlContactPerson;
        this.rlLeader = rlLeader;
        this.tvContactPerson = tvContactPerson;
        this.tvLeader = tvLeader;
        this.tvLeaderText = tvLeaderText;
        this.tvLeaderTextTwo = tvLeaderTextTwo;
        this.tvOrderPersonMobile = tvOrderPersonMobile;
        this.tvOrderPersonName = tvOrderPersonName;
    }
    /**
     * The implementation stores the bean and schedules a rebind so that the leader name and post
     * name views refresh.
     */
    public abstract void setOrderDetails(@Nullable OrderDetailsBean OrderDetails);
    @Nullable
    public OrderDetailsBean getOrderDetails() {
        // Returns the bean last set, or null if none has been assigned.
        return mOrderDetails;
    }

    //static methods
    public static ViewOrderPersonnelInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderPersonnelInfoBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of view_order_personnel_info.
        return (ViewOrderPersonnelInfoBinding)bind(bindingComponent, view, R.layout.view_order_personnel_info);
    }

    //inflate methods
    @NonNull
    public static ViewOrderPersonnelInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOrderPersonnelInfoBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent or only gets its
        // layout params from it.
        return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOrderPersonnelInfoBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOrderPersonnelInfoBinding)inflateInternal(inflater, R.layout.view_order_personnel_info, root, attachToRoot, bindingComponent);

    }
    @Deprecated
    @NonNull
    public static ViewOrderPersonnelInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false give a detached view, which the caller must add to a parent.
        return (ViewOrderPersonnelInfoBinding)inflateInternal(inflater, R.layout.view_order_personnel_info, null, false, bindingComponent);
    }
}
