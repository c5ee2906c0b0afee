/*
 * Binds a SearchHistoryBean's name to two TextViews: the first character goes to tvFirst and the
 * rest goes to nameText. setSearchHistory stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes the bits under the lock and, when 0x1 or 0x2 is set, splits the
 * name and writes both views.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.model.bean.SearchHistoryBean;

public class ItemMaintainSearchVehicleBindingImpl extends ItemMaintainSearchVehicleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the bean was set and 0x2 means a full invalidate; the starting value of -1 is
     * replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    public ItemMaintainSearchVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, tvFirst at 1, nameText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMaintainSearchVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        // Lookup tags are cleared on each bound view after mapping.
        this.nameText.setTag(null);
        this.tvFirst.setTag(null);
        setRootTag(root);
        // Forces a first bind so both texts start out cleared even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single "all" bit rather than adding to them.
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
        // Variable id 2 is the only variable of this layout.
        if (2 == variableId) {
            setSearchHistory((SearchHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistory(@Nullable SearchHistoryBean SearchHistory) {
        this.mSearchHistory = SearchHistory;
        synchronized(this) {
            // The bit is set under the lock so it is not lost if executeBindings is taking the
            // flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing under the lock means a later setSearchHistory will schedule a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHistoryBean searchHistory = mSearchHistory;
        // Stays null unless the name has at least one character.
        String searchHistoryNameRest = null;
        String searchHistoryNameFirst;

        if ((dirtyFlags & 0x3L) != 0) {
                String searchHistoryName;
                if (searchHistory != null) {
                    // A null bean is handled like a null name.
                    searchHistoryName = searchHistory.getName();
                } else {
                    searchHistoryName = null;
                }

                int searchHistoryNameLength = 0;
                // first character and the rest of the name go to separate views
                if (searchHistoryName != null && !searchHistoryName.isEmpty()) {
                    // Example: "ABC" gives "A" and "BC", and "A" gives "A" and "". substring(0, 1)
                    // needs at least one character, so a null or empty name leaves both
                    // texts null.
                    searchHistoryNameFirst = searchHistoryName.substring(0, 1);
                    searchHistoryNameLength = searchHistoryName.length();
                } else {
                    searchHistoryNameFirst = null;
                }
                if (searchHistoryName != null && !searchHistoryName.isEmpty()) {
                    // The end index is the length stored in the branch above, which ran under the
                    // same test, so it is set whenever this runs and the rest runs to the end of
                    // the name.
                    searchHistoryNameRest = searchHistoryName.substring(1, searchHistoryNameLength);
                }
        } else {
            searchHistoryNameFirst = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written only when bit 0x1 or 0x2 was set; null texts clear them.
            TextViewBindingAdapter.setText(this.nameText, searchHistoryNameRest);
            TextViewBindingAdapter.setText(this.tvFirst, searchHistoryNameFirst);
        }
    }
}
