/*
 * Resolves the password retrieval layout into an eight-slot view array and passes seven typed
 * views to the abstract binding, keeping the LinearLayoutCompat in slot 0 as rootLayout. The
 * layout has no variables or observed fields, so after construction the binding's only work is
 * setting and clearing one dirty bit under its own lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar id comes from com.zalterix.vehicle.hainan.R; the other six come from
        // com.zalterix.vehicle.R.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCurrentUsername, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etSmsCode, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSendSmsCode, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etNewPassword, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etConfirmNewPassword, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * -1 lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public ActivityRetrievePasswordBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 covers slots 0 to 7, the highest being btnOk.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, sIncludes,
                sViewsWithIds));
    }
    public ActivityRetrievePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Casts follow superclass parameter order. For example, btnOk in slot 7 is first, and
        // etSmsCode in slot 3 is fourth.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]

                , (com.zalterix.vehicle.view.ClearEditText) bindings[6]

                , (com.zalterix.vehicle.view.ClearEditText) bindings[5]

                , (com.zalterix.vehicle.view.ClearEditText) bindings[3]

                , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]

        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root layout's tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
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
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so resetting the bit completes the pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
