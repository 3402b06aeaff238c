/*
 * Holds a speaking student's id, display name and volume level.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

public class SpeechStudentBean {
    public String stuId;
    public String userName;
    public int volume;
}
