/*
 * Supplies polling delays picked by attempt index from fixed tables. Each named getter passes its
 * own table to getDelayTime, which falls back to index 1 for indices out of range. The tables are
 * public, static, mutable arrays, so changing one through any reference changes the delays for
 * every caller of its getter.
 */
package com.garrora.xes.business.ucenter.utils;

/**
 * describe : 延迟时间帮助类
 */

public class DelayTimeHelper {
    /**
     * upTimes grows and downTimes shrinks with the index; they hold the same three values in
     * opposite order.
     */
    public static long[] upTimes = new long[]{500, 1000, 2000};
    public static long[] downTimes = new long[]{2000, 1000, 500};
    //PYRegistPresenter LoopRegister 中配置的时间
    public static long[] downTimesInPYRegistPresenterLoopRegister = {2000,700,300};
    public static long[] downTimesInPYRegistPresenterLoopRegisterOMO = {2000,1000,500};
    public static long[] downTimesInPYRegistPresenterLoopRegisterSecondClass = {2000,500,200};
    public static long[] downTimesInPYRegistPresenterLoopEachTransfer = {2000,500,200}; // 选课用各个子类当中转班
    public static long[] downTimesInPYComfirmOrderPresenter = {2000,500,200}; // 预览列表页各个新建订单
    public static long[] downTimesInExChangeOrderPersenter = {2000,500,200}; // 宝石支付
    public static long[] downTimesInPurchaseOrderActivity = {2000,500,200}; // 购买课包轮询
    public static long[] downTimesInClassTransferLogicPresenter = {2000,500,200}; // 转班部分轮询
    public static long[] downTimesInScholarshipRefundPresenter = {2000,500,200}; // 奖学金退款轮询
    public static long[] downTimesInTuifeiPresenter = {2000,500,200}; // 购买退费轮询
    public static long[] downTimesInImmediatePayHelper = {2000,500,200}; // 购买退费及宝石支付立即支付处理

    /**
     * This table has four entries, so index 3 gives 0, while index 4 falls back to index 1 and
     * gives 1500.
     */
    public static long[] downFourTimes = new long[]{2000, 1500,800,0};

    public static long getDownDelayTimeInPYRegistPresenterLoopRegister(int time){
        return getDelayTime(time,downTimesInPYRegistPresenterLoopRegister);
    }

    public static long getDownDelayTimeInPYRegistPresenterLoopRegisterOMO(int time){
        return getDelayTime(time,downTimesInPYRegistPresenterLoopRegisterOMO);
    }

    public static long getDownDelayTimeInPYRegistPresenterLoopRegisterSecondClass(int time){
        return getDelayTime(time,downTimesInPYRegistPresenterLoopRegisterSecondClass);
    }

    public static long getDownDelayTimeInPYRegistPresenterLoopEachTransfer(int time){
        return getDelayTime(time,downTimesInPYRegistPresenterLoopEachTransfer);
    }
    public static long getDownDelayTimeInPYComfirmOrderPresenter(int time){
        return getDelayTime(time,downTimesInPYComfirmOrderPresenter);
    }
    public static long getDownDelayTimeInExChangeOrderPersenter(int time){
        return getDelayTime(time,downTimesInExChangeOrderPersenter);
    }
    public static long getDownDelayTimeInPurchaseOrderActivity(int time){
        return getDelayTime(time,downTimesInPurchaseOrderActivity);
    }
    public static long getDownDelayTimeInClassTransferLogicPresenter(int time){
        return getDelayTime(time,downTimesInClassTransferLogicPresenter);
    }
    public static long getDownDelayTimeInScholarshipRefundPresenter(int time){
        return getDelayTime(time,downTimesInScholarshipRefundPresenter);
    }
    public static long getDownDelayTimeInTuifeiPresenter(int time){
        return getDelayTime(time,downTimesInTuifeiPresenter);
    }
    public static long getDownDelayTimeInImmediatePayHelper(int time){
        return getDelayTime(time,downTimesInImmediatePayHelper);
    }

    public static long getDownDelayTime(int time){
        return getDelayTime(time,downTimes);
    }
    public static long getDownDelayFourTimeInImmediatePayHelper(int time){
        return getDelayTime(time,downFourTimes);
    }
    public static long getUpDelayTime(int time){
        return getDelayTime(time,upTimes);
    }
    /**
     * Example with {2000,500,200}: time 0 gives 2000, time 2 gives 200, and time 3 or -1 gives 500
     * from index 1. A null table gives 1000. Because of the index-1 fallback, a table needs at
     * least two entries, or an out-of-range time throws ArrayIndexOutOfBoundsException.
     */
    public static long getDelayTime(int time,long [] times){
        if (times==null){
            return 1000;
        }
        return times[(time<0||time>=times.length)?1:time];
    }
}
