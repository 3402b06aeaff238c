/*
 * Defines a base for message processors with a shared cleared flag, which onClear sets.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.message;

public abstract class MessageProcessor {
    protected boolean isCleared = false;

    public void onClear() {
        isCleared = true;
    }
}
