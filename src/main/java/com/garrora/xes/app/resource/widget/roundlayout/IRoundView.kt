package com.garrora.xes.app.resource.widget.roundlayout

/**
 * Contract for a view that forwards layout and corner radius changes.
 */
interface IRoundView {

    /**
     *  callback when view layout.
     *  @param changed the layout position had changed.
     *  @param left
     *  @param top
     *  @param right
     *  @param bottom
     */
    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)


    /**
     * set corner radius.
     * @param cornerRadius
     */
    fun setCornerRadius(cornerRadius: Float)

}
