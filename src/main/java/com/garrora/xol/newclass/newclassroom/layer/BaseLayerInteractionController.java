/*
 * Routes classroom chat-channel messages into the layer view model's message manager and relays
 * reconnects, courseware bounds and interaction state onto app-wide event channels. It also drives
 * an optional question bubble and, for some live types, a homework box. Subclasses supply the view
 * model, the subject-box view, the layout id and interaction registration. The view model is built
 * in the constructor, so it exists before onCreatedView registers every observer. detachedRoot
 * destroys the shared message manager.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.interact.subjective.model.logic.SubjectiveTrackLogic;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ISubjectboxService;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.ISubjectBoxView;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.SubjectBoxViewHelper;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;
import com.garrora.xol.newclass.online.ui.bubbles.model.BubbleBean;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseLayerInteractionController<O, V extends ViewBinding> extends ViewController<O, V> {

    /**
     * Comes from the subclass's initLayerVM. Its message manager receives channel messages,
     * reports interaction state and handles recovery.
     */
    protected BaseLayerInteractionVM mViewModel;

    private static final String TAG = "BaseLayerInteractionController";

    /**
     * May stay null. The bubble observers and the interaction-state listener each check for null
     * before using it.
     */
    protected BubbleView bubble_question;

    public BaseLayerInteractionController(Context context) {
        super(context);
        // Must be set here, because onCreatedView dereferences mViewModel without a null check.
        mViewModel = initLayerVM();
    }

    @Override
    protected void onBindView(Object o) {

    }


    @Override
    protected void onCreatedView(View view) {

        //监听聊天室消息
        baseClassVM.getChannelMsgLiveData().observe(mLifecycleOwner, pomeloData -> {

            //过滤互动上报的状态
            if (pomeloData.type.equals("pat") || pomeloData.type.equals("pat_auto") || pomeloData.type.equals("focus")) {
                // Status reports of type pat, pat_auto and focus are dropped before they are
                // logged or published.
                return;
            }
            InteractUtility.alLog(TAG, "getChannelMsgLiveData()", InteractUtility.getLogString(pomeloData));
            // A channel-type "2" message with a body is marked online_client_choose=true and tutor
            // "2".
            if ("2".equals(pomeloData.channelType) && pomeloData.body != null) {
                pomeloData.body.put("online_client_choose", true);
                pomeloData.body.put("online_client_tutor", "2");
            }

            // An interaction/common message refreshes template data by trace id. Any other message
            // with a body gets tutor overwritten with "1", so a channel-2 non-common message ends
            // with tutor "1" while choose stays true.
            if (pomeloData.parentType != null && pomeloData.parentType.equals("interaction") && pomeloData.type.equals("common")) {
                TemplateDataManager.getInstance().updateTemplateData(pomeloData.onLineTraceId);
            } else {
                // 记录接收pomelo消息的渠道
                if (pomeloData.body != null) {
                    pomeloData.body.put("online_client_tutor", "1");
                }
            }

            if (mViewModel != null) {
                // The possibly edited message is handed on to the manager, which dispatches it to
                // interactions.
                mViewModel.getMessageManager().publishPomeloData(pomeloData);
            }
        });

        // Pomelo 重新连接
        baseClassVM.getPomeloReconnect().observe(mLifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                LogUtil.d(TAG, "getPomeloReconnect()");
                InteractUtility.alLog(TAG, "getPomeloReconnect()");
                // Each reconnect asks the message manager to recover interaction state, passing
                // true.
                recoverInteract();
            }
        });

        // 主页面课件坐标信息
        baseClassVM.getCourseWarePosLiveData().observe((FragmentActivity) getContext(), new Observer<RectF>() {
            @Override
            public void onChanged( RectF rectF) {
                LogUtil.d(TAG, "getCourseWarePosLiveData()" + InteractUtility.getLogString(rectF));
                InteractUtility.alLog(TAG, "getCourseWarePosLiveData()", InteractUtility.getLogString(rectF));
                // A sticky channel, so subscribers that register later still receive the latest
                // courseware rectangle.
                LiveDataBus.get().withSticky("live_position", RectF.class).setValue(rectF);
            }
        });

        // Null states are ignored. Each other state is stored on the class view model and
        // broadcast on interact_state_boolean. When an interaction ends, queued bubbles are
        // cleared.
        mViewModel.getMessageManager().setInteractStateListener(interactStatus -> {
            if (interactStatus == null) {
                return;
            }
            baseClassVM.setInteractStatus(interactStatus);
            LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).setValue(interactStatus);
            if (!interactStatus.isStart) {
                if (bubble_question != null) {
                    bubble_question.clearData();
                }
            }
        });

        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        // Only local class mode, small class and one-on-one classes get a homework box.
        if (liveInfo.getLiveType() == LiveInfo.LiveType.LOCAL_CLASS_MODE ||
                liveInfo.getLiveType() == LiveInfo.LiveType.SMALL_CLASS ||
                liveInfo.getLiveType() == LiveInfo.LiveType.ONE_ON_ONE_CLASS) {
            initSubjectBox();
        }

        LiveDataBus.get().with("bubble_message_event").observe((FragmentActivity) getContext(), o -> {
            if (bubble_question == null) {
                return;
            }
            // The payload must be a Map carrying stuName, headdressUrlPad and stuId. stuId is cast
            // to Double, so an id that arrives as any other numeric type throws
            // ClassCastException.
            if (o == null || !(o instanceof Map)) {
                return;
            }
            bubble_question.setVisibility(View.VISIBLE);
            Map msgMap = (Map) o;
            BubbleBean bubbleBean = new BubbleBean();
            bubbleBean.name = (String) msgMap.get("stuName");
            bubbleBean.pathUrl = (String) msgMap.get("headdressUrlPad");
            bubbleBean.stuId = (Double) msgMap.get("stuId");
            bubble_question.startOrStoreBubble(bubbleBean);

        });
        LiveDataBus.get().with("bubble_message_destroy").observe((FragmentActivity) getContext(), o -> {
            if (bubble_question == null) {
                return;
            }
            // The bubble is stopped only for a Boolean true payload, but it is hidden for any
            // payload.
            if (o instanceof Boolean && (Boolean) o) {
                bubble_question.stopBubble();
            }
            bubble_question.setVisibility(View.GONE);
        });
    }


    /**
     * Runs from the base constructor, before the subclass's own field initializers have run.
     */
    protected abstract BaseLayerInteractionVM initLayerVM();

    private void initSubjectBox() {
        // One helper wraps the subclass's box view and is shared by every observer registered
        // below.
        SubjectBoxViewHelper subjectBoxViewHelper = new SubjectBoxViewHelper(getISubjectBoxView());
        //监听互动生命周期
        baseClassVM.interactStatusLiveData.observe((FragmentActivity) getContext(), isStart -> {
            if (isStart == null) {
                return;
            }

            // When an interaction starts, the box is closed, opening is disabled and the image
            // viewer and photo view are removed. When it ends, opening is re-enabled.
            if (isStart.isStart) {
                //关闭互动对作业盒子按钮的影响
                subjectBoxViewHelper.getISubjectBoxView().closeSubjectBoxView();
                subjectBoxViewHelper.getISubjectBoxView().setOpenEnable(false);
                subjectBoxViewHelper.getISubjectBoxView().closeBigImageViewer();
                subjectBoxViewHelper.getISubjectBoxView().removeTakePhotoView();
            } else {
                subjectBoxViewHelper.getISubjectBoxView().setOpenEnable(true);
            }
        });

        //监听聊天室消息
        baseClassVM.getChannelMsgLiveData().observe((FragmentActivity) getContext(), pomeloData -> {
            // Handles a graded subjective answer: correctResult command, interaction parent and
            // subjective type.
            if (pomeloData != null
                    && "correctResult".equals(pomeloData.command)
                    && "interaction".equals(pomeloData.parentType)
                    && InteractEventType.SUBJECTIVE.getType().equals(pomeloData.type)) {  //主观题批改后的数据
                SubjectLog.log("收到批改消息");
                // The body map is serialised to a JSON string so the helper can parse it into an
                // item.
                SubjectItem subjectItem = subjectBoxViewHelper.parsePomeloAnswer(new JSONObject(pomeloData.body).toString());
                // An open box updates the item in place. A closed box posts the item to the
                // subject-box view model instead.
                if (subjectBoxViewHelper.getISubjectBoxView().isOpen()) {
                    subjectBoxViewHelper.notifyItem(subjectItem);
                } else {
                    mViewModel.getSubjectBoxVM().getSubjectItemStatusChangeLiveData().setValue(subjectItem);
                }
                SubjectiveTrackLogic.track("146-3481", subjectItem.getInteractionId());
                subjectBoxViewHelper.addIncentive(subjectItem.getExcitation()); //添加激励
            } else if (subjectBoxViewHelper.isSubjectiveAnswer(pomeloData)) { //图片检黄

                // Handles image-moderation results. Only the exact string "successful" counts as
                // passed, and the token is forwarded to the answer service resolved through the
                // ARouter path.
                boolean judgeResult = "successful".equals(pomeloData.body.get("judgeResult"));
                String token = (String) pomeloData.body.get("token");
                ((ISubjectboxService) ARouter.getInstance().build("/online_new/interaction/answer").navigation()).answer(judgeResult, token, "");
                SubjectLog.aliLog(TAG, "收到图片检黄消息 judgeResult=" + judgeResult);
            }
        });

        //打开导航之前开关
        mViewModel.getSubjectBoxVM().getNavSubjectBoxOnClickLiveData().observe((FragmentActivity) getContext(), aBoolean -> {

            subjectBoxViewHelper.getISubjectBoxView().toggleSubjectBoxLayout();  //先打开作业盒子

            // Box data is fetched each time the nav button fires, after the layout has been
            // toggled.
            subjectBoxViewHelper.requestSubjectBoxDatas();

        });

        // A reset request from the view triggers the same data fetch as the nav button.
        subjectBoxViewHelper.getISubjectBoxView().setOnResetRequestListener(() -> subjectBoxViewHelper.requestSubjectBoxDatas());

        // Keeps the view model's open-state live data in step with the view.
        subjectBoxViewHelper.getISubjectBoxView().setOnBoxOpenListener(isOpen -> mViewModel.getSubjectBoxVM().getIsBoxOpenLiveData().setValue(isOpen));

        // While small-interaction tips show, the box cannot be opened and is closed. When they go
        // away, opening is enabled again regardless of interaction state.
        baseClassVM.getNavMoreSettinginteractLiveData().observe((FragmentActivity) getContext(), isSmallInteractTips -> {
            //小互动的时候，不允许做作业操作
            subjectBoxViewHelper.getISubjectBoxView().setOpenEnable(!isSmallInteractTips);
            if (isSmallInteractTips) {
                subjectBoxViewHelper.getISubjectBoxView().closeSubjectBoxView();
            }});
    }

    protected abstract ISubjectBoxView getISubjectBoxView();

    public abstract int getInteractLayoutId();

    public abstract void registerInteract();

    @Override
    public void detachedRoot() {
        // Unlike recoverInteract, this has no null check, so it relies on initLayerVM having
        // returned a view model.
        mViewModel.getMessageManager().destroy();
    }

    public void recoverInteract() {
        if (mViewModel != null) {
            mViewModel.getMessageManager().recoverInteract(true);
        }
    }

    public void dealInteractFragmentManager(InteractTransactionWrapper transactionWrapper) {
        // The wrapper and the singleton fragment manager both get this controller's message
        // manager, so interaction fragments publish to and receive from the same manager.
        transactionWrapper.setEventManager(mViewModel.getMessageManager());
        InteractFragmentManager.getInstance().init(mViewModel.getMessageManager(), transactionWrapper);
    }
}
