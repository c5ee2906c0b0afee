/*
 * Holds typed references to the eleven views of the punch-in dialog layout: a title, a photo frame
 * with image, take-photo icon, label and required marker, a remark key, its required marker, the
 * remark edit field, an input counter and the punch-in button. It declares no bindable variables,
 * so it only serves view lookup. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_punchin. The default component from
 * DataBindingUtil is used when the caller gives none.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalterix.vehicle.R;

public abstract class DialogPunchinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPunchIn;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvRemarRequired;

  @NonNull
  public final AppCompatTextView tvRemarkKey;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  @NonNull
  public final AppCompatTextView tvTakePhotoRequired;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are matched by position only. Seven of them are AppCompatTextView, so passing two in
   * swapped order compiles but leaves fields such as tvTakePhoto and tvTakePhotoRequired pointing
   * at each other's view. A subclass must keep exactly this order.
   */
  public DialogPunchinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPunchIn, AppCompatEditText etRemark, FrameLayout flPhoto,
      RoundedImageView ivPhoto, AppCompatImageView ivTakePhoto, AppCompatTextView tvInputCount,
      AppCompatTextView tvRemarRequired, AppCompatTextView tvRemarkKey,
      AppCompatTextView tvTakePhoto, AppCompatTextView tvTakePhotoRequired,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPunchIn = btnPunchIn;
    this.etRemark = etRemark;
    this.flPhoto = flPhoto;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.tvInputCount = tvInputCount;
    this.tvRemarRequired = tvRemarRequired;
    this.tvRemarkKey = tvRemarkKey;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakePhotoRequired = tvTakePhotoRequired;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPunchinBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload below, which inflates with no parent and attachToRoot false, so
    // the caller adds the root to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated root layout params from that container, and attachToRoot
    // then decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogPunchinBinding>inflateInternal(inflater, R.layout.dialog_punchin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPunchinBinding>inflateInternal(inflater, R.layout.dialog_punchin, null, false, component);
  }

  public static DialogPunchinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunchinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_punchin layout, since that layout id is
    // what bind is asked to resolve.
    return (DialogPunchinBinding)bind(component, view, R.layout.dialog_punchin);
  }
}
