package multibutton

/** The button view shows the order buttons of the button package. */
typealias ButtonInfo = button.ButtonInfo
typealias ButtonGroup = button.ButtonGroup

typealias OnButtonClickListener = button.OnButtonClickListener
