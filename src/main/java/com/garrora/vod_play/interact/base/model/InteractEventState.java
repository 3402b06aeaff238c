/*
 * States an interaction event can be in, each paired with a wire name and a numeric id. getState
 * maps a received name back to its constant.
 */
package com.garrora.vod_play.interact.base.model;

public enum  InteractEventState {
    START("START",1),
    FINISH("FINISH",8),
    SKIP("SKIP",11);

    private String state;
    private int id;
    private InteractEventState(String state,int id){
        this.state = state;
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public int getId() {
        return id;
    }

    /**
     * Linear, case-sensitive match on the name: "FINISH" gives FINISH, while "finish", an unknown
     * name or null gives null, so callers must check for null.
     */
    public static InteractEventState getState(String state){
        InteractEventState[] states = InteractEventState.values();
        for (InteractEventState interactState : states) {
            if(interactState.getState().equals(state)){
                return interactState;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "InteractEventState{" +
                "state='" + state + '\'' +
                ", id=" + id +
                '}';
    }
}
