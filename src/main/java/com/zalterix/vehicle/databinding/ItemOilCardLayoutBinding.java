/*
 * Declares the view fields, the bindable OilCardMapper and the static factories for the
 * item_oil_card_layout row. setOilCardMapper is left abstract for a subclass that writes mapper
 * values into the views. Callers either inflate the layout or bind an existing view, and each
 * route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_oil_card_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OilCardMapper;

public abstract class ItemOilCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView cardHolderText;
    @NonNull
    public final TextView carNumText;
    @NonNull
    public final ConstraintLayout clOilCardRoot;
    @NonNull
    public final TextView colorText;
    @NonNull
    public final TextView enterpriseNameText;
    @NonNull
    public final ImageView imgDetails;
    @Bindable
    public OilCardMapper mOilCardMapper;
    @NonNull
    public final TextView showViceCardText;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView241;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView vehicleNumText;

    public abstract void setOilCardMapper(@Nullable OilCardMapper oilCardMapper);

    /**
     * The views arrive in a fixed order that differs from the field declaration order, and each
     * argument is assigned to the field of the same name. A subclass must pass its mapped views in
     * exactly this parameter order, or the views land in the wrong fields.
     */
    public ItemOilCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOilCardRoot, ImageView imgDetails, TextView cardHolderText, TextView vehicleNumText, TextView balanceText, TextView textView20, TextView textView24, TextView textView241, TextView enterpriseNameText, TextView textView26, TextView textView30, TextView carNumText, TextView colorText, TextView showViceCardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOilCardRoot = clOilCardRoot;
        this.imgDetails = imgDetails;
        this.cardHolderText = cardHolderText;
        this.vehicleNumText = vehicleNumText;
        this.balanceText = balanceText;
        this.textView20 = textView20;
        this.textView24 = textView24;
        this.textView241 = textView241;
        this.enterpriseNameText = enterpriseNameText;
        this.textView26 = textView26;
        this.textView30 = textView30;
        this.carNumText = carNumText;
        this.colorText = colorText;
        this.showViceCardText = showViceCardText;
    }

    @Nullable
    public OilCardMapper getOilCardMapper() {
        return this.mOilCardMapper;
    }

    @NonNull
    public static ItemOilCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOilCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast succeeds only if the binding registered for item_oil_card_layout is a subclass
        // of this type.
        return (ItemOilCardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_card_layout, null, false, component);
    }

    @NonNull
    public static ItemOilCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root at once. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOilCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOilCardLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_card_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemOilCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOilCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOilCardLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_oil_card_layout);
    }
}
