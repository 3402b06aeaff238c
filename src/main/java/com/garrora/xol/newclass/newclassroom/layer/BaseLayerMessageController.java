/*
 * Builds the classroom message layer on top of ViewController. Once attached, it inflates the
 * subclass layout into the controller's root. It then adds hand-up, message box, mark and pat
 * widgets, depending on which ClassTypeUtil callback runs, and subclasses supply each widget view
 * through the abstract getters. The frame parent is resized to follow the courseware rectangle
 * published by baseClassVM. LiveData and LiveDataBus observers tie widget visibility and margins
 * to keyboard state, course mode, interactions and pushed pat messages. baseClassVM must be bound
 * before attachRoot, because onCreatedView and the methods it calls read it.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view.MessageBoxGrayFragment;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.TutorMsgModel;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.HandUpBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseViewHolder;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;
import com.garrora.xol.newclass.newclassroom.speak.holder.AbSpeakHolder;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakLog;
import com.garrora.xol.newclass.newclassroom.speak.vm.SpeakVM;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerUserSeatVM;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.utility.MarkAndStructureDataCloudConfigUtil;
import com.cytato.commonutils.display.DisplayUtils;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息层 业务代码
 */
public abstract class BaseLayerMessageController<O, V extends ViewBinding> extends ViewController<O, V> {

    /**
     * Same Context handed to the superclass; it is cast to FragmentActivity for ViewModels,
     * observers and fragment transactions, so it must be one.
     */
    protected Context context;
    /**
     * Holder of the speak button; changeSpeakAndHandUpView returns early and onResume does nothing
     * while it is null.
     */
    AbSpeakHolder speakHolder;

    protected SpeakVM speakVm;
    /**
     * Created on the first addMessageBox call and reused afterwards; observers registered before
     * it exists null-check it because they may fire while it is still null.
     */
    protected MessageBoxGrayFragment messageBoxGrayFragment;
    private static final String TAG = "BaseLayerMessageController";
    protected BaseLayerUserSeatVM seatViewModel;
    public PatBaseViewHolder patBaseViewHolder;
    protected BaseLayerInteractionVM mInteractionVM;
    /**
     * LiveDataBus key carrying a Boolean that shows or hides the hand-up view, the mark view and
     * the speak view's other state together.
     */
    public static String MESSAGE_BOX_KEY_BOARD_TO_LAYER = "message_box_key_board_to_layer";

    /**
     * Stays null unless addMarkView ran with the mark-entry cloud config enabled, so every reader
     * null-checks it.
     */
    public MarkBaseView markView;

    public BaseLayerMessageController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Container returned by getFrameParent; changeViewSize casts its layout params to
     * FrameLayout.LayoutParams, and addMessageBox looks the message box stub up inside it.
     */
    private ViewGroup frameParent;

    @Override
    protected void onBindView(Object data) {

    }

    @Override
    protected void onCreatedView(View view) {
        // Inflating with a null parent and inserting at index 0 puts the subclass layout beneath
        // any children the binding root already has, so those draw on top of it.
        View root = View.inflate(view.getContext(), getLayoutId(), null);
        ((ViewGroup) view).addView(root, 0);
        frameParent = getFrameParent(root);
        // Activity-scoped ViewModel shared with other components of the same activity; every group
        // change reloads the message box data if the fragment has been created.
        seatViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(BaseLayerUserSeatVM.class);
        seatViewModel.groupLiveData().observe((LifecycleOwner) getContext(), new Observer<GroupInfo>() {
            @Override
            public void onChanged(GroupInfo groupInfo) {
                if (messageBoxGrayFragment != null) {
                    LogUtil.d(TAG, "initMessageBoxData");
                    messageBoxGrayFragment.initMessageBoxData();
                }
            }
        });
        // Must be assigned before the class-type callbacks below, because addHandView reads
        // mInteractionVM.
        mInteractionVM = initInteractionVM();
        // Small class gets hand-up, message box, mark view in mode 1 and pat view; combined small
        // class gets message box, mark view in mode 2 and pat view; both large-class variants get
        // only the message box; local class gets only the hand-up view.
        new ClassTypeUtil() {

            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                addHandView(binding.getRoot());
                addMessageBox();
                addMarkView(binding.getRoot(), 1);
                addPatView(binding.getRoot());
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                addMessageBox();
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                addMessageBox();
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                addMessageBox();
                addMarkView(binding.getRoot(), 2);
                addPatView(binding.getRoot());
            }

            @Override
            public void onLocalClass(LiveInfo liveInfo) {
                addHandView(view);
            }
        };
        updateMessageLayerLayout();
    }

    protected abstract int getLayoutId();

    /**
     * Because markView is read when each keyboard event arrives rather than captured here, a mark
     * view added later still receives the flag.
     */
    private void updateMessageLayerLayout() {
        baseClassVM.getCourseWarePosLiveData().observe((FragmentActivity) context, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                changeViewSize(rectF);
            }
        });
        LiveDataBus.get().with(MESSAGE_BOX_KEY_BOARD_TO_LAYER, Boolean.class)
                .observe(mLifecycleOwner, aBoolean -> {
                    if (aBoolean != null && markView != null) {
                        markView.setShowWithInteract(aBoolean);
                    }
                });
    }

    /**
     * Float bounds are truncated to whole pixels, e.g. left 10.7, top 20.2, right 810.9, bottom
     * 470.5 gives width 800, height 450, leftMargin 10 and topMargin 20; a null rectangle leaves
     * the layout unchanged.
     */
    private void changeViewSize(RectF rectF) {
        if (rectF != null) {
            FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) frameParent.getLayoutParams();
            localLayoutParams.width = (int) rectF.width();
            localLayoutParams.height = (int) rectF.height();
            localLayoutParams.leftMargin = (int) rectF.left;
            localLayoutParams.topMargin = (int) rectF.top;
            frameParent.setLayoutParams(localLayoutParams);
        }
    }

    protected abstract ViewGroup getFrameParent(View root);

    protected abstract BaseLayerInteractionVM initInteractionVM();

    protected abstract ViewStub getMessageBoxViewStub(View root);

    protected abstract HandUpBaseView getHandUpBaseView(View root);

    protected abstract MarkBaseView getMarkBaseView(View root);

    /**
     * A ViewStub can be inflated only once, so this must run at most once per controller; each
     * call also registers two more observers.
     */
    private void addMessageBox() {
        ViewStub stub = getMessageBoxViewStub(frameParent);
        stub.inflate();
        if (messageBoxGrayFragment == null) {
            messageBoxGrayFragment = new MessageBoxGrayFragment();
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_message_box, messageBoxGrayFragment).commit();
        // Class settlement closes the soft keyboard of the message box.
        baseClassVM.getClassSettlementLiveData().observe((FragmentActivity) getContext(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (messageBoxGrayFragment == null) {
                    return;
                }
                messageBoxGrayFragment.hideKeyboard();
            }
        });
        // The Integer value is ignored and CourseMode.isGroupDiscuss() is read instead; since the
        // stub is already inflated, its setVisibility acts on the inflated layout. Group
        // discussion hides the box, closes the keyboard and moves speak and hand-up closer to the
        // bottom edge.
        baseClassVM.courseModeLiveData.observe((FragmentActivity) getContext(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                if (CourseMode.isGroupDiscuss()) {
                    stub.setVisibility(View.GONE);
                    changeSpeakAndHandUpView(true);
                    if (messageBoxGrayFragment != null) {
                        messageBoxGrayFragment.hideKeyboard();
                    }
                } else {
                    stub.setVisibility(View.VISIBLE);
                    changeSpeakAndHandUpView(false);
                }
            }
        });

    }

    /**
     * 小组讨论模式下，调整说话和举手的位置
     */
    private void changeSpeakAndHandUpView(boolean isGroupDiscuss) {
        // Needs both the speak holder with its image and the hand-up view; if any is missing only
        // an error is logged and nothing moves.
        if (speakHolder == null || speakHolder.getIvSpeak() == null || handUpView == null) {
            LogUtil.e("changeSpeakAndHandUpView speak or handup null");
            return;
        }
        ImageView speakView = speakHolder.getIvSpeak();
        int speakBottomMargin = 0;
        int speakCompactBottomMargin = 0;
        int handUpBottomMargin = 0;
        int handUpCompactBottomMargin = 0;
        // Margins are chosen in dp and converted to pixels, e.g. on a phone group discussion puts
        // the speak button 80dp from the bottom instead of 121dp.
        if (speakView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams speakLayoutParams = (ConstraintLayout.LayoutParams) speakView.getLayoutParams();
            // A device type other than PHONE or PAD keeps the zero defaults, so the bottom margin
            // becomes 0.
            switch (AppGlobal.getInstance().getmDeviceType()) {
                case PHONE:
                    speakBottomMargin = 121;
                    speakCompactBottomMargin = 80;

                    break;
                case PAD:
                    speakBottomMargin = 148;
                    speakCompactBottomMargin = 88;
                    break;
            }
            if (isGroupDiscuss) {
                speakLayoutParams.bottomMargin = ScreenUtils.INSTANCE.dp2px(speakCompactBottomMargin);
            } else {
                speakLayoutParams.bottomMargin = ScreenUtils.INSTANCE.dp2px(speakBottomMargin);
            }
            // The params object is changed in place without setLayoutParams, so a layout pass is
            // requested here for the new margin to take effect.
            speakView.getParent().requestLayout();

        } else {
            LogUtil.e("changeSpeakAndHandUpView speakView ERROR");
        }
        if (handUpView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams handUpLayoutParams = (FrameLayout.LayoutParams) handUpView.getLayoutParams();
            //底部间距为270dp时不调整
            if (handUpLayoutParams.bottomMargin != DisplayUtils.dpToPixel(270.0F)) {
                switch (AppGlobal.getInstance().getmDeviceType()) {
                    case PHONE:
                        handUpBottomMargin = 64;
                        handUpCompactBottomMargin = 20;
                        break;
                    case PAD:
                        handUpBottomMargin = 80;
                        handUpCompactBottomMargin = 20;
                        break;
                }
                // On a phone this is 20dp during group discussion and 64dp otherwise; on a pad
                // 20dp and 80dp.
                if (isGroupDiscuss) {
                    handUpLayoutParams.bottomMargin = ScreenUtils.INSTANCE.dp2px(handUpCompactBottomMargin);
                } else {
                    handUpLayoutParams.bottomMargin = ScreenUtils.INSTANCE.dp2px(handUpBottomMargin);
                }
                handUpView.setLayoutParams(handUpLayoutParams);
            }
        } else {
            LogUtil.e("changeSpeakAndHandUpView handUpView ERROR");
        }
        // A final layout request on the layer root makes both margin changes apply together.
        binding.getRoot().requestLayout();

    }


    public HandUpBaseView handUpView;

    /**
     * Also registers three observers: keyboard state, the subject box open flag and interaction
     * start or stop.
     */
    private void addHandView(View root) {
        handUpView = getHandUpBaseView(root);
        handUpView.setVisibility(View.VISIBLE);
        handUpView.setmLifecycleOwner(mLifecycleOwner);
        LiveDataBus.get().with(MESSAGE_BOX_KEY_BOARD_TO_LAYER, Boolean.class)
                .observe(mLifecycleOwner, aBoolean -> {
                    // Null events are ignored; the same flag is forwarded to the mark view and the
                    // speak ViewModel when they exist.
                    if (aBoolean != null) {
                        //如果是互动中则不操作
                        if (!handUpView.isInteractStart()) {
                            handUpView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                        }

                        if (markView != null) {
                            markView.setShowWithInteract(aBoolean);
                        }

                        if (speakVm != null) {
                            speakVm.setOtherShowState(aBoolean);
                        }
                    }
                });
        // While the subject box is open, the whole layer root is hidden rather than individual
        // widgets.
        mInteractionVM.getSubjectBoxVM().getIsBoxOpenLiveData().observe((FragmentActivity) context, isOpen -> {
            binding.getRoot().setVisibility(isOpen ? View.GONE : View.VISIBLE);
        });

        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).observe(mLifecycleOwner, interactStatus -> {
            // Only the programming game interaction resizes the frame parent: to the teaching drag
            // rectangle when it starts and back to the courseware rectangle otherwise.
            if (InteractEventType.PROGRAMMING_GAME.getType().equals(interactStatus.actType)) {
                changeViewSize(interactStatus.isStart ? ComponentsSizeAdapterUtil.getInstance().getTeachingDragRectF() : ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF());
            }
        });
    }

    /**
     * Mode 1 (small class) lifts the mark view higher than mode 2, e.g. a phone gets 180dp in mode
     * 1 and 64dp otherwise, a pad 215dp and 80dp, and any other device type gets 0.
     */
    private void addMarkView(View root, int mode) {
        if (!MarkAndStructureDataCloudConfigUtil.getMarkEntryShowCloudConfig()) return;
        markView = getMarkBaseView(root);
        markView.setVisibility(View.VISIBLE);
        markView.setLifecycleOwner(mLifecycleOwner);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) markView.getLayoutParams();
        int bottom = 0;
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PHONE:
                bottom = 64;
                switch (mode) {
                    case 1:
                        bottom = 180;
                        break;
                }
                break;
            case PAD:
                bottom = 80;
                switch (mode) {
                    case 1:
                        bottom = 215;
                        break;
                }
                break;
        }
        layoutParams.bottomMargin = ScreenUtils.INSTANCE.dp2px(bottom);
        markView.setLayoutParams(layoutParams);

    }

    private void loadDynamicSpeakHolder() {
        if (speakHolder == null) {
            SpeakLog.logI("loadDynamicSpeakHolder", "ok");
            speakHolder = getSpeakHolder();
            speakHolder.bindVm(speakVm, (LifecycleOwner) getContext());
        }
    }

    protected abstract AbSpeakHolder getSpeakHolder();

    /**
     * Each pat message shows the pat on the layer root and installs a new reply listener,
     * replacing the previous one; focus messages show only their bubble text.
     */
    private void addPatView(View root) {
        PatBaseView patView = getPatBaseView(root);
        patBaseViewHolder = new PatBaseViewHolder(context, patView);
        LiveDataBus.get().with("pomelo_message_pat", Map.class)
                .observe(mLifecycleOwner, map -> {
                    patBaseViewHolder.showPat(map, binding.getRoot());
                    patBaseViewHolder.setReportPatReplyListener(new PatBaseViewHolder.ReportPatReplyListener() {
                        @Override
                        public void onReportClick(Map map, int isReply) {
                            String title = (String) map.get("title");
                            LiveDataBus.get().with("send_tutor_private_message", TutorMsgModel.class).setValue(new TutorMsgModel(MESSAGEBOXTYP.MESSAGEBOXTYPE_PAT_REPLY, title));
                            reportPatReply(map);
                        }
                    });
                });
        LiveDataBus.get().with("pomelo_message_focus", Map.class).observe(mLifecycleOwner, map -> {
            String bubbleContent = (String) map.get("bubbleContent");
            patBaseViewHolder.showFocus(bubbleContent);
        });
    }

    /**
     * Asynchronous request whose result is only logged; nothing is retried or shown to the user on
     * failure.
     */
    final void reportPatReply(Map map) {
        AnyNetWorkManager.getInstance().getApi().postPatResp(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.e("PatResponse", "Success, response = " + response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e("PatResponse", "fail");
            }
        });
    }

    /**
     * The holder exists only after addPatView ran, which happens for small and combined small
     * classes.
     */
    public void stopPatAudio() {
        if (patBaseViewHolder != null) {
            patBaseViewHolder.stopPatAudio();
        }
    }

    protected abstract PatBaseView getPatBaseView(View root);

    /**
     * Forwarded only once a speak holder exists.
     */
    public void onResume() {
        if (speakHolder != null)
            speakHolder.onResume();
    }
}
