// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoEngineProfile (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public android.app.Application application;
    public im.zego.zegoexpress.constants.ZegoScenario scenario;
}
