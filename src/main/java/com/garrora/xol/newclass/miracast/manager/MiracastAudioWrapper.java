/*
 * Routes audio frames from the live stream to the Lelink casting SDK. setAudioCallback builds a
 * callback that wraps each audio buffer with its channel count and sample rate in an
 * AudioFrameBean and passes it to updateAudioData. All three public methods branch the same way:
 * when the live type string is "SMALL_GROUPS_V2_MODE" they go to LiveManager, otherwise to the
 * group live manager's puller. The live type must therefore stay the same between setAudioCallback
 * and destroy, or the callback is cleared on the other manager. The live info and its type string
 * must be non-null.
 */
package com.garrora.xol.newclass.miracast.manager;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.LiveManager;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;

/**
 * 声音回调包装类
 */
public class MiracastAudioWrapper {


    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance.
     */
    private static volatile MiracastAudioWrapper sInstance;

    private MiracastAudioWrapper() {
    }


    public static MiracastAudioWrapper getInstance() {
        if (sInstance == null) {
            synchronized (MiracastAudioWrapper.class) {
                if (sInstance == null) {
                    sInstance = new MiracastAudioWrapper();
                }
            }
        }
        return sInstance;
    }


    public void setAudioCallback() {
        // Runs once per delivered audio frame, on whichever thread the live manager invokes it.
        IMiracastAudioPostpCallback iMiracastAudioPostpCallback = (audioData, channelCount, sampleRate) -> {
            AudioFrameBean bean = new AudioFrameBean();
            bean.type = 1;
            bean.audioFormat = 2;
            // 12: stereo channel mask, 16: mono channel mask
            bean.channel = channelCount == 2 ? 12 : 16;
            bean.sampleRate = sampleRate;
            bean.offset = 0;
            // Length is set only when data is present; a null buffer is still forwarded to the
            // SDK.
            if (audioData != null) {
                bean.length = audioData.length;
            }
            LelinkSourceSDK.getInstance().updateAudioData(audioData, bean);
        };

        if ((AppGlobal.getInstance().getmLiveInfo().liveTypeString).equals("SMALL_GROUPS_V2_MODE")) {
            LiveManager.getInstance().setAudioCallback(iMiracastAudioPostpCallback);
        } else {
            GroupLiveManager.getInstance().liveManager().puller().setMiracastAudioPostCallBack(iMiracastAudioPostpCallback);
        }
    }


    public void enableLeboAudioPost(boolean anble) {
        if ((AppGlobal.getInstance().getmLiveInfo().liveTypeString).equals("SMALL_GROUPS_V2_MODE")) {
            LiveManager.getInstance().enableLeboAudioPost(anble);
        } else {
            // In this mode the local speaker is muted while audio is posted to the cast and turned
            // back on when posting stops. The V2 branch leaves speaker handling to LiveManager.
            if (anble) {
                GroupLiveManager.getInstance().liveManager().puller().enableAudioPost();
                GroupLiveManager.getInstance().liveManager().puller().enableSpeaker(false);
            } else {
                GroupLiveManager.getInstance().liveManager().puller().unableAudioPost();
                GroupLiveManager.getInstance().liveManager().puller().enableSpeaker(true);
            }
        }
    }


    /**
     * Only unregisters the callback; audio posting is not switched off here.
     */
    public void destroy() {
        if ((AppGlobal.getInstance().getmLiveInfo().liveTypeString).equals("SMALL_GROUPS_V2_MODE")) {
            LiveManager.getInstance().setAudioCallback(null);
        } else {
            GroupLiveManager.getInstance().liveManager().puller().setMiracastAudioPostCallBack(null);
        }
    }

}
