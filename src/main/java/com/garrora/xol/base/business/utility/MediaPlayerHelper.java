/*
 * Plays raw audio resources through one reusable MediaPlayer owned by a double-checked singleton,
 * and reports start, end and error through one settable Callback. play resets and prepares the
 * player synchronously, and the actual start happens in the prepared listener.
 * playDistractionReminder picks among five reminder clips at random without repeats: each pick
 * removes the clip from a pool, and the pool refills once it is empty. release drops both the
 * player and the callback, so a later play builds a new player and stays silent toward callers
 * until setCallback is called again.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.garrora.xol.base.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for playing media quickly and easily.
 */
public class MediaPlayerHelper {
    private static final String TAG = "MediaPlayerHelper";
    /**
     * volatile makes sure the double-checked creation in get() never exposes a half-built instance
     * to another thread.
     */
    private volatile static MediaPlayerHelper instance;
    private MediaPlayer player;
    private Callback callback;
//    提前初始化音频数组（话术音频与随机生成数进行映射，数组凡是越界）
    private List<Integer> initAudioArray= new ArrayList<>();


    private MediaPlayerHelper() {
//        提前初始化音频数组（话术音频与数组进行映射，数组凡是越界直接重新映射）
        initAudioArrays();
    }

    public static MediaPlayerHelper get() {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                if (instance == null) {
                    instance = new MediaPlayerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The listeners are attached again on every call and read the callback field when they fire,
     * so they always report to the current callback. The error listener returns false, which makes
     * MediaPlayer also call the completion listener, so onError can be followed by onEnd.
     */
    private MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.e(TAG, "onError()：what=" + what);
                if (callback != null) {
                    callback.onError();
                }
                return false;
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
            }
        });
        return player;
    }

    public void play(final Context context, int audioResId) {
        try {
            final AssetFileDescriptor afd = context.getResources().openRawResourceFd(audioResId);
            if (afd == null) {//为空直接返回
                return;
            }
            try {
            final MediaPlayer player = getPlayer();
            // reset returns a reused player to the idle state, which setDataSource requires.
            player.reset();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed in one of two places: in this listener once preparation has
            // finished, or in the catch below if setup fails.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (callback != null) {
                        callback.onStart();
                    }
                    mp.start();
                    try {
                        afd.close();
                    } catch (Exception e) {
                        LogUtil.e(TAG, "afd.close()：" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
            player.setLooping(false);
            // prepare blocks until the source is ready. Playback begins in the prepared listener
            // above, not here.
            player.prepare();
            } catch (Exception e) {
                // Closes the descriptor on failure and then rethrows, so the outer catch reports
                // onError.
                try {
                    afd.close();
                } catch (Exception closeException) {
                    LogUtil.e(TAG, "afd.close()：" + closeException.getMessage());
                }
                throw e;
            }
        } catch (Exception e) {
        	e.printStackTrace();
            LogUtil.e(TAG, "play()：" + e.getMessage());
            // Any failure, including a bad resource id, is reported to the callback as onError
            // instead of being thrown.
            if (callback != null) {
                callback.onError();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        // Stops without releasing, so a later play can reuse the same player after reset.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void release() {
        stop();

        if (player != null) {
            player.release();
            player = null;
        }
        // Clearing the callback means that events from a later player reach no one until
        // setCallback is called again.
        callback = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 专注力提醒
     */
    public void playDistractionReminder(Context context) {
        play(context,getRandomAudio());
    }
    /**
     *  初始化音频数组
     */
    private void initAudioArrays(){
        initAudioArray.add(R.raw.distraction_reminder_one);
        initAudioArray.add(R.raw.distraction_reminder_two);
        initAudioArray.add(R.raw.distraction_reminder_three);
        initAudioArray.add(R.raw.distraction_reminder_four);
        initAudioArray.add(R.raw.distraction_reminder_five);
    }

    /**
     * 每个话术音频直接弹出一次即可，进行去重
     */
    private int getRandomAudio(){
        // The first clip is the fallback if the pool is empty or the draw throws.
        int audioResId=R.raw.distraction_reminder_one;
        try{
            if(!initAudioArray.isEmpty()){
                  // Math.random is below 1, so the index lies in 0..size-1; with size 5, a random
                  // value of 0.73 gives index 3. The chosen clip is then removed by value, not by
                  // index, so the id itself leaves the pool.
                  int randomIndex= (int) (Math.random()*initAudioArray.size());
//                  获取音频资源
                  audioResId=initAudioArray.get(randomIndex);
//                  移除已经使用过的音频
                  initAudioArray.remove(Integer.valueOf(audioResId));
			}
			// The pool refills as soon as its last clip is taken, so it is never empty at the next
			// call. Five calls play each clip once in random order, and the sixth call draws from
			// a full pool again.
			if (initAudioArray.isEmpty()) {
				initAudioArrays();
			}
        }catch (Exception e){
            e.printStackTrace();
        }
        return audioResId;
    }
    public interface Callback {
        public void onStart();

        public void onEnd();

        public void onError();
    }
}
