/*
 * Wires the search view of the oil card management main screen by passing the binding's click
 * listener to CommonBindingAdapters.setOnSingleClickView for tvSearch. Nothing else in the layout
 * is bound. setClickListener sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings copies and clears the bits under the lock and reapplies the listener when either
 * bit is set. The view model setter only stores the value.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;

import app.binding.CommonBindingAdapters;

public class ActivityOilCardManagementMainBindingImpl extends ActivityOilCardManagementMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar, tab layout and view pager have ids but no bindings and take slots 2 to 4; slot
     * 1 is tvSearch and slot 0 the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.oilCardTabLayout, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.oilCardViewPager, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityOilCardManagementMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 5-slot array, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOilCardManagementMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked, hence the local field count of 0 and an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (TextZoomTabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has run after super() returned, so this replaces the
        // all-ones value with 0x4 and the first bind applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 38 go to their setters; any other id returns false.
        if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener OnClick) {
        this.mClickListener = OnClick;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so the next bind hands the new listener to tvSearch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OilCardManagementMainViewModel ViewModel) {
        // Nothing is marked dirty here, so setting a view model alone never triggers
        // executeBindings.
        this.mViewModel = ViewModel;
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
            // Copy and clear under the lock so a listener set during binding is applied on the
            // next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0x5 joins the listener bit 0x1 and the invalidate bit 0x4. For example, right after the
        // constructor dirtyFlags is 0x4, so the listener, possibly still null, is applied once.
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.tvSearch, clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
