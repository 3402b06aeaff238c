/*
 * Holds the constant sets and callback interfaces shared by the publisher API. Annotation types
 * hold int or String constants for mirror mode, camera position, preview content mode and user
 * role. Fields declared in an annotation type are implicitly public static final, so these types
 * act only as holders for constants. The status listener receives numbered status and error codes,
 * the volume level, captured frames and the result of creating a publisher. The statistics
 * listener receives ping results for each push line and for public networks, plus capture
 * statistics.
 */
package com.cytato.weiduan.publisher;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.weiduan.bean.WCRCaptureMediaStatistics;
import com.cytato.weiduan.bean.WCRVideoFrame;

public interface CommonPublisherInerf {
    /**
     * The combined value 3 equals the bitwise OR of the two single-target values 1 and 2.
     */
    public @interface WCRMirrorMode {
        int Video_Mirror_None = 0x00000000;
        int Video_Mirror_Only_Preview = 0x00000001;
        int Video_Mirror_Only_Remote = 0x00000002;
        int Video_Mirror_Preview_Remote = 0x00000003;

    }

    public @interface WCRCameraPosition {
        int CAMERA_FRONT = 0x00000000;
        int CAMERA_BACK = 0x00000001;
    }

    public @interface WCRLivePublisherViewContentMode {
        int PUBLISHER_VIEW_CONTENT_MODE_FILL = 0x00000000;
        int PUBLISHER_VIEW_CONTENT_MODE_CUT = 0x00000001;
    }

    /**
     * These single-letter role strings are what Builder.setUserRole documents, but the builder
     * stores any string without checking it.
     */
    public @interface WCRUserRole {
        /**
         * 老师
         */
        String WCR_User_Role_TEACHER = "t";

        /**
         * 助教
         */
        String WCR_User_Role_ASSISTANT = "a";
    }


    /**
     * Registered through ILivePublisher.addLivePublisherStatusListener; PublisherFacotry passes
     * the builder's listener there. The error code set also includes
     * PUBLISHER_ERROR_CODE_NETWORK_RESUME, so a handler that treats every onPublisherError call as
     * a failure would also react to that value.
     */
    interface WCRLivePublisherStatusListener {

        /**
         * 状态监听
         */
        @interface WCRLivePublisherStatusCode {

            /**
             * 本地预览成功
             */
            int PUBLISHER_STATUS_CODE_PREVIEW_SUCCESS = 0;

            /**
             * 本地预览停止
             */
            int PUBLISHER_STATUS_CODE_PREVIEW_STOP = 1;

            /**
             * 推流成功
             */
            int PUBLISHER_STATUS_CODE_PUBLISH_SUCCESS = 2;

            /**
             * 推流停止
             */
            int PUBLISHER_STATUS_CODE_PUBLISH_STOP = 3;

            /**
             * 摄像头打开成功
             */
            int PUBLISHER_STATUS_CODE_CAMERA_OPEN_SUCCESS = 4;

            /**
             * 麦克风打开成功
             */
            int PUBLISHER_STATUS_CODE_MICROPHONE_OPEN_SUCCESS = 5;

        }

        /**
         * 错误监听   WCRLivePublisherErrorCode
         */
        @interface WCRLivePublisherErrorCode {
            /**
             * 录音设备故障
             */
            int PUBLISHER_ERROR_CODE_AUDIO_DEVICE_ERROR = 0;

            /**
             * 无录音权限
             */
            int PUBLISHER_ERROR_CODE_AUDIO_DEVICE_NO_PERMISSION = 1;

            /**
             * 摄像头故障
             */
            int PUBLISHER_ERROR_CODE_CAMERA_DEVICE_ERROR = 2;

            /**
             * 无摄像头权限
             */
            int PUBLISHER_ERROR_CODE_CAMERA_DEVICE_NO_PERMISSION = 3;

            /**
             * 摄像头打开失败
             */
            int PUBLISHER_ERROR_CODE_FAIL_TO_OPEN_CAMERA = 4;

            /**
             * 内部错误
             */
            int PUBLISHER_ERROR_CODE_INTERNAL_ERROR = 5;

            /**
             * 未知错误
             */
            int PUBLISHER_ERROR_CODE_UNKNOWN_ERROR = 6;

            /**
             * 摄像头设备 ID 无效
             */
            int PUBLISHER_ERROR_CODE_CAMERA_DEVICE_ID_INVALID = 7;

            /**
             * 麦克风设备 ID 无效
             */
            int PUBLISHER_ERROR_CODE_MICROPHONE_DEVICE_ID_INVALID = 8;
            /**
             * 网络不可用
             */
            int PUBLISHER_ERROR_CODE_NETWORK_ERROR = 9;

            /**
             * 网络恢复
             */
            int PUBLISHER_ERROR_CODE_NETWORK_RESUME = 10;

        }

        /**
         * 状态回调
         *
         * @param statusCode
         */
        void onPublisherStatusChanged(int statusCode);

        /**
         * 错误回调
         *
         * @param errorCode
         */
        void onPublisherError(int errorCode);

        /**
         * 音量变化
         *
         * @param volumeLevel 音量
         */
        void volumeLevelChange(int volumeLevel);

        /**
         * 采集到的视频帧回调
         *
         * @param videoFrame 视频帧
         */
        void onCaptureVideoFrame(WCRVideoFrame videoFrame);

        /**
         * 创建成功
         *
         * @param publisher 推流器
         */
        void publisherCreatedSuccess(ILivePublisher publisher);

        /**
         * 创建失败
         */
        void publisherCreatedError();
    }



    /**
     * Installed with ILivePublisher.setStatisticsListener. throwUpPingDataSocialWeb has an empty
     * default body, so implementers only have to provide the three ping and capture callbacks.
     */
    interface WCRPublisherStatisticsListener {

        /**
         * These are the strings expected as the type argument of onPingPublicNetwork.
         */
        @interface PublicNetworkType {
            String PUBLIC_NETWORK_TYPE_BAIDU = "baidu";
            String PUBLIC_NETWORK_TYPE_QQ = "qq";
            String PUBLIC_NETWORK_TYPE_TAOBAO = "taobao";
        }

        /**
         * 推流Ping信息
         */
        void onPingStreamUrl(PublisherLineInfo info, int delay, int loss);

        void onPingPublicNetwork(String type, int delay, int loss);

        void onCaptureStatistics(WCRCaptureMediaStatistics mediaStat);

        /**
         * 抛出Ping 数据给社区
         *
         * @param pingStats
         */
        default void throwUpPingDataSocialWeb(PingStats pingStats) {

        }
    }

}
