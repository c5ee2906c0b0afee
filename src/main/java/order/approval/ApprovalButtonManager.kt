package order.approval

import app.session2.UserSession
import com.zalterix.vehicle.R
import com.zalterix.vehicle.widget.orderBtn.model.ApprovalControlBody
import com.zalterix.vehicle.widget.orderBtn.model.ApprovalUserBody
import button.ButtonAction
import button.ButtonGroup
import button.ButtonInfo
import order.ButtonInitInfo
import order.OrderInfo

/**
 * 审批模块的按钮管理器抽象类
 * 负责管理审批流程中的按钮显示逻辑和权限控制
 */
abstract class ApprovalButtonManager<T : OrderInfo>(
    private val buttonInitInfo: ButtonInitInfo<T>
) {

    /**
     * 订单模型数据，延迟初始化
     */
    val model: T by lazy { buttonInitInfo.orderInfo }

    /**
     * 用户权限代码列表
     */
    var permissionCodes: List<String>? = null

    /**
     * 标记当前用户是否在当前审批节点的候选审批人列表中
     * 提交审批和直接通过按钮只在此标记为true时添加
     */
    var isCandidateApprover = false

    /**
     * 主要按钮列表
     */
    val mainButtons = mutableListOf<ButtonInfo>()
    
    /**
     * 更多按钮列表
     */
    val moreButtons = mutableListOf<ButtonInfo>()

    /**
     * 当前审批节点的控制配置
     * 包含是否允许直接通过、是否允许审核等配置
     */
    var approvalControl: ApprovalControlBody? = null
        /**
         * Set only during init, so it reflects the flow list as it was at construction.
         */
        private set

    /**
     * 初始化块
     * 初始化权限代码和当前审批节点信息
     */
    init {
        // 获取用户权限代码
        permissionCodes = UserSession.getUserPermission()?.permissionCodes
        
        // 查找最后一个状态为0的审批节点
        val currentFlow = buttonInitInfo.orderInfo.orderFlowList?.findLast { it.activityInstanceState == 0 }
        // If no node has state 0, approvalControl stays null and isCandidateApprover stays false, so
        // submit and pass buttons are never added. With several matches, the last one wins.
        currentFlow?.also {
            // 设置审批控制配置
            approvalControl = it.showFormSubmit
            // 检查当前用户是否在候选审批人中
            isCandidateApprover = it.candidateUsers?.any { user -> user.userId == UserSession.getUserId() } ?: false
        }
    }

    /**
     * 构建按钮组
     * 根据当前状态生成对应的按钮列表
     */
    fun buildButtons(): ButtonGroup {
        // 根据状态添加对应的按钮
        addButtonsForState()
        // Each call appends to the same lists without clearing them, so calling twice repeats
        // every button.
        return ButtonGroup(mainButtons, moreButtons)
    }

    /**
     * 根据当前状态添加按钮
     * 不同状态下显示不同的操作按钮
     */
    fun addButtonsForState() {
        // A status outside 0 to 5 adds no buttons.
        when (buttonInitInfo.status) {
            0 -> initButtons()
            1 -> onPendingState()
            2 -> onApproved()
            3 -> onReviewState()
            4 -> onDirectPass()
            5 -> onRecalled()
        }
    }

    /**
     * 添加主要按钮到列表
     * @param label 按钮文本
     * @param status 操作状态
     * @param action 按钮对应的操作
     */
    open fun addMainButton(label: Int, status: Int, action: ButtonAction? = null) {
        // Buttons keep insertion order; nothing removes duplicates.
        mainButtons += ButtonInfo(label, status, action)
    }

    /**
     * 添加主要按钮项到列表
     * @param item 按钮信息对象
     */
    open fun addMainItem(item: ButtonInfo?) {
        // A null item is skipped without error.
        item?.let {
            mainButtons.add(item)
        }
    }

    /**
     * 添加更多按钮到列表
     * @param label 按钮文本
     * @param status 操作状态
     * @param action 按钮对应的操作
     */
    open fun addMoreButton(label: Int, status: Int, action: ButtonAction? = null) {
        moreButtons += ButtonInfo(label, status, action)
    }

    /**
     * 添加更多按钮项到列表
     * @param item 按钮信息对象
     */
    open fun addMoreItem(item: ButtonInfo?) {
        item?.let {
            moreButtons.add(item)
        }
    }

    /**
     * 初始化按钮（抽象方法，由子类实现）
     * 在状态为0时调用
     */
    abstract fun initButtons()

    /**
     * 检查当前用户是否有指定权限
     * @param permissionCode 权限代码列表
     * @return 如果有任意一个权限则返回true
     */
    open fun hasPermission(vararg permissionCode: String): Boolean {
        // 检查用户是否拥有指定权限中的任意一个
        return UserSession.getUserPermission()?.permissionCodes?.any { p -> permissionCode.any { it == p} } ?: false
    }

    /**
     * 状态为1时的处理（抽象方法，由子类实现）
     */
    abstract fun onPendingState()

    /**
     * 状态为2时的处理，默认无操作
     */
    open fun onApproved() {}

    /**
     * 状态为3时的处理（抽象方法，由子类实现）
     */
    abstract fun onReviewState()

    /**
     * 状态为4时的处理，默认无操作
     */
    open fun onDirectPass() {}

    /**
     * 状态为5时的处理，默认无操作
     */
    open fun onRecalled() {}

    /**
     * 查找审批用户列表
     * 从状态为-1的审批节点中提取候选审批人
     * @return 候选审批人列表，流程列表为null时返回null，没有匹配节点时抛出NoSuchElementException
     */
    open fun findApprovalUsers(): List<ApprovalUserBody>? {
        // 查找第一个状态为-1的审批节点
        return model.orderFlowList?.first { it.activityInstanceState == -1 }?.candidateUsers
    }

    /**
     * 添加提交审批按钮
     * 只有满足条件时才会添加按钮
     * @param flag 是否允许添加按钮
     * @param status 按钮操作状态
     */
    open fun addSubmitButton(flag: Boolean, status: Int) {
        // All three must hold; a null approvalControl makes canReview false.
        if (canReview() && isCandidateApprover && flag) {
            addMainButton(R.string.order_submit_review, status, ButtonAction.SubmitAction())
        }
    }

    /**
     * 添加直接通过按钮
     * 只有满足条件时才会添加按钮
     * @param flag 是否允许添加按钮
     */
    open fun addPassButton(flag: Boolean) {
        if (canPassDirectly() && isCandidateApprover && flag) {
            // Status is fixed at 4, the value addButtonsForState routes to onDirectPass.
            addMainButton(R.string.order_pass_directly, 4, ButtonAction.PassDirectlyAction())
        }
    }

    /**
     * 添加取消按钮
     * @param flag 是否允许添加按钮
     * @param status 按钮操作状态
     */
    open fun addCancelButton(flag: Boolean, status: Int) {
        if (flag) {
            // Unlike submit and pass, cancel, delete and reject depend only on flag.
            addMainItem(ButtonInfo(R.string.string_cancel, status))
        }
    }

    /**
     * 添加删除按钮
     * @param flag 是否允许添加按钮
     * @param status 按钮操作状态
     */
    open fun addDeleteButton(flag: Boolean, status: Int) {
        if (flag) {
            addMainItem(ButtonInfo(R.string.delete, status))
        }
    }

    /**
     * 添加拒绝按钮
     * @param flag 是否允许添加按钮
     * @param status 按钮操作状态
     */
    open fun addRejectButton(flag: Boolean, status: Int) {
        if (flag) {
            addMainItem(ButtonInfo(R.string.reject, status))
        }
    }

    /**
     * 检查是否可以直接通过
     * 根据审批节点配置判断是否允许直接通过
     * @return 如果可以直接通过则返回true
     */
    open fun canPassDirectly(): Boolean {
        // A null control counts as false. A mixed node allows both direct pass and review.
        return approvalControl?.noApprovalNode == true || approvalControl?.mixedNode == true
    }

    /**
     * 检查是否可以审核
     * 根据审批节点配置判断是否允许审核操作
     * @return 如果可以审核则返回true
     */
    open fun canReview(): Boolean {
        return approvalControl?.onlyApprovalNode == true || approvalControl?.mixedNode == true
    }

    /**
     * 检查当前用户是否为申请人
     * @return 如果当前用户是申请人则返回true
     */
    open fun isApplicant(): Boolean {
        return model.applyUserId == UserSession.getUserId()
    }
}
