/*
 * Draws a badge made of three parts: a rounded rectangle with a diagonal two-colour gradient, a
 * resource bitmap inset at its top-left, and bold text to its right with a horizontal gradient.
 * The constructor decodes the bitmap and measures the text once. onBoundsChange then forces the
 * bounds to a size taken from those measurements and builds both gradients. Because draw reads the
 * gradients, bounds must be set before the first draw. One Paint serves all three drawing steps,
 * and draw swaps its shader between them.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.garrora.xes.app.common.utils.ScreenUtil

class ReputationDrawable(context: Context, imageResId: Int, text: String, textSize: Float = 12f) : Drawable() {
    private val context = context
    private val textSize = textSize
    private val text = text
    private val paint: Paint
    private val bitmap: Bitmap
    private val padding: Int
    private val textWidth: Float
    private var radius: Float
    private lateinit var bgGradient: LinearGradient
    private lateinit var textGradient: LinearGradient

    init {
        paint = Paint().apply {
            this.isAntiAlias = true
            // textSize is given in dp and converted to pixels here, and the width measured below
            // depends on it and on the bold typeface.
            this.textSize = ScreenUtil.dip2px(context, textSize).toFloat()
            this.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        bitmap = BitmapFactory.decodeResource(context.resources, imageResId)
        padding = ScreenUtil.dip2px(context, 1f)
        textWidth = paint.measureText(text)
        // The default corner radius is four paddings, which is about 4 dp.
        radius = 4 * padding.toFloat()
    }

    private fun setRadius(radius: Float) {
        this.radius = ScreenUtil.dip2px(context, radius).toFloat()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val rectF = RectF(bounds)
        paint.shader = bgGradient
        canvas.drawRoundRect(rectF, radius, radius, paint)

        val imageLeft = bounds.left + padding
        val imageTop = bounds.top + padding
        canvas.drawBitmap(bitmap, imageLeft.toFloat(), imageTop.toFloat(), paint)

        // There is a 4-padding gap after the bitmap. With the 1-padding left inset and a 4-padding
        // trailing space, this makes the 9 * padding used in onBoundsChange.
        val textX = imageLeft.toFloat() + bitmap.width + 4 * padding
        // Centres the text on the bitmap's midline. Ascent is negative, so subtracting half of
        // descent plus ascent lowers the baseline by half the text height.
        val textY = imageTop + bitmap.height / 2 - (paint.descent() + paint.ascent()) / 2f
        paint.shader = textGradient
        canvas.drawText(text, textX, textY.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return when (paint.alpha) {
            0 -> PixelFormat.TRANSPARENT
            255 -> PixelFormat.OPAQUE
            else -> PixelFormat.TRANSLUCENT
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        // The incoming size is ignored. Example: a 30x30 px bitmap, 3 px padding and 60 px of text
        // give 30 + 27 + 60 = 117 by 30 + 6 = 36.
        val width = bitmap.width + 9 * padding + textWidth
        val height = bitmap.height + 2 * padding
        val newBounds = Rect(bounds.left, bounds.top, bounds.left + width.toInt(), bounds.top + height)
        // Drawable.setBounds calls onBoundsChange again only when the rect changes. The nested
        // call computes the same rect, so it stops after one extra pass.
        setBounds(newBounds)
        bgGradient = LinearGradient(
            0f, 0f,
            newBounds.width().toFloat(), newBounds.height().toFloat(),
            intArrayOf(Color.parseColor("#e8d1b0"), Color.parseColor("#f2b863")),
            null, Shader.TileMode.CLAMP
        )

        textGradient = LinearGradient(
            0f, 0f,
            textWidth, 0f,
            intArrayOf(Color.parseColor("#9e8138"), Color.parseColor("#3b2e0e")), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )

    }
}
