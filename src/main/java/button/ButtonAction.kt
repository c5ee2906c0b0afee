package button

/**
 * 按钮点击后要执行的操作
 */
sealed class ButtonAction {
    /** 提交审批 */
    class SubmitAction : ButtonAction()

    /** 直接通过 */
    class PassDirectlyAction : ButtonAction()
}
