package com.elbevio.business.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Shows one photo fitted into the view with a crop box over it. Dragging inside the box moves it,
 * dragging near a corner resizes it; the box stays inside the photo. getCroppedBitmap cuts the
 * photo at the box, in the photo's own pixels.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var showBorder = true
        set(value) { field = value; invalidate() }
    var showGrid = true
        set(value) { field = value; invalidate() }

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val imageRect = RectF()
    private val cropRect = RectF()
    private var horizontalMarginPx = dp(32f)
    private var aspectRatio = 1.76f
    private var errorCallBack: (() -> Unit)? = null

    private val dimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = dp(2f)
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#80FFFFFF"); strokeWidth = dp(1f)
    }
    private val minCropSize = dp(48f)
    private val touchSlop = dp(24f)

    private enum class Drag { NONE, MOVE, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }
    private var drag = Drag.NONE
    private var lastX = 0f
    private var lastY = 0f

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    /** The first crop box: [horizontalMarginDp] from the left and right edges, with this width / height. */
    fun setInitialCropBox(horizontalMarginDp: Int, aspectRatio: Float) {
        this.horizontalMarginPx = dp(horizontalMarginDp.toFloat())
        this.aspectRatio = aspectRatio
        resetCropBox()
    }

    /** Called when a photo is too large to be drawn. */
    fun setErrorCallBack(callback: () -> Unit) {
        errorCallBack = callback
    }

    fun setImageBitmap(bm: Bitmap?) {
        if (bm != null && bm.width.toLong() * bm.height * 4 > MAX_BITMAP_BYTES) {
            errorCallBack?.invoke()
            return
        }
        bitmap = bm
        layoutImage()
        resetCropBox()
        invalidate()
    }

    /** The photo was turned by [degrees]; the box starts over on the turned photo. */
    fun setRotatedBitmap(bm: Bitmap, degrees: Int) {
        setImageBitmap(bm)
    }

    fun getCroppedBitmap(): Bitmap? {
        val bm = bitmap ?: return null
        if (imageRect.isEmpty || cropRect.isEmpty) return null
        val scale = bm.width / imageRect.width()
        val left = ((cropRect.left - imageRect.left) * scale).toInt().coerceIn(0, bm.width - 1)
        val top = ((cropRect.top - imageRect.top) * scale).toInt().coerceIn(0, bm.height - 1)
        val width = (cropRect.width() * scale).toInt().coerceIn(1, bm.width - left)
        val height = (cropRect.height() * scale).toInt().coerceIn(1, bm.height - top)
        return Bitmap.createBitmap(bm, left, top, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
        resetCropBox()
    }

    private fun layoutImage() {
        val bm = bitmap
        if (bm == null || width == 0 || height == 0) {
            imageRect.setEmpty()
            return
        }
        val scale = min(width.toFloat() / bm.width, height.toFloat() / bm.height)
        val w = bm.width * scale
        val h = bm.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(imageRect.left, imageRect.top)
    }

    private fun resetCropBox() {
        if (imageRect.isEmpty) {
            cropRect.setEmpty()
            return
        }
        var w = min(width - 2 * horizontalMarginPx, imageRect.width())
        var h = w / aspectRatio
        if (h > imageRect.height()) {
            h = imageRect.height()
            w = h * aspectRatio
        }
        val cx = imageRect.centerX()
        val cy = imageRect.centerY()
        cropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bm = bitmap ?: return
        canvas.drawBitmap(bm, imageMatrix, null)
        if (cropRect.isEmpty) return
        val outside = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CCW)
        }
        canvas.drawPath(outside, dimPaint)
        if (showGrid) {
            for (i in 1..2) {
                val x = cropRect.left + cropRect.width() * i / 3
                val y = cropRect.top + cropRect.height() * i / 3
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint)
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint)
            }
        }
        if (showBorder) canvas.drawRect(cropRect, borderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cropRect.isEmpty) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                drag = pick(x, y)
                lastX = x
                lastY = y
                if (drag != Drag.NONE) {
                    showBorder = true
                    showGrid = true
                }
                return drag != Drag.NONE
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                applyDrag(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drag = Drag.NONE
        }
        return true
    }

    private fun near(x: Float, y: Float, px: Float, py: Float) = kotlin.math.abs(x - px) < touchSlop && kotlin.math.abs(y - py) < touchSlop

    private fun pick(x: Float, y: Float): Drag = when {
        near(x, y, cropRect.left, cropRect.top) -> Drag.LEFT_TOP
        near(x, y, cropRect.right, cropRect.top) -> Drag.RIGHT_TOP
        near(x, y, cropRect.left, cropRect.bottom) -> Drag.LEFT_BOTTOM
        near(x, y, cropRect.right, cropRect.bottom) -> Drag.RIGHT_BOTTOM
        cropRect.contains(x, y) -> Drag.MOVE
        else -> Drag.NONE
    }

    private fun applyDrag(dx: Float, dy: Float) {
        when (drag) {
            Drag.MOVE -> {
                val mx = dx.coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right)
                val my = dy.coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
                cropRect.offset(mx, my)
            }
            Drag.LEFT_TOP -> {
                cropRect.left = (cropRect.left + dx).coerceIn(imageRect.left, cropRect.right - minCropSize)
                cropRect.top = (cropRect.top + dy).coerceIn(imageRect.top, cropRect.bottom - minCropSize)
            }
            Drag.RIGHT_TOP -> {
                cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minCropSize, imageRect.right)
                cropRect.top = (cropRect.top + dy).coerceIn(imageRect.top, cropRect.bottom - minCropSize)
            }
            Drag.LEFT_BOTTOM -> {
                cropRect.left = (cropRect.left + dx).coerceIn(imageRect.left, cropRect.right - minCropSize)
                cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minCropSize, imageRect.bottom)
            }
            Drag.RIGHT_BOTTOM -> {
                cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minCropSize, imageRect.right)
                cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minCropSize, imageRect.bottom)
            }
            Drag.NONE -> Unit
        }
    }

    companion object {
        /** Canvas refuses bitmaps above 100 MB. */
        private const val MAX_BITMAP_BYTES = 100L * 1024 * 1024
    }
}
