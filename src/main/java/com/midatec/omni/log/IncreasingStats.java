package com.midatec.omni.log;

/** Counters that only grow while the process lives. */
public class IncreasingStats {
    /** Playback audio frames handed to the app's observer. */
    public static int AudioOutputCount;
}
