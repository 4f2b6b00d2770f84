package com.telrodor.zcqc.business.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the device camera view (no camera here): it shows a dark preview, and
 * takePicture reports a generated picture (a face outline for the front camera) of the view's size.
 */
class MyCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var isFace = false
    private var isFront = false

    init {
        setBackgroundColor(Color.DKGRAY)
    }

    fun setFace(face: Boolean) {
        isFace = face
        // Face mode starts on the front camera. switchCamera toggles that.
        isFront = face
    }

    fun initCamera(context: Context?) {
        invalidate()
    }

    fun switchCamera() {
        isFront = !isFront
    }

    fun takePicture(index: Int, isSave: Boolean, path: String, block: (Bitmap, Int) -> Unit) {
        // Width and height are 0 before layout, so a 480x640 picture is made in that case.
        val w = if (width > 0) width else 480
        val h = if (height > 0) height else 640
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.LTGRAY)
        // The face outline is drawn only while face mode is on and the front camera is active.
        if (isFace && isFront) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = w / 60f
                color = Color.DKGRAY
            }
            // The oval spans the middle half of the width and 20% to 70% of the height.
            canvas.drawOval(w * 0.25f, h * 0.2f, w * 0.75f, h * 0.7f, paint)
        }
        // block runs at once on the calling thread, and index is passed back unchanged.
        block(bitmap, index)
    }
}
