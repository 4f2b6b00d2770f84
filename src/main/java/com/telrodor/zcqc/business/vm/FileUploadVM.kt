/*
 * Uploads image files as multipart parts to a service built against UrlConstant.uploadUrl.
 * uploadSingle hands the result to a callback and shows errors as a toast, while uploadMultiple
 * publishes its outcome to uploadResult for observers. Both methods create a new service on every
 * call.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.PicUploadBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.RequestApi
import com.telrodor.zcqc.frame.network.UrlConstant
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ZcApiService
import unnamed.ResultState
import unnamed.showToast
import java.io.File

class FileUploadVM : BaseViewModel() {

    /**
     * Only uploadMultiple writes this; uploadSingle reports through its callback instead.
     */
    val uploadResult = MutableLiveData<ResultState<PicUploadBean>>()

    fun uploadSingle(file: File, block : (PicUploadBean) -> Unit) {
        val requestBodyList = ArrayList<MultipartBody.Part>()
        // Each file becomes a multipart/form-data part with the field name "file" and the file's
        // own name as the filename, so several parts in one request share that field name.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        requestBodyList.add(
            MultipartBody.Part.createFormData(
                "file",
                file.name,
                body
            )
        )
        // The service targets the upload base URL instead of the shared apiService.
        val service = RequestApi.INSTANCE.createService(ZcApiService::class.java, UrlConstant.uploadUrl)
        request(
            { service.uploadPics(requestBodyList) },
            {
                block(it)
            },
            {
                it.errorMsg.showToast()
            },
            true
        )
    }

    fun uploadMultiple(list: ArrayList<File>) {
        // With an empty list no request is sent and nothing is posted to uploadResult; only a
        // fixed toast message is shown.
        if (list.size == 0) {
            "上传图片不能为空".showToast()
            return
        }

        val requestBodyList = ArrayList<MultipartBody.Part>()

        for (file in list) {
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            requestBodyList.add(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    body
                )
            )
        }

        val service = RequestApi.INSTANCE.createService(ZcApiService::class.java, UrlConstant.uploadUrl)

        // This request overload takes the LiveData instead of callbacks, so no toast is shown here
        // and observers of uploadResult get the outcome.
        request(
            { service.uploadPics(requestBodyList) },
            uploadResult
        )
    }

}
