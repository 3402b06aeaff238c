package com.garrora.xes.app.resource.widget.roundlayout

import android.graphics.Canvas

/**
 * beforeDispatchDraw must run before afterDispatchDraw, because the shown policy saves the canvas
 * in one and restores it in the other.
 */
interface IRoundViewPolicy {

    /**
     * Notify the view to draw something before {@link ViewGroup#dispatchDraw(Canvas)}
     * @param canvas
     */
    fun beforeDispatchDraw(canvas: Canvas?)

    /**
     * Notify the view to draw something after {@link ViewGroup#dispatchDraw(Canvas)}
     * @param canvas
     */
    fun afterDispatchDraw(canvas: Canvas?)

    /**
     * Notify the view about the layout, used to adjust the round form/info.
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    fun onLayout(left: Int, top: Int, right: Int, bottom: Int)


    /**
     * Set the corner radius to the view
     * @param cornerRadius
     */
    fun setCornerRadius(cornerRadius: Float)

}
