/*
 * Ties the item_secondary_card_layout to one OilViceCard. It holds the layout's Button and six
 * TextViews plus the bound card, and offers static factories to inflate the layout or attach to an
 * existing view. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, falling back to DataBindingUtil's default component. The card reaches the views
 * only through the abstract setCard, whose subclass records the change and schedules a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OilViceCard;

public abstract class ItemSecondaryCardLayoutBinding extends ViewDataBinding {
  /**
   * No expression in the subclass writes to this button; it is only located by id.
   */
  @NonNull
  public final Button btnSecondary;

  /**
   * Of the six TextViews, only textView145, textView147 and textView149 are written by the
   * subclass, with card number, balance text and vehicle number. The rest are only located by id.
   */
  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  /**
   * Backing field read by getCard and by each binding pass. Assigning it directly bypasses the
   * dirty flag, so the three texts keep their old values.
   */
  @Bindable
  public OilViceCard mCard;

  /**
   * The views arrive as the button followed by textView144 to textView149, whatever their slots
   * are in the subclass's mapping array.
   */
  public ItemSecondaryCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSecondary, TextView textView144, TextView textView145, TextView textView146,
      TextView textView147, TextView textView148, TextView textView149) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSecondary = btnSecondary;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
  }

  /**
   * Implementations store the card, raise a dirty bit and request a rebind. A null card is
   * accepted.
   */
  public abstract void setCard(@Nullable OilViceCard card);

  @Nullable
  public OilViceCard getCard() {
    return mCard;
  }

  @NonNull
  public static ItemSecondaryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondaryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and decide whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondaryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_secondary_card_layout and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemSecondaryCardLayoutBinding>inflateInternal(inflater, R.layout.item_secondary_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecondaryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondaryCardLayoutBinding>inflateInternal(inflater, R.layout.item_secondary_card_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_secondary_card_layout.
   */
  public static ItemSecondaryCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondaryCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemSecondaryCardLayoutBinding)bind(component, view, R.layout.item_secondary_card_layout);
  }
}
