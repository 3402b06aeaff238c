// Stand-in for the outside SDK class com.hpplay.component.screencapture.expansion.ScreenCastDisplayListener (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.expansion;

public class ScreenCastDisplayListener {
    public ScreenCastDisplayListener(Object a0) {}
    public void bind(android.app.Activity a0, android.view.View a1) {}
    public void refresh() {}
    public void release() {}
    public void setActive(boolean a0) {}
}
