/*
 * Builds the student tools layer of a classroom screen. setupView inflates the subclass layout
 * beneath the root's existing children, then attaches hand-up, mark, speak and feedback views by
 * class type, each view coming from an abstract getter the subclass implements. State arrives
 * through LiveData: the activity-scoped seat, speak and tools view models, plus LiveDataBus keys
 * for the message box panel and feedback content. Fields set in setupView (frameParent,
 * mInteractionVM, speakVm) are read later by observers, so their order matters.
 */
package com.garrora.xol.newclass.splitclassroom.layer.tools.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.view.MessageBoxGrayFragment;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.HandUpBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkBaseView;
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;
import com.garrora.xol.newclass.newclassroom.speak.holder.AbSpeakHolder;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakLog;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakLogic;
import com.garrora.xol.newclass.newclassroom.speak.vm.SpeakVM;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerUserSeatVM;
import com.garrora.xol.newclass.newclassroom.wiget.FeedBackReminderLayout;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.base.IClassRoomCallback;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.tools.vm.StuToolsViewModel;
import com.garrora.xol.newclass.utility.MarkAndStructureDataCloudConfigUtil;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息盒子 VC 各种端分化的基类
 */
public abstract class BaseStuToolsViewController<T extends ViewBinding> extends BaseViewController<T, StuToolsViewModel> {

    private static final String TAG = "BaseLayerMessageController";

    //messageBoxPanel上下开闭
    public static String MESSAGE_BOX_KEY_BOARD_TO_LAYER = "message_box_key_board_to_layer";

    protected Context context;
    private ViewGroup frameParent;

    /**
     * Set only on class types that call addHandView and null otherwise, as markView stays null
     * when addMarkView returns early.
     */
    public HandUpBaseView handUpView;
    public MarkBaseView markView;
    protected MessageBoxGrayFragment messageBoxGrayFragment;


    protected BaseLayerUserSeatVM seatViewModel;

    /**
     * Remains null unless loadSmallVmAndEvent passes its service-config check, which is why every
     * observer that touches it checks for null first.
     */
    protected SpeakVM speakVm;
    /**
     * Created once by loadDynamicSpeakHolder and then reused; onResume skips it while it is still
     * null.
     */
    AbSpeakHolder speakHolder;

    protected BaseLayerInteractionVM mInteractionVM;

    public BaseStuToolsViewController(ViewGroup viewGroup) {
        super(viewGroup);
        context= viewGroup.getContext();
    }

    @Override
    public StuToolsViewModel setupSubViewModel() {
        // Scoped to the activity, so every controller of that activity asking for this type gets
        // the same instance and the same LiveData.
        return ViewModelProviders.of(activity).get(StuToolsViewModel.class);
    }

    @Override
    public void setupView(View rootView) {
        View view = View.inflate(rootView.getContext(), getLayoutId(), null);
        ((ViewGroup) rootView).addView(view,0);
        // Must be set before the class-type callbacks below, because the 1v1 branch's
        // initFeedBackView asks the subclass for a view inside frameParent.
        frameParent = getFrameParent(view);

        seatViewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(BaseLayerUserSeatVM.class);
        // Each new group value reloads message box data, but only once a subclass has supplied
        // messageBoxGrayFragment; until then changes are skipped.
        seatViewModel.groupLiveData().observe((LifecycleOwner) getContext(), (Observer<GroupInfo>) groupInfo -> {

            if (messageBoxGrayFragment != null) {
                LogUtil.d(TAG, "initMessageBoxData");
                messageBoxGrayFragment.initMessageBoxData();
            }
        });


        // Has to run before the class-type branches: addHandView reads
        // mInteractionVM.getSubjectBoxVM() at once, so a null here would throw on every branch
        // that adds a hand view.
        mInteractionVM = initInteractionVM(); //由子类提供


        // No method is called on this instance, so whichever callback runs is triggered from
        // ClassTypeUtil's construction; each callback picks the tool views for its class type.
        new ClassTypeUtil() {

            // The group class keeps the hand-up button, which follows the teacher's hand messages
            // (all hands down) as in the small class.
            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                addHandView(binding.getRoot());
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {

            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                addMarkView(binding.getRoot(), 2);

            }

            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                // A 1v1 small class gets the mark button and feedback reminder but no hand-up
                // button and no speak view model.
                if (AppGlobal.getInstance().is1v1LiveType()){//1v1

                    addMarkView(binding.getRoot(), 2);
                    initFeedBackView();

                }else{

                    // Loaded before the hand view so that speakVm, when config allows, exists
                    // before message-box bus values are forwarded to it.
                    loadSmallVmAndEvent();

                    addHandView(binding.getRoot());

                    addMarkView(binding.getRoot(), 1);

                }

            }

            @Override
            public void onLocalClass(LiveInfo liveInfo) {
                // Unlike the other branches, this passes setupView's rootView rather than the
                // binding root to the subclass lookup.
                addHandView(rootView);

            }
        };


    }

    private void addHandView(View view) {

        handUpView = getHandUpBaseView(view);
        handUpView.setVisibility(View.VISIBLE);

        handUpView.setmLifecycleOwner(mLifecycleOwner);

        // Each Boolean on this key reaches three views: the hand button follows it only while no
        // interaction is running, while mark and speak state always follow it; markView and
        // speakVm are read when each value arrives, so ones created after this observer still get
        // later values.
        LiveDataBus.get().with(MESSAGE_BOX_KEY_BOARD_TO_LAYER, Boolean.class).observe(mLifecycleOwner,
                showMessageBox -> {


                    if (showMessageBox != null) {

                        if (!handUpView.isInteractStart()) {

                            handUpView.setVisibility(showMessageBox
                                    ? View.VISIBLE : View.GONE);

                        }





                        if (markView != null) {
                            markView.setShowWithInteract(showMessageBox);
                        }
                        if (speakVm != null) {
                            speakVm.setOtherShowState(showMessageBox);
                        }
                    }
                });


        // While the subject box is open the whole layer root is hidden, and it is shown again when
        // the box closes.
        mInteractionVM.getSubjectBoxVM().getIsBoxOpenLiveData().observe(activity,isBoxOpen->{

            binding.getRoot().setVisibility(isBoxOpen?View.GONE: View.VISIBLE);
        });
    }

    // markType: 1 为小班，其他（2）为合并小班或1v1
    private void addMarkView(View view,int markType) {
        // With the cloud switch off, markView stays null and its layout margin is never touched.
        if(!MarkAndStructureDataCloudConfigUtil.getMarkEntryShowCloudConfig()){//云控关闭了markView的显示
            return;
        }
        markView = getMarkBaseView(view);
        markView.setVisibility(View.VISIBLE);

        markView.setLifecycleOwner(mLifecycleOwner);



        //根据设备类型和班型调整划线按钮的底部间距
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) markView.getLayoutParams();
        // Example: PAD with markType 1 gives 147 dp, PHONE with markType 1 gives 123 dp, and
        // markType 2 gives 16 dp on either; any other device type keeps 0, so the margin becomes 0
        // px.
        int bottom=0;

        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                if (markType == 1) {
                    bottom = 147;
                    break;
                }
                bottom = 16;
                break;
            case PHONE:
                if (markType == 1) {
                    bottom = 123;
                    break;
                }
                bottom = 16;
                break;
            default:
                break;
        }


        // The values above are dp converted to pixels here; the cast above requires the mark view
        // to sit in a FrameLayout.
        layoutParams.bottomMargin= ScreenUtils.INSTANCE.dp2px(bottom);


        markView.setLayoutParams(layoutParams);


    }



    private void loadSmallVmAndEvent() {

        // When service config does not allow speaking, nothing below runs: speakVm stays null and
        // no mic, channel or class-state observers are registered.
        if (!SpeakLogic.isLoadByServiceConfig()) {
            return;
        }
        SpeakLog.logI("loadSpeakVm", "ok");
        speakVm = ViewModelProviders.of((FragmentActivity) getContext()).get(SpeakVM.class);
        speakVm.setClassVM( subViewModel);

        // Repeated on every mic status change below; the null guard inside creates and binds the
        // holder only the first time.
        loadDynamicSpeakHolder();

        subViewModel.myMicStatusLiveData.observe(mLifecycleOwner,
                speakStateMode -> {
                    if (speakVm == null) {
                        return;
                    }
                    SpeakLog.logI("micSate:", "speakStateMode:" + speakStateMode);
                    loadDynamicSpeakHolder();


                    speakVm.updateMicState(speakStateMode);
                });

        subViewModel.getChannelMsgLiveData().observe(mLifecycleOwner,
                chatMessage -> {
                    if (chatMessage != null && speakVm != null) {
                        speakVm.receive(chatMessage);
                    }
                });

        //课堂状态恢复
        ClassStateRecover.getInstance().setClassStateListener(new IClassRoomCallback() {
            @Override
            public void onReceiveNewState(ClassStateMessage classStateMessage, boolean netChange) {
                if (speakVm != null) {
                    speakVm.dealClassRecover(classStateMessage);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void loadDynamicSpeakHolder() {
        // Binds the holder to speakVm and the activity lifecycle, so speakVm must already be set,
        // as loadSmallVmAndEvent ensures before calling.
        if (speakHolder == null) {
            SpeakLog.logI("loadDynamicSpeakHolder", "ok");
            speakHolder = getSpeakHolder();
            speakHolder.bindVm(speakVm, (LifecycleOwner) getContext());
        }
    }


    /**
     * Posts the given map asynchronously and only logs the outcome; Retrofit reports non-2xx HTTP
     * replies through onResponse, so those are logged as success too.
     */
    private void reportPatReply(Map pushMessage) {
        Call<ResponseBody> call = AnyNetWorkManager.getInstance().getApi().postPatResp(pushMessage);
        call.enqueue(new Callback<ResponseBody>() {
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

    private void initFeedBackView() {
        // Looked up inside frameParent, which setupView has assigned by the time the 1v1 branch
        // calls this.
        final FeedBackReminderLayout mFeedBackReminderLayout = getFeedBackView(frameParent);
        mFeedBackReminderLayout.setVisibility(View.VISIBLE);

        // Values 0 to 3 are passed to setContent before show(); any other value shows the reminder
        // with whatever content it already had.
        LiveDataBus.get().with("show_feed_back_content", Integer.class).observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer content) {
                if (content == 1) {
                    mFeedBackReminderLayout.setContent(1);
                } else if (content == 0) {
                    mFeedBackReminderLayout.setContent(0);
                } else if (content == 3) {
                    mFeedBackReminderLayout.setContent(3);
                } else if (content == 2) {
                    mFeedBackReminderLayout.setContent(2);
                }
                mFeedBackReminderLayout.show();


            }
        });
    }

    @Override
    public void onResume() {
        // Nothing to resume until loadDynamicSpeakHolder has created the holder, which happens
        // only in a non-1v1 small class with speaking allowed by config.
        if (speakHolder != null) {
            speakHolder.onResume();
        }
    }


    protected abstract HandUpBaseView getHandUpBaseView(View view);


    protected abstract ViewGroup getFrameParent(View view);

    protected abstract ViewStub getMessageBoxViewStub(View view);

    protected abstract int getLayoutId();


    /**
     * Called once during setupView; its result must be non-null for any class type that adds a
     * hand view.
     */
    protected abstract BaseLayerInteractionVM initInteractionVM();

    protected abstract MarkBaseView getMarkBaseView(View view);

    protected abstract FeedBackReminderLayout getFeedBackView(View view);

    /**
     * Called at most once per controller, because loadDynamicSpeakHolder caches the result in
     * speakHolder.
     */
    protected abstract AbSpeakHolder getSpeakHolder();

}
