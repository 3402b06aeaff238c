package com.elbevio.quadelix.voice.online;

import android.app.Activity;
import android.content.Context;

import com.elbevio.quadelix.voice.recoding.recorder.recording.AudioChunk;
import com.elbevio.quadelix.voice.recoding.recorder.recording.AudioRecordConfig;
import com.elbevio.quadelix.voice.recoding.recorder.recording.MsRecorder;
import com.elbevio.quadelix.voice.recoding.recorder.recording.PullTransport;
import com.elbevio.quadelix.voice.recoding.recorder.recording.Recorder;
import com.elbevio.quadelix.voice.voiceeval.PcmToWavHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.UUID;

import io.reactivex.functions.Consumer;

/**
 * The recorder used when the evaluation takes its audio as one long stream (useLongLinkAudio / useOutAudio): it
 * records 16 kHz PCM from the voice-communication source into the app's files, hands each read to the listener and,
 * on stop, writes the WAV file that getFinalFilePath names.
 */
public class OutAudioManager {

    /** True while any OutAudioManager records. */
    public static volatile boolean ISRECORDING = false;

    private final File dir;
    private final OutAudioListener listener;
    private Recorder recorder;
    private String pcmPath;
    private String finalFilePath = "";

    public OutAudioManager(Context context, OutAudioListener listener) {
        this.dir = new File(context.getFilesDir(), "outaudio");
        this.listener = listener;
    }

    public void requestPermissions(Activity activity, Consumer<Boolean> consumer) {
        new RxPermissions(activity).request("android.permission.RECORD_AUDIO").subscribe(consumer);
    }

    /** Starts a new recording; isNoise asks for noise suppression. Does nothing while one runs. */
    public synchronized void start(boolean isNoise) {
        if (recorder != null) {
            return;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            listener.onErr(-1, "cannot create " + dir);
            return;
        }
        String name = "out-" + UUID.randomUUID();
        pcmPath = new File(dir, name + ".pcm").getPath();
        finalFilePath = new File(dir, name + ".wav").getPath();
        PullTransport.Default transport = new PullTransport.Default()
                .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk chunk) {
                        listener.onRecordData(chunk.toBytes());
                    }

                    @Override
                    public void onVolumebD(double vb) {
                    }
                });
        try {
            recorder = MsRecorder.pcm(new File(pcmPath), new AudioRecordConfig.Default(7), transport);
            recorder.startRecording(isNoise);
        } catch (RuntimeException e) {
            recorder = null;
            listener.onErr(-2, String.valueOf(e.getMessage()));
            return;
        }
        ISRECORDING = true;
        listener.onRecordStart();
    }

    /** Stops the recording, writes its WAV file and tells the listener; does nothing when none runs. */
    public synchronized void stop() {
        if (recorder == null) {
            return;
        }
        recorder.stopRecording();
        recorder = null;
        ISRECORDING = false;
        PcmToWavHelper.pcmToWav(pcmPath, finalFilePath);
        listener.onRecordFinish();
    }

    /** The WAV file of the last recording; "" before any. */
    public String getFinalFilePath() {
        return finalFilePath;
    }

    public void destroy() {
        stop();
    }

    public interface OutAudioListener {
        void onRecordData(byte[] audioData);

        void onRecordStart();

        void onRecordFinish();

        void onErr(int code, String message);
    }
}
