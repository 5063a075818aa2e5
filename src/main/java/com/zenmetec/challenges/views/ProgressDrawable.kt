/*
 * Draws a rounded grey track over its bounds, then fills it from the left up to totalProgress
 * percent with equal-width rounded segments coloured from segmentColors, stopping at the first
 * segment that starts past the fill.
 */
package com.zenmetec.challenges.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * AllTimeView's progress bar: a grey track with totalProgress percent filled, split into
 * segmentCount segments, each in the colour of the achievement that it leads to.
 */
class ProgressDrawable(context: Context) : Drawable() {
    var segmentCount: Int = 1
    var segmentColors: List<Int> = emptyList()
    var segmentProgress: Float = 0f
    var totalProgress: Float = 0f
        set(value) {
            field = value
            // Only this setter redraws; changes to the other properties show at the next draw.
            invalidateSelf()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * context.resources.displayMetrics.density

    override fun draw(canvas: Canvas) {
        val b = bounds
        paint.color = 0xFFE0E0E0.toInt()
        canvas.drawRoundRect(RectF(b), radius, radius, paint)
        // coerceAtLeast(1) keeps a count of zero or less from dividing by zero; the loop then
        // draws nothing.
        val segmentWidth = b.width() / segmentCount.coerceAtLeast(1).toFloat()
        val end = b.left + b.width() * totalProgress.coerceIn(0f, 100f) / 100f
        for (i in 0 until segmentCount) {
            val left = b.left + i * segmentWidth
            // A width of 200 with 4 segments and totalProgress 60 gives segments 50 wide and a
            // fill ending at 120: two full segments, the third cut to 100..120, and the fourth
            // skipped.
            if (left >= end) break
            // Missing colours repeat the last one given; if none are given, a fixed fallback
            // colour is used.
            paint.color = segmentColors.getOrElse(i) { segmentColors.lastOrNull() ?: 0xFF1565C0.toInt() }
            canvas.drawRoundRect(RectF(left, b.top.toFloat(), minOf(left + segmentWidth, end), b.bottom.toFloat()), radius, radius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
