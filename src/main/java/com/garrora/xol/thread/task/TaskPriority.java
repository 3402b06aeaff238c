/*
 * Marks int priority values; LOW 0, MID 1 and HIGH 2 are the levels.
 */
package com.garrora.xol.thread.task;

public @interface TaskPriority {
    int LOW = 0;
    int MID = 1;
    int HIGH = 2;
}
