package com.garrora.mediasdk;

/**
 * The media SDK's shared capture and player types. The wrapper's WCRRtcCommon mirrors them one for
 * one and maps between the two by the enums' int values and names.
 */
public class CaptureCommon
{
    /**
     * Values run 0 to 3 in declaration order. The first constant sets the counter and each later
     * one takes the next number, so reordering or inserting constants renumbers the ones after it.
     */
    public enum MirrorMode {
        Video_Mirror_None(0),
        Video_Mirror_Only_Preview,
        Video_Mirror_Only_Remote,
        Video_Mirror_Preview_Remote;

        private final int val;
        private MirrorMode() {
            val = Counter.nextValue;
            ++Counter.nextValue;
        }

        private MirrorMode(int i) {
            val = i;
            Counter.nextValue = i + 1;
        }

        public int getValue() {
            return val;
        }

        /**
         * Enum constructors may not read the enum's own static fields, so the running counter
         * lives in this holder class. The holder is initialised when the first constant is built.
         */
        private static class Counter {
            private static int nextValue = 0;
        }
    }

    /**
     * Each value is the angle in degrees. Every constant passes its value explicitly, so the
     * no-argument constructor is not used.
     */
    public enum Rotate {
        Rotate_0(0),
        Rotate_90(90),
        Rotate_180(180),
        Rotate_270(270);

        private final int val;
        private Rotate() {
            val = Counter.nextValue;
            ++Counter.nextValue;
        }

        private Rotate(int i) {
            val = i;
            Counter.nextValue = i + 1;
        }

        public int getValue() {
            return val;
        }

        private static class Counter {
            private static int nextValue = 0;
        }

        /**
         * Any value other than 0, 90, 180 or 270 maps to Rotate_0, e.g. 45 or -90 both give
         * Rotate_0. This never returns null.
         */
        public static Rotate fromInteger(int i) {
            if(i == Rotate_0.getValue()) {
                return Rotate_0;
            } else if (i == Rotate_90.getValue()) {
                return Rotate_90;
            } else if (i == Rotate_180.getValue()) {
                return Rotate_180;
            } else if (i == Rotate_270.getValue()) {
                return Rotate_270;
            } else {
                return Rotate_0;
            }
        }
    }

    public enum VideoDataType {
        VideoDataUnknow(0),
        VideoDataYUV420(2),
        VideoDataNV21(4);

        private final int val;
        private VideoDataType() {
            val = Counter.nextValue;
            ++Counter.nextValue;
        }

        private VideoDataType(int i) {
            val = i;
            Counter.nextValue = i+1;
        }

        public int getValue() {
            return val;
        }

        private static class Counter {
            private static int nextValue = 0;
        }

        /**
         * 0 and any unrecognised code, such as 3, give VideoDataUnknow. This never returns null.
         */
        public static VideoDataType fromInteger(int i) {
            if (i == VideoDataYUV420.getValue()) {
                return VideoDataYUV420;
            }
            if(i == VideoDataNV21.getValue()) {
                return VideoDataNV21;
            }
            return VideoDataUnknow;
        }
    }

    public static class VideoFrame {

        public  int           videoWidth  = 0;
        public  int           videoHeight = 0;
        public  int           cropLeft    = 0;
        public  int           cropTop     = 0;
        public  int           cropRight   = 0;
        public  int           cropBottom  = 0;
        public  Rotate        rotate      = Rotate.fromInteger(0);
        public  long          timeStamp;

        public  VideoDataType videoType;

        public  byte[]        data        = null;
        public  byte[]        y_data      = null;
        public  byte[]        u_data      = null;
        public  byte[]        v_data      = null;

        public  int           y_stride    = 0;
        public  int           u_stride    = 0;
        public  int           v_stride    = 0;
    }


    public static class OverlayFileParam {
        public float x = 0;
        public float y = 0;
        public float z = 0;
        public float w = 50;
        public float h = 50;
        public float t = 50;
        public float raw = 0;
        public float pitch = 0;
        public float roll = 0;
        public float alpha = 0.9f;
        public float volume = 1.0f;
    }

    public interface IOverlayFile {
        int setOverlayFile(OverlayFileParam overlayFileParam);
        void setEuler(float pitch, float roll, float yaw);
        OverlayFileParam getParameter();
        void setAlpha(float Alpha);
        void setVolume(float volume);
        void commit();
        void pause();
        void resume();
        int destory();
    }

    public enum RecordType {
        /**
         * toString gives the lowercase string, e.g. "mp4", not the constant name.
         */
        MP4("mp4"),
        FLV("flv");

        private final String val;

        private RecordType(final String s) {
            val = s;
        }

        @Override
        public String toString() {
            return val;
        }
    }

    /**
     * A constant without a number takes the previous value plus one, e.g. PREVIEW_STARTED is 1001
     * and PREVIEW_STOPPED is 1002. Inserting a constant renumbers every following one up to the
     * next explicit number.
     */
    public enum CaptureEvent
    {
        CAPTURE_EVENT_UNKNOWN(0, ""),                             //未知事件

        CAPTURE_EVENT_START(1000, ""),                            //开始SDK事件

        CAPTURE_EVENT_PREVIEW_STARTED("预览完成事件"),
        CAPTURE_EVENT_PREVIEW_STOPPED("预览结束事件"),

        CAPTURE_EVENT_PUBLISH_STARTED("推流完成事件"),
        /**
         * The explicit 1006 leaves 1004 and 1005 unused.
         */
        CAPTURE_EVENT_PUBLISH_STOPPED(1006, "推流结束事件"),

        CAPTURE_EVENT_CAMERA_OPEN_SUCCESS(1009, "打开摄像头成功"),
        CAPTURE_EVENT_MICROPHONE_OPEN_SUCCESS("打开麦克风成功"),
        CAPTURE_EVENT_OVERLAY_FILE_OPEN_SUCCESS("打开播放文件成功"),
        CAPTURE_EVENT_OVERLAY_FILE_COMPLETION("播放文件完成"),
        CAPTURE_EVENT_OVERLAY_FILE_PAUSE("打开播放文件暂停"),
        CAPTURE_EVENT_OVERLAY_FILE_RESUME("打开播放文件恢复"),
        CAPTURE_EVENT_OVERLAY_FILE_DELETED("删除播放文件成功"),

        CAPTURE_EVENT_REC_START(1026, "录制开始"),
        CAPTURE_EVENT_REC_FINISH("录制结束"),

        /* 错误 */
        CAPTURE_ERROR_START(2000, ""),
        CAPTURE_ERROR_RESOLUTION_INVALID("视频宽高错误"),
        CAPTURE_ERROR_VIDEO_CODEC_INIT_ERROR("视频编码器初始化错误"),

        CAPTURE_ERROR_CAMERA_DEVICE_ID_INVALID("错误的摄像头ID"),
        CAPTURE_ERROR_MICROPHONE_DEVICE_ID_INVALID("错误的录音设备ID"),

        CAPTURE_ERROR_CAMERA_NO_PERMISSION(2007, "没有摄像头权限"),
        CAPTURE_ERROR_AUDIORECORD_NO_PERMISSION("没有麦克风权限"),

        CAPTURE_ERROR_FAIL_TO_OPEN_CAMERA("打开摄像头失败，检查摄像头权限并确保有没有被其他APP占用"),
        CAPTURE_ERROR_CAMERA_DEVICE_ERROR("摄像头发生错误"),

        CAPTURE_AUDIO_DEVICE_ERROR("音频采集发生错误，检查录制权限"),
        CAPTURE_ERROR_OVERLAY_FILE_OPEN_FAILED("打开播放文件失败"),

        CAPTURE_ERROR_REC_START(""),
        CAPTURE_ERROR_REC_OPEN_FILE_ERROR("录制文件时创建文件失败,检查SD卡写权限"),
        CAPTURE_ERROR_REC_DISK_FULL("录制文件时检测到磁盘空间不够"),

        CAPTURE_ERROR_FORCE_LOGOUT(3206, "推流ID被占用"),

        /**
         * SCHEDULE_SERVER is 3301 and the following constants take 3302 to 3306. CONNECTION_LOST
         * jumps to 3309.
         */
        CAPTURE_ERROR_SCHEDULE_SERVER(3301, "调度服务器错误"),
        CAPTURE_ERROR_NETWORK("网络错误"),
        CAPTURE_ERROR_NETWORK_RESUME("网络恢复"),
        CAPTURE_ERROR_NETWORK_DISCONNECTED("网络断开"),

        CAPTURE_ERROR_RELAY_SERVER("转发服务器错误"),
        CAPTURE_ERROR_NO_AVAILABLE_RELAY_SERVER("无可用转发服务器"),
        CAPTURE_EVENT_CONNECTION_LOST(3309, "只要 10 秒内和服务器无法建立连接就会触发一次且仅触发一次(仅互动流)"),
        ;

        private final String details;
        private final int val;

        private CaptureEvent(final String s) {
            this(Counter.nextValue, s);
        }

        private CaptureEvent(int val, final String s) {
            this.val = val;
            details = s;
            Counter.nextValue = val + 1;
        }

        public int getValue() {
            return val;
        }

        /**
         * Returns the description text, not the constant name. Several constants have no
         * description, so use name() when an identifier is needed.
         */
        public String toString() {
            return details;
        }

        /**
         * Any value of 2000 or more counts, so NETWORK_RESUME (3303) and CONNECTION_LOST (3309)
         * are errors by this test.
         */
        public boolean isError() {
            return val >= CAPTURE_ERROR_START.getValue();
        }

        private static class Counter {
            private static int nextValue = 0;
        }

    }

    public interface OnCaptureRealTimeVolumeLevelChangeListener {
        void onCaptureRealTimeVolumeLevelChange(int vol);
    }

    public interface OnCaptureStatisticsListener {
        void onCaptureStatistics(CaptureMediaStatistics mediaStatistics);
    }

    public interface OnStatusChangedListener {
         void OnCaptureEvent(CaptureEvent event, int subEvent);
    }

    /**
     * 截屏通知
     */
    public interface SnapshotListener { // 截屏
        /**
         * 截屏完成
         *
         * @param rgbaData 图像数据
         * @param width    图像的宽
         */
        void onSnapshot(byte[] rgbaData, int width);
    }

    /**
     * 采集视频数据字节流
     */
    public interface CaptureVideoSinkListener {
        void onCaptureFrame(VideoFrame videoFrame);
    }

    /**
     * 采集音频数据字节流
     */
    public interface CaptureAudioSinkListener {
        void onAudioFrame(byte[] data, int bits, int channel, int numPerChannel, int data_len, long timeStamp);
    }

    /**
     * 播放视频数据字节流
     */
    public interface PlayerVideoSinkListener {
        void onVideoFrame(VideoFrame videoFrame);
    }

    public interface PlayerAudioSinkListener {
        void onAudioFrame(byte[] data, int bits, int channel);
    }

    /**
     * Beauty filter settings handed between getBeautyEffectOptions and setBeautyEffectOptions.
     */
    public static class BeautyOptions {
    }
}
