/*
 * Runs the classroom stage overlay, a FrameLayout that takes student video views from the seat
 * list (or has them created), animates them to stage positions, and later animates them back and
 * returns them. After init wires observers on SeatViewModel LiveData, each stage action is copied
 * into the local actionModel and sent to on-stage, off-stage or move handling. On-stage and
 * off-stage are each a two-step exchange over the "seat_stage_action" LiveDataBus channel: this
 * view posts a request listing student ids, and the reply, carrying views or seat positions, is
 * handled in initSeatsListener. The maps and lists keyed by stuId carry state between those steps,
 * and init must run before any action arrives.
 */
package com.garrora.xol.newclass.newclassroom.seat.stagewindow.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.model.StageWindow;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.viewmodel.StageWindowViewModel;
import com.garrora.xol.newclass.newclassroom.seat.view.assembler.ISeatSubViewAssembler;
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.utility.SystemHintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StageWindowView extends FrameLayout {
    private static final int STAGE_HEIGHT = 480;
    private static final int STAGE_WIDTH = 640;

    protected SystemHintManager systemHintManager;

    private static String TAG = StageWindowView.class.getSimpleName();

    private AppCompatActivity activity;
    private SeatViewModel seatViewModel;
    private StageWindowViewModel stageWindowViewModel;

    /**
     * Views currently parented to this layout, keyed by stuId. An entry is added when a view is
     * placed here and removed only when its exit animation ends or clear() runs.
     */
    private final HashMap<String, SeatItemView> onStageViewMap = new HashMap<>();
    /**
     * Ids on stage in insertion order, without duplicates. The whole list goes to
     * stageWindowViewModel.updateOnStageList after each on-stage request and after each exit
     * finishes.
     */
    private final List<String> onStageStuIdList = new ArrayList<>();
    /**
     * Ids whose off-stage request has been sent but whose exit animation has not ended yet.
     * toStartStageMove skips these so that a move does not animate a view that is leaving.
     */
    private final List<String> offStageViewList = new ArrayList<>();
    /**
     * Latest StageModel per stuId, filled on stage-on and pruned on stage-off. clearStage empties
     * it.
     */
    private final Map<String, ActionModel.StageModel> onStageModelMap = new HashMap<>();


    /**
     * Mirrors the isAttention flag of the last ActionModel seen. A change triggers a relayout, and
     * the value decides whether a student's view is first placed beside the courseware area.
     */
    private boolean isAttention;
    /**
     * Once set by toShowTips, the bottom tip is never shown again for the life of this view.
     */
    private boolean isTip = false;
    private TeachingType.Type mTeachingType;
    /**
     * Duration in milliseconds shared by every size and translation animation here.
     */
    private final long animTime = 300;//动画时间

    private ISeatSubViewAssembler viewAssembler;

    // 学生区域布局
    private RectF stuentAreaRectf;
    // 课件区域布局
    private RectF courseAreaRectf;
    // ActionModel 本地缓存内容
    private final ActionModel actionModel;
    /**
     * Last bit rate and resolution pushed to the publisher. -1 means nothing has been applied yet,
     * so the first positive value always differs and gets applied.
     */
    private int latestHorizontalResolution;
    private int latestVerticalResolution;
    private int latestBitRate;

    public StageWindowView(Context context) {
        this(context, null);
    }

    public StageWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts from the area rectangles known to ComponentsSizeAdapterUtil; the LiveData observers
     * and setRectF replace them later. The cached ActionModel instance is created once and only
     * its fields are overwritten afterwards.
     */
    public StageWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stuentAreaRectf = ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF();
        courseAreaRectf = ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF();
        actionModel = ActionModel.createdInstance();
        latestHorizontalResolution = -1;
        latestVerticalResolution = -1;
        latestBitRate = -1;
    }

    /**
     * Keeps the assembler for later resizes. View models and LiveData observers are only set up
     * when the context is an AppCompatActivity, and the bus listener is registered with that
     * activity as lifecycle owner.
     */
    public void init(ISeatSubViewAssembler assembler) {
        this.viewAssembler = assembler;
        if (getContext() instanceof AppCompatActivity) {
            activity = (AppCompatActivity) getContext();

            stageWindowViewModel = ViewModelProviders.of(activity).get(StageWindowViewModel.class);

            seatViewModel = ViewModelProviders.of(activity).get(SeatViewModel.class);
            seatViewModel.getSeatsInnerLiveDatas().getCourseWarePosLiveData().observe(activity, new Observer<RectF>() {
                @Override
                public void onChanged(RectF rectF) {
                    // The courseware rect comes from this event, but the student rect is read from
                    // its sibling LiveData. The layout is only redone when both are known.
                    courseAreaRectf = rectF;
                    stuentAreaRectf = seatViewModel.getSeatsInnerLiveDatas().getStudentAreaPosLiveData().getValue();
                    if (stuentAreaRectf != null && courseAreaRectf != null) {
                        // The assembler returns a two-element array, width at index 0 and height
                        // at index 1.
                        int stageWidth = assembler.getStageWindowWith(courseAreaRectf, stuentAreaRectf)[0];
                        int stageHeight = assembler.getStageWindowWith(courseAreaRectf, stuentAreaRectf)[1];
                        //窗口重新布局
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(stageWidth, stageHeight);
                        setLayoutParams(layoutParams);
                        // A student area of zero height means it is not shown, so the stage window
                        // is anchored at the courseware area's top-left corner instead.
                        if (stuentAreaRectf.height() > 0) {
                            setX(stuentAreaRectf.left);
                            setY(stuentAreaRectf.top);
                        } else {
                            setX(courseAreaRectf.left);
                            setY(courseAreaRectf.top);
                        }
                    }
                }
            });

            seatViewModel.getSeatsInnerLiveDatas().getStageClearLiveData().observe(activity, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // clearStage empties the model map, then clear() takes every view off stage
                    // and releases its stream and binding.
                    clearStage();
                    clear();
                }
            });

            seatViewModel.getSeatsInnerLiveDatas().getTeachingTypeMutable().observe(activity, new Observer<TeachingType>() {
                @Override
                public void onChanged(TeachingType teachingType) {
                    setTeachingType(teachingType.getType());
                }
            });

            seatViewModel.getSeatsInnerLiveDatas().getStageActionLiveData().observe(activity, new Observer<ActionModel>() {
                @Override
                public void onChanged(ActionModel actionModel) {
                    // Comparing before assigning means the stage view is resized only when the
                    // mode actually flips. The action itself is processed every time, including
                    // the one that caused the flip.
                    if (actionModel.isAttention != isAttention) {
                        isAttention = actionModel.isAttention;
                        //模式变化时更新台上窗口大小
                        toUpdateStageViewSize(isAttention);
                    }
                    toProcessStageAction(actionModel);
                }
            });
            // Toasts are shown on the activity's content root. Until this is set, showToast does
            // nothing.
            systemHintManager = new SystemHintManager(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        }

        initSeatsListener();
    }

    private void initSeatsListener() {
        // Handles the three reply codes the seat side posts on the shared channel. Any other code
        // on the channel falls through the switch and is ignored.
        LiveDataBus.get().with("seat_stage_action", MessageModel.class).observe(activity, messageModel -> {
            switch (messageModel.action) {
                case 1004:
                    LogHelper.i("seat_stage_on", "[4/5] STAGE_ON_FIND_REMOVE -> 监听座位席的信息回调 从座位席获取View进行上台");
                    //座位席传到台上页面View集合
                    List<ItemViewDataBus> data4 = (List<ItemViewDataBus>) messageModel.extra;
                    // Return leaves the listener lambda, so nothing else in this message is
                    // handled.
                    if (data4 == null || data4.isEmpty()) {
                        return;
                    }
                    if (actionModel == null || actionModel.stages == null) {
                        return;
                    }
                    //正式开始上台
                    for (int i = 0; i < data4.size(); i++) {
                        ItemViewDataBus itemViewDataBus = data4.get(i);
                        for (int j = 0; j < actionModel.stages.size(); j++) {
                            if (!TextUtils.equals(itemViewDataBus.stuId, actionModel.stages.get(j).stuId)) {
                                continue;
                            }
                            ActionModel.StageModel stageModel = actionModel.stages.get(j);
                            SeatItemView itemView = (SeatItemView) itemViewDataBus.view;
                            if (itemView == null || stageModel == null) {
                                break;
                            }
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemViewDataBus.width, itemViewDataBus.height);
                            // Zero for both coordinates means the seat list gave no position.
                            // Example in attention mode for a plain student: courseAreaRectf
                            // right=800, top=40 gives leftMargin 800, topMargin 40. Teachers and
                            // the local user use the seat coordinates instead, or the student
                            // area's right/top edge when none are given. The margins are also
                            // written back into the stage model.
                            if (itemViewDataBus.x == 0 && itemViewDataBus.y == 0) {
                                //座位席未给出坐标时，按区域定位
                                if (isAttention && !stageModel.isTeacher && !stageModel.isMyself) {//学生上台,布局到课件区域右侧
                                    layoutParams.leftMargin = (int) courseAreaRectf.right;
                                    layoutParams.topMargin = (int) courseAreaRectf.top;
                                    stageModel.marginLeft = (int) courseAreaRectf.right;
                                    stageModel.marginTop = (int) courseAreaRectf.top;
                                } else {
                                    layoutParams.leftMargin = (int) stuentAreaRectf.right;
                                    layoutParams.topMargin = (int) stuentAreaRectf.top;
                                    stageModel.marginLeft = (int) stuentAreaRectf.right;
                                    stageModel.marginTop = (int) stuentAreaRectf.top;
                                }
                            } else {
                                if (isAttention && (!stageModel.isTeacher && !stageModel.isMyself)) {//学生上台,布局到课件区域右侧
                                    layoutParams.leftMargin = (int) courseAreaRectf.right;
                                    layoutParams.topMargin = (int) courseAreaRectf.top;
                                    stageModel.marginLeft = (int) courseAreaRectf.right;
                                    stageModel.marginTop = (int) courseAreaRectf.top;
                                } else {
                                    layoutParams.leftMargin = (int) itemViewDataBus.x;
                                    layoutParams.topMargin = (int) itemViewDataBus.y;
                                    stageModel.marginLeft = (int) itemViewDataBus.x;
                                    stageModel.marginTop = (int) itemViewDataBus.y;
                                }
                            }
                            // A teacher's window in attention mode shows a toast on touch-down.
                            // The listener returns false, so the view's own touch handling still
                            // runs.
                            if ((stageModel.isTeacher) & isAttention) {
                                itemView.setOnTouchListener((v, event) -> {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        showToast("老师上台中，窗口无法拖动");
                                    }
                                    return false;
                                });
                            }
                            // Registering the view before adding it lets later moves and exits
                            // find it by stuId.
                            onStageViewMap.put(stageModel.stuId, itemView);
                            // A view taken from the seat list still has a parent, and Android
                            // throws on addView for a view that already has one, so it is detached
                            // first.
                            if (itemView.getParent() != null) {
                                ((ViewGroup) itemView.getParent()).removeView(itemView);
                            }
                            addView(itemView, layoutParams);
                            // Raising the view keeps it above earlier stage windows. The animation
                            // then moves it from its margin position to the stage coordinates.
                            itemView.bringToFront();
                            startStageOnAnim(itemView, stageModel);
                            break;
                        }

                    }
                    break;
                // Views created for students who are not in the seat list are always placed first
                // at the courseware area's right/top edge. updateVideoView is called before the
                // animation starts.
                case 1002:
                    LogHelper.w("seat_stage_on", "[4/5] STAGE_ON_CREATE_COMPLETED -> 监听座位席的信息回调 获取创建座位席的View进行上台");
                    List<ItemViewDataBus> items = (List<ItemViewDataBus>) messageModel.extra;
                    if (items == null || items.size() == 0) {
                        // Break leaves the switch, which here has the same effect as returning
                        // from the listener.
                        break;
                    }
                    if (actionModel == null || actionModel.stages == null) {
                        return;
                    }
                    //正式开始上台
                    for (int i = 0; i < items.size(); i++) {
                        ItemViewDataBus itemViewDataBus = items.get(i);
                        for (int j = 0; j < actionModel.stages.size(); j++) {
                            if (TextUtils.equals(itemViewDataBus.stuId, actionModel.stages.get(j).stuId)) {
                                ActionModel.StageModel stageModel = actionModel.stages.get(j);
                                SeatItemView itemView = (SeatItemView) itemViewDataBus.view;
                                if (itemView == null || stageModel == null) {
                                    break;
                                }
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemViewDataBus.width, itemViewDataBus.height);
                                layoutParams.leftMargin = (int) courseAreaRectf.right;
                                layoutParams.topMargin = (int) courseAreaRectf.top;
                                stageModel.marginLeft = (int) courseAreaRectf.right;
                                stageModel.marginTop = (int) courseAreaRectf.top;
                                onStageViewMap.put(stageModel.stuId, itemView);
                                if (itemView.getParent() != null) {
                                    ((ViewGroup) itemView.getParent()).removeView(itemView);
                                }
                                addView(itemView, layoutParams);
                                itemView.updateVideoView();
                                startStageOnAnim(itemView, stageModel);
                                break;
                            }
                        }
                    }
                    break;
                // Carries the seat positions for views leaving the stage. Only ids still present
                // in onStageViewMap are animated back.
                case 1006:
                    //下台 view 在座位席的坐标信息
                    List<ItemViewDataBus> data6 = (List<ItemViewDataBus>) messageModel.extra;
                    if (data6 == null || data6.size() == 0) {
                        break;
                    }
                    LogHelper.i("seat_stage_off", "[4/7] STAGE_OFF_RESULT_LOCATION -> 下台 收到座位席的 view 坐标:" + data6);
                    //下台动画
                    for (int i = 0; i < data6.size(); i++) {
                        ItemViewDataBus itemViewDataBus = data6.get(i);
                        if (onStageViewMap.containsKey(itemViewDataBus.stuId)) {
                            View viewAnim = onStageViewMap.get(itemViewDataBus.stuId);
                            startStageOffAnim((SeatItemView) viewAnim, itemViewDataBus);
                        }
                    }
                    break;
            }
        });

    }

    /**
     * 台上信息处理
     */
    private void toProcessStageAction(ActionModel actionModel) {
        // Null actions and actions with an empty stage list are ignored entirely, and the cached
        // model keeps its previous contents.
        if (actionModel != null && !actionModel.stages.isEmpty()) {
            LogHelper.i("seat_stage", "toProcessStageAction() -> 处理上下台 actionModel: " + TextHelper.toJson(actionModel));
            //缓存action信息
            this.actionModel.action = actionModel.action;
            this.actionModel.isAttention = actionModel.isAttention;
            this.actionModel.stages = actionModel.stages;
            this.actionModel.setCourseWidth(actionModel.getCourseWidth());
            this.actionModel.setCourseHeight(actionModel.getCourseHeight());

            switch (actionModel.action) {
                //上台
                case "onStage":
                    //服务降级
                    if (FunctionListManager.dealServerPlan("stage", "basic")) {
                        LogHelper.e("seat_stage_on", "toProcessAction() -> 处理上台 action 服务降级 return");
                        return;
                    }
                    stageWindowViewModel.getItemStageSizeInfo(actionModel);
                    toStartStageOn();
                    //显示底部提示学生上台提示
                    toShowTips();
                    break;
                //下台
                case "offStage":
                    toStartStageOff();
                    break;
                //台上移动
                case "moveStage":
                    stageWindowViewModel.getItemStageSizeInfo(actionModel);
                    toStartStageMove();
                    break;
            }
        }
    }

    /**
     * Sorts each stage entry into one of three paths. A view already here is just re-animated.
     * Seat-list students, the local user and the teacher are requested from the seat list (1003).
     * Other students with a stageStudentModel get a view-creation request (1001) and their stream
     * is pulled. An entry matching none of these gets no view.
     */
    private void toStartStageOn() {
        LogHelper.w("seat_stage_on", "[1/5] toStartStageOn() -> 处理上台");
        //请求view
        List<ItemViewDataBus> itemViewDataBusIsMy = new ArrayList<>();
        // 创建view
        List<ItemViewDataBus> itemViewDataBusesIsOther = new ArrayList<>();
        for (int i = 0; i < actionModel.stages.size(); i++) {
            ActionModel.StageModel stageModel = actionModel.stages.get(i);
            // A null entry ends the loop, so entries after it are not processed.
            if (stageModel == null) {
                break;
            }
            String stuId = stageModel.stuId;
            onStageModelMap.put(stuId, stageModel);

            if (!onStageStuIdList.contains(stuId)) {
                onStageStuIdList.add(stuId);
            }
            // The view already on stage keeps its current layout and is only animated to the new
            // stage coordinates.
            if (onStageViewMap.containsKey(stuId)) {//台上已有view，不用重复布局
                View myself = onStageViewMap.get(stuId);
                startStageOnAnim((SeatItemView) myself, stageModel);
            } else {
                ItemViewDataBus itemViewDataBus = new ItemViewDataBus();
                itemViewDataBus.stuId = stuId;
                itemViewDataBus.stageInfo = stageModel;
                if (SeatDataManager.get().isOnSeatList(stuId) || stageModel.isMyself || stageModel.isTeacher) {//座位席学生/自己/老师 请求view
                    itemViewDataBusIsMy.add(itemViewDataBus);
                } else {
                    if (stageModel.stageStudentModel != null) {//非座位席学生 创建view
                        itemViewDataBusesIsOther.add(itemViewDataBus);
                        // 非座位席学生上台，视频拉流
                        SeatItemWrapper wrapper = SeatDataManager.get().getStudentById(itemViewDataBus.stuId);
                        if (wrapper != null) {
                            SeatItemModel itemModel = wrapper.getSeatItemModel();
                            if (itemModel != null) {
                                GroupLiveManager.getInstance().liveManager().puller().addUser("student",
                                        itemViewDataBus.stuId,
                                        itemModel.stuName,
                                        itemModel.streamId,
                                        itemModel.roomId,
                                        true, false);
                            }
                        }
                    }
                }
            }
            //修改上台清晰度
            toUpdateStageRatio(stageModel);
        }

        // Requests are collected during the loop and posted afterwards, at most one message of
        // each kind per action.
        if (itemViewDataBusIsMy.size() > 0) {
            LogHelper.w("seat_stage_on", "[2/5] toStartStageOn() -> 座位席学生/老师/自己上台 去座位席请求 view, STAGE_ON_FIND_VIEW" + itemViewDataBusIsMy);
            MessageModel messageModel = MessageModel.create(1003, itemViewDataBusIsMy);
            LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
        }
        if (itemViewDataBusesIsOther.size() > 0) {
            LogHelper.w("seat_stage_on", "[2/5] toStartStageOn() -> 非座位席学生上台 去请求创建学生 view, STAGE_ON_CREATE_VIEW" + itemViewDataBusesIsOther);
            MessageModel messageModel = MessageModel.create(1001, itemViewDataBusesIsOther);
            LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
        }
        // The view model receives the full on-stage list, including ids whose views are still
        // pending.
        stageWindowViewModel.updateOnStageList(onStageStuIdList);
    }

    private void toShowTips() {
        if (isTip) {
            return;
        }
        // Reads the first entry of the LiveData's current action rather than the cached model. The
        // tip is shown only when that entry is neither the local user nor the teacher, and then
        // only once.
        ActionModel model = seatViewModel.getSeatsInnerLiveDatas().getStageActionLiveData().getValue();
        if (model != null && model.stages != null && model.stages.size() != 0) {
            //自己或老师上台不提示
            if (model.stages.get(0).isMyself) {
                return;
            }
            if (model.stages.get(0).isTeacher) {
                return;
            }
            isTip = true;
            FunctionListManager.showBottomTipByType("stream");
        }
    }

    /**
     * 上台 改变清晰度
     */
    private void toUpdateStageRatio(ActionModel.StageModel stageModel) {
        // Only the local user's own entry changes the publisher. Example: bit rate 800 with
        // latestBitRate -1 is applied and cached; a later action with 800 is skipped; a value of 0
        // or less is never applied.
        if (!stageModel.isMyself) {
            return;
        }
        StageWindow stageWindow = stageModel.stageWindow;
        if (stageWindow == null) {
            return;
        }
        /**
         * 上台 设置码率
         */
        int bitRate = stageWindow.getBitRate();
        if (bitRate > 0 && bitRate != latestBitRate) {
            GroupLiveManager.getInstance().liveManager().publisher().setVideoBitRate(bitRate);
            latestBitRate = bitRate;
        }
        /**
         * 上台 设置 分辨率
         */
        int horizontalResolution = stageWindow.getHorizontalResolution();
        int verticalResolution = stageWindow.getVerticalResolution();
        LogHelper.w("seat_stage", stageModel.stuId, "上台分辨率 pomelo消息码率: " + bitRate + ", latestBitRate: " + latestBitRate + ", pomelo 消息分辨率: " + horizontalResolution + "*" + verticalResolution);
        // Both dimensions must be positive, and the resolution is re-applied when either one
        // differs from the cache. For example, 640*480 after 1280*720 is applied.
        if (horizontalResolution > 0 && verticalResolution > 0 && (horizontalResolution != latestHorizontalResolution || verticalResolution != latestVerticalResolution)) {
            GroupLiveManager.getInstance().liveManager().publisher().setPushingResolution(horizontalResolution, verticalResolution);
            latestHorizontalResolution = horizontalResolution;
            latestVerticalResolution = verticalResolution;
        }
    }

    /**
     * Re-animates every view that is on stage and not leaving to its new stage coordinates.
     * toUpdateStageRatio runs for every entry, whether or not it has a view here.
     */
    private void toStartStageMove() {
        LogHelper.w("seat_stage_move", "toStartStageMove() -> 处理台上移动");
        // 台上移动处理
        for (int i = 0; i < actionModel.stages.size(); i++) {
            ActionModel.StageModel stageModel = actionModel.stages.get(i);
            boolean isRemove = isViewOffStage(stageModel.stuId);
            if (onStageViewMap.containsKey(stageModel.stuId) && !isRemove) {
                View view = onStageViewMap.get(stageModel.stuId);
                startStageOnAnim((SeatItemView) view, stageModel);
            }
            //修改上台清晰度
            toUpdateStageRatio(stageModel);
        }
    }

    //判断view是否下台对象
    private boolean isViewOffStage(String stuId) {
        // Linear scan with TextUtils.equals, which also treats two null ids as equal.
        for (int i = 0; i < offStageViewList.size(); i++) {
            if (TextUtils.equals(offStageViewList.get(i), stuId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理下台
     */
    private void toStartStageOff() {
        // Ids leave the model map and the on-stage list at once. Their views stay in
        // onStageViewMap until the exit animation ends. Only ids with a view here are put in the
        // position request (1005) sent to the seat list.
        LogHelper.w("seat_stage_off", "[1/7] toStartStageOff() -> 处理下台");
        List<ItemViewDataBus> listDatas = new ArrayList<>();

        for (int i = 0; i < actionModel.stages.size(); i++) {
            ActionModel.StageModel stagemodel = actionModel.stages.get(i);
            if (stagemodel != null) {
                onStageModelMap.remove(stagemodel.stuId);
                //该玩家为非上台玩家
                onStageStuIdList.remove(stagemodel.stuId);
                if (onStageViewMap.containsKey(stagemodel.stuId)) {
                    ItemViewDataBus itemViewDataBus = new ItemViewDataBus();
                    itemViewDataBus.stuId = stagemodel.stuId;
                    itemViewDataBus.stageInfo = stagemodel;
                    listDatas.add(itemViewDataBus);
                    if (!offStageViewList.contains(itemViewDataBus.stuId)) {//防止重复添加
                        offStageViewList.add(itemViewDataBus.stuId);
                    }
                    // When the local user leaves, the publisher falls back to its default bit rate
                    // and resolution.
                    if (stagemodel.isMyself) {//自己下台
                        if (stagemodel.stageWindow != null) {
                            stagemodel.stageWindow.getBitRate();
                        }
                        GroupLiveManager.getInstance().liveManager().publisher().setVideoToDefaultBitRate();
                        GroupLiveManager.getInstance().liveManager().publisher().setPushingToDefaultResolution();
                        // Resetting the cache to -1 makes the next time on stage apply its
                        // bit rate and resolution even if they match the previous ones.
                        latestBitRate = -1;
                        latestHorizontalResolution = -1;
                        latestVerticalResolution = -1;
                    }
                }
            }
        }
        if (listDatas.size() > 0) {
            LogHelper.w("seat_stage_off", "[2/7] toStartStageOff() -> 去座位席请求 view 坐标，STAGE_OFF_FIND_LOCATION");
            MessageModel messageModel = MessageModel.create(1005, listDatas);
            LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
        }
    }

    /**
     * 下台动画
     */
    private void startStageOffAnim(SeatItemView view, ItemViewDataBus itemViewDataBus) {
        // The size animation toward the seat size and the translation toward the seat position run
        // in parallel for the same duration. Only the end of the translation set hands the view
        // back.
        if (view == null || itemViewDataBus == null) {
            return;
        }

        LogHelper.w("seat_stage_off", "[5/7] startStageOffAnim() -> 执行下台动画 stuId: " + itemViewDataBus.stuId);
        ValueAnimator animatorWidth = ValueAnimator.ofInt(view.getWidth(), itemViewDataBus.width);
        //添加监听器，监听属性值的变化
        animatorWidth.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) animation.getAnimatedValue();
            //设置布局
            view.setLayoutParams(layoutParams);
        });
        ValueAnimator animatorHeight = ValueAnimator.ofInt(view.getHeight(), itemViewDataBus.height);
        animatorHeight.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) animation.getAnimatedValue();
            //设置布局
            view.setLayoutParams(layoutParams);
        });
        AnimatorSet sizeAnimatorSet = new AnimatorSet();
        sizeAnimatorSet.playTogether(animatorWidth, animatorHeight);
        sizeAnimatorSet.setDuration(animTime);
        sizeAnimatorSet.start();

        // 防御性代码
        if (itemViewDataBus.x == 0 && itemViewDataBus.y == 0) {
            RectF rectf = ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF();
            if (rectf != null) {
                itemViewDataBus.x = rectf.right;
                itemViewDataBus.y = rectf.top;
            }
        }

        //上下位移动画
        float offsetX = itemViewDataBus.x - view.getX();
        float offsetY = itemViewDataBus.y - view.getY();

        ObjectAnimator animatorOffsetX = ObjectAnimator.ofFloat(view, "TranslationX", view.getTranslationX() + offsetX);
        ObjectAnimator animatorOffsetY = ObjectAnimator.ofFloat(view, "TranslationY", view.getTranslationY() + offsetY);
        AnimatorSet offsetAnimatorSet = new AnimatorSet();
        offsetAnimatorSet.playTogether(animatorOffsetX, animatorOffsetY);
        offsetAnimatorSet.setDuration(animTime);
        offsetAnimatorSet.start();
        offsetAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                addItemViewToSeatList(view, itemViewDataBus.stuId);
            }
        });

    }

    /**
     * The work is posted so it runs after the next layout pass. This way getWidth, getHeight and
     * getX reflect the margins and size just set by addView. Example: stageX 300 and getX 800 give
     * x -500, moving the view left by 500.
     */
    private void startStageOnAnim(final View view, final ActionModel.StageModel stageModel) {
        if (view == null || stageModel == null) {
            return;
        }
        LogHelper.w("seat_stage_on", "[5/5] startStageOnAnim() -> 执行上台动画");
        view.bringToFront();
        view.post(new Runnable() {
            @Override
            public void run() {
                float x = stageModel.stageX - view.getX();
                float y = stageModel.stageY - view.getY();
                //view宽高动画
                ValueAnimator animatorWidth = ValueAnimator.ofInt(view.getWidth(), stageModel.stageWidth);
                //添加监听器，监听属性值的变化
                animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = (int) animation.getAnimatedValue();
                        //设置布局
                        view.setLayoutParams(layoutParams);
                    }
                });

                ValueAnimator animatorHeight = ValueAnimator.ofInt(view.getHeight(), stageModel.stageHeight);
                animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = (int) animation.getAnimatedValue();
                        //设置布局
                        view.setLayoutParams(layoutParams);
                    }
                });


                AnimatorSet sizeAnimatorSet = new AnimatorSet();
                sizeAnimatorSet.playTogether(animatorWidth, animatorHeight);
                sizeAnimatorSet.setDuration(animTime);
                sizeAnimatorSet.start();

                //上下位移动画
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "TranslationX", view.getTranslationX() + x);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "TranslationY", view.getTranslationY() + y);
                AnimatorSet offsetAnimatorSet = new AnimatorSet();
                offsetAnimatorSet.playTogether(animatorX, animatorY);
                offsetAnimatorSet.setDuration(animTime);
                offsetAnimatorSet.start();
            }
        });
    }

    //下台动画结束后，移除 view 并交还座位席
    private void addItemViewToSeatList(SeatItemView view, String stuId) {
        LogHelper.w("seat_stage_off", "[6/7] addItemViewToSeatList() -> 执行下台动画 结束 View 移除");
        if (onStageViewMap.containsKey(stuId)) {
            onStageViewMap.remove(stuId);
        }
        if (offStageViewList.contains(stuId)) {
            offStageViewList.remove(stuId);
        }
        view.unbind();
        removeView(view);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        stageWindowViewModel.updateOnStageList(onStageStuIdList);

        //非座位席学生下台，停止拉流
        if (SeatDataManager.get().isOther(stuId)) {
            GroupLiveManager.getInstance().liveManager().puller().removeUser(stuId, true);
        }

        //通知座位席收回下台 view
        ItemViewDataBus dataBus = new ItemViewDataBus();
        dataBus.stuId = stuId;
        LogHelper.w("seat_stage_off", "[7/7] addItemViewToSeatList() -> 将下台 View 返回给座位席，通知添加，STAGE_OFF_VIEW_RETURN");
        MessageModel messageModel = MessageModel.create(1007, dataBus);
        LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
    }

    /**
     * Every view on stage is marked off-stage on both its wrapper and itself, its stream is
     * stopped and it is unbound. Then all tracking collections and children are emptied.
     * onStageModelMap is left to clearStage, and the publisher cache is not reset here.
     */
    public void clear() {
        for (String stuId : onStageViewMap.keySet()) {
            SeatItemView seatItemView = onStageViewMap.get(stuId);
            if (seatItemView != null) {
                SeatItemWrapper seatItemWrapper = seatItemView.getSeatItemWrapper();
                if (seatItemWrapper != null) {
                    seatItemWrapper.setOnStage(false);
                    seatItemWrapper.stopStream();
                }
                seatItemView.setOnStage(false);
                seatItemView.unbind();
            }
        }
        onStageViewMap.clear();
        onStageStuIdList.clear();
        offStageViewList.clear();
        removeAllViews();
    }


    /**
     * Empties onStageModelMap, so a later stage-on starts with no remembered models.
     */
    private void clearStage() {
        ActionModel actionModel = ActionModel.createdInstance();
        actionModel.stages = new ArrayList<>(onStageModelMap.values());
        actionModel.action = "offStage";
        onStageModelMap.clear();
    }

    /**
     * Shows the message for 2000 ms. Nothing is shown if init has not created the hint manager.
     */
    private void showToast(String msg) {
        if (systemHintManager != null) {
            systemHintManager.showToast(msg, 2000);
        }
    }

    /**
     * Replaces the rectangles and mode used to place views in later seat-list replies.
     */
    public void setRectF(Boolean isAttention, RectF courseArea, RectF studentArea) {
        this.isAttention = isAttention;
        this.stuentAreaRectf = studentArea;
        this.courseAreaRectf = courseArea;
    }

    private void setTeachingType(TeachingType.Type teachingType) {
        mTeachingType = teachingType;
    }

    /**
     * 视窗修改大小
     */
    private void toUpdateStageViewSize(boolean isAttention) {
        //按最新的学生区域和课件区域重新布局台上窗口
        if (viewAssembler == null) {
            return;
        }
        stuentAreaRectf = seatViewModel.getSeatsInnerLiveDatas().getStudentAreaPosLiveData().getValue();
        courseAreaRectf = seatViewModel.getSeatsInnerLiveDatas().getCourseWarePosLiveData().getValue();
        if (stuentAreaRectf != null && courseAreaRectf != null) {
            int stageWidth = viewAssembler.getStageWindowWith(courseAreaRectf, stuentAreaRectf)[0];
            int stageHeight = viewAssembler.getStageWindowWith(courseAreaRectf, stuentAreaRectf)[1];
            //窗口重新布局
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(stageWidth, stageHeight);
            setLayoutParams(layoutParams);
            if (stuentAreaRectf.height() > 0) {
                setX(stuentAreaRectf.left);
                setY(stuentAreaRectf.top);
            } else {
                setX(courseAreaRectf.left);
                setY(courseAreaRectf.top);
            }
            setRectF(isAttention, courseAreaRectf, stuentAreaRectf);
        }
    }

}
