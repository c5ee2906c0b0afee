/*
 * Declares what a start and end location picker exposes: a loading flag, the chosen start and end
 * POIs, observable address, plate and remark fields, the POI list, and order submission.
 */
package ui.order

import androidx.databinding.ObservableField
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.model.bean.OrderDetailsBean

// 终点/起点地点选择的操作逻辑接口
interface OrderSelectionView {
    val isLoading: Boolean

    val startPoi: PoiItem?

    val endPoi: PoiItem?

    val startAddress: ObservableField<String?>

    val endAddress: ObservableField<String?>

    val plateNumber: ObservableField<String?>

    val remark: ObservableField<String?>

    val poiList: List<PoiItem?>?

    fun submitOrder(applyOrderCode: String, orderDetailsBean: OrderDetailsBean)
}
