/*
 * Ties the item_select_type layout to one SelectTypeBean. It holds the layout's delete ImageView
 * and the bound bean, and offers static factories to inflate the layout or attach to an existing
 * view. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using DataBindingUtil's default component when none is given. The bean reaches the
 * views only through the abstract setSelectType.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.SelectTypeBean;

public abstract class ItemSelectTypeBinding extends ViewDataBinding {
  /**
   * The subclass sets this icon's visibility on each pass.
   */
  @NonNull
  public final ImageView imageDelete;

  /**
   * Backing field read by getSelectType and by each binding pass. Writing it directly leaves the
   * views unchanged until some other change triggers a pass.
   */
  @Bindable
  public SelectTypeBean mSelectType;

  public ItemSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
  }

  /**
   * Implementations store the bean, raise a dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setSelectType(@Nullable SelectTypeBean selectType);

  @Nullable
  public SelectTypeBean getSelectType() {
    return mSelectType;
  }

  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_type and returns the binding created for it.
    return ViewDataBinding.<ItemSelectTypeBinding>inflateInternal(inflater, R.layout.item_select_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTypeBinding>inflateInternal(inflater, R.layout.item_select_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_select_type layout.
   */
  public static ItemSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemSelectTypeBinding)bind(component, view, R.layout.item_select_type);
  }
}
