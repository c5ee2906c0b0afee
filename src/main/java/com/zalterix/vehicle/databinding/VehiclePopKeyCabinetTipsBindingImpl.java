/*
 * Builds the concrete binding for the key cabinet tips layout, finding its root LinearLayoutCompat
 * and two child views in one pass and keeping the root in its own field. No variables or
 * observable fields exist, so the dirty flag is the only state. invalidateAll sets that flag,
 * executeBindings clears it and hasPendingBindings reads it, all under this object's lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

/** Provides plumbing code for binding parameters in layout xml files */
public class VehiclePopKeyCabinetTipsBindingImpl extends VehiclePopKeyCabinetTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to the message and the button; slot 0 is the root, which is read into
        // rootLayout below.
        viewsWithIds.put(R.id.tvMessage, 1);
        viewsWithIds.put(com.zalterix.vehicle.R.id.btnKnown, 2);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public VehiclePopKeyCabinetTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public VehiclePopKeyCabinetTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the button first, hence bindings[2] is passed before
        // bindings[1].
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // rootLayout is assigned after super returns because the parent constructor has no
        // parameter for it.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored; true is returned although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here; clearing the flag makes hasPendingBindings return false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
