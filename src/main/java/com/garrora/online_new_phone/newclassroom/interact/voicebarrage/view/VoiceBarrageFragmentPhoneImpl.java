/*
 * Runs the phone-side voice barrage interaction. A student records a spoken answer, which is
 * uploaded and recognized. The screen then switches from answer mode (recorder plus bubbles of who
 * answered) to barrage mode (classmates' answers scrolling by, which can be liked, plus the
 * student's own answer card). All base-fragment state callbacks go through interactEvent, which
 * dispatches on InteractEventState. Incoming answers are cached in localBarrageBuddles by student
 * id, and a ten-second poll asks the view model which ids to display, so an answer appears only
 * once it is both cached and listed. onRevertInteractMessage rebuilds that cache, my answer,
 * incentive data and like count from saved messages before choosing a mode.
 */
package com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view;

import android.animation.Animator;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding;
import com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view.voice.VoiceView;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.SubjectType;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.templatedata.model.InteractionTemplateNetLogic;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.voicebarrage.subview.barrage.BarrageItemBundle;
import com.garrora.xol.newclass.interact.voicebarrage.subview.barrage.BarrageLayout;
import com.garrora.xol.newclass.interact.voicebarrage.view.AbstractVoiceBarrageFragment;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;
import com.garrora.xol.newclass.online.ui.bubbles.model.BubbleBean;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.live.VoiceBarrageProcessDataLogic;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.VoiceBarrageBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.TutorBubbleManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;

/**
 * viewModel, binding and mOnInputShowListener are not declared here, so they come from the base
 * fragment; every state callback below reads the current model from viewModel rather than from its
 * argument.
 */
public class VoiceBarrageFragmentPhoneImpl extends AbstractVoiceBarrageFragment<OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding> {

    private RoundedImageView ivToastHead;
    private TextView tvToastContent;
    private TALLottieAnimationView lavPraiseView;
    /**
     * Serializes like animations so only one plays at a time; later likes wait in its queue.
     */
    private LikeAnimateManager mLikeAnimateManager = new LikeAnimateManager();
    private View mContentView;
    private VoiceView voiceView;
    private BubbleView bubbleView;
    private TextView tvAnswerMine;
    private View ivAnswerEmpty;
    private TextView tvAnswerMineNum;
    private View layoutMine; // 我的回答模块
    private View layoutIntegral; // 直接加分模块
    private View layoutMineToast; // 我被点赞Toast模块
    private BarrageLayout barrageLayout;
    /**
     * Created in initData; the upload listener posts enterBarrageTask on it, and IDENTIFY removes
     * that post again.
     */
    private Handler mHandler;
    private ResultAreaHolder mResultAreaHolder;
    private IncentiveBundle mIncentiveBundle;
    private FeedbackView mFeedbackView;
    /**
     * Set from the width of each live_position rectangle received in initData.
     */
    private int vWidth;

    private ImageView ivAnswerMineHead;
    private SystemHintManager mSystemHintManager;

    /**
     * Set during recovery when the saved up messages contain an ANSWER command; on a restored
     * START it picks barrage mode over answer mode.
     */
    private boolean isRevertAnswered;
    /**
     * Likes received on my answer, shown as "+N". It is reset in onInteractStart, restored from
     * down messages on revert, and incremented as each like animation ends.
     */
    private int likeMeNum;

    private static final String TAG = "VoiceBarrageFragmentPhoneImpl";

    /**
     * 语音的本地地址
     */
    private String mPath;

    /**
     * 题目id
     */
    private String mQueId;

    /**
     * 题目类型
     */
    private String mQueType;

    /**
     * Template id taken from each event's data; recovery uses it as the key into the app's
     * template map.
     */
    private String actTempId;

    /**
     * 答案
     */
    private String rightAnswer;

    /**
     * 语音上传的时间
     */
    private long uploadTime = 0;

    /**
     * 互动类型
     */
    private String actType = InteractEventType.VOICE_BARRAGE.getType();

    /**
     * 语言
     */
    private String lang;

    // key stuId value BarrageItemBundle
    private Map<String, BarrageItemBundle> localBarrageBuddles = new HashMap<>();
    /**
     * The barrage poller from startGetBarrage; it is replaced on every cycle and cancelled on
     * clear and destroy.
     */
    private CountDownTimer barrageCountDownTimer;
    /**
     * null means no recognized answer yet; IDENTIFY sets it to the recognized content, which may
     * be empty. Stop and clear test for null, while the unanswered-feedback check on STOP uses
     * isEmpty.
     */
    private String myAnswer = null;

    /**
     * Turned off in initData when the server config forbids voice barrage comments; when off,
     * likes, the barrage list and my answer card are skipped.
     */
    private boolean isOpenComment = true;
    /**
     * Turned off in initData when the server config forbids voice barrage bubbles; when off, no
     * answer bubbles are started.
     */
    private boolean isOpenBubble = true;


    @Override
    protected int setLayout() {
        // Layout resource for the base fragment; getViewBinding inflates the matching binding.
        return R.layout.online_xolsc_phone_small_class_fragment_voice_barrage;
    }

    /**
     * Sizes the root view to the rectangle and moves it to its top-left corner. For example, rect
     * (100,50)-(500,350) gives a 400x300 view at x=100, y=50.
     */
    private void setMargin(RectF rectF) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) rectF.width(), (int) rectF.height());
        mContentView.setLayoutParams(layoutParams);
        mContentView.setX(rectF.left);
        mContentView.setY(rectF.top);
    }

    @Override
    protected void initView() {
        // Caches every sub-view once, so the other methods can use the fields directly.
        mContentView = binding.getRoot();
        barrageLayout = mContentView.findViewById(R.id.v_voice_barrage_barrage);

        voiceView = mContentView.findViewById(R.id.v_voice_barrage_voice);

        bubbleView = mContentView.findViewById(R.id.v_voice_barrage_bubble);

        ivAnswerEmpty = mContentView.findViewById(R.id.tv_voice_mine_empty_content);

        tvAnswerMine = mContentView.findViewById(R.id.tv_voice_mine_content);

        ivAnswerMineHead = mContentView.findViewById(R.id.iv_voice_mine_head);

        tvAnswerMineNum = mContentView.findViewById(R.id.tv_voice_mine_like_num);

        layoutMine = mContentView.findViewById(R.id.layout_voice_mine);

        layoutMineToast = mContentView.findViewById(R.id.layout_voice_mine_toast);

        ivToastHead = mContentView.findViewById(R.id.tv_voice_mine_toast_head);

        tvToastContent = mContentView.findViewById(R.id.tv_voice_mine_toast_content);

        layoutIntegral = mContentView.findViewById(R.id.layout_integral);

        lavPraiseView = mContentView.findViewById(R.id.lav_praise_voice);

        View resultView = mContentView.findViewById(R.id.layout_result_area);
        mResultAreaHolder = new ResultAreaHolder(resultView);

        // After a recording is saved, the path and time are kept and enterBarrageTask is scheduled
        // 2 s later. This switches to barrage mode even if recognition never replies; IDENTIFY
        // cancels it when a result arrives. The upload then starts and the recorder shows loading.
        voiceView.setOnUploadListener(path -> {
            mPath = path;
            uploadTime = System.currentTimeMillis();
            mHandler.postDelayed(enterBarrageTask, 2000);
            viewModel.uploadWav(viewModel.getActId(), actType, lang, mPath);
            voiceView.showLoading();
        });

        // Tells the host that the input area is gone, so it can restore its own layout.
        voiceView.setOnVoiceViewHideListener(new VoiceView.IOnVoiceViewHideListener() {
            @Override
            public void onHide() {
                if (mOnInputShowListener != null) {
                    mOnInputShowListener.onInputHide();
                }
            }
        });

        // Language defaults to "ch" and becomes "en" only when the course subject maps to a known
        // type and the live subject is ENGLISH; a question template's ext.lang can override it
        // later.
        lang = "ch";
        if (AppGlobal.getInstance().getCourseInfo() != null) {
            SubjectType subjectType = SubjectType.getSubjectType(AppGlobal.getInstance().getCourseInfo().stdSubject);
            if (subjectType != null && AppGlobal.getInstance().getmLiveInfo() != null) {
                SubjectType subjectType2 = SubjectType.getSubjectType(AppGlobal.getInstance().getmLiveInfo().stdSubject);
                if (subjectType2 == SubjectType.ENGLISH) {
                    lang = "en";
                }
            }
        }

        // Tapping a barrage item sends a like for that student, and each displayed item is
        // reported as viewed; both use the current actId.
        if (isOpenComment) {
            barrageLayout.setOnBarrageClickListener(new BarrageLayout.OnBarrageListener() { // 点击点赞
                @Override
                public void onBarrageClick(BarrageItemBundle bundle) {
                    TrackManager.track("146-65", viewModel.getTrackData(), null);
                    viewModel.like(viewModel.getActId(), bundle.stuId);
                }

                @Override
                public void onBarrageShow(BarrageItemBundle bundle) {
                    viewModel.viewBarrage(viewModel.getActId(), bundle.stuId);
                }
            });
            barrageLayout.startBarrage();
        }

        // Without an activity, setup stops here, so the hint manager, feedback view and avatar
        // observer stay unset.
        if (getActivity() == null) {
            return;
        }
        mSystemHintManager = new SystemHintManager(mContentView);
        voiceView.setSystemHintManager(mSystemHintManager);

        mFeedbackView = mContentView.findViewById(R.id.feedback);

        (SeatDataManager.get().getMyItemWrapper()).nameLiveData.observe(this, new Observer<String>() {
            // Each time my seat name changes, my avatar is reloaded from the decoration manager's
            // pad headdress URL, with a default circle icon.
            @Override
            public void onChanged(String name) {
                if (StdDecorateManager.getInstance().getStudentAvant() != null) {
                    ImageManager.getInstance(getActivity()).showImage(ivAnswerMineHead,
                            StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad(), R.drawable.online_image_head_icon_default_circle);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The whole config chain is read inside the try, so a missing level or list leaves both
        // flags at their true defaults.
        try {
            mHandler = new Handler();

            List<String> classroomBubble = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract;
            List<String> classroomComment = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomComment.mForbidenInteract;

            if (classroomBubble.contains(InteractEventType.VOICE_BARRAGE.getType())) {
                isOpenBubble = false;
            }
            if (classroomComment.contains(InteractEventType.VOICE_BARRAGE.getType())) {
                isOpenComment = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sticky observer delivers the latest live rectangle at once and again on every
        // change, so the content view keeps following the live area.
        LiveDataBus.get()
                .withSticky("live_position", RectF.class)
                .observe(this, new Observer<RectF>() {
                    @Override
                    public void onChanged(RectF rectF) {
                        LogUtil.d("jdoe", "LIVE_POSITION " + rectF.toString());
                        vWidth = (int) rectF.width();
                        setMargin(rectF);
                    }
                });

    }

    @Override
    protected OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without a parent; setMargin later gives the root its size and position.
        return OnlineXolscPhoneSmallClassFragmentVoiceBarrageBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the recorder view restore its state when the fragment resumes.
        voiceView.setStateOnResume();
    }

    @Override
    protected void start(InteractModel model) {
        // The argument is ignored; interactEvent reads the current model and acts on its state.
        interactEvent(viewModel.getInteractModel());
    }

    @Override
    protected void stop(InteractModel model) {
        interactEvent(viewModel.getInteractModel());
    }

    @Override
    protected void finish(InteractModel model) {
        interactEvent(viewModel.getInteractModel());
    }

    @Override
    protected void clear(InteractModel model) {
        interactEvent(viewModel.getInteractModel());
    }

    @Override
    protected void answer(InteractModel model) {
        // The base handling runs first, then the current model is dispatched like any other state.
        super.answer(model);
        interactEvent(viewModel.getInteractModel());
    }

    @Override
    protected void normal(int code) {
        // The base handling for the code runs first, then the current model is dispatched.
        super.normal(code);
        interactEvent(viewModel.getInteractModel());
    }

    @Override
    protected void revert(InteractModel model) {
        // Reconnect recovery uses the model's saved messages instead of a live event.
        onRevertInteractMessage(model.getRevertInteractMessage());
    }

    /**
     * 处理命令
     *
     * @param interactModel 互动数据模型
     */
    public void interactEvent(InteractModel interactModel) {
        // Central dispatcher for every state callback; any exception in the switch is printed and
        // dropped.
        interactModel.getInteractEventType();
        InteractEventState state = interactModel.getInteractEventState();
        Map data = interactModel.getData();

        // Before the view exists, or with no data, only teardown states matter, so clear handling
        // still runs for CLEAR and FINISH.
        if (mContentView == null || data == null) {
            if (state == InteractEventState.CLEAR || state == InteractEventState.FINISH) {
                onInteractClear();
            }
            return;
        }

        try {
            // actId and actTempId are refreshed from every event that carries data.
            viewModel.setActId((String) data.get("actId"));
            actTempId = (String) data.get("actTempId");
            switch (state) {
                case START:
                    // A new round starts with no upload time, so answer tracking measures from
                    // this round's upload only.
                    uploadTime = 0;
                    viewModel.start();
                    break;
                case STOP:
                    // The record status is read before onInteractClear releases the recorder.
                    // Unanswered feedback appears only when nothing was recognized and the
                    // recorder is idle or errored, not while it is recording or uploading.
                    VoiceManager.RecordStatus status = voiceView.getRecordStatus();
                    onInteractStop(state, data);
                    onInteractClear();
                    if (TextUtils.isEmpty(myAnswer) && (status == VoiceManager.RecordStatus.IDLE || status == VoiceManager.RecordStatus.ERROR)) {
                        showUnanswerFeedback();
                    }
                    break;

                case ANSWER:
                    handInteractAnswer(data);
                    break;

                case CLEAR:
                case FINISH:
                    // The view is hidden, any incentive kept from submission or recovery is
                    // credited, and the fragment removes itself.
                    mContentView.setVisibility(View.GONE);
                    checkAddIncentiveNumDirect(); // 处理结果页面还有激励的情况
                    removeFragment();
                    break;

                case UPDATE:
                    if (TextUtils.equals((String) data.get("command"), "update")) {
                        // answerTime is cast from Double, so 30.0 becomes 30; zero leaves the
                        // duration unchanged.
                        int answerTime = ((Double) data.get("answerTime")).intValue();
                        if (answerTime != 0) {
                            voiceView.updateDuration(answerTime);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fallback switch to barrage mode with empty content, so my card shows the empty placeholder.
     */
    private Runnable enterBarrageTask = () -> enterBarrageMode("");

    @Override
    public void onInteractStart(Map data, InteractionTemplateMapInfo templateData) {
        if (data == null) {
            InteractUtility.alLog(TAG, "onInteractStart", "data==null");
            return;
        }
        enterAnswerMode();
        likeMeNum = 0;
        List queIds = (List) data.get("queIds");
        if (queIds != null && queIds.size() > 0) {
            mQueId = (String) queIds.get(0);
            if (templateData != null && templateData.tasks != null) {
                InteractionTemplateInfo.QueBodyModel queBodyModel = templateData.tasks.get(mQueId);
                if (queBodyModel != null) {
                    mQueType = queBodyModel.queType;
                    rightAnswer = queBodyModel.answer;
                    int answerTime = queBodyModel.answerTime;
                    if (answerTime != 0) {
                        // Only a non-zero time limit starts the recorder's countdown.
                        voiceView.setAnswerTimeAndStart(answerTime);
                    }
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        // Tracks "1" when the question has a time limit and "2" when it has none.
                        map.put("voicebullet_received_type", answerTime != 0 ? "1" : "2");
                        TrackManager.track("146-34", viewModel.getTrackData(), map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (queBodyModel.ext != null && queBodyModel.ext.lang != null) {
                        lang = queBodyModel.ext.lang;
                    }
                }
            }
        }
        InteractEventAliLogLogic.logShowInteractEvent("VoiceBarrageFragment");
    }

    private void onInteractStop(InteractEventState state, Map data) {
        // With no recognized answer, the recorder is told the time ran out.
        if (myAnswer == null) { // 没有回答结果
            voiceView.onInteractTimeout();
        }
    }

    private void onInteractClear() {
        TrackManager.track("146-40", viewModel.getTrackData(), null);
        if (barrageCountDownTimer != null) {
            barrageCountDownTimer.cancel();
        }

        if (mOnInputShowListener != null) {
            mOnInputShowListener.onInputHide();
        }
        // 清除弹幕数据
        localBarrageBuddles.clear();
        bubbleView.stopBubble();
        if (transAnimHolderMine != null) {
            // Uses the same offset that showLayoutMine slid the card in from.
            transAnimHolderMine.hideAnim(-mineAnimY);
        }

        layoutMine.setVisibility(View.GONE);
        bubbleView.setVisibility(View.GONE);
        barrageLayout.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        voiceView.release();
        mResultAreaHolder.root.setVisibility(View.GONE);
        if (myAnswer == null) {
            VoiceBarrageBundle bundle = new VoiceBarrageBundle();
            bundle.mModelType = VoiceBarrageProcessDataLogic.TutorBubblemModelType.TUTOR_BUBBLE_Model_TYPE_FINISH;
            bundle.isFinished = false;
            if (AppGlobal.getInstance().getUserInfo() != null) {
                bundle.userName = AppGlobal.getInstance().getUserInfo().userName;
            }

            TutorBubbleManager.getInstance().postMessage(bundle);
        }
    }

    /**
     * Does nothing unless onSubmitSuccess or recoverIncentiveBundle stored a bundle.
     */
    private void checkAddIncentiveNumDirect() {
        if (mIncentiveBundle != null) {
            LogUtil.d("KL", "VoiceBarrageFragment ,mIncentiveBundle= " + mIncentiveBundle);
            IncentiveStrategiesSmallClassManager.getInstance().addIncentiveNumDirect(mIncentiveBundle, InteractEventType.VOICE_BARRAGE);
        }
    }

    /**
     * ANSWER is someone's answer, IDENTIFY is my recognition result and COMMENT is a like; other
     * commands are ignored, and a null command throws from the string switch and is caught in
     * interactEvent.
     */
    private void handInteractAnswer(Map data) {
        switch ((String) data.get("command")) {

            // 说了一句话
            case "ANSWER":
                onInteractAnswerToAnswer(data);
                break;

            case "IDENTIFY":
                String suggestion = (String) data.get("suggestion");
                viewModel.trackAnswer(data, uploadTime);
                // 上传成功了,就把myAnswer置为""而不是null
                myAnswer = "";
                Map<Object, Object> answerParams = new HashMap<>();
                answerParams.put("suggestion", suggestion);
                answerParams.put("answer", data.get("content"));

                InteractUtility.alLog(TAG, "handInteractAnswer", answerParams);
                myAnswer = (String) data.get("content");
                // Cancels the 2 s fallback so the submission path controls the move to barrage
                // mode: onShowScore, then the result area's uploadSucc.
                mHandler.removeCallbacks(enterBarrageTask);
                viewModel.submitAnswer(viewModel.getActId(), mQueId, mQueType, rightAnswer, myAnswer, mPath, suggestion);
                break;

            //点赞
            case "COMMENT":
                onInteractAnswerToComment(data);
                break;
        }
    }

    /**
     * 处理学生回答：记录弹幕数据并展示气泡
     *
     * @param actionData
     */
    private void onInteractAnswerToAnswer(Map actionData) {
        // stuId arrives as a double and is turned into a whole-number string, so 12345.0 becomes
        // "12345". This matches the keys used by getBarrageSucc and like lookups.
        Map info = (Map) actionData.get("stuInfo");
        if (info != null && info.get("stuId") != null) {
            answer = (String) actionData.get("answer");
            String stuId = "" + (long) ((double) info.get("stuId"));
            if (isOpenComment) {
                BarrageItemBundle bundle = new BarrageItemBundle();
                bundle.stuId = stuId;
                bundle.avatar = (String) info.get("headdressUrlPad");
                bundle.name = (String) info.get("stuName");
                bundle.content = answer;
                localBarrageBuddles.put(stuId, bundle);
            }
            // The cache write above runs on the caller's thread, and only the view updates are
            // moved to the UI thread.
            getActivity().runOnUiThread(() -> {
                // My card is filled only when the answer is mine. Its text comes from myAnswer
                // through getSubAnswer, while the empty/filled toggle uses this message's answer.
                if (isOpenComment && stuId != null && stuId.equals("" + AppGlobal.getInstance().getUserInfo().stuId)) {
                    layoutIntegral.setVisibility(View.GONE);
                    tvAnswerMine.setText(getSubAnswer());
                    if (TextUtils.isEmpty(answer)) {
                        ivAnswerEmpty.setVisibility(View.VISIBLE);
                        tvAnswerMine.setVisibility(View.GONE);
                    } else {
                        ivAnswerEmpty.setVisibility(View.GONE);
                        tvAnswerMine.setVisibility(View.VISIBLE);
                    }

                    ImageManager.getInstance(getActivity()).showImage(ivAnswerMineHead,
                            (String) info.get("headdressUrlPad"), R.drawable.online_image_head_icon_default_circle);
                }

                if (isOpenBubble) {
                    BubbleBean bubbleBean = new BubbleBean();
                    bubbleBean.name = (String) info.get("stuName");
                    bubbleBean.pathUrl = (String) info.get("headdressUrlPad");
                    bubbleView.startBubble(bubbleBean);
                }
            });
        }
    }

    /**
     * Caps my shown answer at 50 characters, so an 80-character answer shows its first 50; null or
     * empty gives "".
     */
    private String getSubAnswer() {
        if (TextUtils.isEmpty(myAnswer)) {
            return "";
        }
        if (myAnswer.length() <= 50) {
            return myAnswer;
        } else {
            return myAnswer.substring(0, 50);
        }
    }

    private void onInteractAnswerToComment(Map actionData) {
        if (isOpenComment) {
            // fromStuId may come as a number or a string. Both are parsed as a double and narrowed
            // to long, e.g. "678.0" becomes 678, then key "678".
            long fromStuId = (long) Double.valueOf(actionData.get("fromStuId").toString()).doubleValue();
            // A like from a student with no cached answer is dropped.
            BarrageItemBundle bundle = localBarrageBuddles.get("" + fromStuId);
            if (bundle == null) {
                return;
            }
            // Played now, or queued if another like animation is running.
            mLikeAnimateManager.showLike(bundle);
        }
    }

    @Override
    public void onSubmitSuccess(IncentiveBundle bundle) {
        // Kept until CLEAR or FINISH, when checkAddIncentiveNumDirect credits it.
        this.mIncentiveBundle = bundle;
    }

    @Override
    public void onShowScore(final String result, final boolean isRight) {
        // Ignores repeat scores while a result is already on screen.
        if (mResultAreaHolder.isShow) {
            return;
        }

        voiceView.stopLoading();
        // After 300 ms the recorder slides away and the result card shows; the card then runs its
        // own hide timing.
        voiceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                voiceView.startHideAnim();
                mResultAreaHolder.showResult(result, isRight);
            }
        }, 300);
    }

    /**
     * Recovery runs in phases: saved up messages give my answer, the first interaction gives
     * actId, question data and mode, down messages give classmates' answers, and then the like
     * count is restored. The first two phases share one try, so a failure there skips the mode
     * choice but not the later phases.
     */
    private void onRevertInteractMessage(RevertInteractMessage message) {
        if (message == null) {
            return;
        }
        InteractUtility.alLog(TAG, "onRevertInteractMessage", message);
        try {
            localBarrageBuddles.clear();
            // An empty interaction list throws here, which skips to the down-message phase.
            viewModel.setActId((String) message.interaction.get(0).bodyMessage.get("actId"));
            isRevertAnswered = false;
            if (message.upMessage != null) {
                Object obj = message.upMessage.get("ANSWER");
                if (obj instanceof Map) {
                    Object answerEntries = ((Map) obj).get("ANSWER");
                    if (answerEntries instanceof List) {
                        List list = (List) answerEntries;
                        if (list.size() > 0) {
                            Map map = null;
                            // The scan stops at the first ANSWER command, so map holds that entry;
                            // if none is found, the flag stays false and map is not used.
                            for (int i = 0; i < list.size(); i++) {
                                map = (Map) list.get(i);
                                if (TextUtils.equals((String) map.get("command"), "ANSWER")) {
                                    isRevertAnswered = true;
                                    break;
                                }
                            }
                            if (isRevertAnswered) {
                                String answerStr = (String) map.get("body");
                                // The same body is parsed twice: as a JSONObject for the incentive
                                // ext, and through Gson for answerList, whose first item gives
                                // avatar, name and answer.
                                recoverIncentiveBundle(new JSONObject(answerStr));
                                Map answer = GsonManager.getModel(Map.class, answerStr);
                                answer = (Map) ((List) answer.get("answerList")).get(0);

                                BarrageItemBundle bundle = new BarrageItemBundle();
                                bundle.avatar = (String) answer.get("headdressUrlPad");
                                bundle.name = (String) answer.get("stuName");
                                // The id is normalized to the cache's string form. A Double 678.0
                                // gives "678", a String is kept, an Integer 678 gives "678", and
                                // anything else uses toString.
                                Object stuId = map.get("stuId");
                                String newStuId = "";
                                if (stuId instanceof Double) {
                                    newStuId = "" + (long) ((double) stuId);
                                } else if (stuId instanceof String) {
                                    newStuId = (String) stuId;
                                } else if (stuId instanceof Integer) {
                                    newStuId = "" + (int) stuId;
                                } else {
                                    newStuId = stuId.toString();
                                }
                                bundle.stuId = newStuId;
                                localBarrageBuddles.put(newStuId, bundle);

                                myAnswer = (String) answer.get("answer");
                            }
                        }
                    }
                }
            }

            // 互动状态
            if (message.interaction.size() > 0) {
                RevertInteractMessage.InteractMessage interactMessage = message.interaction.get(0);
                if (interactMessage != null) {
                    try {
                        Map map = interactMessage.bodyMessage;
                        if (map != null) {
                            List queIds = (List) map.get("queIds");
                            if (queIds != null && queIds.size() > 0) {
                                mQueId = (String) queIds.get(0);
                                actTempId = (String) map.get("actTempId");
                                // Question fields are filled in the success callback, whenever it
                                // runs. On failure they keep their previous values, and errors
                                // inside the callback are swallowed.
                                InteractionTemplateNetLogic.getInstance().ensureInteractionTemplate(new InteractionTemplateNetLogic.IInteractionTemplateCallback() {
                                    @Override
                                    public void getTemplateSuccess() {
                                        try {
                                            InteractionTemplateMapInfo infoMap = AppGlobal.getInstance().getTemplateMap().get(actTempId);
                                            if (infoMap != null) {
                                                InteractionTemplateInfo.QueBodyModel queBodyModel = infoMap.tasks.get(mQueId);
                                                if (queBodyModel != null) {
                                                    mQueType = queBodyModel.queType;
                                                    rightAnswer = queBodyModel.answer;
                                                    int answerTime = queBodyModel.answerTime;
                                                    if (answerTime != 0) {
                                                        // As in onInteractStart, only a non-zero limit
                                                        // starts the countdown.
                                                        voiceView.setAnswerTimeAndStart(answerTime);
                                                    }
                                                    if (queBodyModel.ext != null && queBodyModel.ext.lang != null) {
                                                        lang = queBodyModel.ext.lang;
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void getTemplateFailed() {
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                    }

                    if (TextUtils.equals(interactMessage.module, InteractEventState.START.getState())) {
                        if (isRevertAnswered) {
                            mContentView.setVisibility(View.VISIBLE);
                            enterBarrageMode(myAnswer);
                        } else {
                            enterAnswerMode();
                        }
                    } else if (TextUtils.equals(interactMessage.module, InteractEventState.STOP.getState())) {
                        enterBarrageMode(myAnswer);
                    } else if (TextUtils.equals(interactMessage.module, InteractEventState.FINISH.getState())) {
                        mContentView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Classmates' answers are rebuilt from down messages. Each ANSWER body is JSON holding
            // stuInfo and answer, and it is cached under the normalized id so later polls can
            // display it.
            if (message.downMessage != null) {
                Object object = message.downMessage.get("ANSWER");
                if (object != null) {
                    Map<String, Object> map = (Map<String, Object>) object;
                    List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("ANSWER");
                    if (list.size() > 0) {
                        for (Map<String, Object> bean : list) {
                            if (TextUtils.equals((String) bean.get("command"), "ANSWER")) {
                                String answerStr = (String) bean.get("body");
                                JSONObject answerJob = new JSONObject(answerStr);
                                JSONObject stuInfo = answerJob.getJSONObject("stuInfo");
                                BarrageItemBundle bundle = new BarrageItemBundle();
                                Object stuId = stuInfo.get("stuId");
                                String newStuId = "";
                                // org.json returns whole numbers as Integer or Long, so 678 gives
                                // "678" through the Integer branch, and a Long falls through to
                                // toString.
                                if (stuId instanceof Double) {
                                    newStuId = "" + (long) ((double) stuId);
                                } else if (stuId instanceof String) {
                                    newStuId = (String) stuId;
                                } else if (stuId instanceof Integer) {
                                    newStuId = "" + (int) stuId;
                                } else {
                                    newStuId = stuId.toString();
                                }
                                bundle.stuId = newStuId;
                                bundle.avatar = (String) stuInfo.get("headdressUrlPad");
                                bundle.name = (String) stuInfo.get("stuName");
                                bundle.content = (String) answerJob.get("answer");
                                localBarrageBuddles.put(newStuId, bundle);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after both try blocks, so the count is restored even when parsing above failed; a
        // positive count shows the integral layout as "+N".
        likeMeNum = recoverLikeCount(message.downMessage);
        if (likeMeNum > 0) {
            layoutIntegral.setVisibility(View.VISIBLE);
            tvAnswerMineNum.setText("+" + likeMeNum);
        }
    }

    /**
     * Counts COMMENT entries under ANSWER whose body contains the substring :"like", so a body
     * {"type":"like"} adds one. It returns 0 when comments are off or the map or list is missing.
     */
    private int recoverLikeCount(Map barrage) {
        int result = 0;
        if (!isOpenComment) {
            return result;
        }
        if (barrage != null) {
            try {
                Map<String, Object> map = (Map<String, Object>) barrage.get("ANSWER");
                if (map == null) {
                    return result;
                }
                List<Map<String, Object>> list = (List<Map<String, Object>>) map.get("COMMENT");
                if (list == null) {
                    return result;
                }
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> bean = list.get(i);
                        String body = (String) bean.get("body");
                        if (!TextUtils.isEmpty(body)) {
                            if (body.contains(":\"like\"")) {
                                result++;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * An ext.excitationType of "point" stores excitationValue as points, and any other type stores
     * it as likes. Any missing field leaves the bundle null, so nothing is credited at finish.
     */
    private void recoverIncentiveBundle(JSONObject answer) {
        try {
            JSONObject ext = answer.getJSONObject("ext");
            String excitationType = (String) ext.get("excitationType");
            mIncentiveBundle = new IncentiveBundle();
            if (TextUtils.equals(excitationType, "point")) {
                mIncentiveBundle.pointNum = ext.getInt("excitationValue");
            } else {
                mIncentiveBundle.likeNum = ext.getInt("excitationValue");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mIncentiveBundle = null;
        }
    }


    @Override
    public void onDestroy() {
        // Clears answer and incentive state and removes all pending handler work, including the
        // fallback task and result messages, so nothing runs against views after destroy; errors
        // are swallowed.
        super.onDestroy();
        try {
            myAnswer = null;
            mIncentiveBundle = null;
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            if (mResultAreaHolder != null) {
                mResultAreaHolder.mHandler.removeCallbacksAndMessages(null);
            }
            if (barrageLayout != null) {
                barrageLayout.release();
            }
            if (bubbleView != null) {
                bubbleView.stopBubble();
            }
            if (voiceView != null) {
                voiceView.onFragmentDestroy();
            }
            if (barrageCountDownTimer != null) {
                barrageCountDownTimer.cancel();
            }
            if (mSystemHintManager != null) {
                mSystemHintManager.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void enterBarrageMode(String content) {
        try {
            TrackManager.track("146-1648", viewModel.getTrackData(), null);
        } catch (Exception e) {
        }
        voiceView.stopLoading();
        voiceView.startHideAnim();
        bubbleView.setVisibility(View.GONE);
        barrageLayout.setVisibility(View.VISIBLE);
        if (isOpenComment) {
            barrageLayout.setVisibility(View.VISIBLE);
            startGetBarrage();
            showLayoutMine();
            if (TextUtils.isEmpty(content)) {
                ivAnswerEmpty.setVisibility(View.VISIBLE);
                tvAnswerMine.setVisibility(View.GONE);
            } else {
                ivAnswerEmpty.setVisibility(View.GONE);
                tvAnswerMine.setVisibility(View.VISIBLE);
            }
            tvAnswerMine.setText(getSubAnswer());
            tvAnswerMineNum.setText("+0");
            layoutIntegral.setVisibility(View.GONE);
        }
        // Posted so the input-hide notice reaches the host after the current layout pass.
        mContentView.post(() -> {
            if (mOnInputShowListener != null) {
                mOnInputShowListener.onInputHide();
            }
        });
    }

    /**
     * Created on the first showLayoutMine, so teardown and answer mode check it before hiding.
     */
    private OperateViewTransAnimHolder transAnimHolderMine;
    /**
     * How far above its place my card starts; hideAnim reuses it to slide the card back up.
     */
    private int mineAnimY;

    private void showLayoutMine() {
        // Returns if the card is already visible, so repeated barrage-mode entries do not restart
        // its slide-in.
        if (layoutMine.getVisibility() == View.VISIBLE) {
            return;
        }
        layoutMine.setVisibility(View.VISIBLE);
        // The card starts fully above its place. For example, a height of 120 and a top of 40 give
        // an offset of -160, and showAnim slides it down to 0.
        mineAnimY = layoutMine.getMeasuredHeight() + layoutMine.getTop();
        layoutMine.setTranslationY(-mineAnimY);
        transAnimHolderMine = new OperateViewTransAnimHolder(layoutMine);
        transAnimHolderMine.setShow(false);
        transAnimHolderMine.showAnim();
    }

    private void enterAnswerMode() {
        // Shows the recorder with current tracking data, shows bubbles and hides my card and the
        // barrage, which is the reverse of enterBarrageMode.
        mContentView.setVisibility(View.VISIBLE);
        voiceView.setTrackData(viewModel.getTrackData());
        voiceView.startShowAnim();
        bubbleView.setVisibility(View.VISIBLE);
        layoutMine.setVisibility(View.GONE);
        if (transAnimHolderMine != null) {
            transAnimHolderMine.hideAnim(-mineAnimY);
        }
        barrageLayout.setVisibility(View.GONE);
        // Posted because the recorder's height is only known after layout; the host is told the
        // input height minus 35dp.
        mContentView.post(() -> {
            if (mOnInputShowListener != null) {
                mOnInputShowListener.onInputShow(voiceView.getHeight() - DensityUtil.dip2px(getActivity(), 35));
            }
        });
        if (isOpenBubble) {
            bubbleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A first-in, first-out queue of likes; isActive is true while one animation plays.
     */
    class LikeAnimateManager {
        Queue<BarrageItemBundle> task = new LinkedList<>();
        boolean isActive = false;

        void showLike(BarrageItemBundle bundle) {
            if (isActive) {
                task.offer(bundle);
            } else {
                doAnimation(bundle);
            }
        }

        void doAnimation(BarrageItemBundle bundle) {
            // Fills the toast with the liker's name and avatar and shows the integral area, toast
            // and praise animation together.
            isActive = true;

            layoutIntegral.setVisibility(View.VISIBLE);
            tvToastContent.setText(bundle.name + "给了一个");
            ImageManager.getInstance(getActivity()).showImage(ivToastHead, bundle.avatar, R.drawable.online_image_head_icon_default_rect);
            layoutMineToast.setVisibility(View.VISIBLE);
            lavPraiseView.setVisibility(View.VISIBLE);
            Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    likeMeNum++;
                    isActive = false;
                    // Removes this round's listener so the next doAnimation attaches exactly one.
                    lavPraiseView.removeAllAnimatorListeners();
                    lavPraiseView.setVisibility(View.GONE);
                    layoutMineToast.setVisibility(View.GONE);
                    tvAnswerMineNum.setText("+" + likeMeNum);
                    // When the animation ends, the count is increased, the toast is hidden and the
                    // next queued like starts, so likes shown equal likes received.
                    if (task.peek() != null) {
                        doAnimation(task.poll());
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
            lavPraiseView.addAnimatorListener(listener);
            lavPraiseView.playAnimation();
        }
    }

    @Override
    public void getBarrageSucc(List<String> list) {
        super.getBarrageSucc(list);
        if (list != null && list.size() > 0) {
            for (String stuId : list) {
                BarrageItemBundle bundle = localBarrageBuddles.get(stuId);
                if (bundle != null) {
                    if (!bundle.isShowed && isOpenComment) {
                        bundle.isShowed = true;
                        barrageLayout.addBarrage(bundle);
                    }
                }
            }
        }
    }

    /**
     * 定时获取回答语音列表
     */
    private void startGetBarrage() {
        // Fetches at once, then a 10 s timer calls this method again, so fetches repeat about
        // every 10 s until the timer is cancelled; ticks do nothing.
        viewModel.getBarrages(viewModel.getActId());
        if (barrageCountDownTimer != null) {
            barrageCountDownTimer.cancel();
            barrageCountDownTimer = null;
        }
        barrageCountDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startGetBarrage();
            }
        };
        barrageCountDownTimer.start();
    }

    /**
     * Shows the recognized result with a slide-up card and feedback. Its handler hides the card
     * 2.2 s after showResult and calls uploadSucc with the answer, then removes the area 200 ms
     * after that.
     */
    class ResultAreaHolder {
        public View root;
        private View answerLayout;
        private OperateViewTransAnimHolder answerTransAnimHolder;
        private TextView result;
        private int animY;
        private Handler mHandler;
        public boolean isShow;

        public ResultAreaHolder(View root) {
            this.root = root;
            answerLayout = root.findViewById(R.id.answerLayout);
            result = root.findViewById(R.id.tv_answer);
            isShow = false;
            // Bound to the looper of the thread that builds the holder; onDestroy clears its
            // pending messages.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        onDisappear();
                        uploadSucc(answer);
                    } else if (msg.what == 2) {
                        root.setVisibility(View.GONE);
                    }
                }
            };
        }

        public void showResult(String result, boolean isRight) {
            isShow = true;
            root.setVisibility(View.VISIBLE);
            answerTransAnimHolder = new OperateViewTransAnimHolder(answerLayout);
            answerTransAnimHolder.setShow(false);
            // The card starts 116dp below its place, which is 348px at density 3, and slides up
            // into view.
            animY = DensityUtil.dip2px(root.getContext(), 116);
            answerLayout.setTranslationY(animY);
            this.result.setText(result);
            answerTransAnimHolder.showAnim();
            if (isRight) {
                // The feedback content depends on whether the result is right.
                mFeedbackView.setContent(4);
            } else {
                mFeedbackView.setContent(3);
            }
            mFeedbackView.show();
            mHandler.sendEmptyMessageDelayed(1, 2200);
        }

        /**
         * Hides feedback, slides the card back down by the same offset, then sends the message
         * that hides the root once the slide has had 200 ms.
         */
        private void onDisappear() {
            mFeedbackView.hide();
            answerTransAnimHolder.hideAnim(animY);
            mHandler.sendEmptyMessageDelayed(2, 200);
        }
    }

    private void showUnanswerFeedback() {
        // Adds a 58dp bottom margin before showing feedback; the cast assumes the feedback view
        // sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFeedbackView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 58));
        mFeedbackView.setLayoutParams(layoutParams);
        mFeedbackView.setContent(0);
        mFeedbackView.show();
    }

}
