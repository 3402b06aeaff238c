/*
 * Base for the interaction layer: it moves its root view between the courseware area and the
 * full-screen area, drives a hide/show button for listening answers, and shows or ends the
 * information-collection questionnaire. The constructor calls registerListener, which subscribes
 * to LiveDataBus channels and to the message manager's state listener. This means subViewModel,
 * activity, mLifecycleOwner and a FragmentActivity context must already be available when the base
 * constructor returns. Interaction events go through changeParent and hideListeningHideButton, and
 * state changes are stored in ClassViewModel and republished on interact_state_boolean.
 * Questionnaire messages go either to the native survey view or to H5 hooks that subclasses may
 * override.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.wiget.BaseQuestionnaireSurveyView;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;
import com.garrora.xol.newclass.online.ui.bubbles.model.BubbleBean;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.InteractionViewModel;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseInteractionViewController<T extends ViewBinding> extends BaseViewController<T, InteractionViewModel> {

    public static final String TAG = "BaseInteractionViewController";

    /**
     * Question bubble view assigned by subclasses; both bubble channel handlers return at once
     * while it is null.
     */
    protected BubbleView bubble_question;

    /**
     * Placement targets for changeParent. Each must be set through its setter before an event asks
     * for that placement, because changeParent adds the root view to it.
     */
    protected ContentAreaView contentAreaView;

    protected FrameLayout fullScreenAreaView;

    public BaseInteractionViewController(ViewGroup rootLayout) {
        super(rootLayout);
        registerListener();
    }

    public void setContentAreaView(ContentAreaView contentAreaView) {
        this.contentAreaView = contentAreaView;
    }

    public void setFullScreenContentAreaView(FrameLayout fullScreenAreaView) {
        this.fullScreenAreaView = fullScreenAreaView;
    }

    @Override
    public InteractionViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(InteractionViewModel.class);
    }

    /**
     * Asks the message manager to recover an ongoing interaction; does nothing while subViewModel
     * is null.
     */
    public void recoverInteract() {
        if (subViewModel != null) {
            subViewModel.getMessageManager().recoverInteract(true);
        }
    }

    /**
     * Links the wrapper to the message manager and initialises the InteractFragmentManager
     * singleton with both. When subViewModel is null this is skipped and the wrapper gets no event
     * manager.
     */
    public void dealInteractFragmentManager(InteractTransactionWrapper interactTransactionWrapper) {
        if (subViewModel != null) {
            interactTransactionWrapper.setEventManager(subViewModel.getMessageManager());
            InteractFragmentManager.getInstance().init(subViewModel.getMessageManager(), interactTransactionWrapper);
        }
    }

    /**
     * Activity-scoped ClassViewModel, assigned in registerListener and updated with each
     * interaction status.
     */
    protected ClassViewModel classViewModel;

    // 录音/倾听互动收回按钮相关
    private boolean mListeningHidden = false;
    /**
     * mListeningHidden is true while toggleListeningHide has hidden the interaction fragment.
     * mListeningHidePending is true while a delayed reveal of the button is waiting; clearing it
     * makes that reveal do nothing.
     */
    private boolean mListeningHidePending = false;
    /**
     * The icon shows while the fragment is visible and the text while it is hidden. All three are
     * set by setupListeningHideBtn and null-checked before each use.
     */
    protected View mListeningHideContainer;
    protected View mListeningHideIcon;
    protected View mListeningHideText;

    private void registerListener() {
        // Assigned first because the message manager's state listener below writes to it.
        classViewModel = ViewModelProviders.of(activity).get(ClassViewModel.class);
        //  监听互动事件类型变化
        LiveDataBus.get().with("live_interact_start_or_recover", InteractModel.class)
                .observe(mLifecycleOwner, new Observer<InteractModel>() {
                    @Override
                    public void onChanged(InteractModel interactStatus) {
                        if (interactStatus == null)
                            return;
                        // Full-screen interaction types move the root into the full-screen area;
                        // all other types move it into the courseware area.
                        changeParent(InteractEventType.isFullScreenInteraction(interactStatus.getInteractEventType()));
                        // 互动开始/恢复时隐藏收回按钮
                        hideListeningHideButton();
                        // Interaction types that allow chat also ask for the chat panel to be
                        // opened.
                        if (InteractEventType.isCanChatInteraction(interactStatus.getInteractEventType())) {
                            LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
                        }
                    }
                });

        // Runs for each interaction state change. The status is stored in ClassViewModel and
        // republished on interact_state_boolean before any stop handling.
        subViewModel.getMessageManager().setInteractStateListener(interactStatus -> {
            if (interactStatus == null) return;

            LogUtil.i_class("互动游戏 setInteractStateListener  " + interactStatus.toString());

            classViewModel.setInteractStatus(interactStatus);

            LiveDataBus.get()
                    .with("interact_state_boolean", InteractStatus.class)
                    .setValue(interactStatus);

            // When an interaction stops, queued question bubbles are cleared and the listening
            // hide button is reset.
            if (!interactStatus.isStart) {
                if (bubble_question != null) bubble_question.clearData();
                hideListeningHideButton();
            }
        });

        // Observed with the context as lifecycle owner, so getContext() must return a
        // FragmentActivity.
        LiveDataBus.get().with("bubble_message_event").observe((FragmentActivity) getContext(), o -> {
            if (bubble_question == null) return;

            if (o != null) {
                // Only Map payloads are used, and each value must already have its cast type; for
                // example, stuId must be held as a Double.
                if (o instanceof Map) {
                    bubble_question.setVisibility(View.VISIBLE);
                    Map<String, Object> map1 = (Map) o;

                    BubbleBean bubblebean = new BubbleBean();
                    bubblebean.name = (String) map1.get("stuName");
                    bubblebean.pathUrl = (String) map1.get("headdressUrlPad");
                    bubblebean.stuId = (Double) map1.get("stuId");
                    bubble_question.startOrStoreBubble(bubblebean);
                }
            }
        });

        LiveDataBus.get().with("bubble_message_destroy").observe((FragmentActivity) getContext(), o -> {
            if (bubble_question == null) return;

            // The bubble is stopped only on an explicit true, but it is hidden for any payload.
            if (o instanceof Boolean && (boolean) o) {
                bubble_question.stopBubble();
            }
            bubble_question.setVisibility(View.GONE);
        });
        // After a listening answer is submitted, the button is set to its icon state and revealed
        // 2 seconds later. The reveal only happens if no reset came in between and a fragment
        // still sits in the interact container.
        LiveDataBus.get().with("listening_answer_submitted", Object.class).observe((FragmentActivity) getContext(), o -> {
            if (mListeningHideContainer == null) return;
            mListeningHidden = false;
            mListeningHidePending = true;
            if (mListeningHideIcon != null) mListeningHideIcon.setVisibility(View.VISIBLE);
            if (mListeningHideText != null) mListeningHideText.setVisibility(View.GONE);
            mListeningHideContainer.postDelayed(() -> {
                if (mListeningHidePending && mListeningHideContainer != null && isListeningFragmentAlive()) {
                    mListeningHideContainer.setVisibility(View.VISIBLE);
                }
            }, 2000);
        });
        registerQuestionnaireSurveyListener();
    }

    /**
     * Native questionnaire view. addQuestionnaireSurveyViewToInteractView must leave it non-null,
     * because both observers call methods on it right after that call.
     */
    protected BaseQuestionnaireSurveyView mQuestionnaireSurveyView;

    private void registerQuestionnaireSurveyListener() {
        LiveDataBus.get().with("show_questionnaire_class", String.class).observe(mLifecycleOwner, s -> {
            LogUtil.e_class("chatReceiveMessage.message s=     " + s);
            // Any parse error is logged and the message ignored, including a start message
            // without collectInfo.
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Messages with no action, or with an action other than start, stop or finish,
                // change nothing.
                if (jsonObject.has("action")) {
                    String action = jsonObject.getString("action");
                    if ("start".equals(action)) {
                        JSONObject collectInfo = jsonObject.getJSONObject("collectInfo");
                        CollectInfo info = GsonUtils.parseJsonWithGson(jsonObject.getJSONObject("collectInfo").toString(), CollectInfo.class);
                        if (info != null) {
                            // Version 2 uses the H5 hooks only when a subclass reports them
                            // available. The base returns false, so it always takes the native
                            // path, as does any other version.
                            if(info.collectApiVersion == 2 && isQuestionnaireH5Available()) {
                                // collectApiVersion=2 走 H5 内嵌容器
                                if (mQuestionnaireSurveyView != null) {
                                    mQuestionnaireSurveyView.setVisibility(View.GONE);
                                }
                                showQuestionnaireH5(info);
                                showInteract(true);
                            } else {
                                addQuestionnaireSurveyViewToInteractView();
                                mQuestionnaireSurveyView.setDateInfo(info, true);
                                mQuestionnaireSurveyView.bindClassViewModel(classViewModel);
                                showInteract(true);
                            }
                            // Logged only when collectInfo parsed to a non-null CollectInfo.
                            AliyunLogManager.logger().addMainModule(TAG)
                                    .addSubModule("show_questionnaire_class")
                                    .addObjContent("接收到消息校内信息收集start")
                                    .log();
                        }
                    }
                    // Stop and finish close whichever form is showing: the H5 one if
                    // isQuestionnaireH5Showing reports it, otherwise the native view. The student
                    // is then told and the end status is published.
                    if ("stop".equals(action) || "finish".equals(action)) {
                        if (isQuestionnaireH5Showing()) {
                            hideQuestionnaireH5();
                        } else {
                            if (mQuestionnaireSurveyView != null) {
                                mQuestionnaireSurveyView.setVisibility(View.GONE);
                            }
                        }
                        Toasty.showToastContentBottom(getContext(), "老师已结束信息收集", -1);
                        showInteract(false);
                        AliyunLogManager.logger().addMainModule(TAG)
                                .addSubModule("show_questionnaire_class")
                                .addObjContent("接收到消息校内信息收集" + action).log();
                    }
                }
            } catch (java.lang.Exception e) {
                LogUtil.e(TAG, "show_questionnaire_class error: " + e);
            }

        });

        // Restores a questionnaire from a stored CollectInfo. A null info is ignored, and
        // committed == null counts as not committed.
        LiveDataBus.get().with("show_questionnaire_class_re", CollectInfo.class).observe(mLifecycleOwner, info -> {
            if (info != null) {
                try {
                    if (info.committed != null && info.committed) {
                        AliyunLogManager.logger().addMainModule(TAG)
                                .addSubModule("show_questionnaire_class_re")
                                .addObjContent("已提交不恢复展示 committed=true collectType=" + info.collectType).log();
                        return;
                    }
                    if(info.collectApiVersion == 2 && isQuestionnaireH5Available()) {
                        // collectApiVersion=2 走 H5 内嵌容器重连
                        if (mQuestionnaireSurveyView != null) {
                            mQuestionnaireSurveyView.setVisibility(View.GONE);
                        }
                        showQuestionnaireH5(info);
                        showInteract(true);
                    } else {
                        // The native view is created if it does not exist yet, or restored if it
                        // is hidden.
                        if (mQuestionnaireSurveyView == null || mQuestionnaireSurveyView.getVisibility() == View.GONE) {
                            addQuestionnaireSurveyViewToInteractView();
                            // Passes false where the start message passes true.
                            mQuestionnaireSurveyView.setDateInfo(info, false);
                            mQuestionnaireSurveyView.bindClassViewModel(classViewModel);
                            showInteract(true);
                        }
                    }
                    AliyunLogManager.logger().addMainModule(TAG)
                            .addSubModule("show_questionnaire_class_re")
                            .addObjContent("接收到消息校内信息收集reStart").log();
                } catch (java.lang.Exception e) {
                    LogUtil.e(TAG, "show_questionnaire_class_re error: " + e);
                }
            }

        });
    }

    /**
     * Publishes questionnaire visibility as an interaction state. end_fragment receives the
     * inverse of show, and an InteractStatus of type QUESTIONNNAIRE_SURVEY with a fixed id is sent
     * on interact_state_boolean both before and after it is stored in classViewModel.
     */
    public void showInteract(boolean show) {
        LiveDataBus.get().with("end_fragment", Boolean.class).setValue(!show);
        InteractStatus interactStatus = new InteractStatus(
                show,
                InteractEventType.QUESTIONNNAIRE_SURVEY.getType(),
                22334455L
        );
        LiveDataBus.get()
                .with("interact_state_boolean", InteractStatus.class)
                .setValue(interactStatus);
        classViewModel.setInteractStatus(interactStatus);
        LiveDataBus.get()
                .with("interact_state_boolean", InteractStatus.class)
                .setValue(interactStatus);
        if (!show) {
            // 告知工具条恢复显示
            LiveDataBus.get().with("end_interact_start_tool", Boolean.class).setValue(true);
        }
    }


    public abstract void registerInteract();

    /**
     * Stores the button views and wires the click to toggleListeningHide. A null container gets no
     * listener, and every other button method then returns early.
     */
    protected void setupListeningHideBtn(View container, View icon, View text) {
        mListeningHideContainer = container;
        mListeningHideIcon = icon;
        mListeningHideText = text;
        if (container != null) {
            container.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                toggleListeningHide();
            });
        }
    }

    /**
     * Hides the button and restores its initial state: not hidden, no pending reveal, icon
     * visible, text gone. Only these views and flags change; the fragment's own visibility is left
     * as it is.
     */
    private void hideListeningHideButton() {
        if (mListeningHideContainer == null) return;
        mListeningHideContainer.setVisibility(View.GONE);
        mListeningHidden = false;
        mListeningHidePending = false;
        if (mListeningHideIcon != null) mListeningHideIcon.setVisibility(View.VISIBLE);
        if (mListeningHideText != null) mListeningHideText.setVisibility(View.GONE);
    }

    /**
     * True when the activity's fragment manager holds a fragment in the container that
     * getInteractLayoutId returns.
     */
    private boolean isListeningFragmentAlive() {
        FragmentActivity ctx = (FragmentActivity) getContext();
        return ctx != null && ctx.getSupportFragmentManager()
                .findFragmentById(getInteractLayoutId()) != null;
    }

    private void toggleListeningHide() {
        if (mListeningHideContainer == null) return;
        Fragment fragment = ((FragmentActivity) getContext())
                .getSupportFragmentManager().findFragmentById(getInteractLayoutId());
        // With no fragment there is nothing to toggle, so the button is reset instead.
        if (fragment == null) {
            hideListeningHideButton();
            return;
        }
        FragmentTransaction ft = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        // Each click flips the fragment between hidden and shown and swaps icon and text to match.
        // The fragment is hidden rather than removed, so it keeps its state.
        if (!mListeningHidden) {
            ft.hide(fragment);
            if (mListeningHideIcon != null) mListeningHideIcon.setVisibility(View.GONE);
            if (mListeningHideText != null) mListeningHideText.setVisibility(View.VISIBLE);
            mListeningHidden = true;
        } else {
            ft.show(fragment);
            if (mListeningHideIcon != null) mListeningHideIcon.setVisibility(View.VISIBLE);
            if (mListeningHideText != null) mListeningHideText.setVisibility(View.GONE);
            mListeningHidden = false;
        }
        // commitAllowingStateLoss lets this run after the activity has saved its state, but the
        // change is lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    public void changeParent(Boolean isFull) {
        // A view can have only one parent, so the root is removed from its current parent before
        // being added to the target. If it is already in the target, nothing changes.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (isFull) {
            if (fullScreenAreaView == parent) return;
        } else {
            if (contentAreaView == parent) return;
        }
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        if (isFull) {
            LogUtil.e(TAG, "全屏互动添加View");
            fullScreenAreaView.addView(binding.getRoot());
        } else {
            LogUtil.e(TAG, "课件区互动添加View");
            // Index 1 sets the root's place in the content area's child order, which determines
            // its drawing order. The content area must already hold at least one child.
            contentAreaView.addView(binding.getRoot(), 1);
        }
    }

    public abstract int getInteractLayoutId();

    public abstract int getFullScreenInteractLayoutId();

    public abstract void addQuestionnaireSurveyViewToInteractView();

    @Override
    public void setupView(View view) {
    }

    /**
     * H5 questionnaire hooks. The base has no H5 container, so it reports unavailable and not
     * showing, and its show and hide do nothing; a subclass that supports H5 overrides them.
     */
    protected boolean isQuestionnaireH5Available() {
        return false;
    }

    protected void showQuestionnaireH5(CollectInfo info) {
    }

    protected void hideQuestionnaireH5() {
    }

    protected boolean isQuestionnaireH5Showing() {
        return false;
    }

}
