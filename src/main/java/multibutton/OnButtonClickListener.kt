package multibutton

/** The button view shows the order buttons of the button package. */
typealias ButtonInfo = button.ButtonInfo
typealias ButtonGroup = button.ButtonGroup

interface OnButtonClickListener {
    fun onButtonClick(itemInfo: ButtonInfo)
}
