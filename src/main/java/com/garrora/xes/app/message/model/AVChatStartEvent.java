package com.garrora.xes.app.message.model;

/**
 * A voice call started or ended (posted on the event bus; the audio player holds its seek bar while a call runs).
 */
public class AVChatStartEvent {

    private final boolean isStart;

    public AVChatStartEvent(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isStart() {
        return isStart;
    }

    @Override
    public String toString() {
        return "AVChatStartEvent{isStart=" + isStart + "}";
    }
}
