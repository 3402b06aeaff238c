/*
 * Declares two hooks for the viewmodels of the accompanying-teacher audio/video window and the
 * achievement window; both return null here, so only a subclass that overrides one actually
 * supplies that viewmodel.
 */
package com.garrora.xol.online.playback.common.layer.content;

import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackAccompanyTeacherVideoViewModel;
import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackMyAchievementViewModel;

/**
 * @description 描述：这个用于对用于交互的音频和浮窗等的指定
 */
public abstract class BasePlaybackContentLayerVM {

    /**
    * 描述：回放延伸的音频配合老师的viewmodel
    **/
    public BasePlaybackAccompanyTeacherVideoViewModel getAccompanyTeacherVideoViewModel(){
        return null;
    };

    /**
    * 描述：回放延伸的小窗的viewmodel
    **/
    public BasePlaybackMyAchievementViewModel getMyAchievementViewModel(){
        return null;
    };


}
