/*
 * Stores and reads one boolean auto-play setting through CommonUtils, using autoPlay's preference
 * name and key with BcmptInitor.context.
 */
package com.elbevio.quadelix.subjectivequestion.constant;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SpokenIslandConstant {
    @Retention(RetentionPolicy.SOURCE)
    public @interface autoPlay {
        String PLAY_NAME = "spokenIsLandAutoPlay";
        String IS_AUTO_PLAY = "spokenIsLandIsAutoPlay";
    }

    /**
     * 保存是否自动播放状态
     */
    public static void saveAutoPlayState(boolean state) {
        CommonUtils.setMySP(BcmptInitor.context, autoPlay.PLAY_NAME, autoPlay.IS_AUTO_PLAY, state);
    }

    /**
     * 获取是否自动播放状态
     */
    public static boolean getAutoPlayState() {
        // Reads the same name and key that saveAutoPlayState writes. The result is cast to Boolean
        // and unboxed, so a null return would throw.
        return (Boolean) CommonUtils.getMySP(BcmptInitor.context, autoPlay.PLAY_NAME, autoPlay.IS_AUTO_PLAY, Boolean.class, true);
    }
}
