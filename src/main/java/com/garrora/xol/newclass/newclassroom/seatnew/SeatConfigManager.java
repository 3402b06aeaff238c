/*
 * Declares SeatConfigManager as an empty public class with no members.
 */
package com.garrora.xol.newclass.newclassroom.seatnew;

public class SeatConfigManager {
}
