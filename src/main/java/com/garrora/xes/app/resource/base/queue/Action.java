package com.garrora.xes.app.resource.base.queue;

/**
 * A deferred fragment operation for ActionQueue. The action type only labels it (4: load several
 * root fragments); 0 is a plain action.
 */
public abstract class Action {

    public static final int ACTION_NORMAL = 0;
    public static final int ACTION_LOAD = 4;

    public final int action;

    public Action() {
        this(ACTION_NORMAL);
    }

    public Action(int action) {
        this.action = action;
    }

    public abstract void run();
}
