/*
 * Keeps the vice card screen in step with an OilViceCardListViewModel and an adapter. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and schedule a rebind. executeBindings takes those
 * bits, reads only the parts of the view model that changed, and writes visibility, text, refresh
 * state, refresh callback and adapter to the views. Two LiveData objects (the oil card list state
 * and the main card) are observed in local slots 0 and 1. A click on the image calls the view
 * model's clearMasterCard, and a pull-to-refresh calls its refresh through RefreshCallback.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.base.BaseViewModel;
import com.zalterix.vehicle.model.bean.OilMainCard;
import com.zalterix.vehicle.model.bean.OilViceCard;
import com.zalterix.vehicle.ui.recommend.gas.OilViceCardListViewModel;

import java.util.List;

import app.binding.CommonBindingAdapters;
import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

import app.listener.BindingClickListener;

import kotlin.Unit;

public class FragmentCardViceBindingImpl extends FragmentCardViceBinding implements BindingClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only views that no expression touches get ids here (slots 6 to 8); slots 1 to 5 belong to
    // views the layout binds, which mapBindings finds by their binding tags.
    sViewsWithIds.put(R.id.textView87, 6);
    sViewsWithIds.put(R.id.cvSubCardAdd, 7);
    sViewsWithIds.put(R.id.btnSubCardAdd, 8);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  /**
   * The swipe layout whose refreshing flag and refresh callback follow the view model.
   */
  @NonNull
  public final SwipeRefreshLayout mboundView4;

  // variables
  public RefreshCallback mViewModelRefresh;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback2;

  // dirty flag bits: 0x1 oil card state, 0x2 main card, 0x4 adapter, 0x8 view model, 0x10 rebind all
  public long mDirtyFlags = -1L;

  public FragmentCardViceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentCardViceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 reserves the two LiveData slots that onFieldChange switches on;
    // imageView6 comes from slot 3 and textView101 from slot 2.
    super(bindingComponent, root, 2, (AppCompatButton) bindings[8], (CardView) bindings[7], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
    this.imageView6.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (SwipeRefreshLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.refuelingRecyclerView.setTag(null);
    this.textView101.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so this single bit forces every view to
        // be rewritten.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Routes id 1 to setAdapter and id 38 to setViewModel; any other id returns false, so the
    // caller knows this layout has no such variable.
    if (1 == variableId) {
      setAdapter((BaseBindAdapter) variable);
    }
    else if (38 == variableId) {
      setViewModel((OilViceCardListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseBindAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Flag 0x4 alone makes the next pass rebind only the RecyclerView adapter.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OilViceCardListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x8 makes the next pass re-read both LiveData objects and rebuild the refresh
      // callback.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers are the slots passed to updateLiveDataRegistration: 0 is the oil card state
    // and 1 is the main card.
    switch (localFieldId) {
      case 0 :
        return onViewModelOilCardStateChange((LiveData<BaseViewModel.ListState<List<OilViceCard>>>) object, fieldId);
      case 1 :
        return onViewModelMainCardChange((MutableLiveData<OilMainCard>) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelOilCardStateChange(LiveData<BaseViewModel.ListState<List<OilViceCard>>> ViewModelOilCardState, int fieldId) {
    // Field id 0 means the LiveData value itself changed; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewModelMainCardChange(MutableLiveData<OilMainCard> ViewModelMainCard, int fieldId) {
    // Sets 0x2, which only the visibility and card number bindings test.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // written schedules a new pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseBindAdapter adapter = mAdapter;
    OilViceCardListViewModel viewModel = mViewModel;
    String mainCardNo = null;
    RefreshCallback viewModelRefresh = null;
    boolean oilCardStateRefreshing = false;
    int mainCardLayoutVisibility = 0;

    // 0x1b is every bit except the adapter's 0x4; for example, after only setAdapter the flags are
    // 0x4, 0x4 & 0x1b is 0, so no view model values are read and only the adapter binding below
    // runs.
    if ((dirtyFlags & 0x1bL) != 0) {
      // Only a new view model or a full rebind changes the refresh callback; when the view model
      // is null the callback stays null and the swipe listener is cleared.
      if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
        // read viewModel::refresh()
        if (mViewModelRefresh == null) {
            mViewModelRefresh = new RefreshCallback();
        }
        viewModelRefresh = mViewModelRefresh.bindViewModel(viewModel);
      }
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<BaseViewModel.ListState<List<OilViceCard>>> viewModelOilCardState = null;
        if (viewModel != null) {
            viewModelOilCardState = viewModel.getOilCardState();
        }
        // Moves slot 0's observation to the current LiveData; passing null stops observing the old
        // one.
        updateLiveDataRegistration(0, viewModelOilCardState);
        BaseViewModel.ListState<List<OilViceCard>> viewModelOilCardStateValue = null;
        if (viewModelOilCardState != null) {
            viewModelOilCardStateValue = viewModelOilCardState.getValue();
        }
        if (viewModelOilCardStateValue != null) {
            // Without a view model or a state value, refreshing stays false, so the spinner is
            // hidden.
            oilCardStateRefreshing = viewModelOilCardStateValue.isRefresh();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<OilMainCard> viewModelMainCard = null;
        if (viewModel != null) {
            viewModelMainCard = viewModel.getMainCard();
        }
        // Slot 1 is re-registered the same way, so a replaced view model stops updating this
        // binding through its old main card.
        updateLiveDataRegistration(1, viewModelMainCard);
        OilMainCard viewModelMainCardValue = null;
        if (viewModelMainCard != null) {
            viewModelMainCardValue = viewModelMainCard.getValue();
        }
        if (viewModelMainCardValue != null) {
            mainCardNo = viewModelMainCardValue.getCardNo();
        }
        // For example, a null main card gives GONE and null card text, and a card with a value
        // gives VISIBLE and its card number.
        boolean mainCardNull = viewModelMainCardValue == null;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (mainCardNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // viewModel.mainCard.getValue() == null ? View.GONE : View.VISIBLE
        mainCardLayoutVisibility = mainCardNull ? View.GONE : View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The listener never changes, so it is attached only on a full rebind.
        CommonBindingAdapters.setOnClick(this.imageView6, mCallback2);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // These two views follow the main card, so they share the same 0x1a mask used when the
        // values were read.
        this.mboundView1.setVisibility(mainCardLayoutVisibility);
        TextViewBindingAdapter.setText(this.textView101, mainCardNo);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Writes the refreshing flag read above, so the spinner follows the list state's
        // isRefresh().
        SwipeRefreshBindings.setRefreshing(this.mboundView4, oilCardStateRefreshing);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // A null callback here leaves the swipe layout without a refresh action.
        SwipeRefreshBindings.setOnRefresh(this.mboundView4, viewModelRefresh);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Runs on the adapter bit or a full rebind; the adapter value was read at the start of
        // this pass.
        RecyclerViewBindings.setAdapter(this.refuelingRecyclerView, adapter);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    OilViceCardListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read once into a local so a concurrent setViewModel cannot null it between
    // the check and the call.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        // The callback id is not checked because imageView6 is the only view that uses this
        // listener.
        viewModel.clearMasterCard();
    }
  }
  /**
   * Wraps the view model in a no-argument function so the swipe binding can call refresh without
   * holding the view model type.
   */
  public static class RefreshCallback implements kotlin.jvm.functions.Function0<Unit> {
    public OilViceCardListViewModel viewModel;
    @Override
    public Unit invoke() {
        // Calls refresh on whichever view model was last bound.
        viewModel.refresh();
        return null;
    }

    /**
     * Returns null for a null view model, so callers get no callback rather than one that would
     * call through a null reference.
     */
    public RefreshCallback bindViewModel(OilViceCardListViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
    }
  }
}
