/*
 * Integer constants 0, 1 and 2 naming adjust states for comparison.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

object AdjustState {
   const val CANT_ADJUST = 0;//不可在调课
   const val CAN_ADJUST  = 1;//可调课
   const val CAN_ADJUST_PASSED = 2;
}
