/*
 * Wraps a request's state as loading, success with data, or error with an AppException.
 */
package unnamed

import com.telrodor.zcqc.frame.network.other.AppException

/**
 * The outcome of one request as a screen observes it.
 */
sealed class ResultState<out T> {
    /**
     * Factory functions typed as ResultState<T>, so callers need not name the subclasses.
     */
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
