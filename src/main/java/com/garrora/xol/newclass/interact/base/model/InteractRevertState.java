/*
 * Pairs an action id with a closed flag that starts false.
 */
package com.garrora.xol.newclass.interact.base.model;

public class InteractRevertState {
    public boolean isClose=false;
    public long mActionId;

}
