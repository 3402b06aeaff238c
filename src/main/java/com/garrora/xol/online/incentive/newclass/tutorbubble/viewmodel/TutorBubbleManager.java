/*
 * Turns tutor-bubble input bundles into bubble content and shows it through one shared instance.
 * postMessage and getMessage log the input, then run calculate. calculate picks the live or
 * playback branch from the bundle's parent input type, then uses the input type to call one static
 * process-data logic that fills a fresh show bean and result. postMessage passes that pair to
 * showTutorBubble, which queues it on the main thread and shows it through the ITutorBubbleControl
 * given to init. Each dismissal tells the accumulator callbacks and the close listener, then shows
 * the next queued bubble; destroy drops the control and the callbacks.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleEncourageResultBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleResult;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.BlankQuastionProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.ChanllegePKProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.ChanllegeQuizProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.ChoiceProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.ChoiceQuastionProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.FillInProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.InteractiveCoursewareProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.PhotoWallProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.PreTestProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.ProgrammingInteractionProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.SettleAccountsProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.VoiceBarrageProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.VoiceQuastionProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.WhetherOrNotProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBChallengeQuesProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBChoiceBlankProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBChoiceNewProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBFillInProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBInteractiveCoursewareProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBMockExaminationProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBPKSpeekProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBPKUnspeekProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBPhotoWallProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBProgrammingInteractionProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBUnSupportProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBVoiceBarrageProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBVoiceProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback.PBWhetherOrNotProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.BlankBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ChanllegeBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ChooseBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ChooseQuestionBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.FillInBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.InteractiveCoursewareBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.PKBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.PhotoWallBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.PreTestBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.ProgrammingInteractionBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.SettleAccountsBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.VoiceBarrageBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.VoiceBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.WhetherOrNotBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChallengeQuesBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChoiceBlankBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChoiceNewBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBFillInBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBInteractiveCoursewareBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBMockExaminationBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPKSpeekBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPKUnspeekBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBPhotoWallBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBProgrammingInteractionBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBUnSupportBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBVoiceBarrageBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBVoiceBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBWhetherOrNotBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TutorBubbleManager {
    /**
     * Built from the teacher info string in setTutorGender and passed to the control with every
     * bubble shown.
     */
    public enum Gender {UNKNOWN, MALE, FEMALE}

    public interface OnTutorBubbleListener {
        void close(String why);
    }

    /**
     * vanishingStrategy of the bubble that dealShowBubble last took from the queue, or -1 before
     * the first one. showTutorBubble reads it to decide whether a new bubble may replace the one
     * on screen.
     */
    private int showingBubbleVanishingStrategy = -1;
    /**
     * 用来缓存老师气泡弹出的内容
     */
    private BlockingQueue<TutorBubbleEncourageResultBundle> showResultBundles = new LinkedBlockingQueue<>(10);

    /**
     * Stays UNKNOWN until init finds teacher info; nothing else changes it.
     */
    private Gender mTutorGender = Gender.UNKNOWN;
    /**
     * Created lazily by addTutorBubbleCallback, so it is null until the first add and every reader
     * checks for null first.
     */
    private List<ITutorBubbleAccumulatorCallback> mAccumulatorCallbackList;
    private ITutorBubbleControl mTutorBubbleControl;
    /**
     * Posts to the main looper. init creates it, and showTutorBubble also creates it when init has
     * not run.
     */
    private Handler mHandler;
    /**
     * Holds one listener; each call to setBubbleCloseListener replaces the previous one.
     */
    private ITutorBubbleCloseListener mTutorBubbleCloseListener;

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, on the first getInstance
     * call, and JVM class initialization ensures there is exactly one instance without locking.
     */
    private static class TutorBubbleManagerHolder {
        private static final TutorBubbleManager INSTANCE = new TutorBubbleManager();
    }

    public static TutorBubbleManager getInstance() {
        return TutorBubbleManagerHolder.INSTANCE;
    }

    /**
     * Matches exactly and is case-sensitive: "MALE" gives MALE and "FEMALE" gives FEMALE, while
     * null, "" or "male" all give UNKNOWN.
     */
    private void setTutorGender(String string) {
        if (TextUtils.isEmpty(string)) {
            mTutorGender = Gender.UNKNOWN;
        } else {
            switch (string) {
                case "MALE":
                    mTutorGender = Gender.MALE;
                    break;
                case "FEMALE":
                    mTutorGender = Gender.FEMALE;
                    break;
                default:
                    mTutorGender = Gender.UNKNOWN;
                    break;
            }
        }
    }

    /**
     * Must run before any bubble can be shown, because showTutorBubble returns early while the
     * control is null. Gender is read once here, so a later change to the teacher info takes
     * effect only after another init. When teacher info is null, the gender keeps its previous
     * value.
     */
    public void init(ITutorBubbleControl tutorBubbleControl) {
        mTutorBubbleControl = tutorBubbleControl;
        mHandler = new Handler(Looper.getMainLooper());

        if (AppGlobal.getInstance().getmTeacherInfo() != null) {
            setTutorGender(AppGlobal.getInstance().getmTeacherInfo().tutorGender);
        }

    }

    /**
     * Computes the bubble and hands it to the display queue in one step. For a null bundle,
     * calculate changes nothing, and an empty show bean and result are still queued.
     */
    public void postMessage(TutorBubbleBundle tutorBubbleBundle) {
        AliyunLogManager.logger()
                .addMainModule("TutorBubbleManager")
                .addSubModule("postMessage")
                .addObjContent(tutorBubbleBundle)
                .log();

        // A new bean and result for each message means bundles waiting in the queue never share
        // mutable state.
        TutorBubbleShowBean tutorBubbleShowBean = new TutorBubbleShowBean();
        TutorBubbleResult tutorBubbleResult = new TutorBubbleResult();
        calculate(tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);

        TutorBubbleEncourageResultBundle tutorBubbleEncourageResultBundle = new TutorBubbleEncourageResultBundle();
        tutorBubbleEncourageResultBundle.tutorBubbleResult = tutorBubbleResult;
        tutorBubbleEncourageResultBundle.showBean = tutorBubbleShowBean;
        showTutorBubble(tutorBubbleEncourageResultBundle);
    }

    /**
     * 可以使用这个方法获取弹窗结果。 自行调用弹窗显示相关
     */
    public TutorBubbleEncourageResultBundle getMessage(TutorBubbleBundle tutorBubbleBundle) {
        // Runs the same computation as postMessage but neither queues nor shows anything. Because
        // no dismissal will ever report this result, postResultBundle is the way to pass it to the
        // accumulators.
        AliyunLogManager.logger()
                .addMainModule("TutorBubbleManager")
                .addSubModule("getMessage")
                .addObjContent(tutorBubbleBundle)
                .log();

        TutorBubbleShowBean tutorBubbleShowBean = new TutorBubbleShowBean();
        TutorBubbleResult tutorBubbleResult = new TutorBubbleResult();
        calculate(tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);

        TutorBubbleEncourageResultBundle tutorBubbleEncourageResultBundle = new TutorBubbleEncourageResultBundle();
        tutorBubbleEncourageResultBundle.showBean = tutorBubbleShowBean;
        tutorBubbleEncourageResultBundle.tutorBubbleResult = tutorBubbleResult;

        // Logs the output as well, so the log pairs each input bundle with the bean and result
        // computed for it.
        AliyunLogManager.logger()
                .addMainModule("TutorBubbleManager")
                .addSubModule("getMessage")
                .addObjContent(tutorBubbleEncourageResultBundle)
                .log();
        return tutorBubbleEncourageResultBundle;
    }

    /**
     * Fills the bean and result in place and returns nothing. A null bundle leaves both at their
     * defaults. messageId is copied only when non-null. A parent type other than LIVE or PLAYBACK
     * leaves the result with only messageId set. A null parent type makes the enum switch throw
     * NullPointerException.
     */
    private void calculate(TutorBubbleBundle tutorBubbleBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {
        if (tutorBubbleBundle == null) {
            return;
        }

        if (tutorBubbleBundle.messageId != null) {
            tutorBubbleResult.messageId = tutorBubbleBundle.messageId;
        }

        switch (tutorBubbleBundle.mParentInputType) {
            case LIVE:
                dealLiveLogic(tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            case PLAYBACK:
                dealPlayBackLogic(tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
        }
    }

    /**
     * Each case casts the bundle to the subclass that matches its mInputType, so a bundle whose
     * type and class disagree throws ClassCastException. Playback handlers receive only the show
     * bean, so for playback the result holds nothing beyond messageId. Input types not listed
     * leave the bean empty.
     */
    private void dealPlayBackLogic(TutorBubbleBundle tutorBubbleBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {
        switch (tutorBubbleBundle.mInputType) {
            //其他
            //不支持互动题型
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_UNSUPPORTED_INTERACTION:
                PBUnSupportProcessDataLogic.dealUnSupport((PBUnSupportBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看展台
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_PHOTOWALL:
                PBPhotoWallProcessDataLogic.dealPhotoWall((PBPhotoWallBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看语音弹幕
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_VOICEBARRAGE:
                PBVoiceBarrageProcessDataLogic.dealVoiceBarrage((PBVoiceBarrageBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看语音PK（end，未被抽中）
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_PK_UNSPEEK:
                PBPKUnspeekProcessDataLogic.dealPKUnspeek((PBPKUnspeekBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看语音PK（end，被抽中）
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_PK_SPEEK:
                PBPKSpeekProcessDataLogic.dealPKSpeek((PBPKSpeekBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看选择题
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHOICE_NEW:
                PBChoiceNewProcessDataLogic.dealChoiceNew((PBChoiceNewBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看填空题（听力题）
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHOICE_BLANK_QUASTION:
                PBChoiceBlankProcessDataLogic.dealChoiceBlank((PBChoiceBlankBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看语音题
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_VOICE:
                PBVoiceProcessDataLogic.dealChoiceNew((PBVoiceBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看抢答题
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_QUIZ:
                PBChallengeQuesProcessDataLogic.dealChallengeQues((PBChallengeQuesBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看是非题
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_WHETHER_OR_NOT:
                PBWhetherOrNotProcessDataLogic.dealWhetherOrNot((PBWhetherOrNotBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看填空题
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_FILL_IN:
                PBFillInProcessDataLogic.dealFillIn((PBFillInBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看模考
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_MOCK_EXAMINATION:
                PBMockExaminationProcessDataLogic.dealMockExamination((PBMockExaminationBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看编程互动
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_PROGRAMMING_INTERACTION:
                PBProgrammingInteractionProcessDataLogic.dealProgrammingInteraction((PBProgrammingInteractionBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            //回看互动课件
            case TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_INTERACTIVE_COURSEWARE:
                PBInteractiveCoursewareProcessDataLogic.dealInteractiveCourseware((PBInteractiveCoursewareBundle) tutorBubbleBundle, tutorBubbleShowBean);
                break;
            default:

        }
    }

    /**
     * Live handlers fill both the bean and the result. The PK, quiz and pre-test cases need a
     * Context from the control. They are skipped when the control is null, which is before init or
     * after destroy, and then the bean stays empty but the bundle is still returned or queued.
     */
    private void dealLiveLogic(TutorBubbleBundle tutorBubbleBundle, TutorBubbleShowBean tutorBubbleShowBean, TutorBubbleResult tutorBubbleResult) {
        switch (tutorBubbleBundle.mInputType) {
            //选择题
            case TUTOR_BUBBLE_INPUT_TYPE_CHOICE:
                ChoiceProcessDataLogic.dealChoice((ChooseBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //填空题（听力题）
            case TUTOR_BUBBLE_INPUT_TYPE_BLANK_QUASTION:
                BlankQuastionProcessDataLogic.dealBlankQuastion((BlankBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //选择器
            case TUTOR_BUBBLE_INPUT_TYPE_CHOICE_QUASTION:
                ChoiceQuastionProcessDataLogic.dealChoiceQuastion((ChooseQuestionBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //展台
            case TUTOR_BUBBLE_INPUT_TYPE_PHOTOWALL:
                PhotoWallProcessDataLogic.dealPhotoWall((PhotoWallBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //语音弹幕
            case TUTOR_BUBBLE_INPUT_TYPE_VOICEBARRAGE:
                VoiceBarrageProcessDataLogic.dealVoiceBarrage((VoiceBarrageBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //语音PK
            case TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_PK:
                // Without a control there is no Context to pass, so this case adds nothing to the
                // bean or the result.
                if (mTutorBubbleControl != null) {
                    ChanllegePKProcessDataLogic.dealChanllegePK((PKBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult, mTutorBubbleControl.getContext());
                }
                break;
            //抢答
            case TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_QUIZ:
                if (mTutorBubbleControl != null) {
                    ChanllegeQuizProcessDataLogic.dealChanllegeQuiz((ChanllegeBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult, mTutorBubbleControl.getContext());
                }
                break;
            //语音题
            case TUTOR_BUBBLE_INPUT_TYPE_VOICE_QUASTION:
                VoiceQuastionProcessDataLogic.dealVoiceQuastion((VoiceBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //结算
            case TUTOR_BUBBLE_INPUT_TYPE_SETTLEACCOUNTS:
                SettleAccountsProcessDataLogic.dealSettleAccounts((SettleAccountsBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //填空题
            case TUTOR_BUBBLE_INPUT_TYPE_FILL_IN:
                FillInProcessDataLogic.dealFillIn((FillInBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //是非题
            case TUTOR_BUBBLE_INPUT_TYPE_WHETHER_OR_NOT:
                WhetherOrNotProcessDataLogic.dealWhetherOrNot((WhetherOrNotBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //互动课件
            case TUTOR_BUBBLE_INPUT_TYPE_INTERACTIVE_COURSEWARE:
                InteractiveCoursewareProcessDataLogic.dealInteractiveCourseware((InteractiveCoursewareBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //编程互动
            case TUTOR_BUBBLE_INPUT_TYPE_PROGRAMMING_INTERACTION:
                ProgrammingInteractionProcessDataLogic.dealProgrammingInteraction((ProgrammingInteractionBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult);
                break;
            //课前测
            case TUTOR_BUBBLE_INPUT_TYPE_PRE_TEST:
                if (mTutorBubbleControl != null) {
                    PreTestProcessDataLogic.dealPreTest((PreTestBundle) tutorBubbleBundle, tutorBubbleShowBean, tutorBubbleResult, mTutorBubbleControl.getContext());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将气泡结果入队，并在主线程中展示
     */
    public void showTutorBubble(TutorBubbleEncourageResultBundle tutorBubbleEncourageResultBundle) {
        AliyunLogManager.logger()
                .addMainModule("TutorBubbleManager")
                .addSubModule("showTutorBubble")
                .addObjContent(tutorBubbleEncourageResultBundle)
                .log();
        // Bubbles are queued only when the live info reports neither mix mode nor either of the
        // two listed live types. Otherwise the bundle is logged and then dropped without being
        // shown.
        if (!AppGlobal.getInstance().getmLiveInfo().isV2MixMode() && !AppGlobal.getInstance().getmLiveInfo().liveTypeString.equals(LiveInfo.LiveType.SMALL_CLASS) && !AppGlobal.getInstance().getmLiveInfo().liveTypeString.equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS)) {
            LogUtil.d("showTutorBubbleshowResultBundles.size = " + showResultBundles.size());

            LogUtil.d("showTutorBubbleshowResultBundles = " + showResultBundles);
            Log.d("YH", "showResultBundles = " + showResultBundles);
            // With no control there is nowhere to show the bubble. The bundle is discarded before
            // it is queued, so a later init will not bring it back.
            if (mTutorBubbleControl == null) {
                return;
            }
            // Covers callers that reach this point without init having run; the handler is only
            // ever bound to the main looper.
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            // Queuing, the visibility check and the strategy field are all handled in this
            // main-looper runnable, so their order follows the order of posting. offer does not
            // block: once 10 bundles are already waiting, it returns false and this bundle is
            // lost.
            mHandler.post(() -> {
                showResultBundles.offer(tutorBubbleEncourageResultBundle);
                LogUtil.d("showingBubbleVanishingStrategy = " + showingBubbleVanishingStrategy);
                //优先处理老师气泡互斥
                if (mTutorBubbleControl != null && mTutorBubbleControl.getTutorBubbleRootView().getVisibility() != View.VISIBLE) {
                    // A hidden root view means no bubble is on screen, so the head of the queue is
                    // shown. That head may be an older bundle rather than the one just offered.
                    dealShowBubble();
                } else if (showingBubbleVanishingStrategy == 2 || showingBubbleVanishingStrategy == 0) {
                    // When a bubble is visible and its strategy is 0 or 2, it is hidden with
                    // reason "AUTO" and the next bundle is shown. Any other strategy, including
                    // -1, leaves the new bundle queued until the current bubble is dismissed.
                    hideTutorBubble();
                    dealShowBubble();
                }
            });
        }
    }

    /**
     * Shows one bundle from the head of the queue and returns at once if the queue is empty. The
     * strategy is recorded before the control check, so it changes even when nothing is shown.
     * After each show a dismiss listener is set that captures this particular bundle, so the
     * callbacks receive the result of the bubble that actually closed.
     */
    private void dealShowBubble() {
        TutorBubbleEncourageResultBundle tutorBubbleEncourageResultBundle = showResultBundles.poll();
        if (tutorBubbleEncourageResultBundle == null) {
            return;
        }
        // Every bundle queued from postMessage has a non-null showBean, because postMessage always
        // creates one.
        showingBubbleVanishingStrategy = tutorBubbleEncourageResultBundle.showBean.vanishingStrategy;
        if (mTutorBubbleControl == null) {
            return;
        }
        mTutorBubbleControl.showTutorBubble(tutorBubbleEncourageResultBundle.showBean, mTutorGender);
        mTutorBubbleControl.setOnTutorBubbleDismissListener((why) -> {
            // Accumulators are updated on dismissal, not when a bundle is queued. A bundle dropped
            // by a full queue, or never shown, never changes the points. For example, two queued
            // bubbles produce two calls, one for each dismissal.
            if (mAccumulatorCallbackList != null && mAccumulatorCallbackList.size() > 0) {
                for (int i = 0; i < mAccumulatorCallbackList.size(); i++) {
                    mAccumulatorCallbackList.get(i).changeAccumulatrPoints(tutorBubbleEncourageResultBundle.tutorBubbleResult);
                }
            }

            // Passes on whatever reason string the control reports for this dismissal.
            if (mTutorBubbleCloseListener != null) {
                mTutorBubbleCloseListener.closeReason(why);
            }
            // Drains the queue one bubble per dismissal, so queued bubbles appear one after
            // another without a new post.
            if (showResultBundles.size() > 0) {
                dealShowBubble();
            }

            AliyunLogManager.logger()
                    .addMainModule("TutorBubbleManager")
                    .addSubModule("dealShowBubble")
                    .addObjContent("dismiss")
                    .addObjContent("showResultBundles", showResultBundles)
                    .log();
        });
    }

    /**
     * Sends the same notification the dismiss path sends but shows nothing, which suits results
     * obtained from getMessage. The bundle must be non-null whenever any callback is registered,
     * because its result field is read inside the loop.
     */
    public void postResultBundle(TutorBubbleEncourageResultBundle tutorBubbleEncourageResultBundle) {
        if (mAccumulatorCallbackList != null && mAccumulatorCallbackList.size() > 0) {
            for (int i = 0; i < mAccumulatorCallbackList.size(); i++) {
                mAccumulatorCallbackList.get(i).changeAccumulatrPoints(tutorBubbleEncourageResultBundle.tutorBubbleResult);
            }
        }
    }

    /**
     * The reason "AUTO" goes to the control. showTutorBubble calls this to make room when the
     * visible bubble's strategy allows it to be replaced.
     */
    public void hideTutorBubble() {
        if (mTutorBubbleControl != null) {
            mTutorBubbleControl.hideTutorBubble("AUTO");
        }
    }

    /**
     * Called once for each dismissed bubble with that bubble's result, and once for each callback
     * on every postResultBundle call.
     */
    public interface ITutorBubbleAccumulatorCallback {
        void changeAccumulatrPoints(TutorBubbleResult tutorBubbleResult);
    }

    /**
     * Receives the reason string that the control reports when a bubble is dismissed.
     */
    public interface ITutorBubbleCloseListener {
        void closeReason(String why);
    }

    /**
     * No check for duplicates or null: the same callback added twice is called twice on each
     * dismissal.
     */
    public void addTutorBubbleCallback(ITutorBubbleAccumulatorCallback tutorBubbleCallback) {
        if (mAccumulatorCallbackList == null) {
            mAccumulatorCallbackList = new ArrayList<>();
        }
        mAccumulatorCallbackList.add(tutorBubbleCallback);
    }

    /**
     * List.remove(Object) removes only the first equal entry, so a callback added twice needs two
     * removes.
     */
    public void removeButorBubbleCallback(ITutorBubbleAccumulatorCallback tutorBubbleCallback) {
        if (mAccumulatorCallbackList != null && mAccumulatorCallbackList.size() > 0) {
            mAccumulatorCallbackList.remove(tutorBubbleCallback);
        }
    }

    /**
     * Clears the callbacks and drops the control. The queue, handler, gender, strategy and close
     * listener are kept. Until init runs again, showTutorBubble returns early, and bundles already
     * queued stay waiting.
     */
    public void destroy() {
        if (mAccumulatorCallbackList != null) {
            mAccumulatorCallbackList.clear();
        }
        mTutorBubbleControl = null;
    }

    /**
     * Overwrites any earlier listener; passing null stops close notifications.
     */
    public void setBubbleCloseListener(ITutorBubbleCloseListener tutorBubbleCloseListener) {
        this.mTutorBubbleCloseListener = tutorBubbleCloseListener;
    }
}
