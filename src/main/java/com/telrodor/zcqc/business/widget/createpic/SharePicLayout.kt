/*
 * Builds a share card for a car, with its name, price, a QR code of its share link and its
 * picture, and hands the card to a callback as one bitmap. createPic fills in the text and the QR
 * code first, then asks Glide for the picture. Whether the load succeeds or fails, the callback
 * receives toBitmap's offscreen render of the whole view.
 */
package com.telrodor.zcqc.business.widget.createpic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.databinding.LayoutSharePicBinding
import com.telrodor.zcqc.frame.ext.dp2px
import com.telrodor.zcqc.frame.network.UrlConstant
import unnamed.QrCodeHelper

/**
 * 分享图：车辆图片、名称、价格和分享链接的二维码，画成一张图片交给回调
 */
class SharePicLayout(context: Context) : FrameLayout(context) {

    private val binding = LayoutSharePicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * @param shareFrom 分享来源，写入分享链接
     */
    fun createPic(bean: CarDetailBean?, shareFrom: Int, block: (Bitmap) -> Unit) {
        // A null bean is replaced by a default CarDetailBean, so a card is still drawn.
        val detail = bean ?: CarDetailBean()
        binding.nameText.text = detail.name
        binding.priceShareText.text = detail.price
        binding.qrImage.setImageBitmap(
            QrCodeHelper.createQrCode(UrlConstant.getShareUrl(detail.number, shareFrom), 90.dp2px())
        )
        // An empty imgs list falls back to left45_img.
        val picUrl = detail.imgs.firstOrNull() ?: detail.left45_img
        Glide.with(context).asBitmap().load(picUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.picImage.setImageBitmap(resource)
                block(toBitmap())
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load still delivers a card; picImage is left as it was.
                block(toBitmap())
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun toBitmap(): Bitmap {
        val width = 375.dp2px()
        // The width is fixed by 375.dp2px(), and an unspecified height lets the content decide the
        // height.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
        // createBitmap rejects a zero height, so an empty measure yields a bitmap one pixel high.
        val bitmap = Bitmap.createBitmap(measuredWidth, maxOf(measuredHeight, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
