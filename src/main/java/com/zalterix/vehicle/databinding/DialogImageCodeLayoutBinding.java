/*
 * Holds typed references to the views of the image-code dialog layout (the cancel and confirm
 * buttons, the code input, the code image, a divider view and the refresh text) plus the bindable
 * LoginViewModel. The static inflate and bind factories create or attach the binding for
 * R.layout.dialog_image_code_layout. A subclass supplies setViewModel and the code that pushes
 * model values into the views.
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

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.login.LoginViewModel;

public abstract class DialogImageCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final ImageView imImageCode;

  /**
   * Read back by getViewModel. It stays null until setViewModel stores a model, and the subclass
   * reads it again on each rebind, each text change and each refresh click.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final View tvImageCodeLine;

  @NonNull
  public final TextView tvRefresh;

  /**
   * _localFieldCount sizes the base class's table of observed sources; the subclass passes 2, one
   * slot for each LiveData it watches.
   */
  public DialogImageCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etImageCode, ImageView imImageCode,
      View tvImageCodeLine, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etImageCode = etImageCode;
    this.imImageCode = imImageCode;
    this.tvImageCodeLine = tvImageCodeLine;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogImageCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageCodeLayoutBinding>inflateInternal(inflater, R.layout.dialog_image_code_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageCodeLayoutBinding>inflateInternal(inflater, R.layout.dialog_image_code_layout, null, false, component);
  }

  public static DialogImageCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_image_code_layout; the cast holds because the
    // binding made for that layout id is this type.
    return (DialogImageCodeLayoutBinding)bind(component, view, R.layout.dialog_image_code_layout);
  }
}
