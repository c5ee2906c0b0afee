/*
 * Gives typed access to the views of the attachment-file layout and offers static ways to inflate
 * it or bind to an existing view of it. The short factories use the default component and forward
 * to the component-taking variants. Those variants call bind or inflateInternal with
 * R.layout.view_custom_attachment_file and cast the result to this type. A subclass supplies the
 * seven views through the constructor in a fixed order.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewCustomAttachmentFileBinding extends ViewDataBinding {

    /**
     * The icon view, together with llVHint, rvAttachment and the text views below, is set once in
     * the constructor and never changes.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAttachmentIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVHint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttachment;
    @NonNull
    public final AppCompatTextView tvAttachmentCountHint;
    @NonNull
    public final AppCompatTextView tvAttachmentTitle;
    @NonNull
    public final AppCompatTextView tvHTitle;
    @NonNull
    public final AppCompatTextView tvRequired;

    /**
     * Parameters are matched by position. Four of them are AppCompatTextView, so a subclass that
     * passes two of them in swapped order still compiles but puts the wrong views in those fields.
     */
    public ViewCustomAttachmentFileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivAttachmentIcon,
        androidx.appcompat.widget.LinearLayoutCompat llVHint,
        androidx.recyclerview.widget.RecyclerView rvAttachment,
        AppCompatTextView tvAttachmentCountHint, AppCompatTextView tvAttachmentTitle,
        AppCompatTextView tvHTitle, AppCompatTextView tvRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAttachmentIcon = ivAttachmentIcon;
        this.llVHint = llVHint;
        this.rvAttachment = rvAttachment;
        this.tvAttachmentCountHint = tvAttachmentCountHint;
        this.tvAttachmentTitle = tvAttachmentTitle;
        this.tvHTitle = tvHTitle;
        this.tvRequired = tvRequired;
    }

    /**
     * The component variant casts the result of bind, so the view must come from the
     * attachment-file layout.
     */
    public static ViewCustomAttachmentFileBinding bindAttachmentFile(@NonNull View view) {
        return bindAttachmentFileWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomAttachmentFileBinding inflateAttachmentFile(
        @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach set to false, so the caller must add the returned
        // root to a container.
        return inflateAttachmentFileWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomAttachmentFileBinding inflateAttachmentFileWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree becomes a child of root; otherwise root may only
        // be used for layout parameters.
        return inflateAttachmentFileWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCustomAttachmentFileBinding bindAttachmentFileWithComponent(
        @NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if bind returns a binding of another class.
        return (ViewCustomAttachmentFileBinding)bind(bindingComponent, view, R.layout.view_custom_attachment_file);
    }

    @Deprecated
    @NonNull
    public static ViewCustomAttachmentFileBinding inflateAttachmentFileWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, which is the detached case that inflateAttachmentFile
        // relies on.
        return (ViewCustomAttachmentFileBinding)inflateInternal(inflater, R.layout.view_custom_attachment_file, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewCustomAttachmentFileBinding inflateAttachmentFileWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Forwards root and attachToRoot unchanged, so how the tree is attached is entirely up to
        // the caller.
        return (ViewCustomAttachmentFileBinding)inflateInternal(inflater, R.layout.view_custom_attachment_file, root, attachToRoot, bindingComponent);
    }
}
