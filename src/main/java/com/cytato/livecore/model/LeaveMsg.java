package com.cytato.livecore.model;

/** A user who left the room. */
public class LeaveMsg {
    private String actorId;

    public String getActorId() { return actorId; }
}
