/*
 * Draws a series of yearly values as a line chart by replacing the given chart view's background
 * with a custom drawable, without using the chart library's own data. The constructor sets the
 * chart's content description to the label, installs the drawable and asks for a redraw. Each draw
 * scales the values between their minimum and maximum to the padded bounds. It also writes the
 * year under each point, counting up from firstYear.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.LineChart
import com.telrodor.zcqc.frame.ext.dp2px

/**
 * Draws the yearly values as a line over the chart view, one point a year from firstYear on, each
 * labelled with its year; the label names the line.
 */
class LineChartHelper(
    context: Context,
    chart: LineChart,
    private val label: String,
    private val color: Int,
    private val firstYear: Int,
    private val values: List<Float>
) {
    /**
     * The chart's own content is left as is; the line is drawn only through the background, so
     * invalidate is needed for the new background to show.
     */
    init {
        chart.contentDescription = label
        chart.background = LineDrawable()
        chart.invalidate()
    }

    /**
     * Reads the outer values, colour and first year on every draw, so each draw works from the
     * outer class's current fields.
     */
    private inner class LineDrawable : Drawable() {
        /**
         * Stroke only: a filled paint would close the path into a solid shape.
         */
        private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2.dp2px().toFloat()
            this.color = this@LineChartHelper.color
        }
        /**
         * Centred, so each year label sits directly under its point's x.
         */
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.GRAY
            textSize = 10.dp2px().toFloat()
            textAlign = Paint.Align.CENTER
        }

        /**
         * Example at density 1 with bounds 0..200 wide: left is 16 and right is 184. Three values
         * give a step of 84, so the points fall at x = 16, 100 and 184.
         */
        override fun draw(canvas: Canvas) {
            if (values.isEmpty()) return
            val pad = 16.dp2px().toFloat()
            val left = bounds.left + pad
            val right = bounds.right - pad
            val top = bounds.top + pad
            // The bottom leaves room for one line of year labels below the plot.
            val bottom = bounds.bottom - pad - textPaint.textSize
            val max = values.maxOrNull() ?: 0f
            val min = values.minOrNull() ?: 0f
            // When all values are equal the span is 1, which avoids dividing by zero; every point
            // then sits on the bottom line.
            val span = if (max > min) max - min else 1f
            // A single value has no step and is drawn at the left edge.
            val step = if (values.size > 1) (right - left) / (values.size - 1) else 0f
            val path = Path()
            values.forEachIndexed { i, v ->
                val x = left + step * i
                // Values 10, 20 and 15 give min 10 and span 10, so 15 lands halfway between bottom
                // and top, and 20 lands at the top.
                val y = bottom - (v - min) / span * (bottom - top)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
                // The label's baseline is half a pad above the bottom edge, inside the room
                // reserved by bottom.
                canvas.drawText("${firstYear + i}", x, bounds.bottom - pad / 2, textPaint)
            }
            canvas.drawPath(path, linePaint)
        }

        /**
         * Only the line follows alpha and the colour filter; the year labels stay gray.
         */
        override fun setAlpha(alpha: Int) {
            linePaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            linePaint.colorFilter = colorFilter
        }

        /**
         * Reports translucent, because most of the drawable's area is left undrawn.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
