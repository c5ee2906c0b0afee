/*
 * Base binding for the unit multiple-choice list layout: it exposes the layout's RecyclerView and
 * provides static ways to create or attach the binding. The inflate and bind overloads that take
 * no component fill in DataBindingUtil's default component and delegate. The component-taking
 * versions call inflateInternal or bind with this layout's id, and the concrete subclass supplies
 * the binding behaviour.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class FragmentUnitMultipleChoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView unitList;

  public FragmentUnitMultipleChoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView unitList) {
    // _localFieldCount is the number of observable fields the subclass registers; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.unitList = unitList;
  }

  @NonNull
  public static FragmentUnitMultipleChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnitMultipleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated views are not added to root, and root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitMultipleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitMultipleChoiceListBinding>inflateInternal(inflater, R.layout.fragment_unit_multiple_choice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnitMultipleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentUnitMultipleChoiceListBinding>inflateInternal(inflater, R.layout.fragment_unit_multiple_choice_list, null, false, component);
  }

  public static FragmentUnitMultipleChoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitMultipleChoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_unit_multiple_choice_list; a binding of
    // another type would make it throw.
    return (FragmentUnitMultipleChoiceListBinding)bind(component, view, R.layout.fragment_unit_multiple_choice_list);
  }
}
