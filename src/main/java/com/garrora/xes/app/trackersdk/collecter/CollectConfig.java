/*
 * Holds the string codes that tag each kind of tracked event: app end, start, foreground,
 * background, page start, page end and automatic click.
 */
package com.garrora.xes.app.trackersdk.collecter;

public class CollectConfig {
    public static class EventKey{
        public static final String APPEND = "0";
        public static final String APPSTART = "1";
        public static final String APPFORHEAD = "2";
        public static final String APPBACKGROUD = "3";
        public static final String APPPAGESTART = "5";
        public static final String APPPAGEEND = "6";

        public static final String AUTOCLICK = "7";
    }
}
