/*
 * Empty marker interface that declares no methods, so implementers take on no obligations.
 */
package com.garrora.xol.newclass.newclassroom.seat.event;

public interface SeatWrapperImp {
}
