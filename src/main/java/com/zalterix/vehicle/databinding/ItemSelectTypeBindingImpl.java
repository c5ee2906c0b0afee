/*
 * Shows a selectable entry: a CheckedTextView takes the bean's checked state and name, and a
 * delete icon is shown or hidden. setSelectType and invalidateAll raise bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings snapshots and clears those bits, then
 * evaluates the visibility condition as a chain of steps, each recording its outcome as an extra
 * bit in the local copy. Only the checked state, the name and the final visibility are written to
 * the views.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.model.bean.SelectTypeBean;

public class ItemSelectTypeBindingImpl extends ItemSelectTypeBinding  {

    /**
     * All three views are found by binding tag: slot 0 is the root, slot 1 the CheckedTextView and
     * slot 2 the delete icon.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.CheckedTextView mboundView1;

    public ItemSelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-slot array matches the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags mapBindings used. setRootTag then links the root back to this binding.
        this.imageDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the full-refresh bit 0x2.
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
        // 30 is the selectType variable's id. Other ids return false.
        if (30 == variableId) {
            setSelectType((com.zalterix.vehicle.model.bean.SelectTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectType(@Nullable SelectTypeBean SelectTypeBean) {
        this.mSelectType = SelectTypeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 30 at once; the views update on the scheduled pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is no observed field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a concurrent setter raises fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.SelectTypeBean selectType = mSelectType;
        boolean selectTypeChecked = false;
        java.lang.String selectTypeName = null;
        boolean nameNotType = false;
        boolean nameNotMaintenanceType = false;
        boolean nameNotAllType = false;
        boolean nameNotAllStatus = false;
        boolean nameNotAllUse = false;
        boolean checkedWithOwnName = false;
        boolean selectTypeShowDelete = false;
        // These defaults matter only when no relevant bit is set, and then no view is written at
        // all.
        int selectTypeShowDeleteViewVISIBLEViewGONE = View.VISIBLE;

        // The delete icon is visible only for a checked entry whose name is none of the
        // placeholder names (compared by reference) and which asks for it
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves checked false and name null. Null differs from each literal,
                // so the name tests pass, but the checked step yields false and the icon is GONE.
                if (selectType != null) {
                    // read selectType.checked
                    selectTypeChecked = selectType.getChecked();
                    // read selectType.name
                    selectTypeName = selectType.getName();
                }
                // read (selectType.name) != ("\u7c7b\u578b")
                nameNotType = (selectTypeName) != ("\u7c7b\u578b");
                // Bits 0x4 to 0x8000 live only in the local copy and are never written back to
                // mDirtyFlags. Each pair records whether one step came out true or false, and the
                // next comparison runs only when the true bit is set. This reproduces the
                // short-circuit of the && chain it stands for.
                if (nameNotType) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
        }
        // Runs only when the first name test was true, marked by 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
                // read (selectType.name) != ("\u7ef4\u4fdd\u7c7b\u578b")
                nameNotMaintenanceType = (selectTypeName) != ("\u7ef4\u4fdd\u7c7b\u578b");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // If the comparison above was skipped, the local keeps its false default, so the
                // combined result stays false.
                nameNotMaintenanceType = nameNotType && nameNotMaintenanceType;
                if (nameNotMaintenanceType) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
        } else {
                // Reached only with no relevant bit; the value is then unused.
                nameNotMaintenanceType = false;
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read (selectType.name) != ("\u5168\u90e8\u7c7b\u578b")
                nameNotAllType = (selectTypeName) != ("\u5168\u90e8\u7c7b\u578b");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Same pattern: the third test ran only if 0x200 was set, and is otherwise false.
                nameNotAllType = nameNotMaintenanceType && nameNotAllType;
                if (nameNotAllType) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
        } else {
                nameNotAllType = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read (selectType.name) != ("\u5168\u90e8\u72b6\u6001")
                nameNotAllStatus = (selectTypeName) != ("\u5168\u90e8\u72b6\u6001");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Folds in the fourth test, which ran only under 0x20.
                nameNotAllStatus = nameNotAllType && nameNotAllStatus;
                if (nameNotAllStatus) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
        } else {
                nameNotAllStatus = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read (selectType.name) != ("\u5168\u90e8\u7528\u9014")
                nameNotAllUse = (selectTypeName) != ("\u5168\u90e8\u7528\u9014");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Folds in the fifth test, which ran only under 0x800; 0x80 now means all five
                // name tests passed.
                nameNotAllUse = nameNotAllStatus && nameNotAllUse;
                if (nameNotAllUse) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
        } else {
                nameNotAllUse = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // The checked state is taken into the chain only after every name test has passed.
                checkedWithOwnName = selectTypeChecked;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                checkedWithOwnName = nameNotAllUse && checkedWithOwnName;
                if (checkedWithOwnName) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
        } else {
                checkedWithOwnName = false;
        }
        // showDelete is read only for an entry that passed the name tests and is checked.
        if ((dirtyFlags & 0x2000L) != 0 && selectType != null) {
                // read selectType.showDelete
                selectTypeShowDelete = selectType.getShowDelete();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, checked true, showDelete true and a name distinct from all five
                // literals set 0x8, 0x200, 0x20, 0x800, 0x80, 0x2000 and 0x8000, giving VISIBLE.
                // With checked false, 0x1000 is set instead, showDelete is never read and the icon
                // is GONE.
                selectTypeShowDelete = checkedWithOwnName && selectTypeShowDelete;
                if (selectTypeShowDelete) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // read (selectType.showDelete) ? (View.VISIBLE) : (View.GONE)
                selectTypeShowDeleteViewVISIBLEViewGONE = ((selectTypeShowDelete) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageDelete.setVisibility(selectTypeShowDeleteViewVISIBLEViewGONE);
            // The checked state and the name are written whatever the chain yields; only the
            // icon's visibility depends on it.
            this.mboundView1.setChecked(selectTypeChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectType
        flag 1 (0x2L): null
    flag mapping end*/
}
