/*
 * Opt-in marker: using a marked declaration gives a compiler warning unless the caller opts in
 * with @OptIn, and runtime retention keeps it visible to reflection.
 */
package app.inject

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.CONSTRUCTOR
)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class InjectMarker
