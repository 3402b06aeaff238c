/*
 * Accepts I/O work as an AsyncTask with its parameters, a CallableTask or a RunnableTask, and
 * supports pool resizing.
 */
package com.garrora.xol.thread.service;

import android.os.AsyncTask;

import com.garrora.xol.thread.task.CallableTask;
import com.garrora.xol.thread.task.RunnableTask;

/**
 * @description: io操作 service
 */

public interface IIOTaskService extends IUpdateServiceConfig {

    <P, Pro, R> void execute(AsyncTask<P, Pro, R> task, P... params);

    <V> void execute(CallableTask<V> task);


    void execute(RunnableTask task);

}
