/*
 * Copies a media-library PlayMediaStatistics snapshot into SDK-owned types, so listeners never
 * handle library classes. transform fills a single lazily created static instance field by field,
 * for the audio result a and the video result v. Each result carries nested audio-specific and
 * video-specific groups. The same instance is returned on every call, so anyone holding an earlier
 * result sees its values replaced by later calls.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.PlayMediaStatistics;

public class WCRPlayMediaStatistics {

  /**
   * Created on the first transform call and reused by every later call.
   */
  private static WCRPlayMediaStatistics sStatistics;
  public PlayStreamStatisticsResult a = new PlayStreamStatisticsResult();
  public PlayStreamStatisticsResult v = new PlayStreamStatisticsResult();

  /**
   * statistics, its a and v, and their as and vs groups must all be non-null, since each is
   * dereferenced without a check; a null throws NullPointerException.
   */
  public static WCRPlayMediaStatistics transform(PlayMediaStatistics statistics) {

    if (sStatistics == null) {
      sStatistics = new WCRPlayMediaStatistics();
    }

    // Both a and v copy the full set of audio-specific and video-specific fields, so each stream's
    // result has the same shape whatever its media kind.
    sStatistics.a.as.channel = statistics.a.as.channel;
    sStatistics.a.as.realTimeVolume = statistics.a.as.realTimeVolume;
    sStatistics.a.as.samplerate = statistics.a.as.samplerate;
    sStatistics.a.as.volume = statistics.a.as.volume;

    sStatistics.a.codecBitRate = statistics.a.codecBitRate;
    sStatistics.a.codecFrameRate = statistics.a.codecFrameRate;
    sStatistics.a.jitter = statistics.a.jitter;
    sStatistics.a.pktLostCount = statistics.a.pktLostCount;
    sStatistics.a.pktLostRate = statistics.a.pktLostRate;

    sStatistics.a.ssrc = statistics.a.ssrc;

    sStatistics.a.transBitRate = statistics.a.transBitRate;
    sStatistics.a.renderFrameRate = statistics.a.renderFrameRate;
    sStatistics.a.streamNetworkQuality = statistics.a.streamNetworkQuality;
    sStatistics.a.rxBytes = statistics.a.rxBytes;

    sStatistics.a.vs.height = statistics.a.vs.height;
    sStatistics.a.vs.width = statistics.a.vs.width;

    sStatistics.v.as.channel = statistics.v.as.channel;
    sStatistics.v.as.realTimeVolume = statistics.v.as.realTimeVolume;
    sStatistics.v.as.samplerate = statistics.v.as.samplerate;
    sStatistics.v.as.volume = statistics.v.as.volume;

    sStatistics.v.codecBitRate = statistics.v.codecBitRate;
    sStatistics.v.codecFrameRate = statistics.v.codecFrameRate;
    sStatistics.v.jitter = statistics.v.jitter;
    sStatistics.v.pktLostCount = statistics.v.pktLostCount;
    sStatistics.v.pktLostRate = statistics.v.pktLostRate;

    sStatistics.v.ssrc = statistics.v.ssrc;

    sStatistics.v.transBitRate = statistics.v.transBitRate;
    sStatistics.v.renderFrameRate = statistics.v.renderFrameRate;
    sStatistics.v.streamNetworkQuality = statistics.v.streamNetworkQuality;
    sStatistics.v.rxBytes = statistics.v.rxBytes;

    sStatistics.v.vs.height = statistics.v.vs.height;
    sStatistics.v.vs.width = statistics.v.vs.width;

    return sStatistics;
  }

  /**
   * Non-static inner class: each instance holds a reference to its enclosing
   * WCRPlayMediaStatistics, so outside code can only create one through an existing outer object.
   */
  public class PlayStreamStatisticsResult {

    public PlayAudioSpecificInfo as = new PlayAudioSpecificInfo();

    public float codecBitRate;
    public float codecFrameRate;

    public int jitter;
    public int pktLostCount;
    public int pktLostRate;
    public int ssrc;

    public float transBitRate;
    public float renderFrameRate;
    public int streamNetworkQuality;
    public float rxBytes;

    public PlayVideoSpecificInfo vs = new PlayVideoSpecificInfo();

    @Override
    public String toString() {
      // Nests the toString output of as and vs, so a single log line shows a stream's whole
      // result.
      return "PlayStreamStatisticsResult{" +
              "renderFrameRate=" + renderFrameRate +
              ", transBitRate=" + transBitRate +
              ", codecBitRate=" + codecBitRate +
              ", codecFrameRate=" + codecFrameRate +
              ", jitter=" + jitter +

              ", pktLostCount=" + pktLostCount +
              ", pktLostRate=" + pktLostRate +

              ", ssrc=" + ssrc +
              ", streamNetworkQuality=" + streamNetworkQuality +
              ", rxBytes=" + rxBytes +
              ", as=" + as +
              ", vs=" + vs +
              '}';
    }
  }

  /**
   * Also a non-static inner class; transform fills its fields one-for-one from the library's
   * audio-specific group.
   */
  public class PlayAudioSpecificInfo {

    public int channel;
    public int samplerate;
    public int volume;
    public short realTimeVolume;

    @Override
    public String toString() {
      return "PlayAudioSpecificInfo{" +
              "channel=" + channel +
              ", samplerate=" + samplerate +
              ", volume=" + volume +
              ", realTimeVolume=" + realTimeVolume +
              '}';
    }
  }

  public class PlayVideoSpecificInfo {

    public int width;
    public int height;

    @Override
    public String toString() {
      return "PlayVideoSpecificInfo{" +
              "width=" + width +
              ", height=" + height +
              '}';
    }
  }

  @Override
  public String toString() {
    // Produces a nested dump of both stream results through their own toString methods.
    return "WCRPlayMediaStatistics{" + "a=" + a + ", v=" + v + '}';
  }
}
