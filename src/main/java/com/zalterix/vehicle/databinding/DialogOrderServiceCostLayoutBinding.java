/*
 * Holds the views for the order service cost dialog layout. It keeps final references to two
 * AutoCalculateView fields and a card view. Thirteen KeyValueEditView rows sit alongside them,
 * with two LinearLayoutCompat rows, a title image, a confirm button, five text views and two plain
 * views. The single bindable variable is a click listener: its setter is abstract so a concrete
 * subclass can record the change and rebind, and getOnClick reads the stored value back. The
 * inflate and bind factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_order_service_cost_layout, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.AutoCalculateView;
import com.zalterix.vehicle.view.KeyValueEditView;

public abstract class DialogOrderServiceCostLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AutoCalculateView acvOvertimeTime;
    @NonNull
    public final AutoCalculateView acvPassengersNumber;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final AppCompatImageView ivTitleImage;
    @NonNull
    public final KeyValueEditView kvChaiBuCost;
    @NonNull
    public final KeyValueEditView kvDepartureTime;
    @NonNull
    public final KeyValueEditView kvEndMileage;
    @NonNull
    public final KeyValueEditView kvExceedKilometers;
    @NonNull
    public final KeyValueEditView kvGuoLuQiaoCost;
    @NonNull
    public final KeyValueEditView kvOtherCost;
    @NonNull
    public final KeyValueEditView kvOverTimeCost;
    @NonNull
    public final KeyValueEditView kvOvertMileageCost;
    @NonNull
    public final KeyValueEditView kvRanYouCost;
    @NonNull
    public final KeyValueEditView kvStartMileage;
    @NonNull
    public final KeyValueEditView kvTingCheCost;
    @NonNull
    public final KeyValueEditView kvXiCheCost;
    @NonNull
    public final KeyValueEditView kvZhuSuCost;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final LinearLayoutCompat llDeliveryTime;
    @NonNull
    public final LinearLayoutCompat llOvertimeTime;
    @NonNull
    public final AppCompatButton tvConfirmService;
    @NonNull
    public final AppCompatTextView tvDeliveryTime;
    @NonNull
    public final AppCompatTextView tvGongJi;
    @NonNull
    public final AppCompatTextView tvGongJiUnit;
    @NonNull
    public final AppCompatTextView tvOvertimeHint;
    @NonNull
    public final AppCompatTextView tvTotalCost;
    @NonNull
    public final View view18;

    /**
     * Stores the listener set through setOnClick; it may be null, and getOnClick returns whatever
     * was last stored.
     */
    @Bindable
    public View.OnClickListener mOnClick;

    /**
     * Assigns each view to the field of the same name; callers must keep this exact order, because
     * thirteen parameters share the KeyValueEditView type and a swapped pair would compile but
     * wire the wrong row.
     */
    public DialogOrderServiceCostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCalculateView acvOvertimeTime, AutoCalculateView acvPassengersNumber, androidx.cardview.widget.CardView cardView, AppCompatImageView ivTitleImage, KeyValueEditView kvChaiBuCost, KeyValueEditView kvDepartureTime, KeyValueEditView kvEndMileage, KeyValueEditView kvExceedKilometers, KeyValueEditView kvGuoLuQiaoCost, KeyValueEditView kvOtherCost, KeyValueEditView kvOverTimeCost, KeyValueEditView kvOvertMileageCost, KeyValueEditView kvRanYouCost, KeyValueEditView kvStartMileage, KeyValueEditView kvTingCheCost, KeyValueEditView kvXiCheCost, KeyValueEditView kvZhuSuCost, View lineBottom, LinearLayoutCompat llDeliveryTime, LinearLayoutCompat llOvertimeTime, AppCompatButton tvConfirmService, AppCompatTextView tvDeliveryTime, AppCompatTextView tvGongJi, AppCompatTextView tvGongJiUnit, AppCompatTextView tvOvertimeHint, AppCompatTextView tvTotalCost, View view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acvOvertimeTime = acvOvertimeTime;
        this.acvPassengersNumber = acvPassengersNumber;
        this.cardView = cardView;
        this.ivTitleImage = ivTitleImage;
        this.kvChaiBuCost = kvChaiBuCost;
        this.kvDepartureTime = kvDepartureTime;
        this.kvEndMileage = kvEndMileage;
        this.kvExceedKilometers = kvExceedKilometers;
        this.kvGuoLuQiaoCost = kvGuoLuQiaoCost;
        this.kvOtherCost = kvOtherCost;
        this.kvOverTimeCost = kvOverTimeCost;
        this.kvOvertMileageCost = kvOvertMileageCost;
        this.kvRanYouCost = kvRanYouCost;
        this.kvStartMileage = kvStartMileage;
        this.kvTingCheCost = kvTingCheCost;
        this.kvXiCheCost = kvXiCheCost;
        this.kvZhuSuCost = kvZhuSuCost;
        this.lineBottom = lineBottom;
        this.llDeliveryTime = llDeliveryTime;
        this.llOvertimeTime = llOvertimeTime;
        this.tvConfirmService = tvConfirmService;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvGongJi = tvGongJi;
        this.tvGongJiUnit = tvGongJiUnit;
        this.tvOvertimeHint = tvOvertimeHint;
        this.tvTotalCost = tvTotalCost;
        this.view18 = view18;
    }

    /**
     * Abstract so the concrete binding can store the listener, mark it dirty and request a rebind
     * that applies it to the views.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static DialogOrderServiceCostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component through to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderServiceCostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating to the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderServiceCostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false give a detached root view whose layout params come
        // only from the layout.
        return (DialogOrderServiceCostLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_service_cost_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogOrderServiceCostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the binding object is
        // returned in both cases.
        return (DialogOrderServiceCostLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_service_cost_layout, root, attachToRoot, bindingComponent);
    }

    public static DialogOrderServiceCostLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderServiceCostLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from dialog_order_service_cost_layout, since the
        // layout id selects which binding class is built.
        return (DialogOrderServiceCostLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_order_service_cost_layout);
    }
}
