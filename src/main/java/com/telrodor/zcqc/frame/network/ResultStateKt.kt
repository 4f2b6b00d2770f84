/*
 * Extensions that wrap a BaseResponse, a bare value or a thrown error in a ResultState and assign
 * it to this LiveData's value. Because they set value rather than posting it, callers must be on
 * the main thread.
 */
package com.telrodor.zcqc.frame.network

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.frame.network.other.AppException
import com.telrodor.zcqc.frame.network.other.ExceptionHandle
import unnamed.ResultState

/**
 * 解析请求结果，成功时发送数据，否则发送由code和message构成的异常
 * @param result 接口返回的数据
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // A failed response becomes an AppException built from its code and msg, and its data is
    // dropped.
    value = if (result.isSuccess)
        ResultState.onAppSuccess(result.data)
    else ResultState.onAppError(AppException(result.code, result.msg))

}
/**
 * Overload for bare payloads: with no success flag to check, it always emits success.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)

}

/**
 * 解析请求返回的异常
 * @param e Throwable
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))

}
