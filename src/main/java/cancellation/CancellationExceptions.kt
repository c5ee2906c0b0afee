package cancellation

import java.util.concurrent.CancellationException

/**
 * 创建取消异常的辅助方法
 * 
 * 这个方法用于创建一个带有消息和取消原因的CancellationException
 * 
 * @since Kotlin 1.4
 */
@SinceKotlin("1.4")
@Suppress("NOTHING_TO_INLINE")
inline fun createCancellationException(message: String?, cause: Throwable?) =
    CancellationException(message).apply { initCause(cause) }

/**
 * 创建取消异常的辅助方法
 * 
 * 这个方法用于创建一个只带有取消原因的CancellationException
 * 
 * @since Kotlin 1.4
 */
@SinceKotlin("1.4")
@Suppress("NOTHING_TO_INLINE")
inline fun createCancellationException(cause: Throwable?) =
    CancellationException(cause?.toString()).apply { initCause(cause) }
