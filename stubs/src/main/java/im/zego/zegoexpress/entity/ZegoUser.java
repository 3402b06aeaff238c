// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoUser (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public ZegoUser(String userID) { this.userID = userID; this.userName = userID; }
    public ZegoUser(String userID, String userName) { this.userID = userID; this.userName = userName; }
    public String userID;
    public String userName;
}
