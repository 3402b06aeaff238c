/*
 * Records one audio clip at a time. startRecordAudio builds a fresh recorder through getRecorder,
 * which picks a PCM or WAV output file via getVoicePath and wires a pull transport that forwards
 * chunks and volume readings to the current VoiceListener. stopRecordAudio stops it and, for a
 * noise-reduced recording into a custom .wav path, converts the PCM file into that path.
 * getFinalFilePath then yields the WAV path, converting a generated PCM file on demand. Generated
 * files sit in hour folders under the app's private "record" directory, and the delete helpers
 * remove them on the IO task service. The output directory, the recorder source and the recording
 * flags are static and shared by every instance.
 */
package com.elbevio.quadelix.voice.recoding.recorder.recording;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.aliyun.AliyunLogManager;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elbevio.quadelix.voice.util.FullLinkTrackUtils;
import com.elbevio.quadelix.voice.voiceeval.EvalVoiceLog;
import com.elbevio.quadelix.voice.voiceeval.PcmToWavHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public class VoiceManager {
    /**
     * Set to RECORD after a start and FINISH after a stop; resetStatus and release put it back to
     * IDLE.
     */
    private volatile RecordStatus recordStatus = RecordStatus.IDLE;
    private RecordType recordType = RecordType.ARTIFICIAL;
    private PlayStatus playStatus = PlayStatus.IDLE;

    private volatile Recorder recorder;
    public volatile VoiceListener mVoiceListener;

    /**
     * Static so the static clearTemporaryWavFiles can read it; each constructor overwrites it, and
     * until one runs it is null, which makes that cleanup throw into its catch.
     */
    static String wavPackagePath;
    /**
     * Generated recording file, ending in .pcm for noise-reduced recordings and .wav otherwise; it
     * is only assigned when no custom .wav path is in use.
     */
    private String filePath;
    /**
     * The .wav name with the same stem as filePath; getFinalFilePath converts a .pcm filePath into
     * it.
     */
    private String outFilePath;
    /**
     * 外部设定的地址
     */
    private String customerFilePath;
    /**
     * The custom path with .wav swapped for .pcm, set only for noise-reduced recordings into a
     * custom path; when it is non-empty, stopRecordAudio converts it into customerFilePath.
     */
    private String customerFilePath_pcm;
    private double volumeDB;
    /**
     * Only stored and returned by this class; callers read it through getRecordDuration.
     */
    private int recordDuration = 10 * 1000;//录音最大底层设置10000ms

    /**
     * Static, so changeRecorderSource changes it for all instances at once.
     */
    static RecorderSource RECORDER_SOURCE = RecorderSource.TAL;
    //在线模式或离线模式

    private final boolean isOnlineMode;

    public enum RecordStatus {
        IDLE,
        RECORD,
        FINISH,
        ERROR
    }

    public enum RecordType {
        AUTO,
        ARTIFICIAL,
    }

    public enum PlayStatus {
        IDLE,
        PLAY,
    }


    public enum RecorderSource {
        SYSTEM, TAL
    }

    public static boolean ISPLAYING = false;
    /**
     * Shared by every instance and volatile so other threads see it: set true after a start,
     * cleared by stop, resetStatus and release.
     */
    public volatile static boolean ISRECORDING = false;

    /**
     * Recordings go under the app's files directory plus "/record", for example
     * ".../files/record".
     */
    public VoiceManager(Context context, boolean isOnlineMode) {
        this.isOnlineMode = isOnlineMode;
        wavPackagePath = context.getFilesDir().getAbsolutePath() + "/record";
    }

    /**
     * Any recorder left from a previous run is stopped through resetStatus, which also clears the
     * static flags, before a new one replaces it.
     */
    private void createRecorder(Boolean isNoise) {
        recordStatus = RecordStatus.IDLE;
        playStatus = PlayStatus.IDLE;
        if (recorder != null) {
            AliyunLogManager.logger().addMainModule("VoiceManager")
                    .addSubModule("createRecorder")
                    .addObjContent("Record不为空")
                    .log();
            resetStatus();
        }
        recorder = getRecorder(isNoise);
    }

    public static void changeRecorderSource(RecorderSource recorderSource) {
        RECORDER_SOURCE = recorderSource;
    }

    public void setRecordDuration(int time) {
        recordDuration = time;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    /**
     * The granted result only reaches callbacks when a listener is set; with no listener the
     * answer is dropped.
     */
    public void requestPermissions(Activity activity) {
        requestPermissions(activity, aBoolean -> {
            if (mVoiceListener != null) {
                if (aBoolean) {
                    mVoiceListener.onPermissionGranted();
                } else {
                    mVoiceListener.onPermissionDenied();
                }
            }
        });
    }

    /**
     * RxPermissions emits true only when both storage and record-audio permissions are granted.
     */
    public void requestPermissions(Activity activity, Consumer<Boolean> consumer) {
        new RxPermissions(activity).request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO")
                .subscribe(consumer);
    }

    /**
     * *******************************录音流程********************************
     **/

    /**
     * 开始录音。
     *
     * @param isNoise 是否降噪
     */
    public synchronized void startRecordAudio(Boolean isNoise) {
        Log.e("VoiceManager", "startRecordAudio() -> isNoise: " + isNoise);
        AliyunLogManager.logger().addMainModule("VoiceManager")
                .addSubModule("startRecordAudio：")
                .addObjContent("startRecordAudio() -> isNoise: " + isNoise)
                .log();
        if (TalApm.isInitialized()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("VoiceManager", "startRecordAudio:开始录音");
            params.put("isNoise：", "结果：" + isNoise);
            TalApm.reportRealTimeLog(params);
        }

        // isNoise must not be null, because getRecorder unboxes it. The listener hears
        // onRecordStart before startRecording runs, and the status becomes RECORD only after
        // startRecording returns.
        createRecorder(isNoise);
        if (mVoiceListener != null) {
            mVoiceListener.onRecordStart();
        }
        recorder.startRecording(isNoise);
        recordStatus = RecordStatus.RECORD;
        ISRECORDING = true;
    }


    /**
     * 停止录音并转义。
     */
    public synchronized void stopRecordAudio() {
        FullLinkTrackUtils.track("", "", "停止录音");
        // With no recorder (never started, or after resetStatus or release), the call does nothing
        // and onRecordFinish is not fired.
        if (recorder != null) {
            recorder.stopRecording();
            recordStatus = RecordStatus.FINISH;
            ISRECORDING = false;
            // The conversion runs before onRecordFinish, so the listener is told only once the
            // custom .wav file has been written.
            if (!TextUtils.isEmpty(customerFilePath_pcm)) {
                PcmToWavHelper.pcmToWav(customerFilePath_pcm, customerFilePath, true);
            }
            if (mVoiceListener != null) {
                mVoiceListener.onRecordFinish();
            }
        }
    }

    private boolean isTalRecorderEnable() {
        return RECORDER_SOURCE == RecorderSource.TAL;
    }

    public RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public RecordType getRecordType() {
        return recordType;
    }


    /**
     * *******************************播放功能********************************
     **/

    public PlayStatus getPlayStatus() {
        return playStatus;
    }


    /**
     * *******************************录音功能********************************
     **/

    private Recorder getRecorder(Boolean isNoise) {
        // Each pulled chunk's bytes go to the listener, and each volume reading is cached in
        // volumeDB for getVolumeDB before being forwarded.
        PullTransport.Default transport = new PullTransport.Default()
                .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {
                        // The volatile listener is read once into a local, so a release that nulls
                        // it between the check and the call cannot cause a NullPointerException.
                        VoiceListener listener = mVoiceListener;
                        if (listener != null) {
                            listener.onRecordData(audioChunk.toBytes());
                        }
                    }

                    @Override
                    public void onVolumebD(double volumeDB) {
                        VoiceManager.this.volumeDB = volumeDB;
                        VoiceListener listener = mVoiceListener;
                        if (listener != null) {
                            listener.onVolumeDB(volumeDB);
                        }
                    }
                });

        // Noise-reduced recordings are written as raw PCM through MsRecorder.pcm; all others go
        // straight to WAV through MsRecorder.wav.
        if (isNoise) {
            Log.e("TalVoiceEvalManager==", "保存成了PCM：");
            return MsRecorder.pcm(getVoicePath(true), new AudioRecordConfig.Default(isOnlineMode ? 3 : 1), transport);
        }
        return MsRecorder.wav(getVoicePath(false), new AudioRecordConfig.Default(isOnlineMode ? 3 : 1), transport);
    }

    /**
     * A custom path is used only if it ends in ".wav"; otherwise a new name is generated. Any
     * existing file is deleted, missing parents are made, and an empty file is created. An
     * IOException is only printed, so the File is returned even if it could not be created.
     */
    private File getVoicePath(Boolean isNoise) {
        File file = null;
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(customerFilePath) && customerFilePath.endsWith(".wav")) {
            if (isNoise) {
                // String.replace swaps every ".wav", not just the suffix; "/a.wav/b.wav" becomes
                // "/a.pcm/b.pcm".
                customerFilePath_pcm = customerFilePath.replace(".wav", ".pcm");
                file = new File(customerFilePath_pcm);
            } else {
                // 直接录制为 wav，不再需要转换上次留下的 pcm
                customerFilePath_pcm = null;
                file = new File(customerFilePath);
            }

        } else {
            // Cleared for the same reason: the next stop must not convert a stale custom PCM.
            customerFilePath_pcm = null;
            String uuid = UUID.randomUUID().toString();
            String uuidName = uuid + "-";

            String wavNamePcm = isNoise ? ("wav-" + uuidName + time + ".pcm") : ("wav-" + uuidName + time + ".wav");
            String wavName = "wav-" + uuidName + time + ".wav";
            // The folder is the time formatted as "yyyyMMdd_HH", so every recording in the same
            // hour shares a folder, which deleteSameHourFiles removes as a whole. The file name
            // becomes "rewav-<uuid>-<millis>.pcm" or ".wav".
            filePath = wavPackagePath + "/" + DateUtil.formatTime(time, "yyyyMMdd_HH") + "/re" + wavNamePcm;
            outFilePath = wavPackagePath + "/" + DateUtil.formatTime(time, "yyyyMMdd_HH") + "/re" + wavName;
            file = new File(filePath);
        }

        // A reused custom path may still hold an older recording; deleting it makes the new
        // recording start from an empty file.
        if (file.exists()) {
            file.delete();
        }

        File dir = file.getParentFile();
        if (!dir.exists()) {
            makeDir(dir);
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 口语交际路径
     */
    public String getOralVoicePath() {
        // Unlike generated recording paths, the folder here is the raw millisecond time, not the
        // hour, and nothing is created on disk; the result looks like
        // record/<millis>/reoral-<millis>.wav.
        long time = System.currentTimeMillis();
        String wavName = "oral-" + time + ".wav";
        return wavPackagePath + "/" + time + "/re" + wavName;
    }

    /**
     * Runs on the IO task service and deletes each entry inside the record directory with
     * deleteDirectory, keeping the directory itself. Plain files directly inside it are left,
     * because deleteDirectory returns false for non-directories. Exceptions are swallowed.
     */
    public static void clearTemporaryWavFiles() {
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("clearWaveFiles") {
            @Override
            public void runTask() {
                try {
                    String path = wavPackagePath;
                    File dir = new File(path);
                    if (dir.exists()) {
                        String[] list = dir.list();
                        for (int i = 0, count = list.length; i < count; i++) {
                            deleteDirectory(path + "/" + list[i]);
                        }
                        AliyunLogManager.logger().addMainModule("VoiceManager")
                                .addSubModule("clearTemporaryWavFiles")
                                .addObjContent("录音文件删除")
                                .log();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The four paths are copied into finals before scheduling, so a recording started before the
     * task runs cannot change which files are deleted. Each non-empty path is deleted, and every
     * result is logged.
     */
    public void deleteCurrentFiles() {
        final String path = filePath;
        final String outPath = outFilePath;
        final String cusPath = customerFilePath;
        final String cusPath_pcm = customerFilePath_pcm;
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("deleteCurrentFiles") {
            @Override
            public void runTask() {
                try {
                    boolean p = false;
                    if (!TextUtils.isEmpty(path)) {
                        p = deleteFile(path);
                    }
                    boolean o = false;
                    if (!TextUtils.isEmpty(outPath)) {
                        o = deleteFile(outPath);
                    }
                    boolean c = false;
                    if (!TextUtils.isEmpty(cusPath)) {
                        c = deleteFile(cusPath);
                    }
                    boolean c_pcm = false;
                    if (!TextUtils.isEmpty(cusPath_pcm)) {
                        c_pcm = deleteFile(cusPath_pcm);
                    }
                    EvalVoiceLog.logI("deleteCurrentFiles", " path:" + path + "=" + p + " out:" + outPath + "=" + o + " cust:" + cusPath + "=" + c
                            + " custPcm:" + cusPath_pcm + "=" + c_pcm);
                    AliyunLogManager.logger().addMainModule("VoiceManager")
                            .addSubModule("deleteCurrentFiles")
                            .addObjContent("删除当前实例文件完成")
                            .log();
                } catch (Exception e) {
                    EvalVoiceLog.logI("deleteCurrentFiles", "异常:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Deletes the whole hour folder of the current generated file, including other recordings from
     * that hour. Unlike deleteCurrentFiles, filePath is read when the task runs; if it is null,
     * the exception is swallowed.
     */
    public void deleteSameHourFiles() {
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("clearWaveFiles") {
            @Override
            public void runTask() {
                try {
                    String path = getFilePath();
                    File dir = new File(path).getParentFile();
                    if (dir.exists()) {
                        path = dir.getAbsolutePath();
                        EvalVoiceLog.logI("deleteSameHourFiles", " path: " + path + " ,ret: " + deleteDirectory(path));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Depth-first: files are deleted and subdirectories recurse. The first failure stops the loop
     * and returns false, leaving the remaining entries. On success, the result of deleting the
     * now-empty directory is returned. A missing path or a non-directory gives false.
     */
    private static boolean deleteDirectory(String dir) {
        String path = dir;
        boolean flag = true;
        if (!dir.endsWith(File.separator)) {
            path = dir + File.separator;
        }
        File dirFile = new File(path);
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        } else {
            File[] files = dirFile.listFiles();
            for (int i = 0; i < files.length; i++) {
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
            }
            if (!flag) {
                return false;
            } else {
                return dirFile.delete();
            }
        }
    }

    /**
     * Returns false for directories and missing paths; otherwise it returns the result of
     * File.delete.
     */
    private static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }


    /**
     * Creates the ancestors first by recursing up to an existing directory, then creates this one
     * on the way back; mkdir results are ignored.
     */
    private void makeDir(File dir) {
        if (!dir.exists()) {
            makeDir(dir.getParentFile());
            dir.mkdir();
        }
    }

    //重置录音与播放状态
    public void resetStatus() {
        if (null != recorder) {
            recorder.stopRecording();
        }
        recordStatus = RecordStatus.IDLE;
        playStatus = PlayStatus.IDLE;
        ISPLAYING = false;
        ISRECORDING = false;
        recorder = null;
    }

    /**
     * Also drops the listener and the custom paths, so the next recording goes to a generated path
     * unless setCustomerWavFilePath is called again.
     */
    public void release() {
        if (null != recorder) {
            recorder.stopRecording();
        }
        recordStatus = RecordStatus.IDLE;
        playStatus = PlayStatus.IDLE;
        ISPLAYING = false;
        ISRECORDING = false;
        recorder = null;
        mVoiceListener = null;
        customerFilePath = null;
        customerFilePath_pcm = null;
        AliyunLogManager.logger().addMainModule("VoiceManager")
                .addSubModule("release")
                .addObjContent("回收录音资源")
                .log();
    }

    /**
     * *******************************回调接口***************************
     **/

    public void setVoiceListener(final VoiceListener voiceListener) {
        mVoiceListener = voiceListener;
    }

    public VoiceListener getVoiceListener() {
        return mVoiceListener;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOutFilePath() {
        return outFilePath;
    }

    public double getVolumeDB() {
        return volumeDB;
    }

    /**
     * Only a value ending in ".wav" is used, and it applies from the next startRecordAudio; any
     * other value leads to a generated path.
     */
    public void setCustomerWavFilePath(String wavFilePath) {
        customerFilePath = wavFilePath;
    }

    /**
     * 获取录音文件路径
     */
    public String getFinalFilePath() {
        // A custom .wav path is returned as is, because stopRecordAudio already converted it. A
        // generated .pcm is converted again on every call. Returns "" when nothing has been
        // recorded.
        if (TextUtils.isEmpty(customerFilePath) || !customerFilePath.endsWith(".wav")) {
            if (TextUtils.isEmpty(filePath)) {
                return "";
            } else {
                if (filePath.endsWith(".pcm")) {
                    PcmToWavHelper.pcmToWav(filePath, outFilePath, true);
                }
                return outFilePath;
            }
        }
        return customerFilePath;
    }

    /**
     * Every method is an empty default, so callers override only the callbacks they need.
     */
    public static class VoiceListener {
        /**
         * 开始录音
         */
        public void onRecordStart() {
        }

        /**
         * Receives the bytes of every chunk the transport pulls while recording.
         */
        public void onRecordData(byte[] data) {
        }

        /**
         * 完成转义，录音结束
         */
        public void onRecordFinish() {
        }

        /**
         * Receives each volume reading; the same value is kept for getVolumeDB.
         */
        public void onVolumeDB(double volumeDB) {
        }

        /**
         * 开始播放
         */
        public void onPlay() {
        }

        public void onPlayProgress(int current) {
        }

        /**
         * 播放暂停
         */
        public void onPlayPause() {
        }

        /**
         * 播放继续
         */
        public void onPlayResume() {
        }

        /**
         * 播放结束
         */
        public void onPlayStop() {
        }

        public void onPermissionDenied() {
        }

        public void onPermissionGranted() {
        }
    }


}
