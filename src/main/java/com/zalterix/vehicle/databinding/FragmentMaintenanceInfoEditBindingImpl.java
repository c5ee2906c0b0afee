/*
 * Implements the info edit binding by capturing the layout's views into an eight-slot array and
 * exposing the LinearLayoutCompat root. It never registers an observed local field and never
 * pushes values into views. Its dirty flags only record that a pass is due: invalidateAll sets bit
 * 0x2 and requests a rebind, hasPendingBindings reports any nonzero flags, and executeBindings
 * zeroes them. The one bindable variable, the title, is accepted under id 31 and kept in its
 * field.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Title;

public class FragmentMaintenanceInfoEditBindingImpl extends FragmentMaintenanceInfoEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There is no included layout, so mapBindings gets a null include table.
        sIncludes = null;
        // Slot 0 holds the root, and slots 1 to 7 hold the id-referenced views in the order the
        // constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.groupLayout, 2);
        sViewsWithIds.put(R.id.lineEstimatedWbItems, 3);
        sViewsWithIds.put(R.id.estimatedWbItemView, 4);
        sViewsWithIds.put(R.id.lineRealWbItems, 5);
        sViewsWithIds.put(R.id.realWbItemView, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Eight slots cover the root plus the seven views listed in sViewsWithIds.
     */
    public FragmentMaintenanceInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMaintenanceInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView) bindings[4]
            , (com.zalterix.dynamicui.weiget.RowGroupLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView) bindings[6]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag after capture, and setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any existing flags, including the all-ones start value, with the single
                // invalidate bit.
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
        // Only id 31 is recognised; every other id returns false without touching state.
        if (31 == variableId) {
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty bit, property notification or rebind request.
     */
    @Override
    public void setTitle(@Nullable com.zalterix.vehicle.model.bean.Title Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and updates no views, so hasPendingBindings is false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
