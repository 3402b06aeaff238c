/*
 * Lists the states an interaction event moves through. Each state has a name string equal to its
 * constant name and an explicit integer id, and getState maps a command string back to a constant.
 */
package com.garrora.xol.newclass.interact.base.model;

public enum  InteractEventState {
    /**
     * 线上互动状态
     */
    INIT("INIT", 0),
    START("START", 1),
    PRE("PRE", 2),
    COMMON("COMMON", 3),
    STOP("STOP", 4),
    ANSWER("ANSWER", 5),
    RANK("RANK", 6),
    FILTER("FILTER", 7),
    FINISH("FINISH", 8),
    CLEAR("CLEAR", 9),
    NORMAL("NORMAL", 10),
    UPDATE("UPDATE", 11);
    private String state;
    /**
     * The ids are explicit and match declaration order from 0 to 11. Reordering the constants
     * changes ordinal() but not getId().
     */
    private int id;



    InteractEventState(String state, int id) {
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
     * Matches the name exactly and case-sensitively: "ANSWER" gives ANSWER, while "answer", an
     * unknown string or null gives null.
     */
    public static InteractEventState getState(String state) {
        for (InteractEventState v : values()) {
            if (v.getState().equals(state)) {
                return v;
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
