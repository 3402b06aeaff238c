package com.garrora.xes.xesapm.asm.model;

/**
 * One lifecycle step of a page and when it happened.
 */
public class PageChildBean {
    public String lifeMethod;
    public long time;
}
