/*
 * Keeps direct references to the three views of the view_multi_button layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_multi_button and
 * casts the result to this type. The view fields are final and set once by the constructor, so a
 * concrete subclass must hand over every view when it calls super.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewMultiButtonBinding extends ViewDataBinding {

  @NonNull

  public final FrameLayout buttonRootLayout;

  @NonNull

  public final RecyclerView buttonList;

  @NonNull

  public final AppCompatTextView moreText;

  /**
   * The three trailing views are stored purely by position with no checks. Passing them in another
   * order compiles but points the fields at the wrong views.
   */
  public ViewMultiButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,


  FrameLayout buttonRootLayout, RecyclerView buttonList,


  AppCompatTextView moreText) {

    super(_bindingComponent, _root, _localFieldCount);

    this.buttonRootLayout = buttonRootLayout;

    this.buttonList = buttonList;

    this.moreText = moreText;

  }

  @NonNull

  public static ViewMultiButtonBinding inflate(@NonNull LayoutInflater inflater) {

    // No parent is involved here: the component overload inflates with a null root and
    // attachToRoot false, so the returned root carries no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }



  @NonNull

  public static ViewMultiButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

      boolean attachToRoot) {

    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // must add the view itself, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  @Deprecated

  @NonNull

  public static ViewMultiButtonBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object

      component) {

    	return (ViewMultiButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_multi_button, root, attachToRoot, component);

  }

  @Deprecated

  @NonNull

  public static ViewMultiButtonBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable Object component) {

    	return (ViewMultiButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_multi_button, null, false, component);

  }



  public static ViewMultiButtonBinding bind(@NonNull View view) {

    // The layout id handed on is always R.layout.view_multi_button, so view is expected to be the
    // root inflated from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ViewMultiButtonBinding bind(@NonNull View view,  @Nullable Object component) {

    return (ViewMultiButtonBinding)bind(component, view, R.layout.view_multi_button);

  }

}
