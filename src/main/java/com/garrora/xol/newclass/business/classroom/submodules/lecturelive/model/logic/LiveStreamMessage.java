package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.logic;

/**
 * One entry of the "liveStream" list of the stream recovery message: its type, and its body, a
 * JSON text of its own.
 */
public class LiveStreamMessage {

    public String type;
    public String body;
}
