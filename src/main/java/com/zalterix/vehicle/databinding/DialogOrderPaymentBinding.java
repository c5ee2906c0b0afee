/*
 * Holds the views for the order payment dialog layout. These are final references to a confirm
 * button, a ClearEditText for a payment order number, a close image, a bottom divider, three radio
 * buttons in a radio group, and four text views. No bindable variables are declared, so callers
 * read and wire the views themselves. The inflate and bind factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_order_payment, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class DialogOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final ClearEditText etPaymentOrderNo;
    @NonNull
    public final AppCompatImageView ivCloseFlag;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final RadioButton rbNotPaid;
    @NonNull
    public final RadioButton rbWx;
    @NonNull
    public final RadioButton rbZfb;
    @NonNull
    public final RadioGroup rgPaymentWay;
    @NonNull
    public final AppCompatTextView tvPaymentOrderNo;
    @NonNull
    public final AppCompatTextView tvPaymentOrderNoXh;
    @NonNull
    public final AppCompatTextView tvPaymentWayText;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The parameter btnok is stored as the field btnOk; callers must pass the views in exactly
     * this order, since several parameters share a type and a swap would still compile.
     */
    public DialogOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnok, ClearEditText etPaymentOrderNo, AppCompatImageView ivCloseFlag, View lineBottom, RadioButton rbNotPaid, RadioButton rbWx, RadioButton rbZfb, RadioGroup rgPaymentWay, AppCompatTextView tvPaymentOrderNo, AppCompatTextView tvPaymentOrderNoXh, AppCompatTextView tvPaymentWayText, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnok;
        this.etPaymentOrderNo = etPaymentOrderNo;
        this.ivCloseFlag = ivCloseFlag;
        this.lineBottom = lineBottom;
        this.rbNotPaid = rbNotPaid;
        this.rbWx = rbWx;
        this.rbZfb = rbZfb;
        this.rgPaymentWay = rgPaymentWay;
        this.tvPaymentOrderNo = tvPaymentOrderNo;
        this.tvPaymentOrderNoXh = tvPaymentOrderNoXh;
        this.tvPaymentWayText = tvPaymentWayText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short overload: passes DataBindingUtil's default component through to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false return a detached view.
        return (DialogOrderPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_payment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root, and the binding is returned either
        // way.
        return (DialogOrderPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_payment, root, attachToRoot, bindingComponent);
    }

    public static DialogOrderPaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogOrderPaymentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_order_payment);
    }
}
