/*
 * Gives typed access to the three views of the multiple-radio form row and offers static ways to
 * inflate that layout or bind to an existing view of it. The factories without a component pass
 * the default component to the component variants. Those variants call bind or inflateInternal
 * with R.layout.view_form_cus_muti_radio and cast the result to this type. A subclass supplies the
 * views through the constructor.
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
import com.zalterix.vehicle.view.radio.MultipleRadioView;

public abstract class ViewFormCusMutiRadioBinding extends ViewDataBinding {

    /**
     * The radio group view; tvKey and tvRequired below are plain text views next to it.
     */
    @NonNull
    public final MultipleRadioView radioView;
    @NonNull
    public final AppCompatTextView tvKey;
    @NonNull
    public final AppCompatTextView tvRequired;

    /**
     * tvKey and tvRequired have the same type, so passing them in swapped order would compile but
     * put each text view in the other's field.
     */
    public ViewFormCusMutiRadioBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MultipleRadioView radioView, AppCompatTextView tvKey,
        AppCompatTextView tvRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioView = radioView;
        this.tvKey = tvKey;
        this.tvRequired = tvRequired;
    }

    /**
     * The view must come from the multiple-radio layout, because the component variant casts what
     * bind returns to this type.
     */
    public static ViewFormCusMutiRadioBinding bindFormCusMutiRadio(@NonNull View view) {
        return bindFormCusMutiRadioWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormCusMutiRadioBinding inflateFormCusMutiRadio(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return inflateFormCusMutiRadioWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormCusMutiRadioBinding inflateFormCusMutiRadioWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged along with the default component.
        return inflateFormCusMutiRadioWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFormCusMutiRadioBinding bindFormCusMutiRadioWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // A ClassCastException is thrown here if bind returns a binding of another class.
        return (ViewFormCusMutiRadioBinding)bind(bindingComponent, view, R.layout.view_form_cus_muti_radio);
    }

    @Deprecated
    @NonNull
    public static ViewFormCusMutiRadioBinding inflateFormCusMutiRadioWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give the detached tree that inflateFormCusMutiRadio relies on.
        return (ViewFormCusMutiRadioBinding)inflateInternal(inflater, R.layout.view_form_cus_muti_radio, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFormCusMutiRadioBinding inflateFormCusMutiRadioWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree becomes a child of root before the binding
        // is returned.
        return (ViewFormCusMutiRadioBinding)inflateInternal(inflater, R.layout.view_form_cus_muti_radio, root, attachToRoot, bindingComponent);
    }
}
