package com.bribetix.library;

/**
 * Process-wide settings of the RTC engine, set by the wrappers before they join a channel.
 */
public class GlobalConfig {
    /** When true, a remote media id must match its stream pair exactly. */
    public static boolean mIsMultiMediaIdPairStrict;

    /** Name of the room the local user entered; the channel of that name is the local one. */
    public static String mLocalRoomName;
}
