/*
 * Uploads a recorded audio file and runs speech evaluation on it, then hands the caller a
 * ResultBundle holding the audio URL, the parsed total score, the "data" JSON text and the raw
 * evaluation result. upLoadAndEval checks its inputs, then builds two cold RxJava observables: one
 * wraps the upload callbacks and one wraps the engine switch plus file evaluation. The type
 * argument picks how they combine: merged in parallel, evaluation alone, or zipped into one
 * bundle. The upLoading overloads and upLoadingNoErr only upload and report back through
 * EvaluationVoiceListener. parseJson and parseJson2 pull the score and the data object out of the
 * engine's JSON.
 */
package com.elbevio.quadelix.voice.voiceeval;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.aliyun.AliyunLogManager;
import com.garrora.aliyun.AliyunUploadManager;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xol.thread.service.TaskServiceFactory;
import com.elbevio.quadelix.voice.util.FullLinkTrackUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc: 语音评测逻辑类
 */
public class SpeechUploadAndEvalLogic {
    /**
     * Used both as the log tag and as the main module name in the Aliyun log entry on upload
     * failure.
     */
    private static final String TAG = "SpeechUploadAndEvalLogic";

    /**
     * 上传并且评测音频文件
     *
     * @param context
     * @param type
     * @param filePath
     * @param language
     * @param content
     * @param voiceListener
     */
    public static void upLoadAndEval(Context context, int type, String filePath, String language, String content, EvaluationVoiceListener voiceListener) {
        // An empty language is reported through onErr, and nothing is uploaded or evaluated.
        if (TextUtils.isEmpty(language)) {
            if (voiceListener != null) {
                voiceListener.onErr("评测语言为空");
            }
            return;
        }
        // The file is checked up front because both the upload and the evaluation read it from
        // this path; a missing file is tracked and reported through onErr before any observable is
        // built.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            EvalVoiceLog.logI(TAG, "音频文件不存在: " + filePath);
            FullLinkTrackUtils.track("", "离线测评-上传音频文件", "离线测评-音频文件不存在:" + filePath);
            if (voiceListener != null) {
                voiceListener.onErr("音频文件不存在: " + filePath);
            }
            return;
        }
        // The create lambda runs only when something subscribes, and again for each subscription.
        // path() may emit several intermediate values before onSuccess emits the final URL, which
        // is why callers apply takeLast(1). onFailure emits an empty string and completes, so
        // merge and zip still finish; it also calls onErr directly.
        Observable<String> uploadObservable = Observable.<String>create(emitter ->
                upLoading(filePath, new AliyunUploadManager.PostResultListener() {
                    @Override
                    public void path(String path) {
                        // 回调路径
                        EvalVoiceLog.logI(TAG, "path：" + path);
                        Log.e("语音评测相关流程：", "上传中：" + path);
                        emitter.onNext(path);
                    }

                    @Override
                    public void onSuccess(String url) {
                        EvalVoiceLog.logI(TAG, "onSuccess");
                        Log.e("语音评测相关流程：", "上传成功：录音文件路径" + url);
                        FullLinkTrackUtils.track("", "离线测评-上传音频文件",  "音频文件上传成功:" +url);
                        emitter.onNext(url);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        Log.e("语音评测相关流程：", "上传失败啦");
                        AliyunLogManager.logger().addMainModule(TAG)
                                .addSubModule("upLoadAndEval：")
                                .addObjContent("uploadObservable：onFailure()")
                                .log();
                        FullLinkTrackUtils.track("", "离线测评-上传音频文件", "音频文件上传失败");
                        EvalVoiceLog.logI(TAG, "onFailure");
                        // The empty string stands for a failed upload downstream: in zip it
                        // becomes audioUrl "", and in merge it falls into the non-"https" branch.
                        emitter.onNext("");
                        emitter.onComplete();
                        if (voiceListener != null) {
                            voiceListener.onErr("");
                        }
                    }
                })
        ).observeOn(Schedulers.io());

        // Wraps getSpeechScore. A failure emits "" and completes instead of signalling an Rx
        // error, so the combining step still runs. An empty result then parses to score 0 and
        // contentResult "", after onErr("") has already been called.
        Observable<String> evalObservable = Observable.<String>create(emitter ->
                getSpeechScore(filePath, language, content, new ITALEvalResult() {
                    @Override
                    public void onFail(String msg) {
                        EvalVoiceLog.logI(TAG, "onFail msg:" + msg);
                        if (voiceListener != null) {
                            voiceListener.onErr("");
                        }
                        FullLinkTrackUtils.track("", "离线测评-测评失败", "msg:" + msg);
                        emitter.onNext("");
                        emitter.onComplete();
                    }

                    @Override
                    public void onResult(EvalResultMode mode) {
                        Log.e("语音评测相关流程：", "语音评测返回数据：" + mode);
                        EvalVoiceLog.logI(TAG, " onResult mode:" + mode);
                        FullLinkTrackUtils.track("", "离线测评-测评成功", "语音评测返回的结果:" + mode.toString());
                        // Only the result string leaves the mode object; everything downstream
                        // parses this string.
                        emitter.onNext(mode.getResult());
                        emitter.onComplete();
                    }
                })
        ).observeOn(Schedulers.io());

        // type 1 merges both sources and pairs them in the observer, type 2 subscribes only to
        // evaluation and never uploads, and any other value zips one upload value with one
        // evaluation value.
        if (type == 1) {
            //1.上传和评测并行，上传和评测都是异步
            Observable.merge(evalObservable, uploadObservable.takeLast(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        // These two fields live on this observer instance, so each call of
                        // upLoadAndEval keeps its own pair; merge delivers values one at a time on
                        // the main thread.
                        private String uploadUrl = "";
                        private String evaluationResult = "";
                        @Override
                        public void onSubscribe(Disposable d) {
                            EvalVoiceLog.logI(TAG, "observeOn onSubscribe");
                        }

                        @Override
                        public void onNext(String value) {
                            EvalVoiceLog.logI(TAG, "merge:" + value);
                            // Both observables feed one stream, so the kind of value is told apart
                            // by its prefix. Anything that does not start with "https", including
                            // the empty string from a failure, is stored as the evaluation result.
                            if (value.startsWith("https")) {
                                uploadUrl = value;
                                LogUtil.i(TAG + "语音评测：返回音频URL：" + value);
                            } else {
                                evaluationResult = value;
                                LogUtil.i(TAG + "语音评测：返回评测结果：" + value);
                            }
                            LogUtil.i(TAG + "语音评测：获取到的数据uploadUrl:" + uploadUrl + "；evaluationResult:" + evaluationResult);
                            if (!TextUtils.isEmpty(uploadUrl) && !TextUtils.isEmpty(evaluationResult)) {
                                ResultBundle resultBundle = new ResultBundle();
                                resultBundle.audioUrl = uploadUrl;
                                // The same evaluation string is parsed twice, once for the integer
                                // score and once for the "data" object text.
                                resultBundle.score = parseJson(evaluationResult);
                                resultBundle.contentResult = parseJson2(evaluationResult);
                                resultBundle.completeResult = evaluationResult;
                                voiceListener.onSuccess(resultBundle);
                                // The fields are cleared after delivery so that no leftover half
                                // of a pair remains.
                                uploadUrl = "";
                                evaluationResult = "";
                                LogUtil.i(TAG + "语音评测：评测成功，返回给H5数据" + resultBundle);
                                FullLinkTrackUtils.track("", "离线测评-上传和评测并行",  "语音文件评测结束：语音评测返回的结果："+ resultBundle);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; the listener is not told here.
                            EvalVoiceLog.logI(TAG, "observeOn throwable:" + e);
                        }

                        @Override
                        public void onComplete() {
                            EvalVoiceLog.logI(TAG, "observeOn onComplete");
                        }
                    });

        } else if (type == 2) {
            //2.只评测，评测异步
            evalObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            ResultBundle resultBundle = new ResultBundle();
                            resultBundle.audioUrl = "";
                            resultBundle.score = parseJson(s);
                            resultBundle.contentResult = parseJson2(s);
                            resultBundle.completeResult = s;
                            voiceListener.onSuccess(resultBundle);
                            FullLinkTrackUtils.track("", "离线测评-只评测，不上传", "语音文件评测结束：语音评测返回的结果："+ resultBundle);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            EvalVoiceLog.logI(TAG, "observeOn throwable:" + throwable);
                        }

                        @Override
                        public void onComplete() {
                            EvalVoiceLog.logI(TAG, "observeOn onComplete");
                        }
                    });
        } else {
            //其他：先上传，再评测
            Observable.zip(uploadObservable.takeLast(1), evalObservable, (uploadS, evalS) -> {
                ResultBundle resultBundle = new ResultBundle();
                resultBundle.audioUrl = uploadS;
                resultBundle.score = parseJson(evalS);
                resultBundle.contentResult = parseJson2(evalS);
                resultBundle.completeResult = evalS;
                EvalVoiceLog.logI(TAG, "zip:" + resultBundle);
                EvalVoiceLog.logI(TAG, "zip:evaluationResult====" + evalS);
                // parseJson2 is run again here only to log its output; the bundle already holds
                // the same value.
                EvalVoiceLog.logI(TAG, "zip:parseJson2====" + parseJson2(evalS));
                FullLinkTrackUtils.track("", "离线测评-先上传，再评测",  "语音文件评测结束：语音评测返回的结果："+ resultBundle);
                return resultBundle;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultBundle -> {
                                EvalVoiceLog.logI(TAG, "observeOn resultBundle:" + String.valueOf(resultBundle));
                                FullLinkTrackUtils.track("", "离线测评", "语音文件评测结束：开始回调：voiceListener" );
                                voiceListener.onSuccess(resultBundle);
                            }
                            , throwable -> {
                                EvalVoiceLog.logI(TAG, "observeOn throwable:" + throwable);
                            });

        }
    }

    /**
     * Tracks the start and starts the upload as an audio file type; every result comes back
     * through the given PostResultListener.
     */
    public static void upLoading(String path, AliyunUploadManager.PostResultListener postResultListener) {
        FullLinkTrackUtils.track("", "离线测评-上传音频文件",  "语音文件上传开始："+path);
        AliyunUploadManager.getInstance().uploadFile(path, AliyunUploadManager.FileType.AUDIO, postResultListener);
    }

    /**
     * Upload with no error path for the caller: success gives a bundle with the remote URL, the
     * local path and score -1, and failure still calls onSuccess with a no-score bundle. This lets
     * callers handle a single callback.
     */
    public static void upLoadingNoErr(String path, EvaluationVoiceListener voiceListener) {
        AliyunUploadManager.getInstance()
                .uploadFile(path, AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {
                    @Override
                    public void path(String path) {
                        if (voiceListener != null) {
                            voiceListener.onPath(path);
                        }

                    }

                    @Override
                    public void onSuccess(String response) {
                        // super is called first so the base listener's own handling runs before
                        // the bundle is built.
                        super.onSuccess(response);
                        final ResultBundle resultBundle = new ResultBundle();
                        resultBundle.audioUrl = response;
                        resultBundle.audioLocalPath = path;
                        // Score -1 marks a bundle that came from an upload with no evaluation.
                        resultBundle.score = -1;
                        if (voiceListener != null) {
                            // The listener is called through the main service from
                            // TaskServiceFactory instead of on the upload callback's thread.
                            TaskServiceFactory.createMainService().execute(() -> {
                                voiceListener.onSuccess(resultBundle);
                            });
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (voiceListener != null) {
                            TaskServiceFactory.createMainService().execute(() -> {
                                voiceListener.onSuccess(ResultBundle.createNoScoreBunle());
                            });
                        }
                    }
                });
    }

    /**
     * Same as upLoadingNoErr on success, but a failed upload is reported through onErr with a
     * message instead of a no-score bundle.
     */
    public static void upLoading(String path, EvaluationVoiceListener voiceListener) {
        AliyunUploadManager.getInstance()
                .uploadFile(path, AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {
                    @Override
                    public void path(String path) {
                        if (voiceListener != null) {
                            voiceListener.onPath(path);
                        }

                    }

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        final ResultBundle resultBundle = new ResultBundle();
                        resultBundle.audioUrl = response;
                        resultBundle.audioLocalPath = path;
                        resultBundle.score = -1;
                        if (voiceListener != null) {
                            TaskServiceFactory.createMainService().execute(() -> {
                                voiceListener.onSuccess(resultBundle);
                            });
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (voiceListener != null) {
                            TaskServiceFactory.createMainService().execute(() -> {
                                voiceListener.onErr("上传音频文件失败");
                            });
                        }
                    }
                });
    }

    private static void getSpeechScore(String filePath, String language, String content, ITALEvalResult onResultListener) {
        // Only the exact string "cn" picks the CH engine; any other non-empty value, such as "en"
        // or "ch", picks EN.
        ITALEvalService.LanguageType languageType = TextUtils.equals(language, "cn") ? ITALEvalService.LanguageType.CH : ITALEvalService.LanguageType.EN;
        Log.e("语音评测相关流程：", "开始语音评测：文件路径" + filePath);
        // The engine is switched to the chosen language before every evaluation, and the WAV
        // evaluation starts only once the switch succeeds. A failed switch goes straight to
        // onResultListener.onFail, which the evaluation observable turns into "".
        TALVoiceEvalService.getTalVoiceService().changeEvalEngine(languageType, new ITALEngChangeListener() {
            @Override
            public void onFail(String msg) {
                EvalVoiceLog.logI(TAG, "  TALVoiceEvalServiceon onFail:" + msg);
                Log.e("语音评测相关流程：", "语音评测配置信息失败：文件路径" + msg + filePath);
                FullLinkTrackUtils.track("", "离线测评", "异步评测语言引擎生成失败，错误信息:"+ msg);
                if (onResultListener != null) {
                    onResultListener.onFail(msg);
                }
            }

            @Override
            public void onSuccess() {
                Log.e("语音评测相关流程：", "语音评测配置信息：文件路径" + filePath);
                EvalVoiceLog.logI(TAG, "  TALVoiceEvalServiceon onSuccess  answer:" + content + "  filePath:" + filePath);
                FullLinkTrackUtils.track("", "离线测评", "异步评测语言引擎生成成功，准备开始评测:"+ content);
                // The answer text, the file path, the number 10000 and the caller's listener go to
                // the service unchanged; the result arrives through onResult or onFail.
                TALVoiceEvalService.getTalVoiceService().startEvalWavFile(content, filePath, 10000, onResultListener);
            }
        });
    }

    /**
     * Maps a language and a type to an evaluation type: the exact string "ch" picks the _CH
     * variants and anything else the _EN ones; type 1 gives WORD, 2 gives SENTENCE, any other
     * value gives PRED.
     */
    public static ITALEvalService.VoiceEvalType getSpeechType(String language, int type) {
        if ("ch".equals(language)) {
            if (type == 1) {
                return ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_CH;
            } else if (type == 2) {
                return ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_CH;
            } else {
                return ITALEvalService.VoiceEvalType.SPEECH_PRED_TYPE_CH;
            }
        } else {
            if (type == 1) {
                return ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN;
            } else if (type == 2) {
                return ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_EN;
            } else {
                return ITALEvalService.VoiceEvalType.SPEECH_PRED_TYPE_EN;
            }
        }
    }


    /**
     * Reads data.total_score as an int. For example, {"data":{"total_score":85}} gives 85. An
     * empty string or JSON the parser rejects gives 0, so a score of 0 can also mean no usable
     * result.
     */
    private static int parseJson(String evalResult) {
        if (TextUtils.isEmpty(evalResult)) {
            return 0;
        }
        try {
            JSONObject jsonObject = new JSONObject(evalResult);
            JSONObject data = (JSONObject) jsonObject.get("data");
            return data.getInt("total_score");
        } catch (JSONException e) {
            EvalVoiceLog.logI("err", "parseJson: " + Log.getStackTraceString(e));
            return 0;
        }
    }

    /**
     * Returns the "data" value as text: {"data":{"total_score":85}} gives {"total_score":85}.
     * Empty or unparsable input gives "".
     */
    private static String parseJson2(String evalResult) {
        if (TextUtils.isEmpty(evalResult)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(evalResult);
            return jsonObject.get("data").toString();
        } catch (JSONException e) {
            EvalVoiceLog.logI("err", "parseJson: " + Log.getStackTraceString(e));
            return "";
        }
    }

    /**
     * onPath has an empty default body, so implementers need only onSuccess and onErr; it receives
     * the intermediate paths from the upload.
     */
    public interface EvaluationVoiceListener {
        void onSuccess(ResultBundle resultBundle);

        void onErr(String err);

        default void onPath(String path) {
        }
    }

    /**
     * Plain public fields are filled in by the methods above; score -1 marks no evaluation, while
     * 0 comes from an empty or failed parse.
     */
    public static class ResultBundle {
        public String audioLocalPath;
        public String audioUrl;
        public String completeResult;
        public int duration;
        public int score;
        public String contentResult;

        /**
         * Bundle for an upload with no score: score and duration -1, and empty strings for
         * audioUrl, audioLocalPath and contentResult. completeResult is left null.
         */
        static ResultBundle createNoScoreBunle(){
            ResultBundle resultBundle = new ResultBundle();
            resultBundle.score = -1;
            resultBundle.audioUrl = "";
            resultBundle.audioLocalPath = "";
            resultBundle.duration = -1;
            resultBundle.contentResult = "";
            return resultBundle;
        }

        /**
         * Same defaults as createBundle with score 0.
         */
        static ResultBundle createZeroBundle() {
            return createBundle(0);
        }

        /**
         * Same defaults as createNoScoreBunle, but with the given score; completeResult is also
         * left null here.
         */
        static ResultBundle createBundle(int i) {
            ResultBundle resultBundle = new ResultBundle();
            resultBundle.score = i;
            resultBundle.audioUrl = "";
            resultBundle.audioLocalPath = "";
            resultBundle.duration = -1;
            resultBundle.contentResult ="";
            return resultBundle;
        }

        /**
         * Serializes all the bundle's fields through the shared Gson instance from GsonUtil.
         */
        public String toJson() {
            return GsonUtil.gson().toJson(this);
        }

        @Override
        public String toString() {
            // Used for the log and tracking text above. It prints score, audioUrl twice (once as
            // url), completeResult, contentResult and duration as time, but not audioLocalPath.
            return "ResultBundle{" +
                    "score=" + score +
                    "audioUrl=" + audioUrl + '\'' +
                    "completeResult=" + completeResult + '\'' +
                    "contentResult=" + contentResult + '\'' +
                    ", url='" + audioUrl + '\'' +
                    ", time=" + duration +
                    '}';
        }
    }
}
