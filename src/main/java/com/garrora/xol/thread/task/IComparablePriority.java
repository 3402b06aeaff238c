/*
 * Exposes a task's priority so that priority tasks can be compared with each other.
 */
package com.garrora.xol.thread.task;

/**
 * 内部使用，实现优先级比较
 */
interface IComparablePriority {
    int getPriority();
}
