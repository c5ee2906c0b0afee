/*
 * Exposes the views of the user info layout as typed fields and holds two bindable values, a view
 * model and a click listener, for the layout's expressions to use. The constructor stores each
 * passed view into its field. Setting the bindable values goes through abstract setters that a
 * concrete subclass supplies, while the getters just return the stored fields. Static methods
 * inflate this layout or bind an existing view, supplying the default binding component when none
 * is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.UserInfoViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Guidelines are layout anchors, stored like any other view.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * An avatar layout, not a text view, unlike the other edit fields.
   */
  @NonNull
  public final AvatarLayout editAvatar;

  @NonNull
  public final TextView editLicense;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView editPhone;

  /**
   * Plain views used as dividers; each takes the constructor argument of the matching view name,
   * e.g. view12 becomes divider12.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Null until setViewModel runs; getViewModel returns whatever is stored here.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  /**
   * Starts null; getClickListener returns this field as it stands.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views are matched by position, not name: fcvContainer fills fragmentContainer, toolbarLayout2
   * fills toolbar and tvEditAvatar fills editAvatar, so callers must keep this exact order of
   * twenty-nine views.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvContainer, Guideline guideline4, Guideline guideline5,
      ImageView imageView3, TextView textView, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, TextView textView39, TextView textView40,
      TextView textView41, TextView textView43, TextView textView44, TextView textView45,
      TextView textView48, ToolbarLayout toolbarLayout2, AvatarLayout tvEditAvatar, TextView tvEditLicense,
      TextView tvEditPassword, TextView tvEditPhone, View view, View view12, View view2,
      View view3, View view4, View view5, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fcvContainer;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView48 = textView48;
    this.toolbar = toolbarLayout2;
    this.editAvatar = tvEditAvatar;
    this.editLicense = tvEditLicense;
    this.editPassword = tvEditPassword;
    this.editPhone = tvEditPhone;
    this.divider = view;
    this.divider12 = view12;
    this.divider2 = view2;
    this.divider3 = view3;
    this.divider4 = view4;
    this.divider5 = view5;
    this.divider6 = view6;
    this.divider7 = view7;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, like setViewModel.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUserInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUserInfoBinding)ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }

  public static ActivityUserInfoBinding bindView(@NonNull View view) {
    // Binds an existing view tree from this layout instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The generic result of bind is cast to this type.
    return (ActivityUserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
  }
}
