/*
 * Declares a source-retention annotation, dropped by the compiler and invisible at runtime. Its
 * companion holds two integer mode constants, 1 and 2, usable without the annotation.
 */
package app.lease.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS
)
annotation class NonNull {

    companion object {
        /**
         * 模式一
         */
        const val MODE_FIRST = 1

        /**
         * 模式二
         */
        const val MODE_SECOND = 2

    }

}
