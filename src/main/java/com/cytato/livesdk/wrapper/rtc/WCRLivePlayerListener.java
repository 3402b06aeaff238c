/*
 * Adapts media-library player callbacks to an abstract listener that has its own error enum and
 * statistics type. Subclasses implement the abstract callbacks, and the package-private field
 * listener holds the library-facing implementation that WCRLivePlayer registers with the real
 * player. Each library callback hands ThreadTransformUtils.transform a task that calls the
 * matching abstract method, and most callbacks are logged first under TAG. The only state shared
 * across callbacks is one flag, which makes onRenderRemoteVideoFirstFrame fire once per playback
 * start.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.ILivePlayer;
import com.garrora.mediasdk.PlayMediaStatistics;
import com.cytato.livesdk.utils.SdkLogPrinter;
import com.cytato.livesdk.utils.ThreadTransformUtils;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WCRLivePlayerListener {

  String TAG = WCRLivePlayerListener.class.getSimpleName();

  /**
   * Passes format and args unchanged to SdkLogPrinter, using this class's simple name as the tag.
   */
  private void log(String format, Object... args) {
    SdkLogPrinter.logiTag(TAG, format, args);
  }

  /**
   * The mapping in the bridge's onError yields Unknown, NoError, InternalError,
   * ConnectStreamFailed, BadStream or EndOfStream. It never yields PlayerErrorForZego.
   */
  public enum PlayerError {
    PlayerErrorUnknown,
    PlayerErrorNoError,
    PlayerErrorInternalError,
    PlayerErrorConnectStreamFailed,
    PlayerErrorBadStream,
    PlayerErrorEndOfStream,
    PlayerErrorForZego// 即构拉流失败
  }

  public abstract void onError(PlayerError error, String errorExt);

  public abstract void onNetworkConnected();

  public abstract void onFirstPacket();

  protected abstract void onFirstAudioFrame();

  public abstract void onRenderRemoteVideoFirstFrame();

  public abstract void onStartBuffering();

  public abstract void onStopBuffering();

  public abstract void onStarted();

  public abstract void onStopped();

  public abstract void onVideoSizeChange(int videoWidth, int videoHeight);

  public abstract void onPlayerStatistics(WCRPlayMediaStatistics statistics);

  public abstract void onPlayerRealTimeVolumeLevelChange(int volumeLevel);

  public abstract void onRecvMediaSideInfo(byte[] data);

  /**
   * Created once per listener instance. If the same WCRLivePlayerListener is added to two players,
   * both share one first-frame flag.
   */
  ILivePlayer.LivePlayerListener listener = new ILivePlayer.LivePlayerListener() {
    // Stays false until a size report arrives after the last onStarted. compareAndSet in
    // onVideoSize then flips it, so only one size report per start counts as the first frame.
    private final AtomicBoolean firstFrameReported = new AtomicBoolean(false);

    @Override
    public void onStarted() {

      log("【 onStarted 】");
      // Reset before the task is posted, so a restarted stream reports its first frame again.
      firstFrameReported.set(false);
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onStarted());
    }

    @Override
    public void onStopped() {

      log("【 onStopped 】");
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onStopped());
    }

    @Override
    public void onStartBuffering() {

      log("【 onStartBuffering 】");
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onStartBuffering());
    }

    @Override
    public void onStopBuffering() {

      log("【 onStopBuffering 】");
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onStopBuffering());
    }

    @Override
    public void onNetworkConnected() {

      log("【 onNetworkConnected 】");
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onNetworkConnected());
    }

    @Override
    public void onFirstPacket() {

      log("【 onFirstPacket 】");
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onFirstPacket());
    }

    // One posted task calls onVideoSizeChange and then, only for the first size report since
    // playback started, onRenderRemoteVideoFirstFrame.
    @Override
    public void onVideoSize(int videoWidth, int videoHeight) {

      log("【 onVideoSize 】");
      // Decided on the callback thread before posting. Even if several size reports arrive before
      // any task runs, exactly one task carries firstFrame = true.
      boolean firstFrame = firstFrameReported.compareAndSet(false, true);
      ThreadTransformUtils.transform(() -> {
        WCRLivePlayerListener.this.onVideoSizeChange(videoWidth, videoHeight);
        if (firstFrame) {
          WCRLivePlayerListener.this.onRenderRemoteVideoFirstFrame();
        }
      });
    }

    @Override
    public void onRecvMediaSideInfo(byte[] data) {

      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onRecvMediaSideInfo(data));
    }

    @Override
    public void onError(ILivePlayer.TALPlayerError e) {

      log("【 onError --> %s 】", e);
      ThreadTransformUtils.transform(() -> {

        PlayerError playerError;
        // Library errors with no matching case fall to PlayerErrorUnknown, and the extra text
        // passed to onError is always empty.
        switch (e) {
          case TALMediaErrorNoError:

            playerError = PlayerError.PlayerErrorNoError;
            break;
          case TALMediaErrorInternalError:

            playerError = PlayerError.PlayerErrorInternalError;
            break;
          case TALMediaErrorConnectStreamFailed:

            playerError = PlayerError.PlayerErrorConnectStreamFailed;
            break;
          case TALMediaErrorBadStream:

            playerError = PlayerError.PlayerErrorBadStream;
            break;
          case TALMediaErrorEndOfStream:

            playerError = PlayerError.PlayerErrorEndOfStream;
            break;
          default:

            playerError = PlayerError.PlayerErrorUnknown;
            break;
        }
        WCRLivePlayerListener.this.onError(playerError, "");
      });
    }

    @Override
    public void onPlayerStatistics(PlayMediaStatistics statistics) {

      ThreadTransformUtils.transform(() -> {

        // Conversion runs inside the posted task and reuses one shared WCRPlayMediaStatistics, so
        // the object a subclass receives is overwritten by the next statistics callback.
        WCRPlayMediaStatistics wcrPlayMediaStatistics = WCRPlayMediaStatistics.transform(statistics);
        WCRLivePlayerListener.this.onPlayerStatistics(wcrPlayMediaStatistics);
      });
    }

    @Override
    public void onPlayerRealTimeVolumeLevelChange(int averageLevel) {

      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onPlayerRealTimeVolumeLevelChange(averageLevel));
    }

    @Override
    public void onFirstAudioFrame() {

      log("【 onFirstAudioFrame 】");
      ThreadTransformUtils.transform(() -> WCRLivePlayerListener.this.onFirstAudioFrame());
    }
  };
}
