package com.cytato.livecore.model;

/** A teacher's mute or unmute of one user's microphone or camera: muted 0 means on. */
public class Mute {
    private String actorId;
    private int muted;

    public String getActorId() { return actorId; }
    public int getMuted() { return muted; }
}
