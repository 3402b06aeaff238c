package com.garrora.mediasdk;

/**
 * The media SDK's one RTC room: TALMediaFactory.createRtcRoom hands out this shared instance.
 */
public class TALRoom implements IRtcRoom {

    private static final TALRoom instance = new TALRoom();

    public static TALRoom getInstance() {
        return instance;
    }

    private TALRoom() {
    }
}
