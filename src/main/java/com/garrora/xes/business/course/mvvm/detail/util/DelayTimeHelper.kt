/*
 * Supplies delays in milliseconds by looking up an index in one of several fixed tables. Every
 * public getter passes its own table to getDelayTime, which turns the caller's counter into an
 * array index. The tables named down start at 2000 and then shrink, upTimes grows from 500 to
 * 2000, and downFourTimes ends at 0. All tables are public vars in the companion object, so any
 * caller that reassigns one changes the delays returned by every later lookup.
 */
package com.garrora.xes.business.course.mvvm.detail.util

class DelayTimeHelper {

    companion object {
        /**
         * Index 0 gives 500 ms and index 2 gives 2000 ms; any other index gives 1000 ms through
         * the fallback.
         */
        var upTimes = longArrayOf(500, 1000, 2000)
        var downTimes = longArrayOf(2000, 1000, 500)
        var downTimesInPYRegistPresenterLoopRegister = longArrayOf(2000, 700, 300)
        var downTimesInPYRegistPresenterLoopRegisterOMO = longArrayOf(2000, 1000, 500)
        var downTimesInPYRegistPresenterLoopRegisterSecondClass = longArrayOf(2000, 500, 200)
        var downTimesInPYRegistPresenterLoopEachTransfer = longArrayOf(2000, 500, 200)
        var downTimesInPYComfirmOrderPresenter = longArrayOf(2000, 500, 200)
        var downTimesInExChangeOrderPersenter = longArrayOf(2000, 500, 200)
        var downTimesInPurchaseOrderActivity = longArrayOf(2000, 500, 200)
        var downTimesInClassTransferLogicPresenter = longArrayOf(2000, 500, 200)
        var downTimesInScholarshipRefundPresenter = longArrayOf(2000, 500, 200)
        var downTimesInTuifeiPresenter = longArrayOf(2000, 500, 200)
        var downTimesInImmediatePayHelper = longArrayOf(2000, 500, 200)
        /**
         * This is the only table with four entries: index 3 yields a 0 ms delay, and out-of-range
         * indexes still return 1500.
         */
        var downFourTimes = longArrayOf(2000, 1500, 800,0)


        /**
         * For example, an argument of 2 returns 300 ms, while 7 is out of range and returns 700
         * ms.
         */
        fun getDownDelayTimeInPYRegistPresenterLoopRegister(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopRegister)
        }

        fun getDownDelayTimeInPYRegistPresenterLoopRegisterOMO(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopRegisterOMO)
        }

        fun getDownDelayTimeInPYRegistPresenterLoopRegisterSecondClass(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopRegisterSecondClass)
        }

        fun getDownDelayTimeInPYRegistPresenterLoopEachTransfer(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInPYRegistPresenterLoopEachTransfer)
        }

        fun getDownDelayTimeInPYComfirmOrderPresenter(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInPYComfirmOrderPresenter)
        }

        fun getDownDelayTimeInExChangeOrderPersenter(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInExChangeOrderPersenter)
        }

        fun getDownDelayTimeInPurchaseOrderActivity(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInPurchaseOrderActivity)
        }

        fun getDownDelayTimeInClassTransferLogicPresenter(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInClassTransferLogicPresenter)
        }

        fun getDownDelayTimeInScholarshipRefundPresenter(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInScholarshipRefundPresenter)
        }

        fun getDownDelayTimeInTuifeiPresenter(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInTuifeiPresenter)
        }

        fun getDownDelayTimeInImmediatePayHelper(downTime: Int): Long {
            return getDelayTime(downTime, downTimesInImmediatePayHelper)
        }

        fun getDownDelayTime(downTime: Int): Long {
            return getDelayTime(downTime, downTimes)
        }

        fun getDownDelayFourTimeInImmediatePayHelper(downTime: Int): Long {
            return getDelayTime(downTime, downFourTimes)
        }

        fun getUpDelayTime(upTime: Int): Long {
            return getDelayTime(upTime, upTimes)
        }

        // Out-of-range indexes fall back to the second entry; a null array falls back to 1000 ms
        fun getDelayTime(time: Int, times: LongArray?): Long {
            // Example: getDownDelayTime(3) with a three-entry table is out of range, so index 1 is
            // used and 1000 is returned; the fallback index requires each table to have at least
            // two entries.
            return times?.get(if ((time <0 || time >= times.size)) 1 else time) ?: 1000
        }
    }
}
