package com.garrora.xol.thread.log;

/**
 * @description:任务日志
 */
public interface ITaskLog {

    /**
     * Write the debugging log
     *
     * @param msg Log content
     */
    void logD(String TAG, String msg);

    /**
     * Write the information log
     *
     * @param TAG Target TAG
     * @param msg Log content
     */
    void logI(String TAG, String msg);

    /**
     * Write to the exception log
     * @param TAG Target TAG
     * @param msg Log content
     */
    void logE(String TAG, String msg);


    /**
     * Write important logs
     * @param TAG Target TAG
     * @param msg Log content
     */
    void logOs(String TAG, String msg);
}
