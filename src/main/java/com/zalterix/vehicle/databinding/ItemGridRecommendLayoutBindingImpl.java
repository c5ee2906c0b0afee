/*
 * Concrete grid-item binding that shows a Children value's image and name. setChildren stores the
 * value, sets dirty bit 0x1, notifies property 9 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock and reads the name and image
 * when either bit is set. It then passes the image id to CommonBindingAdapters.setImageResId and
 * writes the name into both the text view and the image's content description.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;

public class ItemGridRecommendLayoutBindingImpl extends ItemGridRecommendLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvIcon, 3);
        // cvIcon and tvUnreadCount are found by id in slots 3 and 4, after the root and the two
        // bound views in slots 0 to 2.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUnreadCount, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemGridRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGridRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a refresh even when no Children was ever set, so the
                // constructor's first pass shows empty views.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses variable id 9, the same id as the fee-detail binding; any other id is refused with
        // false.
        if (9 == variableId) {
            setChildren((com.zalterix.vehicle.model.bean.Children) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChildren(@Nullable com.zalterix.vehicle.model.bean.Children Children) {
        this.mChildren = Children;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent setChildren from being
            // lost, because its bit lands after the clear and schedules another pass.
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.Children children = mChildren;
        java.lang.String childrenName = null;
        // Stays 0 when children is null, so setImageResId receives 0 and childrenName stays null.
        int childrenImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (children != null) {
                    // read children.name
                    childrenName = children.getName();
                    // read children.image
                    childrenImage = children.getImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.setImageResId(this.mboundView1, childrenImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, childrenName);
            // The content description is set only when the build SDK level is 4 or higher. It
            // mirrors the name, so accessibility services announce the same text the label shows.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(childrenName);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
