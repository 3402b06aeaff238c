/*
 * Supplies a millisecond clock that the manager passes to track wrappers and holder VMs.
 */
package com.garrora.online.graffiti.holder;

public interface ICurrentTimeProvider {
    long getCurrentMillTimer();
}
