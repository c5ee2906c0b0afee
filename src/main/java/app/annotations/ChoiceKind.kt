/*
 * Tags Int declarations whose value should be one of the companion constants 0 to 5. With SOURCE
 * retention the compiler drops the tag, so nothing checks the value.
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
annotation class ChoiceKind {
    companion object {
        const val optionOne = 1
        const val optionTwo = 2
        const val optionThree = 3
        const val optionFour = 4
        const val optionFive = 5
        const val optionNone = 0
    }
}
