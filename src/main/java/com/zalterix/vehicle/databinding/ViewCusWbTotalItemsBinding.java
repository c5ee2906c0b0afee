/*
 * Exposes the views of the total-items layout as public final fields and offers static ways to
 * inflate that layout or bind to an existing view of it. The three factories without a component
 * argument pass DataBindingUtil's default component to the matching variant. Each variant calls
 * the superclass's bind or inflateInternal with R.layout.view_cus_wb_total_items and casts the
 * result to this type. A subclass supplies the view instances through the constructor, in a fixed
 * parameter order.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbHoursItemsView;
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbMaterialsItemsView;
import com.zalterix.vehicle.view.selection.MultipleSelectionView;

public abstract class ViewCusWbTotalItemsBinding extends ViewDataBinding {

    @NonNull
    public final WbHoursItemsView hoursWbItemView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTotalFee;
    @NonNull
    public final WbMaterialsItemsView materialsWbItemView;
    @NonNull
    public final MultipleSelectionView msItemsType;
    @NonNull
    public final AppCompatTextView tvRequired;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTotalCostKey;
    @NonNull
    public final AppCompatTextView tvTotalFee;
    @NonNull
    public final AppCompatTextView tvYuan;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass the views in exactly
     * this order. Five of them are AppCompatTextView, so swapping two of those would still compile
     * but fill the wrong fields.
     */
    public ViewCusWbTotalItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WbHoursItemsView hoursWbItemView,
        androidx.appcompat.widget.LinearLayoutCompat llTotalFee, WbMaterialsItemsView materialsWbItemView,
        MultipleSelectionView msItemsType, AppCompatTextView tvRequired, AppCompatTextView tvTitle,
        AppCompatTextView tvTotalCostKey, AppCompatTextView tvTotalFee,
        AppCompatTextView tvYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hoursWbItemView = hoursWbItemView;
        this.llTotalFee = llTotalFee;
        this.materialsWbItemView = materialsWbItemView;
        this.msItemsType = msItemsType;
        this.tvRequired = tvRequired;
        this.tvTitle = tvTitle;
        this.tvTotalCostKey = tvTotalCostKey;
        this.tvTotalFee = tvTotalFee;
        this.tvYuan = tvYuan;
    }

    /**
     * Only meaningful for a view whose tree came from the total-items layout, since the component
     * variant casts whatever bind returns to this type.
     */
    public static ViewCusWbTotalItemsBinding bindWbTotalItems(@NonNull View view) {
        return bindWbTotalItemsWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCusWbTotalItemsBinding inflateWbTotalItems(
        @NonNull LayoutInflater inflater) {
        // The inflated tree has no parent, so it stays detached until the caller adds it to a
        // container.
        return inflateWbTotalItemsWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCusWbTotalItemsBinding inflateWbTotalItemsWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the inflated tree is added to root; the fields still point at
        // views inside the inflated layout.
        return inflateWbTotalItemsWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCusWbTotalItemsBinding bindWbTotalItemsWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if bind returns a binding of another class.
        return (ViewCusWbTotalItemsBinding)bind(bindingComponent, view, R.layout.view_cus_wb_total_items);
    }

    @Deprecated
    @NonNull
    public static ViewCusWbTotalItemsBinding inflateWbTotalItemsWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false match inflateWbTotalItems, which delegates here with the default
        // component.
        return (ViewCusWbTotalItemsBinding)inflateInternal(inflater, R.layout.view_cus_wb_total_items, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewCusWbTotalItemsBinding inflateWbTotalItemsWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Same call as the two-argument variant, except that the caller's parent and attach choice
        // are passed through unchanged.
        return (ViewCusWbTotalItemsBinding)inflateInternal(inflater, R.layout.view_cus_wb_total_items, root, attachToRoot, bindingComponent);
    }
}
