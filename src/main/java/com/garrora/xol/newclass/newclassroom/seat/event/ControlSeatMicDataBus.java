/*
 * Plain data holder for a seat mic open/close signal, carrying the student id and an OpenBy source
 * that defaults to "native".
 */
package com.garrora.xol.newclass.newclassroom.seat.event;

public class ControlSeatMicDataBus {
    public String OpenBy = "native";
    public boolean isOpen;
    public String stuId;
}
