// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoEngineConfig (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoEngineConfig {
    public java.util.HashMap<String, String> advancedConfig = new java.util.HashMap<>();
}
