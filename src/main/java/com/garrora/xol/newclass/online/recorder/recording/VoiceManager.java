/*
 * Records and plays back voice for speech evaluation. Starting a recording picks one of two back
 * ends from the static source setting, either a TalPlayerRecorder or a WAV Recorder fed by a pull
 * transport, and each writes to a new timestamped file whose path is kept in filePath; stopping
 * picks the back end the same way. Playback goes through one ExoAudioPlayer whose callbacks, like
 * the recorders' volume and data callbacks, are forwarded to an optional VoiceListener. Status
 * enums track each instance, while the static ISRECORDING and ISPLAYING flags are shared by all
 * instances and block playback during recording. A static helper clears old recordings on a
 * background task.
 */
package com.garrora.xol.newclass.online.recorder.recording;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.recorder.player.ExoAudioPlayer;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

/**
 * 语音评测过程中的录音与播放
 */
public class VoiceManager {
    /**
     * Root folder under the app's internal files directory; every recording file sits in its own
     * subfolder named by the start time in milliseconds.
     */
    final static String wavPackagePath = OnlineApplication.APPLICATION.getFilesDir().getAbsolutePath() + "/record";
    /**
     * Static, so changeRecorderSource switches the back end for every instance from its next start
     * or stop onward.
     */
    static RecorderSource RECORDER_SOURCE = RecorderSource.TAL;
    /**
     * Shared by all instances, so a recording in one manager makes startPlayAudio(String) in
     * another refuse to play.
     */
    public static boolean ISPLAYING = false, ISRECORDING = false;
    private Recorder recorder;
    public VoiceListener mVoiceListener;
    private String filePath;

    private RecordStatus recordStatus = RecordStatus.IDLE;
    private RecordType recordType = RecordType.ARTIFICIAL;
    private PlayStatus playStatus = PlayStatus.IDLE;
    /**
     * In milliseconds (default 10 s); it is only stored and returned here, and no recording is
     * stopped by it.
     */
    private int recordDuration = 10 * 1000;
    private ExoAudioPlayer recordPlayer;

    private TalPlayerRecorder mTalPlayerRecorder;
    private double volumeDB;


    public enum RecordStatus {
        IDLE, RECORD, FINISH, ERROR

    }

    public enum PlayStatus {
        IDLE, PLAY
    }

    public enum RecordType {
        AUTO, ARTIFICIAL
    }


    /**
     * The player's listener is attached at once so play callbacks reach whatever VoiceListener is
     * set later.
     */
    public VoiceManager() {
        recordPlayer = new ExoAudioPlayer();
        recordPlayer.init();
        setPlayListener();
    }

    /**
     * Each call builds a fresh Recorder, and getRecorder picks a new file path for it.
     */
    private void createRecorder() {
        recordStatus = RecordStatus.IDLE;
        playStatus = PlayStatus.IDLE;
        recorder = getRecorder();
    }

    public enum RecorderSource {
        SYSTEM, TAL
    }

    public static void changeRecorderSource(RecorderSource recorderSource) {
        RECORDER_SOURCE = recorderSource;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    /**
     * Only PAD and PHONE device types request anything; on other types neither listener callback
     * fires. RxPermissions reports a single result that is true only when both permissions are
     * granted.
     */
    public void requestPermissions(FragmentActivity activity) {
        DeviceType mDeviceType = AppGlobal.getInstance().getmDeviceType();
        if (mDeviceType == DeviceType.PAD || mDeviceType == DeviceType.PHONE) {
            RxPermissions rxPermission = new RxPermissions(activity);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                if (mVoiceListener != null) {
                    if (granted) {
                        LogUtil.e("VoiceManager1", "permission");
                        mVoiceListener.onPermissionGranted();
                    } else {
                        LogUtil.e("VoiceManager2", "Deny");
                        mVoiceListener.onPermissionDenied();
                    }
                }
            });
        }
    }


    /**
     * Used only for the SYSTEM source. The recorder is made lazily, and the listener hears
     * onRecordStart before recording actually begins.
     */
    private void startRecordAudio() {
        LogUtil.e("startRecordAudio", "startRecordAudio" + (recorder == null));
        if (recorder == null) {
            createRecorder();
        }
        //开始录音
        if (mVoiceListener != null) {
            mVoiceListener.onRecordStart();
        }
        recorder.startRecording();
        recordStatus = RecordStatus.RECORD;
        ISRECORDING = true;
    }

    /**
     * Does nothing when no recorder exists; clearing the field makes the next start create a new
     * recorder and a new file.
     */
    public void stopRecordAudio() {
        if (recorder != null) {
            recorder.stopRecording();
            recordStatus = RecordStatus.FINISH;
            ISRECORDING = false;
            if (mVoiceListener != null) {
                mVoiceListener.onRecordFinish();
            }
            recorder = null;
        }
    }

    /**
     * Public entry point for both sources; the TAL branch builds a new TalPlayerRecorder, and so a
     * new file, on every call.
     */
    public void startTalPlayerAudio() {
        if (isTalRecorderEnable()) {
            LogUtil.d("startRecordAudio" + System.currentTimeMillis());
            mTalPlayerRecorder = getTalPlayerRecorder();
            recordStatus = RecordStatus.RECORD;
            ISRECORDING = true;
            if (mVoiceListener != null) {
                mVoiceListener.onRecordStart();
            }
            mTalPlayerRecorder.startRecorder();
        } else {
            startRecordAudio();
        }
    }

    private boolean isTalRecorderEnable() {
        return RECORDER_SOURCE == RecorderSource.TAL;
    }

    /**
     * The branch is chosen from the current source, so it only reaches the recorder started
     * earlier if the source has not changed in between. The TAL branch does not call
     * onRecordFinish itself; that comes from the recorder's onRecordEnd callback.
     */
    public void stopTalPlayerAudio() {
        LogUtil.d("YH", "stopTalPlayerAudio");
        if (isTalRecorderEnable()) {
            if (mTalPlayerRecorder == null) {
                return;
            }
            LogUtil.d("haom", "stopTalPlayerAudio" + System.currentTimeMillis());
            mTalPlayerRecorder.stopRecorder();
            ISRECORDING = false;
            recordStatus = RecordStatus.FINISH;
            mTalPlayerRecorder = null;
        } else {
            stopRecordAudio();
        }
    }

    /**
     * Same as stopTalPlayerAudio.
     */
    public void stopTalRecordEvalAndTalPlayerAudio() {
        stopTalPlayerAudio();
    }


    /**
     * Plays the most recent recording, whose path was set when its file was created; does nothing
     * before any recording exists.
     */
    public void startPlayAudio() {
        if (recordPlayer == null || filePath == null) {
            return;
        }
        if (recordPlayer.getPlayListener() == null) {
            setPlayListener();
        }
        recordPlayer.startPlaying(filePath);
        playStatus = PlayStatus.PLAY;
        ISPLAYING = true;
    }

    private void setPlayListener() {
        recordPlayer.setPlayListener(new ExoAudioPlayer.PlayListener() {
            @Override
            public void onStart(int duration) {
                LogUtil.d("音频时长：" + duration);
                if (mVoiceListener != null) {
                    mVoiceListener.onPlay();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (mVoiceListener != null) {
                    mVoiceListener.onPlayProgress(progress);
                }
            }

            @Override
            public void onPause() {
                if (mVoiceListener != null) {
                    mVoiceListener.onPlayPause();
                }
            }

            @Override
            public void onResume() {
                if (mVoiceListener != null) {
                    mVoiceListener.onPlayResume();
                }
            }

            // Play state is reset only when a listener is set, so without one ISPLAYING stays true
            // after playback ends.
            @Override
            public void onStop() {
                if (mVoiceListener != null) {
                    playStatus = PlayStatus.IDLE;
                    ISPLAYING = false;
                    mVoiceListener.onPlayStop();
                }
            }
        });
    }

    /**
     * While any instance is recording, playback is refused and reported to the listener as a stop
     * instead of a start.
     */
    public void startPlayAudio(String filePath) {
        if (recordPlayer.getPlayListener() == null) {
            setPlayListener();
        }
        if (ISRECORDING) {
            if (mVoiceListener != null) {
                playStatus = PlayStatus.IDLE;
                ISPLAYING = false;
                mVoiceListener.onPlayStop();
            }
            return;
        }
        if (recordPlayer == null || filePath == null) {
            return;
        }
        recordPlayer.startPlaying(filePath);
        playStatus = PlayStatus.PLAY;
        ISPLAYING = true;
    }

    public void stopPlayAudio() {
        recordPlayer.stopPlayingAndRelease();
        playStatus = PlayStatus.IDLE;
        ISPLAYING = false;
    }

    /**
     * A pause also sets playStatus to IDLE, so getPlayStatus cannot tell a paused player from a
     * stopped one.
     */
    public void pause() {
        recordPlayer.pausePlay();
        playStatus = PlayStatus.IDLE;
        ISPLAYING = false;
    }

    public void resume() {
        if (recordPlayer.getPlayListener() == null) {
            setPlayListener();
        }
        recordPlayer.resumePlay();
        playStatus = PlayStatus.PLAY;
        ISPLAYING = true;
    }

    /**
     * Returns 0 when there is no player.
     */
    public int getDuration() {
        if (recordPlayer != null) {
            return recordPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public RecordType getRecordType() {
        return recordType;
    }

    public PlayStatus getPlayStatus() {
        return playStatus;
    }

    /**
     * getVoicePath also overwrites filePath, so playback afterwards targets this new file. The
     * listener is copied to a local before use so a concurrent setVoiceListener(null) cannot slip
     * in between the check and the call.
     */
    private TalPlayerRecorder getTalPlayerRecorder() {
        TalPlayerRecorder _recorder = new TalPlayerRecorder(getVoicePath(),
                new AudioRecordConfig.Default());
        _recorder.setTalPlayRecordCallback(new TalPlayerRecorder.ITalPlayRecorderCallback() {
            @Override
            public void onVolumebD(double vb) {
                volumeDB = vb;
                VoiceListener listener = mVoiceListener;
                if (listener != null) {
                    listener.onVolumeDB(vb);
                }
            }

            @Override
            public void onRecordData(byte[] data) {
                VoiceListener listener = mVoiceListener;
                if (listener != null) {
                    listener.onRecordData(data);
                }
            }

            @Override
            public void onRecordEnd() {
                // The end notification is handed to the main task service, while volume and data
                // callbacks run on whatever thread the recorder uses.
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    if (mVoiceListener != null) {
                        mVoiceListener.onRecordFinish();
                    }
                });
            }
        });
        return _recorder;
    }

    /**
     * Audio chunks are ignored; only the volume in dB is kept in volumeDB and forwarded.
     */
    private Recorder getRecorder() {
        PullTransport.OnAudioChunkPulledListener onAudioChunkPulledListener = new PullTransport.OnAudioChunkPulledListener() {
            @Override
            public void onVolumebD(double vb) {
                volumeDB = vb;
                VoiceListener listener = mVoiceListener;
                if (listener != null) {
                    listener.onVolumeDB(vb);
                }
            }

            @Override
            public void onAudioChunkPulled(AudioChunk chunk) {

            }
        };
        PullTransport.Default pullTransport = new PullTransport.Default()
                //配置音频数据处理
                .setOnAudioChunkPulledListener(onAudioChunkPulledListener);

        return MsRecorder.wav(getVoicePath(), new AudioRecordConfig.Default(), pullTransport);
    }

    /**
     * For a time of 1234 the path is wavPackagePath/1234/rewav-1234.wav. Any old file at that path
     * is deleted and an empty one created; an IOException is only printed, and the File is still
     * returned.
     */
    private File getVoicePath() {
        long time = System.currentTimeMillis();
        String fileName = "wav-" + time + ".wav";
        filePath = wavPackagePath + "/" + time + "/re" + fileName;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            makeDir(parentFile);
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 口语描述录音文件路径生成
     */
    public String getOralVoicePath() {
        // Same folder layout with an "oral-" prefix, but no file or folder is created and filePath
        // is left unchanged.
        long time = System.currentTimeMillis();
        String fileName = "oral-" + time + ".wav";
        return wavPackagePath + "/" + time + "/re" + fileName;
    }

    /**
     * Runs on the IO task service. Each entry in the record folder is removed as a directory tree;
     * plain files at the top level are skipped, the root folder stays, and any exception ends the
     * pass silently.
     */
    public static void clearTemporaryWavFiles() {
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("clearWaveFiles") {
            @Override
            public void runTask() {
                try {
                    String wavPackagePath_ = wavPackagePath;
                    File file = new File(wavPackagePath_);
                    if (file.exists()) {
                        String[] children = file.list();
                        int start = 0;
                        int length = children.length;
                        for (; start < length; start++) {
                            deleteDirectory(wavPackagePath_ + "/" + children[start]);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Deletes depth first and stops at the first entry that cannot be removed; the folder itself
     * is deleted only if all its contents were.
     */
    private static boolean deleteDirectory(String sPath) {
        String absolutePath = sPath;
        if (!absolutePath.endsWith(File.separator)) {
            absolutePath = sPath + File.separator;
        }
        File dirFile = new File(absolutePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        int i = 0;

        while (i < files.length) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }

            ++i;
        }

        if (!flag) {
            return false;
        } else {
            return dirFile.delete();
        }
    }

    private static boolean deleteFile(String sPath) {
        File file = new File(sPath);
        // True only if the path is an existing regular file and the delete succeeds.
        return !(!file.isFile() || !file.exists()) && file.delete();
    }

    /**
     * Walks up to the first existing ancestor, then creates each missing folder on the way back
     * down.
     */
    private void makeDir(File dir) {
        if (!dir.exists()) {
            makeDir(dir.getParentFile());
            dir.mkdir();
        }
    }

    /**
     * Stops the system recorder without firing onRecordFinish and drops the listener, so later
     * callbacks are lost. The static flags are reset for every instance. The TAL recorder itself
     * is not stopped; only the live publisher's audio callback is cleared.
     */
    public void release() {
        if (recorder != null) {
            recorder.stopRecording();
        }
        if (recordPlayer != null) {
            recordPlayer.stopPlayingAndRelease();
        }
        recordStatus = RecordStatus.IDLE;
        playStatus = PlayStatus.IDLE;
        ISPLAYING = false;
        ISRECORDING = false;
        recorder = null;
        mVoiceListener = null;
        if (mTalPlayerRecorder != null) {
            GroupLiveManager.getInstance().liveManager().publisher().setAudioRecordCallback(null);
        }
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.mVoiceListener = voiceListener;
    }

    public VoiceListener getVoiceListener() {
        return this.mVoiceListener;
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs.
     */
    public static class VoiceListener {

        /**
         * 录音开始
         */
        public void onRecordStart() {

        }

        /**
         * 录音结束
         */
        public void onRecordFinish() {

        }

        /**
         * 播放状态回调
         */
        public void onPlay() {

        }

        /**
         * 播放进度回调
         */
        public void onPlayProgress(int progress) {

        }

        /**
         * 播放中暂停
         */
        public void onPlayPause() {
        }

        /**
         * 暂停后恢复播放
         */
        public void onPlayResume() {

        }

        /**
         * 停止播放
         */
        public void onPlayStop() {
        }


        /**
         * 权限拒绝
         */
        public void onPermissionDenied() {

        }

        /**
         * 权限通过
         */
        public void onPermissionGranted() {

        }

        public void onVolumeDB(double DB) {
        }

        /**
         * 录音回调
         */
        public void onRecordData(byte[] data) {
        }

    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Last volume reported by either back end; it is never reset between recordings.
     */
    public double getVolumeDB() {
        return volumeDB;
    }
}
