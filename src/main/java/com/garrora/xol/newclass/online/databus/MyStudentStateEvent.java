/*
 * Event carrying an on/off flag for one of two shield targets, mine or the teacher's.
 */
package com.garrora.xol.newclass.online.databus;

public class MyStudentStateEvent {

    public static final int SHIELD_TYPE_MY = 1;
    public static final int SHIELD_TYPE_TEACHER = 0;
    /**
     * -1 matches neither SHIELD_TYPE constant, marking a type not yet set.
     */
    public int type = -1;
    public boolean isOpen; // open


    @Override
    public String toString() {
        return "MyStudentEventState{" + "type=" + type + ", isOpen=" + isOpen + '}';
    }
}
