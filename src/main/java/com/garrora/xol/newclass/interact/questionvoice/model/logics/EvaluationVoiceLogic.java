/*
 * Runs one spoken answer through two asynchronous jobs in parallel: uploading the recording and
 * scoring it with the voice evaluation service. The combined EvaluationVoiceModel goes to a
 * listener on the main thread. evaluationVoice zips the upload path with the integer score and
 * builds the model from both. It stores the subscription so cancel can dispose it and also stop
 * the shared evaluation service. getSpeechScore switches the service to the answer's language
 * before it starts evaluating the wav file, and getSpeechTimeOutResult builds the model a
 * timed-out attempt receives.
 */
package com.garrora.xol.newclass.interact.questionvoice.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.questionvoice.model.EvaluationVoiceModel;
import com.garrora.xol.newclass.online.voiceeval.EvalResultMode;
import com.garrora.xol.newclass.online.voiceeval.ITALEngChangeListener;
import com.garrora.xol.newclass.online.voiceeval.ITALEvalResult;
import com.garrora.xol.newclass.online.voiceeval.ITALEvalService;
import com.garrora.xol.newclass.online.voiceeval.TALVoiceEvalService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EvaluationVoiceLogic {
    private static final String TAG = "EvaluationVoiceLogic";
    private static int localInt = 0;
    /**
     * Holds the subscription of the latest evaluationVoice call; a second call overwrites it, so
     * cancel disposes only the most recent one.
     */
    private Disposable mDispose;

    public interface EvaluationVoiceListener {
        void onSpeechSuccess(EvaluationVoiceModel model);

        void onErr(String msg);
    }

    public EvaluationVoiceLogic() {

    }

    /**
     * An empty lang or speechType is only logged; evaluation still proceeds, and getSpeechScore
     * then treats it as English sentence evaluation.
     */
    public void evaluationVoice(final String actId, final String filePath, final String lang, final String speechType, final String answer,  final EvaluationVoiceListener listener) {
        if (TextUtils.isEmpty(lang) || TextUtils.isEmpty(speechType)) {
            OnlineLog.logI(TAG, "evaluationVoice", "fail by ext==null");
        }

        // zip waits for one item from each side before calling the BiFunction, so the model is
        // built only once both the upload path and the score have arrived. An error on either side
        // skips the model and goes to the error consumer.
        mDispose = Observable.zip(
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
                        upLoading(filePath, new AliyunUploadManager.PostResultListener() {
                            @Override
                            public void onSuccess(String ossName) {
                                QuestionVoiceTrackLogic.speechActSubmit(actId);
                            }

                            @Override
                            public void onFailure() {

                            }

                            // The path callback, not onSuccess, feeds the zip, so the upload side
                            // completes only when the upload manager reports a path.
                            @Override
                            public void path(String path) {
                                emitter.onNext(path);
                                emitter.onComplete();

                                LogUtil.d(TAG, "音频上传路径" + path);
                            }
                        });
                    }
                }).observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<Integer> emitter) throws Exception {
                        getSpeechScore(actId, filePath, lang, speechType, answer, new ITALEvalResult() {
                            @Override
                            public void onResult(EvalResultMode evalResultMode) {
                                // Only a positive result is tracked as a returned score, but every
                                // result, including zero or negative, is still emitted to the zip.
                                if (evalResultMode.getResult() > 0) {
                                    QuestionVoiceTrackLogic.speechActScoreBack2(actId);
                                }
                                LogUtil.d(TAG, "onResult：评测正常" + evalResultMode);
                                emitter.onNext(evalResultMode.getResult());
                                emitter.onComplete();
                            }

                            @Override
                            public void onFail(String errMsg) {
                                LogUtil.d(TAG, "onAudioError：评测异常" + errMsg);
                                // The service's errMsg is only logged; listener.onErr receives
                                // this fixed message instead.
                                emitter.onError(new Exception("音频评测异常！"));
                            }
                        });
                    }
                }).observeOn(Schedulers.io()),
                new BiFunction<String, Integer, EvaluationVoiceModel>() {
                    @Override
                    public EvaluationVoiceModel apply(@NonNull String path, @NonNull Integer result) throws Exception {
                        EvaluationVoiceModel model = new EvaluationVoiceModel();
                        model.path = path;

                        LogUtil.d(TAG, "result:" + String.valueOf(result));
                        model.evaluation(result);
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EvaluationVoiceModel>() {
                    @Override
                    public void accept(@NonNull EvaluationVoiceModel model) throws Exception {
                        listener.onSpeechSuccess(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        listener.onErr(throwable.getMessage());
                    }
                });
    }

    public void cancel() {
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
        // The service is a shared singleton, so this stops a running evaluation even when mDispose
        // was already null.
        TALVoiceEvalService.getTalVoiceService().cancel();
        LogUtil.d(TAG, "cancel");
    }

    /**
     * With the fallback thresholds, a result of 0 yields score 61, isRight true and voice result
     * THRID_VOICE.
     */
    public static EvaluationVoiceModel getSpeechTimeOutResult() {
        EvaluationVoiceModel model = new EvaluationVoiceModel();
        model.evaluation(0);
        return model;
    }

    private static void upLoading(String filePath, AliyunUploadManager.PostResultListener listener) {
        AliyunUploadManager.getInstance().uploadFile(filePath,
                AliyunUploadManager.FileType.AUDIO,
                listener);
    }


    private static void getSpeechScore(String actId, String waveFilePath, String lang, String speechType, String promptText, final ITALEvalResult listener) {
        LogUtil.d(TAG, "getSpeechScore->speechType:" + speechType + "lang:" + lang);
        // Only "ch" selects the Chinese engine; any other value, including empty or null, selects
        // English.
        ITALEvalService.LanguageType language = (TextUtils.equals(lang, "ch")) ? ITALEvalService.LanguageType.CH : ITALEvalService.LanguageType.EN;
        // The final copies let the anonymous listener below read the non-final parameters.
        final String ptText = promptText;
        final String wavFilePath = waveFilePath;
        final String xesLang = lang;
        final String xesSpeechType = speechType;
        TALVoiceEvalService.getTalVoiceService().changeEvalEngine(language, new ITALEngChangeListener() {
            @Override
            public void onSuccess() {

                // English sentence is the default. "ch" picks Chinese sentence, or Chinese word
                // when speechType is "word". "en" changes only to English word for "word", and any
                // other language stays on English sentence.
                ITALEvalService.VoiceEvalType speechEvalType = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_EN;
                if (TextUtils.equals(xesLang, "ch")) { // 语文
                    speechEvalType = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_CH;
                    if (TextUtils.equals("word", xesSpeechType)) { //单字(词语)
                        speechEvalType = ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_CH;
                    }
                } else if (TextUtils.equals(xesLang, "en")) { // 英文
                    if (TextUtils.equals("word", xesSpeechType)) { //单字(词语)
                        speechEvalType = ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN;
                    }
                }

                TALVoiceEvalService.getTalVoiceService().startEvalWavFile(ptText, wavFilePath, speechEvalType, 0, listener);
                QuestionVoiceTrackLogic.speechActSdkSucceed(actId);
            }

            @Override
            public void onFail(String errMsg) {
                // An engine switch failure is reported through onResult with REASON_INIT_ERR
                // rather than onFail, so evaluationVoice emits that mode's result as a score
                // instead of an error.
                if (listener != null) {
                    EvalResultMode mode = new EvalResultMode();
                    mode.setReason(EvalResultMode.REASON_INIT_ERR);
                    listener.onResult(mode);
                }
            }
        });
    }

}
