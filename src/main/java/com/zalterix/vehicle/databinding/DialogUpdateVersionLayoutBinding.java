/*
 * Declares the view fields and two @Bindable variables (a LastedVersion and a click listener) for
 * R.layout.dialog_update_version_layout, plus static factories that either inflate that layout or
 * bind an already inflated view. The setters are abstract: the Impl stores the value, sets a dirty
 * bit, notifies the property and requests a rebind. The getters just return the stored fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.LastedVersion;
import com.zalterix.vehicle.view.NumberProgressBar;

public abstract class DialogUpdateVersionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView updateText;

  @Bindable
  public LastedVersion mVersion;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass passes views already cast from its bindings array, in exactly this parameter
   * order; _localFieldCount is the number of observable fields it tracks (0 in the Impl).
   */
  public DialogUpdateVersionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logoImage, View lineFirst, View lineSecond,
      NumberProgressBar progressBar, TextView titleText, TextView introText, TextView cancelText,
      TextView updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.introText = introText;
    this.cancelText = cancelText;
    this.updateText = updateText;
  }

  /**
   * Assigning mVersion directly would skip the dirty bit and rebind request, so the views would
   * not refresh; callers should go through this setter.
   */
  public abstract void setVersion(@Nullable LastedVersion version);

  @Nullable
  public LastedVersion getVersion() {
    return mVersion;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogUpdateVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload fills in DataBindingUtil's default component and delegates to
    // the deprecated overload that takes an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view, as with
    // LayoutInflater.
    return ViewDataBinding.<DialogUpdateVersionLayoutBinding>inflateInternal(inflater, R.layout.dialog_update_version_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned unattached and gets no parent layout params.
    return ViewDataBinding.<DialogUpdateVersionLayoutBinding>inflateInternal(inflater, R.layout.dialog_update_version_layout, null, false, component);
  }

  public static DialogUpdateVersionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateVersionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // dialog_update_version_layout.
    return (DialogUpdateVersionLayoutBinding)bind(component, view, R.layout.dialog_update_version_layout);
  }
}
