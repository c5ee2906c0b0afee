/*
 * Concrete binding for view_oil_register_oil_price that resolves four views by id and evaluates no
 * expressions. The static sViewsWithIds table fixes each id's slot in the array built by
 * mapBindings. The constructor pulls slots 1 to 4 into the base fields and keeps slot 0 as the
 * root LinearLayoutCompat. The dirty flag is the only state changed after construction, guarded by
 * the instance lock in each method that touches it.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewOilRegisterOilPriceBindingImpl extends ViewOilRegisterOilPriceBinding  {



    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;



    @Nullable

    public static final SparseIntArray sViewsWithIds;



    static {

        sIncludes = null;

        // Slot order must agree with the constructor casts: tv_title is 1 (titleText), tv_required
        // is 2 (requiredText), etOilPrice is 3 (oilPriceEdit) and ivClear is 4 (clearIcon).
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_title, 1);

        sViewsWithIds.put(R.id.tv_required, 2);

        sViewsWithIds.put(R.id.etOilPrice, 3);

        sViewsWithIds.put(R.id.ivClear, 4);

    }

    // views

    @NonNull

    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;



    public ViewOilRegisterOilPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The array size of 5 covers the root at slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public ViewOilRegisterOilPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base constructor expects the input, icon, required text and title in that order, so
        // the slots are passed as 3, 4, 2, 1 rather than in ascending order.
        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]

            , (android.widget.ImageView) bindings[4]

            , (android.widget.TextView) bindings[2]

            , (android.widget.TextView) bindings[1]

            );

        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // The all-ones initializer has already run, so this leaves mDirtyFlags at 0x1 and requests
        // a rebind.
        invalidateAll();

    }



    @Override

    public void executeBindings() {

        synchronized(this) {

            // With no bound data, execution only resets the flag.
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

            // Example: after construction the flag is 0x1 and this returns true; after
            // executeBindings it is 0 and the method returns false.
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
