/*
 * Source-only tag like ChoiceKind, for values 1 to 3. The annotation takes no parameters, so the
 * range is only documented.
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
annotation class ParamScope {
    companion object {
        const val paramScopeFieldOne = 1
        const val paramScopeFieldTwo = 2
        const val paramScopeFieldThree = 3
    }
}
