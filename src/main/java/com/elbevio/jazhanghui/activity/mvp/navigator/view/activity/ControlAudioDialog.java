/*
 * Holds one public mutable boolean flag, false until something sets it.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.activity;

public class ControlAudioDialog {
    public boolean showAudioDialog = false;
}
