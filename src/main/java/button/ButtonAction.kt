package button

/**
 * 按钮点击后要执行的操作
 */
sealed class ButtonAction {
    /** Both actions are the order's main steps: a filled primary button. */
    val backgroundRes: Int get() = com.zalterix.vehicle.R.drawable.shape_1689ff_round_4dp
    val textColorRes: Int get() = com.zalterix.vehicle.R.color.white

    /** 提交审批 */
    class SubmitAction : ButtonAction()

    /** 直接通过 */
    class PassDirectlyAction : ButtonAction()
}
