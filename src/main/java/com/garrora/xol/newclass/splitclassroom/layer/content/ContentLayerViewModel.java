/*
 * Links a class-wide view model, the inherited classViewModel, with the content layer's child view
 * models, which are handed in through setters. Values pushed into the public accept* LiveData, and
 * several classViewModel streams, are copied down into the stream, one-to-one, interaction and
 * courseware view models. The stream view model's send* LiveData and several courseware LiveData
 * are copied back up into classViewModel. All wiring happens once in setupListener, and every
 * observer is bound to the given LifecycleOwner, so forwarding stops when that owner is destroyed.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content;

import android.graphics.RectF;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic;
import com.garrora.xol.newclass.newclassroom.speak.mode.MicStateMode;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.ChatViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.GraffitiViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.InteractionViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.OneToOneViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.SceneViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.StreamViewModel;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;

import java.util.List;

/**
 * 内容层 ViewModel
 */
public class ContentLayerViewModel extends BaseLayerViewModel {
    private static final String TAG = ContentLayerViewModel.class.getSimpleName();

    /**
     * Inputs set by outside callers, each copied to the stream view model's LiveData of the same
     * name by the observers in setupListener. Frame mode also goes to the one-to-one view model.
     * LiveData replays its latest value to a new active observer, so a value set before
     * setupListener is still delivered once the owner is started.
     */
    public final MutableLiveData<Boolean> acceptInitResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<TeacherPomeloManager.ChatMessage> acceptChannelMsgLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetRecoveryMessageResult> acceptRecoveryMsgLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> acceptFrameModeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> acceptTeachingTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<OperationCourseWareStudentBean>> acceptCourseWareAuthLiveData = new MutableLiveData<>();
    public final MutableLiveData<RectF> acceptCourseWarePosLiveData = new MutableLiveData<>();
    public final MutableLiveData<RectF> acceptStudentAreaPosLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseMessageBean> acceptEncourageLiveData = new MutableLiveData<>();
    public final MutableLiveData<TeacherViewBeen> acceptTeacherViewLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<GraffitiAuthorizeMode>> acceptGraffitiAuthorizeUser = new MutableLiveData<>();

    /**
     * Child view models are null until their setters run. Most relays below test for null when a
     * value arrives rather than at setup.
     */
    private CourseWareViewModel    courseWareViewModel;    // 课件
    private SceneViewModel         sceneViewModel;
    private GraffitiViewModel      graffitiViewModel;      // 涂鸦
    private OneToOneViewModel      oneToOneViewModel;      // 一对一
    private ChatViewModel          chatViewModel;          // 聊天
    private InteractionViewModel   interactionViewModel;   // 多媒体互动
    private StreamViewModel        streamViewModel;        // 视频流

    public void setOneToOneViewModel(OneToOneViewModel oneToOneViewModel) {
        this.oneToOneViewModel = oneToOneViewModel;
    }

    public void setCourseWareViewModel(CourseWareViewModel courseWareViewModel) {
        this.courseWareViewModel = courseWareViewModel;
    }

    public void setChatViewModel(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }

    public void setGraffitiViewModel(GraffitiViewModel graffitiViewModel) {
        this.graffitiViewModel = graffitiViewModel;
    }

    public void setInteractionViewModel(InteractionViewModel interactionViewModel) {
        this.interactionViewModel = interactionViewModel;
    }

    public void setStreamViewModel(StreamViewModel streamViewModel) {
        this.streamViewModel = streamViewModel;
    }

    public void setSceneViewModel(SceneViewModel sceneViewModel) {
        this.sceneViewModel = sceneViewModel;
    }

    /**
     * Courseware relays are registered first, then class-to-interaction, then the accept* relays
     * to the stream view model, then the stream view model's outputs going up.
     */
    @Override
    protected void setupListener(LifecycleOwner lifecycleOwner) {
        // courseWareViewModel and classViewModel are dereferenced there without a null check, so
        // setCourseWareViewModel must be called before setupListener.
        initCourseWareAction(lifecycleOwner);
        // 导航刷新时恢复互动类频道消息
        classViewModel.getNavigationRefreshLiveData().observe(lifecycleOwner, unused -> {
            // This is checked on each event, so an interaction view model set after setup is still
            // reached. initCourseWareAction relays the same navigation refresh to the courseware
            // view model, so one refresh reaches both.
            if (interactionViewModel != null) {
                interactionViewModel.getMessageManager().recoverInteract(false);
            }
        });

        // 基础类消息推送
        classViewModel.getChannelMsgLiveData().observe(lifecycleOwner, channelMsg -> {
            if (interactionViewModel != null) {
                interactionViewModel.onChannelMsgLiveData(channelMsg);
            }
        });

        // Pomelo 重新链接
        classViewModel.getPomeloReconnect().observe(lifecycleOwner, unused -> {
            // The reconnect is logged even when no interaction view model is set to receive it.
            LogUtil.d(TAG, "getPomeloReconnect()");
            if (interactionViewModel != null) {
                interactionViewModel.onPomeloReconnect();
            }
        });

        acceptInitResultLiveData.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Like each accept* relay below, this copies the value unchanged into the stream
                // view model. If no stream view model is set when the value arrives, the value is
                // dropped, not queued.
                if (streamViewModel != null)
                    streamViewModel.acceptInitResultLiveData.setValue(aBoolean);
            }
        });

        acceptRecoveryMsgLiveData.observe(lifecycleOwner, result -> {
            if (streamViewModel != null)
                streamViewModel.acceptRecoveryMsgLiveData.setValue(result);
        });

        acceptChannelMsgLiveData.observe(lifecycleOwner, message -> {
            if (streamViewModel != null)
                streamViewModel.acceptChannelMsgLiveData.setValue(message);
        });

        // Frame mode is the only accept* value fanned out to two children, with the stream view
        // model updated before the one-to-one view model.
        acceptFrameModeLiveData.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The dev_seat log marks incoming frame mode with arrows pointing in; its
                // counterpart in the stream output below marks outgoing frame mode.
                Log.d("dev_seat", "4 内容层 ContentLayerViewModel 收到消息变化 <<<<<<<<<<<<<---------- frameModeLiveData frameMode: " + integer );
                if (streamViewModel != null)
                    streamViewModel.acceptFrameModeLiveData.setValue(integer);
                if (oneToOneViewModel != null)
                    oneToOneViewModel.acceptFrameModeLiveData.setValue(integer);
            }
        });

        acceptTeachingTypeLiveData.observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (streamViewModel != null)
                    streamViewModel.acceptTeachingTypeLiveData.setValue(s);

            }
        });

        acceptCourseWareAuthLiveData.observe(lifecycleOwner, new Observer<List<OperationCourseWareStudentBean>>() {
            @Override
            public void onChanged(List<OperationCourseWareStudentBean> operationCourseWareStudentBeans) {
                if (streamViewModel != null)
                    streamViewModel.acceptCourseWareAuthLiveData.setValue(operationCourseWareStudentBeans);
            }
        });

        acceptCourseWarePosLiveData.observe(lifecycleOwner, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                if (streamViewModel != null)
                    streamViewModel.acceptCourseWarePosLiveData.setValue(rectF);

            }
        });

        acceptStudentAreaPosLiveData.observe(lifecycleOwner, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                if (streamViewModel != null)
                    streamViewModel.acceptStudentAreaPosLiveData.setValue(rectF);
            }
        });

        acceptEncourageLiveData.observe(lifecycleOwner, new Observer<BaseMessageBean>() {
            @Override
            public void onChanged(BaseMessageBean baseMessageBean) {
                if (streamViewModel != null)
                    streamViewModel.acceptEncourageLiveData.setValue(baseMessageBean);

            }
        });

        acceptTeacherViewLiveData.observe(lifecycleOwner, new Observer<TeacherViewBeen>() {
            @Override
            public void onChanged(TeacherViewBeen teacherViewBeen) {
                if (streamViewModel != null)
                    streamViewModel.acceptTeacherViewLiveData.setValue(teacherViewBeen);
            }
        });

        // This public input feeds only the stream view model. The graffiti authorization that
        // reaches classViewModel comes from the courseware view model through
        // initCourseWareAction, a separate path.
        acceptGraffitiAuthorizeUser.observe(lifecycleOwner, new Observer<List<GraffitiAuthorizeMode>>() {
            @Override
            public void onChanged(List<GraffitiAuthorizeMode> graffitiAuthorizeModes) {
                if (streamViewModel != null)
                    streamViewModel.acceptGraffitiAuthorizeUser.setValue(graffitiAuthorizeModes);
            }
        });

        // Evaluated only once, at setup. If streamViewModel is still null here, none of the relays
        // in this block is ever registered, even if a stream view model is set later.
        if (streamViewModel != null) {

            // Stream outputs go up into classViewModel. Each relay re-checks classViewModel for
            // null when a value arrives.
            streamViewModel.sendRefreshLiveData.observe(lifecycleOwner, refreshOperation -> {
                if (classViewModel != null) classViewModel.refreshLiveData.setValue(refreshOperation);
            });

            streamViewModel.sendFrameModeLiveData.observe(lifecycleOwner, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Log.d("dev_seat", "4 内容层 ContentLayerViewModel 发送消息变化 ------------------>>>>>>>>> switchFrameModeLiveData frameMode: " + integer );
                    if (classViewModel != null)
                        classViewModel.frameModeLiveData.setValue(integer);
                }
            });

            streamViewModel.sendPrivateChatChangeLiveData.observe(lifecycleOwner, new Observer<ClassStateMessage.PrivateChat>() {
                @Override
                public void onChanged(ClassStateMessage.PrivateChat privateChatBeans) {
                    // One private-chat change is written to two class-level LiveData,
                    // privateChatChangeLiveData first and then getPrivateChatLiveData(), so
                    // observers of either one see it.
                    if (classViewModel != null) {
                        classViewModel.privateChatChangeLiveData.setValue(privateChatBeans);
                        classViewModel.getPrivateChatLiveData().setValue(privateChatBeans);
                    }
                }
            });

            // Whiteboard students set here also reach the courseware view model.
            // initCourseWareAction observes classViewModel.whiteBoardLiveData and copies each
            // value into courseWareViewModel.getWhiteBoardLiveData().
            streamViewModel.sendWhiteBoardLiveData.observe(lifecycleOwner, new Observer<List<ClassStateMessage.WhiteBoardStudent>>() {
                @Override
                public void onChanged(List<ClassStateMessage.WhiteBoardStudent> whiteBoardStudents) {
                    if (classViewModel != null)
                        classViewModel.whiteBoardLiveData.setValue(whiteBoardStudents);
                }
            });

            streamViewModel.sendBoardGraffitiLiveData.observe(lifecycleOwner, new Observer<List<ClassStateMessage.BoardGraffitiData>>() {
                @Override
                public void onChanged(List<ClassStateMessage.BoardGraffitiData> whiteBoardGraffiti) {
                    if (classViewModel != null)
                        classViewModel.boardGraffitiLiveData.setValue(whiteBoardGraffiti);
                }
            });

            streamViewModel.sendCourseModeLiveData.observe(lifecycleOwner, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (classViewModel != null)
                        classViewModel.courseModeLiveData.setValue(integer);
                }
            });

            // Teacher mic state takes a two-hop path. It goes into
            // classViewModel.getOpenTeacherMic(), which initCourseWareAction relays to
            // courseWareViewModel.getOpenTeacherMic(), so a stream-side change ends up in the
            // courseware view model too.
            streamViewModel.sendTeacherMicStateLiveData.observe(lifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (classViewModel != null)
                        classViewModel.getOpenTeacherMic().setValue(aBoolean);
                }
            });

            streamViewModel.sendMyMicStatusLiveData.observe(lifecycleOwner, new Observer<ItemMic>() {
                @Override
                public void onChanged(ItemMic itemMic) {
                    if (classViewModel != null) {
                        // A null ItemMic is ignored, leaving the class-level mic status as it was.
                        if (null != itemMic) {
                            // The current MicStateMode is reused when present, and only its open
                            // flag and openBy are overwritten, so any other state it holds is
                            // kept. For example, a stored status with open false and an item whose
                            // isMicOpen() is true give the same object with open true and the
                            // item's openBy.
                            MicStateMode myMicStatus = classViewModel.myMicStatusLiveData.getValue();
                            if (null == myMicStatus) {
                                myMicStatus = new MicStateMode();
                            }
                            myMicStatus.setOpen(itemMic.isMicOpen());
                            myMicStatus.setOpenBy(itemMic.openBy);
                            // setValue notifies observers even when it is handed the same
                            // instance, and that is what makes the in-place edit above visible to
                            // them.
                            classViewModel.myMicStatusLiveData.setValue(myMicStatus);
                        }
                    }
                }
            });

            streamViewModel.sendTeacherViewLiveData.observe(lifecycleOwner, new Observer<TeacherViewBeen>() {
                @Override
                public void onChanged(TeacherViewBeen teacherViewBeen) {
                    if (classViewModel != null)
                        classViewModel.getTeacherViewLiveData().setValue(teacherViewBeen);
                }
            });

            // Here data flows the other way, with teacher role changes going from classViewModel
            // down to the stream view model. Because it sits in this block, the relay exists only
            // if a stream view model was set at setup.
            classViewModel.teacherRoleChangeLiveData.observe(lifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (streamViewModel != null)
                        streamViewModel.teacherRoleChangeLiveData.setValue(aBoolean);
                }
            });
        }

    }

    /**
     * Links the courseware view model to classViewModel, with one observer per LiveData in a
     * single direction each. Each lambda copies the value unchanged and checks nothing for null,
     * so both view models must already be present.
     */
    private void initCourseWareAction(LifecycleOwner lifecycleOwner) {
        classViewModel.courseWarePosLiveData.observe(lifecycleOwner, rectF -> courseWareViewModel.getCourseWarePosLiveData().setValue(rectF));
        classViewModel.channelMsgLiveData.observe(lifecycleOwner, baseMessageBean -> courseWareViewModel.getChannelMsgLiveData().setValue(baseMessageBean));
        courseWareViewModel.getGraffitiAuthorizeUser().observe(lifecycleOwner, graffitiAuthorizeModes -> classViewModel.getGraffitiAuthorizeUser().setValue(graffitiAuthorizeModes));
        courseWareViewModel.getOperationCourseWareStudentLiveData().observe(lifecycleOwner, operationCourseWareStudentBeans -> classViewModel.operationCourseWareStudentLiveData.setValue(operationCourseWareStudentBeans));
        courseWareViewModel.getToastModelMutableLiveData().observe(lifecycleOwner, seatToastModel -> classViewModel.getToastModelMutableLiveData().setValue(seatToastModel));
        classViewModel.whiteBoardLiveData.observe(lifecycleOwner, whiteBoardStudents -> courseWareViewModel.getWhiteBoardLiveData().setValue(whiteBoardStudents));
        courseWareViewModel.getGraffitiState().observe(lifecycleOwner, display -> classViewModel.getGraffitiState().setValue(display));
        // The DealBeforeteachingType value comes down from classViewModel, while the courseware's
        // teaching-type LiveData is relayed back up on the next line.
        classViewModel.getDealBeforeteachingTypeMutableLiveData().observe(lifecycleOwner, seatNewSendBean -> courseWareViewModel.getDealBeforeteachingTypeMutableLiveData().setValue(seatNewSendBean));
        courseWareViewModel.getTeachingTypeMutableLiveData().observe(lifecycleOwner, seatNewSendBean -> classViewModel.getTeachingTypeMutableLiveData().setValue(seatNewSendBean));
        classViewModel.getOpenTeacherMic().observe(lifecycleOwner, open -> courseWareViewModel.getOpenTeacherMic().setValue(open));
        // The navigation refresh value is discarded, and the courseware view model receives null
        // as a plain signal, so its observers must accept a null value.
        classViewModel.getNavigationRefreshLiveData().observe(lifecycleOwner, unused -> courseWareViewModel.getNavigationRefreshLiveData().setValue(null));
        // RTC sharing state is written to classViewModel's isShareRtc field directly rather than
        // through a getter.
        courseWareViewModel.getIsShareRtc().observe(lifecycleOwner, isShare -> classViewModel.isShareRtc.setValue(isShare));
        classViewModel.getLinesLiveData().observe(lifecycleOwner, linesBeanList -> courseWareViewModel.getLinesLiveData().setValue(linesBeanList));
        classViewModel.getChangeLineLiveData().observe(lifecycleOwner, line -> courseWareViewModel.getChangeLineLiveData().setValue(line));
        classViewModel.getRestartTeacherLiveData().observe(lifecycleOwner, code -> courseWareViewModel.getRestartTeacherLiveData().setValue(code));
    }
}
