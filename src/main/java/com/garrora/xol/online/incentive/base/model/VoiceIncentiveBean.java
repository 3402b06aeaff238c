/*
 * Plain mutable tally of five public int counters, each starting at zero.
 */
package com.garrora.xol.online.incentive.base.model;

/**
 * 语音激励数量
 */

public class VoiceIncentiveBean {
    public int excellentNum = 0;
    public int fineNum = 0;
    public int commonNum = 0;
    public int noReplyNum = 0;
    public int noResponseNum = 0;
}
