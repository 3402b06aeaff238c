/*
 * Holds a reminder type string and whether to show it animated.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

/**
 * 麦位状态
 */
public class SeatQuickRemind {
    public String type;
    public boolean isAnim;
}
