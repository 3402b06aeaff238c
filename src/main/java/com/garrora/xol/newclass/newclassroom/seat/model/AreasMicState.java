/*
 * Holds how many mic seats may speak at once, starting at one.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

/**
 * 记录麦位状态
 */
public class AreasMicState {
    public int openMicNum=1;//可以发言的麦位数量
}
