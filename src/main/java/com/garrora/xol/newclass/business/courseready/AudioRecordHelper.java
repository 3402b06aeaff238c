/*
 * Measures microphone loudness. start opens an 8 kHz 16-bit recorder and schedules a repeating IO
 * timer task; the task reads a buffer, converts its mean power to decibels and passes the integer
 * level to the listener. pause cancels the task and stops recording but keeps the recorder, so a
 * later start can resume it. release frees the recorder under the same lock the reads use and
 * makes every later start return early.
 */
package com.garrora.xol.newclass.business.courseready;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.util.concurrent.TimeUnit;

public class AudioRecordHelper {
    private static final String TAG = "AudioRecord";
    private static final int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * Computed once when the class loads, and used both as the recorder's buffer size and as the
     * sample count of each read.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(
            SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
            AudioFormat.ENCODING_PCM_16BIT);
    private RecordListener mRecordListener;
    private AudioRecord mAudioRecord;
    private AbTimerTask recordTask;
    /**
     * Set by release and never cleared, so a released helper ignores start.
     */
    private boolean isRelease = false;
    private final Object lockRecord = new Object();

    private final int intervalDuration = 300;

    public AudioRecordHelper() {
    }

    public void pause() {
        removeTimer();

        try {
            if (mAudioRecord != null && mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                mAudioRecord.stop();
            }
        } catch (Exception e) {
            OnlineLog.logI(TAG, "start", "err->by" + Log.getStackTraceString(e));
        }
    }

    public void start() {
        if (isRelease) {
            OnlineLog.logI(TAG, "start", "err->by mAudioRecord is Release");
            return;
        }
        if (recordTask == null) {
            // The task is created only when none exists, so repeated start calls do not schedule
            // duplicates; pause and release clear it.
            recordTask = new AbTimerTask(AbTimerTask.TimerTaskType.IO, 20l, intervalDuration, TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    short[] buffer = new short[BUFFER_SIZE];
                    int readSize = 0;
                    synchronized (lockRecord) {
                        if (mAudioRecord != null) {
                            readSize = mAudioRecord.read(buffer, 0, BUFFER_SIZE);
                        }
                    }
                    int volumeLevelNum = 0;
                    // Nothing is reported when there is no recorder or when the read returns zero
                    // or an error code.
                    if (readSize <= 0) {
                        return;
                    }
                    //和初始数据相比的分贝数
                    long v = 0;
                    for (int i = 0; i < buffer.length; i++) {
                        v += buffer[i] * buffer[i];
                    }
                    // Squares are summed over the whole buffer, divided by the number of samples
                    // read, and put through 10·log10. If every sample is 100 and the buffer is
                    // full, the mean is 10000 and the level is 40. Silent input gives log10(0),
                    // which is negative infinity, and intValue turns that into Integer.MIN_VALUE.
                    double results = 10.0 * Math.log10((double) v / (double) readSize);
                    if (mRecordListener != null) {
                        volumeLevelNum = Double.valueOf(results).intValue();
                        mRecordListener.onRecordVoice(volumeLevelNum);
                    }
                }
            };
            AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(recordTask);
        }

        if (mAudioRecord == null) {
            try {
                mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
                        AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
            } catch (Exception e) {
            }
        }
        // Only an initialized, stopped recorder is started, so a failed construction or a second
        // start call does nothing here.
        if (mAudioRecord != null && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED && mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            try {
                mAudioRecord.startRecording();
                OnlineLog.logI(TAG, "startRecording");
            } catch (Exception e) {
                OnlineLog.logI(TAG, "exception startRecording " + e.getMessage());
            }
        }
    }

    public void release() {
        isRelease = true;
        if (mAudioRecord != null) {
            // Released and nulled under the same lock the read uses.
            synchronized (lockRecord) {
                try {
                    mAudioRecord.release();
                } catch (Exception e) {
                    OnlineLog.logI(TAG, "release", "err->by" + Log.getStackTraceString(e));
                }
                mAudioRecord = null;
            }
        }
        removeTimer();
    }

    private void removeTimer() {
        if (recordTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(recordTask);
            recordTask = null;
        }
    }

    public void setRecordListener(RecordListener mRecordListener) {
        this.mRecordListener = mRecordListener;
    }

    public interface RecordListener {
        void onRecordVoice(int level);
    }
}
