/*
 * Runs the course-game interaction: it opens a web game for the current activity, forwards the
 * answers that game reports to the server, and settles any points or likes when the activity
 * stops. A start or revert message stores actId, tempId and queId and works out the seconds left
 * from a server-synced timestamp. startWebView then publishes either a local package URL or one of
 * several online mirror URLs on courseGameModel.startGame. Result callbacks from the page turn
 * answer JSON into messages through AnswerMessageBuilder and commit them through
 * InteractAnswerPomeloLogic. stop() decides the award via submitScore and getBundle, and clear()
 * resets the shared per-activity state that tracking, logging and the cache key all read through
 * actId.
 */
package com.garrora.xol.newclass.interact.coursegame.vm;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.coursegame.model.AliyunKeyWord;
import com.garrora.xol.newclass.interact.coursegame.model.AnswerMessageBuilder;
import com.garrora.xol.newclass.interact.coursegame.model.AnswerModel;
import com.garrora.xol.newclass.interact.coursegame.model.AnswerResult;
import com.garrora.xol.newclass.interact.coursegame.model.CourseGameModel;
import com.garrora.xol.newclass.interact.coursegame.model.CourseGameResLogic;
import com.garrora.xol.newclass.interact.coursegame.model.SpeechUploadAndEvalLogic;
import com.garrora.xol.newclass.interact.coursegame.webview.GameCacheManager;
import com.garrora.xol.newclass.interact.utility.AppInfoUtil;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseGameVM extends BaseInteractFragmentVM {

    private static final String TAG = "CourseGameVM";
    /**
     * Keyword holder attached to log lines: start data, game name, final URL and preload flag;
     * clear() resets it.
     */
    private final AliyunKeyWord mAliyunKeyWord = new AliyunKeyWord();

    private String actId;
    private String tempId;
    /**
     * Only the first id is used, as the key into the template's tasks; clear() sets an empty list
     * so startWebView returns early until the next start.
     */
    private List<String> queId;

    /**
     * Last final answer stored by onGameFinished; getBundle reads its game-over state to decide
     * the award, and startWebView and clear() null it.
     */
    private AnswerModel answerRecord;
    /**
     * Award computed by getBundle; null means no award, which makes submitScore send nothing and
     * stop() take the delayed path; destroy hands a non-null bundle to the incentive service.
     */
    private IncentiveBundle mIncentiveBundle;

    /**
     * Set by stop() only when there is no award, so a game-over that arrives in the 1.5 s before
     * clearing still shows the no-answer view; startWebView resets it.
     */
    private boolean afterStop;
    /**
     * Set when the page reports start, a finished resource reload or an answer; stop() submits the
     * score only while it is still false, and clear() resets it.
     */
    private boolean hasStart;
    /**
     * Makes the first-answer track event fire once per activity; onStartInteract resets it.
     */
    private boolean hasReportAction = false;
    /**
     * Count of reloadUrl calls; above zero, startWebView skips the local package lookup and goes
     * straight to an online URL.
     */
    private int retryTime = 0;

    private InteractModel interactModel;
    /**
     * Wall-clock time of the last online load, used by onResReloadComplete to compute load
     * duration.
     */
    private long loadStartTimeStamp;
    /**
     * Round-robin position over the game's online URLs, advanced after each online load so a retry
     * tries the next mirror.
     */
    private int onlineUrlIndex = 0;
    private int onlineUrlCount = 0;
    private String courseWareId;
    private String courseWareGameId;

    /**
     * Parameters from the latest startRecord call, read by finishRecord to choose upload and
     * scoring options.
     */
    private JSONObject recordBundle;
    private VoiceManager voiceManager;

    private final CourseGameModel courseGameModel = new CourseGameModel();

    public CourseGameModel getCourseGameModel() {
        return courseGameModel;
    }

    public CourseGameVM(Application application) {
        super(application);
    }

    /**
     * Handles a mid-game answer: the payload is parsed as an AnswerModel as-is, diffAnswer picks
     * the item just answered, and that one item is committed with the total item count and a
     * non-final flag. Nothing is sent when diffAnswer returns an empty list, which happens only
     * when the results array is missing or empty.
     */
    public void onReceiveResult(JSONObject jsonObject, String url) {
        LogUtil.i_class("动手探索——上报 data：   " + jsonObject);
        hasStart = true;
        AnswerModel answerModel = GsonUtils.parseJsonWithGson(jsonObject.toString(), AnswerModel.class);
        ArrayList<AnswerModel.AnswerItemResult> answerItemResults = diffAnswer(answerModel);
        ArrayList<AnswerModel.AnswerItemResult> revertResultList = new ArrayList<>();
        if (answerItemResults.size() > 0) {
            if (!hasReportAction) {
                hasReportAction = true;
                TrackManager.track("146-1651", getTrackData(), null);
            }
            JsonObject msgMap = AnswerMessageBuilder.buildNewMessage(answerItemResults, answerModel.getAnswerData().getResult().length + "", actId, "", answerModel.getAnswerData().ext, revertResultList, false);
            InteractUtility.alLog(TAG, "answer_sync_send_submit", "data", url);
            LogUtil.i_class("动手探索——上报message：" + msgMap);
            InteractAnswerPomeloLogic.commit(msgMap, InteractEventType.COURSE_GAME.getType(), null);
        }
    }

    /**
     * Finds the item answered most recently, assuming answers fill the array in order: it takes
     * the first item whose successor is still NO_ANSWER, or the last item when no such item
     * exists. Example: [right, wrong, none, none] gives [wrong]; [right, right] gives the last
     * right; a single item is returned as is.
     */
    private ArrayList<AnswerModel.AnswerItemResult> diffAnswer(AnswerModel answerModel) {
        ArrayList<AnswerModel.AnswerItemResult> diffAnswer = new ArrayList<>();
        if (answerModel == null) return diffAnswer;
        AnswerModel.AnswerItemResult[] results = answerModel.getAnswerData().getResult();
        if (results == null || results.length == 0) return diffAnswer;

        for (int i = 0; i < results.length - 1; i++) {
            if (AnswerResult.getAnswerByDesc(results[i + 1].getAnswer_res()) == AnswerResult.NO_ANSWER) {
                diffAnswer.add(results[i]);
                break;
            }
        }
        if (diffAnswer.size() == 0) {
            diffAnswer.add(results[results.length - 1]);
        }
        return diffAnswer;
    }

    /**
     * Same rule as diffAnswer, applied to the additional-question results; it returns an empty
     * list when the additional info or its results are absent, which makes
     * onAdditionalReceiveResult skip its commit.
     */
    private ArrayList<AnswerModel.AnswerItemResult> diffAdditionalAnswer(AnswerModel.AdditionalInfo additionalInfo) {
        ArrayList<AnswerModel.AnswerItemResult> diffAnswer = new ArrayList<>();
        if (additionalInfo == null) return diffAnswer;
        AnswerModel.AnswerItemResult[] results = additionalInfo.getResult();
        if (results == null || results.length == 0) return diffAnswer;

        for (int i = 0; i < results.length - 1; i++) {
            if (AnswerResult.getAnswerByDesc(results[i + 1].getAnswer_res()) == AnswerResult.NO_ANSWER) {
                diffAnswer.add(results[i]);
                break;
            }
        }
        if (diffAnswer.size() == 0) {
            diffAnswer.add(results[results.length - 1]);
        }
        return diffAnswer;
    }

    /**
     * 动手探索结束的时候调用
     *
     * @param jsonObject
     * @param url
     */
    public void onGameFinished(JSONObject jsonObject, String url) {
        // The finish payload is wrapped under "data" before parsing so getAnswerData() can reach
        // it, while onReceiveResult parses its payload directly. The parsed model becomes
        // answerRecord, which submitScore reads through getBundle.
        boolean isNoAnswer = false;
        JSONObject testData = new JSONObject();
        try {
            testData.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnswerModel answerModel = GsonUtils.parseJsonWithGson(testData.toString(), AnswerModel.class);
        if (answerModel == null) {
            OnlineLog.logI(TAG, "answerModel", "answerModel is null");
            return;
        }
        // Stored before the gameOver check, so a record without gameOver still replaces the
        // previous one; getBundle then gives no award because it requires gameOver.
        answerRecord = answerModel;
        AnswerModel.GameOver gameOver = answerModel.getAnswerData().getGameOver();
        if (gameOver == null) {
            OnlineLog.logI(TAG, "gameOver", "gameOver is null");
            return;
        }

        // Any answered end state submits a final report; NO_ANSWER only marks the no-answer view;
        // other states fall through to scoring.
        switch (gameOver.getAnswerAllState()) {
            case ANSWER_HALF:
            case ANSWER_ERROR:
            case ANSWER_RIGHT:
                InteractUtility.alLog(TAG, "game_over_submit", "data", url);
                AnswerModel.AnswerItemResult[] answerItemResults = answerModel.getAnswerData().getResult();
                ArrayList<AnswerModel.AnswerItemResult> answerItemResultList = new ArrayList<>();
                // Keeps only items with a concrete outcome; null, NO_ANSWER and UNKNOWN_ANSWER
                // items are dropped, while the count still uses the full array. Example: 5 results
                // with 3 answered send 3 items with total "5".
                for (AnswerModel.AnswerItemResult a : answerItemResults) {
                    if (a == null) continue;
                    AnswerResult answerResult = AnswerResult.getAnswerByDesc(a.getAnswer_res());
                    if (answerResult != AnswerResult.NO_ANSWER && answerResult != AnswerResult.UNKNOWN_ANSWER) {
                        answerItemResultList.add(a);
                    }
                }

                // A final report carries no additional items and passes ext both serialized and as
                // an object, with the final flag set to true.
                ArrayList<AnswerModel.AnswerItemResult> emptyList = new ArrayList<>();
                String extJson = "";
                if (answerModel.getAnswerData().ext != null) {
                    extJson = GsonUtils.toJsonWithSerializeNulls(answerModel.getAnswerData().ext) + "";
                }
                JsonObject msgMap = AnswerMessageBuilder.buildNewMessage(answerItemResultList, answerModel.getAnswerData().getResult().length + "",
                        actId, extJson, answerModel.getAnswerData().ext, emptyList,true);
                LogUtil.i_class("动手探索——上报message：" + msgMap);
                InteractAnswerPomeloLogic.commit(msgMap, InteractEventType.COURSE_GAME.getType(), null);
                break;
            case NO_ANSWER:
                isNoAnswer = true;
                break;
            default:
                break;
        }
        // Runs for every state once gameOver is present; for NO_ANSWER, getBundle builds no award,
        // so nothing is committed.
        submitScore();
        if (afterStop) {
            /* 在stop状态下才显示*/
            try {
                TrackManager.track("146-1278", getTrackData(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showTutorEncourage();
            courseGameModel.showNoAnswerView.setValue(isNoAnswer);
        }
    }

    /**
     * Mid-game report for a game with additional questions: the payload is parsed directly as an
     * Answer, all answered main items are kept, and diffAdditionalAnswer picks the newest
     * additional item. The commit happens only when an additional item exists. This path neither
     * sets hasStart nor fires the first-answer track event.
     */
    public void onAdditionalReceiveResult(JSONObject jsonObject, String url) {
        LogUtil.i_class("动手探索——上报 data：   " + jsonObject);
        AnswerModel.Answer answer = GsonUtils.parseJsonWithGson(jsonObject.toString(), AnswerModel.Answer.class);
        AnswerModel.AnswerItemResult[] answerItemResults = answer.getResult();
        ArrayList<AnswerModel.AnswerItemResult> answerItemResultList = new ArrayList<>();
        for (AnswerModel.AnswerItemResult a : answerItemResults) {
            if (a == null) continue;
            AnswerResult answerResult = AnswerResult.getAnswerByDesc(a.getAnswer_res());
            if (answerResult != AnswerResult.NO_ANSWER && answerResult != AnswerResult.UNKNOWN_ANSWER) {
                answerItemResultList.add(a);
            }
        }
        ArrayList<AnswerModel.AnswerItemResult> additionalAnswerList = diffAdditionalAnswer(answer.additional);
        if (additionalAnswerList.size() > 0) {
            JsonObject msgMap = AnswerMessageBuilder.buildNewMessage(answerItemResultList, answer.getResult().length + "",
                    actId, "", answer.ext, additionalAnswerList,false);
            InteractUtility.alLog(TAG, "answer_sync_send_submit", "data", url);
            LogUtil.i_class("动手探索——上报message：" + msgMap);
            InteractAnswerPomeloLogic.commit(msgMap, InteractEventType.COURSE_GAME.getType(), null);
        }
    }

    /**
     * Final report for the additional-question variant. It sends answered main items and answered
     * additional items with the final flag, but it does not call submitScore or store
     * answerRecord, so no award comes from this path.
     */
    public void onAdditionalOver(JSONObject jsonObject, String url) {
        LogUtil.i_class("动手探索——上报 data：   " + jsonObject);
        boolean isNoAnswer = false;

        AnswerModel.Answer answerModel = null;
        try {
            answerModel = GsonUtils.parseJsonWithGson(jsonObject.toString(), AnswerModel.Answer.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (answerModel == null) {
            OnlineLog.logI(TAG, "answerModel", "answerModel is null");
            return;
        }
        AnswerModel.GameOver gameOver = answerModel.getGameOver();
        if (gameOver == null) {
            OnlineLog.logI(TAG, "gameOver", "gameOver is null");
            return;
        }

        switch (gameOver.getAnswerAllState()) {
            case ANSWER_HALF:
            case ANSWER_ERROR:
            case ANSWER_RIGHT:
                InteractUtility.alLog(TAG, "game_over_submit", "data", url);
                AnswerModel.AnswerItemResult[] answerItemResults = answerModel.getResult();
                ArrayList<AnswerModel.AnswerItemResult> answerItemResultList = new ArrayList<>();
                for (AnswerModel.AnswerItemResult a : answerItemResults) {
                    if (a == null) continue;
                    AnswerResult answerResult = AnswerResult.getAnswerByDesc(a.getAnswer_res());
                    if (answerResult != AnswerResult.NO_ANSWER && answerResult != AnswerResult.UNKNOWN_ANSWER) {
                        answerItemResultList.add(a);
                    }
                }

                // The final commit needs the additional results; the break then lets afterStop set
                // the no-answer view to false.
                if (answerModel.additional != null && answerModel.additional.getResult() != null) {
                    AnswerModel.AnswerItemResult[] additionalAnswerItemResults = answerModel.additional.getResult();
                    ArrayList<AnswerModel.AnswerItemResult> additionalAnswerItemResultList = new ArrayList<>();
                    for (AnswerModel.AnswerItemResult a : additionalAnswerItemResults) {
                        if (a == null) continue;
                        AnswerResult answerResult = AnswerResult.getAnswerByDesc(a.getAnswer_res());
                        if (answerResult != AnswerResult.NO_ANSWER && answerResult != AnswerResult.UNKNOWN_ANSWER) {
                            additionalAnswerItemResultList.add(a);
                        }
                    }

                    String extJson = "";
                    if (answerModel.ext != null) {
                        extJson = GsonUtils.toJsonWithSerializeNulls(answerModel.ext) + "";
                    }
                    JsonObject msgMap = AnswerMessageBuilder.buildNewMessage(answerItemResultList, answerModel.getResult().length + "",
                            actId, extJson, answerModel.ext, additionalAnswerItemResultList, true);
                    LogUtil.i_class("动手探索——上报message：" + msgMap);
                    InteractAnswerPomeloLogic.commit(msgMap, InteractEventType.COURSE_GAME.getType(), null);
                    break;
                }

                // With answered main items but no additional results, nothing is committed and the
                // no-answer view is left untouched.
                return;
            case NO_ANSWER:
                isNoAnswer = true;
                break;
            default:
                break;
        }
        // As in onGameFinished, the result view changes only once the activity has been stopped.
        if (afterStop) {
            /* 在stop状态下才显示*/
            courseGameModel.showNoAnswerView.setValue(isNoAnswer);
        }
    }


    /**
     * Releases the recorder; an award that is still held is passed to the incentive service
     * resolved by its router path, so it is added directly when the view model is torn down.
     */
    public void destroy() {
        if (voiceManager != null) {
            voiceManager.release();
            voiceManager = null;
        }
        if(mIncentiveBundle != null) {
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance()
                    .build("/online_incentive/incentive/incentivemanager").navigation();
            incentiveManagerService.addIncentiveNumDirect(mIncentiveBundle, InteractEventType.COURSE_GAME);
        }
    }

    /**
     * getBundle first derives the award from answerRecord; a message is committed only when an
     * award exists. It carries pointNum, the "point" tag and actId on the EXCITATION route, and
     * the callback only logs the response or the connection error.
     */
    private void submitScore() {
        getBundle();
        if (mIncentiveBundle != null) {
            JsonObject bundle = AnswerMessageBuilder.buildScoreMessage(mIncentiveBundle.pointNum,
                    "point", actId);
            InteractUtility.alLog(TAG, "submitScore", bundle);
            LogUtil.i_class("动手探索——上报：" + bundle);
            InteractAnswerPomeloLogic.commit(bundle, InteractEventType.COURSE_GAME.getType(), "EXCITATION",
                    new PomeloConnectManager.IPostMessageCallback() {
                        @Override
                        public void haveResponseMessage(PomeloMessage.Message message) {
                            InteractUtility.alLog(TAG, "submitAnswer-2-haveResponseMessage",
                                    message != null ? message.toString() : "null");
                        }

                        @Override
                        public void connectError(EPomeloConnectError error) {
                            InteractUtility.alLog(TAG, "submitAnswer-2-connectError",
                                    error != null ? error.toString() : "null");
                        }
                    });
        }
    }

    /**
     * 重新加载url
     */
    public void reloadUrl() {
        // Raising retryTime above zero sends startWebView down the online path, and loadOnlineUrl
        // has already moved onlineUrlIndex to the next mirror.
        retryTime++;
        startWebView(interactModel);
    }


    /**
     * Called when the page reports that the game started: it clears the retry count and publishes
     * any saved progress stored under the stuId+actId key on recoveryGame. A JSONException while
     * parsing the cached text is printed, and no recovery is posted.
     */
    public void onGameStart(JSONObject jsonObject) {
        hasStart = true;
        retryTime = 0;
        try {
            String recoveryKey = getCacheKey();
            GameCacheManager cacheManager = GameCacheManager.getInstance();
            courseGameModel.recoveryGame.setValue(new JSONObject(cacheManager.get(recoveryKey)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks how long loading took, in milliseconds since loadOnlineUrl set loadStartTimeStamp.
     * Example: a reload completing 2300 ms after the online load began reports "2300".
     */
    public void onResReloadComplete() {
        hasStart = true;
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("courseware_loaded_length", (System.currentTimeMillis() - loadStartTimeStamp) + "");
            TrackManager.track("146-1279", getTrackData(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves the page's progress snapshot under the same stuId+actId key that onGameStart reads
     * back.
     */
    public void onReceiveRecord(JSONObject jsonObject) {
        String recoveryKey = getCacheKey();
        GameCacheManager cacheManager = GameCacheManager.getInstance();
        cacheManager.save(recoveryKey, jsonObject.toString());
    }

    /**
     * Creates the recorder on first use and keeps the page's parameters for finishRecord;
     * recording starts right after.
     */
    public void startRecord(JSONObject jsonObject) {
        if (voiceManager == null) {
            voiceManager = new PermissionVoiceManager();
        }
        InteractUtility.alLog(TAG, "startRecord", jsonObject);
        recordBundle = jsonObject;
        voiceManager.startTalPlayerAudio();
    }

    /**
     * Stops recording and sends the file either to upload-and-evaluate, when scoringRequired is
     * true, or to plain upload. A missing key or a wrong type in recordBundle throws inside the
     * try, so nothing is uploaded. Languages are lower-cased; when "content" is absent, a fixed
     * default string is used. Without a recorder, only a log line is written.
     */
    public void finishRecord() {
        if (voiceManager != null) {
            InteractUtility.alLog(TAG, "finishRecord", recordBundle == null ? "" : recordBundle.toString());
            voiceManager.stopTalPlayerAudio();
            String filePath = voiceManager.getFilePath();

            if (recordBundle != null) {
                try {
                    String languages = (String) recordBundle.get("languages");
                    int contentType = (int) recordBundle.get("contentType");
                    String content = "ni";
                    if (recordBundle.has("content")) {
                        content = (String) recordBundle.get("content");
                    }
                    boolean scoringRequired = (boolean) recordBundle.get("scoringRequired");
                    SpeechUploadAndEvalLogic.EvaluationVoiceListener listener = new SpeechUploadAndEvalLogic.EvaluationVoiceListener() {

                        @Override
                        public void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result) {
                            InteractUtility.alLog(TAG, "onSuccess", result.toString());
                            // Duration is forced to -1 before the result JSON is published on
                            // reportTalAnswer.
                            result.duration = -1;
                            courseGameModel.reportTalAnswer.setValue(result.toJson());
                        }

                        @Override
                        public void onErr(String s) {
                            //调用失败返回错误信息
                        }
                    };

                    if (scoringRequired) {
                        SpeechUploadAndEvalLogic.upLoadAndEval(filePath, languages.toLowerCase(), contentType, content, listener);
                    } else {
                        SpeechUploadAndEvalLogic.upLoading(filePath, listener);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            InteractUtility.alLog(TAG, "finishRecord", "voiceManager is " + voiceManager);
        }
    }

    public AliyunKeyWord getAliyunKeyWord() {
        return mAliyunKeyWord;
    }

    /*################################ 和互动层交互的方法 #################################*/

    public void OnFinishOrClearInteract(InteractModel model) {
        // Ends the activity at once, with no score submission and no delay; clear() does nothing
        // if actId is already null.
        InteractUtility.alLog(TAG, "OnFinishOrClearInteract", mAliyunKeyWord.getContent());
        showTutorEncourage();
        clear();
    }

    /**
     * The stop path goes through stop(), which handles scoring and delayed clearing.
     */
    public void onStopInteract(InteractModel model) {
        InteractUtility.alLog(TAG, "onStopInteract", mAliyunKeyWord.getContent());
        stop();
    }

    /**
     * Begins a new activity: flags are reset, ids are taken from the model, the start data is
     * logged through mAliyunKeyWord and then removed so later logs omit it. The time limit comes
     * from data.ext.answerTime; any failure leaves -1, and the game is not opened.
     */
    public void onStartInteract(InteractModel interactModel) {
        retryTime = 0;
        hasReportAction = false;
        this.interactModel = interactModel;
        Map data = interactModel.getData();
        actId = interactModel.getActId();
        tempId = interactModel.getActTempId();
        queId = interactModel.getQuestionIds();

        /* 查看针对学生的 上报的时间限制 */
        int limitTime = -1;
        try {
            /* 第一次获取的数据为 互动开启时的数据 */
            mAliyunKeyWord.setData(data);
            InteractUtility.alLog(TAG, "start", mAliyunKeyWord.getContent());
            mAliyunKeyWord.setData(null);

            TrackManager.track("146-1281", getTrackData(), null);
            limitTime = Integer.parseInt(((Map) data.get("ext")).get("answerTime") + "");

        } catch (Exception e) {
            e.printStackTrace();
            limitTime = -1;
        }
        // The push time is read outside the try and is used only when a limit was found.
        Double pushTimestamp = (Double) data.get("timestamp");

        if (limitTime != -1) {
            long timeCount = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            // Remaining whole seconds equal the limit minus the time elapsed since the push on the
            // synced clock, truncated. Example: 120 s limit, pushed 30,500 ms ago: 120 - 30.5 =
            // 89.5, which becomes 89. At 0 or below, nothing opens.
            long counter = (long) (limitTime - (timeCount - pushTimestamp) / 1000.0);
            if (counter > 0) {
                startWebView(interactModel);
                courseGameModel.setStartCounter(counter);
            }
        }
    }

    /**
     * Restores an activity after reconnecting. A STOP module state finishes the game at once.
     * Otherwise the limit is curInteraction.answerTime plus any extension in
     * ext.updateInteractionTime, counted from actStartTime. Example: 60 s plus 30 s, started 50 s
     * ago, leaves 40 s. Any missing map or failed cast is caught, and nothing opens.
     */
    public void onRevertInteractMsg(InteractModel interactModel) {
        this.interactModel = interactModel;
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        InteractUtility.alLog(TAG, "onRevertInteractMessage", revertInteractMessage.toString());

        /* 查看针对学生的 上报的时间限制 */
        retryTime = 0;

        int limitTime;
        Double pushTimestamp;
        try {
            Map curInteractionMap = revertInteractMessage.curInteraction;
            String statusKey = "actModule";
            String status = (String) curInteractionMap.get(statusKey);
            if (TextUtils.equals(status, "STOP")) {
                courseGameModel.finishGame.setValue(true);
                return;
            }
            actId = interactModel.getActId();
            tempId = interactModel.getActTempId();
            queId = interactModel.getQuestionIds();

            pushTimestamp = (Double) curInteractionMap.get("actStartTime");
            limitTime = CommonUtils.parseInt(curInteractionMap.get("answerTime") + "", -1);

            /* 如果已经重连了，去拿补偿的时间 */
            Map ext = revertInteractMessage.ext;
            Map updateInteractionTime = (Map) ext.get("updateInteractionTime");
            if (updateInteractionTime != null) {
                limitTime += ((Double) updateInteractionTime.get("answerTime")).intValue();
            }
            if (limitTime != -1) {
                long timeCount = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                long counter = (long) (limitTime - (timeCount - pushTimestamp) / 1000.0);
                if (counter > 0) {
                    // A restored game starts again from the first online mirror.
                    onlineUrlIndex = 0;
                    startWebView(interactModel);
                    courseGameModel.setStartCounter(counter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 去下载资源/在线打开网页
     *
     * @param interactModel
     */
    private void startWebView(InteractModel interactModel) {
        // Per-round answer, award and stop state are reset before validation, so they are cleared
        // even when the game cannot open. Opening needs question ids, template tasks, a task for
        // the first question id and a game with at least one online URL.
        answerRecord = null;
        afterStop = false;
        mIncentiveBundle = null;
        String[] download_url = new String[0];
        if (this.queId == null || this.queId.size() == 0 || interactModel == null
                || interactModel.getTemplateMapInfo() == null || interactModel.getTemplateMapInfo().tasks == null) {
            OnlineLog.logI(TAG, "startWebView", "param is exception");
            return;
        }
        InteractionTemplateInfo.QueBodyModel targetTask = interactModel.getTemplateMapInfo().tasks.get(this.queId.get(0));
        if (targetTask == null) {
            OnlineLog.logI(TAG, "startWebView", "targetTask = " + (targetTask == null));
            return;
        }
        InteractionTemplateInfo.InteractGame game = targetTask.game;
        if (game == null || game.getGameUrls() == null || game.getGameUrls().length == 0) {
            OnlineLog.logI(TAG, "startWebView", "exception:" + (game != null ? game.toString() : "game is null"));
            return;
        }

        mAliyunKeyWord.setGameName(game.getGameName());
        courseWareId = game.getCoursewareId();
        courseWareGameId = game.getCoursewareGameId();

        onlineUrlCount = game.getGameUrls().length;
        // Wraps the index when this game has fewer URLs than the index left by an earlier game.
        if (onlineUrlIndex >= onlineUrlCount) {
            onlineUrlIndex = 0;
        }
        String url = CourseGameResLogic.replaceUrlHost(game.getGameUrls()[onlineUrlIndex]);
        Log.d("HB", "onlineUrlIndex:" + onlineUrlIndex + ",,url:" + url);

        // The list handed to the package lookup holds each download entry's MD5 value, not its
        // URL; with no download entries it stays empty.
        if (game.getDownLoadUrls() != null) {
            download_url = new String[game.getDownLoadUrls().length];
            for (int i = 0; i < game.getDownLoadUrls().length; i++) {
                download_url[i] = game.getDownLoadUrls()[i].getGameMd5();
            }
        }
        // Retries skip the local package lookup and load the currently selected online mirror.
        if (retryTime > 0) {
            aLiYunLog(TAG, "retryTime", "在线：" + url + "----retryTime:" + retryTime);
            loadOnlineUrl(url);
            return;
        }
        CourseGameResLogic.getInstance().getGameResPath(download_url, new CourseGameResLogic.GetGameResPathCallBack() {
            @Override
            public void onPath(String path) {
                LogUtil.i_class("授课端_getGameResPath path ： " + path);
                // An empty path means no local package is available, so the online URL is used;
                // otherwise the file: URL makes concatUrl set bPreload=1.
                if (TextUtils.isEmpty(path)) {
                    aLiYunLog(TAG, "onPath", "在线：" + url);
                    Log.d("HB", "走在线：" + url);
                    loadOnlineUrl(url);
                } else {
                    String filePath = "file:" + path;
                    String concatUrl = concatUrl(filePath);
                    aLiYunLog(TAG, "onPath", "离线：" + concatUrl);
                    Log.d("HB", "走离线：" + concatUrl("file:" + path));
                    courseGameModel.startGame.setValue(concatUrl);
                }
            }
        });
    }

    /**
     * 获取互动结果
     */
    private void getBundle() {
        // The defaults mean no award: a missing record or gameOver leaves mIncentiveBundle as it
        // was, which is null after startWebView. NO_ANSWER and UNKNOWN_ANSWER also give none. Any
        // other state asks the incentive service, passing whether the answer was fully right, and
        // stores points or likes depending on result.isPoint.
        boolean mRight = false;
        boolean noAnswer = true;
        if (answerRecord != null && answerRecord.getAnswerData().getGameOver() != null) {
            AnswerModel.GameOver gameOver = answerRecord.getAnswerData().getGameOver();
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("courseware_result_content", gameOver.getAnswerAllState().getDesc());
                TrackManager.track("146-1650", getTrackData(), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnswerResult answerResult = gameOver.getAnswerAllState();
            noAnswer = answerResult == AnswerResult.NO_ANSWER || answerResult == AnswerResult.UNKNOWN_ANSWER;
            mRight = answerResult == AnswerResult.ANSWER_RIGHT;
        }
        if (!noAnswer) {
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance()
                    .build("/online_incentive/incentive/incentivemanager").navigation();
            Result result = incentiveManagerService.getRightModelResult(true, mRight);
            IncentiveBundle incentiveBundle = new IncentiveBundle();
            if (result.isPoint) {
                incentiveBundle.awardType = IncentiveBundle.AwardType.Points;
                incentiveBundle.pointNum = result.num;
            } else {
                incentiveBundle.awardType = IncentiveBundle.AwardType.Like;
                incentiveBundle.likeNum = result.num;
            }
            mIncentiveBundle = incentiveBundle;
        }
    }

    /**
     * 在线加载url
     *
     * @param url
     */
    private void loadOnlineUrl(String url) {
        // The index moves on after the current URL is chosen, so the next retry uses the next
        // mirror. Example with 3 URLs: load 0, then 1, then 2, then wrap to 0.
        onlineUrlIndex++;
        if (onlineUrlIndex > onlineUrlCount - 1) {
            onlineUrlIndex = 0;
        }

        mAliyunKeyWord.setPreload(false);
        try {
            TrackManager.track("146-1280", getTrackData(), null);
            // Sets the start time that onResReloadComplete subtracts from; the offline path does
            // not update it.
            loadStartTimeStamp = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String concatUrl = concatUrl(url);
        LiveDataManager.getInstance().setLiveDataValueInMainThread(courseGameModel.startGame, concatUrl);
    }

    /**
     * 停止游戏
     */
    public void stop() {
        // If the page never reported a start, the score is submitted here. With no award, stopGame
        // is signalled, afterStop lets a late game-over show its view, and clearing waits 1500 ms
        // on a Handler bound to the calling thread's Looper. With an award, clearing happens at
        // once.
        InteractUtility.alLog(TAG, "stop", "");
        if (!hasStart) {
            //如果没有答过题上报成就
            submitScore();
        }

        if (mIncentiveBundle == null) {
            courseGameModel.stopGame.setValue(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTutorEncourage();
                    clear();
                }
            }, 1500);
            afterStop = true;
        } else {
            try {
                TrackManager.track("146-1278", getTrackData(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showTutorEncourage();
            clear();
        }
    }

    /**
     * 清空数据
     */
    private void clear() {
        // Guards on actId so repeated calls, such as the delayed clear after a finish, post
        // finishGame only once per activity.
        if (actId == null) return;
        mAliyunKeyWord.clear();
        hasStart = false;
        queId = new ArrayList<>();
        actId = null;
        answerRecord = null;
        courseGameModel.finishGame.setValue(true);
    }

    private String concatUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        StringBuffer stringBuffer = new StringBuffer(url);
        if (url.contains("?")) {
            stringBuffer.append("&userId=");
            stringBuffer.append(AppGlobal.getInstance().getUserInfo().stuId);
        } else {
            stringBuffer.append("?userId=");
            stringBuffer.append(AppGlobal.getInstance().getUserInfo().stuId);
        }
        stringBuffer.append("&chapterId=");
        stringBuffer.append(AppGlobal.getInstance().getmLiveInfo().liveId);
        stringBuffer.append("&coursewareId=");
        stringBuffer.append(courseWareId);
        stringBuffer.append("&bLive=true");
        stringBuffer.append("&bPreload=");
        stringBuffer.append(url.startsWith("file") ? 1 : 0);
        stringBuffer.append("&channel=");
        stringBuffer.append("student");
        stringBuffer.append("&env=");
        stringBuffer.append(OnlineInit.ENV);
        PackageManager packageManager = OnlineApplication.APPLICATION.getPackageManager();
        stringBuffer.append("&app=");
        stringBuffer.append(AppInfoUtil.getAppName(packageManager, OnlineApplication.APPLICATION));
        stringBuffer.append("&platform=");
        stringBuffer.append("androidPad");
        stringBuffer.append("&browser=");
        stringBuffer.append("Chromium");
        stringBuffer.append("&appVersion=");
        stringBuffer.append(AppInfoUtil.getAppVersion(packageManager));
        stringBuffer.append("&showOver=");
        stringBuffer.append(1);
        stringBuffer.append("&showStar=");
        stringBuffer.append(1);
        stringBuffer.append("&showReplay=");
        stringBuffer.append(1);

        mAliyunKeyWord.setUrl(stringBuffer.toString());
        return stringBuffer.toString();
    }


    private void showTutorEncourage() {
    }


    /**
     * Student id and actId are concatenated with no separator; onGameStart and onReceiveRecord
     * both use this key.
     */
    private String getCacheKey() {
        return AppGlobal.getInstance().getUserInfo().stuId + actId;
    }

    /**
     * Every track event in this class tags its data with the current actId as func_id.
     */
    private HashMap<String, String> getTrackData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("func_id", actId);
        return params;
    }

    /**
     * Builds the microphone permission reply for the page: 200 gives an empty errorData object,
     * while any other status fills errorData with a Chinese error type and proposal. Example: 200
     * gives status 200 with errorData {}.
     */
    public String getMicPhoneRightJson(int status) {
        Map returnMap = new HashMap();
        returnMap.put("status", status);
        Map errorDataMap = new HashMap();
        if (status != 200) {
            errorDataMap.put("errorType", "用户没有授予权限");
            errorDataMap.put("proposal", "需要重新询问权限");
        }

        returnMap.put("errorData", errorDataMap);

        return GsonUtils.toJsonWithSerializeNulls(returnMap);
    }


    /**
     * Log entries are tagged with the current actId, which is null after clear().
     */
    public void aLiYunLog(String mainModule, String subModule, String content) {
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = mainModule;
        logModel.subModule = subModule;
        logModel.content = content;
        logModel.actId = actId;
        AliyunLogManager.log(logModel);
    }

    /**
     * Forwards a raw statistics string from the page, together with the courseware game id
     * captured by startWebView.
     */
    public void reportStatisticData(String params) {
        HashMap<String, String> customTrackParams = new HashMap<>();
        customTrackParams.put("func_id", actId);

        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("extra_param", params);
        extraParams.put("game_id", courseWareGameId);
        TrackManager.track("146-5247", customTrackParams, extraParams);
    }
}
