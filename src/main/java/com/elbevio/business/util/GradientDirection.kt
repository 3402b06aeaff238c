/*
 * Lists three directions along which a gradient can be laid out.
 */
package com.elbevio.business.util

enum class GradientDirection {
    TOP_TO_BOTTOM,
    LEFT_TO_RIGHT,
    TOP_LEFT_TO_BOTTOM_RIGHT,
}
