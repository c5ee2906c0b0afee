/*
 * Declares the typed view handles and the three bindable variables for the view_order_base_info
 * layout, plus static helpers that inflate or bind that layout. A concrete subclass passes every
 * view to the single constructor and decides how each setter triggers a rebind. This class only
 * stores the views and values and returns them. The inflate helpers fill in the default binding
 * component and the layout resource, so callers give only an inflater and an optional parent.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel;
import com.zalterix.vehicle.ui.order.adapter.FileAdapter;
import com.zalterix.vehicle.view.SelectedAddressView;
import com.zalterix.vehicle.view.attachment.AttachmentFileView;

/**
 * Abstract: setFileAdapter, setOrderDetailsBean and setOrderDetailsViewModel have no body here, so
 * an instance comes only from a subclass, reached through the static helpers below.
 */
public abstract class ViewOrderBaseInfoBinding extends ViewDataBinding {

    @NonNull
    public final AttachmentFileView attachmentFileView;
    /**
     * Declared here near the top, but the constructor takes arrivalsText and arrivalsKeyText after
     * selectedAddressView, so field order is no guide to argument order.
     */
    @NonNull
    public final TextView arrivalsText;
    @NonNull
    public final AppCompatTextView arrivalsKeyText;
    /**
     * Typed as a plain TextView despite the Edit suffix, so only TextView methods are available
     * without a cast; numberPassengersEdit is the same.
     */
    @NonNull
    public final TextView numberDaysEdit;
    @NonNull
    public final TextView numberPassengersEdit;
    /**
     * The LinearLayoutCompat fields are the row containers; each is a separate handle, so a row's
     * container can be changed without touching the text views inside it.
     */
    @NonNull
    public final LinearLayoutCompat spellingOrderLayout;
    @NonNull
    public final LinearLayoutCompat arrivalsLayout;
    @NonNull
    public final LinearLayoutCompat carNumberLayout;
    @NonNull
    public final LinearLayoutCompat carRangeLayout;
    @NonNull
    public final LinearLayoutCompat carReasonLayout;
    @NonNull
    public final LinearLayoutCompat carTypeLayout;
    @NonNull
    public final LinearLayoutCompat carUseLayout;
    @NonNull
    public final LinearLayoutCompat destinationLayout;
    @NonNull
    public final LinearLayoutCompat endTimeLayout;
    /**
     * The one container typed LinearLayout rather than LinearLayoutCompat; a subclass has to pass
     * a view of that type.
     */
    @NonNull
    public final LinearLayout guaranteeUnitLayout;
    @NonNull
    public final LinearLayoutCompat mountainRoadLayout;
    @NonNull
    public final LinearLayoutCompat numberDaysLayout;
    @NonNull
    public final LinearLayoutCompat numberPassengersLayout;
    @NonNull
    public final LinearLayoutCompat orderUnitLayout;
    @NonNull
    public final LinearLayoutCompat routeLocationLayout;
    @NonNull
    public final LinearLayoutCompat selfDrivingLayout;
    @NonNull
    public final LinearLayoutCompat startPlaceLayout;
    @NonNull
    public final LinearLayoutCompat taskUseTypeLayout;
    @NonNull
    public final LinearLayoutCompat travelTimeLayout;
    @NonNull
    public final LinearLayoutCompat unblockedCarTypeLayout;
    @NonNull
    public final LinearLayoutCompat usePropertyLayout;
    /**
     * A custom view from the app's own view package, passed through the constructor like the
     * standard views.
     */
    @NonNull
    public final SelectedAddressView selectedAddressView;
    /**
     * Most AppCompatTextView fields below come in pairs named X and XValueText.
     * guaranteeContentText, guaranteeUnitText, orderContentText, orderUnitText, spellingOrderText
     * and the two unblockedCarType fields do not follow that pattern.
     */
    @NonNull
    public final AppCompatTextView carNumberText;
    @NonNull
    public final AppCompatTextView carNumberValueText;
    @NonNull
    public final AppCompatTextView carRangeText;
    @NonNull
    public final AppCompatTextView carRangeValueText;
    @NonNull
    public final AppCompatTextView carReasonText;
    @NonNull
    public final AppCompatTextView carReasonValueText;
    @NonNull
    public final AppCompatTextView carTypeText;
    @NonNull
    public final AppCompatTextView carTypeValueText;
    @NonNull
    public final AppCompatTextView carUseText;
    @NonNull
    public final AppCompatTextView carUseValueText;
    @NonNull
    public final AppCompatTextView destinationText;
    @NonNull
    public final AppCompatTextView destinationValueText;
    @NonNull
    public final AppCompatTextView endTimeText;
    @NonNull
    public final AppCompatTextView endTimeValueText;
    @NonNull
    public final AppCompatTextView guaranteeContentText;
    @NonNull
    public final AppCompatTextView guaranteeUnitText;
    @NonNull
    public final AppCompatTextView mountainRoadText;
    @NonNull
    public final AppCompatTextView mountainRoadValueText;
    @NonNull
    public final AppCompatTextView numberDaysValueText;
    @NonNull
    public final AppCompatTextView numberPassengersValueText;
    @NonNull
    public final AppCompatTextView orderContentText;
    @NonNull
    public final AppCompatTextView orderUnitText;
    @NonNull
    public final AppCompatTextView routeLocationText;
    @NonNull
    public final AppCompatTextView routeLocationValueText;
    @NonNull
    public final AppCompatTextView selfDrivingText;
    @NonNull
    public final AppCompatTextView selfDrivingValueText;
    @NonNull
    public final AppCompatTextView spellingOrderText;
    @NonNull
    public final AppCompatTextView startPlaceText;
    @NonNull
    public final AppCompatTextView startPlaceValueText;
    @NonNull
    public final AppCompatTextView taskUseTypeText;
    @NonNull
    public final AppCompatTextView taskUseTypeValueText;
    @NonNull
    public final AppCompatTextView travelTimeText;
    @NonNull
    public final AppCompatTextView travelTimeValueText;
    @NonNull
    public final AppCompatTextView unblockedCarTypeValueText;
    @NonNull
    public final AppCompatTextView usePropertyText;
    @NonNull
    public final AppCompatTextView usePropertyValueText;
    @NonNull
    public final AppCompatTextView unblockedCarTypeCarText;

    /**
     * The bindable fields are public and not final; assigning one directly skips the subclass
     * setter, so no rebind is requested.
     */
    @Bindable
    public FileAdapter mFileAdapter;
    /**
     * Starts null and changes only when setOrderDetailsBean or a direct assignment writes it.
     */
    @Bindable
    public OrderDetailsBean mOrderDetailsBean;
    @Bindable
    public OrderDetailsViewModel mOrderDetailsViewModel;

    /**
     * Arguments must follow this parameter order exactly. Each is stored as is, and a view passed
     * in the wrong position breaks at compile time if its type differs, but is silently swapped if
     * two parameters share a type.
     */
    public ViewOrderBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AttachmentFileView attachmentFileView, TextView numberDaysEdit, TextView numberPassengersEdit, LinearLayoutCompat spellingOrderLayout, LinearLayoutCompat arrivalsLayout, LinearLayoutCompat carNumberLayout, LinearLayoutCompat carRangeLayout, LinearLayoutCompat carReasonLayout, LinearLayoutCompat carTypeLayout, LinearLayoutCompat carUseLayout, LinearLayoutCompat destinationLayout, LinearLayoutCompat endTimeLayout, LinearLayout guaranteeUnitLayout, LinearLayoutCompat mountainRoadLayout, LinearLayoutCompat numberDaysLayout, LinearLayoutCompat numberPassengersLayout, LinearLayoutCompat orderUnitLayout, LinearLayoutCompat routeLocationLayout, LinearLayoutCompat selfDrivingLayout, LinearLayoutCompat startPlaceLayout, LinearLayoutCompat taskUseTypeLayout, LinearLayoutCompat travelTimeLayout, LinearLayoutCompat unblockedCarTypeLayout, LinearLayoutCompat usePropertyLayout, SelectedAddressView selectedAddressView, TextView arrivalsText, AppCompatTextView arrivalsKeyText, AppCompatTextView carNumberText, AppCompatTextView carNumberValueText, AppCompatTextView carRangeText, AppCompatTextView carRangeValueText, AppCompatTextView carReasonText, AppCompatTextView carReasonValueText, AppCompatTextView carTypeText, AppCompatTextView carTypeValueText, AppCompatTextView carUseText, AppCompatTextView carUseValueText, AppCompatTextView destinationText, AppCompatTextView destinationValueText, AppCompatTextView endTimeText, AppCompatTextView endTimeValueText, AppCompatTextView guaranteeContentText, AppCompatTextView guaranteeUnitText, AppCompatTextView mountainRoadText, AppCompatTextView mountainRoadValueText, AppCompatTextView numberDaysValueText, AppCompatTextView numberPassengersValueText, AppCompatTextView orderContentText, AppCompatTextView orderUnitText, AppCompatTextView routeLocationText, AppCompatTextView routeLocationValueText, AppCompatTextView selfDrivingText, AppCompatTextView selfDrivingValueText, AppCompatTextView spellingOrderText, AppCompatTextView startPlaceText, AppCompatTextView startPlaceValueText, AppCompatTextView taskUseTypeText, AppCompatTextView taskUseTypeValueText, AppCompatTextView travelTimeText, AppCompatTextView travelTimeValueText, AppCompatTextView unblockedCarTypeValueText, AppCompatTextView usePropertyText, AppCompatTextView usePropertyValueText, AppCompatTextView unblockedCarTypeCarText) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentFileView = attachmentFileView;
        this.arrivalsText = arrivalsText;
        this.arrivalsKeyText = arrivalsKeyText;
        this.numberDaysEdit = numberDaysEdit;
        this.numberPassengersEdit = numberPassengersEdit;
        this.spellingOrderLayout = spellingOrderLayout;
        this.arrivalsLayout = arrivalsLayout;
        this.carNumberLayout = carNumberLayout;
        this.carRangeLayout = carRangeLayout;
        this.carReasonLayout = carReasonLayout;
        this.carTypeLayout = carTypeLayout;
        this.carUseLayout = carUseLayout;
        this.destinationLayout = destinationLayout;
        this.endTimeLayout = endTimeLayout;
        this.guaranteeUnitLayout = guaranteeUnitLayout;
        this.mountainRoadLayout = mountainRoadLayout;
        this.numberDaysLayout = numberDaysLayout;
        this.numberPassengersLayout = numberPassengersLayout;
        this.orderUnitLayout = orderUnitLayout;
        this.routeLocationLayout = routeLocationLayout;
        this.selfDrivingLayout = selfDrivingLayout;
        this.startPlaceLayout = startPlaceLayout;
        this.taskUseTypeLayout = taskUseTypeLayout;
        this.travelTimeLayout = travelTimeLayout;
        this.unblockedCarTypeLayout = unblockedCarTypeLayout;
        this.usePropertyLayout = usePropertyLayout;
        this.selectedAddressView = selectedAddressView;
        this.carNumberText = carNumberText;
        this.carNumberValueText = carNumberValueText;
        this.carRangeText = carRangeText;
        this.carRangeValueText = carRangeValueText;
        this.carReasonText = carReasonText;
        this.carReasonValueText = carReasonValueText;
        this.carTypeText = carTypeText;
        this.carTypeValueText = carTypeValueText;
        this.carUseText = carUseText;
        this.carUseValueText = carUseValueText;
        this.destinationText = destinationText;
        this.destinationValueText = destinationValueText;
        this.endTimeText = endTimeText;
        this.endTimeValueText = endTimeValueText;
        this.guaranteeContentText = guaranteeContentText;
        this.guaranteeUnitText = guaranteeUnitText;
        this.mountainRoadText = mountainRoadText;
        this.mountainRoadValueText = mountainRoadValueText;
        this.numberDaysValueText = numberDaysValueText;
        this.numberPassengersValueText = numberPassengersValueText;
        this.orderContentText = orderContentText;
        this.orderUnitText = orderUnitText;
        this.routeLocationText = routeLocationText;
        this.routeLocationValueText = routeLocationValueText;
        this.selfDrivingText = selfDrivingText;
        this.selfDrivingValueText = selfDrivingValueText;
        this.spellingOrderText = spellingOrderText;
        this.startPlaceText = startPlaceText;
        this.startPlaceValueText = startPlaceValueText;
        this.taskUseTypeText = taskUseTypeText;
        this.taskUseTypeValueText = taskUseTypeValueText;
        this.travelTimeText = travelTimeText;
        this.travelTimeValueText = travelTimeValueText;
        this.unblockedCarTypeValueText = unblockedCarTypeValueText;
        this.usePropertyText = usePropertyText;
        this.usePropertyValueText = usePropertyValueText;
        this.unblockedCarTypeCarText = unblockedCarTypeCarText;
    }

    /**
     * The subclass implements this and decides whether changing the adapter schedules a rebind.
     */
    public abstract void setFileAdapter(@Nullable FileAdapter fileAdapter);

    /**
     * Returns the stored field directly: null until a setter or a direct assignment puts a value
     * there.
     */
    @Nullable
    public FileAdapter getFileAdapter() {
        return mFileAdapter;
    }

    /**
     * The subclass implements this; null is accepted per the annotation.
     */
    public abstract void setOrderDetailsBean(@Nullable OrderDetailsBean orderDetailsBean);

    @Nullable
    public OrderDetailsBean getOrderDetailsBean() {
        return mOrderDetailsBean;
    }

    /**
     * The subclass implements this; null is accepted per the annotation, as with the other two
     * setters.
     */
    public abstract void setOrderDetailsViewModel(@Nullable OrderDetailsViewModel orderDetailsViewModel);

    @Nullable
    public OrderDetailsViewModel getOrderDetailsViewModel() {
        return mOrderDetailsViewModel;
    }

    /**
     * Uses the default component set through DataBindingUtil; with attachToRoot true the inflated
     * view is also added to root.
     */
    @NonNull
    public static ViewOrderBaseInfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters a parent would supply are not applied to the
     * new root.
     */
    @NonNull
    public static ViewOrderBaseInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; inflateView supplies the component and reaches the same inflateInternal
     * call with the view_order_base_info resource.
     */
    @Deprecated
    @NonNull
    public static ViewOrderBaseInfoBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_order_base_info, root, attachToRoot, component);
    }

    /**
     * Same as above with a null parent and attachToRoot false, matching the one-argument
     * inflateView.
     */
    @Deprecated
    @NonNull
    public static ViewOrderBaseInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_order_base_info, null, false, component);
    }

    /**
     * For a view already inflated from view_order_base_info; it passes the default component
     * along.
     */
    public static ViewOrderBaseInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of bind for this layout resource; the view given should be that layout's
     * root.
     */
    @Deprecated
    public static ViewOrderBaseInfoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewOrderBaseInfoBinding)bind(component, view, R.layout.view_order_base_info);
    }
}
