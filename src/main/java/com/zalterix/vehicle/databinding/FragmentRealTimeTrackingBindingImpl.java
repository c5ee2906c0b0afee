/*
 * Implements the real-time tracking binding. It maps the layout's three views into an array, links
 * the included title layout as a contained binding, and pushes the title into it whenever that
 * value changes. setTitle records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and applies only the updates they
 * select. The included binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed along with this one.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.vehicle.R;

public class FragmentRealTimeTrackingBindingImpl extends FragmentRealTimeTrackingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Index 0 is the root, and its include of title_layout
        // lands in index 1; locationFragment is mapped to index 2 through sViewsWithIds below, and
        // mapBindings fills an array of this size at construction.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationFragment, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRealTimeTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRealTimeTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, the one onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.zalterix.vehicle.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title binding as a child of this one before the first
        // invalidateAll, which then invalidates it as well.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starting with the invalidate bit set means the first executeBindings pass hands a title
        // to the title layout even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the invalidate bit
                // alone; 0x8 still matches the 0xa mask in executeBindings, so the title is
                // applied again.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so a caller waiting for a
        // settled state waits for both bindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false instead of throwing, which tells the caller this
        // layout has no such variable.
        if (31 == variableId) {
            setTitle((com.zalterix.vehicle.model.bean.Title) variable);
        }
        else if (35 == variableId) {
            setVehicleLocationDetail((com.zalterix.vehicle.model.bean.VehicleLocationDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.zalterix.vehicle.model.bean.Title Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVehicleLocationDetail(@Nullable com.zalterix.vehicle.model.bean.VehicleLocationDetailBean VehicleLocationDetail) {
        this.vehicleLocationDetail = VehicleLocationDetail;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.zalterix.vehicle.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.zalterix.vehicle.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings observe data under one
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.Title title = this.title;
        // 0xa is 0x8 | 0x2, so after invalidateAll (0x8) or setTitle (0x2) the title, possibly
        // null, is passed down; the 0x1 bit from onChangeTitleLayout alone does not match.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the included binding's pending updates now, so a title handed over above is shown
        // in the same pass.
        executeBindingsOn(titleLayout);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
