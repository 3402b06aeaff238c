/*
 * Hosts a web game and acts as the native side of its bridge: the game sends URIs whose authority
 * names an action, and results go back as JavaScript strings run through callJs on gameWeb. Two
 * players handle sound effects and looping background music. Spoken words are recorded and scored
 * by a speech engine whose results arrive through a listener adapter. Story-record and gallery
 * storage results arrive as EventBus events on the main thread. Screen recordings are captured in
 * numbered segments, and their callbacks are moved to the main thread before the game is told.
 * Local audio paths and the speech recording file are built from mGamePath, which loadGame sets.
 */
package com.elbevio.english.engame.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import quadelix.xes.com.gametask.activity.GameTaskActivity;

import com.garrora.speech.entity.TalLanguageType;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.permission.XesPermissionDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.listener.EnAudioPlayerListenerAdapter;
import com.elbevio.quadelix.subjectivequestion.listener.EnRecordResultListenerAdapter;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;
import com.elbevio.quadelix.englishtools.utills.utils.EnComAudioPlayer;
import com.elbevio.quadelix.englishtools.utills.utils.EnglishCommonUtils;
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2;
import com.elbevio.quadelix.talvoice.entity.TalSentEvalResult;
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl;
import com.elbevio.english.engame.R;
import com.elbevio.english.engame.bean.CreateGameStateBean;
import com.elbevio.english.engame.bean.RecordToJsBean;
import com.elbevio.english.engame.bean.StoryGameStateBean;
import com.elbevio.english.engame.utils.GameDataUtil;
import com.elbevio.english.engame.utils.ScreenRecorderManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EnGameActivity extends GameTaskActivity implements ScreenRecorderManager.RecordCallBack {
    /**
     * Base path of the loaded game, taken from loadGame; it prefixes local audio paths and the
     * speech recording file.
     */
    private String mGamePath;
    private EnComAudioPlayer mAudioPlayerMusic;
    /**
     * Background music player; its finish listener replays the same URL when mIsLoopBg is "1".
     */
    private EnComAudioPlayer mAudioPlayerPlayBg;
    /**
     * Raw isLoopPlay query value from the last gameBackAudioPlay command; null until that command
     * arrives.
     */
    private String mIsLoopBg;
    /**
     * Set to 1 on a scored evaluation and to 0 on every failure path, then copied into the
     * RecordToJsBean sent to the game.
     */
    private int mIsSuccess;
    /**
     * Speech engine singleton; besides recording and scoring it is also used to run JavaScript in
     * gameWeb and to delete files.
     */
    private TalVoiceEvalUtilV2 mCommonUtils;

    private ScreenRecorderManager mRecorderManager;
    /**
     * Screen-recording segment number, used in the capture name "<taskId>-<part>"; pauseRecord
     * increments it and reRecord resets it to 0.
     */
    private int part = 0;
    /**
     * Finished segment files, each stored as the name reported by recordStop plus ".mp4".
     */
    private List<String> mRecordPath = new ArrayList<>();
    /**
     * Tells recordStop whether a stop means end of recording (true) or a pause between segments
     * (false).
     */
    private boolean isRecordStop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EnglishCommonUtils._instance.sendAudioBroadCast();
        initAudioPlayer();
        mCommonUtils = TalVoiceEvalUtilV2.getInstance();
        mCommonUtils.authHandle();
        // English engine with evaluation type "en.snt.score"; every scoring result or error is
        // delivered to mListenerAdapter.
        mCommonUtils.initEngine(TalLanguageType.LANG_TYPE_EN).setTalEvalResultListener(mListenerAdapter).setEvalType("en.snt.score").initGame();

        // Registers this activity as the RecordCallBack, so recordStart and recordStop receive
        // capture results.
        mRecorderManager = new ScreenRecorderManager(this);
        // 设置视频录制回调
        mRecorderManager.setRecordCallBack(this);
    }

    private void initAudioPlayer() {
        mAudioPlayerMusic = new EnComAudioPlayer();
        mAudioPlayerPlayBg = new EnComAudioPlayer();
        // After an effect ends, the game is told through audioPlayFinish and the player is
        // stopped.
        mAudioPlayerMusic.setAudioPlayerListener(new EnAudioPlayerListenerAdapter() {
            @Override
            public void onAudioFinished(String url) {
                super.onAudioFinished(url);
                playMusicFinish();
                mAudioPlayerMusic.stop();
            }
        });
        mAudioPlayerPlayBg.setAudioPlayerListener(new EnAudioPlayerListenerAdapter() {
            @Override
            public void onAudioFinished(String url) {
                super.onAudioFinished(url);
                // Looping restarts by toggling the same URL again once playback finishes.
                if (mIsLoopBg.equalsIgnoreCase("1")) {
                    //循环播放
                    mAudioPlayerPlayBg.toggleAudio(url);
                }
            }
        });
    }

    /**
     * Run only after the record-audio permission has been granted.
     */
    public interface AllPermissionsGrantCallback {
        void onAllPermissionsGranted();
    }

    /**
     * Records to "<mGamePath>/<taskId>.mp3" and scores the speech against word. For example, task
     * id "42" gives ".../42.mp3", the same name uploadRecordSuccess later reports.
     */
    private void checkPermission(final String word) {
        requestAudioPermission(new AllPermissionsGrantCallback() {
            @Override
            public void onAllPermissionsGranted() {
                File file = new File(mGamePath + File.separator, taskGames.get(getSelectorIndex()).id + ".mp3");
                String audioFilePath = file.toString();
                mCommonUtils.startRecordAndEval(word, audioFilePath, 1, false, "", "");
            }
        });
    }

    /**
     * Receives scoring results from the engine started in checkPermission and turns each one into
     * a recordSuccess call on the game.
     */
    private EnRecordResultListenerAdapter mListenerAdapter = new EnRecordResultListenerAdapter() {
        @Override
        public void evalSuccess(String jsonString, int i) {
            // Results are acted on only when i is 1; any other value is ignored, so the game gets
            // no answer for it.
            if (i == 1) {
                mIsSuccess = 1;
                TalSentEvalResult talSentenceResult = new TalSentEvalResult();
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // The score object sits under "data". If that field is missing, optString
                    // yields an empty string, Gson returns null for it, and nothing is sent.
                    jsonString = jsonObject.optString("data");
                    // If parsing throws, the freshly constructed result is kept and is still
                    // reported.
                    talSentenceResult = GsonUtil.gson().fromJson(jsonString, TalSentEvalResult.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (talSentenceResult != null) {
                    // The total score is rounded to a whole number before it is sent. For example,
                    // 87.5 becomes "88".
                    int score = Math.round(talSentenceResult.getTotal_score());
                    uploadRecordSuccess(String.valueOf(score));
                    // Background music was paused at gameRecordStart; it resumes here once the
                    // result is sent.
                    mAudioPlayerPlayBg.startPlayerAudio();
                }
            }
        }

        @Override
        public void evalFailed(int i, String s) {
            mIsSuccess = 0;
            RecordToJsBean recordToJsBean = new RecordToJsBean(mIsSuccess, i);
            String json = GsonHelper.getGson().toJson(recordToJsBean);
            uploadRecordFailed(json);
            mAudioPlayerPlayBg.startPlayerAudio();
            if (i == 0x4001) {
                DialogUtilsEnglish.getInstance().showSimpleTextToast(EnGameActivity.this, "网络连接失败，请检查网络设置");
            } else {
                DialogUtilsEnglish.getInstance().showSimpleTextToast(EnGameActivity.this, "语音评测失败");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // On return to the foreground, each player restarts unless it reports isPausing.
        if (mAudioPlayerMusic != null && !mAudioPlayerMusic.isPausing()) {
            mAudioPlayerMusic.startPlayerAudio();
        }
        if (mAudioPlayerPlayBg != null && !mAudioPlayerPlayBg.isPausing()) {
            mAudioPlayerPlayBg.startPlayerAudio();
        }
    }

    @Override
    protected void getGamesData(Uri uri) {
        super.getGamesData(uri);
        String authority = uri.getAuthority();
        Set<String> queryParameters = uri.getQueryParameterNames();
        String tvId = taskGames.get(getSelectorIndex()).moduleId;
        String tykId = taskGames.get(getSelectorIndex()).tikuLibrary;
        // A URI with a null or empty authority is ignored.
        if (!StringUtils.isNullOrEmpty(authority)) {
            switch (authority) {
                case "gameLoadSuccess"://游戏加载成功
                    loadGameBgMusic();
                    break;
                case "gameAudioPlay"://播放音效
                    // With isLocalAudio "1", the path is resolved against mGamePath; otherwise it
                    // is played as given.
                    if (queryParameters.contains("audioPath")) {
                        String path = uri.getQueryParameter("audioPath");
                        String isLocation = uri.getQueryParameter("isLocalAudio");
                        if (CommonUtils.isNetWorkAvailable(this)) {
                            if (isLocation.equalsIgnoreCase("1")) {
                                mAudioPlayerMusic.toggleAudio(mGamePath + File.separator + path);
                            } else {
                                mAudioPlayerMusic.toggleAudio(path);
                            }
                        } else {
                            //网络问题返回播放结束
                            playMusicFinish();
                            DialogUtilsEnglish.getInstance().showSimpleTextToast(EnGameActivity.this, "网络出问题了，请检查网络");
                        }
                    }
                    break;
                case "gameBackAudioPlay"://播放背景音乐
                    if (queryParameters.contains("audioPath")) {
                        String path = uri.getQueryParameter("audioPath");
                        String isLocation = uri.getQueryParameter("isLocalAudio");
                        // The loop flag is stored before playback starts, so the finish listener
                        // reads the current value.
                        mIsLoopBg = uri.getQueryParameter("isLoopPlay");
                        if (CommonUtils.isNetWorkAvailable(this)) {
                            if (isLocation.equalsIgnoreCase("1")) {
                                mAudioPlayerPlayBg.toggleAudio(mGamePath + File.separator + path);
                            } else {
                                mAudioPlayerPlayBg.toggleAudio(path);
                            }
                        } else {
                            // Offline, background music is not started and no finish callback is
                            // sent.
                            DialogUtilsEnglish.getInstance().showSimpleTextToast(EnGameActivity.this, "网络出问题了，请检查网络");
                        }
                    }
                    break;
                case "gameRecordStart"://开始录音
                    if (queryParameters.contains("word")) {
                        String word = uri.getQueryParameter("word");
                        // Background music is paused before recording. Every outcome, whether
                        // scored, failed, denied or offline, restarts it with startPlayerAudio.
                        mAudioPlayerPlayBg.pause();
                        if (CommonUtils.isNetWorkAvailable(this)) {
                            checkPermission(word);
                        } else {
                            // Offline failures are reported with error code -1.
                            mIsSuccess = 0;
                            RecordToJsBean recordToJsBean = new RecordToJsBean(mIsSuccess, -1);
                            uploadRecordFailed(GsonHelper.getGson().toJson(recordToJsBean));
                            mAudioPlayerPlayBg.startPlayerAudio();
                            DialogUtilsEnglish.getInstance().showSimpleTextToast(EnGameActivity.this, "网络出问题了，请检查网络");
                        }
                    }
                    break;
                case "gameRecordStop"://停止录音
                    // Stopping ends capture; the score or error then arrives through
                    // mListenerAdapter.
                    mCommonUtils.stopRecordAudio();
                    break;
                case "gameQueryRecordList"://分布录屏 - 加载录屏
                    // storyGameState dismisses this dialog when the EventBus result arrives, and
                    // the same holds for the add and remove commands below.
                    LoadingDialogUtils.getInstance().showLoadingDialog(this);
                    GameDataUtil.getInstance().loadStoryGameRecord(tykId, tvId);
                    break;
                case "gameAddRecord"://分布录屏 - 保存录屏
                    if (queryParameters.contains("id")) {
                        String id = uri.getQueryParameter("id");
                        String data = uri.getQueryParameter("gameType");
                        String qId = uri.getQueryParameter("questionId");
                        String json = uri.getQueryParameter("data");
                        LoadingDialogUtils.getInstance().showLoadingDialog(this);
                        // The gameType query value is passed in the third position and the data
                        // query value in the fourth, followed by moduleId and tikuLibrary.
                        GameDataUtil.getInstance().saveStoryGameRecord(id, qId, data, json, tvId, tykId);
                    }
                    break;
                case "gameRemoveRecord"://分步录屏 - 删除录屏
                    if (queryParameters.contains("id")) {
                        String id = uri.getQueryParameter("id");
                        LoadingDialogUtils.getInstance().showLoadingDialog(this);
                        GameDataUtil.getInstance().removeStoryGameRecord(id);
                    }
                    break;
                case "getMyGallery": // 我的作品集 - 加载
                    // The gallery is queried with the answer stored for the current task's
                    // questionId; the result comes back to createGameState as a load event.
                    GameDataUtil.getInstance().QueryOpusByLevelRequest(vedioAndGameParamBean, taskGamesAnswerMap.get(taskGames.get(getSelectorIndex()).questionId));
                    break;
                case "deleteRecord": //删除作品集
                    if (queryParameters.contains("opusID")) {
                        String id = uri.getQueryParameter("opusID");
                        GameDataUtil.getInstance().QueryRemoveStudentOpusRequest(id);
                    }
                    break;
                case "startRecordAndEval":
                    // 如果权限已开
                    if (mRecorderManager.hasPermissions()) {
                        // Segment name example: task id "42" with part 0 gives "42-0".
                        mRecorderManager.setName(taskGames.get(getSelectorIndex()).id + "-" + part);
                        mRecorderManager.startCaptureIntent();
                    } else {
                        // 申请录屏所需权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Below Android M nothing is requested, so capture does not start. The
                            // permission outcome reaches the manager through
                            // onRequestPermissionsResult.
                            mRecorderManager.requestPermissions();
                        }
                    }
                    break;
                case "pauseRecord": //暂停的录屏
                    // Incremented before stopping so the next start command names the following
                    // segment, for example "42-1".
                    part = part + 1;
                    if (mRecorderManager.getRecorder() != null) {
                        mRecorderManager.stopRecorder();
                    }
                    break;
                case "stopRecord": //停止录屏
                    // Set before stopping so the resulting recordStop callback merges the segments
                    // instead of reporting a pause.
                    isRecordStop = true;
                    if (mRecorderManager.getRecorder() != null) {
                        mRecorderManager.stopRecorder();
                    }
                    break;
                case "reRecord":
                    // Restarts recording from segment 0. Segment files are deleted, and only paths
                    // whose delete succeeded leave the list.
                    part = 0;
                    isRecordStop = false;
                    // 删除文件
                    if (mRecordPath.size() > 0) {
                        Iterator<String> iterator = mRecordPath.iterator();
                        while (iterator.hasNext()) {
                            String path = iterator.next();
                            if (mCommonUtils.deleteFile(path)) {
                                iterator.remove();
                            }
                        }
                    }
                    // 如果权限已开
                    if (mRecorderManager.hasPermissions()) {
                        mRecorderManager.startCaptureIntent();
                    } else {
                        // 申请录屏所需权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mRecorderManager.requestPermissions();
                        }
                    }
                    break;
                case "submitWork": //完成录屏
                    break;
            }
        }
    }

    @Override
    protected void setGameProgress(Uri uri) {
        super.setGameProgress(uri);
        // The progress text is hidden after the base handling.
        progressTv.setVisibility(View.GONE);
    }

    @Override
    public void loadGame(String url) {
        super.loadGame(url);
        // The loaded URL becomes the base for local audio and recording paths.
        mGamePath = url;
    }

    /**
     * 音频播放结束
     */
    private void playMusicFinish() {
        // Calls audioPlayFinish on the Game component of the Canvas/Content node.
        String js = "cc.find('Canvas').getChildByName('Content').getComponent('Game').audioPlayFinish()";
        mCommonUtils.callJs(js, gameWeb);

    }

    private void loadGameBgMusic() {
        // Asks the Game component to start its background audio once the game reports it has
        // loaded.
        String object = "cc.find('Canvas').getChildByName('Content').getComponent('Game').startBgAudio()";
        mCommonUtils.callJs(object, gameWeb);
    }

    /**
     * 录音成功
     */
    private void uploadRecordSuccess(String score) {
        String musicName = taskGames.get(getSelectorIndex()).id + ".mp3";
        RecordToJsBean recordToJsBean = new RecordToJsBean(mIsSuccess, musicName, score);
        // The bean is serialized to JSON and quoted by jsString, so it arrives as one JavaScript
        // string argument.
        String js = "cc.find('Canvas').getChildByName('Content').getComponent('Game').recordSuccess(" + jsString(GsonHelper.getGson().toJson(recordToJsBean)) + ")";
        mCommonUtils.callJs(js, gameWeb);
    }

    /**
     * 录音失败
     */
    private void uploadRecordFailed(String result) {
        // Failures also call recordSuccess; the payload's success value of 0 tells them apart.
        String js = "cc.find('Canvas').getChildByName('Content').getComponent('Game').recordSuccess(" + jsString(result) + ")";
        mCommonUtils.callJs(js, gameWeb);
    }

    /**
     * 将文本转换为 JS 字符串字面量
     */
    private static String jsString(String value) {
        // quote wraps the text in double quotes and escapes quotes, backslashes and control
        // characters. For example, {"a":1} becomes "{\"a\":1}". A null value becomes the text
        // "null".
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * 分布录屏的增删改查方法回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storyGameState(StoryGameStateBean bean) {
        // Dismisses the loading dialog shown by the query, add and remove commands before any
        // result is handled.
        LoadingDialogUtils.getInstance().dismissDialog();
        if (bean.isSuccess()) {
            String method = "";
            if (bean.getState() == StoryGameStateBean.LOAD_STORY_GAME) {
                if (!TextUtils.isEmpty(bean.getResult())) {
                    method = "cc.director.getScene().getComponentInChildren('GameJS').gameQueryRecordListFinished(" + jsString(bean.getResult()) + ")";
                } else {
                    // An empty load result is sent as the literal string '{}'.
                    method = "cc.director.getScene().getComponentInChildren('GameJS').gameQueryRecordListFinished('{}')";
                }

            } else if (bean.getState() == StoryGameStateBean.SAVE_STORY_GAME) {
                method = "cc.director.getScene().getComponentInChildren('GameJS').gameAddRecordFinished(" + jsString(bean.getResult()) + ")";
            } else if (bean.getState() == StoryGameStateBean.REMOVE_STORY_GAME) {
                method = "cc.director.getScene().getComponentInChildren('GameJS').gameRemoveRecordFinished(" + jsString(bean.getResult()) + ")";
            }
            // A state matching none of the three constants leaves method empty.
            mCommonUtils.callJs(method, gameWeb);
        } else {
            // On failure the result text is shown as a toast instead of being sent to the game.
            DialogUtilsEnglish.getInstance().showSimpleTextToast(this, bean.getResult());
        }

    }

    /**
     * 成功回到线程应该做的动作，即是同步调用游戏
     */
    @Override
    public void recordStart(String recordName) {
        // A zero-delay timer observed on the main thread moves the callback onto the UI thread
        // before the game is called.
        Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //同步调用游戏成功的方法
                startRecordFinished();
            }
        });
    }

    /**
     * 成功回到线程应该做的动作，即是同步调用游戏
     */
    @Override
    public void recordStop(final boolean isSuccess, final String message) {
        Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // message is the segment path without extension; ".mp4" is appended to get the
                // stored file.
                if (isSuccess && message != null) {
                    mRecordPath.add(message + ".mp4");
                    if (isRecordStop) {
                        // 多个文件
                        if (mRecordPath.size() > 1) {
                            // 合成
                            mRecorderManager.appendMp4List(mRecordPath, message.substring(0, message.lastIndexOf("-")) + ".mp4");
                        } else {
                            String newPath = mRecordPath.get(0).substring(0, mRecordPath.get(0).lastIndexOf("-"));
                        }
                        stopRecordFinished();
                    } else {
                        // A successful stop without the stop flag counts as a pause between
                        // segments.
                        pauseRecordFinished();
                    }
                } else {
                    // On a failed capture or a null message, the message is shown and the game is
                    // still told recording stopped, so it leaves its recording state.
                    DialogUtilsEnglish.getInstance().showSimpleTextToast(EnGameActivity.this, message);
                    //同步调用游戏成功的方法
                    stopRecordFinished();

                }
            }
        });
    }

    /**
     * 加载我的作品
     */
    private void getMyGalleryFinished(String data) {
        // Sends the gallery data as one quoted string to GameJS.
        String method = "cc.director.getScene().getComponentInChildren('GameJS').getMyGalleryFinished(" + jsString(data) + ")";
        mCommonUtils.callJs(method, gameWeb);
    }

    /**
     * 录屏开始
     */
    private void startRecordFinished() {
        // Sent once recordStart reports that capture has begun.
        String method = "cc.director.getScene().getComponentInChildren('GameJS').startRecordFinished()";
        mCommonUtils.callJs(method, gameWeb);
    }

    /**
     * 录屏暂停
     */
    private void pauseRecordFinished() {
        // Sent after a segment ends without the stop flag.
        String method = "cc.director.getScene().getComponentInChildren('GameJS').pauseRecordFinished()";
        mCommonUtils.callJs(method, gameWeb);
    }

    /**
     * 录屏停止
     */
    private void stopRecordFinished() {
        // Sent after the final segment, or after any capture failure.
        String method = "cc.director.getScene().getComponentInChildren('GameJS').stopRecordFinished()";
        mCommonUtils.callJs(method, gameWeb);
    }

    /**
     * 删除作品
     */
    private void deleteRecordFinished() {
        // Tells GameJS that a gallery entry was removed.
        String method = "cc.director.getScene().getComponentInChildren('GameJS').deleteRecordFinished()";
        mCommonUtils.callJs(method, gameWeb);
    }

    /**
     * 创编游戏数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createGameState(CreateGameStateBean bean) {
        // Handles gallery results: a load passes the data to the game, a remove sends
        // deleteRecordFinished, and a save sends nothing specific. Failures show the result as a
        // toast.
        LoadingDialogUtils.getInstance().dismissDialog();
        if (bean.isSuccess()) {
            String method = "";
            if (bean.getState() == CreateGameStateBean.LOAD_CREATE_GAME) {
                getMyGalleryFinished(bean.getResult());
            } else if (bean.getState() == CreateGameStateBean.SAVE_CREATE_GAME) {
            } else if (bean.getState() == CreateGameStateBean.REMOVE_CREATE_GAME) {
                deleteRecordFinished();
            }
            mCommonUtils.callJs(method, gameWeb);
        } else {
            DialogUtilsEnglish.getInstance().showSimpleTextToast(this, bean.getResult());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the screen-capture consent result reaches the recorder manager.
        mRecorderManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so a screen-recording permission result reaches the recorder manager.
        mRecorderManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finishActivity() {
        //关闭页面时停止播放和录音
        stopAudio();
        super.finishActivity();
    }

    @Override
    protected void onStop() {
        //App进入后台时停止播放和录音
        stopAudio();
        super.onStop();
    }

    private void stopAudio() {
        // An in-progress recording is cancelled and reported as a failure with code 0, so the game
        // is not left waiting for a score.
        if (mCommonUtils.isRecording()) {
            mCommonUtils.cancelRecordAudio(null);
            mIsSuccess = 0;
            RecordToJsBean recordToJsBean = new RecordToJsBean(mIsSuccess, 0);
            uploadRecordFailed(GsonHelper.getGson().toJson(recordToJsBean));
        }
        if (mAudioPlayerPlayBg.isPlaying()) {
            mAudioPlayerPlayBg.pause();
        }
        if (mAudioPlayerMusic.isPlaying()) {
            mAudioPlayerMusic.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Each player is stopped and then destroyed; the null checks cover an activity torn down
        // before initAudioPlayer ran.
        if (mAudioPlayerMusic != null) {
            mAudioPlayerMusic.stop();
            mAudioPlayerMusic.destroy();
        }
        if (mAudioPlayerPlayBg != null) {
            mAudioPlayerPlayBg.stop();
            mAudioPlayerPlayBg.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCommonUtils != null) {
            // Releases the speech engine created in onCreate.
            mCommonUtils.deleteEngine();
        }
        mCommonUtils.cancelDispose();
        super.onDestroy();
    }

    /**
     * 录音权限申请
     */
    private void requestAudioPermission(final AllPermissionsGrantCallback allPermissionsGrantCallback) {
        //权限申请通过回调
        XesPermissionGrantedCallback requestGrantedCallback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
                // Granting hands control to the caller's callback, which starts recording and
                // scoring.
                allPermissionsGrantCallback.onAllPermissionsGranted();
            }
        };
        //权限被拒绝回调
        XesPermissionDeniedCallback requestDeniedCallback = new XesPermissionDeniedCallback() {
            @Override
            public void call(boolean checkedNeverAskAgain) {
                // Denial is reported as a failure with code 0, and the background music paused for
                // recording resumes.
                mIsSuccess = 0;
                RecordToJsBean recordToJsBean = new RecordToJsBean(mIsSuccess, 0);
                uploadRecordFailed(GsonHelper.getGson().toJson(recordToJsBean));
                mAudioPlayerPlayBg.startPlayerAudio();
            }
        };
        String[] permission = new String[]{
                Manifest.permission.RECORD_AUDIO};
        // The dialog text is built by formatting the generic permission string with the
        // record-audio permission name.
        String permissinstr = String.format(getResources().getString(R.string.viewtools_permission_to_apply_for), getResources().getString(R.string.viewtools_permission_record_audio));
        XesPadPermissionRequestUitl.request(this
                , permissinstr
                , "游戏题需要录制音频权限"
                , permission
                , getResources().getString(R.string.viewtools_permission_record_audio)
                , requestGrantedCallback
                , requestDeniedCallback
                , true, true, 0);
    }
}
