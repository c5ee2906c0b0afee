/*
 * Maps an order's integer type to the handler that builds its action labels: 3 maps to the
 * dispatch handler, 8 to the periodic handler and 4 to the lease handler. Any other type returns
 * null, so callers must check for null before calling isShow.
 */
package app.order.action

import android.content.Context
import com.zalterix.vehicle.model.bean.OrderDetailsBean

object OrderActionFactory {
    /**
     * 创建处理器
     */
    fun createAction(context: Context,
                     orderTypeTabText: String, orderDetails: OrderDetailsBean,
                     additionalOpeType: Int = 0,
                     listener: OrderActionListener): OrderActionHandler? {//订单类型
        // Only the dispatch handler receives additionalOpeType; the other two constructors never
        // see it.
        return when {
            orderDetails.intOrderType == 3 -> {//调度
                DispatchOrderActionHandler(context, orderTypeTabText,orderDetails,additionalOpeType,listener)
            }

            orderDetails.intOrderType == 8 -> {//周期预约
                PeriodicOrderActions(context,orderTypeTabText,orderDetails,listener)
            }
            orderDetails.intOrderType == 4 -> {//社会租赁
                LeaseOrderActions(context, orderTypeTabText, orderDetails,listener)
            }

            else -> null
        }
    }
}
