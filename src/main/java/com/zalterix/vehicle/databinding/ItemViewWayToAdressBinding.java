/*
 * Holds direct references to seven views of the item_view_way_to_adress layout: an address input,
 * a delete icon, a divider and four text views. It also offers inflate and bind factories that
 * return it. No data variable is declared, so callers fill and read the views themselves through
 * these fields. The short inflate and bind overloads add the default binding component and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ItemViewWayToAdressBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText detailsAddressInput;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView detailsKeyText;

  @NonNull
  public final AppCompatTextView keyText;

  @NonNull
  public final AppCompatTextView requiredText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Each view is handed in already resolved and stored in a final field, so the references stay
   * fixed for the binding's lifetime.
   */
  public ItemViewWayToAdressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText detailsAddressInput, AppCompatImageView deleteIcon, View topDivider,
      AppCompatTextView detailsKeyText, AppCompatTextView keyText, AppCompatTextView requiredText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAddressInput = detailsAddressInput;
    this.deleteIcon = deleteIcon;
    this.topDivider = topDivider;
    this.detailsKeyText = detailsKeyText;
    this.keyText = keyText;
    this.requiredText = requiredText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemViewWayToAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewWayToAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewWayToAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent; with false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<ItemViewWayToAdressBinding>inflateInternal(inflater, R.layout.item_view_way_to_adress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewWayToAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemViewWayToAdressBinding>inflateInternal(inflater, R.layout.item_view_way_to_adress, null, false, component);
  }

  public static ItemViewWayToAdressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewWayToAdressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_view_way_to_adress; the layout id selects which
    // binding class is created, and the result is cast to this type.
    return (ItemViewWayToAdressBinding)bind(component, view, R.layout.item_view_way_to_adress);
  }
}
