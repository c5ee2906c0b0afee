/*
 * Declares the view fields and two bindable variables for the settings layout, plus static
 * factories that inflate that layout or wrap an existing view. The constructor only stores the
 * views it is handed, and the concrete subclass decides which layout view goes into which field.
 * The view model and click listener are set through the abstract setters, whose implementation
 * records the value, marks it dirty and asks for a rebind. The getters just read the stored
 * fields. Every factory ends in inflateInternal or the library's bind with
 * R.layout.activity_setting.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.SettingViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView accountSecurityText;

  @NonNull
  public final AppCompatTextView appVersionText;

  @NonNull
  public final TextView checkUpdateText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView operationManualText;

  @NonNull
  public final TextView privacyAgreementText;

  /**
   * The binding pass reads this to decide whether the account security entry is shown. It may be
   * null, which counts as not privileged.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * One listener is shared by the clickable settings entries, and the binding pass attaches it to
   * each of them.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, View divider, LinearLayout checkUpdateLayout,
      ToolbarLayout toolbar, TextView aboutUsText, TextView accountSecurityText,
      AppCompatTextView appVersionText, TextView checkUpdateText, TextView logoutText,
      TextView operationManualText, TextView privacyAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
    this.checkUpdateLayout = checkUpdateLayout;
    this.toolbar = toolbar;
    this.aboutUsText = aboutUsText;
    this.accountSecurityText = accountSecurityText;
    this.appVersionText = appVersionText;
    this.checkUpdateText = checkUpdateText;
    this.logoutText = logoutText;
    this.operationManualText = operationManualText;
    this.privacyAgreementText = privacyAgreementText;
  }

  /**
   * Implementations store the value and schedule a rebind. Assigning mViewModel directly sets no
   * dirty bit, so the visibility it drives would not be refreshed.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a window or parent itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the binding for a view inflated from this layout, and the cast
    // assumes the view came from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
