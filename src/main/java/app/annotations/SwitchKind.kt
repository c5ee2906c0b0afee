/*
 * Source-only tag for Int values 1 or 2. The compiler discards it and nothing enforces the range.
 */
package app.annotations

/**
 * 源码级标注，取值为伴生对象中的常量
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
annotation class SwitchKind {
    companion object {
        const val switchOne = 1
        const val switchTwo = 2
    }
}
