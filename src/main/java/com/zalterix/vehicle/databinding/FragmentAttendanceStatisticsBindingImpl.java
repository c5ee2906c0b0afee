/*
 * Binds the attendance statistics layout to its views without any data expressions. The
 * two-argument constructor has mapBindings collect 17 views into an array, indexed by viewIds,
 * with the root NestedScrollView in slot 0. The other constructor hands slots 1 to 16 to the
 * superclass fields and keeps the root itself. Rebinding only moves mDirtyFlags between set and
 * zero, because executeBindings has nothing to write to the views.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;

public class FragmentAttendanceStatisticsBindingImpl extends FragmentAttendanceStatisticsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, and
        // the highest slot is 16, so the array needs 17 entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivUserAvatar, 1);
        viewIds.put(R.id.llUserInfo, 2);
        viewIds.put(R.id.tvUserName, 3);
        viewIds.put(R.id.tvUnitOrDeptName, 4);
        viewIds.put(R.id.lineUserInfo, 5);
        viewIds.put(R.id.llCurrentDate, 6);
        viewIds.put(R.id.tvYear, 7);
        viewIds.put(R.id.tvMonth, 8);
        viewIds.put(R.id.tvDay, 9);
        viewIds.put(R.id.llPunchInStatusDesc, 10);
        viewIds.put(R.id.calendarView, 11);
        viewIds.put(R.id.llCalendarFolding, 12);
        viewIds.put(R.id.ivExpend, 13);
        viewIds.put(R.id.tvTodayAttendanceTime, 14);
        viewIds.put(R.id.rvPunchInRecords, 15);
        viewIds.put(R.id.tvStatisticsEndTime, 16);
    }
    // views
    @NonNull
    public final NestedScrollView rootScrollView;

    public FragmentAttendanceStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 17-slot array; the second
        // constructor depends on that exact slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }
    public FragmentAttendanceStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; a
        // local field count of 0 means no observable is ever registered, so onFieldChange is never
        // consulted.
        super(bindingComponent, root, 0
            , (CalendarView) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (AvatarLayout) bindings[1]
            , (View) bindings[5]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[2]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's layout tag once it has been mapped, then setRootTag stores this
        // binding on the root so a later bind() call can find it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; executeBindings ignores which
                // bits are set.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
