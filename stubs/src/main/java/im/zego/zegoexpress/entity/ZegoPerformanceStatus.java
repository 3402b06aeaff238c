// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoPerformanceStatus (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoPerformanceStatus {
    public double cpuUsageApp;
    public double cpuUsageSystem;
    public double memoryUsageApp;
    public double memoryUsageSystem;
    public double memoryUsedApp;
}
