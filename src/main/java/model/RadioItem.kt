package model

/** One choice of a radio row: the label shown and the value it stands for. */
data class RadioItem(val label: String, val value: String)
