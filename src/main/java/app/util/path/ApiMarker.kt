/*
 * Defines an opt-in marker. With level ERROR, using annotated code without opting in fails
 * compilation instead of warning.
 */
package app.util.path

/**
 * Marks API whose use requires an explicit opt-in.
 */
@MustBeDocumented
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
/**
 * BINARY retention keeps the marker in class files for callers in other modules.
 */
@Retention(AnnotationRetention.BINARY) @Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.TYPEALIAS,
)
@SinceKotlin("1.4")
annotation class ApiMarker
