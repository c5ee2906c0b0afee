/*
 * Binds a list row that shows a vehicle number; the root FrameLayout and one TextView fill a
 * two-slot array, with no lookups by ID. Setting the bean marks bit 0x1 and requests a rebind.
 * executeBindings reads the bean's vehicle number and writes it into the TextView whenever that
 * bit or the invalidate-all bit 0x2 is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.model.bean.VehicleBlurryBean;

public class ItemBlurryCarNumberBindingImpl extends ItemBlurryCarNumberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView1;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemBlurryCarNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemBlurryCarNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means the bean is not observed, so edits to the same bean appear
    // only on the next rebind.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the first pass to write the text even before any bean is set.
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
    // Id 32 is the bean; any other id returns false.
    if (32 == variableId) {
      setBlurryBean((com.zalterix.vehicle.model.bean.VehicleBlurryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBlurryBean(@Nullable VehicleBlurryBean VehicleBlurryBean) {
    this.mBlurryBean = VehicleBlurryBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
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
      // Resets under the lock, so a setter that runs during this pass keeps its bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    // field/local variables
    com.zalterix.vehicle.model.bean.VehicleBlurryBean blurryBean = mBlurryBean;
    java.lang.String blurryBeanVehicleNum = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the number null, and the TextView ends up empty.
        if (blurryBean != null) {
          // read blurryBean.vehicleNum
          blurryBeanVehicleNum = blurryBean.getVehicleNum();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Mask 0x3 is bean (0x1) or invalidate-all (0x2). After setBlurryBean alone the flags are
      // 0x1, so the new number is written.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blurryBeanVehicleNum);
    }
  }
}
