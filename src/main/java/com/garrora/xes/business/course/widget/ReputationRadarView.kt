/*
 * Draws a radar chart on a white rounded card: five concentric rings, one spoke and label per
 * title, a filled polygon whose vertices sit at each spoke's ratio of the radius, and a gradient
 * total score in the centre. onSizeChanged fixes the centre and radius from the view size, and
 * every draw helper reads those values along with titles and dataScoreRatio, so onSizeChanged must
 * run before the first onDraw. Setting any public property invalidates the view.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.garrora.xes.app.common.utils.ScreenUtil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.properties.Delegates

class ReputationRadarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var radarSolidPaint: Paint    // 实心画笔

    private var radarLinePaint: Paint     // 射线画笔

    private var radarDashPaint: Paint     // 虚线画笔

    private var textPaint: Paint

    private var valuePaint: Paint         // 数值画笔

    private var valueCirclePaint: Paint   // 数值圆圈画笔

    private var scorePaint: Paint         // 总分画笔

    private var regionFillPaint: Paint    // 雷达填充区域画笔

    /**
     * 雷达图形半径占视图较短边一半的系数
     */
    var radiusRatio = 0.6f
        set(value) {
            // Only onSizeChanged multiplies this into radius, so the redraw here reuses the radius
            // computed at the last size change.
            field = value
            invalidate()
        }

    /**
     * 标题距离, 数值越大距离雷达图越远
     */
    var textOffset = toDp(10)
        set(value) {
            // The incoming value is treated as dp and stored in pixels, so drawLinesAndText can
            // add it to radius directly.
            field = toDp(value)
            invalidate()
        }

    /**
     * 标题, 为空时填入提示文字
     */
    var titles = mutableListOf<String>()
        set(value) {
            // An empty list gets one placeholder entry, added to the caller's own list, so there
            // is still one spoke to draw.
            if (value.isEmpty()) {
                value.add("数据不能为空")
            }
            field = value
            invalidate()
        }

    /**
     * 各数据的比例, 与title对应
     */
    var dataScoreRatio = mutableListOf<Double>()
        set(value) {
            // Each entry scales its spoke's radius, so 1.0 reaches the solid ring and 0.4 lands on
            // the second ring from the centre; the list needs at least as many entries as titles
            // because drawRegion reads it by title index.
            field = value
            invalidate()
        }

    /**
     * 总分
     */
    var totalScore: String = "0"
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Set only in onSizeChanged; reading it, centerX or centerY earlier throws
     * IllegalStateException.
     */
    private var radius by Delegates.notNull<Float>()

    private var centerX by Delegates.notNull<Float>()

    private var centerY by Delegates.notNull<Float>()

    init {
        radarSolidPaint = Paint().apply {
            color = 0xFFE8C28B.toInt()
            isAntiAlias = true
            strokeWidth = toDp(1)
            style = Paint.Style.STROKE
        }

        radarLinePaint = Paint().apply {
            color = 0xFFE8C28B.toInt()
            isAntiAlias = true
            strokeWidth = toDp(1)
            style = Paint.Style.STROKE
            this.alpha = (255 * 0.5).toInt()
        }

        radarDashPaint = Paint().apply {
            color = 0xFFE8C28B.toInt()
            isAntiAlias = true
            strokeWidth = toDp(1)
            style = Paint.Style.STROKE
            this.alpha = (255 * 0.8).toInt()
            pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f)
        }

        textPaint = Paint().apply {
            color = 0xFF0F1114.toInt()
            textAlign = Paint.Align.CENTER
            textSize = toDp(12)
            strokeWidth = toDp(1)
            isAntiAlias = true
        }

        valuePaint = Paint().apply {
            color = 0xFFE9BE80.toInt()
            isAntiAlias = true
            strokeWidth = toDp(1.5f)
            style = Paint.Style.STROKE
        }

        valueCirclePaint = Paint().apply {
            color = 0xFFFFFFFF.toInt()
            isAntiAlias = true
            strokeWidth = toDp(1.5f)
            style = Paint.Style.FILL
        }

        scorePaint = Paint().apply {
            isAntiAlias = true
            textSize = toDp(20)
            typeface = Typeface.create(
                Typeface.createFromAsset(context.assets, "fonts/LINESeedSans_XBd.otf"),
                Typeface.ITALIC
            )
            textAlign = Paint.Align.CENTER
        }

        regionFillPaint = Paint().apply {
            color = 0xFFE9BE80.toInt()
            isAntiAlias = true
            style = Paint.Style.FILL
            this.alpha = (255 * 0.7).toInt()
        }

        // Starts with five blank titles and five zero ratios, so an unconfigured view draws five
        // spokes with the polygon collapsed onto the centre.
        for (i in 0..4) {
            titles.add("")
            dataScoreRatio.addAll(listOf(0.0))
        }
    }

    /**
     * Painting goes back to front: the filled region covers the rings and spokes beneath it, and
     * the score is drawn last so it stays on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawBg(canvas)
        drawCircle(canvas)
        drawLinesAndText(canvas)
        drawRegion(canvas)
        drawScore(canvas)
    }

    private fun drawBg(canvas: Canvas) {
        canvas.run {
            drawRoundRect(
                RectF(0f, 0f, centerX * 2, centerY * 2), toDp(4), toDp(4), valueCirclePaint
            )
        }
    }


    private fun drawScore(canvas: Canvas) {
        // 添加渐变效果
        val textWidth = scorePaint.measureText(totalScore.toString())
        // The gradient spans the measured text width around centerX - 2dp, the same point the
        // centred text is drawn at, so it runs from the first colour at the text's left edge to
        // the second at its right.
        val textStartX = centerX - toDp(2) - textWidth / 2
        val linearGradient = LinearGradient(
            textStartX, 0f, textStartX + textWidth, 0f, intArrayOf(
                0xFF9E8138.toInt(), 0xFF3B2E0E.toInt()
            ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
        // Ascent is negative, so subtracting half of descent + ascent moves the baseline down to
        // centre the glyphs; for ascent -20 and descent 5 the baseline lands 7.5 px below centerY.
        val y = centerY - (scorePaint.descent() + scorePaint.ascent()) / 2
        scorePaint.shader = linearGradient
        canvas.run {
            drawText(totalScore.toString(), centerX - toDp(2), y + toDp(2), scorePaint)
        }
    }

    /**
     * 绘制填充区域
     */
    private fun drawRegion(canvas: Canvas) {
        // Fractional steps keep the spokes evenly spaced for any title count, e.g. 5 titles give
        // 72° steps and 7 titles give about 51.43°.
        val delta = 360.0 / titles.size
        var pointX: Float
        var pointY: Float
        val path = Path()
        var lastPointX = centerX
        var lastPointY = centerY
        titles.forEachIndexed { index, title ->
            val anglePI = Math.toRadians((delta * index - 90).toDouble())
            // Angles start at -90°, which points straight up because screen y grows downward; with
            // five titles the vertices sit at -90°, -18°, 54°, 126° and 198°.
            pointX =
                centerX + (radius * cos(anglePI) * dataScoreRatio[index]).toFloat()
            pointY =
                centerY + (radius * sin(anglePI) * dataScoreRatio[index]).toFloat()
            if (index == 0) {
                path.moveTo(pointX, pointY)
                lastPointX = pointX
                lastPointY = pointY
            } else {
                path.lineTo(pointX, pointY)
            }
            canvas.drawPath(path, valuePaint)
        }
        // 通过lineTo()方法连回起点
        path.lineTo(lastPointX, lastPointY)
        // 闭合路径
        path.close()
        // 绘制填充区域
        canvas.drawPath(path, regionFillPaint)
        // 绘制边框
        canvas.drawPath(path, valuePaint)
        // 绘制每个标题的节点
        titles.forEachIndexed { index, title ->
            val anglePI = Math.toRadians((delta * index - 90).toDouble())
            // Recomputes the same vertex as the first loop; the dots come after the fill and
            // border so each white centre and stroked ring sits on top of the polygon edge.
            pointX =
                centerX + (radius * cos(anglePI) * dataScoreRatio[index]).toFloat()
            pointY =
                centerY + (radius * sin(anglePI) * dataScoreRatio[index]).toFloat()
            // 内部圆
            canvas.drawCircle(
                pointX,
                pointY,
                toDp(2),
                valueCirclePaint
            )
            // 外部圈
            canvas.drawCircle(
                pointX,
                pointY,
                toDp(2),
                valuePaint
            )
        }
    }

    private fun drawLinesAndText(canvas: Canvas) {
        val delta = 360.0 / titles.size
        // 绘制射线
        val path = Path()
        titles.forEachIndexed { index, title ->
            path.reset()
            path.moveTo(centerX, centerY)
            // Spokes use the same angles as drawRegion and reach the full radius whatever the
            // ratios are.
            val anglePI = Math.toRadians((delta * index - 90).toDouble())
            val pointX = centerX + (radius * cos(anglePI)).toFloat()
            val pointY = centerY + (radius * sin(anglePI)).toFloat()
            path.lineTo(pointX, pointY)
            canvas.drawPath(path, radarLinePaint)

            // 绘制射线末端的标题
            val textPointX =
                centerX + ((radius + textOffset) * cos(anglePI)).toFloat()
            val textPointY =
                centerY + ((radius + textOffset) * sin(anglePI)).toFloat()
            // Left-half labels are right-aligned and right-half labels left-aligned so text grows
            // away from the chart, while labels at exactly straight up or down are centred. With
            // five titles, index 0 is centred, 1 and 2 left-aligned, and 3 and 4 right-aligned;
            // with four titles, index 2 lands on exactly 90° and is centred as well.
            textPaint.textAlign = if (anglePI > Math.toRadians(90.00) && anglePI < Math.toRadians(
                    270.00
                )
            ) {
                // 左半部分
                Paint.Align.RIGHT
            } else if (anglePI != Math.toRadians(90.00) && anglePI != Math.toRadians(270.00)
                && anglePI != Math.toRadians(-90.00)
            ) {
                // 右半部分
                Paint.Align.LEFT
            } else {
                // 正上方或正下方
                Paint.Align.CENTER
            }
            canvas.drawText(
                title,
                textPointX, textPointY,
                textPaint
            )
        }
        path.close()
    }

    /**
     * Rings sit at fifths of the radius, so they mark the ratio values 0.2, 0.4, 0.6, 0.8 and 1.0
     * in dataScoreRatio.
     */
    private fun drawCircle(canvas: Canvas) {

        // 绘制5个圈 , 最大的一个是实线, 其余的是虚线
        canvas.drawCircle(centerX, centerY, radius, radarSolidPaint)
        canvas.drawCircle(centerX, centerY, radius * 0.8f, radarDashPaint)
        canvas.drawCircle(centerX, centerY, radius * 0.6f, radarDashPaint)
        canvas.drawCircle(centerX, centerY, radius * 0.4f, radarDashPaint)
        canvas.drawCircle(centerX, centerY, radius * 0.2f, radarDashPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // min(w, h) / 2 is integer division before scaling: a 300 × 251 view gives a radius of 125
        // * 0.6 = 75 px, centred at (150, 125).
        radius = min(w, h) / 2 * radiusRatio
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
        postInvalidate()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * 单位转换
     */
    private fun toDp(value: Int): Float {
        // Scales the value by the pixel size that ScreenUtil.dip2px reports for 1 dp; the Float
        // overload below does the same for fractional inputs.
        return (value * ScreenUtil.dip2px(
            context, 1f
        )).toFloat()
    }

    private fun toDp(value: Float): Float {
        return (value * ScreenUtil.dip2px(
            context, 1f
        )).toFloat()
    }
}
