/*
 * Declares getters for five task services, IO, CPU, timer, main and log; AppTaskServiceMan returns
 * the same instances, built once, from every call.
 */
package com.garrora.xol.thread;

import com.garrora.xol.thread.service.ICPUTaskService;
import com.garrora.xol.thread.service.IIOTaskService;
import com.garrora.xol.thread.service.ILogTaskService;
import com.garrora.xol.thread.service.ITimerService;
import com.garrora.xol.thread.service.MainTaskService;

public interface ITaskService {

    IIOTaskService getIOTaskService();

    ICPUTaskService getCPUTaskService();

    ITimerService getTimerService();

    MainTaskService getMainTaskService();

    ILogTaskService getLogTaskService();
}
