/*
 * Turns a small step index into a delay value by picking it from one of several lookup tables kept
 * in the companion object. Each named getter passes the index and its own table to getDelayTime.
 * That function replaces an out-of-range index with 1 and returns 1000 when the table is null. The
 * tables are public vars, so any code can swap one, and every later lookup sees the change.
 */
package com.elbevio.business.signup.helper

/**
 * @Description:    频繁点击延迟时间帮助类
 */
class DelayTimeHelper {

    companion object {
        /**
         * Up tables grow with the index and down tables shrink, so getUpDelayTime(0) gives 500
         * while getDownDelayTime(0) gives 2000.
         */
        var upTimes: LongArray = longArrayOf(500, 1000, 2000)
        var downTimes: LongArray = longArrayOf(2000, 1000, 500)

        /**
         * All of these per-screen tables start at 2000, but they fall at different rates. Index 2
         * gives 300 here and 200 in most of the tables below.
         */
        var downTimesInPYRegistPresenterLoopRegister: LongArray = longArrayOf(2000, 700, 300)
        var downTimesInPYRegistPresenterLoopRegisterOMO: LongArray = longArrayOf(2000, 1000, 500)
        var downTimesInPYRegistPresenterLoopRegisterSecondClass: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInPYRegistPresenterLoopEachTransfer: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInPYComfirmOrderPresenter: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInExChangeOrderPersenter: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInPurchaseOrderActivity: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInClassTransferLogicPresenter: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInScholarshipRefundPresenter: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInTuifeiPresenter: LongArray = longArrayOf(2000, 500, 200)
        var downTimesInImmediatePayHelper: LongArray = longArrayOf(2000, 500, 200)
        /**
         * This is the only four-entry table, so index 3 is valid here and yields 0. In the
         * three-entry tables, index 3 is out of range and falls back to index 1.
         */
        var downFourTimes: LongArray = longArrayOf(2000, 1500, 800, 0)

        fun getDownDelayTimeInPYRegistPresenterLoopRegister(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopRegister)
        }
        fun getDownDelayTimeInPYRegistPresenterLoopRegisterOMO(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopRegisterOMO)
        }

        fun getDownDelayTimeInPYRegistPresenterLoopRegisterSecondClass(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopRegisterSecondClass)
        }

        fun getDownDelayTimeInPYRegistPresenterLoopEachTransfer(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopEachTransfer)
        }

        fun getDownDelayTimeInPYComfirmOrderPresenter(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInPYComfirmOrderPresenter)
        }

        fun getDownDelayTimeInExChangeOrderPersenter(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInExChangeOrderPersenter)
        }

        fun getDownDelayTimeInPurchaseOrderActivity(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInPurchaseOrderActivity)
        }

        fun getDownDelayTimeInClassTransferLogicPresenter(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInClassTransferLogicPresenter)
        }

        fun getDownDelayTimeInScholarshipRefundPresenter(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInScholarshipRefundPresenter)
        }

        fun getDownDelayTimeInTuifeiPresenter(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInTuifeiPresenter)
        }

        fun getDownDelayTimeInImmediatePayHelper(downTime: Int): Long{
            return getDelayTime(downTime, downTimesInImmediatePayHelper)
        }

        fun getDownDelayTime(downTime: Int): Long{
            return getDelayTime(downTime, downTimes)
        }

        fun getDownDelayFourTimeInImmediatePayHelper(downTime: Int): Long{
            return getDelayTime(downTime, downFourTimes)
        }

        fun getUpDelayTime(upTime : Int): Long{
            return getDelayTime(upTime, upTimes)
        }

        /**
         * The times parameter is nullable only at this direct entry point, since every getter in
         * this class passes a non-null table.
         */
        fun getDelayTime(time : Int, times: LongArray?) : Long{
            var index : Int = time
            return if (null != times){
                // An index that is negative or past the end is replaced by 1, not clamped to the
                // nearest end. For example, time = 5 on downTimes returns 1000, and time = -1 on
                // downFourTimes returns 1500.
                if (index < 0 || index >= times.size) index = 1 //默认为1
                times[index]
            }else{
                // A null table yields 1000 whatever the index is.
                1000L
            }
        }
    }
}
