/*
 * Holds a silms list of ResVerInfo entries, each pairing a resourceType with a localVersion
 * string.
 */
package com.garrora.xes.xeslogin.model;

import java.util.List;

public class ResSlimInfo {


    public List<ResVerInfo> silms;

    public static class ResVerInfo {
        public String localVersion;
        public String resourceType;
    }
}
