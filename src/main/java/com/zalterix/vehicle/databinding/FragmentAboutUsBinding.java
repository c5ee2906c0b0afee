/*
 * Declares the views of the fragment_about_us layout plus a bindable view-model slot. Its static
 * inflate and bind factories all resolve through ViewDataBinding.inflateInternal or the inherited
 * bind with that layout id. The constructor stores six views in fields whose names differ from its
 * parameters. A subclass implements setViewModel, while getViewModel only reads mViewModel, so it
 * returns null until a model is stored there.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.AboutUsViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Starts null and is read by getViewModel; this class never assigns it.
   */
  @Bindable
  public AboutUsViewModel mViewModel;

  /**
   * Parameter names do not match the fields: imageView4 goes to imageViewFirst, textView63 to
   * textViewFirst and toolbarLayout6 to toolbar. A subclass must therefore follow the parameter
   * order.
   */
  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView imageView5, TextView textView63,
      TextView textView64, TextView textView65, ToolbarLayout toolbarLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFirst = imageView4;
    this.imageViewSecond = imageView5;
    this.textViewFirst = textView63;
    this.textViewSecond = textView64;
    this.textViewThird = textView65;
    this.toolbar = toolbarLayout6;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored; null is allowed.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  /**
   * Returns the field directly, or null if no model was set.
   */
  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation ends here with this layout's id.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the inherited bind's base return type.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
