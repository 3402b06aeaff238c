package com.garrora.xes.app.usercenter.model;

/**
 * Asks for the student's message (IM) account: the student id and name.
 */
public class NimTokenReq {
    public String tal_id;
    public String name;
}
