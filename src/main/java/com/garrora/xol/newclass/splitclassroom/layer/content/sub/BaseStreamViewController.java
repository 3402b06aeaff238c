package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.itemcard.view.SeatBaseItemCardView;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.seat.view.ISeatToastResource;
import com.garrora.xol.newclass.newclassroom.seat.view.SeatToastHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatMessageManager;
import com.garrora.xol.newclass.newclassroom.seatnew.config.SeatConfig;
import com.garrora.xol.newclass.newclassroom.seatnew.config.SeatIdentity;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.GraffitiModel;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.newclassroom.seatnew.stage.SplitStageWindowView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyAttentionItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.TeacherAttentionItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.TeacherItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.StageViewModel;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatAreaView;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatGroupItemView;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.StreamViewModel;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

import java.util.List;

/**
 * 视频流（座位席）控制器：持有老师、自己、小组、其他学生和舞台的视图，把内容层收到的状态交给座位席的消息管理，
 * 再把座位席发出的状态交回内容层。子类给出各个视图和它们在布局中的位置。
 */
public abstract class BaseStreamViewController<T extends ViewBinding> extends BaseViewController<T, StreamViewModel> {

    private static final String TAG = "BaseStreamViewController";

    protected ViewGroup contentLayer;
    protected ViewGroup contentAreaView;

    protected FrameLayout attentionFloatContainer;
    protected ImageView attentionFloatImage;
    protected ConstraintLayout seatGroupArea;
    protected ConstraintLayout seatArea1;
    protected ConstraintLayout seatArea2;

    protected SeatAreaView seatAreaView;
    protected MyItemView myItemView;
    protected TeacherItemView teacherItemView;
    protected SeatGroupItemView groupItemView;
    protected SeatBaseItemCardView groupItemCardView;
    protected SplitStageWindowView stageWindowView;
    protected TeacherAttentionItemView teacherAttentionItemView;
    protected MyAttentionItemView myAttentionItemView;

    protected SeatConfig seatConfig;
    protected SeatToastHelper seatToastHelper;
    protected Integer frameMode;

    public BaseStreamViewController(ViewGroup parentViewGroup) {
        super(parentViewGroup);
    }

    @Override
    public StreamViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(StreamViewModel.class);
    }

    public void setContentAreaView(ViewGroup contentAreaView) {
        this.contentAreaView = contentAreaView;
    }

    @Override
    public void setupView(View rootView) {
        SeatConfigHelper.get().init(getContext());
        SeatLiveManager.get().init();
        SeatMessageManager.get().init();
        seatToastHelper = new SeatToastHelper(activity, getToastResource());
        seatToastHelper.updateOffsetDp((int) getOffsetXdp(), (int) getOffsetYdp());
    }

    @Override
    public void setupData() {
        super.setupData();
        subViewModel.acceptInitResultLiveData.observe(mLifecycleOwner, this::onInitResult);
        subViewModel.acceptRecoveryMsgLiveData.observe(mLifecycleOwner, result -> subViewModel.processingRecoveryMessages(result));
        subViewModel.acceptChannelMsgLiveData.observe(mLifecycleOwner, message -> {
            if (message != null) {
                subViewModel.processingChannelMessages(message);
            }
        });
        subViewModel.acceptFrameModeLiveData.observe(mLifecycleOwner, mode -> {
            if (mode != null) {
                onFrameModeChange(mode);
            }
        });
        subViewModel.acceptTeachingTypeLiveData.observe(mLifecycleOwner, type ->
                SeatMessageManager.get().processLocal(MessageModel.create(10, type)));
        subViewModel.acceptCourseWareAuthLiveData.observe(mLifecycleOwner, list -> {
            SeatConfigHelper.get().setCourseWareAuthList(list);
            SeatMessageManager.get().processLocal(MessageModel.create(8, list));
        });
        subViewModel.acceptGraffitiAuthorizeUser.observe(mLifecycleOwner, this::onGraffitiAuthorize);
        subViewModel.teacherRoleChangeLiveData.observe(mLifecycleOwner, isLecture -> {
            if (isLecture != null) {
                SeatMessageManager.get().processLocal(MessageModel.create(9, isLecture));
            }
        });
        subViewModel.acceptCourseWarePosLiveData.observe(mLifecycleOwner, this::onCourseWarePosChange);
        subViewModel.acceptStudentAreaPosLiveData.observe(mLifecycleOwner, rectF -> {
            StageViewModel stageViewModel = SeatConfigHelper.get().getStageViewModel();
            if (stageViewModel != null) {
                stageViewModel.studentAreaPosLiveData.setValue(rectF);
            }
        });
        subViewModel.seatToastLiveData.observe(mLifecycleOwner, this::showSeatToast);

        SeatViewModel seatViewModel = SeatConfigHelper.get().getSeatViewModel();
        if (seatViewModel != null) {
            subViewModel.acceptTeacherViewLiveData.observe(mLifecycleOwner, seatViewModel.acceptTeacherViewLiveData::setValue);
            seatViewModel.findTeacherViewLiveData.observe(mLifecycleOwner, subViewModel.sendTeacherViewLiveData::setValue);
            seatViewModel.refreshLiveData.observe(mLifecycleOwner, subViewModel.sendRefreshLiveData::setValue);
            seatViewModel.courseModeLiveData.observe(mLifecycleOwner, subViewModel.sendCourseModeLiveData::setValue);
            seatViewModel.whiteBoardLiveData.observe(mLifecycleOwner, subViewModel.sendWhiteBoardLiveData::setValue);
            seatViewModel.boardGraffitiLiveData.observe(mLifecycleOwner, subViewModel.sendBoardGraffitiLiveData::setValue);
            seatViewModel.myMicStatusLiveData.observe(mLifecycleOwner, subViewModel.sendMyMicStatusLiveData::setValue);
            seatViewModel.teacherMicStateLiveData.observe(mLifecycleOwner, subViewModel.sendTeacherMicStateLiveData::setValue);
            seatViewModel.toastLiveData.observe(mLifecycleOwner, this::showSeatToast);
            seatViewModel.privateChatLiveData.observe(mLifecycleOwner, privateChat -> {
                if (seatAreaView != null) {
                    seatAreaView.onPrivateChatChange(privateChat);
                }
                subViewModel.sendPrivateChatChangeLiveData.setValue(privateChat);
            });
            // 5：全量恢复前清空；1：学生列表已就绪，此时老师和自己的数据已经设置
            seatViewModel.itemBindLiveData.observe(mLifecycleOwner, state -> unbindSeatItems());
            seatViewModel.initStuListLiveData.observe(mLifecycleOwner, state -> bindSeatItems());
            seatViewModel.groupInfoLiveData.observe(mLifecycleOwner, groupInfo -> {
                if (groupItemView != null && groupInfo != null) {
                    groupItemView.setData(groupInfo);
                }
            });
            seatViewModel.discussEnterLiveData.observe(mLifecycleOwner, model -> {
                if (seatAreaView != null && model != null) {
                    seatAreaView.onGroupEnter(model);
                }
            });
        }

        StageViewModel stageViewModel = SeatConfigHelper.get().getStageViewModel();
        if (stageViewModel != null) {
            stageViewModel.stageOnFindViewLiveData.observe(mLifecycleOwner, dataBus -> {
                if (dataBus != null) {
                    SeatDataManager.get().findSeatItemView(dataBus, getContext());
                }
            });
            stageViewModel.stageOnCreateViewLiveData.observe(mLifecycleOwner, this::createStageItemView);
            stageViewModel.findSeatItemLocationLiveData.observe(mLifecycleOwner, dataBus -> {
                if (dataBus != null) {
                    SeatDataManager.get().getSeatItemViewLocation(dataBus);
                }
            });
            stageViewModel.stageOffAddViewLiveData.observe(mLifecycleOwner, dataBus -> {
                if (dataBus != null) {
                    SeatDataManager.get().addToSeatItemView(dataBus);
                }
            });
        }
    }

    /**
     * 初始化结果：建立座位席配置，创建各视图并交给子类摆放。只做一次。
     */
    protected void onInitResult(Boolean succeed) {
        if (seatConfig != null) {
            return;
        }
        boolean h5Teaching = TeachingType.Type.H5.getName().equals(ClassConfigManager.get().getTeachingType());
        seatConfig = new SeatConfig(h5Teaching, succeed != null && succeed);
        SeatConfigHelper.get().setConfig(seatConfig);
        if (!seatConfig.isInitSucceed) {
            subViewModel.seatToastLiveData.setValue(errorToast("房间信息初始化失败，请刷新或退出课堂重进！"));
        }
        Context context = getContext();
        seatAreaView = getSeatAreaView(context);
        myItemView = getMyselfItemView(context);
        myItemView.setIdentity(SeatIdentity.MYSELF);
        teacherItemView = new TeacherItemView(context);
        teacherItemView.setIdentity(SeatIdentity.TEACHER);
        groupItemView = getGroupItemView(context);
        groupItemCardView = getGroupItemCardView(context);
        stageWindowView = new SplitStageWindowView(context);
        teacherAttentionItemView = new TeacherAttentionItemView(context);
        teacherAttentionItemView.setIdentity(SeatIdentity.TEACHER);
        myAttentionItemView = getMyAttentionItemView(context);
        myAttentionItemView.setIdentity(SeatIdentity.MYSELF);
        setupSeatView(seatConfig);
        if (frameMode != null) {
            onFrameModeChange(frameMode);
        }
    }

    /**
     * 座位列表拿到按策略过滤后的同学；老师和自己的座位绑定各自的数据，专注模式下由悬浮的两个视图在显示时自己绑定。
     */
    private void bindSeatItems() {
        SeatDataManager.get().toUpdateSeatList(SeatDataManager.get().getSeatFilterStudents());
        boolean attention = frameMode != null ? ClassConfigManager.get().isAttentionMode(frameMode) : ClassConfigManager.get().isAttentionMode();
        if (attention) {
            return;
        }
        SeatItemWrapper teacherWrapper = SeatDataManager.get().getTeacherItemWrapper();
        if (teacherWrapper != null && teacherItemView != null) {
            teacherItemView.bind(teacherWrapper, mLifecycleOwner, "attention");
            teacherWrapper.checkStream(true);
        }
        SeatItemWrapper myWrapper = SeatDataManager.get().getMyItemWrapper();
        if (myWrapper != null && myItemView != null) {
            myItemView.bind(myWrapper, mLifecycleOwner, "attention");
            myWrapper.checkStream();
        }
    }

    private void unbindSeatItems() {
        for (SeatItemView view : new SeatItemView[]{teacherItemView, myItemView, teacherAttentionItemView, myAttentionItemView}) {
            if (view != null) {
                view.unbind();
            }
        }
    }

    private void createStageItemView(ItemViewDataBus dataBus) {
        if (dataBus == null) {
            return;
        }
        SeatItemWrapper wrapper = SeatDataManager.get().getStudentById(dataBus.stuId);
        if (wrapper == null) {
            return;
        }
        wrapper.setOnStage(true);
        SeatItemView itemView = new SeatItemView(getContext());
        itemView.setPlayViewKey(IStreamLiveManager.PlayViewKey.StagePlayView);
        itemView.bind(wrapper, mLifecycleOwner, "stage");
        if (wrapper.getSeatItemModel() != null) {
            wrapper.getSeatItemModel().stageModel = dataBus.stageInfo;
            wrapper.checkStream(true);
        }
        dataBus.view = itemView;
    }

    private void onGraffitiAuthorize(List<GraffitiAuthorizeMode> users) {
        if (users == null) {
            return;
        }
        for (GraffitiAuthorizeMode user : users) {
            SeatMessageManager.get().processLocal(MessageModel.create(7, new GraffitiModel(user.getStuId(), user.isGraffiti())));
        }
    }

    private void onCourseWarePosChange(RectF rectF) {
        StageViewModel stageViewModel = SeatConfigHelper.get().getStageViewModel();
        if (stageViewModel != null) {
            stageViewModel.courseWarePosLiveData.setValue(rectF);
        }
        if (rectF != null) {
            if (myAttentionItemView != null) {
                myAttentionItemView.setCourseWareRectF(rectF);
            }
            if (teacherAttentionItemView != null) {
                teacherAttentionItemView.setDragRectF(rectF);
            }
        }
    }

    /**
     * 框模式变化：专注模式时显示悬浮的老师和自己，隐藏其他学生；提示的偏移随之改变。
     */
    protected void onFrameModeChange(int frameMode) {
        this.frameMode = frameMode;
        boolean attentionMode = ClassConfigManager.get().isAttentionMode(frameMode);
        boolean hideOther = ClassConfigManager.get().isHideOther(frameMode);
        SeatLog.info(TAG, "onFrameModeChange frameMode: " + frameMode + ", attention: " + attentionMode);
        if (seatAreaView != null) {
            seatAreaView.setHideOther(hideOther);
        }
        if (myAttentionItemView != null) {
            if (attentionMode) {
                myAttentionItemView.show();
            } else {
                myAttentionItemView.hide();
            }
        }
        if (teacherAttentionItemView != null) {
            if (attentionMode) {
                teacherAttentionItemView.show();
            } else {
                teacherAttentionItemView.hide();
            }
        }
        if (seatToastHelper != null) {
            seatToastHelper.updateOffsetDp((int) getOffsetXdp(), (int) (attentionMode ? getAttentionModeOffsetYdp() : getOffsetYdp()));
        }
        SeatMessageManager.get().processLocal(MessageModel.create(11, attentionMode));
        if (seatConfig != null) {
            bindSeatItems();
        }
    }

    private void showSeatToast(SeatToastModel toastModel) {
        if (toastModel == null || seatToastHelper == null) {
            return;
        }
        if (toastModel.getToastType() == SeatToastModel.TOAST_ERROR) {
            seatToastHelper.showToast(toastModel.msg);
        } else if (toastModel.bgColor != 0) {
            seatToastHelper.showLeftTopColorToast(toastModel);
        } else {
            seatToastHelper.showLeftTopImageToast(toastModel.getToastType(), toastModel.msg);
        }
    }

    private static SeatToastModel errorToast(String msg) {
        SeatToastModel toast = new SeatToastModel();
        toast.setToastType(SeatToastModel.TOAST_ERROR);
        toast.msg = msg;
        return toast;
    }

    @Override
    public void onResume() {
        super.onResume();
        subViewModel.checkPermissionOnResume(getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (stageWindowView != null) {
            stageWindowView.clear();
        }
        if (seatToastHelper != null) {
            seatToastHelper.releaseView();
        }
        SeatDataManager.get().release();
        SeatLiveManager.get().release();
        SeatMessageManager.get().release();
        SeatConfigHelper.get().release();
    }

    /**
     * 子类把各视图放进自己的布局
     */
    protected abstract void setupSeatView(SeatConfig seatConfig);

    protected abstract SeatAreaView getSeatAreaView(Context context);

    protected abstract MyItemView getMyselfItemView(Context context);

    protected abstract SeatGroupItemView getGroupItemView(Context context);

    protected abstract SeatBaseItemCardView getGroupItemCardView(Context context);

    protected abstract MyAttentionItemView getMyAttentionItemView(Context context);

    protected abstract ISeatToastResource getToastResource();

    protected abstract float getOffsetXdp();

    protected abstract float getOffsetYdp();

    protected abstract float getAttentionModeOffsetYdp();
}
