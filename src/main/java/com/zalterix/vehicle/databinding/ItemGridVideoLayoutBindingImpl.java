/*
 * Writes a Train's title into the text view of a grid item. setTrain, called directly or through
 * setVariable, stores the Train, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * swaps the flags out under a lock. When bit 0x1 or the full-invalidate bit 0x2 is set, it reads
 * the title and hands it to TextViewBindingAdapter.setText. The image view is located and passed
 * to the base class, but nothing is bound to it here.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemGridVideoLayoutBindingImpl extends ItemGridVideoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Lets mapBindings find the view with id imageView7 and store it in slot 2, which the
        // second constructor casts to the ImageView.
        sViewsWithIds.put(R.id.imageView7, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemGridVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the title text view and 2 the
        // image view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGridVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value becomes 0x2 after
                // construction; a later setTrain raises it to 0x3.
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
        // Any other id returns false and changes nothing; a value for id 9 that is not a Train
        // fails the cast with ClassCastException.
        if (9 == variableId) {
            setTrain((com.zalterix.vehicle.model.bean.Train) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrain(@Nullable com.zalterix.vehicle.model.bean.Train Item) {
        this.mTrain = Item;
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
            // Copying and clearing inside one lock means a setTrain arriving mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String trainTitle = null;
        com.zalterix.vehicle.model.bean.Train train = mTrain;

        // Both bits are tested, so the constructor's 0x2 alone triggers a bind even before any
        // Train is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Train leaves trainTitle null, and null is then passed to setText.
                if (train != null) {
                    // read train.trainTitle
                    trainTitle = train.getTrainTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trainTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): train
        flag 1 (0x2L): null
    flag mapping end*/
}
