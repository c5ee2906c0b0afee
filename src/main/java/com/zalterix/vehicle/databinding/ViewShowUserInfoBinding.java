/*
 * Gives typed access to the three text views of the user info layout: a key label, an agent name
 * and an agent mobile number. The binding comes from inflating R.layout.view_show_user_info or
 * from binding an existing view of that layout. As in the other bindings here, each overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads that take no
 * component pass the default component. ViewShowUserInfoBindingImpl resolves the views by id and
 * passes them to the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewShowUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, unlike the two AppCompatTextView fields, so the layout's
   * tvAgentMobile may be any TextView.
   */
  @NonNull
  public final TextView agentMobileText;

  @NonNull
  public final AppCompatTextView agentNameText;

  @NonNull
  public final AppCompatTextView keyText;

  /**
   * tvAgentMobile, tvAgentName and tvKey land in agentMobileText, agentNameText and keyText. The
   * subclass must pass them in this order.
   */
  public ViewShowUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgentMobile, AppCompatTextView tvAgentName, AppCompatTextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentMobileText = tvAgentMobile;
    this.agentNameText = tvAgentName;
    this.keyText = tvKey;
  }

  @NonNull
  public static ViewShowUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShowUserInfoBinding>inflateInternal(inflater, R.layout.view_show_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShowUserInfoBinding>inflateInternal(inflater, R.layout.view_show_user_info, null, false, component);
  }

  public static ViewShowUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from view_show_user_info and casts
    // it to this type.
    return (ViewShowUserInfoBinding)bind(component, view, R.layout.view_show_user_info);
  }
}
