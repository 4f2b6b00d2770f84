/*
 * Bridges a Flutter method channel to native user requests so the Dart side can fetch signing
 * links and car lists, and can submit real-name, SMS and car-owner applications. initMethodChannel
 * binds the channel to an engine and routes every incoming call to onMethodCall, which dispatches
 * by method name to one of the request helpers. Each helper builds a fresh UserVM, stores the
 * response string in cachedResponse and then invokes its callback, which answers the Flutter
 * Result. dispose unbinds the handler so that a later initMethodChannel call can attach to a new
 * engine.
 */
package com.telrodor.zcqc.flutter

import com.telrodor.zcqc.business.vm.UserVM
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.telrodor.zcqc.frame.ext.logD

/**
 * FlutterNative配置类
 */
object ZCFlutterNativeConfig {

    /**
     * The Dart side must create its MethodChannel with exactly this string, or its calls will
     * never reach this handler.
     */
    private const val channelName = "zc_flutter_native_request_channel"
    /**
     * Stays null until initMethodChannel runs, and again after dispose; it holds the handler for
     * only one engine at a time.
     */
    private var channel: MethodChannel? = null
    private var initialized = false
    /**
     * This is shared by every request. The nameAuthAndSendSms, authNameSms and applyCarOwner
     * branches read it back at reply time, so they send whatever was last written, which is their
     * own request's value when the helper sets it just before calling back.
     */
    private var cachedResponse: String? = "{}" // 缓存最近一次的请求结果

    /**
     * 释放资源（移除 MethodChannel 的 handler）
     */
    fun dispose() {
        // Clearing the handler first stops the engine from delivering calls to onMethodCall
        // through a channel that is about to be dropped.
        channel?.setMethodCallHandler(null)
        channel = null
        // Resetting the flag lets the guard in initMethodChannel pass again, so a new engine can
        // be bound after dispose.
        initialized = false
        logD("[ZCFlutterNativeConfig] MethodChannel disposed")
    }

    fun initMethodChannel(flutterEngine: FlutterEngine) {
        // 如果已经初始化，直接返回，避免重复初始化
        if (initialized && channel != null) {
            logD("[ZCFlutterNativeConfig] MethodChannel already initialized, skipping...")
            return
        }
        // The channel is built on the engine's binary messenger, so it only serves that engine.
        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName)
        initialized = true
        logD("[ZCFlutterNativeConfig] MethodChannel initialized successfully")

        // The handler is registered last. Calls from Dart are dispatched only after this point.
        channel?.setMethodCallHandler { call, result ->
            onMethodCall(call, result)
        }
    }

    /**
     * 检查是否已初始化
     */
    fun isInitialized(): Boolean = initialized

    /**
     * Dispatches on call.method. Each known name triggers one request, and an unknown name gets
     * notImplemented so the Dart future completes with a MissingPluginException.
     */
    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        logD("[MethodChannel] received method: ${call.method}, arguments: ${call.arguments}")
        when (call.method) {
            "fetchAutoSignUrl" -> {
                // On failure this branch answers "{}" rather than an error, so Dart sees an empty
                // JSON object in place of a URL.
                requestFetchAutoSignUrl(
                    successCallback = { jsonString ->
                        result.success(jsonString)
                    },
                    failedCallback = {
                        result.success("{}")
                    }
                )
            }

            "fetchCooperationSignUrl" -> {
                requestFetchCooperationSignUrl(

                    successCallback = { jsonString ->
                        result.success(jsonString)
                    },
                    failedCallback = {
                        result.success("{}")
                    }
                )
            }

            "fetchDonwloadCooperationSignUrl" -> {
                requestDownloadFetchCooperationSignUrl(

                    successCallback = { jsonString ->
                        result.success(jsonString)
                    },
                    failedCallback = {
                        result.success("{}")
                    }
                )
            }

            "fetchCarOwnerCarList" -> {
                // Only a success callback is passed here, so the reply is the raw list string from
                // the view model.
                requestCarOwnerCarList { jsonString ->
                    result.success(jsonString)
                }
            }

            "fetchCarOwnerAwaitCarList" -> {
                requestCarOwnerAwaitingList { jsonString ->
                    result.success(jsonString)
                }
            }

            "nameAuthAndSendSms" -> {
                // A safe cast is used so that a non-map argument yields null and falls to the
                // error branch instead of throwing.
                val args = call.arguments as? Map<*, *>

                val name = args?.get("name") as? String
                val idnumber = args?.get("idnumber") as? String

                // Both fields must be strings. For example, {"name":"A"} with no idnumber gets
                // INVALID_ARGUMENTS and makes no request.
                if (name != null && idnumber != null) {
                    requestNameAuthAndSendSms(
                        name, idnumber,
                        successCallback = {

                            // 在主线程中执行回调
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                // 从缓存中获取数据，如果没有则返回空的 JSON
                                val data = cachedResponse ?: "{}"
                                // The reply is posted to the main looper because Flutter expects
                                // Result methods on the platform thread. It carries
                                // cachedResponse, which the helper has just set to {"success":1}.
                                result.success(data)
                            }

                        },
                        failedCallback = {

                            // 在主线程中执行回调
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                // 从缓存中获取数据，如果没有则返回空的 JSON
                                val data = cachedResponse ?: "{}"
                                // After a failed request the helper has set cachedResponse to
                                // {"success":-1}, so Dart still gets a success reply and must
                                // check the flag.
                                result.success(data)
                            }

                        }
                    )
                } else {
                    result.error("INVALID_ARGUMENTS", "name and idnumber parameters are required", null)
                }
            }

            "authNameSms" -> {
                val args = call.arguments as? Map<*, *>

                val sms = args?.get("sms") as? String

                if (sms != null) {
                    // The verification result is returned through cachedResponse in the same way
                    // as nameAuthAndSendSms: {"success":1} or {"success":-1}.
                    requestAuthSms(
                        sms,
                        successCallback = {

                            // 在主线程中执行回调
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                // 从缓存中获取数据，如果没有则返回空的 JSON
                                val data = cachedResponse ?: "{}"
                                result.success(data)
                            }

                        },
                        failedCallback = {

                            // 在主线程中执行回调
                            android.os.Handler(android.os.Looper.getMainLooper()).post {
                                // 从缓存中获取数据，如果没有则返回空的 JSON
                                val data = cachedResponse ?: "{}"
                                result.success(data)
                            }

                        }
                    )
                } else {
                    result.error("INVALID_ARGUMENTS", "sms parameter is required", null)
                }
            }

            "applyCarOwner" -> {
                val args = call.arguments as? Map<*, *>
                val id = args?.get("id") as? String
                if (id != null) {
                    // The trailing lambda is the success callback. It replies with the view
                    // model's response string, which requestApplyCarOwner stores in cachedResponse
                    // before calling it.
                    requestApplyCarOwner(id) {
                        // 在主线程中执行回调
                        android.os.Handler(android.os.Looper.getMainLooper()).post {
                            // 从缓存中获取数据，如果没有则返回空的 JSON
                            val data = cachedResponse ?: "{}"
                            result.success(data)
                        }
                    }
                } else {
                    result.error("INVALID_ARGUMENTS", "id parameter is required", null)
                }
            }

            "saveFileToDocument" -> {
                // 1. 获取参数
                val args = call.arguments as? Map<*, *>
                val filePath = args?.get("filePath") as? String

                // A null or non-string filePath gets an error reply right away, without posting
                // anything to the main thread.
                if (filePath != null) {
                    // 2. 切换到主线程处理
                    android.os.Handler(android.os.Looper.getMainLooper()).post {
                        // 调用文件保存逻辑
                        handleSaveFileToDocument(filePath, result)
                    }
                } else {
                    // 3. 参数错误处理
                    result.error("INVALID_ARGUMENTS", "filePath parameter is required", null)
                }
            }

            else -> result.notImplemented()
        }
    }


    /**
     * 保存文件到文档，完成后返回 null。
     */
    private fun handleSaveFileToDocument(filePath: String, result: MethodChannel.Result) {
        // The Result is answered with null once saveToFilesApp returns, so Dart gets no data back
        // from this call.
        saveToFilesApp(filePath)

        // 返回 null
        result.success(null)
    }

    /**
     * 待实现的文件保存逻辑，目前只输出日志。
     */
    private fun saveToFilesApp(filePath: String) {
        logD("[ZCFlutterNativeConfig] saveToFilesApp with filePath: $filePath - 待实现")
    }


    /**
     * 请求申请车主功能
     */
    private fun requestApplyCarOwner(id: String, successCallback: () -> Unit) {
        logD("[ZCFlutterNativeConfig] requestApplyCarOwner with id: $id - 开始请求")
        // A new UserVM is created for every request, so no view-model state carries over between
        // calls.
        val vm = UserVM()
        vm.applyCarOwner(id) {
            logD("[ZCFlutterNativeConfig] requestApplyCarOwner - 请求成功: $it")
            // The response is cached before the callback runs, because the applyCarOwner branch
            // reads cachedResponse rather than receiving the string directly.
            cachedResponse = it
            successCallback()
        }
    }


    /**
     * 请求短信验证功能
     */
    private fun requestAuthSms(sms: String, successCallback: () -> Unit, failedCallback: () -> Unit) {
        logD("[ZCFlutterNativeConfig] requestAuthSMS - 开始请求")
        val vm = UserVM()
        // The second argument "2" is passed through to checkAuthCode exactly as written.
        vm.checkAuthCode(sms, "2", {
            logD("[ZCFlutterNativeConfig] requestAuthSMS - 请求成功")
            // The view model's own response is discarded here. Only a fixed success flag is cached
            // for the reply.
            cachedResponse = "{\"success\":1}"
            successCallback()
        }, {
            logD("[ZCFlutterNativeConfig] requestAuthSMS - 请求失败")
            cachedResponse = "{\"success\":-1}"
            failedCallback()
        })
    }


    /**
     * 请求车主等待收款车辆列表
     */
    private fun requestCarOwnerAwaitingList(successCallback: (String) -> Unit) {
        logD("[ZCFlutterNativeConfig] requestCarOwnerAwaitingList - 开始请求")
        val vm = UserVM()
        // The list string is cached and also passed straight to the callback, so the reply does
        // not depend on cachedResponse.
        vm.awaitingCollectionCarList {
            logD("[ZCFlutterNativeConfig] requestCarOwnerAwaitingList - 请求成功: $it")
            cachedResponse = it
            successCallback(it)
        }
    }


    /**
     * 请求车主车辆列表
     */
    private fun requestCarOwnerCarList(successCallback: (String) -> Unit) {
        logD("[ZCFlutterNativeConfig] requestCarOwnerCarList - 开始请求")
        val vm = UserVM()
        vm.ownerCollectionCarList {
            logD("[ZCFlutterNativeConfig] requestCarOwnerCarList - 请求成功: $it")
            cachedResponse = it
            successCallback(it)
        }
    }


    /**
     * 请求姓名验证并发送短信功能
     */
    private fun requestNameAuthAndSendSms(
        name: String,
        idNumber: String,
        successCallback: () -> Unit,
        failedCallback: () -> Unit
    ) {
        logD("[ZCFlutterNativeConfig] requestNameAuthAndSendSMS - 开始请求")
        val vm = UserVM()
        // On either outcome, the flag is written to cachedResponse before the callback posts the
        // reply to the main thread.
        vm.pushAuthInfo(name, idNumber, {
            logD("[ZCFlutterNativeConfig] requestNameAuthAndSendSMS - 请求成功")
            cachedResponse = "{\"success\":1}"
            successCallback()
        }, {
            logD("[ZCFlutterNativeConfig] requestNameAuthAndSendSMS - 请求失败")
            cachedResponse = "{\"success\":-1}"
            failedCallback()
        })
    }


    /**
     * 请求车主一键签署合同功能
     */
    private fun requestFetchAutoSignUrl(
        successCallback: (String) -> Unit,
        failedCallback: () -> Unit
    ) {
        logD("[ZCFlutterNativeConfig] requestFetchAutoSignUrl - 开始请求")
        val vm = UserVM()
        // Only a success lambda is passed to fetchAutoSignUrl. The failedCallback parameter is not
        // forwarded to the view model here.
        vm.fetchAutoSignUrl {
            logD("[ZCFlutterNativeConfig] requestFetchAutoSignUrl - 请求成功: $it")
            cachedResponse = it
            successCallback(it)
        }
    }


    /**
     * 请求车主合作签署合同链接
     */
    private fun requestFetchCooperationSignUrl(
        successCallback: (String) -> Unit,
        failedCallback: () -> Unit
    ) {
        logD("[ZCFlutterNativeConfig] requestFetchCooperationSignUrl - 开始请求")
        val vm = UserVM()
        // This follows the same pattern as requestFetchAutoSignUrl: the returned string is cached
        // and then sent to Dart unchanged.
        vm.fetchCooperationSignUrl {
            logD("[ZCFlutterNativeConfig] requestFetchCooperationSignUrl - 请求成功: $it")
            cachedResponse = it
            successCallback(it)
        }
    }


    /**
     * 获取合作签署合同的查看与下载链接
     */
    private fun requestDownloadFetchCooperationSignUrl(
        successCallback: (String) -> Unit,
        failedCallback: () -> Unit
    ) {
        logD("[ZCFlutterNativeConfig] requestDownloadFetchCooperationSignUrl - 开始请求")
        val vm = UserVM()
        // The link pair is taken from the user info's car_owner record rather than from a
        // dedicated request.
        vm.getUserInfo {
            logD("[ZCFlutterNativeConfig] requestDownloadFetchCooperationSignUrl - 请求成功")
            // The JSON is built by string interpolation. For example, a view URL of "v.pdf" and a
            // download URL of "d.pdf" give {"sign_url":"v.pdf","sign_download_url":"d.pdf"}.
            val data = "{\"sign_url\":\"${it.car_owner.sign_viewpdf_url}\",\"sign_download_url\":\"${it.car_owner.sign_download_url}\"}"
            cachedResponse = data
            successCallback(data)
        }
    }


}
