/*
 * Holds one snapshot of stream statistics as public mutable fields that callers fill in directly:
 * video size and frame rates, audio channel and rates, buffering times, network quality and loss.
 * copy() makes a separate instance with the same field values, and toString() renders every field
 * for logging.
 */
package com.cytato.weiduan.publisher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable is needed because copy() makes its duplicate through a Java serialization round
 * trip.
 */
public class TALPublisherStaticsModel implements Serializable {
    public int mediaType;
    public int videoWidth;
    public int videoHeight;
    public float videoRecvBytes;// bitrate
    public float videoRecvFrames; //视频帧率 fps
    public float videoDecFrames;//视频帧率 fps
    public int audioChannel;
    public int audioSampleRate;
    public float audioRecvBytes;//bitrate
    public float audioRecvFrames; //音频帧率
    public float audioDecFrames; //音频帧率
    public double curBufferingTime;//当前缓冲时间
    public double maxBufferingTime;//最大缓冲时间
    public float videoRate; //视频编码码率
    public float audioRate; //音频编码码率
    public float videoFps;
    public int networkQuality; //网络质量
    public int clientLoss; //播放端丢包率
    public int samplerate;//采样率

    /**
     * Writes this object into an in-memory byte array with ObjectOutputStream, then reads it back
     * with ObjectInputStream, so the result is a new instance with equal field values. If any step
     * throws, the stack trace is printed and null is returned, so callers must handle a null
     * result.
     */
    public TALPublisherStaticsModel copy(){
        try {
            //序列化,生成字节数组
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // Every field must stay serializable: a field of a non-serializable type would make
            // writeObject throw, and copy would then return null.
            oos.writeObject(this);
            //获取拷贝后的对象
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            return (TALPublisherStaticsModel) ois.readObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "TALPublisherStaticsModel{" +
                "mediaType=" + mediaType +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", videoRecvBytes=" + videoRecvBytes +
                ", videoRecvFrames=" + videoRecvFrames +
                ", videoDecFrames=" + videoDecFrames +
                ", audioChannel=" + audioChannel +
                ", audioSampleRate=" + audioSampleRate +
                ", audioRecvBytes=" + audioRecvBytes +
                ", audioRecvFrames=" + audioRecvFrames +
                ", audioDecFrames=" + audioDecFrames +
                ", curBufferingTime=" + curBufferingTime +
                ", maxBufferingTime=" + maxBufferingTime +
                ", videoRate=" + videoRate +
                ", audioRate=" + audioRate +
                ", videoFps=" + videoFps +
                ", networkQuality=" + networkQuality +
                ", clientLoss=" + clientLoss +
                ", samplerate=" + samplerate +
                '}';
    }
}
