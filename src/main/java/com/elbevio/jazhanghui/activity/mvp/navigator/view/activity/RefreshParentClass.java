/*
 * Holds one public mutable AudioModel reference, null until something assigns it.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.activity;

import com.garrora.xes.app.player.model.AudioModel;

public class RefreshParentClass {
    public AudioModel mAudioModel;
}
