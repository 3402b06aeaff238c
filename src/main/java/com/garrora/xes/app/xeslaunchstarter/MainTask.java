package com.garrora.xes.app.xeslaunchstarter;

/**
 * A start-up task that runs on the thread that starts the dispatcher (the main thread).
 */
public abstract class MainTask extends Task {

    @Override
    public boolean runOnMainThread() {
        return true;
    }
}
