package com.cytato.weiduan.utils;

import com.cytato.livesdk.wrapper.rtc.WCRRTCVideoFrame;
import com.cytato.livesdk.wrapper.rtc.WCRRtcCommon;
import com.cytato.weiduan.bean.WCRVideoFrame;

/**
 * Converts video frames between the publisher's WCRVideoFrame and the wrapper's frame types. Each
 * direction reuses one frame object (overwritten by the next call) until release; the byte arrays
 * are handed on, not copied. Rotation and data type go by their int values.
 */
public class WCRVideoFrameConverter {

    private static WCRRTCVideoFrame sRtcFrame;
    private static WCRVideoFrame sWcrFrame;

    public static WCRRTCVideoFrame WCRVideoFrameTOVideFrame(WCRVideoFrame frame) {
        if (sRtcFrame == null) {
            sRtcFrame = new WCRRTCVideoFrame();
        }
        WCRRTCVideoFrame to = sRtcFrame;
        to.timeStamp = frame.timeStamp;
        to.videoWidth = frame.videoWidth;
        to.videoHeight = frame.videoHeight;
        to.cropLeft = frame.cropLeft;
        to.cropTop = frame.cropTop;
        to.cropRight = frame.cropRight;
        to.cropBottom = frame.cropBottom;
        to.rotate = WCRRTCVideoFrame.Rotate.fromInteger(frame.rotate.getValue());
        to.videoType = WCRRTCVideoFrame.VideoDataType.fromInteger(frame.videoType.getValue());
        to.data = frame.data;
        to.y_data = frame.y_data;
        to.u_data = frame.u_data;
        to.v_data = frame.v_data;
        to.y_stride = frame.y_stride;
        to.u_stride = frame.u_stride;
        to.v_stride = frame.v_stride;
        return to;
    }

    public static WCRVideoFrame VideoFrameToWCRVideoFrame(WCRRtcCommon.VideoFrame frame) {
        if (sWcrFrame == null) {
            sWcrFrame = new WCRVideoFrame();
        }
        WCRVideoFrame to = sWcrFrame;
        to.timeStamp = frame.timeStamp;
        to.videoWidth = frame.videoWidth;
        to.videoHeight = frame.videoHeight;
        to.cropLeft = frame.cropLeft;
        to.cropTop = frame.cropTop;
        to.cropRight = frame.cropRight;
        to.cropBottom = frame.cropBottom;
        to.rotate = WCRVideoFrame.Rotate.fromInteger(frame.rotate.getValue());
        to.videoType = WCRVideoFrame.VideoDataType.fromInteger(frame.videoType == null ? 0 : frame.videoType.getValue());
        to.data = frame.data;
        to.y_data = frame.y_data;
        to.u_data = frame.u_data;
        to.v_data = frame.v_data;
        to.y_stride = frame.y_stride;
        to.u_stride = frame.u_stride;
        to.v_stride = frame.v_stride;
        return to;
    }

    public static void release() {
        sRtcFrame = null;
        sWcrFrame = null;
    }
}
