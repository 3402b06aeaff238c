/*
 * Records audio that the live publisher hands over through a callback: each chunk is appended to a
 * file, and a WAV header is then written at the file's start. The constructor registers the
 * callback. startRecorder opens the file stream and asks the publisher to open audio capture.
 * stopRecorder closes capture and the stream on an IO task and then writes the header. The
 * callback writes only while the stream is non-null, and the header takes its sample rate and
 * channel count from the most recent chunk.
 */
package com.garrora.xol.newclass.online.recorder.recording;

import android.media.AudioRecord;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class TalPlayerRecorder {

    private File file;
    private volatile OutputStream outputStream;
    private AudioRecordConfig config;
    private int pullSizeInBytes;
    /**
     * Set by stopRecorder and never reset, so each instance can be stopped once.
     */
    private volatile boolean isStop = false;
    private volatile ITalPlayRecorderCallback mITalPlayRecorderCallback;
    /**
     * Sample rate and channel count from the latest callback chunk, read by writeWavHeader instead
     * of the config values.
     */
    int mSampleRateInHz;
    int mChannels;

    public TalPlayerRecorder(File file, AudioRecordConfig config) {
        this.file = file;
        this.config = config;
        pullSizeInBytes = AudioRecord.getMinBufferSize(config.frequency(),
                config.channelPositionMask(), config.audioEncoding());

        GroupLiveManager.getInstance().liveManager().publisher().setAudioRecordCallback(new IPublishStreamHelper.IPublishAudioRecordCallback() {
            @Override
            public void recordAudioData(byte[] data, int channel, int sampHz) {
                if (data == null) {
                    return;
                }
                try {
                    // The stream is null before startRecorder and after the stop task clears it,
                    // so chunks outside that window are dropped.
                    if (outputStream == null) {
                        return;
                    }
                    outputStream.write(data);

                    //计算音量 10 log(sum(byte) /count)
                    long sum = 0;
                    // Squares signed bytes, not 16-bit samples: bytes {3, -4} give a sum of 25 and
                    // a mean of 12.5, so v = 10*log10(12.5) ≈ 10.97. An empty array gives NaN, and
                    // all-zero data gives -Infinity.
                    for (int i = 0; i< data.length; i++) {
                        sum += data[i] * data[i];
                    }
                    mSampleRateInHz = sampHz;
                    mChannels = channel;
                    double v = Math.log10((double)sum/ data.length ) * 10;
                    if (mITalPlayRecorderCallback != null) {
                        mITalPlayRecorderCallback.onVolumebD(v);
                        mITalPlayRecorderCallback.onRecordData(data);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void startRecorder() {

        try {
            // An existing stream is kept, so a repeated start continues the same stream instead of
            // truncating the file again.
            if (outputStream == null) {
                outputStream = new FileOutputStream(file);
            }
            // If the file cannot be opened, this call is skipped and the error is only logged.
            GroupLiveManager.getInstance().liveManager().publisher().openAudioRecord();
        } catch (Exception e) {
            LogUtil.d("YH","TalPlayerRecorder -- startRecorder e " + e);
        }

    }

    public void stopRecorder() {
        // isStop is set even when there is no stream, so a stop before start makes every later
        // stop a no-op.
        if (isStop) {
            return;
        }
        isStop = true;
        if (outputStream != null) {
            // Closing and header writing run on the IO task service, so onRecordEnd arrives after
            // this method has returned.
            AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("stopRecord") {
                @Override
                public void runTask() {
                    try {
                        GroupLiveManager.getInstance().liveManager().publisher().closeAudioRecord();
                        // The stream must be closed before writeWavHeader opens the same file with
                        // RandomAccessFile.
                        outputStream.flush();
                        outputStream.close();
                        outputStream = null;
                        writeWavHeader();
                        if (mITalPlayRecorderCallback != null) {
                            mITalPlayRecorderCallback.onRecordEnd();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // onRecordEnd also fires after an IOException, so the listener still gets
                        // an end signal.
                        if (mITalPlayRecorderCallback != null) {
                            mITalPlayRecorderCallback.onRecordEnd();
                        }
                    }
                }
            });
        }
    }


    /**
     * 修改wav头
     *
     * @throws IOException
     */
    private void writeWavHeader() throws IOException {
        // A null result means the file could not be opened; no header is written and no error is
        // raised.
        RandomAccessFile rfile = randomAccessFile(file);
        if (rfile != null) {
            try {
                rfile.seek(0);
                // The size comes from the file's total length at this point.
                WavHeader wavHeader = new WavHeader(config, file.length());
                rfile.write(wavHeader.toBystsParam(mSampleRateInHz, mChannels));
            } finally {
                rfile.close();
            }
        }
    }

    private RandomAccessFile randomAccessFile(File file) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return randomAccessFile;
    }

    public void setTalPlayRecordCallback(ITalPlayRecorderCallback iCallback) {
        mITalPlayRecorderCallback = iCallback;
    }

    /**
     * Listener set through setTalPlayRecordCallback: onVolumebD and onRecordData receive each
     * written chunk, and onRecordEnd comes from the stop task.
     */
    interface ITalPlayRecorderCallback {
        void onRecordEnd();
        void onRecordData(byte[] data);
        void onVolumebD(double v);
    }

}
