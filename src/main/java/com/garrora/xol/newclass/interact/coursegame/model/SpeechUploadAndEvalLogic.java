/*
 * Uploads a recorded audio file and scores it with the voice-evaluation engine, returning both
 * results in one ResultBundle. upLoadAndEval wraps the upload and the scoring in two Observables
 * and zips them. The listener is called once, after both have emitted; an upload failure becomes
 * an empty URL and a scoring failure becomes a score of 0. getSpeechScore switches the engine to
 * the requested language before evaluating, and getSpeechType chooses the evaluation type. The
 * public upload-only overload reports score -1 instead.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.online.voiceeval.EvalResultMode;
import com.garrora.xol.newclass.online.voiceeval.ITALEngChangeListener;
import com.garrora.xol.newclass.online.voiceeval.ITALEvalResult;
import com.garrora.xol.newclass.online.voiceeval.ITALEvalService;
import com.garrora.xol.newclass.online.voiceeval.TALVoiceEvalService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpeechUploadAndEvalLogic {
    private static final String TAG = "SpeechUploadAndEvalLogi";

    public static void upLoadAndEval(final String path, final String lang, final int evalMode, final String answer, final EvaluationVoiceListener voiceListener) {
        // With an empty lang, voiceListener gets onErr and no evaluation is started.
        if (TextUtils.isEmpty(lang)) {
            OnlineLog.logI(TAG, "evaluationVoice", "fail by ext==null");
            if (voiceListener != null) {
                voiceListener.onErr("lang is empty");
            }
            return;
        }

        // Emits exactly one value, either the uploaded URL or "" on failure; the create emitter
        // drops any later callback that arrives after onComplete.
        Observable<String> upLoading = Observable.create((ObservableEmitter<String> emitter) -> {
            SpeechUploadAndEvalLogic.upLoading(path, new AliyunUploadManager.PostResultListener() {
                @Override
                public void onSuccess(String fileUrl) {
                    emitter.onNext(fileUrl);
                    emitter.onComplete();
                }

                @Override
                public void onFailure() {
                    emitter.onNext("");
                    emitter.onComplete();
                }

                @Override
                public void path(String url) {
                    emitter.onNext(url);
                    emitter.onComplete();
                }
            });

        }).observeOn(Schedulers.io());

        Observable<Integer> getScore = Observable.create((ObservableEmitter<Integer> emitter) -> {
            SpeechUploadAndEvalLogic.getSpeechScore(path, lang, evalMode, answer, new ITALEvalResult() {
                @Override
                public void onResult(EvalResultMode talEvalResult) {
                    // A failure below also yields 0, so a zero score can mean either a real result
                    // or an error.
                    emitter.onNext(talEvalResult.getResult());
                    emitter.onComplete();
                }

                @Override
                public void onFail(String errInfo) {
                    emitter.onNext(0);
                    emitter.onComplete();
                }
            });
        }).observeOn(Schedulers.io());

        // zip subscribes to upLoading and then getScore, pairs their single values into one bundle
        // and delivers it on the main thread; duration keeps its default of 0.
        Observable.zip(upLoading, getScore, (path1, integer) -> {
            ResultBundle bundle = new ResultBundle();
            bundle.audioUrl = path1;
            bundle.score = integer;
            return bundle;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(aap -> voiceListener.onSuccess(aap));
    }

    private static void upLoading(String path, AliyunUploadManager.PostResultListener listener) {
        AliyunUploadManager.getInstance().uploadFile(path, AliyunUploadManager.FileType.AUDIO, listener);
    }

    /**
     * A successful upload gives the URL with score -1, and a failure gives a bundle with score -1,
     * an empty URL and duration -1; onErr is never called here.
     */
    public static void upLoading(String path, EvaluationVoiceListener voiceListener) {

        AliyunUploadManager.getInstance().uploadFile(path, AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {
            @Override
            public void path(String path) {
                ResultBundle bundle = new ResultBundle();
                bundle.audioUrl = path;
                bundle.score = -1;
                if (voiceListener != null) {
                    voiceListener.onSuccess(bundle);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (voiceListener != null) {
                    voiceListener.onSuccess(ResultBundle.createNoScoreBunle());
                }
            }
        });
    }

    /**
     * @param lang       en或者ch
     */
    private static void getSpeechScore(final String path, final String lang, final int evalMode, final String answer, final ITALEvalResult listener) {
        ITALEvalService.LanguageType langType = ITALEvalService.LanguageType.EN;
        // Anything other than exactly "ch", including other casing, selects English.
        if (TextUtils.equals(lang, "ch")) {
            langType = ITALEvalService.LanguageType.CH;
        } else {
            langType = ITALEvalService.LanguageType.EN;
        }

        // Evaluation starts only after the language switch succeeds; if the switch fails, the
        // engine's message goes straight to listener.onFail.
        TALVoiceEvalService.getTalVoiceService().changeEvalEngine(langType, new ITALEngChangeListener() {
            @Override
            public void onSuccess() {
                ITALEvalService.VoiceEvalType evalType = getSpeechType(lang, evalMode);
                TALVoiceEvalService.getTalVoiceService().startEvalWavFile(answer, path, evalType, 1000 * 10, listener);
            }

            @Override
            public void onFail(String errMsg) {
                if (listener != null) {
                    listener.onFail(errMsg);
                }
            }
        });

    }

    /**
     * Mode 1 maps to a word type, mode 2 to a sentence type and any other value to the PRED type,
     * using the Chinese set for "ch" and the English set otherwise; for example, ("en", 3) gives
     * SPEECH_PRED_TYPE_EN.
     */
    private static ITALEvalService.VoiceEvalType getSpeechType(String lang, int evalMode) {
        ITALEvalService.VoiceEvalType type = null;
        if ("ch".equals(lang)) {
            if (evalMode == 1) {
                type = ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_CH;
            } else if (evalMode == 2) {
                type = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_CH;
            } else {
                type = ITALEvalService.VoiceEvalType.SPEECH_PRED_TYPE_CH;
            }
        } else {
            if (evalMode == 1) {
                type = ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN;
            } else if (evalMode == 2) {
                type = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_EN;
            } else {
                type = ITALEvalService.VoiceEvalType.SPEECH_PRED_TYPE_EN;
            }
        }
        return type;
    }

    /**
     * onErr is used only by upLoadAndEval, and only for an empty language.
     */
    public interface EvaluationVoiceListener {

        void onSuccess(ResultBundle answerModel);

        void onErr(String errMsg);

    }

    /**
     * In this file, duration is only ever set to -1, by the factories, and -1 is also the score
     * reported by the no-score paths.
     */
    public static class ResultBundle {
        public int score;
        public int duration;
        public String audioUrl;

        /**
         * The factories differ only in score; both leave audioUrl empty and duration -1, so the
         * zero bundle is createBundle(0).
         */
        static ResultBundle createZeroBundle() {
            return createBundle(0);
        }

        static ResultBundle createNoScoreBunle() {
            ResultBundle bundle = new ResultBundle();
            bundle.score = -1;
            bundle.audioUrl = "";
            bundle.duration = -1;
            return bundle;
        }

        static ResultBundle createBundle(int score) {
            ResultBundle bundle = new ResultBundle();
            bundle.score = score;
            bundle.audioUrl = "";
            bundle.duration = -1;
            return bundle;
        }

        public String toJson() {
            // Null fields are serialized too, so a null audioUrl still appears as a key.
            return GsonUtils.toJsonWithSerializeNulls(this);
        }

        @Override
        public String toString() {
            return "ResultBundle{" +
                    "score=" + score +
                    ", url='" + audioUrl + '\'' +
                    ", time=" + duration +
                    '}';
        }
    }
}
