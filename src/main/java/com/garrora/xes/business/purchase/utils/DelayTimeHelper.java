/*
 * Tables of delay values, one per caller, with getters that pick an entry by index through
 * getDelayTime. The arrays are public, static and mutable, so any code that writes into one
 * changes the delay for every user of that table. Tables with equal values are still separate
 * arrays, so editing one leaves the others as they are.
 */
package com.garrora.xes.business.purchase.utils;

public class DelayTimeHelper {
    /**
     * Grows with the index: 0 gives 500, 2 gives 2000.
     */
    public static long[] upTimes = {500, 1000, 2000};//从上到下梯度
    /**
     * Shrinks with the index: 0 gives 2000, 2 gives 500.
     */
    public static long[] downTimes = {2000, 1000, 500};//从下倒序梯度
    public static long[] downTimesInPYRegistPresenterLoopRegister = {2000, 700, 300};//从下倒序
    public static long[] downTimesInPYRegistPresenterLoopRegisterOMO = {2000, 1000, 500};//从下倒序
    public static long[] downTimesInPYRegistPresenterLoopRegisterSecondClass = {2000, 500, 200};//从下倒序
    public static long[] downTimesInPYRegistPresenterLoopEachTransfer = {2000, 500, 200};
    public static long[] downTimesInPYComfirmOrderPresenter = {2000,500,200};
    public static long[] downTimesInExChangeOrderPersenter = {2000,500,200};
    public static long[] downTimesInPurchaseOrderActivity = {2000,500,200};
    public static long[] downTimesInClassTransferLogicPresenter = {2000, 500, 200};//从下倒序
    public static long[] downTimesInScholarshipRefundPresenter = {2000, 500, 200};//从下倒序
    public static long[] downTimesInTuifeiPresenter = {2000, 500, 200};//从下倒序
    public static long[] downTimesInImmediatePayHelper = {2000,500,200};
    /**
     * The only table with four entries; index 3 gives 0, so the last step has no delay.
     */
    public static long[] downFourTimes = {2000,1500, 800, 0};//从下倒序梯度

    /**
     * Each named getter below only passes its own table to getDelayTime and adds no logic of its
     * own.
     */
    public static long getDownDelayTimeInPYRegistPresenterLoopRegister(int index){
        return getDelayTime(index,downTimesInPYRegistPresenterLoopRegister);
    }

    public static long getDownDelayTimeInPYRegistPresenterLoopRegisterOMO(int index){
        return getDelayTime(index,downTimesInPYRegistPresenterLoopRegisterOMO);
    }

    public static long getDownDelayTimeInPYRegistPresenterLoopRegisterSecondClass(int index){
        return getDelayTime(index,downTimesInPYRegistPresenterLoopRegisterSecondClass);
    }
    public static long getDownDelayTimeInPYRegistPresenterLoopEachTransfer(int index){
        return getDelayTime(index,downTimesInPYRegistPresenterLoopEachTransfer);
    }

    public static long getDownDelayTimeInPYComfirmOrderPresenter(int index){
        return getDelayTime(index,downTimesInPYComfirmOrderPresenter);
    }

    public static long getDownDelayTimeInExChangeOrderPersenter(int index){
        return getDelayTime(index,downTimesInExChangeOrderPersenter);
    }
    public static long getDownDelayTimeInPurchaseOrderActivity(int index){
        return getDelayTime(index,downTimesInPurchaseOrderActivity);
    }
    public static long getDownDelayTimeInClassTransferLogicPresenter(int index){
        return getDelayTime(index,downTimesInClassTransferLogicPresenter);
    }

    public static long getDownDelayTimeInScholarshipRefundPresenter(int index){
        return getDelayTime(index,downTimesInScholarshipRefundPresenter);
    }

    public static long getDownDelayTimeInTuifeiPresenter(int index){
        return getDelayTime(index,downTimesInTuifeiPresenter);
    }

    public static long getDownDelayTimeInImmediatePayHelper(int index) {
        return getDelayTime(index, downTimesInImmediatePayHelper);
    }

    public static long getDownDelayTime(int index) {
        return getDelayTime(index, downTimes);
    }

    public static long getDownDelayFourTimeInImmediatePayHelper(int index) {
        return getDelayTime(index, downFourTimes);
    }

    public static long getUpDelayTime(int index) {
        return getDelayTime(index, upTimes);
    }

        /**
         * @param index 坐标
         * @param times 梯度
         * @return
         */
    public static long getDelayTime(int index, long[] times) {
        // A null table yields 1000 whatever the index.
        if (times == null)
            return 1000;
        // Out-of-range indexes fall back to entry 1, not to the nearest end: downTimes with index
        // 5 or -1 gives 1000, and upTimes with index 7 also gives 1000. Every table here has at
        // least two entries, so entry 1 exists.
        return times[index >= 0 && index < times.length ? index : 1];
    }
}
