/*
 * Runs one voice recording per request from a listening-question web page: check, start, stop and
 * cancel calls arrive here, and one record result goes back through the web view. A start resets
 * shared state and bumps a generation counter. If the payload asks for scoring, it opens the
 * scoring socket, then checks the live room and asks for microphone permission before recording.
 * Audio chunks stream to the scorer, and the finished file is uploaded. The upload and scoring
 * callbacks each set flags, and tryAssembleResult sends a single result once both are ready,
 * latched by mResultSent. Callbacks and state updates are funneled onto the web view's thread
 * through post.
 */
package com.garrora.xol.newclass.newclassroom.listening.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningLog;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.garrora.xol.newclass.online.voiceevalonline.ITALOnlineEvalResultListener;
import com.garrora.xol.newclass.online.voiceevalonline.TALOnlineVoiceEvalUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 听说应用录音模块
 * 负责处理录音的完整生命周期：权限检查 → 录音开始 → 停止 → 评测 → OSS上传 → 回调结果
 */
public class ListeningRecordManager {

    private static final String TAG = "ListeningRecordManager";
    /**
     * How long after stop the scorer gets to deliver its result before scoring is treated as
     * finished without one.
     */
    private static final long EVAL_TIMEOUT_MS = 2000;

    /**
     * May be null; every use checks it, and post then runs tasks inline on the caller's thread.
     */
    private final ListeningQuestionWebView webView;
    private PermissionVoiceManager mVoiceManager;
    /**
     * Read by the listeners when they fire, not when they are created, so a later start or stop
     * changes which id a pending callback reports.
     */
    private String mCurrentRequestId;
    /**
     * Set by cancel so the next onRecordFinish is swallowed once and then cleared.
     */
    private boolean mCanceled = false;

    // 评测相关状态
    private boolean mEvalEnabled;
    private boolean mEvalDone;
    private String mEvalResultJson;
    private String mEvalError;
    private boolean mEvalTimedOut;
    /**
     * Created lazily by onRecordStop or scheduleMaxDuration, so it stays null until one of them
     * runs; every removal checks for null.
     */
    private Handler mMainHandler;
    private boolean mUploadDone;
    private boolean mUploadOk;
    private String mUploadUrl;
    private String mUploadError;
    /**
     * Whole seconds, truncated, taken when the upload begins. For example, 2999 ms gives 2.
     */
    private long mDurationSec;
    private long mRecordStartTime;
    /**
     * One-way latch per recording: once true, tryAssembleResult does nothing until the next start
     * resets it. Cancel also sets it, so a cancelled recording never reports.
     */
    private boolean mResultSent;
    /**
     * Bumped on each start; upload callbacks compare it with the value they captured and drop
     * themselves when a newer recording has begun.
     */
    private int mRecordGen;

    /**
     * Armed only when scoring is enabled (see scheduleMaxDuration).
     */
    private static final long MAX_DURATION_MS = 150_000;

    public ListeningRecordManager(ListeningQuestionWebView webView) {
        this.webView = webView;
    }

    /**
     * record.check - 录音前检查
     * 返回当前是否允许录音（判断是否在直播间）
     */
    public void onRecordCheck(final String requestId) {
        // Room state is read on the calling thread; only the reply to the page is posted.
        boolean inRoom = isInRoom();
        LogUtil.d(TAG, "onRecordCheck requestId=" + requestId + " inRoom=" + inRoom);

        post(() -> {
            if (webView != null) {
                webView.callRecordCheckResult(requestId, inRoom, inRoom ? null : "not_in_room");
            }
        });
    }

    /**
     * record.start - 开始录音
     * @param requestId 请求ID
     * @param startPayload 包含 eval 信息：{ enabled, refText, coreType, lang }
     */
    public void onRecordStart(final String requestId, JSONObject startPayload) {
        mCurrentRequestId = requestId;
        mCanceled = false;
        // Invalidates upload callbacks still pending from the previous recording.
        mRecordGen++;

        // 重置评测状态
        resetEvalState();

        // 检查是否启用评测
        JSONObject evalObj = null;
        if (startPayload != null) {
            evalObj = startPayload.optJSONObject("eval");
        }
        // A missing payload, a missing "eval" object or enabled absent all leave scoring off, and
        // the defaults below apply only when it is on.
        mEvalEnabled = evalObj != null && evalObj.optBoolean("enabled", false);
        if (mEvalEnabled) {
            String refText = evalObj.optString("refText", "");
            String coreType = evalObj.optString("coreType", "en.snt.score");
            String lang = evalObj.optString("lang", "en");
            ListeningLog.aliLog("eval_start", "requestId=" + requestId + " lang=" + lang + " coreType=" + coreType + " refText=" + refText);
            // The listener is set before the socket is opened, so results from this session reach
            // mEvalListener.
            TALOnlineVoiceEvalUtil.getInstance().setListener(mEvalListener);
            TALOnlineVoiceEvalUtil.getInstance().initWebSocket(lang, coreType, refText, false);
        }

        boolean inRoom = isInRoom();
        LogUtil.d(TAG, "onRecordStart requestId=" + requestId + " inRoom=" + inRoom + " evalEnabled=" + mEvalEnabled);
        ListeningLog.aliLog("record_start", "requestId=" + requestId + " inRoom=" + inRoom + " evalEnabled=" + mEvalEnabled);
        // A start outside the room fails before prepare, so mVoiceManager is not created by this
        // call.
        if (!inRoom) {
            // Closes the socket opened just above, since no audio will follow.
            if (mEvalEnabled) TALOnlineVoiceEvalUtil.getInstance().cleanup();
            post(() -> {
                if (webView != null) {
                    webView.callRecordResult(requestId, false, null, 0, "录音启动失败：未进房", null);
                }
            });
            return;
        }

        // Creates the voice manager and its listener only once; later starts reuse them.
        prepare();
        // 权限申请需要 FragmentActivity 作为上下文
        Context ctx = webView != null ? webView.getContext() : null;
        // Recording does not begin here; it starts in onPermissionGranted once the permission flow
        // completes.
        if (ctx instanceof FragmentActivity) {
            LogUtil.d(TAG, "onRecordStart requestPermissions");
            mVoiceManager.requestPermissions((FragmentActivity) ctx);
        } else {
            // 无法弹权限框，只能尝试直接录音（可能会失败）
            LogUtil.d(TAG, "onRecordStart ctx not FragmentActivity, start directly: " + ctx);
            try {
                // Same start sequence as onPermissionGranted: the timestamp feeds mDurationSec,
                // and the max-duration timer is armed only with scoring.
                mVoiceManager.startTalPlayerAudio();
                mRecordStartTime = System.currentTimeMillis();
                scheduleMaxDuration();
                if (webView != null) webView.callRecordStarted(requestId);
            } catch (Exception e) {
                LogUtil.d(TAG, "onRecordStart startRecord err " + e);
                if (mEvalEnabled) TALOnlineVoiceEvalUtil.getInstance().cleanup();
                if (webView != null) webView.callRecordResult(requestId, false, null, 0, "录音启动失败", null);
            }
        }
    }

    /**
     * record.stop - 停止录音
     */
    public void onRecordStop(final String requestId) {
        // The result is later reported under this stop's id, not the start's.
        mCurrentRequestId = requestId;
        LogUtil.d(TAG, "onRecordStop requestId=" + requestId + " voiceManager=" + (mVoiceManager != null) + " evalEnabled=" + mEvalEnabled);
        ListeningLog.aliLog("record_stop", "requestId=" + requestId + " evalEnabled=" + mEvalEnabled);

        // 取消最大录音时长定时器
        if (mMainHandler != null) {
            // Also runs when the max-duration timer itself calls this method, where removal is
            // harmless.
            mMainHandler.removeCallbacks(mMaxDurationRunnable);
        }

        // No voice manager means no start ever reached prepare, or release cleared it. This reply
        // is sent directly, not through post.
        if (mVoiceManager == null) {
            if (webView != null) {
                webView.callRecordResult(requestId, false, null, 0, "录音未开始", null);
            }
            return;
        }
        if (mEvalEnabled) {
            // The end signal goes out before the recorder stops. The timeout runs from here, but
            // the result still waits for the upload as well.
            TALOnlineVoiceEvalUtil.getInstance().sendEndSignal();
            if (mMainHandler == null) {
                mMainHandler = new Handler(Looper.getMainLooper());
            }
            // If the scorer answers within EVAL_TIMEOUT_MS, mEvalDone is already set and the timer
            // run is a no-op.
            mMainHandler.postDelayed(mEvalTimeoutRunnable, EVAL_TIMEOUT_MS);
        }
        // 停止录音
        mVoiceManager.stopTalPlayerAudio();
    }

    /**
     * record.cancel - 取消录音
     */
    public void onRecordCancel(String requestId) {
        // Both flags are needed: mCanceled makes the finish callback skip the upload, and
        // mResultSent blocks any result from callbacks already in flight. No result is sent to the
        // page for a cancel.
        mCanceled = true;
        mResultSent = true;
        // 清理评测 WebSocket
        if (mEvalEnabled) {
            TALOnlineVoiceEvalUtil.getInstance().cleanup();
        }
        // 取消定时器
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(mEvalTimeoutRunnable);
            mMainHandler.removeCallbacks(mMaxDurationRunnable);
        }
        // 通知库方停止录音和评测
        if (mVoiceManager != null) {
            mVoiceManager.stopTalRecordEvalAndTalPlayerAudio();
        }
    }

    /**
     * 安排录音最大时长150s自动停止
     */
    private void scheduleMaxDuration() {
        // Without scoring, recordings have no automatic time limit here.
        if (!mEvalEnabled) return;
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        // Removed first so repeated starts never leave two timers queued.
        mMainHandler.removeCallbacks(mMaxDurationRunnable);
        mMainHandler.postDelayed(mMaxDurationRunnable, MAX_DURATION_MS);
    }

    private void prepare() {
        if (mVoiceManager == null) {
            mVoiceManager = new PermissionVoiceManager();
            mVoiceManager.setVoiceListener(new VoiceManager.VoiceListener() {
                @Override
                public void onRecordFinish() {
                    // Consumes the cancel flag, so only one finish is ignored per cancel.
                    if (mCanceled) { mCanceled = false; return; }
                    String wavPath = mVoiceManager.getFilePath();
                    // The id is captured now, so a start or stop arriving before the posted upload
                    // runs does not change it.
                    String requestId = mCurrentRequestId;
                    LogUtil.d(TAG, "onRecordFinish requestId=" + requestId + " wavPath=" + wavPath);
                    post(() -> uploadAndResult(requestId, wavPath));
                }

                @Override
                public void onRecordData(byte[] data) {
                    // Each chunk goes to the scorer as it is recorded; without scoring, chunks are
                    // ignored here.
                    if (mEvalEnabled && data != null) {
                        // 录音数据直接推给评测 WebSocket
                        TALOnlineVoiceEvalUtil.getInstance().cacheAudioData(data);
                    }
                }

                @Override
                public void onPermissionGranted() {
                    super.onPermissionGranted();
                    LogUtil.d(TAG, "onPermissionGranted requestId=" + mCurrentRequestId);
                    // Any exception while starting becomes a failure result, and the scorer socket
                    // is closed.
                    try {
                        mVoiceManager.startTalPlayerAudio();
                        mRecordStartTime = System.currentTimeMillis();
                        scheduleMaxDuration();
                        if (webView != null) webView.callRecordStarted(mCurrentRequestId);
                    } catch (Exception e) {
                        LogUtil.d(TAG, "onPermissionGranted startRecord err " + e);
                        if (mEvalEnabled) TALOnlineVoiceEvalUtil.getInstance().cleanup();
                        if (webView != null) {
                            webView.callRecordResult(mCurrentRequestId, false, null, 0, "录音启动失败", null);
                        }
                    }
                }

                @Override
                public void onPermissionDenied() {
                    super.onPermissionDenied();
                    LogUtil.d(TAG, "onPermissionDenied requestId=" + mCurrentRequestId);
                    // The socket opened at start is closed because no audio will arrive.
                    if (mEvalEnabled) TALOnlineVoiceEvalUtil.getInstance().cleanup();
                    if (webView != null) {
                        webView.callRecordResult(mCurrentRequestId, false, null, 0, "录音权限被拒", null);
                    }
                }
            });
        }
    }

    /**
     * 录音停止后上传OSS，并尝试组装结果回调
     */
    private void uploadAndResult(String requestId, String wavPath) {
        LogUtil.d(TAG, "uploadAndResult requestId=" + requestId + " wavPath=" + wavPath + " evalEnabled=" + mEvalEnabled);
        // An empty path counts as a failed upload, so the result becomes a failure with duration
        // 0.
        if (TextUtils.isEmpty(wavPath)) {
            mUploadDone = true; mUploadOk = false; mUploadError = "录音文件为空";
            tryAssembleResult();
            return;
        }
        mDurationSec = (System.currentTimeMillis() - mRecordStartTime) / 1000;
        // Captured generation that the upload callbacks check against mRecordGen.
        final int gen = mRecordGen;

        AliyunUploadManager.getInstance().uploadFile(wavPath,
                AliyunUploadManager.FileType.AUDIO,
                new AliyunUploadManager.PostResultListener() {
                    @Override
                    public void path(String path) {}
                    @Override
                    public void onSuccess(String url) {
                        LogUtil.d(TAG, "upload onSuccess requestId=" + requestId + " url=" + url + " duration=" + mDurationSec + " thread=" + Thread.currentThread().getName());
                        ListeningLog.aliLog("oss_upload_success", "requestId=" + requestId + " url=" + url + " duration=" + mDurationSec);
                        // Success and failure may arrive on another thread, so state changes are
                        // posted to the web view's thread.
                        post(() -> {
                            // A newer start has reset state; applying this result would mark the
                            // wrong recording as uploaded.
                            if (gen != mRecordGen) return;
                            mUploadDone = true;
                            mUploadOk = true;
                            mUploadUrl = url;
                            tryAssembleResult();
                        });
                    }
                    @Override
                    public void onFailure() {
                        LogUtil.d(TAG, "upload onFailure requestId=" + requestId + " thread=" + Thread.currentThread().getName());
                        ListeningLog.aliLog("oss_upload_fail", "requestId=" + requestId + " errmsg=" + "oss upload fail");
                        post(() -> {
                            if (gen != mRecordGen) return;
                            mUploadDone = true;
                            mUploadOk = false;
                            mUploadError = "OSS 上传失败";
                            tryAssembleResult();
                        });
                    }
                });
    }

    /** 评测 onResult/onFail 回调，需切换到主线程处理 */
    private final ITALOnlineEvalResultListener mEvalListener = new ITALOnlineEvalResultListener() {
        @Override
        public void onEvalResult(String json) {
            LogUtil.d(TAG, "onEvalResult requestId=" + mCurrentRequestId + " json=" + json);
            // Posted so the scoring flags are written on the same thread as the upload flags.
            post(() -> {
                mEvalResultJson = json;
                mEvalDone = true;
                tryAssembleResult();
            });
        }

        @Override
        public void onEvalFail(String error) {
            LogUtil.d(TAG, "onEvalFail requestId=" + mCurrentRequestId + " err=" + error);
            post(() -> {
                mEvalError = error;
                mEvalDone = true;
                tryAssembleResult();
            });
        }
    };

    /**
     * 录音最大时长定时器：150秒后自动结束录音
     */
    private final Runnable mMaxDurationRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.d(TAG, "maxDuration 150s reached, auto record.stop requestId=" + mCurrentRequestId);
            // Goes through the normal stop path, so the result is reported under
            // mCurrentRequestId.
            onRecordStop(mCurrentRequestId);
        }
    };

    /**
     * 评测超时定时器：2000ms 未返回 finish 则按已收集部分组装结果
     */
    private final Runnable mEvalTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing if scoring already answered or a result was sent; otherwise assembly
            // goes ahead without a scoring result.
            if (!mEvalDone && !mResultSent) {
                LogUtil.d(TAG, "eval timeout " + EVAL_TIMEOUT_MS + "ms, finish not arrived");
                mEvalTimedOut = true;
                mEvalDone = true;
                tryAssembleResult();
            }
        }
    };

    /**
     * 尝试组装结果并回调。条件：录音上传完成 && (不启用评测 || 评测完成/超时)
     */
    private void tryAssembleResult() {
        // The next two checks together mean the upload must be done whether or not scoring is on.
        if (mResultSent) return;
        // 如果启用了评测但录音还没上传完，继续等待
        if (mEvalEnabled && !mUploadDone) return;
        if (!mEvalEnabled && !mUploadDone) return;
        // 录音上传完成后，如果未启用评测或已评测完成/超时，组装结果
        if (mEvalEnabled && !mEvalDone) return;

        // Latched before the reply is posted, so a callback arriving in between cannot send a
        // second result.
        mResultSent = true;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(mEvalTimeoutRunnable);
        }

        String requestId = mCurrentRequestId;
        long duration = mDurationSec;
        boolean ok;
        String path = null;
        String err = null;
        JSONObject evalResult = null;

        // A failed upload makes the whole result a failure, and any scoring result is dropped.
        if (mUploadOk) {
            ok = true;
            path = mUploadUrl;
            if (mEvalEnabled) {
                // Null when the timeout fired with neither a result nor an error.
                evalResult = buildEval(requestId);
            }
        } else {
            ok = false;
            err = mUploadError != null ? mUploadError : "OSS 上传失败";
        }

        LogUtil.d(TAG, "tryAssembleResult requestId=" + requestId + " ok=" + ok + " url=" + path + " evalEnabled=" + mEvalEnabled + " hasEval=" + (evalResult != null));
        final boolean finalOk = ok;
        final String finalPath = path;
        final long finalDuration = duration;
        final JSONObject finalEvalResult = evalResult;
        final String finalErr = err;
        // Posted again because tryAssembleResult can be reached from post's inline path.
        post(() -> {
            if (webView != null) {
                webView.callRecordResult(requestId, finalOk, finalPath, finalDuration, finalErr, finalEvalResult);
            }
        });
    }

    /**
     * 将评测结果转换为 H5 要求的 eval 参数
     */
    private JSONObject buildEval(String requestId) {
        // Three cases: a raw result becomes score and words, or an "eval_failed" marker if it has
        // no data object; an error becomes an error entry; neither gives null. A parse exception
        // returns whatever was filled in so far.
        JSONObject eval = new JSONObject();
        try {
            if (mEvalResultJson != null) {
                JSONObject data = new JSONObject(mEvalResultJson).optJSONObject("data");
                eval.put("requestId", requestId);
                if (data != null) {
                    // Missing or non-numeric total_score becomes 0.
                    eval.put("totalScore", data.optInt("total_score", 0));
                    JSONArray words = data.optJSONArray("words");
                    if (words != null) {
                        eval.put("words", mapWordsToH5(words));
                    }
                } else {
                    // This branch does not add requestId, unlike the other two.
                    eval.put("error", "eval_failed");
                }
            } else if (mEvalError != null) {
                eval.put("requestId", requestId);
                eval.put("error", mEvalError);
            } else {
                return null;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "buildEval err " + e);
        }
        return eval;
    }

    /** 将评测 words 数组映射为 H5 要求的 { word, score, start, end } */
    private JSONArray mapWordsToH5(JSONArray rawWords) {
        // Each entry takes its word from the first of word, content or text that is present, or ""
        // if none is. Score, start and end are copied only when present, and an entry that is not
        // an object is logged and skipped.
        JSONArray out = new JSONArray();
        for (int i = 0; i < rawWords.length(); i++) {
            try {
                JSONObject rw = rawWords.getJSONObject(i);
                JSONObject o = new JSONObject();
                String word = "";
                if (rw.has("word")) word = rw.optString("word");
                else if (rw.has("content")) word = rw.optString("content");
                else if (rw.has("text")) word = rw.optString("text");
                o.put("word", word);
                if (rw.has("score")) o.put("score", rw.get("score"));
                if (rw.has("start")) o.put("start", rw.get("start"));
                if (rw.has("end")) o.put("end", rw.get("end"));
                out.put(o);
            } catch (Exception e) {
                LogUtil.d(TAG, "mapWordsToH5 item " + i + " err " + e);
            }
        }
        return out;
    }

    /**
     * Clears only per-recording result state and timers; mRecordGen, mCanceled, mCurrentRequestId
     * and mRecordStartTime are managed by their callers.
     */
    private void resetEvalState() {
        mEvalEnabled = false;
        mUploadDone = false;
        mUploadOk = false;
        mUploadUrl = null;
        mUploadError = null;
        mDurationSec = 0;
        mEvalDone = false;
        mEvalResultJson = null;
        mEvalError = null;
        mEvalTimedOut = false;
        mResultSent = false;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(mEvalTimeoutRunnable);
            mMainHandler.removeCallbacks(mMaxDurationRunnable);
        }
    }

    /**
     * Any exception from the live manager counts as not in the room.
     */
    private boolean isInRoom() {
        try {
            return GroupLiveManager.getInstance().liveManager() != null
                    && GroupLiveManager.getInstance().liveManager().isEnterRoom();
        } catch (Exception e) {
            LogUtil.d(TAG, "isInRoom err " + e);
            return false;
        }
    }

    /**
     * Without a web view the task runs synchronously on the caller's thread.
     */
    private void post(Runnable r) {
        if (webView != null) webView.post(r);
        else r.run();
    }

    /**
     * Only the scoring socket is closed, the timers are removed and the voice manager is dropped.
     * A later start builds a new voice manager through prepare.
     */
    public void release() {
        if (mEvalEnabled) {
            TALOnlineVoiceEvalUtil.getInstance().cleanup();
        }
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(mEvalTimeoutRunnable);
            mMainHandler.removeCallbacks(mMaxDurationRunnable);
        }
        if (mVoiceManager != null) {
            try { mVoiceManager.release(); } catch (Exception e) {
                LogUtil.d(TAG, "release err " + e);
            }
            mVoiceManager = null;
        }
    }
}
