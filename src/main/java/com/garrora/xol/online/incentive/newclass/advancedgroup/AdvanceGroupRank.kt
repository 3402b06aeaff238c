/*
 * Fixed limit and icon with a replaceable list of AdvanceRank entries.
 */
package com.garrora.xol.online.incentive.newclass.advancedgroup

data class AdvanceGroupRank(val limit:Int,val icon:String,var rank:List<AdvanceRank>)
