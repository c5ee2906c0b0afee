/*
 * Declares the typed views of the title_layout header: a FrameLayout frame, a left RelativeLayout,
 * left and right icons, a BoldTextView for the heading and a right text, plus the bindable Title
 * model. The subclass implements setTitle, which stores into mTitle. getTitle returns the last
 * stored value, or null. All static inflate and bind overloads use R.layout.title_layout and
 * default to DataBindingUtil's component when none is passed.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.view.BoldTextView;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final BoldTextView subTitleText;

  @NonNull
  public final TextView rightText;

  @Bindable
  public Title mTitle;

  /**
   * Arguments arrive in layout id order rather than field order; for example, tvSubTitle fills
   * subTitleText and rlTitleLeft fills leftLayout, so the subclass must pass the slot that matches
   * each parameter.
   */
  public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleLayout, ImageView ivTitleLeft, ImageView ivTitleRight,
      RelativeLayout rlTitleLeft, BoldTextView tvSubTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFrame = flTitleLayout;
    this.leftIcon = ivTitleLeft;
    this.rightIcon = ivTitleRight;
    this.leftLayout = rlTitleLeft;
    this.subTitleText = tvSubTitle;
    this.rightText = tvTitleRight;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header stays detached until the caller adds it.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from title_layout for the cast to this header binding to hold.
    return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
  }
}
