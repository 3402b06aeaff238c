package com.elbevio.sdk.rabbitplayer.base

/**
 * Size of the decoded video and the size it is shown at. A display size the player does not know
 * (0) is the decoded size.
 */
class VideoSize(val width: Int, val height: Int, displayWidth: Int, displayHeight: Int) {
    val displayWidth: Int = if (displayWidth > 0) displayWidth else width
    val displayHeight: Int = if (displayHeight > 0) displayHeight else height

    override fun equals(other: Any?): Boolean =
        other is VideoSize && other.width == width && other.height == height &&
            other.displayWidth == displayWidth && other.displayHeight == displayHeight

    override fun hashCode(): Int = ((width * 31 + height) * 31 + displayWidth) * 31 + displayHeight

    override fun toString(): String = "VideoSize(${width}x$height, display ${displayWidth}x$displayHeight)"
}
