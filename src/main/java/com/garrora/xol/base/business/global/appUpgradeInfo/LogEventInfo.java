/*
 * Pairs an event name with its LogEventContentInfo payload, with no logic.
 */
package com.garrora.xol.base.business.global.appUpgradeInfo;

public class LogEventInfo {
    public String event_name;
    public LogEventContentInfo event_content;
}
