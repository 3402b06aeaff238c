package com.garrora.app.seaside.events;

/**
 * Posted when an address entry is picked.
 */
public class AddressEvent {

    /** Which address level (tab) the pick belongs to. */
    private final int position;
    private String value;

    public AddressEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
