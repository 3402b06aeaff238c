/*
 * Runs a photo-answer interaction for subjective questions in a live class. Start or revert
 * messages fill interactInfo and ask the view model for the question template, and a reported
 * success slides in the go-to-photo button. Tapping that button builds a TakePhotoView that
 * captures and submits the answer. Answer messages and revert data reach the note-stamp detail
 * view through targetNodeDetailView. Stop and finish run checkAnswerStatus, which auto-submits a
 * pending photo or shows feedback, then hides and drops the detail view and label before removal;
 * subclasses supply the image viewer and the post-answer hook.
 */
package com.garrora.xol.newclass.interact.subjective;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscBusinessFragmentSubjectBinding;
import com.garrora.xol.newclass.interact.subjective.model.NoteDetailViewData;
import com.garrora.xol.newclass.interact.subjective.model.NoteDetailViewType;
import com.garrora.xol.newclass.interact.subjective.model.NoteStampDetailCloseListener;
import com.garrora.xol.newclass.interact.subjective.model.SealedImgResult;
import com.garrora.xol.newclass.interact.subjective.model.SubjectInteractInfo;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ITakePhotoControl;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.interact.subjective.subjectbox.view.AbsNoteStampDetailView;
import com.garrora.xol.newclass.interact.subjective.subjectbox.view.TakePhotoView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractSubjectiveFragment extends BaseInteractFragment<OnlineXolscBusinessFragmentSubjectBinding, SubjectiveVM> {
    private static final String TAG = "AbstractSubjectiveFragment";

    /**
     * Sends one record to AliyunLogManager with this class's tag as main module, match as
     * sub-module and msg as content; used where parsing fails or an id is missing.
     */
    private static void aliyunLog(String match,String msg){
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = match;
        model.content = msg;
        AliyunLogManager.log(model);
    }

    private SystemHintManager mSystemHintManager;
    private View mFrameGoPhotoView;
    private ImageView mOpenGotoPhotoView, mSlideView;

    /**
     * interactStart fills the id, question type, question id, template type and composition type
     * here; the photo button passes it to TakePhotoView and uses its id for tracking reports.
     */
    private final SubjectInteractInfo interactInfo = new SubjectInteractInfo();
    private OperateViewTransAnimHolder operateViewTransAnimHolder;
    /**
     * Pixel offset of 116dp that hides the photo button below its frame; handed to dealAnimView
     * whenever the slide icon toggles the button.
     */
    private int animY;

    /**
     * True only when the start message's ext map holds the string "true" under composition;
     * composition answers finish through answerSuccess and skip answer messages entirely.
     */
    protected boolean composition = false;

    /**
     * Created on each photo-button tap, so it stays null until the student opens the camera;
     * checkAnswerStatus treats null as no photo flow started.
     */
    private ITakePhotoControl iTakePhotoControl;

    /**
     * Latched true once checkAnswerStatus finds a photo that must be submitted; later checks then
     * return early, and a failed submit removes the fragment.
     */
    boolean mNeedAutoSubmitAnswer = false;
    // Set when the interaction is restored after the student has already answered
    private boolean revertAnswerResult = false;
    protected AppCompatTextView tvMyAnswer;
    protected AbsNoteStampDetailView noteStampDetailView;


    // Parent container whose top margin is cleared while this fragment is shown
    private View parentView;
    /**
     * Original top margin of parentView, saved in initView and written back in onDetach.
     */
    private int topMargin;

    @Override
    public void onDetach() {
        super.onDetach();
        // parentView is only set when the root's parent was a ConstraintLayout, so the restore is
        // skipped otherwise.
        if (parentView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            parentView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initView() {
        // The hint manager draws on rootView, backs showToast, and is released in onDestroyView.
        mSystemHintManager = new SystemHintManager(binding.rootView);
        mFrameGoPhotoView = binding.viewGoPhoto;
        mOpenGotoPhotoView = binding.ivGotoPhoto;
        noteStampDetailView = binding.noteDetailView;
        // Image clicks open the subclass viewer, a stamp start closes it with the flag false, and
        // visibility changes update currentStampShowing before syncStampToDialog is called.
        noteStampDetailView.setOnImageClickListener(this::showNoteStampImageViewer);
        noteStampDetailView.setOnStampStartCallback(() -> dismissNoteStampImageViewer(false));
        noteStampDetailView.setOnStampVisibilityChangeListener(showing -> {
            currentStampShowing = showing;
            syncStampToDialog(showing);
        });
        tvMyAnswer = binding.stampMyAnswer;
        // On phones the my-answer label gets 12sp text, 10dp by 5dp padding and an 18dp top, 10dp
        // end margin; the margins are applied only when the label sits in a FrameLayout.
        if (AppGlobal.getInstance().isPhoneDevice()) {
            Context context = getContext();
            if (context != null) {
                tvMyAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                int padding10px = DensityUtil.dip2px(context, 10);
                int padding5px = DensityUtil.dip2px(context, 5);
                tvMyAnswer.setPadding(padding10px, padding5px, padding10px, padding5px);
                if (tvMyAnswer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvMyAnswer.getLayoutParams();
                    layoutParams.setMargins(0, DensityUtil.dip2px(context, 18), DensityUtil.dip2px(context, 10), 0);
                    tvMyAnswer.setLayoutParams(layoutParams);
                }
            }
        }

        // Clears the enclosing ConstraintLayout's top margin so the fragment starts at the top;
        // its params are read as ConstraintLayout.LayoutParams and the old margin kept for
        // onDetach.
        if (binding.getRoot().getParent() instanceof ConstraintLayout) {
            parentView = (ConstraintLayout) binding.getRoot().getParent();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parentView.getLayoutParams();
            topMargin = layoutParams.topMargin;
            layoutParams.topMargin = 0;
            parentView.setLayoutParams(layoutParams);
        }

        mSlideView = binding.ivSlide;
        // Toggles the photo button between shown and moved down by animY, then swaps the arrow
        // icon to match.
        mSlideView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (operateViewTransAnimHolder != null) {
                operateViewTransAnimHolder.dealAnimView(animY);
                updateSlideIcon();
            }
        });

        // The holder starts hidden with a 250 ms animation, the button is pushed down by 116dp and
        // its frame made invisible, so nothing shows until onQuestionSuccess.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(mOpenGotoPhotoView);
        operateViewTransAnimHolder.setAnimTime(250);
        operateViewTransAnimHolder.setShow(false);
        animY = DensityUtil.dip2px(getContext(), 116);
        mOpenGotoPhotoView.setTranslationY(animY);
        mFrameGoPhotoView.setVisibility(View.INVISIBLE);

        // Must run after noteStampDetailView and tvMyAnswer are bound above, because initListener
        // attaches listeners to both.
        initListener();
    }

    @Override
    protected void start(InteractModel model) {
        SubjectLog.aliLog(TAG, "\u4e92\u52a8start:" + model.toString());
        interactStart(model.getData(), model.getInteractEventType().getType());
    }

    /**
     * Only the last entry of the revert message's interaction list decides the state, so that list
     * must hold at least one entry. A START entry without a prior answer restarts normally; one
     * with an answer sets revertAnswerResult and shows the stored result; a STOP entry removes the
     * fragment.
     */
    @Override
    public void revert(InteractModel model) {
        RevertInteractMessage message = model.getRevertInteractMessage();
        int pos = message.interaction.size() - 1;
        RevertInteractMessage.InteractMessage messageData = message.interaction.get(pos);
        SubjectLog.aliLog(TAG, "revert message:" + model.toString());
        if (messageData.module.equals(InteractEventState.START.getState())) {
            if (viewModel.isNeverAnswer(model.getRevertInteractMessage())) {
                interactStart(messageData.bodyMessage, messageData.type);
            } else {
                revertAnswerResult = true;
                composition = isCompositionFromMessage(messageData.bodyMessage);
                if (!composition) {
                    // For non-composition answers the stored stamp is fetched by actId; without an
                    // id, on a fetch error, or when the response has no images of either kind, the
                    // answer images parsed from the revert message are shown instead.
                    String actId = (String) messageData.bodyMessage.get("actId");
                    if (TextUtils.isEmpty(actId)) {
                        aliyunLog(TAG,"interactionId is null");
                        showRevertAnswerImages(message);
                        return;
                    }
                    viewModel.fetchSealedImg(actId, new SubjectiveVM.SealedImgCallback() {
                        @Override
                        public void onSuccess(SealedImgResult result) {
                            // The callback can arrive after the fragment has left, so isAdded
                            // guards every view update.
                            if (!isAdded()) return;
                            // sealed is derived here: true only when sealedImgList has entries.
                            // Example: an empty sealedImgList and an imgList of two urls gives an
                            // unsealed MY_VIEW showing those two images.
                            result.sealed = result.sealedImgList != null && !result.sealedImgList.isEmpty();
                            if (!result.sealed && (result.imgList == null || result.imgList.isEmpty())) {
                                showRevertAnswerImages(message);
                                return;
                            }
                            showStampFromApi(result);
                        }

                        @Override
                        public void onError(String msg) {
                            if (!isAdded()) return;
                            showRevertAnswerImages(message);
                        }
                    });
                } else {
                    // Composition answers show no stamp; the subclass hook runs directly.
                    onAnswerSuccess();
                }
            }
        } else if (messageData.module.equals(InteractEventState.STOP.getState())) {
            removeFragment();
        }
    }

    /**
     * Sealed results show the sealed images as answer images in NOTE_STAMP mode, unsealed ones
     * show imgList in MY_VIEW mode; imgList is set in both cases when present, and fromRevert
     * marks the data as restored.
     */
    private void showStampFromApi(SealedImgResult result) {
        NoteDetailViewData data = new NoteDetailViewData();
        data.setFromRevert(true);
        data.setSealed(result.sealed);
        data.setAnswerImgs(result.sealed ? result.sealedImgList : result.imgList);
        if (result.imgList != null) data.setImgList(result.imgList);
        data.setNoteDetailViewType(result.sealed ? NoteDetailViewType.NOTE_STAMP : NoteDetailViewType.MY_VIEW);
        targetNodeDetailView(data);
    }

    /**
     * Shows nothing when parsing yields null or an empty list.
     */
    private void showRevertAnswerImages(RevertInteractMessage message) {
        List<String> answerImg = viewModel.parseRevertAnswerImages(message);
        if (answerImg != null && !answerImg.isEmpty()) {
            showDetailStamp(answerImg);
        }
    }

    /**
     * Handles ANSWER-module messages by command: ANSWER shows the student's submitted images,
     * correctResult the corrected images, correctResultSeal the stamp. Any exception while casting
     * or reading the map is logged with the command and the whole map instead of being thrown.
     */
    @Override
    protected void answer(InteractModel model) {
        super.answer(model);

        if (composition) return;

        Map data = model.getData();
        if (data == null) {
            return;
        }

        String module = (String) data.get("module");
        String command = (String) data.get("command");
        if (!"ANSWER".equals(module)) return;
        try {
            if ("ANSWER".equals(command)) {
                // Only the current student's own answer is shown
                int stuId = getStuId(data);
                if (stuId != AppGlobal.getInstance().getUserInfo().stuId) return;
                List<String> images = (List<String>) data.get("answers");
                if (images == null) return;
                showDetailStamp(images);
            } else if ("correctResult".equals(command)) {
                List<String> correctImgList = (List<String>) data.get("imgList");
                if (correctImgList == null) return;
                showDetailStamp(correctImgList);
            } else if ("correctResultSeal".equals(command)) {
                dealMineStampMessage(data);
            }
        } catch (Exception exception) {
            aliyunLog("answer","\u4f5c\u7b54\u7ed3\u679c\u89e3\u6790\u6d88\u606f\u7c7b\u578b" + command + "\u6570\u636emap==" + data);
        }
    }

    /**
     * Reads stuInfo.stuId as any Number and truncates it, so 1234.0 becomes 1234; a missing map or
     * id yields -1.
     */
    private int getStuId(Map data) {
        Map userInfo = (Map) data.get("stuInfo");
        if (userInfo == null) return -1;
        Number stuId = (Number) userInfo.get("stuId");
        return stuId != null ? stuId.intValue() : -1;
    }

    @Override
    protected void stop(InteractModel model) {
        SubjectLog.aliLog(TAG, "\u4e92\u52a8stop:" + model.toString());
        // checkAnswerStatus runs while the detail view still exists; the image viewer is closed
        // afterwards with the flag true.
        checkAnswerStatus();
        dismissNoteStampImageViewer(true);

    }

    @Override
    protected void finish(InteractModel model) {
        SubjectLog.aliLog(TAG, "\u4e92\u52a8finish:" + model.toString());
        // Same ending as stop, so whichever of stop or finish arrives second returns early inside
        // checkAnswerStatus.
        checkAnswerStatus();
        dismissNoteStampImageViewer(true);

    }

    /**
     * Returns when an auto-submit is already pending or an earlier call already dropped the detail
     * view. A present photo view is removed and submitted when it reports auto-submit is needed.
     * Without a pending submit, an answered or reverted student has the fragment removed at once,
     * and anyone else sees feedback whose hide removes it. Either way the detail view and label
     * are hidden and nulled, and a track event records "1" for a submitted photo or "2" otherwise.
     */
    private void checkAnswerStatus() {
        if (mNeedAutoSubmitAnswer || noteStampDetailView == null) {
            return;
        }
        if (iTakePhotoControl != null) {
            iTakePhotoControl.removeTakePhotoView();
            mNeedAutoSubmitAnswer = iTakePhotoControl.isNeedAutoSubmit();
            if (mNeedAutoSubmitAnswer) {
                iTakePhotoControl.submitAnswer();
            }
            SubjectLog.aliLog(TAG, "\u81ea\u52a8\u63d0\u4ea4:" + mNeedAutoSubmitAnswer +"");
        }
        if (!mNeedAutoSubmitAnswer) {
            mFrameGoPhotoView.setVisibility(View.GONE);
            // With a pending submit the fragment stays until the photo view's answer result
            // arrives.
            if ((iTakePhotoControl != null && iTakePhotoControl.isAnswer()) || revertAnswerResult) {
                removeFragment();
            } else {
                binding.feedback.setContent(0);
                binding.feedback.setListener(new FeedbackView.OnListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                        removeFragment();
                    }
                });
                binding.feedback.show();
            }
        }
        mFrameGoPhotoView.setVisibility(View.GONE);
        noteStampDetailView.setVisibility(View.GONE);
        // Nulling the detail view is what makes a repeated stop or finish return early and makes
        // targetNodeDetailView ignore later answer messages.
        noteStampDetailView = null;
        tvMyAnswer.setVisibility(View.GONE);
        tvMyAnswer = null;
        dismissNoteStampImageViewer(false);
        HashMap<String, String> reportParam = new HashMap<>();
        reportParam.put("photo_submit_or_not", mNeedAutoSubmitAnswer ? "1" : "2");
        SubjectLog.reportTrack("146-5313", interactInfo.interactID, reportParam);
    }

    @Override
    protected void initData() {
        // Only a reported success reveals the root and the photo button; a failure is logged and
        // changes nothing here.
        viewModel.obtainQuestionStatus.observe(this, isSuccess -> {
            SubjectLog.aliLog(TAG, "\u83b7\u53d6\u9898\u76ee\u6a21\u677f\u72b6\u6001=" + isSuccess);
            if (isSuccess) {
                onQuestionSuccess();
            }
        });
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment, so a new fragment instance gets a fresh one.
        viewModel = ViewModelProviders.of(this).get(SubjectiveVM.class);
    }

    @Override
    protected OnlineXolscBusinessFragmentSubjectBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscBusinessFragmentSubjectBinding.inflate(inflater);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_business_fragment_subject;
    }

    private void updateSlideIcon() {
        // Down arrow while the button is shown, up arrow while it is hidden.
        if (operateViewTransAnimHolder.isShow()) {
            mSlideView.setImageResource(R.drawable.online_business_icon_slide_down);
        } else {
            mSlideView.setImageResource(R.drawable.online_business_icon_slide_up);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the button image on return, since camera permission may have been granted in
        // the system dialog meanwhile.
        setGotoPhotoView();
    }

    private void initListener() {
        // Each tap logs and reports, then checks camera permission and room entry before building
        // a fresh TakePhotoView on the root. A missing permission only triggers the request, so a
        // later tap retries.
        mOpenGotoPhotoView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            SubjectLog.log("\u70b9\u51fb\u53bb\u62cd\u7167\u6309\u94ae");
            SubjectLog.reportTrack("146-5308", interactInfo.interactID);
            if (getActivity() == null || getContext() == null) return;
            if (!isCameraPermission()) {
                XesPermissionUtils.requestPermission((Activity) getContext(), PermissionRequestDialog.PermissionType.CAMERA);
                return;
            }
            if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
                showToast("\u8fdb\u5165\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                return;
            }
            iTakePhotoControl = new TakePhotoView(getContext());
            iTakePhotoControl.setFromSource(1);
            iTakePhotoControl.bindData(interactInfo);
            String queType = interactInfo.queType;
            // A template type of compositionImageAuthentication, in any letter case, makes the
            // photo view treat the question as composition.
            if (interactInfo.templeQueType != null &&
                    interactInfo.templeQueType.equalsIgnoreCase("compositionImageAuthentication")) {
                queType = "composition";
            }
            iTakePhotoControl.setSubjectiveData(interactInfo.interactID, queType);
            // Success on a composition goes to feedback and removal; otherwise only the photo
            // frame is hidden and the result arrives later through answer messages. Failure
            // removes the fragment only when checkAnswerStatus started an auto-submit.
            iTakePhotoControl.setOnAnswerResult((isSuccess, answerImageList) -> {
                if (isSuccess) {
                    if (composition) {
                        answerSuccess();
                    } else {
                        mFrameGoPhotoView.setVisibility(View.GONE);
                    }
                } else {
                    if (mNeedAutoSubmitAnswer) {
                        removeFragment();
                    }
                }
            });
            binding.rootView.addView(iTakePhotoControl.getCorrectTakeView());
            iTakePhotoControl.startPerview();
        });

        // Closing the detail brings back the my-answer label, and clicking the label below reopens
        // the detail.
        noteStampDetailView.setNoteStampDetailCloseListener(new NoteStampDetailCloseListener() {
            @Override
            public void onDetailClose(NoteDetailViewType type) {
                tvMyAnswer.setVisibility(View.VISIBLE);
            }
        });
        tvMyAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, the click reaches only the agent calls and
                // the label and detail view keep their state.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                tvMyAnswer.setVisibility(View.GONE);
                noteStampDetailView.setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean isCameraPermission() {
        Context context = getContext();
        if (context == null) return false;
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as no permission.
        return ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != 0 ? false : true;
    }

    /**
     * Only the exact string "true" under ext.composition counts; a Boolean true gives false, and a
     * non-map ext throws a caught cast exception and also gives false.
     */
    private boolean isCompositionFromMessage(Map messageData) {
        if (messageData == null) return false;
        try {
            Map extMap = (Map) messageData.get("ext");
            if (extMap != null) {
                return "true".equals(extMap.get("composition"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only the first question id is used, and an empty or missing list leaves interactInfo
     * unchanged. composition is reset before reading ext so a new start never keeps the previous
     * value. A ClassCastException from a malformed map is printed and the start stops partway,
     * possibly leaving interactInfo partly filled.
     */
    private void interactStart(Map data, String type) {
        try {
            List<String> idList = (List<String>) data.get("queIds");
            if (idList == null || idList.size() == 0) {
                SubjectLog.log("queIdList\u4e3a\u7a7a");
                return;
            }
            String queId = idList.get(0);
            interactInfo.interactID = (String) data.get("actId");
            interactInfo.queType = type;
            interactInfo.queId = queId;

            composition = false;
            Map ext = (Map) data.get("ext");
            if (ext != null) {
                composition = "true".equals(ext.get("composition"));
            }
            String templeType = viewModel.obtainQuestionStatus(queId, composition);
            interactInfo.templeQueType = templeType;
            String compositionType = viewModel.getCompositionType(queId);
            interactInfo.compositionType = compositionType;
            setGotoPhotoView();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    private void setGotoPhotoView() {
        if (isCameraPermission()) {
            mOpenGotoPhotoView.setImageResource(R.drawable.online_business_selector_go_to_photo);
        } else {
            mOpenGotoPhotoView.setImageResource(R.drawable.online_business_shape_photo_wall_goto_photo_disable);
        }
    }

    private void showGoPhotoView() {
        // Returns when already shown, so the log, report and animation run once per show.
        if (operateViewTransAnimHolder.isShow()) return;
        SubjectLog.log("\u663e\u793a\u53bb\u62cd\u7167\u6309\u94ae");
        SubjectLog.reportTrack("146-5307", interactInfo.interactID);
        operateViewTransAnimHolder.showAnim();
        updateSlideIcon();
    }

    private void onQuestionSuccess() {
        binding.rootView.setVisibility(View.VISIBLE);
        mFrameGoPhotoView.setVisibility(View.VISIBLE);
        showGoPhotoView();
    }

    /**
     * Hiding the feedback runs the subclass hook and then removes the fragment, in that order.
     */
    private void answerSuccess() {
        mFrameGoPhotoView.setVisibility(View.GONE);
        showFeedback(getString(R.string.online_business_photo_wall_success_feed_back), new FeedbackView.OnListener() {

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
                onAnswerSuccess();
                removeFragment();
            }
        });
    }

    /**
     * An empty list still opens the view in MY_VIEW mode, only without images set.
     */
    private void showDetailStamp(List<String> images) {
        NoteDetailViewData data = new NoteDetailViewData();
        if (!images.isEmpty()) {
            data.setAnswerImgs(images);
            data.setImgList(images);
        }
        data.setNoteDetailViewType(NoteDetailViewType.MY_VIEW);
        targetNodeDetailView(data);
    }

    /**
     * All detail display passes through here; once checkAnswerStatus has nulled the view this does
     * nothing. The label is hidden while the detail is open and returns on close.
     */
    private void targetNodeDetailView(NoteDetailViewData data) {
        if (noteStampDetailView != null) {
            tvMyAnswer.setVisibility(View.GONE);
            noteStampDetailView.setVisibility(View.VISIBLE);
            noteStampDetailView.loadData(data);
        }
    }

    /**
     * level must be a Double and is truncated, so 3.0 gives level 3; a missing level or another
     * number type throws, is logged, and no stamp is shown. replyImgs, sealed and imgList are set
     * only when present.
     */
    private void dealMineStampMessage(Map data) {
        try {
            NoteDetailViewData dataBean = new NoteDetailViewData();
            dataBean.setLevel(((Double) data.get("level")).intValue());
            if (data.get("replyImgs") != null) {
                dataBean.setAnswerImgs((List<String>) data.get("replyImgs"));
            }
            if (data.get("sealed") != null) {
                dataBean.setSealed((Boolean) data.get("sealed"));
            }
            if (data.get("imgList") != null) {
                dataBean.setImgList((List<String>) data.get("imgList"));
            }
            dataBean.setNoteDetailViewType(NoteDetailViewType.NOTE_STAMP);
            targetNodeDetailView(dataBean);
        }catch (Exception e){
            aliyunLog("dealMineStampMessage","\u89e3\u6790\u6570\u636e\u51fa\u9519\uff1a"+e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSystemHintManager != null) {
            mSystemHintManager.release();
        }
    }

    private void showFeedback(String content, FeedbackView.OnListener listener) {
        binding.feedback.setContent(1, content);
        binding.feedback.setListener(listener);
        binding.feedback.show();
    }

    private void showToast(String message) {
        // Toast stays for 2000 ms.
        mSystemHintManager.showToast(message, 2000);
    }

    @Override
    protected void removeFragment() {
        dismissNoteStampImageViewer(true);
        super.removeFragment();
    }

    /**
     * showNoteStampImageViewer receives the detail view's image clicks;
     * dismissNoteStampImageViewer gets true on stop, finish and removal and false when a stamp
     * starts or checkAnswerStatus runs.
     */
    protected abstract void showNoteStampImageViewer(List<String> answerImgs, List<String> imgList, int level);
    protected abstract void dismissNoteStampImageViewer(boolean data);
    protected abstract void onAnswerSuccess();
    /**
     * Last stamp visibility the detail view reported, starting true; syncStampToDialog does
     * nothing here and is the hook subclasses override to mirror it.
     */
    protected boolean currentStampShowing = true;
    protected void syncStampToDialog(boolean grow) {}
}
