/*
 * Binds the fragment_login layout to an object that holds 14 of its views, among them the
 * username, password and SMS-code inputs, the login button, the remember-password check box and
 * the send-code and login-type texts. There are no bindable variables, so the binding only locates
 * views. Each static helper inflates or binds fragment_login through ViewDataBinding, using the
 * default component when none is passed, and the concrete subclass supplies the views to the
 * constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.PasswordToggleEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays fixed for the life
   * of the binding.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbRememberPassword;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Uses the project's PasswordToggleEditText type, so the cast in the subclass must match the
   * class used in the layout.
   */
  @NonNull
  public final PasswordToggleEditText etPassword;

  @NonNull
  public final AppCompatEditText etSmsCode;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView ivAccountList;

  @NonNull
  public final AppCompatImageView ivBtnLoginShadow;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llRemmberPassword;

  @NonNull
  public final AppCompatTextView tvLoginType;

  /**
   * Typed as plain View, so TextView methods need a cast.
   */
  @NonNull
  public final View tvPasswordLine;

  /**
   * Typed as plain View, like tvPasswordLine.
   */
  @NonNull
  public final View tvPhoneLine;

  @NonNull
  public final AppCompatTextView tvSendCode;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass passes its array
   * slots in the same order. Swapping two parameters of the same type, such as the three image
   * views or two edit texts, would still compile but would attach the wrong views to the fields.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatCheckBox cbRememberPassword,
      ConstraintLayout container, PasswordToggleEditText etPassword,
      AppCompatEditText etSmsCode, AppCompatEditText etUsername,
      AppCompatImageView ivAccountList, AppCompatImageView ivBtnLoginShadow,
      AppCompatImageView ivTop, LinearLayout llRemmberPassword, AppCompatTextView tvLoginType,
      View tvPasswordLine, View tvPhoneLine, AppCompatTextView tvSendCode) {
    // Zero or more local fields are passed through to the base class unchanged; this class stores
    // only views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRememberPassword = cbRememberPassword;
    this.container = container;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.etUsername = etUsername;
    this.ivAccountList = ivAccountList;
    this.ivBtnLoginShadow = ivBtnLoginShadow;
    this.ivTop = ivTop;
    this.llRemmberPassword = llRemmberPassword;
    this.tvLoginType = tvLoginType;
    this.tvPasswordLine = tvPasswordLine;
    this.tvPhoneLine = tvPhoneLine;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root right away; false only takes layout params
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the framework creates; the cast holds only while
    // fragment_login maps to this class.
    return (FragmentLoginBinding)ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (FragmentLoginBinding)ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view through the base class using the fragment_login layout
    // id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
