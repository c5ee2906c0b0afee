/*
 * Declares the four option TextViews of an avatar menu and the one bindable click listener they
 * share. It also provides static factories that inflate menu_avatar_layout or bind an existing
 * view. The short overloads supply DataBindingUtil's default component and forward to the forms
 * that take one explicitly. The subclass implements setOnClick and pushes the listener onto all
 * four views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MenuAvatarLayoutBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public android.view.View.OnClickListener mOnClickListener;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvPhotoAlbum;
    @NonNull
    public final android.widget.TextView tvSaveImage;
    @NonNull
    public final android.widget.TextView tvTakePictures;

    public MenuAvatarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel, android.widget.TextView tvPhotoAlbum
        , android.widget.TextView tvSaveImage, android.widget.TextView tvTakePictures
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPhotoAlbum = tvPhotoAlbum;
        this.tvSaveImage = tvSaveImage;
        this.tvTakePictures = tvTakePictures;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static MenuAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates menu_avatar_layout with the given component and returns its binding. When
        // attachToRoot is false, the caller adds the returned root view itself.
        return (MenuAvatarLayoutBinding)androidx.databinding.ViewDataBinding.<MenuAvatarLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.menu_avatar_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MenuAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with no parent, so the inflated menu is not attached
        // anywhere.
        return (MenuAvatarLayoutBinding)androidx.databinding.ViewDataBinding.<MenuAvatarLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.menu_avatar_layout, null, false, bindingComponent);
    }

    public static MenuAvatarLayoutBinding bind(@NonNull View view) {
        // Uses the default component. The view passed must be the root of menu_avatar_layout,
        // because the lookup is keyed by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuAvatarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MenuAvatarLayoutBinding)bind(bindingComponent, view, com.zalterix.vehicle.R.layout.menu_avatar_layout);
    }
}
