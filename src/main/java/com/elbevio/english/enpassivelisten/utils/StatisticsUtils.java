/*
 * Reports playback statistics through the shared PassiveListenRequest instance. statisticsNum
 * sends a play count keyed by record type and number, and statisticsTime sends a play duration.
 * Both callbacks are empty, so callers get no result or error back.
 */
package com.elbevio.english.enpassivelisten.utils;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.english.enpassivelisten.request.PassiveListenRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据统计工具类
 */
public class StatisticsUtils {

    /**
     * 添加频道recordType=1 or 音频recordType=2 播放时的统计
     */
    public static void statisticsNum(@RecordType int recordType, String recordNum) {
        // recordType should be RecordType.RECORD_CHANNEL (1) or RECORD_AUDIO (2); recordNum is
        // passed through unchanged.
        PassiveListenRequest._instance.passiveChannelAudioRequest(recordType, recordNum, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {

            }
        });
    }

    /**
     * 每次播放结束的统计播放时间
     */
    public static void statisticsTime(int playTime) {
        PassiveListenRequest._instance.passivePlayTimeRequest(playTime, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {

            }
        });
    }
    
    /**
     * SOURCE retention keeps this annotation out of the compiled class; it only marks at compile
     * time that recordType takes one of the two constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordType {
        int RECORD_CHANNEL = 1;
        int RECORD_AUDIO = 2;
    }
}
