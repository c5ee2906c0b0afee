/*
 * Declares the binding type for the view_cus_form_attachment_file layout, whose only bound view is
 * an AttachmentFileView, and it has no variables. Each inflate, inflateWithRoot and bind overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload calls ViewDataBinding with the layout id and casts the result to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.attachment.AttachmentFileView;

public abstract class ViewCusFormAttachmentFileBinding extends ViewDataBinding {

	/**
	 * The attachment view from the layout, set once in the constructor.
	 */
	@NonNull
	public final AttachmentFileView attachmentFile;

	/**
	 * Subclasses pass in the AttachmentFileView taken from the mapped views.
	 */
	public ViewCusFormAttachmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.zalterix.vehicle.view.attachment.AttachmentFileView attachmentFile) {
		super(_bindingComponent, _root, _localFieldCount);
		this.attachmentFile = attachmentFile;
	}

	@NonNull
	public static ViewCusFormAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
		 return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static ViewCusFormAttachmentFileBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		 return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static ViewCusFormAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the root view to a
		// parent.
		return (ViewCusFormAttachmentFileBinding) ViewDataBinding.inflateInternal(inflater,
			R.layout.view_cus_form_attachment_file, null, false, component);
	}

	@Deprecated
	@NonNull
	public static ViewCusFormAttachmentFileBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		boolean attachToRoot, @Nullable Object component) {
		// Adds the inflated view to root only when attachToRoot is true.
		return (ViewCusFormAttachmentFileBinding) ViewDataBinding.inflateInternal(inflater,
			R.layout.view_cus_form_attachment_file, root, attachToRoot, component);
	}

	/**
	 * Binds a view that was already inflated from view_cus_form_attachment_file.
	 */
	public static ViewCusFormAttachmentFileBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static ViewCusFormAttachmentFileBinding bind(@NonNull View view,
		@Nullable Object component) {
		// The cast holds only if the view was inflated from this layout.
		return (ViewCusFormAttachmentFileBinding) ViewDataBinding.bind(component, view,
			R.layout.view_cus_form_attachment_file);
	}

}
