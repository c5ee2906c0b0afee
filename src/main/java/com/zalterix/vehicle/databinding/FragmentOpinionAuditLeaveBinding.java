/*
 * Holds typed references to the views of the leave-audit opinion layout and the static ways to get
 * one. The overloads without a component forward DataBindingUtil's default component. Every path
 * ends in inflateInternal or bind with R.layout.fragment_opinion_audit_leave, which picks the
 * concrete subclass that fills the seven final fields. Callers use inflate when creating the view,
 * or bind for a view inflated earlier from this layout.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * Declares no variables; the subclass passes in every view, and each field is final, so it is set
 * once.
 */
public abstract class FragmentOpinionAuditLeaveBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnReviewerCommit;

    @NonNull
    public final TextView checkedTextView;

    @NonNull
    public final FrameLayout edittextLayout;

    @NonNull
    public final AppCompatEditText reviewerOpinionEdit;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvLeaveName;

    @NonNull
    public final View view3;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the seven views follow
     * and are stored in the fields of the same names.
     */
    public FragmentOpinionAuditLeaveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnReviewerCommit, TextView checkedTextView,
            FrameLayout edittextLayout, AppCompatEditText reviewerOpinionEdit,
            ToolbarLayout toolbarLayout, TextView tvLeaveName, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReviewerCommit = btnReviewerCommit;
        this.checkedTextView = checkedTextView;
        this.edittextLayout = edittextLayout;
        this.reviewerOpinionEdit = reviewerOpinionEdit;
        this.toolbarLayout = toolbarLayout;
        this.tvLeaveName = tvLeaveName;
        this.view3 = view3;
    }

    @NonNull
    public static FragmentOpinionAuditLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, LayoutInflater uses root only for layout parameters and does
        // not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOpinionAuditLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpinionAuditLeaveBinding>inflateInternal(inflater, R.layout.fragment_opinion_audit_leave, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOpinionAuditLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOpinionAuditLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // in a hierarchy.
        return ViewDataBinding.<FragmentOpinionAuditLeaveBinding>inflateInternal(inflater, R.layout.fragment_opinion_audit_leave, null, false, component);
    }

    public static FragmentOpinionAuditLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpinionAuditLeaveBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout; the cast assumes that
        // layout id resolves to this type.
        return (FragmentOpinionAuditLeaveBinding)bind(component, view, R.layout.fragment_opinion_audit_leave);
    }
}
