/*
 * Holds fixed constants: the log upload endpoint and the SDK version string.
 */
package com.elbevio.ps.psplayer;

public class EngineConfig {
    public static final String POST_SERVER  ="http://log.cdn.example/log";//log日志打印URl

    public static final String SDK_VERSION ="2.1.1";
}
