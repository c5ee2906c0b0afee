/*
 * Decides which of three text buttons (left, middle, right) and which extra menu actions this card
 * shows for one order, using the tab label, the order's status string, order type, permission keys
 * and whether the logged-in user is a candidate of the current flow node. bindOrder is the entry
 * point: it resets the collected menu actions, then either hands the order to OrderActionFactory
 * or runs bindButtons. Each branch ends in showButtons, which writes the labels into view-model
 * fields and sets visibility. The menu actions gathered during that pass then configure the
 * opeTypeText entry, whose click goes to the registered listener directly or through a popup.
 * setOrderChangeInfo replays bindOrder from stored fields, so bindOrder must run first;
 * setKeysInfoView should be called before binding so key buttons can be shown.
 */
package com.zalterix.vehicle.ui.order.customview

import app.order.action.OrderActionFactory
import app.order.action.OrderActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewOrderButtonBinding
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.ShowFormSubmit
import com.zalterix.vehicle.model.bean.usecar.OrderChangeDetailsBean
import com.zalterix.vehicle.model.order.OrderMoreActionBean
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel
import com.zalterix.vehicle.ui.order.dialog.OrderMoreOptPop
import app.session2.UserSession
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils

/**
 * Takes an AttributeSet in its only constructor, so it is built from layout XML. All binding state
 * lives in the fields below and is overwritten by each bindOrder call.
 */
class OrderButtonView(context: Context, attributeSet: AttributeSet) : CardView(context, attributeSet) {
    /**
     * Menu actions collected during one binding pass. Entries come from addDeliveryBeforeEdit, the
     * pending "30" branch, the apply-me "20" branch, the factory listener and showButtons when
     * showOpeType is true. bindOrder reads the list afterwards to configure opeTypeText, and
     * onOperateClick reads it at click time.
     */
    private val moreActions = ArrayList<OrderMoreActionBean>()

    /**
     * Created once per view and reused, so every binding that qualifies adds this same instance
     * with id 7 and the order_edit label.
     */
    private val mDeliveryBeforeEditBean by lazy { OrderMoreActionBean(7, context.getString(R.string.order_edit)) }

    /**
     * Reused edit entry with id 2, added in the pending "30" branch. The factory listener creates
     * its own bean with the same id and label instead of using this one.
     */
    private val mEditBean by lazy { OrderMoreActionBean(2, context.getString(R.string.order_edit)) }

    /**
     * Compared with bean.directOrder in the apply-me tab; the withdraw label appears only when the
     * two are equal.
     */
    private val directOrderFlag = 1

    /**
     * Created during construction, before any public method can run, with this card passed as the
     * parent.
     */
    private val mBinding = ViewOrderButtonBinding.inflateView(LayoutInflater.from(context), this, true)
    init {
        cardElevation = 100f
    }

    /**
     * Together with the next three fields, this holds the last bindOrder arguments so
     * setOrderChangeInfo can run the binding again. They stay null or 0 until the first bindOrder
     * call.
     */
    private var orderDetailsViewModel: OrderDetailsViewModel? = null
    private var orderDetailsBean: OrderDetailsBean? = null
    private var orderTabItemText: String? = null
    /**
     * Only the value 1 is tested, in the pending-tab "30" branch, where it changes the rule for
     * the right button.
     */
    private var orderPageMode = 0

    /**
     * 更多操作的点击监听
     */
    private var moreActionListener: ((bean: OrderMoreActionBean) -> Unit)? = null

    /**
     * 钥匙操作View
     */
    private var vehicleKeysInfoView: OrderVehicleKeysInfoView? = null

    /**
     * Once set, bindButtons takes the flow list from this object instead of the order. In the
     * pending tab, an order with intOrderType 2 then gets the change-review buttons instead of the
     * status-based ones. It is only assigned in setOrderChangeInfo and is never cleared here.
     */
    private var orderChangeDetails: OrderChangeDetailsBean? = null

    /**
     * 设置用车员钥匙信息的 View
     */
    fun setKeysInfoView(view: OrderVehicleKeysInfoView) {
        // The key buttons start hidden. bindButtons only calls showGetKeyButton or
        // showReturnKeyButton on this view, so without this call no key button appears.
        this.vehicleKeysInfoView = view
        // This is the only hideKeyButtons call in the class.
        view.hideKeyButtons()
    }

    /**
     * Main entry point, and it must run before setOrderChangeInfo. The pageMode argument is stored
     * and also passed to the factory.
     */
    fun bindOrder(viewModel: OrderDetailsViewModel, orderDetailsBean: OrderDetailsBean, orderTabItemText: String, pageMode: Int) {
        // Cleared first because every pass adds to the list again. Without the clear, a second
        // bindOrder (for example through setOrderChangeInfo) would duplicate every menu entry.
        moreActions.clear()
        this.orderDetailsViewModel = viewModel
        this.orderDetailsBean = orderDetailsBean
        this.orderTabItemText = orderTabItemText
        this.orderPageMode = pageMode

        // Hands the view model and the order to the layout's data binding variables, so layout
        // expressions can read them.
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.setVariable(BR.orderDetailsBean, orderDetailsBean)

        // Orders with intOrderType 8 or 4 get their labels from OrderActionFactory through the
        // listener below. All other types go through bindButtons. The factory may return null, in
        // which case isShow is skipped.
        if (orderDetailsBean.intOrderType == 8 || orderDetailsBean.intOrderType == 4) {
            OrderActionFactory.createAction(
                context, orderTabItemText, orderDetailsBean, pageMode,
                object : OrderActionListener {
                    override fun onOrderStatusText(
                        leftButton: String?,
                        middleButton: String?,
                        rightButton: String?,
                        showOpeType: Boolean,
                        showEditBtn: Boolean,
                    ) {
                        // The edit entry is added before showButtons, so the card stays visible
                        // even when all three labels are empty. showOpeType is not passed on, so
                        // on this path showButtons adds no sign entry.
                        if (showEditBtn) moreActions.add(OrderMoreActionBean(2, context.getString(R.string.order_edit)))
                        showButtons(leftButton, middleButton, rightButton)
                    }
                },
            )?.isShow()
        } else {
            bindButtons(orderDetailsBean, orderTabItemText)
        }

        // 设置更多操作数据  ===================
        if (moreActions.isNotEmpty()) {
            mBinding.opeTypeText.visibility = VISIBLE
            mBinding.opeTypeText.text = if (moreActions.size > 1) {
                context.getText(R.string.more)
            } else {
                moreActions.first().text
            }
            // The handler receives this view and reads moreActions at click time rather than
            // capturing the current list.
            mBinding.opeTypeText.setOnClickListener { onOperateClick(this) }
        } else {
            // With no actions the entry is hidden, so onOperateClick is never reached with an
            // empty list.
            mBinding.opeTypeText.visibility = GONE
        }
    }

    /**
     * Stores the change data, then re-runs bindOrder with the saved arguments so the flow list and
     * pending-tab buttons are recomputed. The !! operators throw a NullPointerException if
     * bindOrder has not run yet.
     */
    fun setOrderChangeInfo(changeInfo: OrderChangeDetailsBean) {
        this.orderChangeDetails = changeInfo
        bindOrder(orderDetailsViewModel!!, orderDetailsBean!!, orderTabItemText!!, orderPageMode)
    }

    /**
     * Receives whichever OrderMoreActionBean the user picks, either directly or from the popup.
     * Until this is set, clicks on the menu entry have no effect because the listener is invoked
     * through a safe call.
     */
    fun setOnMoreActionClickListener(block: (OrderMoreActionBean) -> Unit) {
        moreActionListener = block
    }

    /**
     * Adds the id 7 edit entry only for intOrderType 2 when the user holds the
     * before_delivery_edit permission. Only the all-orders tab calls this, for three status
     * groups.
     */
    private fun addDeliveryBeforeEdit() {
        if (orderDetailsBean?.intOrderType == 2 && PermissionChecker.hasPermission("app_order_all:before_delivery_edit")) {
            moreActions.add(mDeliveryBeforeEditBean)
        }
    }

    /**
     * One action is delivered straight to the listener without a popup. With two or more,
     * OrderMoreOptPop lists them, anchored to opeTypeText, and forwards the selected item to the
     * same listener.
     */
    private fun onOperateClick(view: OrderButtonView) {
        if (view.moreActions.size == 1) {
            view.moreActionListener?.invoke(view.moreActions.single())
        } else {
            val context = view.context
            OrderMoreOptPop(context).setList(view.moreActions).setOnItemSelected { view.moreActionListener?.invoke(it) }.showPopupWindow(view.mBinding.opeTypeText)
        }
    }

    /**
     * 绑定订单列表 OperateButton 的可见性
     */
    private fun bindButtons(bean: OrderDetailsBean, orderTabItemText: String?) {
        // The integer type is used for most decisions below. The string bean.orderType is used
        // separately for the "3" cancel rule and for canAssign.
        val orderType = bean.intOrderType
        // Change data, when present, replaces the order's own flow list. The current node and
        // candidate check below therefore reflect the change flow.
        val flowList = if (orderChangeDetails != null) orderChangeDetails?.flowList else bean.flowList
        // 当前流程节点
        val currentNode = flowList?.firstOrNull { it.activityInstanceState == 0 }
        // Candidate users of the first flow node whose activityInstanceState is 0. This is null
        // when no node has that state or the flow list is null.
        val candidate = currentNode?.candidateUsers
        val userId = UserSession.getLoginBean()?.additionalInformation?.userId ?: ""
        // True only if that candidate list contains an entry whose userId equals the logged-in
        // user's id. For example, candidates [A, B] and a login of B gives true; no current node
        // or an empty list gives false.
        val isCandidate = (candidate != null && candidate.isNotEmpty() && candidate.any { it.userId == userId })  // 判断是否是候选人 true是候选人 false不是候选人

        // Null when there is no current node. getSubmitReviewText, getPassDirectlyText and
        // assignShow then all give null or false.
        val showFormSubmit = currentNode?.showFormSubmit
        // Used to withhold the cancel label for orders whose string orderType is "3".
        val isNotOrderTypeTakeCar = bean.orderType != "3"
        // Each branch label is a localized resource string, so orderTabItemText must equal one of
        // them exactly. Any other text falls to the final else, which hides all three buttons.
        when (orderTabItemText) {
            context.getString(R.string.string_processed) -> {
                // This tab never shows buttons; the card stays visible only if menu actions were
                // already collected.
                showButtons(null, null, null)
            }

            context.getString(R.string.order_totle) -> {
                // All-orders tab. Most labels here require both the permission and
                // isEnterpriseMatch, meaning the order's enterprise code equals the user's.
                when (bean.orderStatusShow) {
                    "-2", "21", "22", "150", "160", "21-1", "30-1" -> {
                        // Called before showButtons because showButtons checks moreActions when
                        // deciding the card's visibility. If the order were reversed, a card whose
                        // only content is this entry would be hidden.
                        addDeliveryBeforeEdit()
                        // For example, a user holding the delete permission whose enterprise
                        // matches, on an order with orderType "3", gets only the right "delete"
                        // label, because the cancel label also needs isNotOrderTypeTakeCar.
                        showButtons(null, if (UserSession.hasPermission("app_order_all:cancel", "app_unimpeded_order_all:cancel") && isEnterpriseMatch(bean) && isNotOrderTypeTakeCar) context.getString(R.string.string_cancel) else null, if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete") && isEnterpriseMatch(bean)) context.getString(R.string.order_delete) else null)
                    }

                    "20", "23", "26", "30" -> {
                        addDeliveryBeforeEdit()
                        showButtons(if (UserSession.hasPermission("app_order_all:stop", "app_unimpeded_order_all:stop") && isEnterpriseMatch(bean)) context.getString(R.string.order_emergency_termination) else null,
                            if (UserSession.hasPermission("app_order_all:cancel", "app_unimpeded_order_all:cancel") && isEnterpriseMatch(bean) && isNotOrderTypeTakeCar) context.getString(R.string.string_cancel) else null,
                            if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete") && isEnterpriseMatch(bean)) context.getString(R.string.order_delete) else null)
                    }

                    "40", "50", "60", "70" -> {
                        addDeliveryBeforeEdit()
                        // The left reassign label additionally depends on canReassign, which
                        // varies by intOrderType and directOrder.
                        showButtons(if (isEnterpriseMatch(bean) && canReassign(bean)) context.getString(R.string.order_reassign) else null,
                            if (UserSession.hasPermission("app_order_all:stop", "app_unimpeded_order_all:stop") && isEnterpriseMatch(bean)) context.getString(R.string.order_emergency_termination) else null,
                            if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete") && isEnterpriseMatch(bean)) context.getString(R.string.order_delete) else null)
                    }

                    "-3", "-4", "45", "20-1", "23-1", "26-1", "40-1" -> {
                        showButtons(
                            null, null, if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete") && isEnterpriseMatch(bean)) context.getString(R.string.order_delete) else null
                        )
                    }

                    "-99" -> {
                        showButtons(
                            null, null, if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete") && isEnterpriseMatch(bean)) context.getString(R.string.order_delete) else null
                        )
                    }

                    "93", "96", "97" -> {
                        // The default notShowOrderType of 0 means no integer order type is
                        // excluded from the evaluation label here.
                        showButtons(getEvaluateText(bean, mBinding.leftButton), null, null)
                    }

                    "80" -> {
                        // Passing 3 suppresses the evaluation label for intOrderType 3. Unlike the
                        // branches above, track and delete here are not tied to isEnterpriseMatch.
                        showButtons(getEvaluateText(bean, mBinding.leftButton, 3), if (UserSession.hasPermission("app_order_all:track", "app_unimpeded_order_all:track")) context.getString(R.string.order_view_track) else null, if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete")) context.getString(R.string.order_delete) else null)
                    }

                    "85", "86", "90", "170", "85-1" -> {
                        // For intOrderType 3, the evaluation label is offered only at status "86"
                        // or "170". For example, type 3 at "90" gets null, while type 1 at "90"
                        // goes through getEvaluateText.
                        val evaluateText = if (orderType == 3) {
                            if (bean.orderStatusShow != "86" && bean.orderStatusShow != "170") null else getEvaluateText(bean, mBinding.leftButton)
                        } else {
                            getEvaluateText(bean, mBinding.leftButton)
                        }
                        showButtons(evaluateText, if (UserSession.hasPermission("app_order_all:track", "app_unimpeded_order_all:track")) context.getString(R.string.order_view_track) else null, if (UserSession.hasPermission("app_order_all:delete", "app_unimpeded_order_all:delete")) context.getString(R.string.order_delete) else null)
                    }

                    else -> {
                        showButtons(null, null, null)
                    }

                }
            }

            // Operating tab. Permission keys here use the "opration" set and there is no candidate
            // requirement.
            context.getString(R.string.string_order_operating) -> {
                when (bean.orderStatusShow) {
                    "50" -> {
                        showButtons(null, null, if (UserSession.hasPermission("app_order_opration:taking", "app_unimpeded_order_opration:taking")) context.getString(R.string.order_orders) else null)
                    }

                    "60" -> {
                        // The get-key button also needs a non-null key view and the operating-tab
                        // key permission from hasKeyPermission.
                        if (hasKeyPermission()) {
                            vehicleKeysInfoView?.showGetKeyButton()
                        }
                        showButtons(if (UserSession.hasPermission("app_order_opration:start", "app_unimpeded_order_opration:start")) context.getString(R.string.order_set_off) else null, null, null)
                    }

                    "70" -> {
                        // The end and navigation labels each depend on one permission pair.
                        val endText = if (UserSession.hasPermission("app_order_opration:complete", "app_unimpeded_order_opration:complete")) context.getString(R.string.order_finish) else null
                        val checkPointText = if (UserSession.hasPermission("app_order_opration:navigation", "app_unimpeded_order_opration:navigation")) context.getString(R.string.order_string_navigation) else null
                        var cancelOrderText: String? = null
                        // Needs the pause permission and candidacy. The label is "continue" when
                        // the first task's pauseStatus is "2", and "time out" for any other value,
                        // including a null task list.
                        cancelOrderText = if (UserSession.hasPermission("app_order_pending_driver:pause", "app_unimpeded_order_pending_driver:pause") && isCandidate) {
                            if (bean.taskList?.firstOrNull()?.pauseStatus == "2") context.getString(R.string.order_continue) else context.getString(R.string.order_time_out)
                        } else null

                        // All paths below end in the same showButtons call and differ only in key
                        // handling. For task-use-car orders with key permission, the get-key
                        // button is shown; for other orders with key permission, the return-key
                        // button is shown.
                        if (bean.isTaskUseCar) {
                            if (hasKeyPermission()) {
                                vehicleKeysInfoView?.showGetKeyButton()
                                showButtons(
                                    endText,
                                    checkPointText,
                                    cancelOrderText,
                                    canSign(bean),
                                )
                            } else {
                                if (hasKeyPermission()) {
                                    vehicleKeysInfoView?.showReturnKeyButton()
                                }
                                showButtons(
                                    endText,
                                    checkPointText,
                                    cancelOrderText,
                                    canSign(bean),
                                )
                            }
                        } else {
                            if (hasKeyPermission()) {
                                vehicleKeysInfoView?.showReturnKeyButton()
                            }
                            showButtons(
                                endText,
                                checkPointText,
                                cancelOrderText,
                                canSign(bean),
                            )
                        }
                    }

                    "80" -> {
                        // Only a warehousing label on the right, plus the sign entry when canSign
                        // allows it.
                        showButtons(null, null, if (UserSession.hasPermission("app_order_opration:instore", "app_unimpeded_order_opration:instore")) context.getString(R.string.order_warehousing) else null, canSign(bean))
                    }

                    else -> {
                        showButtons(null, null, null)
                    }
                }
            }

            // Pending tab. Most labels here require the user to be a candidate of the current flow
            // node.
            context.getString(R.string.string_pending) -> {
                // Applies only while change data is set and intOrderType is 2. In that case, the
                // order's status is not consulted at all.
                if (bean.intOrderType == 2 && orderChangeDetails != null) { // 处理订单详情第一条更改流程数据
                    // Here the turn-down label needs only candidacy, while the status branches
                    // below also require hasPendingPermission.
                    showButtons(getSubmitReviewText(showFormSubmit, isCandidate), getPassDirectlyText(showFormSubmit, isCandidate), if (isCandidate) context.getString(R.string.order_turn_down) else null)
                } else {
                    when (bean.orderStatusShow) {
                        "20", "23", "26", "40" -> {
                            // Submit-review and pass-directly labels depend on the node flags in
                            // showFormSubmit; see getSubmitReviewText and getPassDirectlyText.
                            showButtons(getSubmitReviewText(showFormSubmit, isCandidate), getPassDirectlyText(showFormSubmit, isCandidate), if (isCandidate && hasPendingPermission()) context.getString(R.string.order_turn_down) else null)
                        }

                        "30" -> {
                            // The string orderType is parsed. "1" or "2" and any non-numeric or
                            // other value check the ordinary dispatch pass permission, while "3"
                            // checks the unimpeded one.
                            val canAssign = when (bean.orderType.toIntOrNull()) {
                                1, 2 -> UserSession.hasPermission("app_order_pending_dispatch:pass")
                                3 -> UserSession.hasPermission("app_unimpeded_order_pending_dispatch:pass")
                                else -> UserSession.hasPermission("app_order_pending_dispatch:pass")
                            }
                            // The edit entry uses the integer type to choose its permission key,
                            // and it goes into the menu rather than onto a button.
                            if (orderType == 3) {
                                if (PermissionChecker.hasPermission("app_unimpeded_order_pending_dispatch:edit")) {
                                    moreActions.add(mEditBean)
                                }
                            } else {
                                if (PermissionChecker.hasPermission("app_order_pending_dispatch:edit")) {
                                    moreActions.add(mEditBean)
                                }
                            }

                            // 分配中判断 true 会显示分配
                            val assignShow = canAssign == true && ((showFormSubmit != null && showFormSubmit.noApprovalNode) || (showFormSubmit != null && showFormSubmit.mixedNode))
                            // assignShow (above) requires canAssign plus a current node flagged
                            // noApprovalNode or mixedNode. In page mode 1, the right turn-down
                            // label depends only on the approval permission, without the candidate
                            // check.
                            if (orderPageMode == 1) {
                                // 分配中 没有是否是候选人判断
                                showButtons(
                                    if (assignShow) context.getString(R.string.order_assign) else null,
                                    getSubmitReviewText(showFormSubmit, isCandidate),
                                    if (UserSession.hasPermission("app_order_pending_dispatch:approval", "app_unimpeded_order_pending_dispatch:approval")) context.getString(R.string.order_turn_down) else null,
                                )
                            } else {
                                // In other page modes, the right label depends on dispatchType. A
                                // candidate with dispatchType other than "1" may get turn-down;
                                // dispatchType "1" may get back-to-unit with a pass permission.
                                // Otherwise the right label is null.
                                showButtons(
                                    if (assignShow) context.getString(R.string.order_assign) else null,
                                    getSubmitReviewText(showFormSubmit, isCandidate),
                                    // 退调度显示规则
                                    if (isCandidate && bean.dispatchType != "1") {
                                        if (UserSession.hasPermission("app_order_pending_dispatch:approval", "app_unimpeded_order_pending_dispatch:approval")) context.getString(R.string.order_turn_down) else null
                                    } else {
                                        if (bean.dispatchType == "1" && UserSession.hasPermission("app_order_pending:pass", "app_unimpeded_order_pending_dispatch:pass", "app_order_pending_dispatch:pass")) context.getString(R.string.order_back_unit) else null
                                    }
                                )
                            }
                        }

                        "21" -> {
                            // Horizontal padding of 12dp, converted to pixels, for the two buttons
                            // switched to wrap-content below.
                            val padding = ResourceUtils.dpToPx(12)
                            val thisUnitAcceptText = if (isCandidate) { // 判断是否是候选人 true候选人 false不是候选人
                                // Assigning the modified params back to the view is what applies
                                // the new width. These width and padding changes stay on the
                                // button views for later bindings of this card.
                                mBinding.middleButton.layoutParams.also {
                                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    mBinding.middleButton.layoutParams = it
                                    mBinding.middleButton.setPadding(padding, 0, padding, 0)
                                }
                                context.getString(R.string.order_this_unit_accepts)
                            } else null
                            val secondaryAcceptText = if (isCandidate) {
                                mBinding.rightButton.layoutParams.also {
                                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    mBinding.rightButton.layoutParams = it
                                    mBinding.rightButton.setPadding(padding, 0, padding, 0)
                                }
                                context.getString(R.string.order_secondary_guarantee_acceptance)
                            } else null
                            // Candidates get turn-down (which also needs hasPendingPermission)
                            // plus both accept labels. Non-candidates see no buttons.
                            showButtons(
                                if (isCandidate && hasPendingPermission()) context.getString(R.string.order_turn_down) else null,
                                thisUnitAcceptText,
                                secondaryAcceptText
                            )
                        }

                        "22" -> {
                            // Both labels depend only on candidacy, with no permission key.
                            showButtons(null, if (isCandidate) context.getString(R.string.order_pass_directly) else null, if (isCandidate) context.getString(R.string.order_turn_down) else null)
                        }

                        "50" -> {
                            showButtons(
                                null,
                                null,
                                if (UserSession.hasPermission("app_order_pending_driver:taking", "app_unimpeded_order_pending_driver:taking") && isCandidate) context.getString(R.string.order_orders) else null,
                            )
                        }

                        "60" -> {
                            // Key handling runs before the candidate check, so a non-candidate
                            // with key permission still sees the get-key button.
                            if (hasKeyPermission()) {
                                vehicleKeysInfoView?.showGetKeyButton()
                            }
                            showButtons(
                                if (UserSession.hasPermission("app_order_pending_driver:start", "app_unimpeded_order_pending_driver:start") && isCandidate) context.getString(R.string.order_set_off) else null,
                                null,
                                null,
                            )
                        }

                        "70" -> {
                            // End, navigation and pause labels here use the pending_driver
                            // permission set and also require candidacy.
                            val endText = if (UserSession.hasPermission("app_order_pending_driver:complete", "app_unimpeded_order_pending_driver:complete") && isCandidate) context.getString(R.string.order_finish) else null
                            val checkPointText = if (UserSession.hasPermission("app_order_pending_driver:navigation", "app_unimpeded_order_pending_driver:navigation") && isCandidate) context.getString(R.string.order_string_navigation) else null
                            val cancelOrderText = if (UserSession.hasPermission("app_order_pending_driver:pause", "app_unimpeded_order_pending_driver:pause") && isCandidate) {
                                if (bean.taskList?.firstOrNull()?.pauseStatus == "2") context.getString(R.string.order_continue) else context.getString(R.string.order_time_out)
                            } else null

                            // The return-key button depends only on key permission, not on
                            // candidacy.
                            if (hasKeyPermission()) {
                                vehicleKeysInfoView?.showReturnKeyButton()
                            }

                            showButtons(
                                endText,
                                checkPointText,
                                cancelOrderText,
                                canSign(bean),
                            )
                        }

                        "80" -> {
                            // Same key rule as "70". The warehousing label requires both the
                            // permission and candidacy.
                            if (hasKeyPermission()) {
                                vehicleKeysInfoView?.showReturnKeyButton()
                            }
                            showButtons(
                                null,
                                null,
                                if (UserSession.hasPermission("app_order_pending_driver:instore", "app_unimpeded_order_pending_driver:instore") && isCandidate) context.getString(R.string.order_warehousing) else null,
                                canSign(bean),
                            )
                        }

                        "85" -> {
                            // Both amount labels depend only on candidacy.
                            val confirm = if (isCandidate) context.getString(R.string.order_amount_confirm) else null
                            val turnDown = if (isCandidate) context.getString(R.string.order_amount_turn_down) else null

                            // The right button gets the OK style, white text and full width. These
                            // changes remain on the view after this binding.
                            if (isCandidate) {
                                val layoutParams = mBinding.rightButton.layoutParams
                                mBinding.rightButton.setBackgroundResource(R.drawable.selector_order_op_btn_ok)
                                mBinding.rightButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                mBinding.rightButton.layoutParams = layoutParams
                            }

                            // Turn-down goes left and confirm goes right.
                            showButtons(turnDown, null, confirm)
                        }

                        "85-1" -> {
                            // The left button is widened to match-parent even when the user is not
                            // a candidate and the label is null.
                            val modifyText = if (isCandidate) context.getString(R.string.modify) else null
                            mBinding.run {
                                val leftParams = leftButton.layoutParams
                                leftParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                leftButton.layoutParams = leftParams
                            }
                            showButtons(modifyText, null, null)
                        }

                        "93" -> {
                            // Type 3 orders get only the evaluation label, skipped when
                            // notShowOrderType is 1. Other types need the accounting permission
                            // and candidacy to see modify and accounting.
                            if (orderType == 3) {
                                showButtons(getEvaluateText(bean, mBinding.leftButton, 1), null, null)
                            } else if (UserSession.hasPermission("app_order_pending:accounting") && isCandidate) {
                                showButtons(context.getString(R.string.modify), context.getString(R.string.accounting), null)
                            }
                        }

                        "96" -> {
                            if (orderType == 3) {
                                showButtons(getEvaluateText(bean, mBinding.leftButton, 1), null, null)
                            } else if (UserSession.hasPermission("app_order_pending:settlement") && isCandidate) {
                                showButtons(context.getString(R.string.settlement), context.getString(R.string.order_turn_down), null)
                            }
                        }

                        "97" -> {
                            // The evaluation label is suppressed for intOrderType 1; there are no
                            // other labels.
                            showButtons(getEvaluateText(bean, mBinding.leftButton, 1), null, null)
                        }

                        "96-1" -> {
                            // Like "93", but the middle label is the again-accounting text.
                            if (orderType == 3) {
                                showButtons(getEvaluateText(bean, mBinding.leftButton, 1), null, null)
                            } else if (UserSession.hasPermission("app_order_pending:accounting") && isCandidate) {
                                showButtons(context.getString(R.string.modify), context.getString(R.string.again_accounting), null)
                            }
                        }

                        else -> {
                            // Passes false explicitly, the same as the default, so no sign entry
                            // is added.
                            showButtons(null, null, null, false)
                        }
                    }
                }
            }

            // Apply-me tab. Permission keys here use the "minie" set, and several labels depend on
            // directOrder or isTaskUseCar.
            context.getString(R.string.string_apply_me) -> {
                when (bean.orderStatusShow) {
                    "-2" -> {
                        showButtons(
                            if (UserSession.hasPermission("app_order_minie:readd", "app_unimpeded_order_minie:readd")) context.getString(R.string.order_reset_commit) else null,
                            if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null,
                            if (UserSession.hasPermission("app_order_minie:cancel", "app_unimpeded_order_minie:cancel") && isNotOrderTypeTakeCar) context.getString(R.string.string_cancel) else null,
                        )
                    }

                    "-3", "45" -> {
                        // Withdraw also requires directOrder to equal directOrderFlag.
                        showButtons(
                            if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null,
                            if (UserSession.hasPermission("app_order_minie:revert", "app_unimpeded_order_minie:revert") && bean.directOrder == directOrderFlag) context.getString(R.string.string_withdraw) else null,
                            null,
                        )
                    }

                    "-4", "150", "160", "170" -> {
                        // The reapply label is withheld for task-use-car orders.
                        showButtons(null, if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) context.getString(R.string.afresh_apply) else null, null)
                    }

                    "20" -> {
                        // The cancel label here excludes intOrderType 3 by integer, not by the
                        // string orderType.
                        val afreshApplyText = if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null
                        val cancelText = if (UserSession.hasPermission("app_order_minie:cancel", "app_unimpeded_order_minie:cancel") && bean.intOrderType != 3) context.getString(R.string.string_cancel) else null
                        var editText = if (orderType == 2 && PermissionChecker.hasPermission("app_order_minie:change")) context.getString(R.string.change) else null
                        // Decides where cancel goes. With both change and cancel, change goes left
                        // and cancel goes into the menu as id 8. With only cancel, cancel takes
                        // the left slot. With only change, or neither, the left slot is change or
                        // null.
                        if (!cancelText.isNullOrBlank() && !editText.isNullOrBlank()) {
                            moreActions.add(OrderMoreActionBean(8, cancelText))
                        } else if (editText == null) {
                            editText = cancelText
                        }
                        showButtons(editText, afreshApplyText, if (UserSession.hasPermission("app_order_minie:revert", "app_unimpeded_order_minie:revert")) context.getString(R.string.string_withdraw) else null)
                    }

                    "21" -> {
                        // Only the unimpeded reapply permission is checked, and the label goes on
                        // the right.
                        showButtons(null, null, if (UserSession.hasPermission("app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null)
                    }

                    "22" -> {
                        showButtons(null, null, if (UserSession.hasPermission("app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null)
                    }

                    "23", "26", "30" -> {
                        // The change label is offered only for intOrderType 2 with the change
                        // permission.
                        val editText = if (orderType == 2 && PermissionChecker.hasPermission("app_order_minie:change")) context.getString(R.string.change) else null
                        val afreshApplyText = if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null
                        val cancelOrderText = if (UserSession.hasPermission("app_order_minie:cancel", "app_unimpeded_order_minie:cancel") && isNotOrderTypeTakeCar) context.getString(R.string.string_cancel) else null
                        showButtons(editText, afreshApplyText, cancelOrderText)
                    }

                    "40", "50", "60" -> {
                        // The order differs from the previous branch: reapply goes left, withdraw
                        // in the middle, change on the right.
                        val editText = if (orderType == 2 && PermissionChecker.hasPermission("app_order_minie:change")) context.getString(R.string.change) else null
                        val withdrawText = if (UserSession.hasPermission("app_order_minie:revert", "app_unimpeded_order_minie:revert") && bean.directOrder == directOrderFlag) context.getString(R.string.string_withdraw) else null
                        showButtons(
                            if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null,
                            withdrawText,
                            editText,
                        )
                    }

                    "70" -> {
                        // End and navigation labels appear only for task-use-car orders.
                        val editText = if (orderType == 2 && PermissionChecker.hasPermission("app_order_minie:change")) context.getString(R.string.change) else null
                        val endText = if (UserSession.hasPermission("app_order_pending_driver:complete", "app_unimpeded_order_pending_driver:complete") && bean.isTaskUseCar) context.getString(R.string.order_finish) else null
                        val checkPointText = if (UserSession.hasPermission("app_order_pending_driver:navigation", "app_unimpeded_order_pending_driver:navigation") && bean.isTaskUseCar) context.getString(R.string.order_string_navigation) else null
                        var cancelOrderText: String? = null
                        // The third slot is reapply for orders that are not task-use-car and where
                        // the user holds the permission. For task-use-car orders it is cancel,
                        // unless orderType is "3".
                        if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) cancelOrderText = context.getString(R.string.afresh_apply)
                        else if (bean.isTaskUseCar && isNotOrderTypeTakeCar) cancelOrderText = context.getString(R.string.cancel)
                        val task = bean.taskList?.firstOrNull()
                        // Key handling applies only to task-use-car orders whose first task has
                        // key holes or a key detail. A key status equal to STATUS_RETURN_KEY shows
                        // the return-key button; any other status shows the get-key button. Both
                        // also need key permission.
                        if (bean.isTaskUseCar && (!task?.vehicleKeyHoleList.isNullOrEmpty() || task?.keyDetailDTO != null)) {
                            if (task?.keyDetailDTO?.keyStatus == OrderVehicleKeysInfoView.STATUS_RETURN_KEY) {
                                if (hasKeyPermission()) {
                                    vehicleKeysInfoView?.showReturnKeyButton()
                                }
                                showButtons(
                                    endText,
                                    editText ?: checkPointText,
                                    cancelOrderText,
                                    canSign(bean),
                                )
                            } else {
                                if (hasKeyPermission()) {
                                    vehicleKeysInfoView?.showGetKeyButton()
                                }
                                showButtons(
                                    endText,
                                    editText ?: checkPointText,
                                    cancelOrderText,
                                    canSign(bean),
                                )
                            }
                        } else {
                            showButtons(
                                endText,
                                editText ?: checkPointText,
                                cancelOrderText,
                                canSign(bean),
                            )
                        }
                    }

                    "80" -> {
                        // Unlike the other branches, this return-key call is not gated by
                        // hasKeyPermission. It depends on task-use-car plus isVehicleOrderType,
                        // which accepts more integer types than isCarOrderType.
                        if (bean.isTaskUseCar && isVehicleOrderType()) {
                            vehicleKeysInfoView?.showReturnKeyButton()
                        }
                        val afreshApplyText = if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) context.getString(R.string.afresh_apply) else null
                        // The evaluation label is suppressed for intOrderType 3, and the sign
                        // entry is added when canSign allows it.
                        showButtons(getEvaluateText(bean, mBinding.leftButton, 3), afreshApplyText, null, canSign(bean))
                    }

                    "85", "86" -> {
                        // Same as "80", but without the sign entry or key handling.
                        val afreshApplyText = if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) context.getString(R.string.afresh_apply) else null
                        showButtons(getEvaluateText(bean, mBinding.leftButton, 3), afreshApplyText, null)
                    }

                    "90" -> {
                        val afreshApplyText = if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) context.getString(R.string.afresh_apply) else null
                        // Here the evaluation label has no excluded type.
                        showButtons(getEvaluateText(bean, mBinding.leftButton), afreshApplyText, null)
                    }

                    "93", "96", "97" -> {
                        val afreshApplyText = if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) context.getString(R.string.afresh_apply) else null
                        // canSign returns true here only for "93" and "96", and only with the
                        // minie sign permission.
                        showButtons(getEvaluateText(bean, mBinding.leftButton), afreshApplyText, null, canSign(bean))
                    }

                    "20-1", "23-1", "26-1" -> {
                        // The left label comes from mineTabResubmitText, which checks orderStatus
                        // and recentOrderStatusReason on the stored order.
                        showButtons(mineTabResubmitText, if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply") && !bean.isTaskUseCar) context.getString(R.string.afresh_apply) else null, null)
                    }

                    "21-1", "22-1", "85-1" -> {
                        // The reset-commit and cancel labels are both withheld when orderType is
                        // "3".
                        showButtons(
                            if (UserSession.hasPermission("app_order_minie:readd", "app_unimpeded_order_minie:readd") && isNotOrderTypeTakeCar) context.getString(R.string.order_reset_commit) else null,
                            if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null,
                            if (UserSession.hasPermission("app_order_minie:cancel", "app_unimpeded_order_minie:cancel") && isNotOrderTypeTakeCar) context.getString(R.string.string_cancel) else null,
                        )
                    }

                    "30-1" -> {
                        showButtons(
                            mineTabResubmitText,
                            if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null,
                            if (UserSession.hasPermission("app_order_minie:cancel", "app_unimpeded_order_minie:cancel") && isNotOrderTypeTakeCar) context.getString(R.string.string_cancel) else null,
                        )
                    }

                    "40-1" -> {
                        // Resubmit goes left, reapply in the middle, and withdraw on the right,
                        // which also needs directOrder to match directOrderFlag.
                        showButtons(mineTabResubmitText, if (UserSession.hasPermission("app_order_minie:reapply", "app_unimpeded_order_minie:reapply")) context.getString(R.string.afresh_apply) else null, if (UserSession.hasPermission("app_order_minie:revert", "app_unimpeded_order_minie:revert") && bean.directOrder == directOrderFlag) context.getString(R.string.string_withdraw) else null)
                    }

                    else -> {
                        showButtons(null, null, null)
                    }
                }
            }

            else -> {
                showButtons(null, null, null)
            }
        }
    }

    /**
     * 当前用户为申请人且订单未评价（evalStatus 不为 2）时显示评价按钮
     */
    private fun getEvaluateText(orderInfo: OrderDetailsBean, btn: TextView?, notShowOrderType: Int = 0): String? {
        // Returns the evaluation label or null, and styles the given button as a side effect. When
        // notShowOrderType equals the order's integer type, it returns null and leaves the button
        // unstyled. For example, notShowOrderType 3 with an intOrderType 3 order gives null.
        var evaluateText: String? = null
        if (notShowOrderType != orderInfo.intOrderType) {
            // All three must hold: the order's string type is in the session's evaluable-type
            // list, the user is the applicant, and evalStatus is not "2".
            if (UserSession.getEvaluateOrderTypes().contains(orderInfo.orderType) && isApplyPerson() && orderInfo.evalStatus != "2") {
                // The OK background and white text are applied to the button itself and remain
                // after this binding, even if a later binding gives that button a different label.
                btn?.setBackgroundResource(R.drawable.selector_order_op_btn_ok)
                btn?.setTextColor(ContextCompat.getColor(context, R.color.white))
                evaluateText = context.getString(R.string.evaluation)
            } else {
                evaluateText = null
            }
        }
        return evaluateText
    }

    /**
     * 判断能否进行签收
     * @return Boolean 签收是显是隐
     */
    private fun canSign(orderDetails: OrderDetailsBean): Boolean {
        // Returns true only for status "70" or "80" with one of the three sign permissions, or
        // "93"/"96" with the minie sign permission, and only for car order types. For example,
        // status "80" with permission and orderType "2" gives true, while orderType "3" gives
        // false.
        val orderStatusShow: String? = orderDetails.orderStatusShow
        var signPermission = false
        if (orderStatusShow != null) {
            when (orderStatusShow) {
                "70", "80" -> {
                    signPermission = UserSession.hasPermission("app_order_pending_driver:sign", "app_order_opration:sign", "app_order_minie:sign")
                }

                "93", "96" -> {
                    signPermission = PermissionChecker.hasPermission("app_order_minie:sign")
                }

                else -> {
                    signPermission = false
                }
            }
        }
        // isCarOrderType checks the string orderType; compare isVehicleOrderType, which uses the
        // integer type.
        return signPermission && isCarOrderType(orderDetails)
    }

    /** 我的 Tab 下重新提交按钮的文案 */
    private val mineTabResubmitText: String?
        get() {
            // Reads the stored orderDetailsBean, which bindOrder has just set to the same order
            // bindButtons is working on.
            val bean = orderDetailsBean ?: return null
            if (bean.intOrderType == 1 || bean.intOrderType == 2) {
                if (UserSession.hasPermission("app_order_minie:readd")) {
                    // Requires orderStatus "10" and recentOrderStatusReason "1", on top of
                    // intOrderType 1 or 2 and the readd permission; otherwise the getter returns
                    // null.
                    if (bean.orderStatus == "10" && bean.recentOrderStatusReason == "1") return context.getString(R.string.order_reset_commit)
                }
            }
            return null
        }

    /**
     * 审批通过按钮显示
     * @param showFormSubmit 节点信息，无审批节点或混合节点时可显示
     * @param currentUserOperable 是否是候选人 true:是，false：不是
     */
    private fun getPassDirectlyText(showFormSubmit: ShowFormSubmit?, currentUserOperable: Boolean): String? {
        // Requires a current node flagged noApprovalNode or mixedNode, plus candidacy and
        // hasPendingPermission. A null showFormSubmit gives null.
        return if (((showFormSubmit != null && showFormSubmit.noApprovalNode) || (showFormSubmit != null && showFormSubmit.mixedNode)) && currentUserOperable && hasPendingPermission()) context.getString(R.string.order_pass_directly) else null
    }

    /**
     * 提交审核按钮展示控制
     */
    private fun getSubmitReviewText(showFormSubmit: ShowFormSubmit?, currentUserOperable: Boolean): String? {
        // Same as getPassDirectlyText, but the node must be flagged onlyApprovalNode or mixedNode.
        // A mixed node can therefore show both labels.
        return if (((showFormSubmit != null && showFormSubmit.onlyApprovalNode) || (showFormSubmit != null && showFormSubmit.mixedNode)) && currentUserOperable && hasPendingPermission()) context.getString(R.string.order_submit_review) else null
    }

    /**
     * 右侧按钮为二次保障受理时将其隐藏
     */
    fun hideSecondaryGuaranteeButton() {
        // Compares the right button's current text with the localized label. It only hides the
        // button and does not recompute the card's visibility; the next binding with a non-empty
        // right label makes the button visible again.
        if (mBinding.rightButton.text.toString() == context.getString(R.string.order_secondary_guarantee_acceptance)) {
            mBinding.rightButton.visibility = GONE
        }
    }

    /**
     * 当前用户是否具备审批权限按钮显示
     * @return Boolean true 当前用户具备审批按钮显示所有审批按钮 false不具备
     */
    private fun hasPendingPermission(): Boolean {
        // Passes all the listed keys to UserSession.hasPermission in one call. The result gates
        // turn-down, pass-directly and submit-review labels in the pending tab.
        return UserSession.hasPermission("app_order_pending_preassign",
            "app_order_pending_supervise",
            "app_order_pending_assign",
            "app_unimpeded_order_pending_supervise",
            "app_unimpeded_order_pending_assign", "app_unimpeded_order_pending_preassign",
            "app_order_pending_dispatch:approval",
            "app_order_pending_afterassign:approval",
            "app_unimpeded_order_pending_dispatch:approval",
            "app_unimpeded_order_pending_afterassign")
    }

    private fun isApplyPerson(): Boolean {
        // Either the applicant user id matches the session user id, or the applicant code matches
        // the session employee code. A null order or field turns into the text "null" through
        // Kotlin's nullable toString.
        return (orderDetailsBean?.applyPersonUserId.toString() == UserSession.getUserId() || orderDetailsBean?.applyPersonCode.toString() == UserSession.getEmployeeCode())
    }

    /**
     * Accepts string order types "1", "2", "9" and "10". canSign uses it to limit the sign entry
     * to these types.
     */
    private fun isCarOrderType(bean: OrderDetailsBean) = bean.orderType == "1" || bean.orderType == "2" || bean.orderType == "9" || bean.orderType == "10"

    /**
     * @return true 说明是用车订单
     */
    private fun isVehicleOrderType(): Boolean {
        // Uses the integer type and accepts 1, 2, 5, 6, 7, 9 and 10; it is only used for the
        // return-key rule in the apply-me "80" branch.
        val orderType = orderDetailsBean?.intOrderType
        return orderType == 1 || orderType == 2 || orderType == 9 || orderType == 10 || orderType == 7 || orderType == 6 || orderType == 5
    }

    /**
     * 当前 Tab 下是否有取还钥匙的权限
     */
    private fun hasKeyPermission(): Boolean {
        // Picks the key permission by tab and integer type; tabs other than pending, apply-me and
        // operating give false. For example, the apply-me tab with intOrderType 3 gives false
        // without checking any permission.
        val orderType = orderDetailsBean?.intOrderType
        var keyPermission = false
        if (orderTabItemText == context.getString(R.string.string_pending)) {
            keyPermission = if (orderType == 3) PermissionChecker.hasPermission("app_unimpeded_order_pending_driver:takeOrReturnkey") else PermissionChecker.hasPermission("app_order_pending_driver:takeOrReturnkey")
        } else {
            if (orderTabItemText == context.getString(R.string.string_apply_me)) {
                keyPermission = if (orderType == 3) false else PermissionChecker.hasPermission("app_order_minie:takeOrReturnkey")
            } else {
                if (orderTabItemText == context.getString(R.string.string_order_operating)) {
                    keyPermission = if (orderType == 3) PermissionChecker.hasPermission("app_unimpeded_order_opration:takeOrReturnkey") else PermissionChecker.hasPermission("app_order_opration:takeOrReturnkey")
                }
            }
        }
        return keyPermission
    }

    /**
     * 是否有指派权限 true 可以指派
     */
    private fun canReassign(orderDetails: OrderDetailsBean?): Boolean {
        // A null order gives false. Type 1 needs directOrder other than 1 and the reassign
        // permission. Types 2, 9 and 10 always give true, type 3 needs the unimpeded reassign
        // permission, and any other type gives false.
        orderDetails ?: return false
        return when (orderDetails.intOrderType) {
            1 -> if (orderDetails.directOrder == 1 || !UserSession.hasPermission("app_order_all:reassign")) false else true

            2, 9, 10 -> true

            3 -> UserSession.hasPermission("app_unimpeded_order_all:reassign")
            else -> false
        }
    }

    /** 显示底部的按钮内容；按钮都没有且没有更多操作时隐藏此 View，leftButton：左按钮 middleButton：中按钮 rightButton：右按钮  */
    private fun showButtons(leftButton: String?, middleButton: String?, rightButton: String?, showOpeType: Boolean = false) {
        // Each label that is null or empty hides its button; a non-empty label shows its button
        // and is stored in a view-model field. Left goes into vehicleCodeField, middle into
        // displayText, right into statusText; nothing is written when the view model is null.
        var show = false
        if (leftButton.isNullOrEmpty()) {
            mBinding.leftButton.visibility = GONE
        } else {
            mBinding.leftButton.visibility = VISIBLE
            orderDetailsViewModel?.vehicleCodeField?.set(leftButton)
            show = true
        }
        if (middleButton.isNullOrEmpty()) {
            mBinding.middleButton.visibility = GONE
        } else {
            mBinding.middleButton.visibility = VISIBLE
            orderDetailsViewModel?.displayText?.set(middleButton)
            show = true
        }
        if (rightButton.isNullOrEmpty()) {
            mBinding.rightButton.visibility = GONE
        } else {
            mBinding.rightButton.visibility = VISIBLE
            orderDetailsViewModel?.statusText?.set(rightButton)
            show = true
        }

        // Adds the sign entry with id 3. bindOrder configures opeTypeText after this call, so this
        // entry is counted in the "more" decision.
        if (showOpeType) moreActions.add(OrderMoreActionBean(3, context.getString(R.string.order_sign)))

        // The card is shown if any label is non-empty or any menu action was collected. For
        // example, three null labels with one edit entry keep the card visible, showing only the
        // menu entry.
        visibility = if (show || moreActions.isNotEmpty()) VISIBLE else GONE
    }
    /**
     * 判断订单的单位是否与当前登录用户的单位一致
     */
    private fun isEnterpriseMatch(orderDetails: OrderDetailsBean): Boolean {
        var match: Boolean
        // For string types "2", "9" or "10" at status "20", the applicant's enterprise code is
        // compared. In every other case the assigned enterprise code is compared with the
        // logged-in user's code.
        match = if ((orderDetails.orderType == "2" || orderDetails.orderType == "9" || orderDetails.orderType == "10") && orderDetails.orderStatusShow == "20") {
            orderDetails.applyEnterpriseCode == UserSession.getLoginBean()?.additionalInformation?.enterpriseCode
        } else {
            orderDetails.assignEnterpriseCode == UserSession.getLoginBean()?.additionalInformation?.enterpriseCode
        }
        return match
    }
}
