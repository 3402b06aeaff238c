// Stand-in for the outside SDK class com.stealthcopter.networktools.ping.PingResult (no registry serves it): only the members the app calls.
package com.stealthcopter.networktools.ping;

public class PingResult {
}
