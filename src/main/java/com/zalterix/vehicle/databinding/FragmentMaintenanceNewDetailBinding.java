/*
 * Gives callers typed access to the maintenance detail layout: one final reference per view that
 * carries an id, plus two bindable variables, the detail record and the title model. Subclasses
 * implement the two abstract setters so that assigning a variable schedules a refresh of the bound
 * views, while the getters simply return the stored fields. Each static inflate and bind overload
 * passes this layout's resource id to the data binding library, which builds the concrete
 * subclass, resolves the views and hands them to the constructor here.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.buttons.YxtBottomButtonView;

/**
 * Views arrive already resolved, so this class never searches the view tree; it only stores what
 * its constructor receives.
 */
public abstract class FragmentMaintenanceNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final YxtBottomButtonView bottomButtons;

  @NonNull
  public final ConstraintLayout clSatisfactionRoot;

  @NonNull
  public final ConstraintLayout cslFlowLayout;

  @NonNull
  public final CardView cvButtons;

  @NonNull
  public final WbTotalItemsView estimatedWbItemView;

  @NonNull
  public final EditText etApprovalComments;

  @NonNull
  public final RowGroupLayout groupLayout;

  @NonNull
  public final AppCompatImageView ivSatisfactionIcon;

  @NonNull
  public final View lineEstimatedWbItems;

  @NonNull
  public final View lineRealWbItems;

  @NonNull
  public final View lineSatisfaction;

  @NonNull
  public final View lineSlA;

  @NonNull
  public final LinearLayout llApprovalComments;

  @NonNull
  public final NestedScrollView maintenanceScrollView;

  @NonNull
  public final WbTotalItemsView realWbItemView;

  @NonNull
  public final RelativeLayout rlSatisfaction;

  /**
   * Unlike the other fields this holds the binding of an included layout, not a view; the subclass
   * registers it as a contained binding and runs its pending work at the end of each of its own
   * passes.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvApplyPersonMobile;

  @NonNull
  public final AppCompatTextView tvApplyUnitKey;

  @NonNull
  public final TextView tvOrderFlowContent;

  @NonNull
  public final AppCompatTextView tvOrderTypeKey;

  @NonNull
  public final AppCompatTextView tvOrderTypeValue;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonText;

  @NonNull
  public final AppCompatTextView tvSatisfactionText;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvViewSatisfactionInfo;

  @NonNull
  public final AppCompatTextView tvXcmyd;

  /**
   * Read during the subclass's rebinding pass; assign it through setMaintenanceDetails, because
   * writing the field directly marks nothing dirty and the views keep their old text until some
   * other change triggers a pass.
   */
  @Bindable
  public MaintenanceDetailsBean mMaintenanceDetails;

  /**
   * Handed on to the included title binding when a pass finds the title marked dirty; like the
   * detail record, set it only through setTitle.
   */
  @Bindable
  public Title mTitle;

  /**
   * _localFieldCount sizes the library's table of observed objects; the subclass passes 1, for the
   * included title binding.
   */
  public FragmentMaintenanceNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YxtBottomButtonView bottomButtons, ConstraintLayout clSatisfactionRoot,
      ConstraintLayout cslFlowLayout, CardView cvButtons, WbTotalItemsView estimatedWbItemView,
      EditText etApprovalComments, RowGroupLayout groupLayout, AppCompatImageView ivSatisfactionIcon,
      View lineEstimatedWbItems, View lineRealWbItems, View lineSatisfaction, View lineSlA,
      LinearLayout llApprovalComments, NestedScrollView maintenanceScrollView,
      WbTotalItemsView realWbItemView, RelativeLayout rlSatisfaction, TitleLayoutBinding titleLayout,
      TextView tvApplyPersonMobile, AppCompatTextView tvApplyUnitKey, TextView tvOrderFlowContent,
      AppCompatTextView tvOrderTypeKey, AppCompatTextView tvOrderTypeValue, TextView tvPersonName,
      TextView tvPersonText, AppCompatTextView tvSatisfactionText, BoldTextView tvStatus,
      AppCompatTextView tvViewSatisfactionInfo, AppCompatTextView tvXcmyd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.clSatisfactionRoot = clSatisfactionRoot;
    this.cslFlowLayout = cslFlowLayout;
    this.cvButtons = cvButtons;
    this.estimatedWbItemView = estimatedWbItemView;
    this.etApprovalComments = etApprovalComments;
    this.groupLayout = groupLayout;
    this.ivSatisfactionIcon = ivSatisfactionIcon;
    this.lineEstimatedWbItems = lineEstimatedWbItems;
    this.lineRealWbItems = lineRealWbItems;
    this.lineSatisfaction = lineSatisfaction;
    this.lineSlA = lineSlA;
    this.llApprovalComments = llApprovalComments;
    this.maintenanceScrollView = maintenanceScrollView;
    this.realWbItemView = realWbItemView;
    this.rlSatisfaction = rlSatisfaction;
    this.titleLayout = titleLayout;
    this.tvApplyPersonMobile = tvApplyPersonMobile;
    this.tvApplyUnitKey = tvApplyUnitKey;
    this.tvOrderFlowContent = tvOrderFlowContent;
    this.tvOrderTypeKey = tvOrderTypeKey;
    this.tvOrderTypeValue = tvOrderTypeValue;
    this.tvPersonName = tvPersonName;
    this.tvPersonText = tvPersonText;
    this.tvSatisfactionText = tvSatisfactionText;
    this.tvStatus = tvStatus;
    this.tvViewSatisfactionInfo = tvViewSatisfactionInfo;
    this.tvXcmyd = tvXcmyd;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted, and the
   * enterprise name then shows a dash.
   */
  public abstract void setMaintenanceDetails(@Nullable MaintenanceDetailsBean maintenanceDetails);

  @Nullable
  public MaintenanceDetailsBean getMaintenanceDetails() {
    return mMaintenanceDetails;
  }

  /**
   * Same contract as setMaintenanceDetails, for the title that is forwarded to the included
   * layout.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default binding component and no parent, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMaintenanceNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new tree and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static FragmentMaintenanceNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below; passing this layout's resource id is
    // what lets the library build the matching subclass.
    return ViewDataBinding.<FragmentMaintenanceNewDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_new_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<FragmentMaintenanceNewDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_new_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; view must be the root of that tree.
   */
  public static FragmentMaintenanceNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceNewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentMaintenanceNewDetailBinding)bind(component, view, R.layout.fragment_maintenance_new_detail);
  }
}
