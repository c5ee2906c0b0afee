/*
 * Wires the card main layout to its views; the layout has no variables or observed fields.
 * mapBindings fills a five-slot array with the root LinearLayoutCompat in slot 0 and the refresh
 * layout, list, bottom card and add button in slots 1 to 4. The constructor passes those slots to
 * the superclass in parameter order and then requests a first rebind. That rebind, like every
 * later one, only clears mDirtyFlags.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;

public class FragmentCardMainBindingImpl extends FragmentCardMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 here must match the indices read in the three-argument constructor; changing
    // one without the other casts the wrong view.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rvOilCardList, 2);
    sViewsWithIds.put(R.id.cvBottom, 3);
    sViewsWithIds.put(R.id.btnAddCard, 4);
  }

  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentCardMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 is the root slot plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentCardMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters (button, card, refresh layout, list), which is
    // why the slot indices appear out of sequence.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (CardView) bindings[3], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero flag means pending, and requestRebind schedules executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted but nothing is stored, because the layout declares
    // none.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the only effect is clearing the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
