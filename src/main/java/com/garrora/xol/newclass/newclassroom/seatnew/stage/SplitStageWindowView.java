/*
 * Moves student, teacher and self video tiles onto and off a stage layer drawn over the classroom,
 * driven by stage actions from the teacher side. Each action from
 * stageViewModel.stageActionLiveData is copied into the shared actionModel. Stage-on asks the seat
 * list for its views or for newly created ones over the "seat_stage_action" LiveDataBus channel,
 * then animates them to the stage size and position. Stage-off asks the seat list for each tile's
 * seat position, animates the tile back there and hands the view back. Moves re-animate tiles
 * already on stage, and courseware-area changes rebuild the moves from the cached stage models.
 * The four collections below hold the on-stage state that all of these steps share.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.stage;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.model.StageWindow;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.viewmodel.StageWindowViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.viewmodel.StageViewModel;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.utility.SystemHintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 舞台窗口
 */
public class SplitStageWindowView extends FrameLayout {
    /**
     * Views currently hosted in this window, keyed by stuId; an entry is added when a seat or
     * created view arrives and removed only when its off-stage animation finishes.
     */
    private final HashMap<String, SeatItemView> onStageViewMap = new HashMap<>();
    /**
     * Ids reported to stageWindowViewModel as on stage; an id is added on stage-on and removed as
     * soon as stage-off starts, before its animation runs.
     */
    private final List<String> onStageStuIdList = new ArrayList<>();
    /**
     * Ids whose off-stage animation is pending; toStartStageMove skips these so a move cannot pull
     * a tile that is heading back to its seat.
     */
    private final List<String> offStageViewList = new ArrayList<>();
    /**
     * Latest stage model per stuId, used to rebuild move actions after layout changes and to build
     * the offStage action when the whole stage is cleared.
     */
    private final Map<String, ActionModel.StageModel> onStageModelMap = new HashMap<>();
    /**
     * Duration in milliseconds shared by every size and translation animator, so size and position
     * changes finish together.
     */
    private final long animTime = 300;

    private StageWindowViewModel stageWindowViewModel;
    private StageViewModel stageViewModel;
    protected SystemHintManager systemHintManager;
    private AppCompatActivity activity;
    /**
     * Set the first time the stream tip is shown and never reset here, so the tip appears at most
     * once for the life of this view.
     */
    private boolean isTip = false;

    /**
     * Fallback entry point for tiles that arrive with no seat position: stage-on uses its right
     * and top edges as the start margins.
     */
    private RectF stuentAreaRectf;
    private RectF courseAreaRectf;
    /**
     * Mirrors the attention flag of the latest stage action, or the value given to setRectF; in
     * attention mode, tiles that are neither teacher nor self start at the courseware area's right
     * edge.
     */
    private boolean isAttention;
    /**
     * Single long-lived model that each incoming action is copied into; the bus callbacks match
     * arriving views against its stages, so it must hold the latest action when replies come back.
     */
    private final ActionModel actionModel;

    /**
     * Last resolution and bitrate pushed to the publisher, with -1 meaning none has been pushed
     * yet, so the first valid value is always applied.
     */
    private int latestHorizontalResolution;
    private int latestVerticalResolution;
    private int latestBitRate;

    public SplitStageWindowView(@NonNull Context context) {
        this(context, null);
    }

    public SplitStageWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The rect fields, actionModel and the -1 caches are set before init() because the observers
     * init() registers read all of them.
     */
    public SplitStageWindowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stuentAreaRectf = LayerSizeAdapterUtil.getInstance().getStudentAreaRectF();
        courseAreaRectf = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
        this.actionModel = ActionModel.createdInstance();
        this.latestHorizontalResolution = -1;
        this.latestVerticalResolution = -1;
        this.latestBitRate = -1;
        init();
    }

    /**
     * Binds to the activity's view models and the courseware, clear-all and stage-action LiveData,
     * then registers the seat-list bus listener; the LiveData observers are wired only when the
     * context is an AppCompatActivity.
     */
    public void init() {
        Context context = getContext();
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
            // StageWindowViewModel is scoped to the activity, so every view in that activity
            // shares the one instance.
            stageWindowViewModel = ViewModelProviders.of(activity).get(StageWindowViewModel.class);
            stageViewModel = SeatConfigHelper.get().getStageViewModel();
            if (stageViewModel != null) {
                // On a new courseware rect, stage targets are recomputed: the stages are rebuilt
                // as a moveStage action from onStageModelMap, sizes are requested, and the tiles
                // on stage are re-animated.
                stageViewModel.courseWarePosLiveData.observe(activity, new Observer<RectF>() { //课件区域变化
                    @Override
                    public void onChanged(RectF rectF) {
                        //课件布局发生过变化，需要调整舞台大小
                        SplitStageWindowView.this.courseAreaRectf = rectF;
                        // The rect is handed to the view model before getItemStageSizeInfo runs,
                        // so that call works from the new area.
                        stageWindowViewModel.updateCourseAreaRectF(rectF);
                        if (SplitStageWindowView.this.actionModel != null) {
                            onAttentionModeChanged();
                            stageWindowViewModel.getItemStageSizeInfo(SplitStageWindowView.this.actionModel);
                            toStartStageMove();
                        }

                        // The window is then resized to the courseware rect; width and height are
                        // truncated to int, so a 1279.6 px wide rect gives a 1279 px layout.
                        if (rectF != null) {
                            ConstraintLayout.LayoutParams stageLayoutParam = new ConstraintLayout.LayoutParams((int) rectF.width(), (int) rectF.height());
                            SplitStageWindowView.this.setLayoutParams(stageLayoutParam);
                        }
                    }
                });

                stageViewModel.stageLiveData.observe(activity, new Observer<Integer>() {// 清除所有上台生
                    @Override
                    public void onChanged(Integer aInt) {
                        // Only the value 1000 triggers the reset: clear() first drops every hosted
                        // view, then clearStage() emits an offStage action for all cached models.
                        if (1000 == aInt) {
                            clear();
                            clearStage();
                        }
                    }
                });

                stageViewModel.stageActionLiveData.observe(activity, new Observer<ActionModel>() {// 上台事件
                    @Override
                    public void onChanged(ActionModel actionModel) {
                        // The view-level attention flag follows each action before processing, so
                        // the margin choice in the 1004 callback uses the latest mode.
                        if (actionModel.isAttention != isAttention) {
                            isAttention = actionModel.isAttention;
                        }
                        toProcessStageAction(actionModel);
                    }
                });
            }

            // Toasts are shown over the activity's content root.
            systemHintManager = new SystemHintManager(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        }

        // Registered outside the context check, so it runs even when the LiveData observers above
        // were not wired.
        initSeatsListener();
    }

    /**
     * Handles the seat list's replies on the shared "seat_stage_action" channel: 1002 and 1004
     * deliver views for stage-on, and 1006 delivers seat positions for stage-off. Requests go out
     * on the same channel with 1001, 1003 and 1005, so each case here closes one of those round
     * trips.
     */
    private void initSeatsListener() {
        LiveDataBus.get().with("seat_stage_action", MessageModel.class).observe(activity, messageModel -> {

            switch (messageModel.action) {
                // Reply to the 1001 request from toStartStageOn; these views are new, so every one
                // starts at the courseware area's right and top edges.
                case 1002:// 上台 接收 直接创建的View
                    LogHelper.w("seat_stage_on", "[4/5] STAGE_ON_CREATE_COMPLETED -> 监听座位席的信息回调 获取创建座位席的View进行上台");
                    List<ItemViewDataBus> onStageCreateViewList = (List<ItemViewDataBus>) messageModel.extra;
                    // Replies are matched against actionModel.stages, so a reply that arrives with
                    // no current action is dropped.
                    if (onStageCreateViewList == null || onStageCreateViewList.size() == 0 || actionModel == null || actionModel.stages == null) {
                        break;
                    }
                    // For each delivered view, the inner loop finds the stage with the same stuId;
                    // the first match is used, and a view with no matching stage is ignored.
                    for (int i = 0; i < onStageCreateViewList.size(); i++) {
                        ItemViewDataBus itemViewDataBus = onStageCreateViewList.get(i);
                        for (int j = 0; j < actionModel.stages.size(); j++) {
                            if (!TextUtils.equals(itemViewDataBus.stuId, actionModel.stages.get(j).stuId)) {
                                continue;
                            }
                            ActionModel.StageModel stageModel = actionModel.stages.get(j);
                            // The break leaves only the inner loop, so a null view skips this
                            // student and the outer loop carries on with the next one.
                            SeatItemView seatItemView = (SeatItemView) itemViewDataBus.view; //拿到 座位席 提供的view，可以直接上台
                            if (seatItemView == null || stageModel == null) {
                                break;
                            }
                            //设置view大小
                            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(itemViewDataBus.width, itemViewDataBus.height);
                            layoutParam.leftMargin = (int) courseAreaRectf.right;
                            layoutParam.topMargin = (int) courseAreaRectf.top;
                            // The start margins are also written back into the stage model so
                            // other code reading the model sees where the tile entered.
                            stageModel.marginLeft = (int) courseAreaRectf.right;
                            stageModel.marginTop = (int) courseAreaRectf.top;
                            // Registering the view before the animation lets later moves and
                            // stage-off find it.
                            onStageViewMap.put(stageModel.stuId, seatItemView);
                            // A view can have only one parent, so it is detached from its current
                            // container before addView.
                            if (seatItemView.getParent() != null) {
                                ((ViewGroup) seatItemView.getParent()).removeView(seatItemView);
                            }
                            addView(seatItemView, layoutParam); //将 seatItemView 添加进 stageWindown
                            // Called after the view joins this window's hierarchy.
                            seatItemView.updateVideoView();
                            startStageOnAnim(seatItemView, stageModel); //开始上台动画
                            break;
                        }
                    }
                    break;
                // Reply to the 1003 request for tiles already in the seat list, or for teacher and
                // self.
                case 1004:// 上台 接收 座位席的View
                    LogHelper.i("seat_stage_on", "[4/5] STAGE_ON_FIND_REMOVE -> 监听座位席的信息回调 从座位席获取View进行上台");
                    List<ItemViewDataBus> onStageRemoveViewList = (List<ItemViewDataBus>) messageModel.extra;
                    if (onStageRemoveViewList == null || onStageRemoveViewList.isEmpty()
                            || actionModel == null || actionModel.stages == null) {
                        break;
                    }
                    for (int i = 0; i < onStageRemoveViewList.size(); i++) {
                        ItemViewDataBus itemViewDataBus = onStageRemoveViewList.get(i);

                        for (int j = 0; j < actionModel.stages.size(); j++) {
                            if (!TextUtils.equals(itemViewDataBus.stuId, actionModel.stages.get(j).stuId)) {
                                continue;
                            }
                            ActionModel.StageModel stageModel = actionModel.stages.get(j);
                            SeatItemView seatItemView = (SeatItemView) itemViewDataBus.view; //拿到 座位席 提供的view，可以直接上台
                            if (seatItemView == null || stageModel == null) {
                                break;
                            }
                            //设置view大小
                            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(itemViewDataBus.width, itemViewDataBus.height);
                            // A position of exactly (0, 0) means no seat position was given. With
                            // a position, the tile grows out of its seat; without one, it enters
                            // from the student area's right and top edges. In attention mode,
                            // tiles that are neither teacher nor self always start at the
                            // courseware area's right edge.
                            if (itemViewDataBus.x != 0 || itemViewDataBus.y != 0) {
                                //直播中，老师走老师大窗口，其他人走学生小窗
                                if (isAttention && !stageModel.isTeacher && !stageModel.isMyself) {
                                    layoutParam.leftMargin = (int) courseAreaRectf.right;
                                    layoutParam.topMargin = (int) courseAreaRectf.top;
                                    stageModel.marginLeft = (int) courseAreaRectf.right;
                                    stageModel.marginTop = (int) courseAreaRectf.top;
                                } else {
                                    layoutParam.leftMargin = (int) itemViewDataBus.x;
                                    layoutParam.topMargin = (int) itemViewDataBus.y;
                                    stageModel.marginLeft = (int) itemViewDataBus.x;
                                    stageModel.marginTop = (int) itemViewDataBus.y;
                                }
                            } else {
                                //直播中，老师走老师大窗口，其他人走学生小窗
                                if (isAttention && !stageModel.isTeacher && !stageModel.isMyself) {
                                    layoutParam.leftMargin = (int) courseAreaRectf.right;
                                    layoutParam.topMargin = (int) courseAreaRectf.top;
                                    stageModel.marginLeft = (int) courseAreaRectf.right;
                                    stageModel.marginTop = (int) courseAreaRectf.top;
                                } else {
                                    layoutParam.leftMargin = (int) stuentAreaRectf.right;
                                    layoutParam.topMargin = (int) stuentAreaRectf.top;
                                    stageModel.marginLeft = (int) stuentAreaRectf.right;
                                    stageModel.marginTop = (int) stuentAreaRectf.top;
                                }
                            }
                            //老师上台时禁止拖动窗口
                            if (stageModel.isTeacher & isAttention) {
                                seatItemView.setOnTouchListener(
                                        (v, event) -> {
                                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                showToast("老师上台中，窗口无法拖动");
                                            }
                                            // Returning false does not consume the event, so the
                                            // tile's other touch handling still receives it.
                                            return false;
                                        });
                            }
                            onStageViewMap.put(stageModel.stuId, seatItemView);
                            if (seatItemView.getParent() != null) {
                                ((ViewGroup) seatItemView.getParent()).removeView(seatItemView);
                            }
                            addView(seatItemView, layoutParam); //将 seatItemView 添加进 stageWindown
                            // Raising the tile puts it above tiles already on stage.
                            seatItemView.bringToFront();
                            startStageOnAnim(seatItemView, stageModel); //开始上台动画
                            break;
                        }
                    }
                    break;
                // Reply to the 1005 request from toStartStageOff, carrying each tile's seat
                // position and size.
                case 1006:// 下台 收到座位席的 view 坐标
                    List<ItemViewDataBus> aList = (List<ItemViewDataBus>) messageModel.extra;
                    if (aList == null || aList.size() == 0) {
                        break;
                    }
                    LogHelper.i("seat_stage_off", "[4/7] STAGE_OFF_RESULT_LOCATION -> 下台 收到座位席的 view 坐标:" + aList);
                    for (int i = 0; i < aList.size(); i++) {
                        ItemViewDataBus itemViewDataBus = aList.get(i);
                        // Only tiles still hosted here are animated; ids with no hosted view are
                        // skipped.
                        if (onStageViewMap.containsKey(itemViewDataBus.stuId)) {
                            SeatItemView seatItemView = onStageViewMap.get(itemViewDataBus.stuId);
                            startStageOffAnim(seatItemView, itemViewDataBus); //收到 seatItemView 和 座位席坐标，执行下台动画
                        }
                    }
                    break;
            }
        });
    }

    /**
     * 收到教师端action上台下台信息
     */
    private void toProcessStageAction(ActionModel actionModel) {
        // An action with an empty stage list is ignored completely, so the shared actionModel
        // keeps its previous stages.
        if (actionModel == null) return;
        // The stages list itself is not null-checked here.
        if (actionModel.stages.isEmpty()) return;

        LogHelper.i("seat_stage", "toProcessStageAction() -> 处理上下台 actionModel: " + TextHelper.toJson(actionModel));

        // The incoming fields are copied into the long-lived model; stages is assigned by
        // reference, so both models then hold the same list instance.
        this.actionModel.action = actionModel.action;
        this.actionModel.isAttention = actionModel.isAttention;
        this.actionModel.stages = actionModel.stages;

        this.actionModel.setCourseWidth(actionModel.getCourseWidth());
        this.actionModel.setCourseHeight(actionModel.getCourseHeight());

        // Actions are chosen by their string name, and any other value does nothing after the copy
        // above.
        switch (actionModel.action) {
            case "onStage":
                // When dealServerPlan reports the stage feature as degraded, the onStage action is
                // logged and dropped before any views are requested or the tip is shown.
                if (FunctionListManager.dealServerPlan("stage", "basic")) {// 服务降级
                    LogHelper.e("seat_stage_on", "toProcessAction() -> 处理上台 action 服务降级 return");
                    return;
                } else {
                    stageWindowViewModel.getItemStageSizeInfo(actionModel);
                    toStartStageOn();
                }
                //上台 tip
                toShowTips();
                break;
            // Stage-off needs no size computation, because tiles return to the seat size the seat
            // list reports.
            case "offStage": // 处理下台 action
                toStartStageOff();
                break;
            // A move recomputes target sizes and animates only the tiles already hosted here.
            case "moveStage":
                stageWindowViewModel.getItemStageSizeInfo(actionModel);
                toStartStageMove();
                break;
            default:
                break;
        }
    }

    /**
     * 处理上台
     */
    private void toStartStageOn() {
        // Sorts each stage into one of three paths. A tile already hosted here is just
        // re-animated. A student in the seat list, or the teacher or self, is requested from the
        // seat list with 1003. Any other student with stage data gets a pull stream and a created
        // view with 1001. The replies come back through initSeatsListener.
        LogHelper.w("seat_stage_on", "[1/5] toStartStageOn() -> 处理上台");
        List<ItemViewDataBus> onStageDataBusList = new ArrayList<>(); // 座位席学生/老师/自己 上台
        List<ItemViewDataBus> onStageCreateViewDataBusList = new ArrayList<>(); // 非座位席学生上台

        // Reads this.actionModel.stages, the list that toProcessStageAction just assigned.
        for (int i = 0; i < actionModel.stages.size(); i++) {
            ActionModel.StageModel stageModel = actionModel.stages.get(i);
            // A null entry stops the loop, so the stages after it are neither registered nor
            // requested in this pass.
            if (stageModel == null) {
                break;
            }
            // stuId-上台的 stage 数据 和 拿到要上台的 View 建立映射关系
            onStageModelMap.put(stageModel.stuId, stageModel);

            // 用来初始化舞台信息
            if (!onStageStuIdList.contains(stageModel.stuId)) {
                // The contains check keeps the id list free of duplicates when the same student is
                // put on stage again.
                onStageStuIdList.add(stageModel.stuId);
            }
            // A tile already hosted here needs no request round trip and goes straight to the
            // animation.
            if (onStageViewMap.containsKey(stageModel.stuId)) {
                //移动、放大到指定坐标，定宽/高/x/y
                SeatItemView onStageView = onStageViewMap.get(stageModel.stuId);
                startStageOnAnim(onStageView, stageModel);
            } else {
                //创建一个itemView数据，等待回调
                ItemViewDataBus itemViewDataBus = new ItemViewDataBus();
                // stageInfo carries the target stage data to the seat list with the request.
                itemViewDataBus.stuId = stageModel.stuId;
                itemViewDataBus.stageInfo = stageModel;
                // Teacher and self always take the seat-list path, whether or not their id is in
                // the seat list.
                if (SeatDataManager.get().isOnSeatList(stageModel.stuId) || stageModel.isMyself || stageModel.isTeacher) {
                    //在座位席里才会走上下台的通知流程
                    onStageDataBusList.add(itemViewDataBus);
                } else {
                    //不在座位席
                    if (stageModel.stageStudentModel != null) {
                        // A student outside the seat list with no stageStudentModel is neither
                        // requested nor created, so no tile appears for that student.
                        onStageCreateViewDataBusList.add(itemViewDataBus);

                        // The stream is pulled only when the seat data manager knows this student
                        // and has a seat model with stream and room ids.
                        SeatItemWrapper studentById = SeatDataManager.get().getStudentById(itemViewDataBus.stuId);
                        if (studentById != null) {
                            SeatItemModel seatItemModel = studentById.getSeatItemModel();
                            if (seatItemModel != null) {
                                //拉流
                                GroupLiveManager.getInstance().liveManager().puller()
                                        .addUser("student", itemViewDataBus.stuId, seatItemModel.stuName,
                                                seatItemModel.streamId, seatItemModel.roomId,
                                                true, false);
                            }
                        }
                    }
                }
            }

            //更新上台码率和分辨率
            toUpdateStageRatio(stageModel);
        }
        //有需要上台的座位席学生，去座位席接收
        if (onStageDataBusList.size() > 0) {
            // Requests go out only after the loop, as one batch per path, so the seat list answers
            // once per action.
            LogHelper.w("seat_stage_on", "[2/5] toStartStageOn() -> 座位席学生/老师/自己上台 去座位席请求 view, STAGE_ON_FIND_VIEW" + onStageDataBusList);
            // The seat list answers this request with 1004.
            MessageModel messageModel = MessageModel.create(1003, onStageDataBusList);
            LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
        }

        //有需要上台的非座位席学生，直接创建上台
        if (onStageCreateViewDataBusList.size() > 0) {
            LogHelper.w("seat_stage_on", "[2/5] toStartStageOn() -> 非座位席学生上台 去请求创建学生 view, STAGE_ON_CREATE_VIEW" + onStageCreateViewDataBusList);
            // The seat list answers this request with 1002.
            MessageModel messageModel = MessageModel.create(1001, onStageCreateViewDataBusList);
            LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
        }

        // Reported after the loop, so the view model sees every id from this action together.
        stageWindowViewModel.updateOnStageList(onStageStuIdList);
    }

    /**
     * 上台tips显示--受控
     */
    private void toShowTips() {
        // The tip shows for another student's stage-on only, judged by the first stage in the
        // latest LiveData value, not by the copied actionModel.
        if (isTip) return;
        ActionModel value = null;
        if (stageViewModel != null){
            value = stageViewModel.stageActionLiveData.getValue();
        }
        // Absent, empty or own/teacher stages return before isTip is set, so a later qualifying
        // action can still show the tip.
        if (value == null){return;}
        if (value.stages == null || value.stages.size() == 0){return;}
        if (value.stages.get(0).isMyself){return;}
        if (value.stages.get(0).isTeacher){return;}
        // Set before the tip is shown, so the tip is requested once.
        isTip = true;
        FunctionListManager.showBottomTipByType("stream");
    }

    /**
     * 更新上台码率和分辨率
     */
    private void toUpdateStageRatio(ActionModel.StageModel stage) {
        // 更新 码率和分辨率
        if (!stage.isMyself)return;
        // Only the local user's own stage model changes the publisher settings.
        StageWindow stageWindow = stage.stageWindow;
        if (stageWindow == null)return;

        // 码率
        int bitRate = stageWindow.getBitRate();
        // Each value is pushed only when it is positive and differs from the cache. For example, a
        // cache of -1 and a bitrate of 800 pushes 800; a repeat of 800 is skipped; a value of 0
        // never changes the publisher.
        if (bitRate > 0 && bitRate != latestBitRate){
            GroupLiveManager.getInstance().liveManager().publisher().setVideoBitRate(bitRate);
            latestBitRate = bitRate;
        }

        // 分辨率
        int horizontalResolution = stageWindow.getHorizontalResolution();
        int verticalResolution = stageWindow.getVerticalResolution();
        LogHelper.w("seat_stage", stage.stuId, "上台分辨率 pomelo消息码率: " + bitRate + ", latestBitRate: " + latestBitRate + ", pomelo 消息分辨率: " + horizontalResolution + "*" + verticalResolution);
        // Width and height are compared as a pair, so a change in either one pushes both, for
        // example 1280*720 after 640*360.
        if (horizontalResolution > 0 && verticalResolution > 0){
            if (horizontalResolution != latestHorizontalResolution || verticalResolution != latestVerticalResolution){
                GroupLiveManager.getInstance().liveManager().publisher().setPushingResolution(horizontalResolution, verticalResolution);

                latestHorizontalResolution = horizontalResolution;
                latestVerticalResolution = verticalResolution;
            }
        }
    }

    /**
     * 处理上台移动
     */
    private void toStartStageMove() {
        LogHelper.w("seat_stage_move", "toStartStageMove() -> 处理台上移动");

        // Every stage is cached in onStageModelMap, even those without a hosted view, so later
        // rebuilds include them.
        for (int i = 0; i < actionModel.stages.size(); i++) {
            ActionModel.StageModel stageModel = actionModel.stages.get(i);
            // stuId-上台的 stage 数据 和 拿到要上台的 View 建立映射关系
            onStageModelMap.put(stageModel.stuId, stageModel);
            // A tile whose off-stage animation is pending keeps heading to its seat instead of
            // being pulled back onto the stage.
            boolean isViewOffStage = isViewOffStage(stageModel.stuId);
            if (onStageViewMap.containsKey(stageModel.stuId) && !isViewOffStage) {
                //移动、放大到指定坐标，定宽/高/x/y
                SeatItemView onStageView = onStageViewMap.get(stageModel.stuId);
                startStageOnAnim(onStageView, stageModel);
            }

            //更新上台码率和分辨率
            toUpdateStageRatio(stageModel);
        }
    }

    /**
     * 该学生的 View 是否正在下台
     */
    private boolean isViewOffStage(String stuId) {
        // Linear scan over the pending off-stage ids, compared with TextUtils.equals, which also
        // treats two nulls as equal.
        for (int i = 0; i < offStageViewList.size(); i++) {
            if (TextUtils.equals(offStageViewList.get(i), stuId)) return true;
        }
        return false;
    }

    /**
     * 处理下台
     */
    private void toStartStageOff() {
        LogHelper.w("seat_stage_off", "[1/7] toStartStageOff() -> 处理下台");
        //根据remove的值，找到对应view
        List<ItemViewDataBus> itemViewDataBusList = new ArrayList<>();
        // Null stages are skipped here, unlike stage-on, which stops at the first null.
        for (int i = 0; i < actionModel.stages.size(); i++) {
            ActionModel.StageModel stageModel = actionModel.stages.get(i);
            if (stageModel == null) {
                continue;
            }
            // Model and id entries are removed even for students with no hosted view, so stale
            // entries cannot remain after stage-off.
            onStageModelMap.remove(stageModel.stuId);
            onStageStuIdList.remove(stageModel.stuId);
            // Only hosted tiles need a seat position; the others end here without a request.
            if (!onStageViewMap.containsKey(stageModel.stuId)) {
                continue;
            }
            ItemViewDataBus itemViewDataBus = new ItemViewDataBus();
            itemViewDataBus.stuId = stageModel.stuId;
            itemViewDataBus.stageInfo = stageModel;
            itemViewDataBusList.add(itemViewDataBus);
            // Marking the id at once blocks moves that arrive before the seat list answers with
            // 1006.
            if (!offStageViewList.contains(itemViewDataBus.stuId)) {
                offStageViewList.add(itemViewDataBus.stuId);
            }

            // Leaving the stage oneself restores the default publisher settings. The cached
            // bitrate and resolution are reset so that the next stage-on pushes them again.
            if (stageModel.isMyself) {
                // 恢复默认码率和分辨率
                if (stageModel.stageWindow != null) {
                    stageModel.stageWindow.getBitRate();
                }
                GroupLiveManager.getInstance().liveManager().publisher().setVideoToDefaultBitRate();
                GroupLiveManager.getInstance().liveManager().publisher().setPushingToDefaultResolution();

                latestBitRate = -1;
                latestHorizontalResolution = -1;
                latestVerticalResolution = -1;
            }
        }
        //有需要下台的座位席学生/老师/自己，去座位席获取坐标
        if (itemViewDataBusList.size() > 0) {
            // One batched request for every hosted tile; the seat list answers with 1006.
            LogHelper.w("seat_stage_off", "[2/7] toStartStageOff() -> 去座位席请求 view 坐标，STAGE_OFF_FIND_LOCATION");
            MessageModel messageModel = MessageModel.create(1005, itemViewDataBusList);
            LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
        }
    }

    /**
     * 收到 座位席提供的坐标，执行下台动画
     */
    private void startStageOffAnim(SeatItemView seatItemView, ItemViewDataBus itemViewDataBus) {
        // Shrinks the tile to the seat size while translating it to the seat position, then
        // returns it to the seat list when the translation ends.
        if (seatItemView == null || itemViewDataBus == null)
            return;
        //执行下台动画
        LogHelper.w("seat_stage_off", "[5/7] startStageOffAnim() -> 执行下台动画 stuId: " + itemViewDataBus.stuId);

        //缩小view大小
        ValueAnimator widthAnimator = ValueAnimator.ofInt(seatItemView.getWidth(), itemViewDataBus.width);
        // Each frame writes the animated width into the layout params, which triggers a relayout;
        // the height animator below does the same for height.
        widthAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = seatItemView.getLayoutParams();
            layoutParams.width = (Integer) animation.getAnimatedValue();
            seatItemView.setLayoutParams(layoutParams);
        });
        ValueAnimator heightAnimator = ValueAnimator.ofInt(seatItemView.getHeight(), itemViewDataBus.height);
        heightAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = seatItemView.getLayoutParams();
            layoutParams.height = (Integer) animation.getAnimatedValue();
            seatItemView.setLayoutParams(layoutParams);
        });
        //组装动画
        AnimatorSet sizeSet = new AnimatorSet();
        sizeSet.playTogether(widthAnimator, heightAnimator);
        sizeSet.setDuration(animTime);
        // The size set is not listened to; completion is tied to the translation set instead.
        sizeSet.start();

        // A seat position of exactly (0, 0) is replaced by the content area's right and top edges,
        // so the tile leaves toward the right of the courseware.
        if (itemViewDataBus.x == 0 && itemViewDataBus.y == 0) {
            RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
            if (null != rectF) {
                itemViewDataBus.x = rectF.right;
                itemViewDataBus.y = rectF.top;
            }
        }

        // getX() is the left position plus translationX, so adding this difference to the current
        // translation lands the tile exactly on the seat x and y.
        float endX = itemViewDataBus.x - seatItemView.getX();
        float endY = itemViewDataBus.y - seatItemView.getY();
        //缩小view坐标
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(seatItemView, "TranslationX", seatItemView.getTranslationX() + endX);
        // Animating translation leaves the FrameLayout margins untouched, which is why
        // addItemViewToSeatList resets translation afterwards.
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(seatItemView, "TranslationY", seatItemView.getTranslationY() + endY);
        //组装动画
        AnimatorSet translateSet = new AnimatorSet();
        // Both translations share animTime with the size set, so size and position finish
        // together.
        translateSet.playTogether(xAnimator, yAnimator);
        translateSet.setDuration(animTime);
        translateSet.start();
        // The hand-back runs only on animation end; until then the tile stays hosted and in
        // offStageViewList.
        translateSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Uses the id carried by the seat list reply, which matched the onStageViewMap
                // key.
                addItemViewToSeatList(seatItemView, itemViewDataBus.stuId);
            }
        });
    }

    /**
     * 上台动画动画
     */
    private void startStageOnAnim(View targetView, ActionModel.StageModel onStageModel) {
        // Grows or shrinks the tile to stageWidth by stageHeight and translates it to stageX,
        // stageY; it is also used for moves, animating from wherever the tile currently is.
        if (targetView == null || onStageModel == null) return;

        LogHelper.w("seat_stage_on", "[5/5] startStageOnAnim() -> 执行上台动画");
        // Raised at once so the tile draws above other stage tiles during its animation.
        targetView.bringToFront();
        //动画执行
        targetView.post(new Runnable() {
            // Run through post so a view just added with addView has been laid out, and getX,
            // getWidth and getHeight give real values.
            @Override
            public void run() {
                //要移动到的相对x/y坐标
                float endX = onStageModel.stageX - targetView.getX(); // - targetView.getX()，每次都从头开始
                // Since getX() includes the current translation, the new translation equals stage
                // position minus layout left. For example, with left 1000, translation 0 and
                // stageX 200, endX is -800 and the tile ends at x 200, and a second move from
                // there starts from -800.
                float endY = onStageModel.stageY - targetView.getY();

                //放大view大小
                ValueAnimator widthAnimator = ValueAnimator.ofInt(targetView.getWidth(), onStageModel.stageWidth);
                // Width is driven through layout params each frame, as in the off-stage animation,
                // rather than by scaling.
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                        layoutParams.width = (Integer) animation.getAnimatedValue();
                        targetView.setLayoutParams(layoutParams);
                    }
                });

                ValueAnimator heightAnimator = ValueAnimator.ofInt(targetView.getHeight(), onStageModel.stageHeight);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                        layoutParams.height = (Integer) animation.getAnimatedValue();
                        targetView.setLayoutParams(layoutParams);
                    }
                });

                //组装动画
                AnimatorSet sizeSet = new AnimatorSet();
                // Size and translation sets start together with the same duration, so the tile
                // grows while it travels.
                sizeSet.playTogether(widthAnimator, heightAnimator);
                sizeSet.setDuration(animTime);
                sizeSet.start();

                //放大view坐标
                ObjectAnimator xAnimator = ObjectAnimator.ofFloat(targetView, "TranslationX", targetView.getTranslationX() + endX);
                // The target is the current translation plus the difference, so a move that
                // interrupts a running animation still ends on the stage position.
                ObjectAnimator yAnimator = ObjectAnimator.ofFloat(targetView, "TranslationY", targetView.getTranslationY() + endY);
                //组装动画
                AnimatorSet translateSet = new AnimatorSet();
                translateSet.playTogether(xAnimator, yAnimator);
                translateSet.setDuration(animTime);
                //执行
                translateSet.start();
            }
        });
    }

    /**
     * 下台动画结束后移除 View 并交还给座位席
     */
    private void addItemViewToSeatList(SeatItemView targetView, String stuId) {
        // Final step of stage-off: forgets the tile, detaches and resets it, stops its stream when
        // needed, and hands it back to the seat list with 1007.
        LogHelper.w("seat_stage_off", "[6/7] addItemViewToSeatList() -> 执行下台动画 结束 View 移除");
        // Removing the id from both collections lets a later stage-on request this student from
        // the seat list again instead of reusing this view.
        if (onStageViewMap.containsKey(stuId)) {
            onStageViewMap.remove(stuId);
        }
        if (offStageViewList.contains(stuId)) {
            offStageViewList.remove(stuId);
        }

        //移除view
        targetView.unbind();
        // Detached from this window so the seat list can add it to its own container.
        removeView(targetView);

        //重置目标view属性
        targetView.setAlpha(1);
        // Alpha, scale and translation are reset because the seat list re-adds the same view, and
        // a leftover stage translation would offset it in its seat.
        targetView.setScaleX(1);
        targetView.setScaleY(1);
        targetView.setTranslationX(0);
        targetView.setTranslationY(0);

        // onStageStuIdList already lost this id when stage-off started; reporting again here
        // refreshes the view model after the tile has actually left.
        stageWindowViewModel.updateOnStageList(onStageStuIdList);

        //如果下台学生是其他人，则停止拉流
        if (SeatDataManager.get().isOther(stuId)) {
            // Streams of other users are stopped once their tile has left the stage.
            GroupLiveManager.getInstance().liveManager().puller().removeUser(stuId, true);
        }

        // Only the id is sent back; the seat list is expected to locate the view itself.
        ItemViewDataBus itemViewDataBus = new ItemViewDataBus();
        itemViewDataBus.stuId = stuId;
        LogHelper.w("seat_stage_off", "[7/7] addItemViewToSeatList() -> 将下台 View 返回给座位席，通知添加，STAGE_OFF_VIEW_RETURN");
        // Sent last, after the tile is detached, so the seat list never receives a view that still
        // has a parent here.
        MessageModel messageModel = MessageModel.create(1007, itemViewDataBus);
        LiveDataBus.get().with("seat_stage_action").setValue(messageModel);
    }

    /**
     * 清除所有上台生数据
     */
    public void clear() {
        // Tears down every hosted tile at once, without animation: each tile and its wrapper are
        // marked off stage, the wrapper's stream is stopped and the tile is unbound.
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
        // The collections are cleared after the loop, since clearing the map inside the keySet
        // loop would break the iteration.
        onStageViewMap.clear();
        onStageStuIdList.clear();
        offStageViewList.clear();
        // Detaches all children at once, including any tiles still animating back to their seats.
        removeAllViews();
    }

    /**
     * 下台
     */
    private void clearStage() {
        // Builds one offStage action that covers every cached stage model and publishes it through
        // the same LiveData the teacher actions use.
        ActionModel actionModel = ActionModel.createdInstance();
        // The map values are copied into a new list, so clearing onStageModelMap below does not
        // empty the published action.
        actionModel.stages = new ArrayList<>(onStageModelMap.values());
        actionModel.action = "offStage";
        actionModel.isAttention = ClassConfigManager.get().isAttentionMode();

        // Setting the value notifies the stage-action observer, so toProcessStageAction runs
        // offStage for these stages; after clear() no views are hosted, so no seat positions are
        // requested.
        if (stageViewModel != null) {
            stageViewModel.stageActionLiveData.setValue(actionModel);
        }

        // Cleared after publishing, so the action was built from the full cache.
        onStageModelMap.clear();
    }


    /**
     * Toasts are skipped when the hint manager was not created, which happens when the context is
     * not an AppCompatActivity.
     */
    private void showToast(String toast) {
        if (systemHintManager != null) {
            systemHintManager.showToast(toast, 2000);
        }
    }

    /**
     * Replaces the mode flag and both area rects used for entry margins; it does not animate or
     * resize tiles already on stage.
     */
    public void setRectF(Boolean isAttention, RectF courseAreaRectF, RectF stuentAreaRectf) {
        this.isAttention = isAttention;
        this.stuentAreaRectf = stuentAreaRectf;
        this.courseAreaRectf = courseAreaRectF;
    }

    /**
     * Turns the shared actionModel into a moveStage action over every cached stage model, ready
     * for size computation and toStartStageMove.
     */
    public void onAttentionModeChanged() {

        // The null check guards the shared model before its stages are reset.
        if(actionModel == null){
            return;
        }
        // A null list is replaced by a new one; an existing one is cleared in place, which also
        // clears any list shared by reference from the last incoming action.
        if (actionModel.stages == null) {
            actionModel.stages = new ArrayList<>();
        } else {
            actionModel.stages.clear();
        }
        actionModel.action = "moveStage";
        // The stages are filled from onStageModelMap, so the rebuilt action covers only students
        // still cached as on stage.
        getAllStageList(actionModel);
    }

    /**
     * Refills the given model's stages with all cached stage models, in the map's iteration order.
     */
    private void getAllStageList(ActionModel actionModel) {
        if (actionModel.stages == null) {
            actionModel.stages = new ArrayList<>();
        } else {
            actionModel.stages.clear();
        }
        // Empty when nothing is on stage; toStartStageMove then does nothing.
        actionModel.stages.addAll(onStageModelMap.values());
    }
}
