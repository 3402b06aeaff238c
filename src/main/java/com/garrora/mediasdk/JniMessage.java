package com.garrora.mediasdk;

/**
 * A device event for the native engine: its type and a value.
 */
public class JniMessage {
    public int type;
    public int value;

    public JniMessage(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
