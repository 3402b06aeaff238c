package com.garrora.xes.xesapm.asm.model;

/**
 * Key times of one app launch, in ms since the epoch; 0 when not reached.
 */
public class StartTimeBean {
    public long applicationCreateBeginTime;
    public long applicationCreateEndTime;
    public long startActivityOnCreateEnterTime;
    public long startActivityOnWindowFocusTime;
    public long startActivityAdEnterTime;
    public long startActivityOnDestroyEnterTime;
    public long homeActivityOnWindowFocusTime;
}
