/*
 * Declares the typed view holder for the item_empty_layout layout. It holds one text view
 * reference plus two bindable variables, a hint string and a click listener, that a subclass
 * applies to that view. inflate builds the view tree from the layout resource, and bind wraps a
 * view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component. The two abstract setters are where a concrete subclass stores each value and
 * schedules a rebind, and the getters only read the backing fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ItemEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEmptyHint;

  /**
   * May be null; ItemEmptyLayoutBindingImpl then shows its own fallback text instead.
   */
  @Bindable
  public String mHintText;

  /**
   * A null value removes the listener from tvEmptyHint on the next rebind.
   */
  @Bindable
  public View.OnClickListener mEmptyViewClick;

  public ItemEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyHint = tvEmptyHint;
  }

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setEmptyViewClick(@Nullable View.OnClickListener emptyViewClick);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @Nullable
  public View.OnClickListener getEmptyViewClick() {
    return mEmptyViewClick;
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether LayoutInflater adds the new view to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<ItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.item_empty_layout, null, false, component);
  }

  public static ItemEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyLayoutBinding)bind(component, view, R.layout.item_empty_layout);
  }
}
