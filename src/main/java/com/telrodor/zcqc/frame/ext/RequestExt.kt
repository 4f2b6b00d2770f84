package com.telrodor.zcqc.frame.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrodor.zcqc.frame.base.BaseActivity
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.other.AppException
import com.telrodor.zcqc.frame.network.other.ExceptionHandle
import com.telrodor.zcqc.frame.network.paresException
import com.telrodor.zcqc.frame.network.paresResult
import com.telrodor.zcqc.frame.utlis.NETTING
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ResultState

/**
 * Runs one request in the view model's scope: success gets the data of a 200 answer, error gets any other
 * answer (code and message) or the failure; the loading dialog shows while it runs when isShowDialog is set.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = NETTING
): Job = viewModelScope.launch {
    // Set before block runs, so the dialog is up for the whole request.
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        // Any throwable, failures of the call included, goes to error through ExceptionHandle, and
        // success does not run.
        block()
    } catch (e: Throwable) {
        // The dialog closes on both paths before error or success runs.
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(ExceptionHandle.handleException(e))
        // Leaves the coroutine, so no response is read after a failure.
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    // response.data is passed on only when isSuccess; otherwise error gets the server's code and
    // message.
    if (response.isSuccess) success(response.data) else error(AppException(response.code, response.msg))
}

/**
 * The same request, its outcome posted to resultState for a screen to parse.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = NETTING
): Job = viewModelScope.launch {
    // Loading is posted only with isShowDialog; without it observers see just the outcome.
    if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
    try {
        resultState.paresResult(block())
    } catch (e: Throwable) {
        resultState.paresException(e)
    }
}

/**
 * Hands a request's outcome to the screen: loading shows the dialog, success and error close it.
 */
fun <T> BaseActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Loading, Success and Error are the only states handled; the dialog closes on both outcomes.
    when (resultState) {
        is ResultState.Loading -> {
            showLoading()
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            hideLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            hideLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * The activity's parseState returns Unit, never null, so the dialog-free fallback runs only when
 * the host is not a BaseActivity.
 */
fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    (activity as? BaseActivity<*, *>)?.parseState(resultState, onSuccess, onError, onLoading) ?: when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
