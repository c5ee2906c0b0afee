/*
 * Typed holder for the leave-type dialog layout: a close icon, a RecyclerView for the types, a
 * content frame and a subtitle. It also holds two bindable variables, the subtitle text and the
 * list adapter. The factories inflate or bind R.layout.dialog_leave_type_layout, and a subclass
 * implements the setters that push those variables into the views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;

public abstract class DialogLeaveTypeLayoutBinding extends ViewDataBinding {
  /**
   * Shown in subTitle by the subclass. It is null until setTitle stores a value, and getTitle
   * returns it unchanged.
   */
  @Bindable
  public String mTitle;

  /**
   * Declared with the raw BaseQuickAdapter type, so an adapter of any item type can be stored. The
   * subclass hands it to leaveTypeRecyclerView.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView leaveTypeRecyclerView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Two parameters are renamed on assignment: linearLayout3 becomes contentLayout and tvSubTitle
   * becomes subTitle. The views are matched by position, so the caller's argument order must
   * follow this signature.
   */
  public DialogLeaveTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageClose, RecyclerView leaveTypeRecyclerView,
      FrameLayout linearLayout3, AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.leaveTypeRecyclerView = leaveTypeRecyclerView;
    this.contentLayout = linearLayout3;
    this.subTitle = tvSubTitle;
  }

  /**
   * Abstract; the subclass stores the title, marks it dirty and requests a rebind instead of
   * setting the text at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogLeaveTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLeaveTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the leave-type layout, optionally under root, and returns the binding created for
    // it.
    return ViewDataBinding.<DialogLeaveTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_leave_type_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLeaveTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLeaveTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_leave_type_layout, null, false, component);
  }

  public static DialogLeaveTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaveTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_leave_type_layout; the cast relies on that layout
    // id producing this binding type.
    return (DialogLeaveTypeLayoutBinding)bind(component, view, R.layout.dialog_leave_type_layout);
  }
}
