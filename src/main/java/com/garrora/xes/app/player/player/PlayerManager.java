package com.garrora.xes.app.player.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.garrora.xes.app.player.constant.Preferences;
import com.garrora.xes.app.player.listener.OnPlayManagerListener;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.listener.OnPlayerStateListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's one audio player: it plays a list of AudioModels one after another and tells its
 * listeners each step (OnPlayerEventListener: item changed, start, pause, resume, complete, stop,
 * release, position every 300 ms; OnPlayerStateListener likewise; OnPlayManagerListener: state
 * code, mobile-data tip, login needed, show or hide the floating controller).
 */
public class PlayerManager implements IjkPlayer.PlayerEventListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_COMPLETE = 4;
    private static final long PUBLISH_INTERVAL = 300L;

    private static final PlayerManager INSTANCE = new PlayerManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPlayerEventListener> eventListeners = new ArrayList<>();
    private final List<OnPlayerStateListener> stateListeners = new ArrayList<>();
    private OnPlayManagerListener managerListener;
    private Context context;
    private String studentId;
    private Preferences preferences;
    private IjkPlayer player;
    private List<AudioModel> audioList = new ArrayList<>();
    private List<AudioModel> audioShuffle = new ArrayList<>();
    private boolean shuffle;
    private boolean loop;
    private int playPosition = -1;
    private int state = STATE_IDLE;
    private float speed = 1f;
    private boolean playCountFinish;
    private int countFinish = -1;
    private int finishedCount;
    private boolean mobileTipShown;

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING || player == null) {
                return;
            }
            int position = (int) player.getCurrentPosition();
            long duration = player.getDuration();
            for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.onPublish(position);
                listener.onBufferingUpdate(player.getBufferedPercentage());
            }
            if (duration > 0) {
                for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
                    listener.onPercentChanged(position * 1.0 / duration);
                }
            }
            handler.postDelayed(this, PUBLISH_INTERVAL);
        }
    };

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    private PlayerManager() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (preferences == null) {
            preferences = new Preferences(this.context);
        }
    }

    /** As init(Context), for the student now signed in (empty: nobody is). */
    public void init(Context context, String studentId) {
        init(context);
        this.studentId = studentId;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        eventListeners.remove(listener);
    }

    public void addOnPlayerStateListener(OnPlayerStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeOnPlayerStateListener(OnPlayerStateListener listener) {
        stateListeners.remove(listener);
    }

    public void setOnPlayManagerListener(OnPlayManagerListener listener) {
        managerListener = listener;
    }

    /**
     * Plays list from position; with shuffle the list is played in a shuffled order, with loop the
     * list starts over after its last item.
     */
    public void playAudio(List<AudioModel> list, int position, boolean shuffle, boolean loop) {
        audioList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        audioShuffle = new ArrayList<>(audioList);
        Collections.shuffle(audioShuffle);
        this.shuffle = shuffle;
        this.loop = loop;
        finishedCount = 0;
        if (shuffle && position >= 0 && position < audioList.size()) {
            position = audioShuffle.indexOf(audioList.get(position));
        }
        play(position);
    }

    /** Takes list as the list to play from (in order and shuffled) without starting it. */
    public void setAudioList(List<AudioModel> list) {
        audioList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        audioShuffle = new ArrayList<>(audioList);
        Collections.shuffle(audioShuffle);
    }

    /** Plays the item at position of the playing order. */
    public void play(int position) {
        List<AudioModel> order = playOrder();
        if (order.isEmpty()) {
            return;
        }
        if (studentId != null && studentId.isEmpty() && managerListener != null) {
            managerListener.toLogin();
            return;
        }
        if (position < 0 || position >= order.size()) {
            position = 0;
        }
        playPosition = position;
        if (preferences != null) {
            preferences.savePlayPosition(position);
        }
        AudioModel model = order.get(position);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onChange(model);
        }
        if (!mobileTipShown && context != null && NetworkUtil.getNetworkType(context) == NetworkUtil.NETWORK_MOBILE) {
            mobileTipShown = true;
            if (managerListener != null) managerListener.showTips();
        }
        if (player == null) {
            player = new IjkPlayer(context);
            player.setPlayerEventListener(this);
        }
        handler.removeCallbacks(publishRunnable);
        player.initPlayer();
        setState(STATE_PREPARING);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.showLoad(true);
        }
        player.setDataSource(model.url, null);
        if (state == STATE_PREPARING) {
            player.prepareAsync();
        }
        if (managerListener != null) {
            ControlAudioDialog dialog = new ControlAudioDialog();
            dialog.showAudioDialog = true;
            managerListener.controlAudioDialog(dialog);
        }
    }

    /** Plays the current item again, or the first one. */
    public void startPlayAudio() {
        play(Math.max(playPosition, 0));
    }

    public void pauseAudio() {
        if (state != STATE_PLAYING && state != STATE_PREPARING) {
            return;
        }
        if (state == STATE_PLAYING) {
            player.pause();
        }
        handler.removeCallbacks(publishRunnable);
        setState(STATE_PAUSE);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onPlayerPause();
        }
        for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onPause();
        }
    }

    public void resumeAudio() {
        if (state != STATE_PAUSE) {
            return;
        }
        player.start();
        setState(STATE_PLAYING);
        handler.post(publishRunnable);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onPlayerResume();
        }
        for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onResume();
        }
    }

    public void playNextAudio() {
        int size = playOrder().size();
        if (size == 0) {
            return;
        }
        int next = playPosition + 1;
        if (next >= size) {
            if (!loop) {
                return;
            }
            next = 0;
        }
        play(next);
        for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onPlayNext();
        }
    }

    public void playPrevAudio() {
        int size = playOrder().size();
        if (size == 0) {
            return;
        }
        int prev = playPosition - 1;
        if (prev < 0) {
            if (!loop) {
                return;
            }
            prev = size - 1;
        }
        play(prev);
    }

    public void seekTo(int msec) {
        if (player != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            player.seekTo(msec);
            for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.onPublish(msec);
            }
        }
    }

    public void changePlayerSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setSpeed(speed);
        }
        if (preferences != null) {
            preferences.savePlaySpeed(speed);
        }
    }

    /** With playCountFinish, playing stops after countFinish items have finished; -1: no limit. */
    public void setPlayCountFinish(boolean playCountFinish, int countFinish) {
        this.playCountFinish = playCountFinish;
        this.countFinish = countFinish;
        finishedCount = 0;
    }

    public void releaseAudio() {
        handler.removeCallbacks(publishRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
        boolean wasActive = state != STATE_IDLE;
        setState(STATE_IDLE);
        if (wasActive) {
            for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.onPlayerStop();
                listener.onPlayerRelease();
            }
        }
        for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.release();
        }
        if (managerListener != null) {
            managerListener.controlAudioDialog(new ControlAudioDialog());
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isIdling() {
        return state == STATE_IDLE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isComplete() {
        return state == STATE_COMPLETE;
    }

    /** The item playing, or null. */
    public AudioModel getPlayAudio() {
        List<AudioModel> order = playOrder();
        return playPosition >= 0 && playPosition < order.size() ? order.get(playPosition) : null;
    }

    /** The item playing with its play state, duration and position filled in, or null. */
    public AudioModel getAudioModel() {
        AudioModel model = getPlayAudio();
        if (model != null) {
            model.isPlaying = isPlaying();
            model.isLastOne = playPosition == playOrder().size() - 1;
            if (player != null && state != STATE_IDLE && state != STATE_PREPARING) {
                model.duration = player.getDuration();
                model.currentPosition = player.getCurrentPosition();
            }
        }
        return model;
    }

    public List<AudioModel> getAudioList() {
        return audioList;
    }

    public List<AudioModel> getAudioShuffle() {
        return audioShuffle;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public long getCurrentPosition() {
        return player != null && state != STATE_IDLE ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && state != STATE_IDLE && state != STATE_PREPARING ? player.getDuration() : 0;
    }

    private List<AudioModel> playOrder() {
        return shuffle ? audioShuffle : audioList;
    }

    private void setState(int state) {
        this.state = state;
        if (managerListener != null) {
            managerListener.dispatch(state);
        }
    }

    @Override
    public void onPrepared() {
        if (state == STATE_PAUSE) {
            if (speed != 1f) {
                player.setSpeed(speed);
            }
            for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.showLoad(false);
            }
            return;
        }
        player.start();
        if (speed != 1f) {
            player.setSpeed(speed);
        }
        setState(STATE_PLAYING);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.showLoad(false);
            listener.onPlayerStart();
        }
        for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onPlay();
        }
        handler.post(publishRunnable);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            boolean show = what == MediaPlayer.MEDIA_INFO_BUFFERING_START;
            for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
                listener.showLoad(show);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onCompletion() {
        handler.removeCallbacks(publishRunnable);
        setState(STATE_COMPLETE);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.onPlayerComplete();
        }
        for (OnPlayerStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onComplete();
        }
        finishedCount++;
        if (playCountFinish && countFinish > 0 && finishedCount >= countFinish) {
            return;
        }
        if (playPosition < playOrder().size() - 1 || loop) {
            playNextAudio();
        }
    }

    @Override
    public void onError() {
        handler.removeCallbacks(publishRunnable);
        setState(STATE_IDLE);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners)) {
            listener.showLoad(false);
            listener.showErrorToast("play error");
        }
    }
}
