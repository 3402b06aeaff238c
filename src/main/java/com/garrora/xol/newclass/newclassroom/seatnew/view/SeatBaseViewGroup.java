/*
 * Hosts the classroom seat strip (a teacher tile, the user's own tile and a paged student list)
 * and drives it from the LiveData streams of a SeatViewModel. The constructor calls the subclass's
 * initView, which must create the views used later. initData must then be called: it stores the
 * view model and lifecycle owner, configures paging, click handling and item sizes, and registers
 * every observer. The stage observers move a student's video between the strip and the stage. When
 * someone goes on stage they mark the tile, build a fresh tile view and report its position
 * relative to the student area; when they leave, the original tile is rebound. Private-chat
 * messages toggle masks, page buttons are debounced, and detaching stops the shared audio player.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.config.classtype.ISeatFunctionConfig;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.itemcard.view.SeatBaseItemCardView;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatItemClickBean;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.view.SeatAudio;
import com.garrora.xol.newclass.newclassroom.seat.view.SeatGroupInit;
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.seatlist.OnItemClickListener;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;

/**
 * Abstract base for seat strip layouts; subclasses supply the view tree in initView and the item
 * geometry in computeItemSize, and everything else here depends on those two.
 */
public abstract class SeatBaseViewGroup extends FrameLayout implements SeatGroupInit {
    protected final String TAG = SeatBaseViewGroup.class.getSimpleName();

    /**
     * The view fields below are expected to be assigned by the subclass in initView; init and the
     * observers dereference several of them without null checks.
     */
    protected FrameLayout stuLayout;
    protected SeatListView seatListView;
    protected MyItemView myItemView;
    protected TeacherItemView teacherItemView;

    /**
     * Paging controls for seatListView; the container is hidden when neither direction can scroll
     * and each arrow is dimmed when its direction is unavailable.
     */
    protected View seat_list_page_prev;
    protected View seat_list_page_next;
    protected View seat_list_page_container;

    protected int itemW;     //item view的参考宽度，用于布局
    protected int itemH;     //item view的参考高度，用于布局

    /**
     * Horizontal gap between items, used together with itemW when itemOnClick decides where the
     * click card should sit.
     */
    protected int spaceW;    //item view之间的间隔

    /**
     * Overlay faded in over the user's own tile while the teacher privately chats with this user.
     */
    protected View seat_item_student_cover_mask;
    /**
     * The two flags record which private-chat indicator is currently on, so a "no chat" message
     * only undoes what was actually shown.
     */
    private boolean teacherMaskIsShown = false;
    private boolean studentMaskIsShown = false;
    /**
     * Last alpha animation started by setAlphaView; it is cancelled before a new one starts so two
     * fades never fight over the same view.
     */
    private ObjectAnimator maskAnimator;

    /**
     * Teacher tiles are wider than student tiles: width = itemH * 4/3, so itemH = 90 gives a
     * teacher width of 120.
     */
    protected float teacherRatio = 4f / 3f;

    /**
     * Group-entry animation; it is cancelled and hidden on every group-enter event and when the
     * view detaches.
     */
    protected TALLottieAnimationView lottie_group_enter;

    /**
     * 席位卡宽度
     */
    private int itemCardWidth = 0;

    /**
     * Lifecycle owner passed to every observe call and every tile bind, so observers stop with
     * that lifecycle.
     */
    protected LifecycleOwner owner;

    /**
     * Cached by toBindSeatItem; the stage handlers fetch the wrapper fresh from SeatDataManager
     * instead of reading these fields.
     */
    protected SeatItemWrapper teacherItemWrapper;
    private SeatItemWrapper myItemWrapper;

    /**
     * viewmodel
     */
    protected SeatViewModel seatViewModel;

    protected SeatBaseItemCardView itemCardView;

    /**
     * Debounce window for the page arrows: a click within 500 ms of the last accepted click on the
     * same arrow is dropped.
     */
    private static final long CLICK_TIME = 500;

    private final boolean isEnableStageAutoHide = true;

    /**
     * All constructors funnel into the three-argument one, so initView runs exactly once per
     * instance whichever constructor is used.
     */
    public SeatBaseViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBaseViewGroup(Context context) {
        this(context, null);
    }

    public SeatBaseViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during the superclass construction chain, so the subclass's own field initializers
        // have not yet run when initView is invoked.
        initView();
    }

    protected abstract void initView();

    @Override
    public void initData(SeatViewModel seatViewModel, LifecycleOwner lifecycleOwner) {
        this.seatViewModel = seatViewModel;
        this.owner = lifecycleOwner;
        init();
        initLiveData();
    }

    /**
     * Must set itemW, itemH and spaceW; itemOnClick and the stage location code read them.
     */
    protected abstract void computeItemSize();

    private void init() {
        // Registers the list view with the shared SeatDataManager singleton before any list update
        // arrives through the observers.
        SeatDataManager.get().initSeatView(seatListView);

        // Applied before computeItemSize, so the teacher tile may already be GONE and the own
        // tile's margin changed when the subclass measures sizes.
        setClassViewState();

        computeItemSize();

        // Card width used by itemOnClick to pull the click card left when the tapped tile is near
        // the right side.
        itemCardWidth = getResources().getDimensionPixelSize(R.dimen.online_pad_seat_item_card_width);

        seatListView.setOnPageStateChangeListener(new SeatListView.OnPageStateChangeListener() {
            @Override
            public void onChange(int pagePrev, int pageNext) {
                // pagePrev and pageNext are treated as counts: the container shows only if at
                // least one is positive, and an arrow with nothing to scroll to is drawn at 20%
                // alpha.
                seat_list_page_container.setVisibility(pagePrev <= 0 && pageNext <= 0 ? GONE : VISIBLE);

                seat_list_page_prev.setAlpha(pagePrev > 0 ? 1f : 0.2f);
                seat_list_page_next.setAlpha(pageNext > 0 ? 1f : 0.2f);
            }
        });

        seat_list_page_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, the click stops after the two MethodAgent
                // calls and the page does not scroll.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Example: last accepted click at t=1000 ms; a click at 1400 gives 400 <= 500 and
                // is ignored, while one at 1600 scrolls and becomes the new reference.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - prevPageClickTime <= CLICK_TIME) {
                    return;
                }
                prevPageClickTime = currentTimeMillis;
                seatListView.scrollToPrevPage();

                reportPageClick();
            }
        });

        // Uses its own timestamp, so a quick prev followed by next is not blocked; only repeated
        // clicks on the same arrow are debounced.
        seat_list_page_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - nextPageClickTime <= CLICK_TIME) {
                    return;
                }
                nextPageClickTime = currentTimeMillis;
                seatListView.scrollToNextPage();

                reportPageClick();
            }
        });
    }

    /**
     * Sends the page-click event with status "0" in normal course mode and "1" in every other
     * mode.
     */
    private void reportPageClick() {
        HashMap<String, String> map = new HashMap<>();
        if (CourseMode.isNormal()) {
            map.put("status", "0");
        } else {
            map.put("status", "1");
        }
        TrackManager.clickTrackNew("click_8VBlPkLD", map, null, true);
    }

    /**
     * With a null config nothing changes: no tile click listeners are installed, the teacher tile
     * keeps its visibility and the mic-icon flag keeps whatever SeatDataManager already holds.
     */
    private void setClassViewState() {
        ISeatFunctionConfig seatConfig = seatViewModel.getSeatConfig();

        if (seatConfig != null) {
            //席位item是否可以点击
            if (seatConfig.itemCanClick()) {
                initItemClick();
            }

            //pad是否隐藏老师座位
            if (seatConfig.isHideTeacherSeat()) {
                teacherItemView.setVisibility(GONE);
                if (seatConfig.isPad()) {
                    // Casts to LinearLayout.LayoutParams, so on pads with the teacher seat hidden
                    // the own tile must sit in a LinearLayout; it then gets a 4dp start margin.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) myItemView.getLayoutParams();
                    layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 4));
                    myItemView.setLayoutParams(layoutParams);
                }
            }

            //是否显示麦克风图标
            SeatDataManager.get().setHideSeatItemMicIcon(!seatConfig.isShowItemStatusIcon());
        }
    }

    private void initLiveData() {
        /**
         * 初始化学生列表
         */
        seatViewModel.getSeatsInnerLiveDatas().getInitStuListLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setupSeatList();
            }
        });

        /**
         * 绑定老师和myItemView
         */
        seatViewModel.getSeatsInnerLiveDatas().getSeatItemBindLiveData().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasBind) {
                // Only true binds the teacher and own tiles; false is ignored.
                if (hasBind) {
                    toBindSeatItem();
                }
            }
        });

        /**
         * 获取View坐标
         */
        seatViewModel.liveData().getFindSeatItemLocationLiveData().observe(owner, new Observer<ItemViewDataBus>() {
            @Override
            public void onChanged(ItemViewDataBus dataBus) {
                if (dataBus != null) {
                    toFindSeatItemLocation(dataBus);
                }
            }
        });

        /**
         * 上台：寻找itemView
         */
        seatViewModel.getSeatsInnerLiveDatas().getStageOnFindViewLiveData().observe(owner, new Observer<ItemViewDataBus>() {
            @Override
            public void onChanged(ItemViewDataBus dataBus) {
                if (dataBus != null) {
                    toFindSeatItemView(dataBus);
                }
            }
        });

        /**
         * 上台：创建 itemView
         */
        seatViewModel.getSeatsInnerLiveDatas().getStageOnCreateViewLiveData().observe(owner, new Observer<ItemViewDataBus>() {
            @Override
            public void onChanged(ItemViewDataBus dataBus) {
                if (dataBus != null) {
                    toCreateSeatItemView(dataBus);
                }
            }
        });

        /**
         * 下台：归还创建的视图到当前的控件位置
         */
        seatViewModel.getSeatsInnerLiveDatas().getStageOffAddViewLiveData().observe(owner, new Observer<ItemViewDataBus>() {
            @Override
            public void onChanged(ItemViewDataBus dataBus) {
                if (dataBus != null) {
                    toAddSeatItemView(dataBus);
                }
            }
        });

        /**
         * 是否展示分组以及分组优化
         */
        seatViewModel.getSeatsInnerLiveDatas().getGroupOptimizeLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only value 1 clears the seat views; other values leave the list as it is.
                if (integer == 1) {//分组模式下需要清除座位
                    SeatDataManager.get().clearSeatView();
                }
            }
        });

        /**
         * 老师私聊过程中响应处理
         */
        seatViewModel.liveData().getPrivateChatLiveData().observe(owner, new Observer<ClassStateMessage.PrivateChat>() {
            @Override
            public void onChanged(ClassStateMessage.PrivateChat privatechat) {
                changePrivateChatView(privatechat);
            }
        });

        /**
         * 获取老师视图
         */
        seatViewModel.getSeatsInnerLiveDatas().getGetTeacherViewLiveData().observe(owner, new Observer<TeacherViewBeen>() {
            @Override
            public void onChanged(TeacherViewBeen teacherViewBeen) {
                // Only requests marked fromLayout == 1 are answered. The bean is filled in place
                // with a new stage-keyed teacher tile placed at the window position of the
                // existing teacher tile, plus its size.
                if (teacherViewBeen != null && teacherViewBeen.fromLayout == 1) {
                    SeatItemView teacherItemView = new TeacherItemView(getContext());
                    SeatItemWrapper teacherWrapper = SeatDataManager.get().getTeacherItemWrapper();
                    teacherItemView.setPlayViewKey(IStreamLiveManager.PlayViewKey.StagePlayView);
                    teacherItemView.bind(teacherWrapper, owner, "stage");
                    int[] locations = new int[2];
                    SeatBaseViewGroup.this.teacherItemView.getLocationOnScreen(locations);

                    int[] windowLocations = new int[2];
                    SeatBaseViewGroup.this.teacherItemView.getLocationInWindow(windowLocations);

                    /**
                     * （问题座位的坐标窗口位置和屏幕位置一致，且该设备有刘海）
                     */
                    if (windowLocations[0] == locations[0] && DensityUtil.hasNotchInScreen((Activity) getContext())) {
                        int statusBarH = DensityUtil.getStatusBarHeight(getContext());
                        windowLocations[0] = windowLocations[0] - statusBarH;
                    }
                    teacherViewBeen.height = itemH;
                    // Same teacher geometry as the other handlers: height itemH and width itemH *
                    // teacherRatio.
                    teacherViewBeen.width = (int) (itemH * teacherRatio);
                    teacherItemView.setX(windowLocations[0]);
                    teacherItemView.setY(windowLocations[1]);
                    teacherViewBeen.teacherView = teacherItemView;
                }
            }
        });

        /**
         * 注意力模式切换
         */
        seatViewModel.getSeatsInnerLiveDatas().getAttentionModeLiveData().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean attention) {
                onAttentionModeChange(attention);
            }
        });

        seatViewModel.getSeatsInnerLiveDatas().getGroupEnterAnimLiveData().observe(owner, new Observer<SeatDiscussModel>() {
            @Override
            public void onChanged(SeatDiscussModel model) {
                onGroupEnterAnim(model);
            }
        });

        // Any value on this bus event stops and hides the group-entry animation; the Boolean is
        // not inspected.
        LiveDataBus.get().withSticky("group_enter_anim_event", Boolean.class).observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (lottie_group_enter != null) {
                    lottie_group_enter.cancelAnimation();
                    lottie_group_enter.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Binds both fixed tiles with the "attention" tag and caches the wrappers. The teacher uses
     * checkStream(true) while the own tile uses the no-argument form.
     */
    private void toBindSeatItem() {
        //老师
        teacherItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        teacherItemView.bind(teacherItemWrapper, owner, "attention");
        teacherItemWrapper.checkStream(true);

        //自己
        myItemWrapper = SeatDataManager.get().getMyItemWrapper();
        myItemView.bind(myItemWrapper, owner, "attention");
        myItemWrapper.checkStream();
    }

    /**
     * Only leaving attention mode (false) rebinds; entering it changes nothing here.
     */
    private void onAttentionModeChange(boolean attention) {
        if (!attention) {
            toBindSeatItem();
        }
    }

    /**
     * A new group event always cancels the running entry animation. The model is forwarded to the
     * sticky time event only when its action is not the start-discussion action.
     */
    private void onGroupEnterAnim(SeatDiscussModel model) {
        if (lottie_group_enter != null) {
            lottie_group_enter.cancelAnimation();
            lottie_group_enter.setVisibility(GONE);
        }

        if (!CourseMode.isStartGroupDiscussAction(model.action)) {
            LiveDataBus.get().withSticky("group_enter_time_event", SeatDiscussModel.class).setValue(model);
        }
    }

    /**
     * 防快速点击的标记
     */
    private volatile long prevPageClickTime = 0;
    /**
     * Written and read only inside the arrow click listeners; each holds the time of that arrow's
     * last accepted click, 0 meaning none yet.
     */
    private volatile long nextPageClickTime = 0;

    /**
     * Asks SeatDataManager for its filtered student list and feeds it straight back as the new
     * list contents.
     */
    private void setupSeatList() {
        List<SeatItemWrapper> seatFilterStudents = SeatDataManager.get().getSeatFilterStudents();
        LogHelper.w("seat_main", "setupSeatList() -> 初始化座位席学生列表, size: " + seatFilterStudents.size());
        SeatDataManager.get().toUpdateSeatList(seatFilterStudents);
    }

    /**
     * The own tile and every list item go through itemOnClick with type 1; the teacher tile gets
     * no click listener here.
     */
    private void initItemClick() {
        /**
         * myItemView
         */
        if (myItemView != null) {
            myItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    itemOnClick(1, v, SeatDataManager.get().getMyItemWrapper());
                }
            });
        }

        /**
         * SeatItemView
         */
        SeatDataManager.get().setOnSeatItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int itemW, SeatItemWrapper itemWrapper) {
                itemOnClick(1, v, itemWrapper);
            }
        });
    }

    /**
     * Clicks on a tile already on stage are ignored. Otherwise the tile's screen position is sent
     * through ClickItemLiveData with the student id and wrapper, provided the wrapper has a model.
     */
    protected void itemOnClick(int type, View v, SeatItemWrapper itemWrapper) {
        if (itemWrapper.isOnStage()) {
            return;
        }

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Threshold x beyond which the card is flipped: teacher width plus six items and six gaps.
        // Example: itemW 100, spaceW 10 gives 133.3 + 600 + 60, truncated to 793.
        int myItemViewWidth = (int) (itemW * teacherRatio + itemW * 6 + spaceW * 6);
        int[] location2 = new int[2];
        if (seatListView != null) {
            seatListView.getLocationOnScreen(location2);
        }
        // For a tile at x=900 with itemCardWidth 300, x becomes 900 + 100 - 300 = 700, so the
        // card's right edge lines up with the tile's right edge.
        if (location[0] >= myItemViewWidth) {
            location[0] = location[0] + itemW - itemCardWidth;
        }

        SeatItemClickBean bean = new SeatItemClickBean();

        SeatItemModel itemModel = itemWrapper.getSeatItemModel();
        if (itemModel != null) {
            bean.stuId = itemModel.stuId;
            bean.viewX = location[0];
            bean.viewY = location[1];
            bean.itemWrapper = itemWrapper;

            seatViewModel.getSeatsInnerLiveDatas().getClickItemLiveData().setValue(bean);
        }
    }

    /**
     * 获取当前 itemView 的坐标信息
     */
    private void toFindSeatItemLocation(ItemViewDataBus dataBus) {
        // dataBusClone refers to the same object as dataBus, so every field set below is written
        // into the caller's bean.
        ItemViewDataBus dataBusClone = dataBus;
        //老师
        if (UserHelper.isTeacher(dataBus.stuId)) {
            int[] location = new int[2];

            RectF rectF = ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF();
            SeatItemWrapper wrapper = SeatDataManager.get().getTeacherItemWrapper();
            if (teacherItemView != null) {
                teacherItemView.getLocationOnScreen(location);
                dataBusClone.x = location[0] - rectF.left;
                dataBusClone.y = location[1] - rectF.top;
                dataBusClone.height = itemH;
                dataBusClone.width = (int) (itemH * teacherRatio);

                if (teacherItemView.getVisibility() != VISIBLE) {
                    dataBusClone.x = 0;
                    dataBusClone.y = 0;
                }
            }
            // Each branch stores the bean's stage info on the matching seat model, so the wrapper
            // carries the stage data of this request.
            if (wrapper.getSeatItemModel() != null) {
                wrapper.getSeatItemModel().stageModel = dataBusClone.stageInfo;
            }
        } else if (UserHelper.isMyself(dataBus.stuId)) { //自己
            int[] location = new int[2];

            RectF rectF = ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF();
            SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();
            if (myItemView != null) {
                myItemView.getLocationOnScreen(location);
                dataBusClone.x = location[0] - rectF.left;
                dataBusClone.y = location[1] - rectF.top;
                dataBusClone.height = itemH;
                dataBusClone.width = itemW;

                if (myItemView.getVisibility() != VISIBLE) {
                    dataBusClone.x = 0;
                    dataBusClone.y = 0;
                }
            }

            if (wrapper.getSeatItemModel() != null) {
                wrapper.getSeatItemModel().stageModel = dataBusClone.stageInfo;
            }
        } else {
            //座位席的学生
            if (SeatDataManager.get().isOnSeatList(dataBus.stuId)) {
                SeatItemWrapper itemWrapper = SeatDataManager.get().getStudentById(dataBus.stuId);
                if (itemWrapper != null) {
                    // SeatDataManager fills in the list tile's coordinates. A student on the list
                    // but not currently displayed, for example on another page, is placed at the
                    // student area's top-right corner instead.
                    SeatDataManager.get().getSeatItemViewLocation(dataBusClone);
                    boolean isShowingOnSeat = SeatDataManager.get().isShowingOnSeat(dataBus.stuId);
                    if (!isShowingOnSeat) {
                        RectF rectF = ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF();
                        if (rectF != null) {
                            dataBusClone.x = rectF.right;
                            dataBusClone.y = rectF.top;
                        }
                    }
                }
                //非座位席的学生
            } else {
                // Students not on the seat list also fall back to the student area's top-right
                // corner, when that rect is available.
                RectF rectF = ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF();
                if (rectF != null) {
                    dataBusClone.x = rectF.right;
                    dataBusClone.y = rectF.top;
                }
            }

            SeatItemWrapper wrapper = SeatDataManager.get().getStudentById(dataBus.stuId);
            if (wrapper != null && wrapper.getSeatItemModel() != null) {
                wrapper.getSeatItemModel().stageModel = dataBusClone.stageInfo;
            }
        }

        LogHelper.w("seat_stage_off", "[4/7] toFindSeatItemLocation() -> 下台 获取当前 itemView 的坐标信息 dataBus: " + dataBus.toString());
    }

    /**
     * 上台：寻找itemView
     */
    private ItemViewDataBus toFindSeatItemView(ItemViewDataBus dataBus) {
        LogHelper.i("seat_stage_on", "[3/5] toFindSeatItemView() -> 处理 stageOnFindViewLiveData");
        int[] location = new int[2];
        RectF rectF = ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF();

        //老师||自己
        if (UserHelper.isTeacher(dataBus.stuId)) {
            SeatItemWrapper itemWrapper = SeatDataManager.get().getTeacherItemWrapper();

            if (itemWrapper.isOnStage()) {
                return dataBus;
            }

            teacherItemView.getLocationOnScreen(location);

            dataBus.x = location[0] - rectF.left;
            dataBus.y = location[1] - rectF.top;

            dataBus.height = itemH;
            dataBus.width = (int) (itemH * teacherRatio);

            itemWrapper.setOnStage(true);
            teacherItemView.setOnStage(true);

            SeatItemView view = new TeacherItemView(getContext());
            // The teacher's stage copy uses StagePlayView, while the user's own copy below uses
            // StagePreView.
            view.setPlayViewKey(IStreamLiveManager.PlayViewKey.StagePlayView);
            view.bind(itemWrapper, owner, "stage");

            // The original tile stays in the strip, marked on stage, and this new view is what the
            // stage shows; toAddSeatItemView later rebinds the original.
            dataBus.view = view;
            if (itemWrapper.getSeatItemModel() != null) {
                itemWrapper.getSeatItemModel().stageModel = dataBus.stageInfo;

                itemWrapper.checkStream(true);
            }
        } else if (UserHelper.isMyself(dataBus.stuId)) {
            SeatItemWrapper itemWrapper = SeatDataManager.get().getMyItemWrapper();

            if (itemWrapper.isOnStage()) {
                return dataBus;
            }

            myItemView.getLocationOnScreen(location);
            dataBus.x = (int) (location[0] - rectF.left);
            dataBus.y = (int) (location[1] - rectF.top);

            dataBus.height = itemH;
            dataBus.width = itemW;

            itemWrapper.setOnStage(true);
            myItemView.setOnStage(true);

            SeatItemView view = new MyItemView(getContext());
            view.setPlayViewKey(IStreamLiveManager.PlayViewKey.StagePreView);
            view.bind(itemWrapper, owner, "stage");

            dataBus.view = view;
            if (itemWrapper.getSeatItemModel() != null) {
                itemWrapper.getSeatItemModel().stageModel = dataBus.stageInfo;

                itemWrapper.checkStream(true);
            }
        } else {
            dataBus = SeatDataManager.get().findSeatItemView(dataBus, getContext());
        }

        seatViewModel.getSeatsInnerLiveDatas().getSeatStageLiveData().setValue(dataBus);

        return dataBus;
    }

    /**
     * 上台：创建 itemView
     */
    private void toCreateSeatItemView(ItemViewDataBus dataBus) {

        // Size is written before the wrapper lookup, so even a bean for an unknown student carries
        // item dimensions, though it gets no view.
        dataBus.height = itemH;
        dataBus.width = itemW;

        SeatItemWrapper itemWrapper = SeatDataManager.get().getStudentById(dataBus.stuId);

        if (itemWrapper == null) {
            return;
        }
        // Plain SeatItemView with no play view key, unlike the teacher and own-tile stage copies.
        SeatItemView view = new SeatItemView(getContext());
        view.bind(itemWrapper, owner, "stage");

        dataBus.view = view;

        itemWrapper.setOnStage(true);
        if (itemWrapper.getSeatItemModel() != null) {
            itemWrapper.getSeatItemModel().stageModel = dataBus.stageInfo;
            itemWrapper.checkStream(true);
        }
    }


    /**
     * 下台：归还创建的视图到当前的控件位置
     */
    private void toAddSeatItemView(ItemViewDataBus dataBus) {
        // Reverses the stage-on steps. The teacher and own tiles are rebound, cleared from the
        // on-stage state and refreshed. Other students are either dropped from the manager's extra
        // set (isOther) or returned to their list tile.
        LogHelper.i("seat_stage_off", "[7/7] toAddSeatItemView() -> 下台 归还 View");

        if (UserHelper.isTeacher(dataBus.stuId)) {
            SeatItemWrapper itemWrapper = SeatDataManager.get().getTeacherItemWrapper();

            itemWrapper.setOnStage(false);
            // Rebinding lets the strip tile pick up the wrapper again now that the wrapper is no
            // longer flagged on stage.
            teacherItemView.bind(itemWrapper, owner, "stage");

            teacherItemView.setOnStage(false);
            teacherItemView.updateVideoView();
        } else if (UserHelper.isMyself(dataBus.stuId)) {
            SeatItemWrapper itemWrapper = SeatDataManager.get().getMyItemWrapper();

            itemWrapper.setOnStage(false);
            myItemView.bind(itemWrapper, owner, "stage");

            myItemView.setOnStage(false);
            myItemView.updateVideoView();
        } else {
            if (SeatDataManager.get().isOther(dataBus.stuId)) {

                SeatDataManager.get().removeOther(dataBus.stuId);

            } else {

                SeatDataManager.get().addToSeatItemView(dataBus);

            }
        }
    }

    /**
     * A null message or one without an active chat hides whichever indicator is flagged. An active
     * chat with students compares only the first id against the current user: a match fades in the
     * own-tile mask, anything else shows the teacher tile's private-chat hint.
     */
    private void changePrivateChatView(ClassStateMessage.PrivateChat privateChat) {
        if (privateChat == null || !privateChat.isHasPrivateChat()) {
            LogHelper.i("seat_teacher_private_chat", "changePrivateChatView() -> " + "隐藏 私聊 view" + TextHelper.toString(privateChat));
            //隐藏遮罩
            if (teacherMaskIsShown) {
                teacherMaskIsShown = false;
                setTeacherPrivateHintText(false);
            }

            // Showing one indicator does not clear the other; both flags can be set until a "no
            // chat" message arrives.
            if (studentMaskIsShown) {
                studentMaskIsShown = false;
                setAlphaView(seat_item_student_cover_mask, false);
            }
        } else if (privateChat.isHasPrivateChat()) {
            // An active chat with a null or empty student list changes nothing.
            if (privateChat.getStuList() != null && privateChat.getStuList().size() >= 1) {
                //显示遮罩
                LogHelper.i("seat_teacher_private_chat", "changePrivateChatView() -> " + "显示 私聊 view" + TextHelper.toString(privateChat));

                // The first entry is read as a Number and truncated to int before the string
                // comparison, so a value such as 1234.0 is compared as "1234".
                if (UserHelper.isMyself("" + ((Number) privateChat.getStuList().get(0)).intValue())) {
                    studentMaskIsShown = true;
                    setAlphaView(seat_item_student_cover_mask, true);
                } else {
                    teacherMaskIsShown = true;
                    setTeacherPrivateHintText(true);
                }
            }
        }
    }

    /**
     * Fades a view in or out over 200 ms. Showing makes it VISIBLE before fading 0 to 1, and
     * hiding fades 1 to 0 and sets GONE only when the animation ends.
     */
    private void setAlphaView(final View view, final boolean isShow) {
        if (view == null) {
            return;
        }
        // Cancelling ends the previous animator, whose end callback can set GONE. That happens
        // before the new show sets VISIBLE, so a quick hide-then-show still ends up visible.
        if (maskAnimator != null) {
            maskAnimator.cancel();
        }
        float start = 0f;
        float end = 1f;

        if (isShow) {
            view.setVisibility(VISIBLE);
        } else {
            start = 1f;
            end = 0f;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        maskAnimator = animator;
        animator.setDuration(200);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isShow) {
                    view.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 设置老师私聊提示状态
     */
    private void setTeacherPrivateHintText(boolean isShow) {
        if (teacherItemView != null) {
            teacherItemView.setPrivateChat(isShow);
            if (!isShow) {
                teacherItemView.updateMicViewState("private_chat");
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearSeat();
        if (lottie_group_enter != null && lottie_group_enter.isAnimating()) {
            lottie_group_enter.cancelAnimation();
        }
    }

    private void clearSeat() {
        SeatAudio.getInstance().stopMediaPlayer();
    }
}
