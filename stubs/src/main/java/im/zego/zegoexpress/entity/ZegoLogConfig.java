// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoLogConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoLogConfig {
    public int logCount;
    public String logPath;
}
