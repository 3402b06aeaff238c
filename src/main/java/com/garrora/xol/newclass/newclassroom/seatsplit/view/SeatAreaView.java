/*
 * Abstract seat strip for a classroom screen: the constructor inflates the subclass layout, lets
 * the subclass bind its views, then wires the page buttons, a courseware-mode observer and seat
 * clicks based on the shared seat config. Seat sizes come from the subclass's computeItemSize or
 * from computeGroupClassItemSize. These write into the layout params of the list container, the
 * other-groups box, the "my group" item and the group title box, and setHideOther later reuses the
 * stored widths. A seat click becomes a SeatItemClickBean with screen coordinates, posted to the
 * seat view model. Private-chat messages fade a cover mask in or out, and group-discuss messages
 * either play an entry animation or post sticky bus events at once.
 */
package com.garrora.xol.newclass.newclassroom.seatsplit.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.OnlineToastUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatItemClickBean;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.config.SeatConfig;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.seatlist.OnItemClickListener;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatListView;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public abstract class SeatAreaView extends FrameLayout {

    /**
     * 点击间隔时间限制
     */
    private static final long CLICK_TIME = 500;

    protected FrameLayout stuListLayout;
    protected ConstraintLayout seatListContainer;
    /**
     * 我的分组框
     */
    protected int myAreaWidth;
    /**
     * 其他分组框
     */
    protected int otherAreaWidth;
    /**
     * Width of the group title box, set in computeGroupClassItemSize and reused by setHideOther.
     */
    protected int groupAreaWidth;
    /**
     * Seat width in px; stageRightX in itemOnClick and the box widths are all built from multiples
     * of it.
     */
    protected int itemW;
    protected int itemH;
    /**
     * Gap between seats in px, 8dp in the group-class layout.
     */
    protected int spaceW;

    protected MyItemView myGroupItemView;
    protected SeatGroupItemView seatGroupItemView;
    protected SeatListView seatListView;
    protected LifecycleOwner owner;
    protected TALLottieAnimationView lottie_group_enter;

    protected View seat_item_student_cover_mask;
    /**
     * True only after a private-chat start that names this user, so an end message fades the mask
     * out only if it was faded in.
     */
    private boolean studentMaskIsShown = false;

    /**
     * 分页布局的容器
     */
    protected View seat_list_page_container;
    /**
     * 上一页
     */
    protected View seat_list_page_prev;
    /**
     * 下一页
     */
    protected View seat_list_page_next;

    private final boolean isEnableStageAutoHide;
    /**
     * 舞台高度倍率，默认4/3，可在各子类内设置
     */
    protected float teacherRatio = 1.3333334f;

    /**
     * Last accepted click time for each page button, compared against CLICK_TIME to drop rapid
     * repeats.
     */
    private volatile long prevPageClickTime = 0;
    private volatile long nextPageClickTime = 0;
    /**
     * Pixel width of the seat info card, used in itemOnClick to right-align the card with seats
     * right of the stage.
     */
    private int itemCardWidth = 0;
    private AnimatorListenerAdapter groupEnterListener;
    /**
     * The current fade on the cover mask, kept so a new fade can cancel one still running.
     */
    private ObjectAnimator maskAnimator;

    public SeatAreaView(Context context) {
        this(context, null);
    }

    public SeatAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isEnableStageAutoHide = true;
        // The layout must be inflated before setupView looks up child views, and owner must be set
        // before setupListener registers its bus observer with it.
        inflate(context, getLayoutId(), this);
        if (context instanceof FragmentActivity) {
            owner = (LifecycleOwner) context;
        }
        itemCardWidth = getResources().getDimensionPixelSize(R.dimen.online_pad_seat_item_card_width);
        // setupView must assign seatListView and the three page views, because setupListener uses
        // them without null checks.
        setupView();
        setupListener();
        setupClassTypeConfig();
    }

    protected abstract int getLayoutId();

    protected abstract void setupView();

    /**
     * Number of seats shown in the other-groups box; 7 is also the count at which
     * computeGroupClassItemSize clears the box's side margins.
     */
    protected int showCount = 7;

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        // Changing the count re-runs the subclass sizing at once.
        computeItemSize();
    }

    /**
     * Hides or shows the other-groups box. Outside group class on a pad, it also widens the title
     * box to take the freed space: with groupAreaWidth 300, otherAreaWidth 700 and spaceW 16,
     * hiding gives 1016 and showing restores 300.
     */
    public void setHideOther(boolean hideOther) {
        if (stuListLayout != null) {
            stuListLayout.setVisibility(hideOther ? GONE : VISIBLE);
        }

        // Group class on a pad keeps the title width set by computeGroupClassItemSize.
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.GROUP_CLASS && AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
            //不需要处理
        } else {
            if (seatGroupItemView != null) {
                int areaWidth = hideOther ? groupAreaWidth + otherAreaWidth + spaceW : groupAreaWidth;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) seatGroupItemView.getLayoutParams();
                layoutParams.width = areaWidth;
                layoutParams.height = itemH;
                seatGroupItemView.setLayoutParams(layoutParams);
            }
        }
    }

    public int getItemW() {
        return itemW;
    }

    public int getItemH() {
        return itemH;
    }

    public MyItemView getMyGroupItemView() {
        return myGroupItemView;
    }

    public SeatGroupItemView getSeatGroupItemView() {
        return seatGroupItemView;
    }

    private void setupListener() {
        seatListView.setOnPageStateChangeListener(new SeatListView.OnPageStateChangeListener() {
            @Override
            public void onChange(int prevPages, int nextPages) {
                // The pager appears only when there is a page on either side; a side with no pages
                // stays visible but dimmed to 0.2 alpha.
                seat_list_page_container.setVisibility(prevPages > 0 || nextPages > 0 ? VISIBLE : GONE);
                seat_list_page_prev.setAlpha(prevPages > 0 ? 1f : 0.2f);
                seat_list_page_next.setAlpha(nextPages > 0 ? 1f : 0.2f);
            }
        });

        seat_list_page_prev.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // When trackSwitch is set, the agent records the click but the page does not move.
            if (MethodAgent.trackSwitch)
                return;
            long clickTime = System.currentTimeMillis();
            // Debounce: with clicks at 1000 ms and 1400 ms, the gap of 400 is at most 500, so the
            // second click is dropped and prevPageClickTime stays 1000.
            if ((clickTime - prevPageClickTime) <= CLICK_TIME)
                return;
            prevPageClickTime = clickTime;

            seatListView.scrollToPrevPage();
            reportPageClick();
        });

        seat_list_page_next.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch)
                return;
            long clickTime = System.currentTimeMillis();
            // Same debounce as the previous-page button, but with its own timestamp so the two
            // buttons don't block each other.
            if ((clickTime - nextPageClickTime) <= CLICK_TIME)
                return;
            nextPageClickTime = clickTime;

            seatListView.scrollToNextPage();
            reportPageClick();
        });

        //如果学生调整的是课件屏模式，会变更快课件屏的播放尺寸，此时需要重新调整座位布局
        LiveDataBus.get().with("switch_courseware_screen_mode", Integer.class)
                .observe(owner, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        OnlineToastUtil.toastShort(getContext().getResources().getString(R.string.online_business_change_frame_ratio_tips));
                        // A courseware screen mode change alters the space the seats get, so seat
                        // sizes are recomputed after the toast.
                        computeItemSize();
                    }
                });
    }

    private void setupItemClickListener() {
        // Registered only when the seat config allows item clicks; type 1 marks the user's own
        // group item and type 0 a seat from the shared list.
        if (myGroupItemView != null) {
            myGroupItemView.setOnClickListener(new View.OnClickListener() {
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

        SeatDataManager.get().setOnSeatItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position, SeatItemWrapper itemWrapper) {
                itemOnClick(0, v, itemWrapper);
            }
        });
    }

    /**
     * Seats on stage ignore clicks. Otherwise the view's screen position and the student id are
     * packed into a bean and posted to the seat view model; a wrapper with no seat model posts
     * nothing.
     */
    protected void itemOnClick(int type, View v, SeatItemWrapper itemWrapper) {
        if (itemWrapper.isOnStage()) {
            return;
        }

        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        v.getLocationOnScreen(location);

        // Screen x of the stage's right edge: the stage width itemW*teacherRatio plus six seats
        // and six gaps, e.g. itemW 100, spaceW 10 and ratio 4/3 give 133 + 600 + 60 = 793.
        int stageRightX = (int) (itemW * teacherRatio + itemW * 6 + spaceW * 6);

        int[] seatViewPostion = new int[2];
        if (seatListView != null) {
            seatListView.getLocationOnScreen(seatViewPostion);
        }
        int screenX = location[0];

        // Seats past the stage edge shift the card so its right edge lines up with the seat's
        // right edge: x 900, itemW 100 and card 240 give 760.
        if (screenX >= stageRightX) {
            screenX = screenX + itemW - itemCardWidth;
        }


        SeatItemClickBean seatItemClickBean = new SeatItemClickBean();
        SeatItemModel seatItemModel = itemWrapper.getSeatItemModel();
        if (seatItemModel != null) {
            seatItemClickBean.stuId = seatItemModel.stuId;
            seatItemClickBean.viewX = screenX;
            seatItemClickBean.viewY = location[1];
            seatItemClickBean.itemWrapper = itemWrapper;

            if (SeatConfigHelper.get().getSeatViewModel() != null) {
                // LiveData.setValue must run on the main thread; it does here because this runs
                // from click callbacks.
                SeatConfigHelper.get().getSeatViewModel().seatItemClickLiveData.setValue(seatItemClickBean);
            }
        }
    }

    public void setupClassTypeConfig() {
        SeatConfig seatConfig = SeatConfigHelper.get().getSeatConfig();
        // With no seat config, no click listener is set and the mic icon setting is left
        // unchanged.
        if (seatConfig != null) {
            if (seatConfig.isItemCanClick) {
                setupItemClickListener();
            }
            SeatDataManager.get().setHideSeatItemMicIcon(seatConfig.isNeedHideMicIcon);
        }
    }

    private void reportPageClick() {
        HashMap<String, String> params = new HashMap<>();

        if (CourseMode.isNormal()) {
            // 课堂模式 0
            params.put("status", "0");
        } else {
            // 其他模式 1
            params.put("status", "1");
        }
        TrackManager.clickTrackNew("click_8VBlPkLD", params, null, true);
    }

    public void onPrivateChatChange(ClassStateMessage.PrivateChat privateChat) {
        if(privateChat == null){
            return;
        }

        if(privateChat.isHasPrivateChat()){
            LogHelper.i("seat_teacher_private_chat", "SeatAreaView#onPrivateChatChange() -> 显示 私聊 view"+ TextHelper.toString(privateChat));
            //正在与我聊天
            if(privateChat.getStuList()!=null && privateChat.getStuList().size()>=1){

                // Only the first student in the chat list is checked; the id is read as a Number
                // and turned into an int string before comparing with the current user.
                if (UserHelper.isMyself("" + ((Number) privateChat.getStuList().get(0)).intValue())) {
                    studentMaskIsShown = true;
                    setAlphaView(seat_item_student_cover_mask,true);
                }

            }


        } else {
            LogHelper.i("seat_teacher_private_chat", "SeatAreaView#onPrivateChatChange() -> 隐藏 私聊 view"+ TextHelper.toString(privateChat));
            //与我聊天结束了
            if (studentMaskIsShown) {
                studentMaskIsShown = false;
                setAlphaView(seat_item_student_cover_mask,false);
            }
        }

    }

    /**
     * Fades alpha over 200 ms, from 0 to 1 when showing (after making the view visible) or from 1
     * to 0 when hiding, then sets GONE when a hide ends.
     */
    private void setAlphaView(View view , boolean isShow){
        if (view == null){
            return;
        }
        if (maskAnimator != null) {
            // Cancelling runs the old animator's end listener, so this must come before the
            // VISIBLE call below; a cancelled hide then sets GONE first and can't hide the new
            // fade-in.
            maskAnimator.cancel();
        }

        float start = 1f;
        float end = 0f;

        if (isShow){
            view.setVisibility(VISIBLE);
            start = 0f;
            end = 1f;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        maskAnimator = animator;
        animator.setDuration(200);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isShow){
                    view.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 展示进入分组的转场动画
     */
    public void onGroupEnter(SeatDiscussModel seatDiscussModel) {
        // Any earlier entry animation is stopped and its listener removed first, so a repeated
        // message can't fire the countdown event twice.
        if (lottie_group_enter != null) {
            lottie_group_enter.cancelAnimation();
            lottie_group_enter.removeAnimatorListener(groupEnterListener);
            lottie_group_enter.setVisibility(GONE);
        }
        // On a start-discussion action: attention mode posts a tips event, device types C and D
        // post the countdown event at once, and other devices post it after the Lottie ends. Any
        // other action posts the countdown event directly.
        if (CourseMode.isStartGroupDiscussAction(seatDiscussModel.action)) {
            if (ClassConfigManager.get().isAttentionMode()) {
                //关注模式：发ToastEvent 关注模式展示Toast
                LiveDataBus.get().withSticky("group_enter_tips_event", SeatDiscussModel.class).setValue(seatDiscussModel);
            } else {
                if (TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "C") || TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "D")) {
                    //C、D 设备类型不播放动画，直接通知展示倒计时
                    LiveDataBus.get().withSticky("group_enter_time_event", SeatDiscussModel.class).setValue(seatDiscussModel);
                } else {
                    //否则：展示Lottie动画
                    if (lottie_group_enter != null) {
                        lottie_group_enter.setVisibility(VISIBLE);
                        // The listener is kept in groupEnterListener so the next call can remove
                        // it.
                        lottie_group_enter.addAnimatorListener(groupEnterListener = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                //发广播通知开始展示倒计时UI
                                if (CourseMode.isGroupDiscuss()) {
                                    LiveDataBus.get().withSticky("group_enter_time_event", SeatDiscussModel.class).setValue(seatDiscussModel);
                                }
                            }
                        });
                        lottie_group_enter.playAnimation();
                    }
                }
            }

        } else {
            //发广播通知开始展示倒计时UI
            LiveDataBus.get().withSticky("group_enter_time_event", SeatDiscussModel.class).setValue(seatDiscussModel);
        }
    }

    /**
     * 计算分组课布局的尺寸，以及自身和子View的宽高
     *
     * @param vWidth 可用宽度
     * @param vHeight 可用高度
     */
    public void computeGroupClassItemSize(int vWidth, int vHeight) {
        // None of the five views is null-checked here, so all must be bound before this is called.
        spaceW = DensityUtil.dip2px(getContext(), 8);
        int spaceH = 0;
        int showCount = 7;
        // The local showCount shadows the field: seats always split vWidth into 7 with 6 gaps, and
        // the box then holds this.showCount of them. E.g. vWidth 1400 and spaceW 16 give itemW
        // 186; with showCount 5 the box is 186*5 + 4*16 = 994.
        itemW = (int) ((vWidth - spaceW * (showCount - 1)) / (float) showCount);
        itemH = vHeight;
        otherAreaWidth = itemW * this.showCount + (this.showCount - 1) * spaceW;
        SeatLog.info("SeatAreaPadView", " computeItemSize group_class " + " vWidth = " + vWidth + "  vHeight =" + vHeight + " itemW =" + itemW + ", itemH =" + itemH + "spaceW = " + spaceW + "spaceH  = " + spaceH);
        //根据所有可用空间重新布置所有控件的尺寸

        // （1）总框
        ViewGroup.LayoutParams lp = seatListContainer.getLayoutParams();
        lp.height = itemH;
        seatListContainer.setLayoutParams(lp);

        // （2）其他分组框自适应放入的人数
        ConstraintLayout.LayoutParams selfStuLp = (ConstraintLayout.LayoutParams) stuListLayout.getLayoutParams();
        selfStuLp.width = otherAreaWidth;
        selfStuLp.height = itemH;
        // Side margins apply only for a count other than 7. At 7 the box fills the width, so
        // they are cleared.
        if (this.showCount != 7) {
            selfStuLp.setMarginStart(spaceW);
            selfStuLp.setMarginEnd(spaceW);
        } else {
            selfStuLp.setMarginStart(0);
            selfStuLp.setMarginEnd(0);
        }
        stuListLayout.setLayoutParams(selfStuLp);

        // The seat list is resized with the same count and seat size, so its items fit the box.
        SeatDataManager.get().updateSeatGroupClassViewView(this.showCount, itemW, itemH, spaceW);

        // （3）我的分组框，宽度为一个座位宽
        ConstraintLayout.LayoutParams myGroupLp = (ConstraintLayout.LayoutParams) myGroupItemView.getLayoutParams();
        // myAreaWidth is updated alongside, to one seat width.
        myGroupLp.width = myAreaWidth = itemW;
        myGroupLp.height = itemH;
        myGroupItemView.setLayoutParams(myGroupLp);

        // （4）分组标题框，根据帧模式设置宽度
        ConstraintLayout.LayoutParams groupLp = (ConstraintLayout.LayoutParams) seatGroupItemView.getLayoutParams();
        // Frame mode 2 gives the title box everything but one seat and gap, while other modes
        // subtract five. E.g. vWidth 1400, itemW 186 and spaceW 16 give 1198 versus 390.
        if (ClassConfigManager.get().getFrameMode() == 2) {
            groupAreaWidth = vWidth - itemW - spaceW;
        } else {
            groupAreaWidth = vWidth - itemW * 5 - spaceW * 5;
        }
        groupLp.width = groupAreaWidth;
        groupLp.height = itemH;
        seatGroupItemView.setLayoutParams(groupLp);

        // （5）进入分组动画
        ViewGroup.LayoutParams layoutParams = lottie_group_enter.getLayoutParams();
        // Only the height is matched to the seat height; the width stays as the layout sets it.
        layoutParams.height = itemH;
        lottie_group_enter.setLayoutParams(layoutParams);
    }

    /**
     * 子类实现的动态计算座位布局尺寸的抽象方法
     */
    public abstract void computeItemSize();

}
