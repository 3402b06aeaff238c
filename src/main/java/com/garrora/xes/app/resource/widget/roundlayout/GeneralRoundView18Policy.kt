/*
 * Clips a container's drawn children to a rounded rectangle by drawing them into an offscreen
 * layer and then erasing everything outside the rounded shape. beforeDispatchDraw must open the
 * layer before the children draw, and afterDispatchDraw erases and restores after them, so the two
 * calls have to bracket the children's drawing. onLayout and setCornerRadius both rebuild the one
 * shared path from the current bounds and radius; until the first layout the bounds are empty.
 */
package com.garrora.xes.app.resource.widget.roundlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class GeneralRoundView18Policy(view: View, context: Context, attributeSet: AttributeSet?, attrs: IntArray, attrIndex: Int)
    : AbsRoundViewPolicy(view, context, attributeSet, attrs, attrIndex) {

    private lateinit var mRectF: RectF
    private lateinit var mPaint: Paint
    private lateinit var mPath: Path

    init {
        initViewData()
    }


    override fun beforeDispatchDraw(canvas: Canvas?) {
        // The separate layer keeps the DST_OUT erase confined to the children's pixels, so
        // whatever lies beneath the view is left intact.
        canvas?.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG)
    }


    override fun afterDispatchDraw(canvas: Canvas?) {
        canvas?.drawPath(mPath, mPaint)
        canvas?.restore()
    }

    override fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        // The bounds start at 0,0 because they are in the container's own drawing coordinates.
        mRectF.set(0F, 0F, mContainer.width.toFloat(), mContainer.height.toFloat())
        resetRoundPath()
    }


    private fun initViewData() {
        mRectF = RectF()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // DST_OUT with an inverse-filled path clears already drawn pixels everywhere
        // outside the rounded rectangle.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        mPath = Path()
        mPath.fillType = Path.FillType.INVERSE_WINDING
    }


    private fun resetRoundPath() {
        mPath.reset()
        mPath.addRoundRect(mRectF, mCornerRadius, mCornerRadius, Path.Direction.CW)
    }


    override fun setCornerRadius(cornerRadius: Float) {
        mCornerRadius = cornerRadius
        resetRoundPath()
    }

}
