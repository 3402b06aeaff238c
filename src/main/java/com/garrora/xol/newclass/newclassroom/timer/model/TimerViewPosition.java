/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package com.garrora.xol.newclass.newclassroom.timer.model;

public class TimerViewPosition {
}
