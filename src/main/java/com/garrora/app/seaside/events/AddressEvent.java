package com.garrora.app.seaside.events;

/**
 * Posted when an address entry is picked.
 */
public class AddressEvent {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
