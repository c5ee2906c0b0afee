/*
 * Concrete binding for view_multi_button that finds its views by id once and has no data
 * expressions to evaluate. The static sViewsWithIds table gives each view id a slot in the array
 * that mapBindings fills. The constructor casts slots 1 to 3 into the base-class fields and keeps
 * slot 0 as the root LinearLayoutCompat. mDirtyFlags is the only mutable state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each under
 * the instance lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewMultiButtonBindingImpl extends ViewMultiButtonBinding  {



    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;



    @Nullable

    public static final SparseIntArray sViewsWithIds;



    static {

        sIncludes = null;

        // Slot numbers must match the casts in the constructor: tvMore goes to 1 (moreText),
        // llButtonRoot to 2 (buttonRootLayout) and rvButtonList to 3 (buttonList), with slot 0
        // left for the root.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tvMore, 1);

        sViewsWithIds.put(R.id.llButtonRoot, 2);

        sViewsWithIds.put(R.id.rvButtonList, 3);

    }

    // views

    @NonNull

    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;



    public ViewMultiButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {

        // The 4 given to mapBindings is the array size: one slot for the root plus the three ids
        // registered above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));

    }

    public ViewMultiButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {

        // The 0 is the local field count, since this binding observes no fields.
        super(bindingComponent, roots[0], 0

            , (android.widget.FrameLayout) bindings[2]

            , (androidx.recyclerview.widget.RecyclerView) bindings[3]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]

            );

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

        // The root's plain tag is cleared here, while setRootTag records this binding on the root
        // views so a later bind on the same view can find it.
        this.mboundView0.setTag(null);

        setRootTag(roots);

        // The field initializer has already set every bit of mDirtyFlags. invalidateAll narrows it
        // to 0x1 and schedules a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();

    }



    @Override

    public void executeBindings() {

        synchronized(this) {

            // Nothing is bound from data, so executing the bindings only marks them clean.
            mDirtyFlags = 0;

        }

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                mDirtyFlags = 0x1L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Example: right after construction mDirtyFlags is 0x1, so this returns true; once
            // executeBindings sets it to 0, the method falls through and returns false.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    // dirty flag

    public  long mDirtyFlags = 0xffffffffffffffffL;

}
