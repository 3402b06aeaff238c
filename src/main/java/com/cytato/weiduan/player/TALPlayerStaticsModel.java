/*
 * Holds one snapshot of player statistics as public fields. toString prints every field, and copy
 * returns a deep copy made by a Java serialization round trip.
 */
package com.cytato.weiduan.player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TALPlayerStaticsModel implements Serializable {
    public int mediaType;//媒体类型
    public int videoWidth;//视频_宽
    public int videoHeight;//视频_高
    public float videoRecvBytes;//视频_接受的bytes
    public float videoRecvFrames;//视频_解析的frames
    public float videoDecFrames;//视频_解码的frames
    public int audioChannel;//音频_通道数
    public int audioSampleRate;//音频_采样率
    public float audioRecvBytes;//音频_接受的bytes
    public float audioRecvFrames;//音频_解析的frames
    public float audioDecFrames;//音频_解码的frames
    public double curBufferingTime;//当前buffer
    public double maxBufferingTime;//最大buffer
    public float videoRate;
    public float audioRate;
    public float videoFps;
    public int networkQuality;//网络评分
    public int clientLoss;//客户端本地丢包数
    public int samplerate;

    @Override
    public String toString() {
        return "TALPlayerStaticsModel{" +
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
    
    /**
     * Writes this object with ObjectOutputStream into an in-memory byte array, then reads it back
     * to get a new instance with the same field values. On any exception it prints the stack trace
     * and returns null, so callers must handle null.
     */
    public TALPlayerStaticsModel copy() {
        TALPlayerStaticsModel cloneObj =null;
        try{
            // 写入字节流
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Every field is a primitive, so serializing needs no other Serializable types.
            ObjectOutputStream obs = new ObjectOutputStream(out);
            obs.writeObject(this);
            // 读出二进制流产生的新对象
            ByteArrayInputStream ios = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(ios);
            // The cast matches because the stream holds only the object written just above.
            cloneObj = (TALPlayerStaticsModel) ois.readObject();
        }catch (Exception e){
            e.printStackTrace();
        }
        return cloneObj;
    }
}
