// Stand-in for the outside SDK class com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.soundlevel;

/**
 * The engine's sound level monitor: reports the levels of the captured and played streams every
 * cycle while started. No audio goes through this stand-in, so it keeps its settings and state
 * and reports nothing.
 */
public class ZegoSoundLevelMonitor {

    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    private int cycle = 200;
    private IZegoSoundLevelCallback callback;
    private boolean started;

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public boolean setCycle(int cycle) {
        if (cycle < 100 || cycle > 3000) {
            return false;
        }
        this.cycle = cycle;
        return true;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }
}
