/*
 * Declares the binding type for the dialogue layout: a single FragmentContainerView that hosts the
 * conversation list, plus a bindable DialogueAdapter. Callers set the adapter through the abstract
 * setter, which the concrete subclass implements, and read it back with getAdapter. The inflate
 * and bind factories all resolve to R.layout.fragment_dialogue, and those without a component pass
 * the default DataBindingUtil component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.DialogueAdapter;

public abstract class FragmentDialogueBinding extends ViewDataBinding {
  /**
   * Set through setAdapter rather than directly, so the subclass can react to the change.
   */
  @Bindable
  public DialogueAdapter mAdapter;

  @NonNull
  public final FragmentContainerView conversationListFragment;

  /**
   * Keeps the container view handed over by the subclass in a final field; the local field count
   * passes through to the base class.
   */
  public FragmentDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView conversationListFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationListFragment = conversationListFragment;
  }

  /**
   * Implementations store the adapter passed in; null is allowed.
   */
  public abstract void setAdapter(@Nullable DialogueAdapter adapter);

  @Nullable
  public DialogueAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dialogue and returns the binding cast to this type.
    return ViewDataBinding.<FragmentDialogueBinding>inflateInternal(inflater, R.layout.fragment_dialogue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogueBinding>inflateInternal(inflater, R.layout.fragment_dialogue, null, false, component);
  }

  public static FragmentDialogueBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_dialogue layout, because the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogueBinding)bind(component, view, R.layout.fragment_dialogue);
  }
}
