package com.garrora.xes.business.vip.xpp.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xes.business.vip.databinding.VipXppVideoViewBinding;
import com.garrora.xes.business.vip.xpp.bean.SpeedBean;
import com.garrora.xes.business.vip.xpp.bean.VideoBean;
import com.garrora.xes.business.vip.xpp.bean.XppVideoResponse;

/**
 * The photo-search answer video: a surface with the control overlay over it. A video is loaded
 * from its address (VideoBean.videoUrl, or the detail's mjUrl) into the platform MediaPlayer and
 * starts once it is prepared and the page allows playing (setCanPlay). A detail that carries only a
 * VOD play authorisation (playAuth/mediaId) and no address cannot be played here and shows the
 * retry view.
 */
public class XppVideoView extends FrameLayout {

    public enum PlayState { NotPlaying, Playing, Paused }

    public interface OnPlayStateListener {
        void onPlayComplete();
    }

    private final VipXppVideoViewBinding binding;
    private MediaPlayer player;
    private SurfaceHolder surface;
    private String source;
    private boolean prepared;
    private boolean canPlay;
    private float speed = 1f;
    private PlayState playState = PlayState.NotPlaying;
    private OnPlayStateListener onPlayStateListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && playState == PlayState.Playing) {
                binding.controlView.setVideoPosition(player.getCurrentPosition());
                binding.controlView.updateProgress();
                postDelayed(this, 1000);
            }
        }
    };

    public XppVideoView(Context context) {
        this(context, null);
    }

    public XppVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XppVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = VipXppVideoViewBinding.inflate(LayoutInflater.from(context), this);
        binding.videoSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surface = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surface = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        // A tap on the video shows the controls (they hide again after a while).
        binding.gestureView.setOnClickListener(v -> binding.controlView.show());
    }

    public PlayState getPlayState() {
        return playState;
    }

    public void setMOnPlayStateListener(OnPlayStateListener listener) {
        onPlayStateListener = listener;
    }

    public void setMOnBackClickListener(XppControlView.OnBackClickListener listener) {
        binding.controlView.setMOnBackClickListener(listener);
    }

    public void setMOnReplayClickListener(XppControlView.OnReplayClickListener listener) {
        binding.controlView.setMOnReplayClickListener(listener);
    }

    public void setMOnItemClickListener(XppControlView.OnItemClickListener listener) {
        binding.controlView.setMOnItemClickListener(listener);
    }

    /** Joins the overlay's play button and seek bar to the player. */
    public void setListener() {
        binding.controlView.setMOnPlayStateClickListener(() -> {
            if (playState == PlayState.Playing) {
                pause();
            } else {
                start();
            }
        });
        binding.controlView.setMOnSeekListener(new XppControlView.OnSeekListener() {
            @Override
            public void onProgressChanged(int progress) {
            }

            @Override
            public void onSeekStart(Integer position) {
            }

            @Override
            public void onSeekEnd(Integer position) {
                if (player != null && prepared && position != null) {
                    player.seekTo(position);
                }
            }
        });
    }

    public void setTitle(String title) {
        binding.controlView.updateTitleView(title == null ? "" : title);
    }

    /** Plays the detail's address; a detail without one (VOD authorisation only) shows retry. */
    public void loadVideoData(XppVideoResponse detail) {
        load(detail == null ? null : detail.getMjUrl());
    }

    public void loadVideoData(VideoBean video) {
        load(video == null ? null : video.getVideoUrl());
    }

    /** The page lets the video start (after its intro); a prepared video starts now. */
    public void setCanPlay() {
        canPlay = true;
        if (prepared) {
            start();
        }
    }

    public void pause() {
        if (player != null && playState == PlayState.Playing) {
            player.pause();
            setState(PlayState.Paused);
        }
    }

    public void changeSpeed(SpeedBean speedBean) {
        speed = speedBean.getSpeed();
        binding.controlView.setSpeed(speedBean.getTitle());
        if (playState == PlayState.Playing) {
            applySpeed();
        }
    }

    public void showReplayView() {
        binding.controlView.showReplayView();
    }

    public void hideControlView() {
        binding.controlView.hide();
    }

    public void destroy() {
        removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        setState(PlayState.NotPlaying);
    }

    private void load(String url) {
        destroy();
        source = url;
        if (TextUtils.isEmpty(url)) {
            binding.controlView.showRetryView();
            return;
        }
        binding.loadingView.setVisibility(View.VISIBLE);
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            prepared = true;
            binding.loadingView.setVisibility(View.GONE);
            binding.controlView.setDuration(p.getDuration());
            if (canPlay) {
                start();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (p != player) {
                return;
            }
            setState(PlayState.NotPlaying);
            if (onPlayStateListener != null) {
                onPlayStateListener.onPlayComplete();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            binding.loadingView.setVisibility(View.GONE);
            setState(PlayState.NotPlaying);
            binding.controlView.showRetryView();
            return true;
        });
        try {
            mp.setDataSource(url);
            if (surface != null) {
                mp.setDisplay(surface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            binding.loadingView.setVisibility(View.GONE);
            binding.controlView.showRetryView();
        }
    }

    private void start() {
        if (player == null || !prepared) {
            return;
        }
        applySpeed();
        player.start();
        setState(PlayState.Playing);
        post(progressTask);
    }

    private void applySpeed() {
        if (player != null && prepared) {
            try {
                PlaybackParams params = player.getPlaybackParams();
                player.setPlaybackParams(params.setSpeed(speed));
            } catch (IllegalStateException | IllegalArgumentException ignored) {
                // the platform player refuses a speed change in this state; the speed applies on the next start
            }
        }
    }

    private void setState(PlayState state) {
        playState = state;
        binding.controlView.setPlayState(state);
        binding.controlView.updatePlayState();
    }
}
