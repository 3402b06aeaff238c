/*
 * Plays a voice clip from a URL by first downloading it into the audio cache directory on a single
 * background worker, then playing the cached file through one shared MediaPlayer. Downloads queue
 * in an insertion-ordered map keyed by URL; only the head entry is submitted, and each finished
 * download removes itself and submits the next head. Results reach the Handler's thread: a
 * finished download plays only if its URL still equals the last requested one, and failures show a
 * toast. While playing, the Handler re-posts a tick every INTERNAL ms that publishes progress on
 * the default EventBus, and player listeners publish start, completion and error events.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.events.AudioEvent;
import com.garrora.app.seaside.widget.music.MusicFileUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class MyAudioManager {

    /**
     * Delay in milliseconds between progress ticks, so a playing clip reports its position twice a
     * second.
     */
    public static final int INTERNAL = 500;
    private static final int MSG_UPDATE_PLAYING = 0;
    protected static final String TAG = "MyAudioManager";
    private static final int MSG_PLAY_VOICE = 1;
    private static final int MSG_DOWNLOAD_AUDIO_FAIL = 3;
    private static final int MSG_CREATE_FILE_FAIL = 4;
    /**
     * Created on the first getIntance call and then shared by every caller.
     */
    private static MyAudioManager instance;
    private MediaPlayer mMediaPlayer;
    /**
     * URL of the clip the caller last asked to play; a download that finishes for any other URL
     * stays cached but is not played, and this value also labels the analytics event.
     */
    private String mVoiceUrl;

    private Context mContext;
    /**
     * Built with the Looper of the thread that first creates the singleton, so messages sent from
     * the download worker are handled on that thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PLAYING:
                    // The tick loop ends here without rescheduling once completion has released
                    // the player and set it to null.
                    if (instance == null || mMediaPlayer == null) {
                        return;
                    }
                    int duration = mMediaPlayer.getDuration();
                    LogUtil.i("duration" + duration);
                    // Duration is not positive before a source is prepared, so no event is sent
                    // then, but the tick still reschedules below.
                    if (duration > 0) {
                        AudioEvent event = new AudioEvent();
                        event.setType(105);
                        event.setCurrentDuraion(mMediaPlayer
                                .getCurrentPosition());
                        event.setTotalDuration(mMediaPlayer.getDuration());
                        EventBus.getDefault().post(event);
                    }
                    // Each tick posts the next one, which keeps the loop alive until
                    // stopVoicePlayingTimer removes the pending tick.
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PLAYING,
                            INTERNAL);
                    break;
                case MSG_PLAY_VOICE:
                    String url = (String) msg.obj;
                    LogUtil.i("handler url is " + url);
                    // Drops stale downloads: if another URL was requested meanwhile, this file is
                    // not played. The path is built the same way CacheThread names its file.
                    if (url.equals(mVoiceUrl)) {
                        String path = Constant.AUDIO_CACHE_PATH + "/"
                                + MusicFileUtil.getFileName(url);
                        startPlayingVoiceByCache(path);
                    }
                    break;

                case MSG_DOWNLOAD_AUDIO_FAIL:
                    ToastUtil.showToastLong(mContext, R.string.download_audio_fail);
                    // Event type 101 tells listeners the download failed, so they can leave a
                    // loading state.
                    EventBus.getDefault().post(new AudioEvent(101));
                    break;
                case MSG_CREATE_FILE_FAIL:
                    ToastUtil.showToastLong(mContext, R.string.create_cache_file_fail);
                    break;
            }
        }

    };
    private ExecutorService pool = Executors.newSingleThreadExecutor();
    private Map<String, CacheThread> threadMap = Collections.synchronizedMap(
            new LinkedHashMap<String, CacheThread>());

    /**
     * The player exists before the context is set; the context is read only later from Handler
     * messages and analytics.
     */
    private MyAudioManager(Context context) {
        initMediaPlayer();
        this.mContext = context;
    }

    public static MyAudioManager getIntance() {
        if (instance == null) {
            instance = new MyAudioManager(SeaApplication.applicationContext);
        }
        return instance;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void setPlayingVoicePath(String mVoiceUrl) {
        this.mVoiceUrl = mVoiceUrl;
    }

    /**
     * If this URL is already queued, downloadVoice returns early; the queued download still plays
     * when done because mVoiceUrl now matches it.
     */
    public void startPlayingVoiceAction(String voiceUrl) {
        this.mVoiceUrl = voiceUrl;
        downloadVoice(mVoiceUrl);
    }

    /**
     * Continues a paused clip from its current position and restarts the tick loop if no tick is
     * pending.
     */
    public void resumePlayingAudio() {
        LogUtil.i("resume playing audio  " + mMediaPlayer);
        if (mMediaPlayer == null) {
            initMediaPlayer();
        }
        // The check keeps a second tick loop from starting.
        if (!mHandler.hasMessages(MSG_UPDATE_PLAYING)) {
            mHandler.sendEmptyMessage(MSG_UPDATE_PLAYING);
        }
        int pos = mMediaPlayer.getCurrentPosition();
        mMediaPlayer.seekTo(pos);
        mMediaPlayer.start();
    }

    /**
     * Releases any old player and builds a fresh one for the new file. Returns false only when
     * setDataSource throws; playback actually starts later in onPrepared, and later failures
     * arrive through onError.
     */
    public boolean startPlayingVoiceByCache(String cacheFilePath) {
        LogUtil.d("start play " + cacheFilePath);

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        initMediaPlayer();
        try {
            mMediaPlayer.setDataSource(cacheFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        mMediaPlayer.prepareAsync();
        return true;
    }

    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Completion posts event 102, then releases the player and nulls it, so the tick loop and
        // stopPlaying find no player afterwards.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                EventBus.getDefault().post(new AudioEvent(102));

                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                stopVoicePlayingTimer();
            }
        });

        mMediaPlayer
                .setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    }
                });

        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Event 103 reports a playback error. Returning false makes MediaPlayer also call
                // the completion listener, which then releases the player.
                EventBus.getDefault().post(new AudioEvent(103));

                stopVoicePlayingTimer();
                return false;
            }

        });

        // Playback starts only here, after prepareAsync finishes; the 106 event carries the total
        // length before the first tick runs.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtil.i("prepared .......");
                mp.start();
                AudioEvent event = new AudioEvent(106);
                event.setTotalDuration(mp.getDuration());
                EventBus.getDefault().post(event);
                startVoicePlayingTimer();
            }
        });
    }

    public void stopPlaying() {
        // Runs before release because it reads the player's current position.
        umengStatistic();

        if (mMediaPlayer != null
                && (mMediaPlayer.isPlaying() || mMediaPlayer.isLooping())) {
            mMediaPlayer.stop();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;

        stopVoicePlayingTimer();

    }

    /**
     * Sends nothing for an empty URL, no player, or a position of 0. The length label is in whole
     * seconds, for example 12,345 ms gives "12".
     */
    private void umengStatistic() {
        if (TextUtils.isEmpty(mVoiceUrl) || mMediaPlayer == null
                || mMediaPlayer.getCurrentPosition() <= 0) {
            return;
        }
        Map<String, String> labels = new HashMap<>();
        labels.put("user_id", AccountConstant.getUserInfo().getUserId());
        labels.put("voice_url", mVoiceUrl);
        labels.put("voice_play_length", "" + mMediaPlayer.getCurrentPosition() / 1000);
        MobclickAgent.onEventValue(mContext, "voice_play", labels,
                100000);
    }

    public void pausePlaying() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    private void startVoicePlayingTimer() {
        mHandler.sendEmptyMessage(MSG_UPDATE_PLAYING);
    }

    /**
     * Removing the pending tick breaks the loop, since ticks are only rescheduled from
     * handleMessage.
     */
    private void stopVoicePlayingTimer() {
        mHandler.removeMessages(MSG_UPDATE_PLAYING);
    }

    /**
     * A URL already in the map is ignored, whether it is waiting or downloading. Because the map
     * keeps insertion order, requests form a first-in, first-out queue.
     */
    public void downloadVoice(String url) {
        CacheThread thread = threadMap.get(url);
        if (thread == null) {
            thread = new CacheThread(url);
            threadMap.put(url, thread);
        } else {
            return;
        }
        startNextThread();
    }

    private void startNextThread() {
        // Locks the synchronized map's own monitor, so peeking at the head and marking it
        // submitted cannot interleave with puts and removes from other threads.
        synchronized (threadMap) {
            if (threadMap.isEmpty()) {
                return;
            }
            Map.Entry<String, CacheThread> entry = threadMap.entrySet().iterator()
                    .next();
            CacheThread cacheThread = entry.getValue();
            // The oldest entry is running or queued already once submitted.
            if (cacheThread.submitted) {
                return;
            }
            cacheThread.submitted = true;
            pool.execute(cacheThread);
        }
    }


    /**
     * Used as a Runnable on the pool rather than started as its own thread; one instance per
     * queued URL.
     */
    @NBSInstrumented
    public class CacheThread extends Thread {

        private String url;
        /**
         * Written under the threadMap lock in startNextThread so that the same head is submitted
         * only once.
         */
        private boolean submitted;

        public CacheThread(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            File file = null;
            try {
                URL mUrl = new URL(url);
                conn = (HttpURLConnection) NBSInstrumentation.openConnection(mUrl.openConnection());
                // Both timeouts are 3 seconds; a stalled connection ends in the catch block as a
                // download failure.
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                conn.connect();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 获取文件大小
                    is = conn.getInputStream();
                    if (is == null) {
                        Log.e("net error", "net error");
                        return;
                    }
                    // This is -1 when the server sends no length; then the size check below never
                    // matches and progress is not reported.
                    long total = conn.getContentLength();
                    String filename = MusicFileUtil.getFileName(url);
                    File parentFile = new File(Constant.AUDIO_CACHE_PATH);
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file = new File(parentFile, filename);
                    // Reuses the cached file only when its size equals the reported length, for
                    // example 48,000 bytes on disk against a Content-Length of 48000; otherwise
                    // the file is rewritten from scratch.
                    if (file.exists() && file.length() == total) {
                        LogUtil.e("file exist and the size is same.");
                    } else {
                        if (file.exists()) {
                            file.delete();
                        }
                        if (!file.createNewFile()) {
                            mHandler.sendEmptyMessage(MSG_CREATE_FILE_FAIL);
                            return;
                        }
                        fos = new FileOutputStream(file);

                        byte[] buffer = new byte[1024 * 2];
                        long current = 0;
                        int len = -1;
                        LogUtil.d("total :" + total);
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            current += len;
                            if (downloadVoiceListener != null && total > 0) {
                                // Percent is taken from bytes so far, for example 2,048 of 8,192
                                // gives 25.
                                int progress = (int) (current * 100 / total);
                                downloadVoiceListener.progress(progress);
                            }

                        }
                        fos.close();
                    }

                    // The entry is removed before the play message is posted, so a new request for
                    // the same URL starts a fresh download.
                    threadMap.remove(url);
                    Message msg = new Message();
                    msg.what = MSG_PLAY_VOICE;
                    msg.obj = url;
                    mHandler.sendMessage(msg);
                } else {
                    // A non-200 response shows the file-creation toast and posts no 101 event.
                    LogUtil.e("response code is " + conn.getResponseCode()
                            + "不允许下载，请检查服务端配置接口。");
                    mHandler.sendEmptyMessage(MSG_CREATE_FILE_FAIL);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();


                // Any exception, including a timeout or a bad URL, shows the download-failure
                // toast and posts event 101.
                mHandler.sendEmptyMessage(MSG_DOWNLOAD_AUDIO_FAIL);
                threadMap.remove(url);
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success, failure or an early return, so the entry always leaves the
                // queue and the next head is submitted.
                threadMap.remove(url);
                startNextThread();
            }
        }
    }

    /**
     * Called on the download worker thread, not the Handler's thread, with a percent from 0 to
     * 100.
     */
    private DownloadVoiceListener downloadVoiceListener;

    public void setDownloadVoiceListener(DownloadVoiceListener downloadVoiceListener) {
        this.downloadVoiceListener = downloadVoiceListener;
    }

    public interface DownloadVoiceListener {
        public void progress(int progress);
    }
}
