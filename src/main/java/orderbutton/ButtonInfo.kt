package orderbutton

/** The details screens take the order buttons and their listener of the button view. */
typealias ButtonInfo = button.ButtonInfo
typealias OnButtonClickListener = multibutton.OnButtonClickListener
