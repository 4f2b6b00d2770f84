/*
 * Starts the gallery picker or the camera for a result, then turns the image Uri the caller hands
 * back into a File. It compresses that file with Luban and passes the result to a callback. Both
 * openers first make sure the UrlConstant.imageDir directory exists through checkImageUrl. The
 * caller must match requestCode against GALLERY_CODE or CAMERA_CODE before calling
 * onPhotoUriResult.
 */
package com.telrodor.zcqc.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.telrodor.zcqc.frame.ext.show
import com.telrodor.zcqc.frame.network.UrlConstant

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 *
 * 功能：相机、相册选择图片
 *
 */

object PhotoUtils {
    /**
     * Set only by openCamera. It stays null until the camera is first opened, and each later
     * openCamera call overwrites it.
     */
    var photoUri: Uri? = null
    var GALLERY_CODE = 99999//状态码
    var CAMERA_CODE = 88888//相机状态码

    /**
     * 打开相册
     */
    fun openGallery(activity: Activity) {
        try {
            checkImageUrl()
            val tempFile = File(UrlConstant.imageDir + "test.jpg")
            //光是创建file对象还不行，要使用uri进行一个封装
            CommonUtils.getFileUri(activity, tempFile)
            //光有uri还不行， 还要告诉系统要访问的是哪张图片， 是手机里面的图片（相册）中
            val innerIntent = Intent()
            innerIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // 从这个页面开启了一个页面有返回值
            // 为了拿到这个返回值，必须要重写一个方法  onActivityResult
            innerIntent.action = "android.intent.action.GET_CONTENT"
            // The picked image comes back through the activity's onActivityResult with request
            // code GALLERY_CODE.
            activity.startActivityForResult(innerIntent, GALLERY_CODE)

        } catch (e: ActivityNotFoundException) {
            "未找到相册应用".show()
        }
    }

    /** 打开相机  checkImageUrl 保存图片文件夹
     * @param activity
     * @param picName 保存的照片的名字
     */
    fun openCamera(activity: Activity, picName: String) {
        try {
            //调用相机拍照
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            checkImageUrl()
            //将拍照的照片保存到sd卡中去
            photoUri = CommonUtils.getFileUri(
                activity, File(
                    UrlConstant.imageDir + picName
                )
            )
            // With EXTRA_OUTPUT set, the camera writes the photo to this Uri, so the image is
            // found at photoUri rather than in the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            activity.startActivityForResult(intent, CAMERA_CODE)
        } catch (e: ActivityNotFoundException) {
            "打开相机失败".show()
        }
    }

    /**
     * 打开相机或者相册回调
     * @param data
     */
    fun onPhotoUriResult(activity: Activity, data: Uri?, listener: (file: File) -> Unit) {
        // A null Uri shows a toast and returns without ever calling the listener.
        if (data == null) {
            "获取图片失败".show()
            return
        }
        val imgPath = ImageUtil.uriToFile(data, activity)
        val ludorl = Luban.with(activity).load(imgPath)
        compressPic(ludorl, listener)
    }

    /**压缩图片，小于600k的无需再进行压缩
     * @param luban
     * @param listener
     */
    private fun compressPic(luban: Luban.Builder, listener: (file: File) -> Unit) {
        // Luban leaves images under 600 KB uncompressed and writes its output into the image
        // directory. The listener runs only from onSuccess and only if the file exists, while
        // errors only show their text.
        luban.ignoreBy(600)
            .setTargetDir(UrlConstant.imageDir)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() { // 压缩开始前调用，可以在方法内启动 loading UI

                }

                override fun onSuccess(file: File) {
                    if(file.exists())
                        listener.invoke(file)
                }

                override fun onError(e: Throwable) { // 当压缩过程出现问题时调用
                    e.toString().show()
                }
            }).launch()
    }

    /**
     * 图片拍摄后的存放路径
     */
    fun checkImageUrl(): File {
        val fileDir = File(UrlConstant.imageDir)
        if (!fileDir.exists()) {
            // mkdir creates just the last path level, and its result is not checked.
            fileDir.mkdir()
        }
        return fileDir
    }
}
