package app.form

// An interface used to represent options, such as radio group options
interface Option2 {
    fun label(): String // Text description used to display options on the UI
    /**
     * Compared with fieldValue to preselect an option, and stored as the button tag.
     */
    fun value(): String // The actual value used in the program logic
}
