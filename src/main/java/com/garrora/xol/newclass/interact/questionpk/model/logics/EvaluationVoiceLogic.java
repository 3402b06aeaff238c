/*
 * Scores a recorded speech answer and judges it right or wrong. evaluationVoice builds two RxJava
 * sources on the user's audio path, an Aliyun upload and a voice evaluation through the shared
 * TALVoiceEvalService, and zips their results. The zip writes the returned path back into the
 * answer, stores the raw score and a rescaled score, then applies either the challenge or the PK
 * threshold. It then calls the listener on the main thread. Thresholds default to 70 and can be
 * overridden from the server config.
 */
package com.garrora.xol.newclass.interact.questionpk.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.online.voiceeval.EvalResultMode;
import com.garrora.xol.newclass.online.voiceeval.ITALEngChangeListener;
import com.garrora.xol.newclass.online.voiceeval.ITALEvalResult;
import com.garrora.xol.newclass.online.voiceeval.ITALEvalService;
import com.garrora.xol.newclass.online.voiceeval.TALVoiceEvalService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EvaluationVoiceLogic {
    private static final String TAG = "EvaluationVoiceLogic";

    /**
     * Callback of evaluationVoice: onSuccess gets the same bundle, updated unless there was no
     * answer; onErr fires only when ext is null.
     */
    public interface EvaluationVoiceListener {
        void onSuccess(SpeechQuestionBundle bundle);
        void onErr(String errorCode);
    }

    /**
     * 语音测评(答题)
     * @param bundle
     * @param listener
     */
    public static void evaluationVoice(SpeechQuestionBundle bundle, boolean climb, EvaluationVoiceListener listener) {
        // With no recording (missing or empty first answer list), it succeeds at once with the
        // bundle untouched. Neither upload nor evaluation runs, and isRight keeps its earlier
        // value.
        if (bundle.userAnswerBundle.answer == null
                || bundle.userAnswerBundle.answer.size() == 0
                || bundle.userAnswerBundle.answer.get(0)==null
                || bundle.userAnswerBundle.answer.get(0).size()==0) {
            //没有作答的
            listener.onSuccess(bundle);
            return;
        }
        if (bundle.ext==null){
            OnlineLog.logI(TAG,"evaluationVoice","fail by ext==null");
            listener.onErr("fail by ext==null");
            return;
        }
        // Empty values are only logged and evaluation goes on. In getSpeechScore an empty lang
        // falls back to English sentence evaluation, and an empty mode to sentence evaluation.
        if (TextUtils.isEmpty(bundle.ext.evaluaitonMode)
                || TextUtils.isEmpty(bundle.ext.lang)){
            OnlineLog.logI(TAG,"evaluationVoice","fail by ext==null");
        }

        //先获取上传链接
        Observable<String> observableUpload = Observable.<String>create(e -> upLoading(bundle.getUserAnswer(), new AliyunUploadManager.PostResultListener() {
            @Override
            public void onSuccess(String s) {

            }

            // A failed upload emits the local answer path instead of an error, so the zip still
            // completes and the answer keeps its local path. onSuccess emits nothing; the value
            // comes from path.
            @Override
            public void onFailure() {
                e.onNext(bundle.getUserAnswer());
                e.onComplete();
            }
            @Override
            public void path(String path) {
                e.onNext(path);
                e.onComplete();
            }
        })).observeOn(Schedulers.io());

        // A failed evaluation emits 0 rather than an error, so the zip always gets a score.
        // observeOn moves the work after each emission onto an IO thread.
        Observable<Integer> observable1 = Observable.<Integer>create(e -> getSpeechScore(bundle.getUserAnswer(), bundle.ext.lang, bundle.ext.evaluaitonMode, bundle.answer, new ITALEvalResult() {
            @Override
            public void onResult(EvalResultMode evalResultMode) {
                e.onNext(evalResultMode.getResult());
                e.onComplete();
            }
            @Override
            public void onFail(String s) {
                e.onNext(0);
                e.onComplete();
            }
        })).observeOn(Schedulers.io());

        //如果是挑战模式，上传音频和评测并行，
        if (climb){
            // Each callback emits one value and completes, so zip pairs them once both have
            // answered. The rescale maps raw r to (int)(r * 0.3919 + 61.1): raw 0 gives 61, raw
            // 100 gives 100, and raw 23 gives 70.11, truncated to 70. The mapped score, not
            // realScore, is what the threshold is checked against.
            Observable.zip(observableUpload, observable1, (path, score) -> {
                bundle.userAnswerBundle.answer.get(0).set(0,path);
                bundle.userAnswerBundle.realScore = score;
                bundle.userAnswerBundle.score = (int) (score.intValue() * 0.3919 + 61.1);
                evaluationChallenge(bundle);
                return bundle;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                listener.onSuccess(list);
            });
        } else {
            // Same as the challenge branch, except that evaluationPK supplies the threshold.
            Observable.zip(observableUpload, observable1, (path, score) -> {
                bundle.userAnswerBundle.answer.get(0).set(0,path);
                bundle.userAnswerBundle.realScore = score;
                bundle.userAnswerBundle.score = (int) (score.intValue() * 0.3919 + 61.1);
                evaluationPK(bundle);
                return bundle;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                listener.onSuccess(list);
            });
        }
    }

    /**
     * 语音评测（闯关关卡的计算）
     */
    public static void evaluationChallenge(SpeechQuestionBundle bundle){
        // 70 is the default pass mark, and a non-empty down value from the challenge config
        // replaces it; a non-numeric one makes parseInt throw. With the default, a mapped 70
        // passes and 69 fails: raw 23 is right, while raw 22 (69.72, truncated to 69) is wrong.
        int score = 70;
        if (AppGlobal.getInstance().getServerConfig()!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.voiceJudge!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.voiceJudge.judgeFirst!=null
                &&!TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.voiceJudge.judgeFirst.down)){
            score = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.voiceJudge.judgeFirst.down);
        }
        if (bundle.userAnswerBundle.score >= score) {
            bundle.isRight = true;
        } else {
            bundle.isRight = false;
        }
    }

    /**
     * 语音评测（PK关卡的计算）
     */
    public static void evaluationPK(SpeechQuestionBundle bundle){
        // Same rule as evaluationChallenge but read from judgePkConfig, so PK and challenge can
        // use different pass marks.
        int score = 70;
        if (AppGlobal.getInstance().getServerConfig()!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgePkConfig!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgePkConfig.voiceJudge!=null&&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgePkConfig.voiceJudge.judgeFirst!=null&&
                !TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgePkConfig.voiceJudge.judgeFirst.down)){
            score = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgePkConfig.voiceJudge.judgeFirst.down);
        }
        if (bundle.userAnswerBundle.score >= score) {
            bundle.isRight = true;
        } else {
            bundle.isRight = false;
        }
    }

    private static void upLoading(String path, AliyunUploadManager.PostResultListener listener) {
        // Uploads the file as audio; results come back only through the listener.
        AliyunUploadManager.getInstance().uploadFile(path, AliyunUploadManager.FileType.AUDIO, listener);
    }


    private static void getSpeechScore(String path, String lang, String speechType, String truth, ITALEvalResult listener) {
        //测评初始化
        LogUtil.d(TAG, "getSpeechScore->speechType:" + speechType + "lang:" + lang);
        // Any lang other than "ch" and "en", including null, uses the English engine.
        ITALEvalService.LanguageType languageType = ITALEvalService.LanguageType.EN;
        if (TextUtils.equals(lang, "ch")) {
            languageType = ITALEvalService.LanguageType.CH;
        } else if (TextUtils.equals(lang, "en")) {
            languageType = ITALEvalService.LanguageType.EN;
        }
        TALVoiceEvalService.getTalVoiceService().changeEvalEngine(languageType, new ITALEngChangeListener() {
            @Override
            public void onSuccess() {
                // Chosen only after the engine switch succeeds. "word" mode picks word evaluation
                // and any other mode picks sentence; an unknown lang always gets English sentence.
                ITALEvalService.VoiceEvalType voiceEvalType = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_EN;
                if (TextUtils.equals(lang, "ch")) {
                    //中文
                    voiceEvalType = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_CH;
                    if (TextUtils.equals("word", speechType)) {
                        voiceEvalType = ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_CH;
                    }
                } else if (TextUtils.equals(lang, "en")) {
                    //英文
                    voiceEvalType = ITALEvalService.VoiceEvalType.SPEECH_SENTENCE_TYPE_EN;
                    if (TextUtils.equals("word", speechType)) {
                        voiceEvalType = ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN;
                    }
                }
                // The reference text goes first and the recording path second, and the listener is
                // handed straight to the engine.
                TALVoiceEvalService.getTalVoiceService().startEvalWavFile(truth, path, voiceEvalType, 0, listener);
            }

            @Override
            public void onFail(String reason) {
                LogUtil.d("changeLanguage fail");
                // Engine-switch failure is reported through onResult with REASON_INIT_ERR, not
                // onFail, so evaluationVoice emits that mode's getResult instead of the fixed 0.
                if (listener!=null) {
                    EvalResultMode mode = new EvalResultMode();
                    mode.setReason(EvalResultMode.REASON_INIT_ERR);
                    listener.onResult(mode);
                }
            }
        });

    }
}
