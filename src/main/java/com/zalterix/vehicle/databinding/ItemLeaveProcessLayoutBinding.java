/*
 * Declares the binding for the item_leave_process_layout resource. It holds nine final view
 * references, a bindable ProcessTaskNodeBean item, and static factories that inflate or bind that
 * layout. The constructor only stores the views it is handed. setItem is abstract, so a subclass
 * stores the item and refreshes the views, while getItem returns the stored value.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean;
import com.zalterix.vehicle.view.ItemCopyLayout;

public abstract class ItemLeaveProcessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addReviewLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final LinearLayout circleDownLineLayout;

  @NonNull
  public final ItemCopyLayout copyLayout;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final AvatarLayout avatarNameLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView reviewerView;

  @NonNull
  public final TextView reviewerCountView;

  /**
   * Null until setItem stores an item, and returned unchanged by getItem.
   */
  @Bindable
  public ProcessTaskNodeBean mItem;

  /**
   * The views arrive already resolved and are assigned once. The count of observable local fields
   * is forwarded to ViewDataBinding.
   */
  public ItemLeaveProcessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addReviewLayout, RelativeLayout avatarLayout,
      LinearLayout circleDownLineLayout, ItemCopyLayout copyLayout, ImageView cancelImage,
      AvatarLayout avatarNameLayout, TextView nameView, TextView reviewerView,
      TextView reviewerCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewLayout = addReviewLayout;
    this.avatarLayout = avatarLayout;
    this.circleDownLineLayout = circleDownLineLayout;
    this.copyLayout = copyLayout;
    this.cancelImage = cancelImage;
    this.avatarNameLayout = avatarNameLayout;
    this.nameView = nameView;
    this.reviewerView = reviewerView;
    this.reviewerCountView = reviewerCountView;
  }

  public abstract void setItem(@Nullable ProcessTaskNodeBean item);

  @Nullable
  public ProcessTaskNodeBean getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemLeaveProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaveProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the explicit component straight to inflateInternal together
    // with this layout resource.
    return ViewDataBinding.<ItemLeaveProcessLayoutBinding>inflateInternal(inflater, R.layout.item_leave_process_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeaveProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveProcessLayoutBinding>inflateInternal(inflater, R.layout.item_leave_process_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ItemLeaveProcessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveProcessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_leave_process_layout.
    return (ItemLeaveProcessLayoutBinding)bind(component, view, R.layout.item_leave_process_layout);
  }
}
