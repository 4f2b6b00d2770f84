/*
 * Wraps Glide loads into ImageViews, with a shared default picture as placeholder and error image.
 * The URL loaders build one RequestOptions and may add center-crop plus rounded corners sized in
 * dp. They reuse it for the main request and for a thumbnail request of the default picture, so
 * what shows while loading has the same shape. showLongPic downloads the file and decodes it
 * directly at full resolution.
 */
package com.telrodor.zcqc.tools

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telrodor.zcqc.R
import com.telrodor.zcqc.frame.ext.dp2px
import java.io.File

/**
 * 简化图片加载
 */
object ImageHelper {

    /**
     * 显示图片 带格式
     * @param view      ImageView
     * @param url       网络图片url
     * @param round     圆角大小  dp
     */
    fun showImage(view: ImageView, url: String, round: Int = 5) {
        val options = RequestOptions()
            .placeholder(R.mipmap.pic_default)
            .error(R.mipmap.pic_default)
        // A round of 0 or less leaves the image with square corners.
        if (round > 0) {
            options.transform(CenterCrop(), RoundedCorners(round.dp2px()))
        }
        Glide.with(view).load(url).centerCrop()
            .thumbnail(loadTransform(view.context, R.mipmap.pic_default, options))
            .apply(options).into(view)
    }

    /**
     * Same as showImage, except the request itself gets no centerCrop call.
     */
    fun showImageNoType(view: ImageView, url: String, round: Int = 5) {
        val options = RequestOptions()
            .placeholder(R.mipmap.pic_default)
            .error(R.mipmap.pic_default)
        if (round > 0) {
            options.transform(CenterCrop(), RoundedCorners(round.dp2px()))
        }
        Glide.with(view).load(url)
            .thumbnail(loadTransform(view.context, R.mipmap.pic_default, options))
            .apply(options).into(view)
    }

    fun showLongPic(view: ImageView, url: String) {
        // Glide only downloads the file here; decoding happens in the callback, outside Glide's
        // own sizing.
        Glide.with(view).load(url).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath, getBitmapOption(1))
                view.setImageBitmap(bitmap)
            }
        })
    }

    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        // A sample size of 1 decodes at full resolution, so long images are not scaled down.
        options.inSampleSize = inSampleSize
        return options
    }

    fun showFileImage(view: ImageView, file: File, round: Int = 5) {
        val options = RequestOptions()
            .placeholder(R.mipmap.pic_default)
            .error(R.mipmap.pic_default)
        if (round > 0) {
            // Only rounded corners go into the options; cropping comes from the centerCrop call on
            // the request.
            options.transform(RoundedCorners(round.dp2px()))
        }
        Glide.with(view).load(file).centerCrop()
            .apply(options).into(view)
    }

    /**
     * Builds the thumbnail request for the default picture with the caller's options, so it
     * matches the final image's shape.
     */
    private fun loadTransform(context: Context, placeholderId: Int, options: RequestOptions): RequestBuilder<Drawable> {
        return Glide.with(context).load(placeholderId)
            .apply(options)
    }

}
