package com.elbevio.jazhanghui.async;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 带优先级的任务，priority越大越先执行（见PriorityComprator）
 */
public class PriorityFutureTask<V> extends FutureTask<V> {
	public final int priority;

	public PriorityFutureTask(Callable<V> callable, int priority) {
		super(callable);
		this.priority = priority;
	}
}
