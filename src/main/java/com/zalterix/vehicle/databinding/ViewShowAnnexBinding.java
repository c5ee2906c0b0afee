/*
 * Exposes the RecyclerView and two text views of the view_show_annex layout, and creates the
 * binding by inflating that layout or by binding an existing view. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * call ViewDataBinding and cast the result. The final view fields are set once, by the constructor
 * that a subclass calls with the located views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewShowAnnexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final AppCompatTextView tvAnnexNumberHint;

  @NonNull
  public final AppCompatTextView tvKey;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps the three
   * views. They are given in argument order: list first, then hint text, then key text.
   */
  public ViewShowAnnexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImg, AppCompatTextView tvAnnexNumberHint, AppCompatTextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImg = rvImg;
    this.tvAnnexNumberHint = tvAnnexNumberHint;
    this.tvKey = tvKey;
  }

  @NonNull
  public static ViewShowAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement in a hierarchy to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is this class or a subclass.
    return (ViewShowAnnexBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_show_annex, null, false, component);
  }

  @NonNull
  public static ViewShowAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShowAnnexBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_show_annex, root, attachToRoot, component);
  }

  public static ViewShowAnnexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowAnnexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout. The layout id chooses the binding class.
    return (ViewShowAnnexBinding) ViewDataBinding.bind(component, view, R.layout.view_show_annex);
  }
}
