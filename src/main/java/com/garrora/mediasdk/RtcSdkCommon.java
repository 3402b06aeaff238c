/*
 * Gathers static entry points to the native media engine. A recording request is sent with a
 * listener that is wrapped in an IRecodingMsgCallback. The native side answers with raw ints and
 * strings, which are mapped to the two enums and passed on as a TALRtmpRecordingRspMsg. Listener
 * setters route a null listener to a disable call where one exists, and the remaining natives set
 * identity strings, statistics and network sniff options.
 */
package com.garrora.mediasdk;

public class RtcSdkCommon {

    /**
     * Each command carries an explicit int, and that int, not the ordinal, is what crosses to and
     * from native code.
     */
    public enum TALRtmpRecordCmd {
        TALRecordingCmdUnknown(-1),
        TALRecordingCmdStart(0),
        TALRecordingCmdStop(1),
        TALRecordingCmdPause(2),
        TALRecordingCmdResume(3);

        private final int val;

        TALRtmpRecordCmd(int v) {
            val = v;
        }

        public int getValue() {
            return val;
        }

        /**
         * Scans the constants in order. An int with no match, such as 7, gives
         * TALRecordingCmdUnknown, as -1 does.
         */
        public static TALRtmpRecordCmd fromInteger(int z) {
            TALRtmpRecordCmd[] items = TALRtmpRecordCmd.values();
            for (TALRtmpRecordCmd item : items) {
                if (item.getValue() == z) {
                    return item;
                }
            }
            return TALRecordingCmdUnknown;
        }

    }

    public enum TALRtmpRecordRsp {
        TALRecordingResUnknown,
        TALRecordingResOK,
        TALRecordingResFail,
        TALRecordingResInvalid;
        /**
         * The switch maps ints one below the ordinals: 0 gives TALRecordingResOK, whose ordinal is
         * 1, so ordinal() cannot convert back. Any other int gives TALRecordingResUnknown.
         */
        public static TALRtmpRecordRsp fromInteger(int z) {
            switch (z) {
                case 0:
                    return TALRecordingResOK;
                case 1:
                    return TALRecordingResFail;
                case 2:
                    return TALRecordingResInvalid;
                default:
                    return TALRecordingResUnknown;
            }
        }

    }


    /**
     * Int forms of the start and stop commands, 0 and 1, matching the int type of
     * TALRtmpRecordingMsg.m_cmd.
     */
    public static final int TALRecordingCmdStart = TALRtmpRecordCmd.TALRecordingCmdStart.getValue();
    public static final int TALRecordingCmdStop = TALRtmpRecordCmd.TALRecordingCmdStop.getValue();

    public static class TALRtmpRecordingMsg {
        public int m_cmd;
        public String m_streamId;
        public String m_configId;
        public String[] m_rtmpUrl;
        public boolean m_rtmpPublishAll;
    }

    public static class TALRtmpRecordingRspMsg {
        public TALRtmpRecordCmd m_cmd;
        public TALRtmpRecordRsp m_rsp;
        public String m_streamId;
        public String m_pushRelaySvr;
        public String m_pullRelaySvr;
        public String m_recordSvr;
    }

    public interface OnRecordRspListener {
        void OnRecordRsp(TALRtmpRecordingRspMsg msg);
    }

    /**
     * Wraps the listener so the native overload can call back with raw values. The listener is
     * called without a null check, so it must not be null. The boolean comes straight from the
     * native send.
     */
    public static boolean SendRtmpRecordingMsg(
            TALRtmpRecordingMsg msg, final OnRecordRspListener listener) {
        return SendRtmpRecordingMsg(msg, new IRecodingMsgCallback() {

            @Override
            public void RecordingMsgCallback(int cmd, int rsp,
                                             String m_streamId, String m_pullRelaySvr,
                                             String m_pushRelaySvr, String m_recordSvr) {
                // The callback receives the pull server before the push server. Fields are
                // assigned by name, so the field order does not follow the argument order.
                TALRtmpRecordingRspMsg rspMsg = new TALRtmpRecordingRspMsg();
                rspMsg.m_cmd = TALRtmpRecordCmd.fromInteger(cmd);
                rspMsg.m_rsp = TALRtmpRecordRsp.fromInteger(rsp);
                rspMsg.m_streamId = m_streamId;
                rspMsg.m_pushRelaySvr = m_pushRelaySvr;
                rspMsg.m_pullRelaySvr = m_pullRelaySvr;
                rspMsg.m_recordSvr = m_recordSvr;
                listener.OnRecordRsp(rspMsg);
            }
        });
    }

    /**
     * A null listener turns mixed audio off; any other listener replaces the callback.
     */
    public static void SetMixAudioListener(CaptureCommon.PlayerAudioSinkListener listener) {
        if (listener == null)
            DisableMixAudio();
        else
            SetMixAudioCallback(listener);
    }

    /**
     * A null listener is ignored, so it does not clear an earlier sniff callback.
     */
    public static void SetNetworkSniffListener(TalMediaSdk.IOnNetworkSniffListener listener) {
        if (listener != null) {
            SetNetworkSniffCallback(listener);
        }
    }

    /**
     * Null disables statistics, and the boolean result of the disable call is dropped.
     */
    public static void SetMediaStatisticsListener(TalMediaSdk.IMediaStatisticsListener listener) {

        if (listener != null) {
            SetMediaStatisticsCallback(listener);
        } else {
            DisableMediaStatisticsCallback();
        }

    }

    private static native boolean SendRtmpRecordingMsg(
            TALRtmpRecordingMsg msg, IRecodingMsgCallback msgCb);

    private static native void SetMixAudioCallback(CaptureCommon.PlayerAudioSinkListener listener);

    private static native void DisableMixAudio();

    public static native void SetMixAudioFrameParameters(int sampleRate, int channel, int samples, int bytesPerSample);

    public static native void SetNetworkSniffCallback(TalMediaSdk.IOnNetworkSniffListener listener);

    public static native void StopNetworkSniff();

    public static native void SetNetworkSniffInfo(SniffInfo info);

    public static native boolean StartNetworkSniff(int retryMax);

    public static native void SetMediaStatisticsCallback(TalMediaSdk.IMediaStatisticsListener listener);

    private static native boolean DisableMediaStatisticsCallback();

    public static native void SetStatisticsInterval(int interval);

    public static native boolean setUserId(String userId);
    public static native boolean setUserName(String userName);
    public static native boolean setAppId(String appId);
    public static native boolean setConfId(String confId);
    public static native boolean setDeviceType(String deviceType);
    public static native boolean setOsType(String osType);
    public static native boolean setOsVersion(String osVersion);

    /**
     * Package-private callback type handed to the native SendRtmpRecordingMsg. The public overload
     * above builds one from an OnRecordRspListener.
     */
    interface IRecodingMsgCallback {
        void RecordingMsgCallback(
                int cmd, int rsp, String m_streamId,
                String m_pullRelaySvr, String m_pushRelaySvr, String m_recordSvr);
    }

}
