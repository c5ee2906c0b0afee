/*
 * Abstract binding for R.layout.fragment_mine. Fourteen views (a flow helper, an avatar, a
 * background layer, a status bar view and ten text views) are final fields. clickListener and
 * viewModel are bindable variables whose setters the concrete subclass implements. The subclass
 * reads visibility flags from the view model and attaches the listener to the clickable rows; this
 * class only stores the references and returns them from the getters. inflateView and bindView are
 * the entry points, and they fill in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final AvatarLayout avatar;

  @NonNull
  public final Layer mineBg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView accountManagement;

  @NonNull
  public final AppCompatTextView attendance;

  @NonNull
  public final AppCompatTextView customerServiceHotline;

  @NonNull
  public final AppCompatTextView invoice;

  @NonNull
  public final AppCompatTextView keyCabinet;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView order;

  @NonNull
  public final AppCompatTextView setting;

  @NonNull
  public final AppCompatTextView settlement;

  @NonNull
  public final AppCompatTextView unitName;

  /**
   * The subclass applies this listener to nine of the views in one pass, and a null value is
   * passed along unchanged.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * When this is null, the subclass reads no flags and every flag stays false. The attendance,
   * hotline, key cabinet and order rows are then set to GONE.
   */
  @Bindable
  public MineViewModel viewModel;

  /**
   * The fourteen views must arrive in this order. Ten of them share the type AppCompatTextView, so
   * swapping two of those still compiles but binds the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, AvatarLayout avatar, Layer mineBg, View statusBar,
      AppCompatTextView accountManagement, AppCompatTextView attendance,
      AppCompatTextView customerServiceHotline, AppCompatTextView invoice,
      AppCompatTextView keyCabinet, AppCompatTextView nickname, AppCompatTextView order,
      AppCompatTextView setting, AppCompatTextView settlement, AppCompatTextView unitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.avatar = avatar;
    this.mineBg = mineBg;
    this.statusBar = statusBar;
    this.accountManagement = accountManagement;
    this.attendance = attendance;
    this.customerServiceHotline = customerServiceHotline;
    this.invoice = invoice;
    this.keyCabinet = keyCabinet;
    this.nickname = nickname;
    this.order = order;
    this.setting = setting;
    this.settlement = settlement;
    this.unitName = unitName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false,
        component);
  }

  @NonNull
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root,
        attachToRoot, component);
  }

  public static FragmentMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. ViewDataBinding.bind looks it up under
    // R.layout.fragment_mine, and the cast assumes that layout maps to this class.
    return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
