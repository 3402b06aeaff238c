/*
 * Holds a class id and two int operation values for a class state request.
 */
package com.garrora.xes.business.ucenter.model;

public class ClassStateRequest {

    public String classId;
    public int focusCurClass;
    public int operationType;

}
