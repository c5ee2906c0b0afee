/*
 * Concrete binding for the fragment_mine layout. It shows or hides four rows based on
 * ObservableBoolean flags from MineViewModel and attaches one click listener to nine views.
 * Setters OR a bit into mDirtyFlags and request a rebind; observable callbacks OR a bit and return
 * true. executeBindings then swaps the flags out under the lock and re-reads each flag group whose
 * mask matches. It also re-registers the observables in slots 0 to 3 and writes the views. Bit
 * 0x40 stands for everything, 0x20 for a new view model and 0x10 for a new listener, as the flag
 * mapping at the end lists.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import callback.SingleClickHelper;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 10 to 14 are found by view id. Slots 0 to 9 (the root, the avatar and eight clickable
    // rows) are located through their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 10);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.imgMineBg, 11);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.tvNickname, 12);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUnitName, 13);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.flow, 14);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces the value with 0x40.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots, numbered 0 to 14, matching the indexes the next constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, matching registration slots 0 to 3 that executeBindings uses for the
    // customer service, key cabinet, attendance and order observables.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
        , (com.hyphenate.easeui.widget.AvatarLayout) bindings[1]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    // The binding tags were needed only for mapBindings to find these views, so they are reset to
    // null here.
    this.avatar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.accountManagement.setTag(null);
    this.attendance.setTag(null);
    this.customerServiceHotline.setTag(null);
    this.invoice.setTag(null);
    this.keyCabinet.setTag(null);
    this.order.setTag(null);
    this.setting.setTag(null);
    this.settlement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x50). A full
          // invalidate therefore recomputes all four visibilities and reapplies the listener.
          mDirtyFlags = 0x40L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 14 and 38 are the values the setters pass to notifyPropertyChanged. Any other id returns
    // false, so the caller knows the variable is not part of this layout.
    if (14 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (38 == variableId) {
      setViewModel((com.zalterix.vehicle.ui.mine.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // 0x10 is matched only by the listener mask 0x50, so a new listener does not re-read any
      // view model flag.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.MineViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in each visibility mask. A new model, or null, therefore re-reads all four
      // observables and moves their registrations to the new instances.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration. Returning true tells
    // ViewDataBinding the change matters, and it then requests a rebind. Slots outside 0 to 3
    // return false.
    switch (localFieldId) {
      case 0 :
        return onShowCustomerServiceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onShowKeyCabinetChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onShowAttendanceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onShowOrderChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onShowCustomerServiceChanged(androidx.databinding.ObservableBoolean ShowCustomerService, int fieldId) {
    // ObservableBoolean reports changes to its own value with field id 0. Any other id leaves the
    // flags untouched and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShowKeyCabinetChanged(androidx.databinding.ObservableBoolean ShowKeyCabinet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShowAttendanceChanged(androidx.databinding.ObservableBoolean ShowAttendance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onShowOrderChanged(androidx.databinding.ObservableBoolean ShowOrder, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing together means an observable that fires during this pass marks bits
      // for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowCustomerServiceViewVISIBLEViewGONE = 0;
    int viewModelShowKeyCabinetViewVISIBLEViewGONE = 0;
    int viewModelShowAttendanceViewVISIBLEViewGONE = 0;
    com.zalterix.vehicle.ui.mine.MineViewModel viewModel = this.viewModel;
    boolean viewModelShowCustomerServiceGet = false;
    int viewModelShowOrderViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelShowCustomerService = null;
    boolean viewModelShowKeyCabinetGet = false;
    androidx.databinding.ObservableBoolean viewModelShowKeyCabinet = null;
    androidx.databinding.ObservableBoolean viewModelShowAttendance = null;
    boolean viewModelShowAttendanceGet = false;
    boolean viewModelShowOrderGet = false;
    android.view.View.OnClickListener clickListener = this.clickListener;
    androidx.databinding.ObservableBoolean viewModelShowOrder = null;

    // 0x6f covers bit 0x40, bit 0x20 and bits 0x01 through 0x08. A change to the listener alone
    // (0x10) skips every model read in this block.
    if ((dirtyFlags & 0x6fL) != 0) {


      // Example: if only the key cabinet flag toggles, dirtyFlags is 0x02. This block and the
      // attendance and order blocks are skipped, and only the 0x62 block runs.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.showCustomerService
            viewModelShowCustomerService = viewModel.getHotlineEnabled();
          }
          // Re-registration points slot 0 at whatever observable the current model returns. With a
          // null model the slot gets null, and the old observable is no longer watched.
          updateRegistration(0, viewModelShowCustomerService);


          // A missing observable leaves the value false, which selects View.GONE below.
          if (viewModelShowCustomerService != null) {
            // read viewModel.showCustomerService.get()
            viewModelShowCustomerServiceGet = viewModelShowCustomerService.get();
          }
        if((dirtyFlags & 0x61L) != 0) {
          if(viewModelShowCustomerServiceGet) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }


        // read viewModel.showCustomerService.get() ? View.VISIBLE : View.GONE
        viewModelShowCustomerServiceViewVISIBLEViewGONE = ((viewModelShowCustomerServiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x62L) != 0) {

          // The key cabinet row follows getKeyCabinetEnabled, which is registered in slot 1.
          if (viewModel != null) {
            // read viewModel.showKeyCabinet
            viewModelShowKeyCabinet = viewModel.getKeyCabinetEnabled();
          }
          updateRegistration(1, viewModelShowKeyCabinet);


          if (viewModelShowKeyCabinet != null) {
            // read viewModel.showKeyCabinet.get()
            viewModelShowKeyCabinetGet = viewModelShowKeyCabinet.get();
          }
        if((dirtyFlags & 0x62L) != 0) {
          if(viewModelShowKeyCabinetGet) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
        }


        // read viewModel.showKeyCabinet.get() ? View.VISIBLE : View.GONE
        viewModelShowKeyCabinetViewVISIBLEViewGONE = ((viewModelShowKeyCabinetGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x64L) != 0) {

          // The attendance row follows getLeaveEnabled, which is registered in slot 2.
          if (viewModel != null) {
            // read viewModel.showAttendance
            viewModelShowAttendance = viewModel.getLeaveEnabled();
          }
          updateRegistration(2, viewModelShowAttendance);


          if (viewModelShowAttendance != null) {
            // read viewModel.showAttendance.get()
            viewModelShowAttendanceGet = viewModelShowAttendance.get();
          }
        if((dirtyFlags & 0x64L) != 0) {
          if(viewModelShowAttendanceGet) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.showAttendance.get() ? View.VISIBLE : View.GONE
        viewModelShowAttendanceViewVISIBLEViewGONE = ((viewModelShowAttendanceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x68L) != 0) {

          // The order row follows getOrderVisible, which is registered in slot 3.
          if (viewModel != null) {
            // read viewModel.ShowOrder
            viewModelShowOrder = viewModel.getOrderVisible();
          }
          updateRegistration(3, viewModelShowOrder);


          if (viewModelShowOrder != null) {
            // read viewModel.ShowOrder.get()
            viewModelShowOrderGet = viewModelShowOrder.get();
          }
        if((dirtyFlags & 0x68L) != 0) {
          if(viewModelShowOrderGet) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }


        // read viewModel.ShowOrder.get() ? View.VISIBLE : View.GONE
        viewModelShowOrderViewVISIBLEViewGONE = ((viewModelShowOrderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Runs for a new listener or a full invalidate. The same listener, possibly null, goes to
    // SingleClickHelper.setSingleClickListener for nine views. nickname, unitName, flow and
    // statusBar get no listener.
    if ((dirtyFlags & 0x50L) != 0) {

      SingleClickHelper.setSingleClickListener(this.avatar, clickListener);
      SingleClickHelper.setSingleClickListener(this.accountManagement, clickListener);
      SingleClickHelper.setSingleClickListener(this.attendance, clickListener);
      SingleClickHelper.setSingleClickListener(this.customerServiceHotline, clickListener);
      SingleClickHelper.setSingleClickListener(this.invoice, clickListener);
      SingleClickHelper.setSingleClickListener(this.keyCabinet, clickListener);
      SingleClickHelper.setSingleClickListener(this.order, clickListener);
      SingleClickHelper.setSingleClickListener(this.setting, clickListener);
      SingleClickHelper.setSingleClickListener(this.settlement, clickListener);
    }
    // Each write uses the same mask as the block that computed its value, so a view is never given
    // the initializer value left from a skipped block.
    if ((dirtyFlags & 0x64L) != 0) {

      this.attendance.setVisibility(viewModelShowAttendanceViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.customerServiceHotline.setVisibility(viewModelShowCustomerServiceViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.keyCabinet.setVisibility(viewModelShowKeyCabinetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // The order row is GONE unless getOrderVisible returns a non-null observable holding true.
      this.order.setVisibility(viewModelShowOrderViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.showCustomerService
      flag 1 (0x2L): viewModel.showKeyCabinet
      flag 2 (0x4L): viewModel.showAttendance
      flag 3 (0x8L): viewModel.ShowOrder
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.showAttendance.get() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.showAttendance.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.showCustomerService.get() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.showCustomerService.get() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.ShowOrder.get() ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): viewModel.ShowOrder.get() ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): viewModel.showKeyCabinet.get() ? View.VISIBLE : View.GONE
      flag 14 (0x4000L): viewModel.showKeyCabinet.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
