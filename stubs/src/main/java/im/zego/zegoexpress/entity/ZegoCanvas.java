// Stand-in for the outside SDK class im.zego.zegoexpress.entity.ZegoCanvas (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.entity;

public class ZegoCanvas {
    public ZegoCanvas(Object a0) { this.view = a0 instanceof android.view.View ? (android.view.View) a0 : null; }
    public ZegoCanvas(android.view.TextureView a0) { this.view = a0; }
    public ZegoCanvas(android.view.View a0) { this.view = a0; }
    public android.view.View view;
    public im.zego.zegoexpress.constants.ZegoViewMode viewMode;
}
