// Stand-in for the outside SDK class com.ss.bytertc.engine.SysStats (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine;

public class SysStats {
    public double cpuAppUsage;
    public double cpuTotalUsage;
    public double memoryRatio;
    public double memoryUsage;
    public double totalMemoryRatio;
}
