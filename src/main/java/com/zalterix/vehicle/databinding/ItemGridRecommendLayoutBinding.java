/*
 * Abstract binding for the recommendation grid item, exposing its card icon and unread-count text
 * view and holding the Children value the layout shows. Each inflate and bind factory resolves to
 * the item_grid_recommend_layout resource, and the overloads without a component pass
 * DataBindingUtil's default one. The subclass implements setChildren to store the value and
 * schedule a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Children;

public abstract class ItemGridRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView icon;

  @NonNull
  public final AppCompatTextView unreadCount;

  @Bindable
  public Children mChildren;

  public ItemGridRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView icon, AppCompatTextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.unreadCount = unreadCount;
  }

  public abstract void setChildren(@Nullable Children children);

  @Nullable
  public Children getChildren() {
    // Returns whatever was last stored, which may be null.
    return mChildren;
  }

  @NonNull
  public static ItemGridRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_grid_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemGridRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_grid_recommend_layout, null, false, component);
  }

  public static ItemGridRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridRecommendLayoutBinding)bind(component, view, R.layout.item_grid_recommend_layout);
  }
}
