/*
 * Plays a list of Audio items through one shared IjkMediaPlayer, held by a lazily created
 * singleton that needs init() with a Context before any playback call. setPlayList fills a list in
 * input order and a shuffled copy. play() copies one of them into mAudioList according to the
 * stored play mode, wraps the index and prepares the URL either through a local caching proxy or
 * directly. Player callbacks drive a small idle/preparing/playing/paused state machine: onPrepared
 * starts playback, onCompletion picks what follows and onError stops. The current index lives in
 * Preferences, and each change is sent to the registered OnPlayerEventListener objects.
 */
package com.elbevio.english.enpassivelisten.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.garrora.xes.app.common.utils.storeage.StorageUtil;
import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.garrora.xes.app.player.videocache.HttpProxyCacheServer;
import com.garrora.xes.app.player.videocache.file.Md5FileNameGenerator;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.utils.EnglishCommonUtils;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.english.enpassivelisten.bean.Audio;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.database.SaveAudioNameDBHelper;
import com.elbevio.english.enpassivelisten.manager.Preferences;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.enpassivelisten.utils.StatisticsUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.danmaku.ijk.media.xesplayer.IMediaPlayer;
import tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer;

public class AudioPlayer {
    /**
     * Values of state. The is* queries compare against these, and startPlayer, pausePlayer and
     * stopPlayer move between them.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    //进度更新时间
    private static final long TIME_UPDATE = 300L;
    private HttpProxyCacheServer mProxyCacheServer;
    /**
     * Static copy of the last showLoad value sent. It is assigned only inside listener loops, so
     * with no listeners registered it keeps its old value.
     */
    public static boolean sIsShowLoad = false;
    private Context mContext;
    private IjkMediaPlayer mediaPlayer;
    private AudioFocusManager mAudioFocusManager;
    /**
     * Start of the current listening span for duration statistics. startPlayer sets it only when
     * it is 0, and staticsAudioDuration resets it to 0, so each resume after a pause opens a new
     * span.
     */
    private long mAudioStartTime;
    /**
     * Set in play() right after prepareAsync, so the seconds reported by
     * radioListenDurationEventTract include the preparation time.
     */
    private long mCurrentAudioStartTime;  //每次音频播放时的开始时间
    private DownloadHelper mDownloadHelper;
    //音频列表
    private List<Audio> mAudioList = new ArrayList<>();

    //混播列表
    private List<Audio> mAudioShuffle = new ArrayList<>();

    //顺播列表
    private List<Audio> mNormalList = new ArrayList<>();

    //倒计时播放开关
    private boolean isPlayCountFinish = false;
    //当前倒计时结束之前播放的个数
    private int currentCount;
    //规定播放的个数
    private int countFinish = -1;
    /**
     * Listeners are called in registration order, and addOnPlayEventListener skips duplicates.
     */
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    private Handler handler;
    /**
     * Sends the position every 300 ms on the main looper while playing. It reposts itself even
     * when not playing, so only removeCallbacks in pausePlayer ends the loop.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int position = (int) mediaPlayer.getCurrentPosition();
                for (OnPlayerEventListener onPlayerEventListener : listeners) {
                    onPlayerEventListener.onPublish(position);
                }
            }
            handler.postDelayed(this, TIME_UPDATE);
        }
    };

    /**
     * SingletonHolder is loaded on the first get() call, which is when the single instance is
     * created.
     */
    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    private AudioPlayer() {
    }

    /**
     * Must run before any playback call, because mediaPlayer and handler are created only here.
     * mContext is assigned first because newProxy returns null without it. A second call releases
     * the old player and builds a new one with fresh listeners, but keeps the first proxy because
     * getProxy reuses a non-null instance.
     */
    public void init(final Context context) {
        mContext = context.getApplicationContext();
        mProxyCacheServer = getProxy();
        mAudioFocusManager = new AudioFocusManager(mContext);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new IjkMediaPlayer();
        handler = new Handler(Looper.getMainLooper());

        //播放完成
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                //无网时，切歌的弹框要优先显示无网的弹框
                if (NetworkUtils.hasNetWork(mContext) == 0) {
                    for (OnPlayerEventListener onPlayerEventListener : listeners) {
                        onPlayerEventListener.showErrorToast("网络出问题了，请检查网络");
                    }
                    stopPlayer();
                } else if (NetworkUtils.hasNetWork(mContext) == 1 && !PassiveListenConstant.IS_SHOW_TIPS) {
                    for (OnPlayerEventListener onPlayerEventListener : listeners) {
                        onPlayerEventListener.showErrorToast("您正在使用移动网络，请注意流量");
                    }
                    playNextAudio();
                } else {
                    playNextAudio();
                }
            }
        });

        //播放出错
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Any error sends the player to idle through stopPlayer, and returning true marks
                // the error as handled.
                stopPlayer();//停止播放
                return true;
            }
        });

        //准备完成
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // If stopPlayer or playPause ran during preparation, state is no longer preparing
                // and the prepared track is not started.
                if (isPreparing()) {
                    for (OnPlayerEventListener onPlayerEventListener : listeners) {
                        sIsShowLoad = false;
                        onPlayerEventListener.showLoad(false);
                    }
                    startPlayer();
                }
            }
        });

        //缓存
        mediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                for (OnPlayerEventListener onPlayerEventListener : listeners) {
                    // Negative percentages are clamped to 0 and the result is capped at 100. With
                    // a duration of 0 or less, 0 is reported.
                    if (percent < 0) {
                        percent = 0;
                    }
                    long duration = iMediaPlayer.getDuration();
                    long progress = (duration > 0) ? (percent * 100 / duration) : 0;
                    progress = (progress < 100) ? progress : 100;
                    onPlayerEventListener.onBufferingUpdate((int) progress);
                }
            }
        });
        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Only the two codes below change the loading indicator, and every code returns
                // false.
                switch (what) {
                    //开始缓冲
                    case 701:
                        for (OnPlayerEventListener onPlayerEventListener : listeners) {
                            sIsShowLoad = true;
                            onPlayerEventListener.showLoad(true);
                        }
                        break;
                    //缓冲结束，可播放
                    case 702:
                        for (OnPlayerEventListener onPlayerEventListener : listeners) {
                            sIsShowLoad = false;
                            onPlayerEventListener.showLoad(false);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Decides what follows a finished track: the countdown path when a count limit is on,
     * otherwise the same track again in mode 2, otherwise next().
     */
    private void playNextAudio() {
        if (isPlayCountFinish) {
            playCountFinish();
        } else if (Preferences.getPlayMode() == 2) {
            playCurrentAudio();
        } else {
            next();
        }
    }

    private HttpProxyCacheServer getProxy() {
        return mProxyCacheServer == null ? (mProxyCacheServer = newProxy()) : mProxyCacheServer;
    }

    private HttpProxyCacheServer newProxy() {
        if (mContext != null) {
            HttpProxyCacheServer httpProxyCacheServer = new HttpProxyCacheServer.Builder(mContext).maxCacheSize(200 * 1024 * 1024).build(); //最大200M
            return httpProxyCacheServer;
        } else {
            return null;
        }

    }

    /**
     * Counts finished tracks toward the limit from setPlayCountFinish. With countFinish 3, the
     * third completion makes currentCount 3 and stops instead of advancing. The test is equality,
     * so a limit of 0 or less is never reached and playback continues.
     */
    private void playCountFinish() {
        currentCount++;
        if (currentCount == countFinish) {
            stopCountPlayer();
            countStopEventTract(countFinish);
        } else if (Preferences.getPlayMode() == 2) {
            playCurrentAudio();
        } else {
            next();
        }
    }


    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * An empty list also fails the range check here, before setPlayList runs.
     */
    public void setListAndPlay(List<Audio> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        setPlayList(list);
        play(position);
    }

    /**
     * Replaces all three lists with copies of the input: mAudioList and mNormalList keep input
     * order, and mAudioShuffle gets a random permutation. An empty list returns early and keeps
     * the old lists. A null list throws at isEmpty.
     */
    public void setPlayList(List<Audio> list) {
        if (list.isEmpty()) return;

        if (mAudioList == null) {
            mAudioList = new ArrayList<>();
        }
        mAudioList.clear();
        mAudioList.addAll(list);

        if (mNormalList == null) {
            mNormalList = new ArrayList<>();
        }
        mNormalList.clear();
        mNormalList.addAll(list);

        if (mAudioShuffle == null) {
            mAudioShuffle = new ArrayList<>();
        }
        mAudioShuffle.clear();
        mAudioShuffle.addAll(mAudioList);
        Collections.shuffle(mAudioShuffle);

        //保存audioName 到SQLite
        SaveAudioNameDBHelper.cacheAudioNameToDB(list);
    }

    /**
     * Rebuilds mAudioList from the list for the current mode before indexing, so position refers
     * to whichever order is active. Out-of-range positions wrap: -1 becomes the last index and
     * size becomes 0, so with 5 tracks play(5) plays index 0. The index is saved before the URL
     * check, so a missing URL still moves the saved position, then sends an empty error toast and
     * returns.
     */
    public void play(int position) {
        EnglishCommonUtils._instance.sendAudioBroadCast();
        if (mAudioList == null) mAudioList = new ArrayList<>();
        //播放模式 1 为混播
        if (Preferences.getPlayMode() != 1) {
            mAudioList.clear();
            if (mNormalList != null) {
                mAudioList.addAll(mNormalList);
            }
        } else {
            mAudioList.clear();
            if (mAudioShuffle != null) {
                mAudioList.addAll(mAudioShuffle);
            }
        }
        if (mAudioList.isEmpty()) return;
        if (position < 0) {
            position = mAudioList.size() - 1;
        } else if (position >= mAudioList.size()) {
            position = 0;
        }
        setPlayPosition(position);
        Audio audio = getPlayAudio(position);
        if (audio == null || StringUtils.isNullOrEmpty(audio.getResourceUrl())) {
            for (OnPlayerEventListener onPlayerEventListener : listeners) {
                onPlayerEventListener.showErrorToast("");
            }
            return;
        }

        if (null == mProxyCacheServer) {
            mProxyCacheServer = getProxy();
        }
        for (OnPlayerEventListener onPlayerEventListener : listeners) {
            sIsShowLoad = true;
            onPlayerEventListener.showLoad(true);
        }
        // The loading indicator is shown before the asynchronous preparation, and onPrepared hides
        // it again.
        play(position, audio, audio.getResourceUrl());

    }

    /**
     * With the caching proxy, playback streams through a local proxy URL. The next track is
     * prefetched only in modes 0 and 1, since mode 2 repeats the current track. Without the proxy,
     * https URLs are rewritten to http. An IOException is printed and the loading indicator is
     * hidden; state stays as before and
     * no onChange is sent.
     */
    private void play(int position, Audio audio, String url) {
        try {
            if (mProxyCacheServer != null) {
                String proxyUrl = mProxyCacheServer.getProxyUrl(url);
                if (Preferences.getPlayMode() == 0 || Preferences.getPlayMode() == 1) {
                    cacheNextAudio(position);
                }
                // reset clears the previous source so that setDataSource can be called again on
                // the same player.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(proxyUrl);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                mCurrentAudioStartTime = System.currentTimeMillis();
                state = STATE_PREPARING;//进入准备状态
                staticsAudioCount(audio);//统计播放量
                for (OnPlayerEventListener listener : listeners) {
                    listener.onChange(audio);//让一些界面去更新播放页面的音频信息（封面啊 标题啊…… 这类的）
                }
            } else {
                String proxyUrl = changeUrl(url);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(proxyUrl);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                mCurrentAudioStartTime = System.currentTimeMillis();
                state = STATE_PREPARING;
                staticsAudioCount(audio);//统计播放量
                for (OnPlayerEventListener listener : listeners) {
                    listener.onChange(audio);
                }
            }


        } catch (IOException e) {
            e.printStackTrace();
            for (OnPlayerEventListener onPlayerEventListener : listeners) {
                sIsShowLoad = false;
                onPlayerEventListener.showLoad(false);
            }
        }
    }

    /**
     * Prefetches the track after position, wrapping from the last index to 0, as an MD5-based file
     * name plus .download in the video-cache directory. Any running prefetch is cancelled first,
     * so at most one runs. Nothing is fetched when the proxy already reports the URL as cached.
     */
    private void cacheNextAudio(int position) {
        int nextPosition = position + 1;
        if (nextPosition < 0) {
            nextPosition = mAudioList.size() - 1;
        } else if (nextPosition >= mAudioList.size()) {
            nextPosition = 0;
        }
        Audio nextAudio = getPlayAudio(nextPosition);
        if (nextAudio == null || StringUtils.isNullOrEmpty(nextAudio.getResourceUrl())) {
            return;
        }
        //只缓存下一首
        if (mProxyCacheServer != null && !mProxyCacheServer.isCached(nextAudio.getResourceUrl())) {
            if (mDownloadHelper != null) {
                mDownloadHelper.cancel();
            }
            final File file = new File(StorageUtil.getIndividualCacheDirectory(mContext, "video-cache"), new Md5FileNameGenerator().generate(nextAudio.getResourceUrl()) + ".download");

            mDownloadHelper = new DownloadHelper(new DownloadListener() {
                @Override
                public void onStart(long max) {

                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(String errorInfo) {

                }

                @Override
                public void onFinish(long videoSize) {
                    //去掉 ".download" 后缀
                    String rename = file.getName().substring(0, file.getName().length() - 9);
                    File targetFile = new File(file.getParentFile(), rename);
                    boolean renameResult = file.renameTo(targetFile);
                }

                @Override
                public void onCancel() {

                }
            });
            mDownloadHelper.download(nextAudio.getResourceUrl(), file);
        }
    }

    public List<Audio> queryAudioList() {
        return SaveAudioNameDBHelper.queryAudiosByID();
    }

    /**
     * A track not found in mAudioList (by equals) is appended to all three lists, and the new last
     * index is played. It is last in both the ordered and shuffled lists, so the index still
     * matches after play() rebuilds mAudioList.
     */
    public void addAndPlay(Audio audio) {
        int position = mAudioList.indexOf(audio);
        if (position < 0) {
            mNormalList.add(audio);
            mAudioShuffle.add(audio);
            mAudioList.add(audio);
            position = mAudioList.size() - 1;
        }
        play(position);
    }

    /**
     * Removes by index from mAudioList and the same object from the other lists, then keeps the
     * saved index on the same track. Deleting an earlier entry shifts the index down by one.
     * Deleting the current track while playing or preparing steps back and calls next(): deleting
     * index 2 of 5 saves 1, and next() plays the track that slid into slot 2. Otherwise it stops
     * and sends onChange with getPlayAudio(), which is null in that state.
     */
    public void delete(int position) {
        int currentPosition = getPlayPosition();
        Audio audio = mAudioList.remove(position);
        mNormalList.remove(audio);
        mAudioShuffle.remove(audio);
        if (currentPosition > position) {
            currentPosition--;
            setPlayPosition(currentPosition);
        } else if (currentPosition == position) {
            if (!isPlaying() && !isPreparing()) {
                stopPlayer();
                for (OnPlayerEventListener onPlayerEventListener : listeners) {
                    onPlayerEventListener.onChange(getPlayAudio());
                }
                return;
            }
            currentPosition--;
            setPlayPosition(currentPosition);
            next();
        }
    }


    /**
     * Acts by state: preparing cancels through stopPlayer, playing pauses, paused resumes and idle
     * replays the saved index.
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            play(getPlayPosition());
        }
    }

    /**
     * Acts only from preparing or paused. The saved speed is applied before start. If audio focus
     * is refused, nothing starts and the state stays unchanged.
     */
    void startPlayer() {
        if (isPreparing() || isPausing()) {
            changePlayerSpeed(PassiveListenConstant.mSaveSpeed);
            if (!mAudioFocusManager.requestAudioFocus()) {
                return;
            }
            mediaPlayer.start();
            state = STATE_PLAYING;
            if (mAudioStartTime == 0) {
                mAudioStartTime = System.currentTimeMillis();
            }
            handler.post(mPublishRunnable);
            for (OnPlayerEventListener onPlayerEventListener : listeners) {
                onPlayerEventListener.onPlayerStart();
            }
        }
    }

    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * Does nothing unless playing. Passing false keeps the audio focus held. Each pause records
     * the listening span and sends the duration event.
     */
    void pausePlayer(boolean abandonAudioFocus) {
        if (!isPlaying()) return;

        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(mPublishRunnable);
        if (abandonAudioFocus) {
            mAudioFocusManager.abandonAudioFocus();
        }
        for (OnPlayerEventListener onPlayerEventListener : listeners) {
            onPlayerEventListener.onPlayerPause();
        }
        staticsAudioDuration();
        //统计
        radioListenDurationEventTract();
    }

    /**
     * From playing, pausePlayer records the statistics first; from preparing or paused it does
     * nothing. reset drops the source, so a later playPause goes through play() again. Any pending
     * prefetch is cancelled.
     */
    void stopPlayer() {
        if (isIdle()) {
            return;
        }
        pausePlayer();
        mediaPlayer.reset();
        state = STATE_IDLE;
        sIsShowLoad = false;
        for (OnPlayerEventListener onPlayerEventListener : listeners) {
            onPlayerEventListener.onAudioStop();
        }
        if (mDownloadHelper != null) {
            mDownloadHelper.cancel();
        }
    }

    //定时播放个数已到，停止播放
    private void stopCountPlayer() {
        // Unlike stopPlayer, this only pauses. The player keeps its source and state becomes
        // paused, so playPause resumes the same track.
        if (isIdle()) {
            return;
        }
        pausePlayer();
        for (OnPlayerEventListener onPlayerEventListener : listeners) {
            onPlayerEventListener.onAudioStop();
        }
    }

    /**
     * Reports the outgoing track's duration before switching. Modes 0 and 2 step forward and wrap
     * past the last index to 0, and mode 1 does the same against the shuffled list's size. With 4
     * tracks, index 3 goes to 0. Other mode values do nothing.
     */
    public void next() {
        if (mAudioList.isEmpty()) return;
        int playMode = Preferences.getPlayMode();
        int nextPosition = getPlayPosition() + 1;
        radioListenDurationEventTract();
        switch (playMode) {
            case 2:
            case 0: {
                if (nextPosition > mAudioList.size() - 1) {
                    nextPosition = 0;
                }
                play(nextPosition);
                break;
            }
            case 1: {
                int currentPosition = getPlayPosition();
                if (currentPosition < (mAudioShuffle.size() - 1) && currentPosition >= 0) {
                    currentPosition++;
                } else if (currentPosition < (mAudioShuffle.size() - 1) && currentPosition > 0) {
                    currentPosition = currentPosition;
                } else {
                    currentPosition = 0;
                }
                play(currentPosition);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Modes 0 and 2 step back and wrap from 0 to the last index. Mode 1 steps back from any index
     * above 0 and otherwise jumps to the last index of the shuffled list.
     */
    public void prev() {
        if (mAudioList.isEmpty()) return;
        int position = getPlayPosition() - 1;
        int playMode = Preferences.getPlayMode();
        radioListenDurationEventTract();
        switch (playMode) {
            case 2:
            case 0: {
                if (position < 0) {
                    position = mAudioList.size() - 1;
                }
                play(position);
                break;
            }
            case 1: {
                int currentPosition = getPlayPosition();
                if (currentPosition <= (mAudioShuffle.size() - 1) && currentPosition > 0) {
                    currentPosition--;
                } else if (currentPosition < (mAudioShuffle.size() - 1) && currentPosition > 0) {
                    currentPosition = currentPosition;
                } else {
                    currentPosition = mAudioShuffle.size() - 1;
                }
                play(currentPosition);
                break;
            }
            default:
                break;
        }
    }

    //从顺播列表中取出当前的item 然后播放
    private void playCurrentAudio() {
        Audio audio = getPlayAudio();
        if (audio != null) {
            play(mNormalList.indexOf(audio));
        }
    }

    /**
     * Ignored while idle or preparing. Listeners get the target position at once instead of at the
     * next 300 ms tick.
     */
    public void seekTo(int msec) {
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener onPlayerEventListener : listeners) {
                onPlayerEventListener.onPublish(msec);
            }
        }

    }

    /**
     * The speed is stored so that startPlayer reapplies it on each start. When the player is not
     * running, pause is also called on it after the speed is set.
     */
    public void changePlayerSpeed(float speed) {
        PassiveListenConstant.mSaveSpeed = speed;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setSpeed(speed);
        } else {
            mediaPlayer.setSpeed(speed);
            mediaPlayer.pause();
        }
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /**
     * Returns 0 unless playing or paused.
     */
    public long getAudioPosition() {
        return isPlaying() || isPausing() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Null unless playing or paused. Otherwise it returns the entry at the saved index, which
     * getPlayPosition keeps in range.
     */
    public Audio getPlayAudio() {
        if ((isPlaying() || isPausing()) && (mAudioList != null && !mAudioList.isEmpty())) {
            return mAudioList.get(getPlayPosition());
        }
        return null;
    }

    /**
     * Unlike getAudioPosition, this asks the player whatever the state is.
     */
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * A non-empty list with an out-of-range position throws IndexOutOfBoundsException, so callers
     * pass indexes they have already wrapped.
     */
    private Audio getPlayAudio(int position) {
        if (mAudioList.isEmpty()) {
            return null;
        }
        return mAudioList.get(position);
    }

    IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Returns the live ordered list rather than a copy, so changes made through it show up in the
     * next play().
     */
    public List<Audio> getAudioList() {
        return mNormalList;
    }

    public List<Audio> getAudioShuffle() {
        return mAudioShuffle;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /**
     * Reads the index saved in Preferences and resets it to 0, in storage too, when it falls
     * outside mAudioList: a saved 7 with 5 tracks gives 0. A null mAudioList is rebuilt from the
     * list for the current mode first.
     */
    private int getPlayPosition() {
        if (mAudioList == null) {
            mAudioList = new ArrayList<>();
            if (1 == Preferences.getPlayMode()) {
                mAudioList.clear();
                mAudioList.addAll(mAudioShuffle);
            } else {
                mAudioList.clear();
                mAudioList.addAll(mNormalList);
            }
        }
        int position = Preferences.getPlayPosition();
        if (position < 0 || position >= mAudioList.size()) {
            position = 0;
            Preferences.savePlayPosition(0);
        }
        return position;
    }

    private void setPlayPosition(int position) {
        Preferences.savePlayPosition(position);
    }

    //是否是倒计时
    public void setPlayCountFinish(boolean playCountFinish, int countFinish) {
        // The counter restarts on each call, so the limit counts from here; passing false turns
        // the countdown off.
        this.currentCount = 0;
        this.isPlayCountFinish = playCountFinish;
        this.countFinish = countFinish;
    }

    //播放量统计
    private void staticsAudioCount(Audio audio) {
        StatisticsUtils.statisticsNum(2, audio.getAudioId());
    }

    //统计听音频时长
    private void staticsAudioDuration() {
        // Whole seconds since the span started, truncated: 90500 ms gives 90. Resetting to 0 lets
        // the next startPlayer open a new span.
        int mTotalTime = (int) ((System.currentTimeMillis() - mAudioStartTime) / 1000);
        StatisticsUtils.statisticsTime(mTotalTime);
        mAudioStartTime = 0;
    }

    private void countStopEventTract(int count) {
        // Reports the count reached and the current audio id, or an empty id when nothing is
        // playing or paused.
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassivePlayEntrance("计时器", "定时停止", "计时器", (getPlayAudio() == null ? "" : getPlayAudio().getAudioId()), "", String.valueOf(count), "", "", "");
    }

    private void radioListenDurationEventTract() {
        // Whole seconds since play() started the current track. Under one second nothing is
        // reported, as when skipping 800 ms after a start. The id is empty while idle or
        // preparing.
        long heartBeatDuration = (System.currentTimeMillis() - mCurrentAudioStartTime) / 1000;
        if (heartBeatDuration > 0) {
            Audio playAudio = getPlayAudio();
            String currentAudioId = playAudio == null ? "" : playAudio.getAudioId();
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveRadioDuration(String.valueOf(heartBeatDuration), currentAudioId);
        }
    }

    private String changeUrl(String url) {
        // Used only when there is no proxy. For a URL starting with https, every occurrence of
        // "https" in it is replaced by "http".
        return url.startsWith("https") ? url.replace("https", "http") : url;
    }

}
