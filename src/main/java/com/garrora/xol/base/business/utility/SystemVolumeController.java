/*
 * Lowers and later restores the music stream volume through one shared instance. downVolume saves
 * the current level in preVolume and sets isDownVolume, and recoverVolume writes preVolume back
 * only while that flag is set. Calls must therefore pair up: a second downVolume before recovery
 * changes nothing and keeps the first saved level.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.media.AudioManager;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;

public class SystemVolumeController {
    private String tag = "";
    private boolean isDownVolume = false;
    private int preVolume;

    /**
     * The holder class creates the single instance when it is first accessed.
     */
    public static SystemVolumeController getInstance() {
        return SystemVolumeControllerSingle.instance;
    }

    public void downVolume(Context context, String biz_tag) {
        try {
            if (!isDownVolume) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                preVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // The target is a fifth of the maximum but at least 1, and never above the current
                // level: max 15 gives 3, max 4 gives 1, and a current level of 2 stays 2.
                int down = Math.min(preVolume, Math.max(1, max / 5));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, down, 0);
                isDownVolume = true;
                tag = biz_tag;
            }
        }
        catch (Exception e) {
            //降低主音量异常问题收集
            AliyunLogManager.logger().addMainModule("SystemVolumeController").addSubModule("downVolume").addObjContent("降低主音量异常" + biz_tag + e.getMessage()).log();
            e.printStackTrace();
        }
    }

    public void recoverVolume(Context context, String biz_tag) {
        try {
            if (isDownVolume) {
                // The flag is cleared before the volume call, so if setStreamVolume throws, a
                // later recovery does not retry the saved level.
                isDownVolume = false;
                tag = "";
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, preVolume, 0);
            }
        }catch (Exception e) {
            //恢复主音量异常问题收集
            AliyunLogManager.logger().addMainModule("SystemVolumeController").addSubModule("downVolume").addObjContent("恢复主音量异常" + biz_tag + e.getMessage()).log();
        }
    }

    public static class SystemVolumeControllerSingle {
        static SystemVolumeController instance = new SystemVolumeController();
    }
}
