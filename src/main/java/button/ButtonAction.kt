package button

import com.zalterix.vehicle.R

/**
 * 按钮点击后要执行的操作；按钮以该操作的背景和文字颜色显示为主要操作
 */
sealed class ButtonAction(val backgroundRes: Int = R.drawable.selector_order_op_btn_ok, val textColorRes: Int = R.color.white) {
    /** 提交审批 */
    class SubmitAction : ButtonAction()

    /** 直接通过 */
    class PassDirectlyAction : ButtonAction()
}
