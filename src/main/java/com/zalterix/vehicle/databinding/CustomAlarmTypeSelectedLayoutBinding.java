/*
 * Holds typed references to the four views of custom_alarm_type_selected_layout, all set in the
 * constructor, plus one bindable string, mTitle. The subclass implements setTitle so that it
 * stores the title, flags it dirty and writes it into alarmNameText on the next rebind; getTitle
 * returns whatever was last stored. Instances come from the inflate overloads, which all reach
 * inflateInternal with this layout id, or from bind on an existing root view. The default
 * component is filled in whenever none is passed.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class CustomAlarmTypeSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView alarmCountText;

  @NonNull
  public final TextView alarmNameText;

  @NonNull
  public final LinearLayout typeGroupLayout;

  /**
   * The field is public, but assigning it directly sets no dirty bit, so the text view shows the
   * new value only after some later rebind. Go through setTitle instead.
   */
  @Bindable
  public String mTitle;

  /**
   * The views arrive already cast by the subclass, in this order; alarmCountText and alarmNameText
   * share a type, so swapping them would not fail.
   */
  public CustomAlarmTypeSelectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView lineImage, TextView alarmCountText, TextView alarmNameText,
      LinearLayout typeGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineImage = lineImage;
    this.alarmCountText = alarmCountText;
    this.alarmNameText = alarmNameText;
    this.typeGroupLayout = typeGroupLayout;
  }

  /**
   * Implemented by the subclass, which also routes setVariable calls for the title's id here.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CustomAlarmTypeSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomAlarmTypeSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated tree; otherwise root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlarmTypeSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, in inflateInternal with this layout resource.
    return ViewDataBinding.<CustomAlarmTypeSelectedLayoutBinding>inflateInternal(inflater, R.layout.custom_alarm_type_selected_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomAlarmTypeSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller decides where the root goes.
    return ViewDataBinding.<CustomAlarmTypeSelectedLayoutBinding>inflateInternal(inflater, R.layout.custom_alarm_type_selected_layout, null, false, component);
  }

  public static CustomAlarmTypeSelectedLayoutBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlarmTypeSelectedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result.
    return (CustomAlarmTypeSelectedLayoutBinding)bind(component, view, R.layout.custom_alarm_type_selected_layout);
  }
}
