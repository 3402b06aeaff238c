/*
 * Builds seat, stage and attention-mode views into a SeatsContainer, which calls loadSeatsView,
 * addStageView when supported, then initAttentionModeViewHolder, and forwards visibility changes.
 */
package com.garrora.xol.newclass.newclassroom.seat.view.assembler

import android.graphics.RectF

import com.garrora.xol.newclass.newclassroom.seat.view.SeatsContainer

interface ISeatSubViewAssembler {

    fun loadSeatsView(seatsContainer: SeatsContainer)

    fun addStageView(seatsContainer: SeatsContainer)

    fun getStageWindowWith(courseRectF: RectF, studentAreaRectF: RectF): IntArray?

    fun initAttentionModeViewHolder(seatsContainer: SeatsContainer)

    fun setSeatsVisibility(gone: Int)
}
