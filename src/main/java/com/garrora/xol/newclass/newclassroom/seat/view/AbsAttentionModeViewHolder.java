/*
 * Drives the attention-mode video items of a classroom seat area: one floating view for the
 * current user and one for the teacher, both laid over the root view. After init() registers its
 * observers, it gathers state from SeatViewModel LiveData and the "interact_stage_on_list" bus
 * channel into fields: attention mode, who is on stage, whether the class type shows the teacher,
 * the lecture flag and the private chat shade. Every change funnels into dealSelfAttentionMode or
 * dealTeacherAttentionMode. These first create and attach the matching view through the subclass
 * factories, then show or hide it. Courseware rectangle updates position and size the attached
 * views.
 */
package com.garrora.xol.newclass.newclassroom.seat.view;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyAttentionItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.TeacherAttentionItemView;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;
import com.garrora.xol.newclass.online.model.TeachingType;

import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the two item views and the vertical offset of the user's view; nothing is
 * observed or created until init() is called.
 */
public abstract class AbsAttentionModeViewHolder {

    protected FragmentActivity mActivity;
    /**
     * Written only by dealAttentionMode. It is also true when the class config is a pad X class,
     * whatever the incoming LiveData value was.
     */
    public boolean isAttentionMode;
    private SeatViewModel seatViewModel;
    private LifecycleOwner mLifecycleOwner;
    private View mRootView;

    //---------------数据-------------------------------

    //老师是不是在台上
    private boolean mIsTeacherStage;
    //自己是不是在台上
    private boolean mIsSelfStage;
    /**
     * Set by the teaching-type observer and false until that observer first fires, so the teacher
     * view stays hidden before then.
     */
    private boolean mNeedShowTeacherView;
    /**
     * Records whether the teacher shade is currently applied, so the shade is only cleared when it
     * was actually shown.
     */
    private boolean teacherShadeIsShow = false;

    //在上台和下台的操作过程中 标识用户最近的一次操作是上台还是下台
    private SeatBusBean.InteractType mInteractType;

    //solo是否在讲台
    private boolean mIsLecture = true;

    /**
     * The activity serves both as the view model scope and as the lifecycle owner of every
     * observer. Observers registered here are therefore tied to the activity's lifecycle. rootView
     * is the parent the item views are added to, and it may also be a SeatsContainer whose seats
     * get hidden in attention mode.
     */
    public AbsAttentionModeViewHolder(FragmentActivity activity, View rootView) {
        this.mActivity = activity;
        this.mLifecycleOwner = activity;
        this.mRootView = rootView;
    }

    //----------------------------操作---------------------------------------------------
    private MyAttentionItemView myAttentionItemView;
    /**
     * Both item views are created lazily and stay null until attention mode is on and the subclass
     * factory returns a view.
     */
    private TeacherAttentionItemView teacherAttentionItemView;

    //--------------------------------logic-------------------------------------------------
    private void initLiveData() {
        // ViewModelProviders.of(activity) scopes the view model to the activity, so these LiveData
        // objects are shared with other components of the same activity.
        seatViewModel = ViewModelProviders.of(mActivity).get(SeatViewModel.class);
        //是否需要显示关注模式
        seatViewModel.getSeatsInnerLiveDatas().getAttentionModeLiveData().observe(mLifecycleOwner, this::dealAttentionMode);
        //座位item绑定成功
        seatViewModel.getSeatsInnerLiveDatas().getSeatItemBindLiveData().observe(mLifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value rebinds the item views; false is ignored.
                if (aBoolean) {
                    toBindSeatItem();
                }
            }
        });
        //上台列表更新
        LiveDataBus.get().with("interact_stage_on_list", SeatBusBean.class).observe(mLifecycleOwner, seatBusBean -> {
            // The bus payload's ext field is cast to a list of user ids. The same list feeds both
            // the self stage state and the teacher stage state, with self handled first.
            if (seatBusBean != null) {
                List<String> stageList = (List) seatBusBean.ext;
                //处理自己的上台状态
                dealSelfStage(seatBusBean);
                //处理老师的上台状态
                dealteacherStage(stageList);
            }
        });
        //查找座位item的位置
        seatViewModel.liveData().getFindSeatItemLocationLiveData().observe(mLifecycleOwner, new Observer<ItemViewDataBus>() {
            @Override
            public void onChanged(@Nullable ItemViewDataBus dataBus) {
                // Location requests are ignored outside attention mode, which leaves the dataBus
                // fields as they were.
                if (isAttentionMode) {
                    toFindSeatItemLocation(dataBus);
                }
            }
        });
        //根据上课类型决定是否显示老师的view
        seatViewModel.getSeatsInnerLiveDatas().getTeachingTypeMutable().observe(mLifecycleOwner, new Observer<TeachingType>() {
            @Override
            public void onChanged(@Nullable final TeachingType teachingType) {
                // The new ClassTypeUtil instance is not stored; only its callbacks take effect.
                // Each one sets mNeedShowTeacherView for its class type and refreshes the teacher
                // view.
                new ClassTypeUtil() {

                    @Override
                    public void onSmallClass(LiveInfo liveInfo) {
                        //小班显示老师的关注模式入口 一直都显示
                        mNeedShowTeacherView = true;
                        dealTeacherAttentionMode();
                    }

                    @Override
                    public void onCombineSmallClass(LiveInfo liveInfo) {
                        //小班显示老师的关注模式入口 一直都显示
                        mNeedShowTeacherView = true;
                        dealTeacherAttentionMode();
                    }

                    @Override
                    public void onNewLargeClass(LiveInfo liveInfo) {
                        //只有直播显示老师的关注模式入口 rtmp不显示
                        mNeedShowTeacherView = teachingType != null && teachingType.getType() != TeachingType.Type.RTMP;
                        dealTeacherAttentionMode();
                    }

                    @Override
                    public void onNewAttendLargeClass(LiveInfo liveInfo) {
                        //只有直播显示老师的关注模式入口 rtmp不显示
                        mNeedShowTeacherView = teachingType != null && teachingType.getType() != TeachingType.Type.RTMP;
                        dealTeacherAttentionMode();
                    }

                    @Override
                    public void onLocalClass(LiveInfo liveInfo) {
                        //一直都显示老师的关注模式入口
                        mNeedShowTeacherView = true;
                        dealTeacherAttentionMode();
                    }
                };
            }
        });
        //solo老师换讲台更新 状态
        seatViewModel.getSeatsInnerLiveDatas().getTeacherRoleChangeLiveData().observe(mLifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value counts as the teacher being at the lecture position.
                mIsLecture = aBoolean != null ? aBoolean : true;
                dealTeacherAttentionMode();
            }
        });
        //老师私密聊天更新
        seatViewModel.liveData().getPrivateChatLiveData().observe(mLifecycleOwner, new Observer<ClassStateMessage.PrivateChat>() {
            @Override
            public void onChanged(@Nullable ClassStateMessage.PrivateChat privateChat) {
                changePrivateChatView(privateChat);
            }
        });
    }

    /**
     * 老师私有聊天显示遮罩
     *
     * @param privateChat
     */
    private void changePrivateChatView(ClassStateMessage.PrivateChat privateChat) {
        // Without a teacher view there is nothing to shade, so the private chat state is dropped
        // here.
        if (teacherAttentionItemView == null) return;
        if (privateChat != null && privateChat.isHasPrivateChat()) {
            if (privateChat.isHasPrivateChat()) {
                // Only the first id in the student list is checked. A null or empty list leaves
                // the shade as it is.
                if (privateChat.getStuList() != null && privateChat.getStuList().size() >= 1) {
                    //当前开启私聊的人员和自己相同 视为空房间
                    String stuId = "" + ((Number) privateChat.getStuList().get(0)).intValue();
                    boolean privateStuIdIsMy = UserHelper.isMyself(stuId);
                    // Someone else's private chat shades the teacher and shows the hint. The
                    // user's own chat removes a shade that is showing.
                    if (!privateStuIdIsMy) {
                        //显示遮罩
                        teacherShadeIsShow = true;
                        teacherAttentionItemView.setTeacherPrivateHintText(true);
                        teacherAttentionItemView.setTeacherShade(teacherShadeIsShow);
                    } else if (teacherShadeIsShow) {
                        teacherShadeIsShow = false;
                        teacherAttentionItemView.setTeacherPrivateHintText(false);
                        teacherAttentionItemView.setTeacherShade(teacherShadeIsShow);
                    }
                }
            }
        } else {
            //私聊结束 隐藏遮罩
            if (teacherShadeIsShow) {
                teacherShadeIsShow = false;
                teacherAttentionItemView.setTeacherPrivateHintText(false);
                teacherAttentionItemView.setTeacherShade(teacherShadeIsShow);
            }
        }
    }

    /**
     * 把老师或自己的view位置暴露给外部
     *
     * @param dataBus dataBus
     */
    private void toFindSeatItemLocation(ItemViewDataBus dataBus) {
        // The teacher match is checked before the self match. An id matching neither leaves
        // dataBus untouched, and view coordinates are truncated to int.
        if (UserHelper.isTeacher(dataBus.stuId)) {
            if (teacherAttentionItemView == null) return;
            dataBus.x = (int) teacherAttentionItemView.getX();
            dataBus.y = (int) teacherAttentionItemView.getY();
            dataBus.height = teacherAttentionItemView.getHeight();
            dataBus.width = teacherAttentionItemView.getWidth();
        } else if (UserHelper.isMyself(dataBus.stuId)) {
            if (myAttentionItemView == null) return;
            dataBus.x = (int) myAttentionItemView.getX();
            dataBus.y = (int) myAttentionItemView.getY();
            dataBus.height = myAttentionItemView.getHeight();
            dataBus.width = myAttentionItemView.getWidth();
        }
    }

    /**
     * 处理老师的台上或者台下状态
     *
     * @param stageList
     */
    private void dealteacherStage(List<String> stageList) {
        // A null or empty list means the teacher is off stage. Either way the teacher view
        // visibility is recomputed.
        if (stageList != null && stageList.size() > 0) {
            boolean isTeacher = false;
            for (String stuId : stageList) {
                if (UserHelper.isTeacher(stuId)) {
                    isTeacher = true;
                    break;
                }
            }
            mIsTeacherStage = isTeacher;
        } else {
            mIsTeacherStage = false;
        }
        dealTeacherAttentionMode();
    }

    /**
     * Mirrors dealteacherStage for the current user. It also keeps the bus interactType, which
     * dealSelfAttentionMode uses to tell a stage-on update from a stage-off one.
     */
    private void dealSelfStage(SeatBusBean seatBusBean) {
        List<String> stageList = (List) seatBusBean.ext;
        if (stageList != null && stageList.size() > 0) {
            boolean isMySelf = false;
            for (String stuId : stageList) {
                if (UserHelper.isMyself(stuId)) {
                    isMySelf = true;
                    break;
                }
            }
            mIsSelfStage = isMySelf;
        } else {
            mIsSelfStage = false;
        }
        mInteractType = seatBusBean.interactType;
        dealSelfAttentionMode();
    }


    /**
     * 是否是平板引导类满屏课件
     *
     * @return
     */
    private boolean isPadXClass() {
        return ClassConfigManager.get().isXClassType();
    }

    /**
     * 添加入自由对齐模式的输出源
     *
     * @param rootView 比如：seatContainer或者presentationLayout
     */
    private void addSelfAttentionModeView(View rootView) {
        // The view is created once. After it exists, later calls return here, so the courseware
        // observer below is registered only for that first creation.
        if (!isAttentionMode) return;
        if (myAttentionItemView != null) return;
        if (!(rootView instanceof ViewGroup)) return;
        //创建自由对齐模式的view
        if (myAttentionItemView == null) {
            myAttentionItemView = createAttentionModeView();
        }
        // A null result from the factory aborts without attaching anything; the next state update
        // tries to create it again.
        if (myAttentionItemView == null) return;
        ((ViewGroup) rootView).addView(myAttentionItemView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //监听课件的位置坐标
        seatViewModel.getSeatsInnerLiveDatas().getCourseWarePosLiveData().observe(mLifecycleOwner, new Observer<RectF>() {
            @Override
            public void onChanged(@Nullable RectF rectF) {
                if (rectF != null && myAttentionItemView != null) {
                    // x is the courseware left edge plus a margin dimension, and y is the top edge
                    // plus the subclass offset. For example, left 100 with a 20px margin gives x =
                    // 120.
                    myAttentionItemView.setX((int) (rectF.left + mActivity.getResources().getDimension(R.dimen.online_seat_focus_mode_viewgroup_margin_left)));
                    myAttentionItemView.setY((int) rectF.top + getAttentionModeViewOffset());
                }
            }
        });
    }

    /**
     * 添加入横屏的自由对齐模式输出源
     *
     * @param view 比如：seatContainer或者presentationLayout
     */
    private void addTeacherFreeRtcView(View view) {
        // Same create-once guards as addSelfAttentionModeView, here for the teacher view and its
        // three observers.
        if (!isAttentionMode) return;
        if (teacherAttentionItemView != null) return;
        if (!(view instanceof ViewGroup)) return;
        //创建自由对齐模式的view
        if (teacherAttentionItemView == null) {
            teacherAttentionItemView = createTeacherAttentionView();
        }
        if (teacherAttentionItemView == null) return;
        ((ViewGroup) view).addView(teacherAttentionItemView);
        //监听课件的位置坐标
        seatViewModel.getSeatsInnerLiveDatas().getCourseWarePosLiveData().observe(mLifecycleOwner, new Observer<RectF>() {
            @Override
            public void onChanged(@Nullable RectF rectF) {
                if (rectF != null && teacherAttentionItemView != null) {
                    // The width is 142/1024 of the courseware width, and the height keeps a
                    // 142:106 ratio to it. A courseware 2048px wide gives 284 × 212, and the view
                    // is pinned to the top-right corner at x = right − 284.
                    int rtcTeacherWidth = (int) (rectF.width() * 142f / 1024f);
                    int rtcTeacherHeight = rtcTeacherWidth * 106 / 142;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rtcTeacherWidth, rtcTeacherHeight);
                    teacherAttentionItemView.setLayoutParams(layoutParams);
                    teacherAttentionItemView.requestLayout();
                    teacherAttentionItemView.setX(rectF.right - rtcTeacherWidth);
                    teacherAttentionItemView.setY(rectF.top);
                    // Both views receive the same drag bounds from ComponentsSizeAdapterUtil on
                    // every courseware position change.
                    teacherAttentionItemView.setDragRectF(ComponentsSizeAdapterUtil.getInstance().getTeachingDragRectF());
                    myAttentionItemView.setCourseWareRectF(ComponentsSizeAdapterUtil.getInstance().getTeachingDragRectF());
                }
            }
        });
        //向外部提供老师的view及其尺寸
        seatViewModel.getSeatsInnerLiveDatas().getGetTeacherViewLiveData().observe(mLifecycleOwner, new Observer<TeacherViewBeen>() {
            @Override
            public void onChanged(@Nullable TeacherViewBeen teacherViewBeen) {
                // Only requests with fromLayout 2, made in attention mode, are filled in; any
                // other request object is returned unchanged.
                if (teacherViewBeen != null && teacherViewBeen.fromLayout == 2 && isAttentionMode) {
                    teacherViewBeen.teacherView = teacherAttentionItemView;
                    teacherViewBeen.width = teacherAttentionItemView.getWidth();
                    teacherViewBeen.height = teacherAttentionItemView.getHeight();
                }
            }
        });
        seatViewModel.liveData().getPrivateChatLiveData().observe(mLifecycleOwner, new Observer<ClassStateMessage.PrivateChat>() {
            @Override
            public void onChanged(@Nullable ClassStateMessage.PrivateChat privateChat) {
                //消息是自己的私聊或非关注模式时不处理
                if ((privateChat != null && privateChat.isHasPrivateChat() && isMyPrivate(privateChat)) || !isAttentionMode) return;
                if (teacherAttentionItemView.getParent() != null) {
                    ((ViewGroup) teacherAttentionItemView.getParent()).removeView(teacherAttentionItemView);
                }
                ((ViewGroup) view).addView(teacherAttentionItemView);
            }
        });
    }

    /**
     * 消息是自己私聊的时候返回true
     *
     * @param privateChat
     * @return
     */
    private boolean isMyPrivate(ClassStateMessage.PrivateChat privateChat) {
        String stuId;
        // A null or empty student list means the chat is not the user's own.
        if (privateChat.getStuList() != null && privateChat.getStuList().size() >= 1) {
            //当前开启私聊的人员和自己相同 视为空房间
            stuId = "" + ((Number) privateChat.getStuList().get(0)).intValue();
            return UserHelper.isMyself(stuId);
        }
        return false;
    }

    /**
     * 座位已经绑定成功 on stage off stage走对应接口
     */
    private void toBindSeatItem() {
        // Both views are hidden and given the cached stage flags first. The two deal methods then
        // show whichever views the current state calls for.
        if (!isAttentionMode) return;
        if (teacherAttentionItemView != null) {
            teacherAttentionItemView.hide();
            teacherAttentionItemView.setOnStage(mIsTeacherStage);
        }
        if (myAttentionItemView != null) {
            myAttentionItemView.hide();
            myAttentionItemView.setOnStage(mIsSelfStage);
        }
        dealSelfAttentionMode();
        dealTeacherAttentionMode();
    }

    /**
     * 处理是否是关注模式
     */
    protected void dealAttentionMode(Boolean isAttentionMode) {
        // A pad X class forces attention mode on even when the LiveData reports false.
        this.isAttentionMode = isAttentionMode || isPadXClass();
        // The seat container is updated first, then the user's view, then the teacher's, all from
        // the same new flag.
        dealSeatContainer();
        //平板引导也需要处理上台 下台
        dealSelfAttentionMode();
        dealTeacherAttentionMode();
    }

    /**
     * 处理座位item的显示和隐藏
     */
    private void dealSeatContainer() {
        // The seat items are hidden while attention mode is on and shown again when it is off;
        // other root types are left alone.
        if (mRootView instanceof SeatsContainer) {
            if (this.isAttentionMode) {
                ((SeatsContainer) mRootView).setSeatsVisibility(View.GONE);
            } else {
                ((SeatsContainer) mRootView).setSeatsVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 处理是否显示老师的freeRtcView
     */
    private void dealTeacherAttentionMode() {
        //添加老师的自由对其输出源
        addTeacherFreeRtcView(mRootView);
        // The view is null when attention mode has never been on, so there is nothing to show or
        // hide.
        if (teacherAttentionItemView == null) return;
        TeachingTypeLog.logI("dealTeacherAttentionMode", "dealTeacherAttentionMode: " + isAttentionMode + "  " + mNeedShowTeacherView + "  " + mIsTeacherStage);
        // show() is only called when the view is not already showing, while hide() is called
        // unconditionally.
        if (isNeedShowTeacherRtcView()) {
            if (!teacherAttentionItemView.isShowing()) {
                teacherAttentionItemView.show();
            }
        } else {
            teacherAttentionItemView.hide();
        }
    }

    /**
     * 处理是否需要显示老师的关注模式
     */
    private boolean isNeedShowTeacherRtcView() {
        //关注模式下 需要显示老师 老师不在台上 且老师在讲台时才显示
        return isAttentionMode && mNeedShowTeacherView && !mIsTeacherStage && mIsLecture;
    }

    /**
     * 处理是否显示自己的freeRtcView
     */
    private void dealSelfAttentionMode() {
        //添加自己的自由对其输出源
        addSelfAttentionModeView(mRootView);
        if (myAttentionItemView == null) return;
        TeachingTypeLog.logI("dealSelfAttentionMode", "dealSelfAttentionMode: " + "mIsSelfStage : " + mIsSelfStage + " isAttentionMode: " + isAttentionMode);
        // This is true only when the last stage-list update was a stage-on action. It decides
        // whether an on-stage user still sees the floating view.
        boolean isOnStage = mInteractType == SeatBusBean.InteractType.STAGE_ON;
        // In attention mode, a user not on stage sees the view. An on-stage user sees it only if
        // the last action was STAGE_ON and has it hidden otherwise. Outside attention mode it is
        // hidden. Every branch passes the current stage flag to the view.
        if (!mIsSelfStage && isAttentionMode) {
            //关注模式自己没有台上
            if (!myAttentionItemView.isShowing()) {
                myAttentionItemView.show();
            }
            myAttentionItemView.setOnStage(mIsSelfStage);
        } else if (mIsSelfStage && isAttentionMode) {
            //自己在台上 且为关注模式
            if (isOnStage) {
                //上的台
                if (!myAttentionItemView.isShowing()) {
                    myAttentionItemView.show();
                }
                myAttentionItemView.setOnStage(mIsSelfStage);
            } else {
                //下的台
                myAttentionItemView.hide();
                myAttentionItemView.setOnStage(mIsSelfStage);
            }
        } else {
            //非关注模式
            myAttentionItemView.hide();
            myAttentionItemView.setOnStage(mIsSelfStage);
        }
    }

    //-------------------------create----------------------------------------------
    protected abstract MyAttentionItemView createAttentionModeView();

    /**
     * Like createAttentionModeView, this may return null. The view is then not attached, and
     * creation is tried again on the next update.
     */
    protected abstract TeacherAttentionItemView createTeacherAttentionView();

    /**
     * Null until the teacher view has been created in attention mode.
     */
    public TeacherAttentionItemView getTeacherAttentionItemView() {
        return teacherAttentionItemView;
    }

    /**
     * Pixel offset added to the courseware top edge when placing the user's view.
     */
    protected abstract int getAttentionModeViewOffset();

    //-------------------------life cycle----------------------------------------------
    public void init() {
        // Must run before any state arrives. Until it does, no observer exists and no view is
        // created.
        initLiveData();
    }

}
