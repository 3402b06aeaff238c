/*
 * Holds five integer counters, all starting at zero, with no logic.
 */
package com.garrora.xol.newclass.interact.questionpk.model;

public class VoiceIncentiveBean {
    public int excellentNum = 0;
    public int fineNum = 0;
    public int commonNum = 0;
    public int noReplyNum = 0;
    public int noResponseNum = 0;
}
