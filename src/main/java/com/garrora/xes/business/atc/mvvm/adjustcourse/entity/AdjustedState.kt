/*
 * Integer constants 0 and 1 for compare-by-value state checks.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

object AdjustedState {
   const val NOT_ADJUST = 0;//未调整
   const val ADJUSTED  = 1;//已调整
}
