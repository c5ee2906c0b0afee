/*
 * Holds references to the 19 views of the activity_order_appraise layout and offers static
 * factories that inflate that layout or bind an existing view tree. The views include four
 * HiRatingBar widgets, an edit text and a text-count view, a toolbar, a button inside a CardView,
 * and several text and scroll views. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which create the concrete subclass that fills these fields. Overloads
 * without a component argument use DataBindingUtil's default component. No binding variables are
 * declared, so callers work with the views directly.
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

public abstract class ActivityOrderAppraiseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters arrive in name order, not layout order. The concrete subclass picks each one from
     * its slot in the bindings array, so a new view needs a parameter here and a matching slot
     * there.
     */
    public ActivityOrderAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
                            , androidx.appcompat.widget.AppCompatButton btnOk, androidx.cardview.widget.CardView cvBtn, androidx.appcompat.widget.AppCompatEditText etText
                            , androidx.appcompat.widget.AppCompatImageView ivEdit, androidx.constraintlayout.widget.ConstraintLayout llAppraiseEdit, com.zalterix.vehicle.view.HiRatingBar rbAppearance
                            , com.zalterix.vehicle.view.HiRatingBar rbCarClean, com.zalterix.vehicle.view.HiRatingBar rbServiceAttitude, com.zalterix.vehicle.view.HiRatingBar rbServiceQuality
                            , androidx.core.widget.NestedScrollView scvTextShow, com.zalterix.vehicle.view.ToolbarLayout toolbarLayout, androidx.appcompat.widget.AppCompatTextView tvAppraiseTitle
                            , androidx.appcompat.widget.AppCompatTextView tvCarClean, androidx.appcompat.widget.AppCompatTextView tvEvaluationOpinions, androidx.appcompat.widget.AppCompatTextView tvKeyAppraise
                            , androidx.appcompat.widget.AppCompatTextView tvOrderEvalText, androidx.appcompat.widget.AppCompatTextView tvServiceAttitude, androidx.appcompat.widget.AppCompatTextView tvServiceQuality
                            , androidx.appcompat.widget.AppCompatTextView tvTextCount
                            ) {
        // _localFieldCount sets how many observable slots the base class allocates for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cvBtn = cvBtn;
        this.etText = etText;
        this.ivEdit = ivEdit;
        this.llAppraiseEdit = llAppraiseEdit;
        this.rbAppearance = rbAppearance;
        this.rbCarClean = rbCarClean;
        this.rbServiceAttitude = rbServiceAttitude;
        this.rbServiceQuality = rbServiceQuality;
        this.scvTextShow = scvTextShow;
        this.toolbarLayout = toolbarLayout;
        this.tvAppraiseTitle = tvAppraiseTitle;
        this.tvCarClean = tvCarClean;
        this.tvEvaluationOpinions = tvEvaluationOpinions;
        this.tvKeyAppraise = tvKeyAppraise;
        this.tvOrderEvalText = tvOrderEvalText;
        this.tvServiceAttitude = tvServiceAttitude;
        this.tvServiceQuality = tvServiceQuality;
        this.tvTextCount = tvTextCount;
    }

    /**
     * Each field is final and non-null, assigned once in the constructor from the resolved view
     * tree.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOk;
    @NonNull
    public final androidx.cardview.widget.CardView cvBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAppraiseEdit;
    /**
     * The four HiRatingBar fields are plain view references; nothing in this class reads or sets
     * their ratings.
     */
    @NonNull
    public final com.zalterix.vehicle.view.HiRatingBar rbAppearance;
    @NonNull
    public final com.zalterix.vehicle.view.HiRatingBar rbCarClean;
    @NonNull
    public final com.zalterix.vehicle.view.HiRatingBar rbServiceAttitude;
    @NonNull
    public final com.zalterix.vehicle.view.HiRatingBar rbServiceQuality;
    @NonNull
    public final androidx.core.widget.NestedScrollView scvTextShow;
    @NonNull
    public final com.zalterix.vehicle.view.ToolbarLayout toolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAppraiseTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarClean;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEvaluationOpinions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKeyAppraise;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderEvalText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvServiceAttitude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvServiceQuality;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTextCount;


    /**
     * Shortest form: no parent, not attached, default component.
     */
    @NonNull
    public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller give a parent and the attach choice while still using the default component.
     */
    @NonNull
    public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is taken as a plain Object. inflateInternal inflates activity_order_appraise
     * and returns the binding created for it, cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderAppraiseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_order_appraise, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the overload above with no parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityOrderAppraiseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_order_appraise, null, false, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static ActivityOrderAppraiseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderAppraiseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view under activity_order_appraise and casts the
        // result to this class.
        return (ActivityOrderAppraiseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_appraise);
    }

}
