/*
 * Holds the views and variables for the oil card distribution dialog layout. It keeps final
 * references to a confirm button, an edit text, a cancel image and two text views, plus two
 * bindable variables: a LiveData string and a click listener. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_oil_card_distribution_layout, and the shorter overloads fill in
 * DataBindingUtil's default component. Setting either variable is abstract, so the concrete
 * subclass can mark it dirty and schedule a rebind; the getters only read the fields back.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zalterix.vehicle.R;

public abstract class DialogOilCardDistributionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageCancel;
    @NonNull
    public final TextView textView114;
    @NonNull
    public final TextView textView155;

    /**
     * Holds the string shared two ways with editText; the subclass setter writes it and getItem
     * reads it back, and it may be null.
     */
    @Bindable
    public MutableLiveData<String> mItem;
    @Bindable
    public View.OnClickListener mOnClick;

    /**
     * Stores the views the caller has already found in the layout; _localFieldCount is how many
     * observable fields the base class tracks for change callbacks.
     */
    public DialogOilCardDistributionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, EditText editText2, ImageView imageCancel, TextView textView114, TextView textView155) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editText = editText2;
        this.imageCancel = imageCancel;
        this.textView114 = textView114;
        this.textView155 = textView155;
    }

    public abstract void setItem(@Nullable MutableLiveData<String> Item);

    @Nullable
    public MutableLiveData<String> getItem() {
        return mItem;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static DialogOilCardDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOilCardDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOilCardDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the returned root view is detached and its
        // layout params come only from the layout itself.
        return (DialogOilCardDistributionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_oil_card_distribution_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogOilCardDistributionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return (DialogOilCardDistributionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_oil_card_distribution_layout, root, attachToRoot, bindingComponent);
    }

    public static DialogOilCardDistributionLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOilCardDistributionLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogOilCardDistributionLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_oil_card_distribution_layout);
    }
}
