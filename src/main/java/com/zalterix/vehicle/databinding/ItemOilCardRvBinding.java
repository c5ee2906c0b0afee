/*
 * Declares the view fields, the bindable OilCardMapper and the inflate and bind factories for the
 * item_oil_card_rv row, which has a ConstraintLayout root and twelve AppCompatTextView views.
 * setOilCardMapper is abstract, so a concrete subclass decides how mapper values reach the views,
 * and getOilCardMapper only returns the last stored value. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_oil_card_rv. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it. It shares the mapper type with ItemOilCardLayoutBinding but uses its own layout
 * and view set.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OilCardMapper;

public abstract class ItemOilCardRvBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bindVehicleKeyText;
    @NonNull
    public final AppCompatTextView bindVehicleValueText;
    @NonNull
    public final AppCompatTextView cardHolderKeyText;
    @NonNull
    public final AppCompatTextView cardHolderNameText;
    @NonNull
    public final AppCompatTextView cardUnitKeyText;
    @NonNull
    public final AppCompatTextView cardUnitValueText;
    @NonNull
    public final ConstraintLayout clOilCardRoot;
    @NonNull
    public final AppCompatTextView imgDetailsText;
    /**
     * This is written by the subclass's setOilCardMapper. Assigning it directly sets no dirty bit
     * and schedules no rebind, since nothing in this class watches the field.
     */
    @Bindable
    public OilCardMapper mOilCardMapper;
    @NonNull
    public final AppCompatTextView oilCardAmountKeyText;
    @NonNull
    public final AppCompatTextView oilCardAmountValueText;
    @NonNull
    public final AppCompatTextView oilCardNoKeyText;
    @NonNull
    public final AppCompatTextView oilCardNoValueText;
    @NonNull
    public final AppCompatTextView showViceCardText;

    public abstract void setOilCardMapper(@Nullable OilCardMapper oilCardMapper);

    /**
     * Each argument is stored in the field of the same name. A subclass must pass views in this
     * parameter order, in which imgDetailsText comes second although its field is declared later.
     */
    public ItemOilCardRvBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOilCardRoot, AppCompatTextView imgDetailsText, AppCompatTextView bindVehicleKeyText, AppCompatTextView bindVehicleValueText, AppCompatTextView cardUnitKeyText, AppCompatTextView cardUnitValueText, AppCompatTextView cardHolderKeyText, AppCompatTextView cardHolderNameText, AppCompatTextView oilCardAmountKeyText, AppCompatTextView oilCardAmountValueText, AppCompatTextView oilCardNoKeyText, AppCompatTextView oilCardNoValueText, AppCompatTextView showViceCardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOilCardRoot = clOilCardRoot;
        this.imgDetailsText = imgDetailsText;
        this.bindVehicleKeyText = bindVehicleKeyText;
        this.bindVehicleValueText = bindVehicleValueText;
        this.cardUnitKeyText = cardUnitKeyText;
        this.cardUnitValueText = cardUnitValueText;
        this.cardHolderKeyText = cardHolderKeyText;
        this.cardHolderNameText = cardHolderNameText;
        this.oilCardAmountKeyText = oilCardAmountKeyText;
        this.oilCardAmountValueText = oilCardAmountValueText;
        this.oilCardNoKeyText = oilCardNoKeyText;
        this.oilCardNoValueText = oilCardNoValueText;
        this.showViceCardText = showViceCardText;
    }

    @Nullable
    public OilCardMapper getOilCardMapper() {
        return this.mOilCardMapper;
    }

    @NonNull
    public static ItemOilCardRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOilCardRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast succeeds only when the binding registered for item_oil_card_rv extends this
        // class.
        return (ItemOilCardRvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_card_rv, null, false, component);
    }

    @NonNull
    public static ItemOilCardRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root at once, while false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOilCardRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOilCardRvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_oil_card_rv, root, attachToRoot, component);
    }

    public static ItemOilCardRvBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOilCardRvBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOilCardRvBinding) ViewDataBinding.bind(component, view, R.layout.item_oil_card_rv);
    }
}
