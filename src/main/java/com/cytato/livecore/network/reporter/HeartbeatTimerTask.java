/*
 * Samples publish and pull stream state on each timer run and, every fifteenth run, sends the
 * batch through IGroupLogReportListener.reportHeartBeat and then clears it. performTask drives the
 * cycle. collectData appends, per run, one push type, one push quality, four push volume values
 * and an optional message QPS, and stores per-stream pull samples keyed by a point number from 1
 * to 15. reportHeartbeat turns the pull samples into a JSON array through createUserPullInfo, and
 * clearData empties every buffer and resets shared state in QualityStateManager and
 * ReportDataManager. All buffers are instance fields kept across runs, so collect, report and
 * clear must keep that order within one call.
 */
package com.cytato.livecore.network.reporter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cytato.livecore.model.WcrUser;
import com.cytato.livecore.network.QualityStateManager;
import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.entity.WCRLiveStreamQualityWrapper;
import com.cytato.logger.log.LogManager;
import com.cytato.msgchannel.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeartbeatTimerTask extends ReportTask<IGroupLogReportListener> {

    /**
     * One entry per collected sample, in step with mReportPublishQualityList, so index i of both
     * lists describes the same sample.
     */
    private final List<String> mReportPublishTypeList = new ArrayList<>();
    /**
     * Can hold fewer entries than the sample count: a value is added only when QPS control is on,
     * a baseline exists and the send counter grew.
     */
    private final List<Integer> mReportSendMessageQpsList = new ArrayList<>();
    private final List<WCRLiveStreamQuality> mReportPublishQualityList = new ArrayList<>();
    /**
     * Stream id to (point number to pull sample); createUserPullInfo looks points 1..15 up here
     * for each stream.
     */
    private final Map<String, Map<Integer, WCRLiveStreamQualityWrapper>> mPullStreamPointDataMap = new HashMap<>();
    /**
     * Comma-joined push volumes, four per sample, so a full 15-sample cycle holds 60 values.
     */
    private final StringBuilder mPubVolumeStrBuilder = new StringBuilder();
    /**
     * Scratch buffer reused for each user inside createUserPullInfo; it is emptied before every
     * user.
     */
    private final StringBuilder mPullVolumeStrBuilder = new StringBuilder();
    /**
     * Send counter seen at the previous sample; 0 means no baseline yet, as after clearData.
     */
    private int mLastSendMessageCount;
    /**
     * Cycle clock that grows by 2 per run and is not touched by clearData.
     */
    private int mRunTimePointSize;
    private int mPushVolumePointSize;
    /**
     * Index of the current sample within a cycle, from 1 up to 15, reset to 0 by clearData.
     */
    private int mCurrentPoint;

    /**
     * Only adds a debug log; the start decision and its return value come from the base class.
     */
    @Override
    public boolean onStartTask(IGroupLogReportListener listener) {
        if (SDKConfig.heartbeatLogReportDebug) {
            Log.d("LOG_DEBUG", "LOG_HEARTBEAT onStartTask -> 开始任务");
        }
        return super.onStartTask(listener);
    }

    @Override
    public void run(IGroupLogReportListener listener) {
        super.run(listener);
    }

    @Override
    protected void performTask(IGroupLogReportListener listener) {
        // Step of 2 against a modulus of 30 means a report after every 15th run: 2, 4, …, 30
        // triggers, then 60, and so on.
        mRunTimePointSize += 2;
        collectData();
        if (mRunTimePointSize % 30 == 0) {//每 15 次采集上报一次
            reportHeartbeat(listener);
            // Clearing right after the report makes the next cycle's samples start again at point
            // 1.
            clearData();
        }
        // 900000 is a multiple of 30, so the wrap happens just after a report and the 15-run
        // rhythm carries on unchanged.
        if (mRunTimePointSize >= 15 * 60 * 1000) {
            mRunTimePointSize = 0;
        }
    }

    /**
     * Left empty; per-cycle reset happens in clearData after each report instead.
     */
    @Override
    protected void resetInfo() {
    }

    private void collectData() {
        // Incremented outside the try, so the point advances even when the sample then fails.
        mCurrentPoint++;
        try {
            String publishStreamId = ReportDataManager.getInstance().getPublishStreamId();
            //推流音量汇总，仅推流
            Integer[] pubVolumes = ReportDataManager.getInstance().getPublishVolume();
            // Every call appends exactly four push values: four zeros here, the first four when
            // there are more, or all of them padded with zeros, e.g. [7, null] gives 7,0,0,0.
            if (pubVolumes == null || pubVolumes.length == 0) {
                for (int i = 0; i < 4; i++) {
                    appendVolumePointBuilder(mPubVolumeStrBuilder, 0);
                    mPushVolumePointSize++;
                }
            } else {
                if (pubVolumes.length >= 4) {
                    for (int i = 0; i < 4; i++) {
                        Integer volume = pubVolumes[i];
                        if (volume == null) {
                            volume = 0;
                        }
                        appendVolumePointBuilder(mPubVolumeStrBuilder, volume);
                        mPushVolumePointSize++;
                    }
                } else {
                    for (Integer volume : pubVolumes) {
                        if (volume == null) {
                            volume = 0;
                        }
                        appendVolumePointBuilder(mPubVolumeStrBuilder, volume);
                        mPushVolumePointSize++;
                    }
                    int diff = 4 - pubVolumes.length;
                    for (int i = 0; i < diff; i++) {
                        appendVolumePointBuilder(mPubVolumeStrBuilder, 0);
                        mPushVolumePointSize++;
                    }
                }
            }
            if (SDKConfig.heartbeatLogReportDebug) {
                Log.i("LOG_DEBUG", "LOG_HEARTBEAT run -> " + "收集数据，推流音量观察，pubVolumeStr: " +
                        Arrays.toString(pubVolumes) + ", point size: " + mPushVolumePointSize);
            } else {
                // So the count only accumulates while debug logging is on; otherwise it is zeroed
                // on each call.
                mPushVolumePointSize = 0;
            }
            WCRLiveStreamQuality streamQuality =
                    QualityStateManager.getInstance().getCurrentPublishQuality(publishStreamId);
            String pushType;
            // With no quality sample, the type is "none" when not publishing, otherwise the stream
            // type, and a reset quality stamped with the current time plus the time difference
            // from ReportDataManager stands in.
            if (streamQuality == null) {
                if (!ReportDataManager.getInstance().isPublishing()) {
                    pushType = "none";
                } else {
                    pushType = ReportDataManager.getInstance().getStreamType();
                }
                streamQuality = new WCRLiveStreamQuality();
                streamQuality.reset();
                streamQuality.setCurrentTime(System.currentTimeMillis() +
                        ReportDataManager.getInstance().getTimeDiff());
            } else {
                pushType = streamQuality.getStreamType();
            }
            mReportPublishTypeList.add(pushType);
            mReportPublishQualityList.add(streamQuality);
            if (Config.isEnablePomeloQpsControl) {
                // The first sample of a cycle only records a baseline; later samples add the
                // halved growth, e.g. 130 after 100 gives (130 - 100) / 2 = 15, and nothing when
                // the count did not grow.
                if (mLastSendMessageCount != 0) {
                    if (Config.sendMessageCount > mLastSendMessageCount) {
                        int sendMessageQps = (Config.sendMessageCount - mLastSendMessageCount) / 2;
                        mReportSendMessageQpsList.add(sendMessageQps);
                        if (SDKConfig.heartbeatLogReportDebug) {
                            Log.d("LOG_DEBUG", "LOG_HEARTBEAT run -> 收集数据 sendMessageQps: " +
                                    sendMessageQps);
                        }
                    }
                }
                mLastSendMessageCount = Config.sendMessageCount;
                if (SDKConfig.heartbeatLogReportDebug) {
                    Log.d("LOG_DEBUG", "LOG_HEARTBEAT run -> " + "收集数据，推流 point: " +
                            mCurrentPoint + ", publishStreamId: " + publishStreamId + ", pushStream" +
                            "Type: " + pushType + ", pushQuality: " + streamQuality);
                }
            }
            List<WcrUser> users = ReportDataManager.getInstance().getPlayingUsers();
            if (users.size() > 0) {
                Map<String, WCRLiveStreamQuality> playStreamQualityMap =
                        QualityStateManager.getInstance().getCurrentPlayQualitys();
                for (int i = 0; i < users.size(); i++) {
                    WcrUser user = users.get(i);
                    // Only users that report playing and have a non-empty stream id get a sample
                    // for this point.
                    if (user != null && user.isPlayingInner()) {
                        String streamId = user.getStreamId();
                        if (!TextUtils.isEmpty(streamId)) {
                            Map<Integer, WCRLiveStreamQualityWrapper> wrapperMap =
                                    mPullStreamPointDataMap.get(streamId);
                            if (wrapperMap == null) {
                                wrapperMap = new HashMap<>();
                                mPullStreamPointDataMap.put(streamId, wrapperMap);
                            }
                            WCRLiveStreamQualityWrapper wrapper = new WCRLiveStreamQualityWrapper();
                            wrapperMap.put(mCurrentPoint, wrapper);
                            wrapper.mPoint = mCurrentPoint;
                            //拉流类型单独处理
                            WCRLiveStreamQuality quality = playStreamQualityMap.remove(streamId);
                            String pullStreamType;
                            // Without a quality sample, the type falls back to the user's audio
                            // and video flags and a reset quality stamped with the adjusted
                            // current time is stored.
                            if (quality == null) {
                                if (user.isAudioOpen() && user.isVideoOpen()) {
                                    pullStreamType = "both";
                                } else if (user.isAudioOpen()) {
                                    pullStreamType = "audio";
                                } else if (user.isVideoOpen()) {
                                    pullStreamType = "video";
                                } else {
                                    pullStreamType = "none";
                                }
                                quality = new WCRLiveStreamQuality();
                                quality.reset();//因为拉流这里得到quality可能为null所以reset一下
                                quality.setCurrentTime(System.currentTimeMillis() +
                                        ReportDataManager.getInstance().getTimeDiff());
                            } else {
                                pullStreamType = quality.getStreamType();
                            }
                            wrapper.pullStreamType = pullStreamType;
                            wrapper.pullQuality = quality;
                            Integer[] audioVolumes = user.getVolume();
                            // Same four-value rule as the push volumes, so every stored sample
                            // carries exactly four pull volume points.
                            if (audioVolumes == null || audioVolumes.length == 0) {
                                for (int j = 0; j < 4; j++) {
                                    wrapper.pullVolumePointList.add(0);
                                }
                            } else {
                                if (audioVolumes.length >= 4) {
                                    for (int j = 0; j < 4; j++) {
                                        Integer volume = audioVolumes[j];
                                        if (volume == null) {
                                            volume = 0;
                                        }
                                        wrapper.pullVolumePointList.add(volume);
                                    }
                                } else {
                                    for (Integer volume : audioVolumes) {
                                        if (volume == null) {
                                            volume = 0;
                                        }
                                        wrapper.pullVolumePointList.add(volume);
                                    }
                                    int diff = 4 - audioVolumes.length;
                                    for (int j = 0; j < diff; j++) {
                                        wrapper.pullVolumePointList.add(0);
                                    }
                                }
                            }
                            if (SDKConfig.heartbeatLogReportDebug) {
                                Log.i("LOG_DEBUG", "LOG_HEARTBEAT run -> " + "收集数据，拉流 streamId: " +
                                        streamId + ", WCRLiveStreamQualityWrapper: " + wrapper);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends this sample midway; entries already added stay in the buffers and
            // are still reported.
            if (SDKConfig.heartbeatLogReportDebug) {
                Log.e("LOG_DEBUG", "LOG_HEARTBEAT run -> 发生异常：" + e.getLocalizedMessage());
            }
        }
    }

    private void reportHeartbeat(IGroupLogReportListener listener) {
        try {
            if (SDKConfig.heartbeatLogReportDebug) {
                Log.i("LOG_DEBUG", "LOG_HEARTBEAT performTask -> 开始上报 push type size: " + mReportPublishTypeList.size() + ", " +
                        "push quality size: " + mReportPublishQualityList.size());
            }
            // The array is sized to the list, so toArray fills it in place and returns it with one
            // quality per sample.
            WCRLiveStreamQuality[] qualities = new WCRLiveStreamQuality[mReportPublishQualityList.size()];
            qualities = mReportPublishQualityList.toArray(qualities);
            JsonArray pullJson = createUserPullInfo();
            // The JSON is built even without a listener; only the delivery is skipped.
            if (listener != null) {
                listener.reportHeartBeat(mPubVolumeStrBuilder.toString(), mReportPublishTypeList, qualities, mReportSendMessageQpsList, pullJson);
            }
            // Reuse rate is the share of obtained log messages not newly created, e.g. 200
            // obtained and 50 created gives (150 / 200) * 100 = 75%; it stays -1 when nothing was
            // obtained, and both counters restart at zero after each log.
            if (LogManager.LOG_MESSAGE_DEBUG) {//输出日志复用率
                long obtain_count = LogManager.LOG_MESSAGE_OBTAIN_COUNT;
                long create_count = LogManager.LOG_MESSAGE_CREATE_COUNT;
                float reuseRate = -1;
                if (obtain_count > 0) {
                    reuseRate = ((float) (obtain_count - create_count) / (float) obtain_count) * 100;
                }
                String log = "LogMessage -> reuseRate: " + reuseRate + "%, createMessageCount: " +
                        create_count + ", obtainCount: " + obtain_count;
                LogManager.getLogger("WCR").log(log);
                LogManager.LOG_MESSAGE_OBTAIN_COUNT = 0;
                LogManager.LOG_MESSAGE_CREATE_COUNT = 0;
            }
        } catch (Exception e) {
            if (SDKConfig.heartbeatLogReportDebug) {
                Log.e("LOG_DEBUG", "LOG_HEARTBEAT performTask -> 发生异常：" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Resets the per-cycle buffers plus the shared quality maps, publish sound level and
     * playing-user data in the managers, but not mRunTimePointSize.
     */
    private void clearData() {
        if (SDKConfig.heartbeatLogReportDebug) {
            Log.i("LOG_DEBUG", "LOG_HEARTBEAT resetInfo-> 上报完成，清理数据");
        }
        mReportPublishTypeList.clear();
        mReportSendMessageQpsList.clear();
        mReportPublishQualityList.clear();
        mPullStreamPointDataMap.clear();
        mPubVolumeStrBuilder.delete(0, mPubVolumeStrBuilder.length());
        mPullVolumeStrBuilder.delete(0, mPullVolumeStrBuilder.length());
        // Zeroing the baseline makes the next cycle's first sample only record the count instead
        // of adding a QPS value.
        mLastSendMessageCount = 0;
        mCurrentPoint = 0;
        QualityStateManager.getInstance().getCurrentPlayQualitys().clear();
        QualityStateManager.getInstance().getCurrentPublishQuality().clear();
        ReportDataManager.getInstance().resetPublishSoundLeve();
        ReportDataManager.getInstance().resetPlayingUser();
    }


    /**
     * Builds one JSON object per user who is playing and, when a play-success list exists, whose
     * stream id is on it. pull_type comes from the user's current audio and video flags, and the
     * array fields hold one value per point.
     */
    private JsonArray createUserPullInfo() {
        List<WcrUser> playingUsers = ReportDataManager.getInstance().getPlayingUsers();
        List<String> playSuccessUserIds = ReportDataManager.getInstance()
                .getPlaySuccessStreamList();
        if (SDKConfig.heartbeatLogReportDebug) {
            List<String> streamIds = new ArrayList<>();
            for (WcrUser playingUser : playingUsers) {
                streamIds.add(playingUser.getStreamId());
            }
            Log.i("LOG_DEBUG", "LOG_HEARTBEAT createUserPullInfo -> 拉流用户集合 size: " + streamIds.size()
                    + ", playingUserList -> " + streamIds);
            Log.i("LOG_DEBUG", "LOG_HEARTBEAT createUserPullInfo -> 拉流成功集合 size: " + (playSuccessUserIds == null ? 0 : playSuccessUserIds.size())
                    + ", playSuccessStreamList -> " + playSuccessUserIds);
        }
        JsonArray jArray = new JsonArray();
        StringBuilder volumeBuilder = mPullVolumeStrBuilder;
        WCRLiveStreamQualityWrapper wrapper;
        for (WcrUser playingUser : playingUsers) {
            if (playingUser == null || !playingUser.isPlayingInner()) {
                continue;
            }
            String streamId = playingUser.getStreamId();
            // A null success list lets every playing user through.
            if (playSuccessUserIds != null && !playSuccessUserIds.contains(streamId)) {
                continue;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pull_uid", playingUser.getUserId());
            jsonObject.addProperty("streamid", playingUser.getStreamId());
            String pullType;
            if (playingUser.isAudioOpen() && playingUser.isVideoOpen()) {
                pullType = "both";
            } else if (playingUser.isAudioOpen() && !playingUser.isVideoOpen()) {
                pullType = "audio";
            } else if (playingUser.isVideoOpen() && !playingUser.isAudioOpen()) {
                pullType = "video";
            } else {
                pullType = "none";
            }
            jsonObject.addProperty("pull_type", pullType);
            JsonArray ja = new JsonArray();
            JsonArray cjson = new JsonArray();
            JsonArray vfjson = new JsonArray();
            JsonArray vbjson = new JsonArray();
            JsonArray vijson = new JsonArray();
            JsonArray afjson = new JsonArray();
            JsonArray abjson = new JsonArray();
            JsonArray aijson = new JsonArray();
            JsonArray avtimestampdiff = new JsonArray();
            // The shared builder is emptied per user, so each object's volume string covers only
            // that user.
            volumeBuilder.delete(0, volumeBuilder.length());
            Map<Integer, WCRLiveStreamQualityWrapper> wrapperMap =
                    mPullStreamPointDataMap.get(streamId);
            int pullVolumeSize = 0;
            // With no samples at all, each array gets one placeholder entry and the volume string
            // gets 60 zeros, which is 15 points times 4 values.
            if (wrapperMap == null || wrapperMap.size() == 0) {
                ja.add("none");
                cjson.add((System.currentTimeMillis() + ReportDataManager.getInstance().getTimeDiff()) / 1000L);
                vfjson.add(0);
                vbjson.add(0);
                vijson.add(0);
                afjson.add(0);
                abjson.add(0);
                aijson.add(0);
                avtimestampdiff.add(0);
                for (int i = 0; i < 60; i++) {//如果什么数据都没有重新填充一下
                    if (i == 0) {
                        volumeBuilder.append("0");
                    } else {
                        volumeBuilder.append(",0");
                    }
                }
            } else {
                // Otherwise every point 1..15 yields one array entry; a missing point adds a
                // "none" entry stamped with the current time and four zero volumes, so a full
                // cycle still gives 60 volume values.
                for (int point = 1; point <= 15; point++) {
                    wrapper = wrapperMap.get(point);
                    if (wrapper == null) {
                        ja.add("none");
                        cjson.add((System.currentTimeMillis() + ReportDataManager.getInstance().getTimeDiff()) / 1000L);
                        vfjson.add(0);
                        vbjson.add(0);
                        vijson.add(0);
                        afjson.add(0);
                        abjson.add(0);
                        aijson.add(0);
                        avtimestampdiff.add(0);
                        if (volumeBuilder.length() == 0) {
                            volumeBuilder.append("0,0,0,0");
                        } else {
                            volumeBuilder.append(",0,0,0,0");
                        }
                        pullVolumeSize = pullVolumeSize + 4;
                    } else {
                        WCRLiveStreamQuality quality = wrapper.pullQuality;
                        ja.add(wrapper.pullStreamType);
                        // Times are stored in milliseconds and reported in whole seconds.
                        cjson.add(quality.getCurrentTime() / 1000L);
                        vfjson.add(formatData(quality.getVideoFPS()));
                        vbjson.add(formatData(quality.getVideoBitrate()));
                        afjson.add(formatData(quality.getAudioFps()));
                        abjson.add(formatData(quality.getAudioBitrate()));
                        avtimestampdiff.add(quality.getAvTimestampDiff());
                        // vijson carries the packet loss rate, reported as pull_loss, and aijson
                        // carries rtt, reported as pull_delay.
                        vijson.add(quality.getPktLostRate());
                        aijson.add(quality.getRtt());
                        for (Integer volume : wrapper.pullVolumePointList) {
                            if (volume == null) {
                                volume = 0;
                            }
                            appendVolumePointBuilder(volumeBuilder, volume);
                            pullVolumeSize++;
                        }
                    }
                    if (SDKConfig.heartbeatLogReportDebug) {
                        Log.i("LOG_DEBUG", "LOG_HEARTBEAT run -> createUserPullInfo -> 拉流音量观察 streamId: " +
                                streamId + "，pullVolumeStr: " + volumeBuilder + ", point size: " + pullVolumeSize);
                    }
                }
            }
            jsonObject.add("pull_type_ex", ja);
            jsonObject.add("ctime", cjson);
            jsonObject.add("video_fps", vfjson);
            jsonObject.add("video_bitrate", vbjson);
            jsonObject.add("audio_fps", afjson);
            jsonObject.add("audio_bitrate", abjson);
            jsonObject.add("pull_loss", vijson);
            jsonObject.add("pull_delay", aijson);
            jsonObject.add("avtimestampdiff", avtimestampdiff);
            jsonObject.addProperty("video_ifg", String.valueOf(playingUser.getVideoInterval()));
            jsonObject.addProperty("audio_ifg", String.valueOf(playingUser.getAudioInterval()));
            jsonObject.addProperty("volume", volumeBuilder.toString());
            if (SDKConfig.heartbeatLogReportDebug) {
                Log.i("LOG_DEBUG", "LOG_HEARTBEAT createUserPullInfo -> 流 ID: " + streamId
                        + ", json: " + jsonObject);
            }
            jArray.add(jsonObject);
        }
        return jArray;
    }

    /**
     * Puts a comma only between values: an empty builder plus 5 gives "5", then 3 gives "5,3".
     */
    private void appendVolumePointBuilder(StringBuilder volumeBuilder, int volume) {
        if (volumeBuilder.length() == 0) {
            volumeBuilder.append(volume);
        } else {
            volumeBuilder.append(",");
            volumeBuilder.append(volume);
        }
    }

    /**
     * Rounds half up to an int, e.g. 29.5 gives 30 and -0.5 gives 0; a null argument throws on
     * unboxing, which the try in reportHeartbeat catches.
     */
    private int formatData(Double arg) {
        return (int) Math.round(arg);
    }
}
