/*
 * Immutable record pairing a group id and name with its excitation increment.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

data class GroupExcitationModel(
        val groupId:Int,
        val groupName:String,
        val excitationIncrement:Int
)
