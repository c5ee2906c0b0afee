/*
 * Declares typed handles for the keyhole info layout: two buttons, a toolbar and three key/value
 * pairs of text views named hasKeys, holePosition and vehicleNum, plus static factories that
 * inflate or bind the layout. No bindable variables are declared, so callers set texts and button
 * listeners on these fields directly after inflate or bind. All nine views are passed in once
 * through the constructor and never reassigned.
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

import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityKeyholeInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton getKeyButton;

  @NonNull
  public final AppCompatButton returnKeyButton;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView hasKeysKeyText;

  @NonNull
  public final AppCompatTextView hasKeysValueText;

  @NonNull
  public final AppCompatTextView holePositionKeyText;

  @NonNull
  public final AppCompatTextView holePositionValueText;

  @NonNull
  public final AppCompatTextView vehicleNumKeyText;

  @NonNull
  public final AppCompatTextView vehicleNumValueText;

  /**
   * Parameters keep the layout's id names, such as btnGetKey and tvHasKeysKey, and are stored
   * under longer field names. Six of them share the type AppCompatTextView, so passing two in
   * swapped order still compiles but binds the wrong views.
   */
  public ActivityKeyholeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetKey, AppCompatButton btnReturnKey, ToolbarLayout toolbar,
      AppCompatTextView tvHasKeysKey, AppCompatTextView tvHasKeysValue,
      AppCompatTextView tvHolePositionKey, AppCompatTextView tvHolePositionValue,
      AppCompatTextView tvVehicleNumKey, AppCompatTextView tvVehicleNumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getKeyButton = btnGetKey;
    this.returnKeyButton = btnReturnKey;
    this.toolbar = toolbar;
    this.hasKeysKeyText = tvHasKeysKey;
    this.hasKeysValueText = tvHasKeysValue;
    this.holePositionKeyText = tvHolePositionKey;
    this.holePositionValueText = tvHolePositionValue;
    this.vehicleNumKeyText = tvVehicleNumKey;
    this.vehicleNumValueText = tvVehicleNumValue;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root at once.
   */
  @NonNull
  public static ActivityKeyholeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKeyholeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyholeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyholeInfoBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_keyhole_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout params are not
   * resolved.
   */
  @NonNull
  @Deprecated
  public static ActivityKeyholeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyholeInfoBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_keyhole_info, null, false, component);
  }

  /**
   * Goes through the default component; the two-argument form's cast assumes the view came from
   * activity_keyhole_info.
   */
  public static ActivityKeyholeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyholeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKeyholeInfoBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_keyhole_info);
  }
}
