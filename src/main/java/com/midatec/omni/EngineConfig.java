package com.midatec.omni;

/** Process-wide settings of the engine layer. */
public class EngineConfig {
    /** Lowest android.util.Log priority the engine layer's Logger writes; 0 writes all. */
    public static int LogLevelConfig = 0;

    /** Extra event lines for automated tests (AutomatedTestingLogUtils). */
    public static boolean isDebug = false;

    /** First 16 bytes of every SEI/stream message the engines send: a timestamp (24 bytes) or a message. */
    public static final byte[] SEI_IRC_UUID = new byte[]{
            -88, 95, -28, -23, 27, 105, 17, -24,
            -123, -126, 0, 80, -62, 73, 0, 72,
    };
}
