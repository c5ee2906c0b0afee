/*
 * Holds the views of the password retrieval screen as final typed fields and offers inflate and
 * bind factories for layout activity_retrieve_password. The public inflate and bind overloads fill
 * in DataBindingUtil's default component and pass on to the deprecated forms that take a
 * component. Those forms call ViewDataBinding.inflateInternal or the static bind with this
 * layout's id. The concrete subclass builds the views and hands all seven to the constructor in a
 * fixed order.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;

    /**
     * ClearEditText is an app view type; the three password-flow input fields all share it.
     */
    @NonNull
    public final ClearEditText etConfirmNewPassword;

    @NonNull
    public final ClearEditText etNewPassword;

    @NonNull
    public final ClearEditText etSmsCode;

    /**
     * Declared as the app's ToolbarLayout, not androidx Toolbar, so callers work through that
     * view's own methods.
     */
    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final AppCompatTextView tvCurrentUsername;

    @NonNull
    public final AppCompatTextView tvSendSmsCode;

    /**
     * The seven views must arrive in exactly this parameter order; the subclass maps its slot
     * numbers onto it.
     */
    public ActivityRetrievePasswordBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatButton btnOk, ClearEditText etConfirmNewPassword,
                                              ClearEditText etNewPassword, ClearEditText etSmsCode, ToolbarLayout toolbar,
                                              AppCompatTextView tvCurrentUsername, AppCompatTextView tvSendSmsCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etConfirmNewPassword = etConfirmNewPassword;
        this.etNewPassword = etNewPassword;
        this.etSmsCode = etSmsCode;
        this.toolbar = toolbar;
        this.tvCurrentUsername = tvCurrentUsername;
        this.tvSendSmsCode = tvSendSmsCode;
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root bound with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only shapes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the sibling overload, always with
        // R.layout.activity_retrieve_password.
        return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Passes null and false, so nothing is attached.
        return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, bindingComponent);
    }

    public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
        // Supplies the default component for views that are already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievePasswordBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The cast narrows the result from the general binding type to this class.
        return (ActivityRetrievePasswordBinding)bind(bindingComponent, view, R.layout.activity_retrieve_password);
    }
}
