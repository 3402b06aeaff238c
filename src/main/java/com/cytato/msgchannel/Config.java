/*
 * Holds channel settings: static fields shared across the process for a send counter, a
 * send-duration alert limit and optional rate limiting and delayed sending, plus per-instance
 * reconnection attempts, timeout and loop interval that toString reports.
 */
package com.cytato.msgchannel;

public class Config {
     public static  int sendMessageCount = 0;

    public static  int pomeloSendDurationAlertLimit = 300;// 发送耗时警戒线


    public static boolean isEnablePomeloQpsControl = false;
    public static boolean isEnablePomeloOptimize = false;
    public   static  int pomeloOptimizeQps = 100;;// 优化策略 ～ 限流
    /**
     * 5 * 1000 gives 5000 milliseconds.
     */
    public static  int pomeloOptimizeDelayMs = 5 * 1000 ;//单位 毫秒 , 优化策略 ～ 延迟 发送



    public int reconnectionAttempts;
    public long timeout;
    public long loopInterval;

    @Override
    public String toString() {
        return "Config{" +
                "reconnectionAttempts=" + reconnectionAttempts +
                ", timeout=" + timeout +
                ", loopInterval=" + loopInterval +
                '}';
    }
}
