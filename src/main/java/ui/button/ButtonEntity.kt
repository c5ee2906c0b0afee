package ui.button

/** The bottom bar's button: the same entity as YxtButtonEntity. */
typealias ButtonEntity = YxtButtonEntity
