/*
 * Declares the binding contract for the fragment_history_track layout: it holds final references
 * to that layout's views, among them a VehicleMapView, a CheckedTextView, a ProgressBar, a Flow
 * helper, several LinearLayouts and many TextViews, along with four observable slots for a Title,
 * a HistoricalTrackViewModel, a click listener and a PositionDetail. Static inflate and bind
 * methods all route to ViewDataBinding with R.layout.fragment_history_track, filling in
 * DataBindingUtil's default component when none is given. A concrete subclass resolves the views,
 * passes them to the constructor and implements the four setters; the getters just read the stored
 * fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.PositionDetail;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.ui.recommend.location.HistoricalTrackViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleMapView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

/**
 * Abstract so a subclass decides how the bindable variables reach the views; callers get instances
 * only through inflate or bind.
 */
public abstract class FragmentHistoryTrackBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctPlayAndPause;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final ProgressBar progressTime;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final ConstraintLayout trackBottomLayout;

  @NonNull
  public final VehicleNumColorLayout tvColor;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvHistoricalVehiclePropertyContent;

  @NonNull
  public final TextView tvHistoricalVehiclePropertyTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTelephoneKey;

  @NonNull
  public final TextView tvTelephoneValue;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleOrderMore;

  @NonNull
  public final VehicleMapView vehicleMap;

  @Bindable
  public Title mTitle;

  @Bindable
  public HistoricalTrackViewModel mViewModel;

  /**
   * May be null; getClickListener returns null until a setter stores a listener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public PositionDetail mPositionDetail;

  /**
   * Argument order must match the order in which the subclass passes resolved views; many
   * parameters share a type (TextView, LinearLayout, ImageView), so a swapped argument would
   * compile yet bind the wrong view.
   */
  public FragmentHistoryTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctPlayAndPause, Flow flow2, ImageView ivFlag,
      ImageView ivVehicle, View line, LinearLayoutCompat llAddress, LinearLayout llDay,
      LinearLayout llEndDate, LinearLayout llStartDate, ProgressBar progressTime,
      TextView textView58, TextView textView60, TextView textView61, TextView textView62,
      TextView textView66, TextView textView67, TextView textView70, TextView textView73,
      ToolbarLayout toolbar, ConstraintLayout trackBottomLayout, VehicleNumColorLayout tvColor,
      TextView tvCurrentTime, TextView tvHistoricalVehiclePropertyContent,
      TextView tvHistoricalVehiclePropertyTitle, TextView tvLocation, TextView tvStartDate,
      TextView tvTelephoneKey, TextView tvTelephoneValue, TextView tvTimes, TextView tvTotalTime,
      TextView tvVehicleNumber, TextView tvVehicleOrderMore, VehicleMapView vehicleMap) {
    // The base constructor receives the component, root and observable-field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctPlayAndPause = ctPlayAndPause;
    this.flow2 = flow2;
    this.ivFlag = ivFlag;
    this.ivVehicle = ivVehicle;
    this.line = line;
    this.llAddress = llAddress;
    this.llDay = llDay;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.progressTime = progressTime;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView70 = textView70;
    this.textView73 = textView73;
    this.toolbar = toolbar;
    this.trackBottomLayout = trackBottomLayout;
    this.tvColor = tvColor;
    this.tvCurrentTime = tvCurrentTime;
    this.tvHistoricalVehiclePropertyContent = tvHistoricalVehiclePropertyContent;
    this.tvHistoricalVehiclePropertyTitle = tvHistoricalVehiclePropertyTitle;
    this.tvLocation = tvLocation;
    this.tvStartDate = tvStartDate;
    this.tvTelephoneKey = tvTelephoneKey;
    this.tvTelephoneValue = tvTelephoneValue;
    this.tvTimes = tvTimes;
    this.tvTotalTime = tvTotalTime;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleOrderMore = tvVehicleOrderMore;
    this.vehicleMap = vehicleMap;
  }

  /**
   * Each setter is abstract; the getters below read the m-fields, so an implementation must store
   * the value there for the matching getter to return it.
   */
  public abstract void setTitle(@Nullable Title title);

  public abstract void setViewModel(@Nullable HistoricalTrackViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setPositionDetail(@Nullable PositionDetail positionDetail);

  /**
   * Returns the field as is, without any copy or default.
   */
  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @Nullable
  public HistoricalTrackViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public PositionDetail getPositionDetail() {
    return mPositionDetail;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout parameters are not
   * resolved against a container; the three-argument form is the one to use when a container is at
   * hand.
   */
  @NonNull
  public static FragmentHistoryTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the one-argument form; only the component differs.
    return ViewDataBinding.<FragmentHistoryTrackBinding>inflateInternal(inflater, R.layout.fragment_history_track, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated view is added to root, which then must be non-null.
   */
  @NonNull
  public static FragmentHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name the same layout id, so a change of layout resource has to update
    // this call and the two-argument one.
    return ViewDataBinding.<FragmentHistoryTrackBinding>inflateInternal(inflater, R.layout.fragment_history_track, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_history_track by other means, such as plain
   * LayoutInflater use.
   */
  public static FragmentHistoryTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static FragmentHistoryTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout being a FragmentHistoryTrackBinding
    // subclass.
    return (FragmentHistoryTrackBinding)bind(component, view, R.layout.fragment_history_track);
  }
}
