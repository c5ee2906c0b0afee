package com.zalterix.vehicle.model.bean

import app.error.ServiceException

fun <T> UiResult<T>.checkCodeResult(
    onSuccess: Function1<T, Unit>,
    onError: Function2<String?, Int, Unit>,
) {
    when (this) {
        is UiResult.Success -> {
            onSuccess(this.data)
        }

        is UiResult.Error -> {
            // The message can be null. The caller gets that null as is, with no default text, plus
            // the error code.
            onError(this.exception.message, this.code)
        }
    }
}

fun <T> UiResult<T>.checkDetailsResult(
    onSuccess: Function1<T, Unit>,
    onException: Function1<ServiceException, Unit>,
) {

    when (this) {
        is UiResult.Success -> {
            onSuccess(this.data)
        }

        is UiResult.Error -> {
            // Passes the whole exception so the caller can use more than its message.
            onException(this.exception)
        }
    }
}

fun <T> UiResult<T>.checkResult(
    onSuccess: Function1<T, Unit>,
    onError: Function1<String?, Unit>,
) {

    when (this) {
        is UiResult.Success -> {
            onSuccess(this.data)
        }

        is UiResult.Error -> {
            onError(this.exception.message)
        }
    }
}

/**
 * The outcome of a request as the screens see it. Not sealed: the when statements over it name
 * only Success and Error, and Loading stays a state of its own.
 */
abstract class UiResult<out T> {
    data class Success<out T>(val data: T) : UiResult<T>()

    data class Error(val exception: ServiceException, val code: Int = exception.code) : UiResult<Nothing>()

    object Loading : UiResult<Nothing>()
}
