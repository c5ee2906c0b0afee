/*
 * Declares the typed view holder for the item_copy_avatar_layout layout. It keeps direct
 * references to the cancel image, the avatar, the name text and the plus image, plus one bindable
 * CandidateUser that a subclass renders. Callers get an instance through inflate, which builds the
 * view tree from the layout resource, or through bind, which wraps a view already inflated from
 * it. Every overload ends in the component-taking form, and DataBindingUtil's default component is
 * used when none is given. The abstract setUser is where a concrete subclass stores the user and
 * schedules a rebind.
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

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.CandidateUser;

public abstract class ItemCopyAvatarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final AvatarLayout imgCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvPlus;

  /**
   * Backing field for the bindable user, read by getUser. Only a subclass's setUser should write
   * it, because that setter also flags the change for rebinding.
   */
  @Bindable
  public CandidateUser mUser;

  public ItemCopyAvatarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel, AvatarLayout imgCopy, TextView tvName, ImageView tvPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.imgCopy = imgCopy;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
  }

  public abstract void setUser(@Nullable CandidateUser user);

  @Nullable
  public CandidateUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemCopyAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCopyAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopyAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCopyAvatarLayoutBinding>inflateInternal(inflater, R.layout.item_copy_avatar_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCopyAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCopyAvatarLayoutBinding>inflateInternal(inflater, R.layout.item_copy_avatar_layout, null, false, component);
  }

  public static ItemCopyAvatarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCopyAvatarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCopyAvatarLayoutBinding)bind(component, view, R.layout.item_copy_avatar_layout);
  }
}
