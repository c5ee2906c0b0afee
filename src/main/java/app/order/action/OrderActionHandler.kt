/*
 * Base for order-type handlers. The constructor finds the first active flow node that lists the
 * logged-in user as a candidate and keeps its showFormSubmit. isShow then matches the tab text
 * against localized strings and calls one per-tab hook, which subclasses implement to fill the
 * three label fields. The helper methods combine node flags, candidacy and permission codes into a
 * label or null.
 */
package app.order.action

import android.content.Context
import androidx.annotation.StringRes
import app.session2.UserSession
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.ShowFormSubmit

abstract class OrderActionHandler(
    val context: Context,
    private val orderTypeTabText: String,
    val orderDetails: OrderDetailsBean
) {

    private var permissionCodes: List<String>? = UserSession.getUserPermission()?.permissionCodes
    open var showFormSubmit: ShowFormSubmit? = null
    var isCandidateUser: Boolean = false

    open var primaryText: String? = null
    open var secondaryText: String? = null
    open var tertiaryText: String? = null
    open var disabledDownload:Boolean = false


    init {
        // 初始化逻辑
        val flowList = if (orderDetails.intOrderType == 4) {
            orderDetails.socialLeasingList
        } else {
            orderDetails.flowList
        }

        // 取第一个当前用户为候选人的进行中节点
        val flow = flowList?.filter {
            // Only nodes whose activityInstanceState is 0 are searched.
            it.activityInstanceState == 0
        }?.find { flow ->
            this.isCandidateUser = flow.candidateUsers?.any {
                it.userId == UserSession.loginBean?.additionalInformation?.userId.toString()
            } == true
            this.isCandidateUser
        }
        // When no node matches, showFormSubmit is null, and both text helpers then return null.
        showFormSubmit = flow?.showFormSubmit
    }

    /**
     * 判断逻辑
     * 订单分为  待办、已办、待我申请、操作中、总单
     */
    fun isShow() {
        // If the tab text matches none of these localized strings, no hook runs and the listener
        // is never called.
        when {
            orderTypeTabText == getString(R.string.string_pending) -> {//待我审批
                onPending(orderDetails)
            }

            orderTypeTabText == getString(R.string.string_processed) -> {//已办
                onProcessed(orderDetails)
            }

            orderTypeTabText == getString(R.string.string_apply_me) -> {//待我申请
                onApplyMe(orderDetails)
            }

            orderTypeTabText == getString(R.string.string_order_operating) -> {//操作中
                onOrderOperating(orderDetails)
            }

            orderTypeTabText == getString(R.string.order_totle) -> {//总单
                onTotal(orderDetails)
            }
        }
    }

    /**
     * 申请人本人
     */
    open fun isApplyLoginUser(): Boolean {
        return orderDetails.isApplyLoginUserSame()
    }

    /**
     * 仅用于确认是否有传入的任一权限码
     * @return 如果传入的权限名中，有任意一个在 permissionCodes 中存在，则返回 true，否则返回 false
     */
    open fun hasAnyPermission(vararg permissionCode: String): Boolean {
        // The result is true if any of the user's codes is among the passed codes. For example,
        // user codes ["a","b"] against ("b","c") give true, and a missing or empty list gives
        // false.
        var isHave: Boolean? = false
        UserSession.getUserPermission()?.permissionCodes?.also {
            if (it.isNotEmpty()) {
                isHave = it.any { code ->
                    permissionCode.contains(code)
                }
            }
        }
        return isHave == true
    }

    abstract fun onTotal(orderDetails: OrderDetailsBean)

    abstract fun onPending(orderDetails: OrderDetailsBean)

    abstract fun onProcessed(orderDetails: OrderDetailsBean)

    /**
     * 需要的权限
     */
    abstract fun getRequiredPermissions(): Array<String>

    /**
     * 检查是否有任一需要的权限
     */
    open fun hasRequiredPermissions(): Boolean {
        return hasAnyPermission(*getRequiredPermissions())
    }

    abstract fun onApplyMe(orderDetails: OrderDetailsBean)

    open fun onOrderOperating(orderDetails: OrderDetailsBean) {}

    /**
     * 判断是否显示待我审核按钮
     */
    fun getSubmitReviewText(): String? {
        // Submit-review needs an only-approval or mixed node, while pass-directly needs a
        // no-approval or mixed node, so a mixed node can show both.
        return if ((showFormSubmit?.onlyApprovalNode == true || showFormSubmit?.mixedNode == true)
            && isCandidateUser && hasRequiredPermissions()
        ) {
            getString(R.string.order_submit_review)
        } else {
            null
        }
    }

    /**
     * 判断是否显示直接通过按钮
     */
    fun getPassDirectlyText(): String? {
        return if ((showFormSubmit?.noApprovalNode == true || showFormSubmit?.mixedNode == true)
            && isCandidateUser && hasRequiredPermissions()
        ) {
            getString(R.string.order_pass_directly)
        } else {
            null
        }
    }

    open fun getString(@StringRes strResId: Int): String {
        return context.getString(strResId)
    }
}
