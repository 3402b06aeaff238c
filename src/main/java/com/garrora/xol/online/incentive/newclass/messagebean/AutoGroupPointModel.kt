/*
 * Holds a point change with icon details, optional group increments and person record, and a
 * settable degrade flag.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

data class AutoGroupPointModel(
        val excitationType:String,
        val icon:String,
        val iconName:String,
        val groups: MutableList<GroupExcitationModel>? = null,
        val excitation:GroupPersonModel? = null,
        var isDegrade: Boolean = false
)
