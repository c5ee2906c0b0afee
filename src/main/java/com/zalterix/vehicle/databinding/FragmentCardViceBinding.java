/*
 * Defines the binding type for the vice card list layout, which holds six view references and two
 * bindable variables: an adapter and an OilViceCardListViewModel. Callers set the variables
 * through the abstract setters so the concrete subclass can mark what changed and schedule a
 * rebind. The getters read back the last value stored. The inflate and bind factories all resolve
 * to R.layout.fragment_card_vice, and the overloads without a component pass the default
 * DataBindingUtil component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.gas.OilViceCardListViewModel;

public abstract class FragmentCardViceBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setAdapter, which also flags the change; writing the field
   * directly would not update the views.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  /**
   * Also set through setViewModel, which flags the change and rebinds; null is allowed, and the
   * views then get their empty state.
   */
  @Bindable
  public OilViceCardListViewModel mViewModel;

  @NonNull
  public final AppCompatButton btnSubCardAdd;

  @NonNull
  public final CardView cvSubCardAdd;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView refuelingRecyclerView;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView87;

  /**
   * Only the view fields are set here; the local field count tells the base class how many
   * observable slots to reserve for the subclass.
   */
  public FragmentCardViceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubCardAdd, CardView cvSubCardAdd, ImageView imageView6,
      RecyclerView refuelingRecyclerView, TextView textView101, TextView textView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubCardAdd = btnSubCardAdd;
    this.cvSubCardAdd = cvSubCardAdd;
    this.imageView6 = imageView6;
    this.refuelingRecyclerView = refuelingRecyclerView;
    this.textView101 = textView101;
    this.textView87 = textView87;
  }

  /**
   * Implementations store the adapter and then request a rebind so the RecyclerView picks it up.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the view model and rebind, which re-reads its LiveData and refresh
   * action.
   */
  public abstract void setViewModel(@Nullable OilViceCardListViewModel viewModel);

  @Nullable
  public OilViceCardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardViceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardViceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardViceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding typed for it.
    return ViewDataBinding.<FragmentCardViceBinding>inflateInternal(inflater, R.layout.fragment_card_vice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardViceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardViceBinding>inflateInternal(inflater, R.layout.fragment_card_vice, null, false, component);
  }

  public static FragmentCardViceBinding bind(@NonNull View view) {
    // The view must come from fragment_card_vice, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardViceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardViceBinding)bind(component, view, R.layout.fragment_card_vice);
  }
}
