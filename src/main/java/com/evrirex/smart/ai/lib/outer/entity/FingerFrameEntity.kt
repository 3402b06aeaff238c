/*
 * Turns four [x, y] corner points into a clamped bounding box, first rotating them in 90-degree
 * steps when a rotation is given. transform calls roteIfNeed, which overwrites item_position with
 * the rotated points, then folds each point into the left/top/right/bottom fields. Because the
 * points and the bounds stay stored on the entity, a second call starts from the already rotated
 * points and the earlier bounds.
 */
package com.evrirex.smart.ai.lib.outer.entity

import android.graphics.Matrix
import android.graphics.RectF
import java.io.Serializable

data class FingerFrameEntity(
    var item_position: MutableList<MutableList<Int>>? = null,
    var left: Int = Int.MAX_VALUE,
    var top: Int = Int.MAX_VALUE,
    var right: Int = 0,
    var bottom: Int = 0,
    var transformed: Boolean = false
) : Serializable {

    fun transform(rotate: Int, imageWidth: Int, imageHeight: Int): RectF? {
        if (item_position.isNullOrEmpty()) return null
        if (item_position!!.size != 4) return null

        roteIfNeed(rotate, imageWidth, imageHeight)
        item_position!!.forEach {
            // A point with fewer than two values throws IndexOutOfBoundsException here; the
            // exception is caught and that point is skipped.
            try {
                if (left > it[0]) {
                    left = it[0]
                }
                if (right < it[0]) {
                    right = it[0]
                }
                if (top > it[1]) {
                    top = it[1]
                }
                if (bottom < it[1]) {
                    bottom = it[1]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Clamp to the image: corners at x -5 and 1100 on a 1080-wide image give left 0 and right
        // 1080.
        left = Math.max(0, left)
        top = Math.max(0, top)
        right = Math.min(imageWidth, right)
        bottom = Math.min(imageHeight, bottom)

        // 当位置信息都为0时，返回null
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return null
        }

        val boundingBox = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        // RectF.isEmpty is true when right <= left or bottom <= top, so points that all share x =
        // 5 give null.
        if (boundingBox.isEmpty) {
            return null
        }
        return boundingBox
    }

    private fun roteIfNeedNew(rotate: Int, imageWidth: Int, imageHeight: Int) {
        if (item_position == null) return
        if (item_position?.size != 4) return
        if (rotate != 0) {
            val mMatrix = Matrix()
            val mapped = FloatArray(8)
            item_position?.forEachIndexed { index, ints ->
                mapped[index * 2] = ints[0].toFloat()
                mapped[index * 2 + 1] = ints[1].toFloat()
            }

            when (rotate) {
                90, 270 -> {
                    if (rotate == 90) {
                        -90
                    } else {
                        mMatrix.postRotate(-90f, imageWidth / 2f, imageHeight / 2f)
                    }
                }
                else -> mMatrix.postRotate(rotate - 360f, imageWidth / 2f, imageHeight / 2f)
            }
            mMatrix.mapPoints(mapped)
            item_position = mutableListOf(
                mutableListOf(mapped[0].toInt(), mapped[1].toInt()),
                mutableListOf(mapped[2].toInt(), mapped[3].toInt()),
                mutableListOf(mapped[4].toInt(), mapped[5].toInt()),
                mutableListOf(mapped[6].toInt(), mapped[7].toInt()),
            )
        }
    }
    private fun roteIfNeed(rotate: Int, imageWidth: Int, imageHeight: Int) {
        if (item_position == null) return
        if (item_position?.size != 4) return
        if (rotate != 0) {
            // For 90 and 270, imageHeight is passed as the first width, so the first step sets the
            // new y to imageHeight - x.
            item_position = if(rotate == 90||rotate == 270){
                rotatePosition(rotate, imageHeight, imageWidth, item_position!!)
            }else{
                rotatePosition(rotate, imageWidth, imageHeight, item_position!!)
            }
        }
    }
    private fun rotatePosition(rotate: Int, width: Int, height: Int, positionList: MutableList<MutableList<Int>>?,): MutableList<MutableList<Int>>? {
        // A positive rotate is used up 90 at a time, so 45 acts like 90, while zero or a negative
        // value returns the list unchanged.
        if(rotate<=0){
            return positionList
        }
        var repertPositionList = mutableListOf<MutableList<Int>>()
        for(i in 1..positionList!!.size){
            // Each step maps (x, y) to (y, width - x) and moves the point order along by one; with
            // width 2000, (10, 20) becomes (20, 1990).
            repertPositionList.add(mutableListOf(positionList[i%positionList.size][1],width-positionList[i%positionList.size][0]))
        }
        // Width and height swap for the next step, so two steps turn (x, y) into (W - x, H - y), a
        // 180-degree turn.
        return rotatePosition(rotate.minus(90),height,width,repertPositionList)
    }
}
