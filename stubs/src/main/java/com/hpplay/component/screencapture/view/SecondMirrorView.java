// Stand-in for the outside SDK class com.hpplay.component.screencapture.view.SecondMirrorView (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.view;

public class SecondMirrorView {
}
