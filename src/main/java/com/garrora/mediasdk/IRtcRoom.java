package com.garrora.mediasdk;

/**
 * An RTC room of the media SDK, as TALMediaFactory.createRtcRoom hands it out.
 */
public interface IRtcRoom {
}
