/*
 * Renders a LastedVersion and a click listener into the update-version dialog. The setters OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then snapshots and clears the flags
 * under the lock and updates only the views whose inputs changed. Bit 0x1 (version) drives the
 * title, intro and cancel visibility, bit 0x2 (listener) drives the click handlers on both
 * buttons, and 0x4, set by invalidateAll, forces both groups.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class DialogUpdateVersionLayoutBindingImpl extends DialogUpdateVersionLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 (titleText, introText, cancelText, updateText) carry binding expressions
        // and are not listed here; mapBindings finds them by their view tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.numberProgress, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 7);
        sViewsWithIds.put(R.id.line2, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogUpdateVersionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogUpdateVersionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order; for example logoImage comes
        // from bindings[5] and progressBar from bindings[6].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.zalterix.vehicle.view.NumberProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.introText.setTag(null);
        this.cancelText.setTag(null);
        this.updateText.setTag(null);
        // Stores this binding on the root view after the bound views' tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x5 and 0x6 masks, so the first pass writes every bound
                // view even if neither variable has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 2 is the version, 14 the click listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable; an
        // object of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setVersion((com.zalterix.vehicle.model.bean.LastedVersion) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable com.zalterix.vehicle.model.bean.LastedVersion Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks registered on the binding; the views themselves change only on
        // the next executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionTitle = null;
        // Fields are read into locals once, so the whole pass uses one consistent pair of values.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.zalterix.vehicle.model.bean.LastedVersion version = mVersion;
        java.lang.String versionIntroduction = null;
        boolean versionIsConstraint = false;
        int cancelTextandroidxDatabindingViewDataBindingSafeUnboxCancelTextGetVisibilityVersionIsConstraintViewGONEViewVISIBLE = 0;

        // Example: after only setVersion, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the text and
        // visibility are rewritten, while 0x1 & 0x6 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null version, the title and intro stay null, which clears both texts, and
                // versionIsConstraint stays false, so cancel is shown.
                if (version != null) {
                    // read version.title
                    versionTitle = version.getTitle();
                    // read version.isConstraint()
                    versionIsConstraint = version.isConstraint();
                    // read version.introduction()
                    versionIntroduction = version.introduction();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(versionIsConstraint) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read if (version.isConstraint())? View.GONE : View.VISIBLE
                cancelTextandroidxDatabindingViewDataBindingSafeUnboxCancelTextGetVisibilityVersionIsConstraintViewGONEViewVISIBLE = ((versionIsConstraint) ? (View.GONE) : (View.VISIBLE));
        }
        // When isConstraint() is true, cancelText becomes GONE and only the update button remains;
        // when it is false, cancelText is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, versionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, versionIntroduction);
            this.cancelText.setVisibility(cancelTextandroidxDatabindingViewDataBindingSafeUnboxCancelTextGetVisibilityVersionIsConstraintViewGONEViewVISIBLE);
        }
        // One listener serves both cancel and update, so it must tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x6L) != 0) {

            CommonBindingAdapters.setOnSingleClickView(this.cancelText, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.updateText, clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): version.isConstraint() is false
        flag 4 (0x10L): version.isConstraint() is true
    flag mapping end*/
}
