/*
 * Exposes the views of the file-details layout, namely the file name, info and download texts, the
 * toolbar and a container for the word file, together with two bindable variables, a Train and a
 * FileDetailsViewModel. Static factories either inflate fragment_file_details or bind an existing
 * view to it. All inflate overloads funnel into inflateInternal with that layout id, and the bind
 * overloads pass the same id. A concrete subclass implements both setters, which decide how a new
 * Train or view model reaches the views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Train;
import com.zalterix.vehicle.ui.recommend.learning.FileDetailsViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentFileDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final FrameLayout wordFileContainer;

  @NonNull
  public final TextView fileInfoText;

  @NonNull
  public final TextView downloadText;

  /**
   * Written by the subclass's setTrain; getTrain returns it as stored, null until set.
   */
  @Bindable
  public Train train;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, null until set.
   */
  @Bindable
  public FileDetailsViewModel viewModel;

  /**
   * The subclass passes each view cast from its bindings array in this order, with its observable
   * slot count as _localFieldCount.
   */
  public FragmentFileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileNameText, ToolbarLayout toolbar, FrameLayout wordFileContainer,
      TextView fileInfoText, TextView downloadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameText = fileNameText;
    this.toolbar = toolbar;
    this.wordFileContainer = wordFileContainer;
    this.fileInfoText = fileInfoText;
    this.downloadText = downloadText;
  }

  /**
   * Abstract so the concrete binding can schedule view updates when the Train changes.
   */
  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return train;
  }

  public abstract void setViewModel(@Nullable FileDetailsViewModel viewModel);

  @Nullable
  public FileDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the root is detached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attachToParent decides whether the root is also added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent, attach flag and component pass through unchanged; the layout id fixes the XML
    // inflated.
    return ViewDataBinding.<FragmentFileDetailsBinding>inflateInternal(inflater, R.layout.fragment_file_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching.
    return ViewDataBinding.<FragmentFileDetailsBinding>inflateInternal(inflater, R.layout.fragment_file_details, null, false, component);
  }

  public static FragmentFileDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_file_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast to this type.
    return (FragmentFileDetailsBinding)bind(component, view, R.layout.fragment_file_details);
  }
}
