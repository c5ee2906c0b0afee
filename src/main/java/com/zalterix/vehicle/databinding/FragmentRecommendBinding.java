/*
 * Holds typed references to the views of the fragment_recommend layout (toolbar, search text,
 * message badge and count, avatar and list) plus the bindable view model and click listener. The
 * static inflate overloads create the layout, and bind wraps a view that is already inflated;
 * convenience overloads supply DataBindingUtil's default component. The two setters are abstract,
 * so a concrete subclass decides how a new view model or listener reaches the views, while the
 * getters only read the fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.RecommendViewModel;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final AppCompatTextView recommendSearch;

  @NonNull
  public final AvatarLayout userAvatar;

  @NonNull
  public final CoordinatorLayout offsetLayout;

  /**
   * Both bound values begin as null; the Impl setters in this package write these public fields,
   * and the getters return them unchanged.
   */
  @Bindable
  public RecommendViewModel viewModel;

  @Bindable
  public View.OnClickListener onClick;

  /**
   * Parameter order fixes which view lands in which field, and several names differ from the
   * fields (rlRecommend becomes recommendList, viewNeedOffset becomes offsetLayout,
   * flRecommendMessage becomes messageLayout), so the caller's order must match exactly.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRecommendMessage, ImageView imageMessage, RecyclerView rlRecommend,
      Toolbar toolbar, TextView tvMessageCount, AppCompatTextView tvRecommendSearch,
      AvatarLayout userAvatar, CoordinatorLayout viewNeedOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = flRecommendMessage;
    this.messageImage = imageMessage;
    this.recommendList = rlRecommend;
    this.toolbar = toolbar;
    this.messageCount = tvMessageCount;
    this.recommendSearch = tvRecommendSearch;
    this.userAvatar = userAvatar;
    this.offsetLayout = viewNeedOffset;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return onClick;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.fragment_recommend to inflateInternal, so
    // every inflate path yields this layout.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    // The cast in the deprecated overload assumes the view was inflated from fragment_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
