/*
 * Runs each submitted task on its own new thread.
 */
package com.elbevio.jazhanghui.activity;

import java.util.concurrent.Executor;

class ThreadPerTaskExecutor implements Executor {
	@Override
	public void execute(Runnable runnable) {
		new Thread(runnable).start();
	}

}
