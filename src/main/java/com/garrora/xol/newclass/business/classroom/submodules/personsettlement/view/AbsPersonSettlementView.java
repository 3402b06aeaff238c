/*
 * Shows the current student's end-of-class settlement panel: it inflates a layout chosen by the
 * subclass, puts a personal header above a three-column grid of class entries, then fills the
 * header and runs a reward animation. setData stores the data and calls setRecyclerHeadViewData,
 * which parses the point values into fields that the later animation steps and startGoldAnim
 * share. When isHavePowerStone is false, a low treasure box plays and its end starts the total
 * count-up. Otherwise, a runnable delayed by 1000 ms starts a chain in which each step starts the
 * next from its end listener: scale, slide, diamond flight, fade into the box, score bar drop,
 * score fade-in and fade-out, and then the count-up. The count-up step reports the final total
 * through IPointCallBack, and a 60-second countdown or the close button ends the panel through
 * doClose.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.PersonSettleHelper;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter.AbsPersonSettleAdapter;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter.GroupScoreAdapter;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;
import com.garrora.xol.newclass.online.utility.TiredOutResUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 结算页默认的 view
 */
public abstract class AbsPersonSettlementView extends ConstraintLayout {
    private TextView gold;
    private TextView add_score_txv;
    private LinearLayout score_lin;
    /**
     * Started from the constructor through dealClose, so the countdown runs from construction, not
     * from setData; cancelled and nulled in onDetachedFromWindow.
     */
    protected CountDownTimer mTimer;
    private PageDismissListener mPageDismissListener;
    protected RecyclerView mRecyclerView;
    protected AbsPersonSettleAdapter mAdapter;
    /**
     * Supplied by the subclass and added to the adapter as a header; setRecyclerHeadViewData looks
     * up every header widget inside it.
     */
    protected View mRecyclerHeadView;
    /**
     * Hosts the treasure-box Lottie animation; its measured size and position also give the target
     * of the diamond flight.
     */
    private LottieParentView lottieBoxView;
    /**
     * Hosts the flying-diamond Lottie animation; flyMovingImg translates this whole container.
     */
    private LottieParentView moving_lottle;
    protected SettlementAmount mSettlementAmount;
    protected RiseNumberTextView mTvPersonGoldCount;
    /**
     * Receives the final total once, when the count-up starts; cleared on detach so animation ends
     * that arrive later report nothing.
     */
    protected IPointCallBack mIPointCallBack;
    /**
     * Parsed from personalSettlement.pointNum; it is the count-up start. With base 100,
     * addPointNum 20 and a group bonus of 5, the count runs from 100 to 125 and the added text
     * reads "+25".
     */
    private int basePointNum;
    /**
     * Parsed from personalSettlement.settlementPointNum; it is added together with
     * groupExcitationPoint in every displayed and reported total.
     */
    private int addPointNum;
    /**
     * Starts the diamond sequence; it is set only on the isHavePowerStone path, and doClose
     * removes it, so closing within the first second skips the whole sequence.
     */
    private Runnable runnable;
    private TextView top_integral_score;
    /**
     * Created on the constructing thread; it holds only the delayed start runnable and is cleared
     * in onDetachedFromWindow.
     */
    private Handler handler = new Handler();

    /**
     * Box height measured in caculateDis; downCoinViewStep1 and downCoinViewStep2 drop score_lin
     * by a quarter and then half of it.
     */
    private int hight;
    /**
     * 移动的x轴差值
     */
    private int disX;
    /**
     * 移动的y轴差值
     */
    private int disY;

    /**
     * Center of moving_lottle, shifted by groupInfoContainer's offset; flyMovingImg subtracts
     * movingX and movingY from disX and disY to get the flight distance.
     */
    private int movingX;
    private int movingY;
    /**
     * Looked up in setRecyclerHeadViewData; caculateDis reads its left and top, which are reached
     * only on the diamond path, where this view was found.
     */
    private View groupInfoContainer;
    /**
     * 小组成就icon
     */
    private ImageView iconGroupScore;
    /**
     * icon 的地址
     */
    private String groupInfoScoreImg;
    /**
     * 小组成就数量
     */
    private RiseNumberTextView iconGroupCount;
    /**
     * 是否有钻石
     */
    private boolean isHavePowerStone = false;

    public AbsPersonSettlementView(Context context) {
        super(context);
        init();
    }

    public AbsPersonSettlementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsPersonSettlementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: the layout must be inflated before any findViewById, and the adapter must
     * exist before the header is added. The abstract methods run from the constructor, before
     * subclass field initializers, so their implementations must not depend on subclass fields.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        mRecyclerView = findViewById(R.id.rv_person_settlement);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = getPersonSettleAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerHeadView = getRecyclerHeadView();
        mAdapter.addHeaderView(mRecyclerHeadView);
        // Wires the close button and starts the 60-second auto-close timer.
        dealClose();
    }

    /**
     * The field is stored even when the argument is null, so startGoldAnim sees null and does
     * nothing. The header is filled before the class entries are handed to the adapter.
     */
    public void setData(SettlementAmount settlementAmount) {
        mSettlementAmount = settlementAmount;
        if (settlementAmount == null) {
            return;
        }
        setRecyclerHeadViewData(mRecyclerHeadView, settlementAmount);
        if (settlementAmount.classSettlements != null) {
            mAdapter.addData(settlementAmount.classSettlements);
        }
    }

    private void dealClose() {
        TextView tvClose = findViewById(R.id.tv_iv_settlement_persion_close);
        tvClose.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            doClose();
        });
        initCloseTimer(tvClose);
    }

    /**
     * Nothing is filled and no animation starts unless the current user's entry and
     * personalSettlement both exist. The point parsing reads mSettlementAmount rather than bean,
     * so the field must already hold the same object, as setData ensures.
     */
    public void setRecyclerHeadViewData(View view, SettlementAmount bean) {
        SettlementAmount.ClassSettlement student = PersonSettleHelper.getMyselfClassSettlement(bean);
        if (student == null || bean.personalSettlement == null) {
            return;
        }

        int performanceResId = PersonSettleHelper.getPerformaceResId(bean.personalSettlement.settlementGear);
        View eleStar = view.findViewById(R.id.iv_settlement_persion_performance);
        eleStar.setBackgroundResource(performanceResId);

        //头像信息
        ImageView ivPortrait = view.findViewById(R.id.iv_settlement_person_head);
        // The avatar is looked up by the logged-in user's stuId, not by the student entry; without
        // a decoration, a default drawable is shown.
        StudentAvatar avatar = StdDecorateManager.getInstance().getStdDecorate("" + AppGlobal.getInstance().getUserInfo().stuId);
        if (avatar != null) {
            ImageManager.getInstance(getContext()).showImage(ivPortrait, avatar.getDecorationUrlPad());
        } else {
            ImageManager.getInstance(getContext()).showImage(ivPortrait, R.drawable.online_image_group_gather_user_clothing_default);
        }
        //名字
        TextView tvPersonName = view.findViewById(R.id.iv_settlement_person_name);
        tvPersonName.setText(student.stuName);

        //勋章
        PersonBadgeView personBadgeView = view.findViewById(R.id.pbadge_settlement_top_padge_container);
        personBadgeView.setData(student.badgeList, 5);

        //称号
        ImageView settlementTopTitle = view.findViewById(R.id.iv_settlement_top_title);
        int honorTitleResId = TiredOutResUtils.getTiredRes(student.honorTitle);
        // 0 means no resource matched the honor title, so the title image is hidden instead of
        // left empty.
        if (honorTitleResId != 0) {
            settlementTopTitle.setImageResource(honorTitleResId);
        } else {
            settlementTopTitle.setVisibility(GONE);
        }

        LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "setRecyclerHeadViewData 分组成就信息");
        // 分组成就信息
        groupInfoContainer = view.findViewById(R.id.ll_settlement_group_info_top);
        // The group block may be absent from the layout. It is hidden first and shown only when
        // groupInfo exists, so a reused header never keeps stale group data visible.
        if (groupInfoContainer != null) {
            groupInfoContainer.setVisibility(GONE);
            if (bean.personalSettlement != null && bean.personalSettlement.groupInfo != null) {
                LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "setRecyclerHeadViewData 分组成就信息 View 展示");
                groupInfoContainer.setVisibility(VISIBLE);
                SettlementAmount.GroupInfo groupInfo = bean.personalSettlement.groupInfo;
                LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "setRecyclerHeadViewData 分组成就信息 groupInfo: " + groupInfo.toString());
                ImageView iconGroupNameIcon = (ImageView) view.findViewById(R.id.rtv_settlement_iv_group_title);
                if (iconGroupNameIcon != null) {
                    iconGroupNameIcon.setVisibility(GONE);
                    if (!TextUtils.isEmpty(groupInfo.groupTitleNameIcon)) {
                        LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "setRecyclerHeadViewData 分组成就信息 View 展示小组成就徽章");
                        iconGroupNameIcon.setVisibility(VISIBLE);
                        ImageManager.getInstance(getContext()).showImage(iconGroupNameIcon, groupInfo.groupTitleNameIcon);
                    }
                }

                // icon 分组成就积分
                LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "setRecyclerHeadViewData 分组成就信息 View 展示小组成就积分");
                iconGroupScore = view.findViewById(R.id.rtv_settlement_iv_group_score);
                if (iconGroupScore != null) {
                    // Kept so stoneMoveStep2 can restore this icon after swapping in the glow
                    // drawable.
                    groupInfoScoreImg = groupInfo.scoreImg;
                    ImageManager.getInstance(getContext()).showImage(iconGroupScore, groupInfo.scoreImg);
                }
                //icon 的数字
                iconGroupCount = view.findViewById(R.id.rtv_settlement_group_count);
                if (iconGroupCount != null) {
                    // A nonzero group score selects the delayed diamond path; a score of 0 keeps
                    // the short box path. The flag is set only when the count view exists.
                    isHavePowerStone = groupInfo.score != 0;
                    iconGroupCount.withNumber(groupInfo.score).start();
                }
                top_integral_score = view.findViewById(R.id.top_integral_score);


                // 分组成就组队成员信息
                RecyclerView rvGroupList = (RecyclerView) view.findViewById(R.id.rtv_settlement_group_list);
                // Group members are shown in a horizontal list, each item built by
                // GroupScoreAdapter.
                if (rvGroupList != null && groupInfo.groupStudents != null) {
                    LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "setRecyclerHeadViewData 分组成就信息 View 展示小组成员信息");
                    // 小组成员信息
                    List<SettlementAmount.GroupStudent> groupStudentList = groupInfo.groupStudents;
                    GroupScoreAdapter groupScoreAdapter = new GroupScoreAdapter(groupStudentList);
                    rvGroupList.setAdapter(groupScoreAdapter);
                    rvGroupList.setLayoutManager(new TryExceptionLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                }
            }
        }
        //总积分
        mTvPersonGoldCount = view.findViewById(R.id.rtv_settlement_top_gold_count);
        // Shows pointNum as the starting total; startGoldAnim later counts up from basePointNum,
        // which is parsed from the same string.
        mTvPersonGoldCount.setText(bean.personalSettlement.pointNum);

        //表扬信息
        View likeNumIcon = view.findViewById(R.id.iv_settlement_top_great_icon);
        TextView likeNumTxt = view.findViewById(R.id.iv_settlement_top_great_count);
        // Hidden by default. They become visible only when the value parses to a number above 0
        // and the show flag is set; when likeNum is null, "-" is written to the text that stays
        // hidden.
        likeNumIcon.setVisibility(GONE);
        likeNumTxt.setVisibility(GONE);
        if (bean.personalSettlement.likeNum != null) {
            String likeNumStr = bean.personalSettlement.likeNum.settlement;
            if (!TextUtils.isEmpty(likeNumStr)) {
                // A value that fails to parse stays 0, so the praise widgets remain hidden instead
                // of the exception ending header setup.
                int likeNum = 0;
                try {
                    likeNum = Integer.parseInt(likeNumStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(AbsPersonSettlementView.class.getSimpleName(), "bean.personalSettlement.likeNum.settlement 数值解析失败！");
                }
                //仅大于0时给予显示
                if (likeNum > 0 && bean.personalSettlement.likeNum.show) {
                    likeNumIcon.setVisibility(VISIBLE);
                    likeNumTxt.setVisibility(VISIBLE);
                    likeNumTxt.setText(bean.personalSettlement.likeNum.settlement);
                }
            }
        } else {
            likeNumTxt.setText("-");
        }


        //参与度
        TextView tvJoinPercent = view.findViewById(R.id.iv_settlement_top_join_percent);
        // The rate is shown only when present and flagged to show; otherwise "-%" keeps the slot
        // from looking blank.
        if (bean.personalSettlement.interactionRate != null && bean.personalSettlement.interactionRate.show) {
            tvJoinPercent.setText(bean.personalSettlement.interactionRate.settlement + "%");
        } else {
            tvJoinPercent.setText("-%");
        }
        //正确率
        TextView tvCorrectPercent = view.findViewById(R.id.iv_settlement_top_right_percent);
        boolean showRightRate = bean.personalSettlement.rightRate != null && bean.personalSettlement.rightRate.show;
        if (showRightRate) {
            tvCorrectPercent.setText(bean.personalSettlement.rightRate.settlement + "%");
        } else {
            tvCorrectPercent.setText("-%");
        }
        View rtvTooltipOfCorrectRate = view.findViewById(R.id.ll_settlement_correct_rate_tooltip);
        ImageView ivCorrectRateInfo = view.findViewById(R.id.iv_settlement_top_right_info_icon);

        if (ivCorrectRateInfo != null) {
            // The info icon appears only when the correct rate is hidden, offering the tooltip in
            // place of the number.
            ivCorrectRateInfo.setVisibility(showRightRate ? View.GONE : View.VISIBLE);
        }

        if (ivCorrectRateInfo != null && rtvTooltipOfCorrectRate != null) {
            if (!showRightRate) {
                View llPersionInfoTop = view.findViewById(R.id.ll_settlement_persion_info_top);
                if (llPersionInfoTop != null) {
                    // Posted so the layout has run and the left and width values are real. The
                    // tooltip is centered under the icon and clamped at 0: with a container left
                    // of 40, an icon left of 200 and an icon width of 32, the center is 256, so a
                    // 120-wide tooltip gets x 196.
                    ivCorrectRateInfo.post(() -> {
                        float xTip = llPersionInfoTop.getLeft() + ivCorrectRateInfo.getLeft() + (ivCorrectRateInfo.getWidth() / 2);
                        rtvTooltipOfCorrectRate.setX(Math.max(0f, xTip - (rtvTooltipOfCorrectRate.getWidth() / 2f)));
                    });
                }
            }
            // The icon toggles the tooltip, and a tap anywhere else on the header hides it; this
            // replaces any click listener the header had.
            ivCorrectRateInfo.setOnClickListener(v -> {
                boolean shouldVisible = rtvTooltipOfCorrectRate.getVisibility() == VISIBLE;
                rtvTooltipOfCorrectRate.setVisibility(shouldVisible ? INVISIBLE : VISIBLE);
            });
            view.setOnClickListener(v -> {
                rtvTooltipOfCorrectRate.setVisibility(INVISIBLE);
            });
        }


        //徽章和金币信息
        gold = view.findViewById(R.id.iv_settlement_person_jinbi);
        // The gold text, box host, flight host, score bar and added-score text looked up here are
        // all read by the animation steps without null checks.
        lottieBoxView = view.findViewById(R.id.iv_settlement_person_box);
        moving_lottle = view.findViewById(R.id.moving_lottle);

        add_score_txv = view.findViewById(R.id.add_score_txv);
        score_lin = view.findViewById(R.id.score_lin);
        top_integral_score = view.findViewById(R.id.top_integral_score);

        // pointNum and settlementPointNum must be plain decimal integer strings; Integer.parseInt
        // throws NumberFormatException otherwise, and the exception leaves this method.
        basePointNum = Integer.parseInt(mSettlementAmount.personalSettlement.pointNum);
        addPointNum = Integer.parseInt(mSettlementAmount.personalSettlement.settlementPointNum);
        //加分积分
        groupExcitationPoint = mSettlementAmount.personalSettlement.groupExcitationPoint;
        // The added text includes the group bonus: with add 20 and bonus 5 it shows "+25", while
        // top_integral_score shows only "+5".
        add_score_txv.setText("+" + (addPointNum + groupExcitationPoint));
        top_integral_score.setText("+" + groupExcitationPoint);

        // Publishes the final total as an ADD_POINT action on the "student_area_actions" bus.
        // LiveData.setValue must be called on the main thread.
        SeatBusBean groupAddPointBusBean = new SeatBusBean();
        groupAddPointBusBean.type = SeatBusBean.ActionType.ADD_POINT;
        groupAddPointBusBean.ext = basePointNum + addPointNum + groupExcitationPoint;
        LiveDataBus.get().with("student_area_actions").setValue(groupAddPointBusBean);


        // The short path opens the low box immediately with the short sound; the diamond path
        // waits 1000 ms, presumably for layout, and then runs caculateDis before the chain starts.
        if (!isHavePowerStone) {
            // 如果没有钻石打开低活动宝箱
            openBoxView(lottieBoxView);
            // The short treasure-chest sound accompanies the low box; the diamond path plays the
            // long sound instead.
            MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.treasure_chest_short);
        } else {
            // Starts the box animation and the diamond scale together; the box waits at frame 0
            // until the diamond enters it.
            runnable = () -> {
                caculateDis();
                // 执行跳变动画，执行子动画
                //准备打开宝箱
                doBoxOpenWith(lottieBoxView);
                stoneScaleStep1(iconGroupScore, iconGroupCount);
                MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.treasure_chest_long);
            };
            // 埋点
            TrackManager.viewTrackNew("view_qjjyECqC", null, null, false);
            // Posted on the field handler so doClose and onDetachedFromWindow can cancel it.
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * 计算宝箱中心与钻石中心的坐标
     */
    private void caculateDis() {
        // Both reads are posted to run after layout. Their results are used only in flyMovingImg,
        // which follows the 100 ms scale, the 167 ms slide, the 133 ms delay and the whole Lottie
        // flight. disX is the box center: a left of 300 and a width of 200 give 400.
        lottieBoxView.post(new Runnable() {
            @Override
            public void run() {
                hight = lottieBoxView.getHeight();
                int x = lottieBoxView.getLeft();
                int x1 = lottieBoxView.getWidth();
                disX = x +  x1/ 2;
                disY =  lottieBoxView.getTop() + lottieBoxView.getHeight() / 2;
            }
        });
        moving_lottle.post(new Runnable() {
            @Override
            public void run() {
                // moving_lottle's own left and top are relative to groupInfoContainer, so the
                // container offset is added. With a container left of 50, a diamond left of 10 and
                // a width of 40, movingX is 80; with a disX of 400, the flight moves 320 px.
                movingX = moving_lottle.getLeft()+groupInfoContainer.getLeft()+moving_lottle.getWidth() /2;
                movingY = moving_lottle.getTop()+groupInfoContainer.getTop()+moving_lottle.getHeight() / 2;
            }
        });
    }

    /**
     * 第一阶段动画：放大
     */
    private void stoneScaleStep1(ImageView moveRightView, RiseNumberTextView moveLeftView) {
        // Step one: both the group score icon and its count grow to 1.2 times their size in 100
        // ms, and the end listener starts the slide.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(moveRightView, "scaleX", 1f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(moveRightView, "scaleY", 1f, 1.2f);

        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(moveLeftView, "scaleX", 1f, 1.2f);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(moveLeftView, "scaleY", 1f, 1.2f);

        final AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(scaleX).with(scaleY).with(scaleX1).with(scaleY1);
        scaleSet.setDuration(100);
        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                stoneMoveStep2(moveRightView, moveLeftView);
            }
        });

        scaleSet.start();

    }

    /**
     * The int cast truncates toward zero: at density 2, 15 dp gives 30 px, and at density 1.5, 15
     * dp gives 22 px.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 第二阶段动画
     */
    private void stoneMoveStep2(ImageView moveRightView, TextView moveLeftView) {
        // Over 167 ms, the icon slides 15 dp right while the count slides 10 dp left, moving them
        // apart before the icon glows.
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(moveRightView, "translationX", 0, dp2px(15));
        ObjectAnimator scaleXObjectAnimator1 = ObjectAnimator.ofFloat(moveLeftView, "translationX", 0, -dp2px(10));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(167);
        animatorSet.playTogether(scaleXObjectAnimator, scaleXObjectAnimator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 钻石图标消失
                moveLeftView.setVisibility(View.INVISIBLE);
                // The glow drawable replaces the icon and is scaled to double size in 50 ms, just
                // before the flight Lottie starts.
                moveRightView.setImageResource(R.drawable.group_bussiness_zuanshi_glow_out);
                moveRightView.animate().scaleX(2f).scaleY(2f).setDuration(50).start();

                // 钻石开始移动动画
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flight starts 133 ms after the slide ends. These postDelayed calls
                        // use fresh Handlers, not the field handler, so doClose does not remove
                        // them.
                        showMovingLottie(moving_lottle);
                    }
                }, 133);

                // At 400 ms, the icon and count snap back within 2 ms to their original position
                // and scale, and the icon image is restored from groupInfoScoreImg or the fallback
                // drawable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveRightView.animate().translationX(0).translationY(0).setDuration(2).scaleX(1f).scaleY(1f).start();
                        if (!TextUtils.isEmpty(groupInfoScoreImg)) {
                            ImageManager.getInstance(getContext()).showImage(moveRightView, groupInfoScoreImg);
                        } else {
                            moveRightView.setImageResource(R.drawable.group_assemble_award_icon);
                        }
                        moveLeftView.animate().translationX(0).translationY(0).setDuration(2).scaleX(1f).scaleY(1f).start();
                        moveLeftView.setVisibility(View.VISIBLE);
                    }
                }, 400);

            }
        });
        animatorSet.start();
    }

    /**
     * 显示钻石飞行动画
     */
    private void showMovingLottie(LottieParentView lottieMoveView) {
        // Builds the diamond Lottie from assets and plays it once inside moving_lottle; its end
        // starts the flight toward the box.
        LottieParentView.SubViewBuilder builder = LottieParentView.SubViewBuilder.create(getContext());
        builder.setLottieFileName("zuanshi/zuanshi.json");
        builder.setLottieImageAssetsFolder("zuanshi/images");
        TALLottieAnimationView lottieAnimationView = builder.build();
        lottieAnimationView.setRepeatCount(0);
        lottieMoveView.addAndPlay(lottieAnimationView);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flyMovingImg(lottieMoveView);
            }
        });
    }

    /**
     * 移动动画
     */
    private void flyMovingImg(View moveRightView) {
        // Translates the whole flight container from 0 to the measured center difference in 200
        // ms, so the diamond's center lands on the box's center.
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(moveRightView, "translationX", 0, disX - movingX);
        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(moveRightView, "translationY", 0, disY - movingY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(scaleXObjectAnimator, scaleYObjectAnimator);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                flyMovedView(moveRightView);
                // After arrival, the group count that was restored to visible shows 0, and the
                // diamond shrinks into the box.
                iconGroupCount.setText("0");
            }
        });
    }

    /**
     * 钻石缩小并淡出，进入宝箱
     */
    private void flyMovedView(final View view) {
        //钻石隐藏动画
        view.animate().setDuration(100).scaleY(0.4f).scaleX(0.4f).start();
        // The ViewPropertyAnimator shrinks the diamond to 0.4 in 100 ms. This set waits those 100
        // ms and then fades it out while growing it from 0.4 to 0.45, so the two scale changes do
        // not overlap.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        //钻石进入箱子动画
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 0.45f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 0.45f);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setStartDelay(100);
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                downCoinViewStep1();
                //钻石进入箱子后箱子晃动一下
                if (lottieBoxView != null && lottieBoxView.getAnimationView() != null) {
                    // Starts playback of the box view prepared in doBoxOpenWith; when that ends,
                    // its listener replays frames 270 to 360. The score bar drop starts from the
                    // same end event.
                    lottieBoxView.getAnimationView().playAnimation();
                }
            }
        });
    }

    /**
     * 积分条显示并开始下降
     */
    private void downCoinViewStep1() {
        // The bar fades in after 667 ms for 300 ms. From 767 ms, it drops to hight/4 and rises
        // back by 4 dp over 400 ms. With a hight of 200 at density 2, the drop goes 0 to 50 to 42.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(score_lin, "alpha", 0f, 1f);
        alpha.setStartDelay(667);
        alpha.setDuration(300);
        alpha.start();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(score_lin, "translationY", 0, hight / 4, hight / 4 - dp2px(4));
        translationY.setStartDelay(767);
        translationY.setDuration(400);
        translationY.start();
        translationY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                downCoinViewStep2();
            }
        });
    }

    /**
     * 金币下降的下一阶段动画
     */
    private void downCoinViewStep2() {
        //游戏券消失动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(score_lin, "alpha", 1f, 0f);
        // After a 1567 ms delay, the bar fades out over 267 ms while dropping from hight/4 - 4dp
        // to hight/2; with the earlier numbers, that is 42 to 100.
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        //游戏券下移动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(score_lin, "translationY", hight / 4 - dp2px(4), hight / 2);
        // The start value matches the end of step one, so the bar does not jump between the two
        // phases.
        translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(1567);
        animatorSet.setDuration(267);
        animatorSet.playTogether(alpha, translationY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                showScoreViewStep1();
            }
        });
    }

    /**
     * 积分显示动画阶段一
     */
    private void showScoreViewStep1() {
        // The added-score text appears after a 950*4 = 3800 ms delay and fades in over 100 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(add_score_txv, "alpha", 0f, 1f);
        alpha.setDuration(100);
        alpha.setStartDelay(950 * 4);

        alpha.start();
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showScoreViewStep2();
            }
        });
    }


    /**
     * Group bonus read from personalSettlement in setRecyclerHeadViewData; it is added to the
     * displayed added score, the bus total, the count-up target and the callback value.
     */
    private int groupExcitationPoint;

    /**
     * 积分显示动画阶段二
     */
    private void showScoreViewStep2() {
        // The added score stays visible for 1880 ms and fades out in 100 ms; its end triggers the
        // count-up, which closes the diamond path.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(add_score_txv, "alpha", 1f, 0f);
        alpha.setDuration(100);
        alpha.setStartDelay(1880);
        alpha.start();
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                startGoldAnim();
            }
        });
    }

    /**
     * 有钻石时的宝箱动画，播放结束后再播放 270-360 帧
     */
    private void doBoxOpenWith(LottieParentView lottieParentView) {
        // Adds the special box Lottie without starting it and sets its progress to 0, so the first
        // frame shows until flyMovedView plays it.
        LottieParentView.SubViewBuilder builder = LottieParentView.SubViewBuilder.create(getContext());
        builder.setLottieFileName("special_box/special_box.json");
        builder.setLottieImageAssetsFolder("special_box/images");
        TALLottieAnimationView lottieAnimationView = builder.build();
        lottieAnimationView.setRepeatCount(0);
        // When the animation ends, the listener removes all listeners before replaying frames 270
        // to 360, so the replay's own end does not restart it again; exceptions from the replay
        // are swallowed.
        lottieParentView.addLottieView(lottieAnimationView);
        lottieParentView.getAnimationView().setProgress(0f);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    lottieAnimationView.removeAllAnimatorListeners();
                    lottieAnimationView.setMinAndMaxFrame(270, 360);
                    lottieAnimationView.playAnimation();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 打开箱子动画
     */
    private void openBoxView(final LottieParentView lottieParentView) {
        // Disables clicks on the box host and clears earlier sub-views, so only the low box
        // animation plays.
        lottieParentView.setClickable(false);
        lottieParentView.removeAllSubViews();
        doBoxOpen(lottieParentView);
        Log.i("openbox", "openBoxView: 打开了宝箱");
        addGold();
    }

    /**
     * The added gold fades in at 3600 ms, rises 24 raw pixels (not dp) from 3700 ms over 1100 ms,
     * and fades out at 4700 ms over 200 ms. All three animators are timed from this call.
     */
    private void addGold() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(gold, "alpha", 0f, 1f);
        scaleX.setStartDelay(3600);
        scaleX.setDuration(100);
        scaleX.start();
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(gold, "alpha", 1f, 0f);
        scaleX2.setStartDelay(4700);
        scaleX2.setDuration(200);
        scaleX2.start();
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(gold, "translationY", 0f, -24f).setDuration(1100);
        scaleX1.setStartDelay(3700);
        scaleX1.start();
        scaleX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The text is set when the fade-in starts, so it always shows the final added
                // value, bonus included.
                gold.setText("+" + (addPointNum + groupExcitationPoint));
            }
        });
    }

    /**
     * 宝箱开
     */
    private void doBoxOpen(LottieParentView lottieParentView) {
        // Plays the low box once; at its end, frames are limited to 120 to 175, the box view is
        // stopped and the count-up starts, which ends the short path.
        LottieParentView.SubViewBuilder builder = LottieParentView.SubViewBuilder.create(getContext());
        builder.setLottieFileName("online_lottie_boxjson/low_box.json");
        builder.setLottieImageAssetsFolder("online_lottie_box");
        TALLottieAnimationView lottieAnimationView = builder.build();
        lottieAnimationView.setRepeatCount(0);
        lottieParentView.addAndPlay(lottieAnimationView);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieAnimationView.setMinAndMaxFrame(120, 175);
                lottieParentView.getAnimationView().cancelAnimation();
                startGoldAnim();

            }
        });
    }

    /**
     * 开启总积分缓增动画
     */
    private void startGoldAnim() {
        // With no data the call returns, so neither the count-up nor the callback happens.
        if (mSettlementAmount == null) {
            return;
        }

        try {
            // Counts from the base to the total: 100 to 125 with the earlier numbers. The callback
            // receives the same total only if it was set before this point, and exceptions are
            // printed, not rethrown.
            mTvPersonGoldCount.withNumber(basePointNum, basePointNum + addPointNum + groupExcitationPoint, "", false).start();
            if (mIPointCallBack != null) {
                TrackManager.viewTrackNew("view_rzyNnqLM", null, null, false);
                mIPointCallBack.onBack(basePointNum + addPointNum + groupExcitationPoint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks once per second for 60 seconds. Each tick shows the whole seconds left, and the finish
     * closes the panel as the button does.
     */
    private void initCloseTimer(TextView tvClose) {
        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (tvClose != null) {
                    tvClose.setText(millisUntilFinished / 1000 + "s 跳过");
                }
            }

            @Override
            public void onFinish() {
                doClose();
            }
        }.start();
    }

    /**
     * 处理关闭的逻辑
     */
    private void doClose() {
        // The listener is told before removal, while the view is still attached.
        if (mPageDismissListener != null) {
            mPageDismissListener.onPageDismiss();
        }
        // Clears the delayed start, stops any playing sound, and removes the view. The parent must
        // be a ViewGroup and the view attached; removal triggers onDetachedFromWindow, which
        // cancels the timer.
        handler.removeCallbacks(runnable);
        MediaPlayUtil.getInstance().stopMediaPlayer();
        ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * Cancels the timer so its finish cannot call doClose on a detached view, and drops the
     * callback so later animation ends do not report.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // This clears the view's own field handler only, not the window's shared handler.
        handler.removeCallbacksAndMessages(null);
        // Drops the callback so the startGoldAnim calls that arrive after detach stop reporting.
        if (mIPointCallBack != null) {
            mIPointCallBack = null;
        }
    }

    /**
     * Must be set before startGoldAnim runs; it receives base + add + group bonus.
     */
    public void setPointCallBack(IPointCallBack mIPointCallBack) {
        this.mIPointCallBack = mIPointCallBack;
    }

    /**
     * Implemented by callers to receive the final total once the count-up begins.
     */
    public interface IPointCallBack {
        void onBack(int point);
    }

    /**
     * 设置页面关闭监听
     */
    public void setOnPageDismissListener(PageDismissListener l) {
        // The listener is called by doClose from either the close button or the timer.
        this.mPageDismissListener = l;
    }

    /**
     * Implemented by callers to learn when the panel closes from either the button or the
     * countdown.
     */
    public interface PageDismissListener {
        void onPageDismiss();
    }

    /**
     * Called from the constructor; the layout must contain rv_person_settlement and
     * tv_iv_settlement_persion_close, because init and dealClose look them up without null checks.
     */
    protected abstract int getLayoutRes();

    //初始化 rv
    protected abstract AbsPersonSettleAdapter getPersonSettleAdapter();

    /**
     * Called from the constructor; the returned view must contain every header id that
     * setRecyclerHeadViewData reads without a null check, including the performance, avatar, name,
     * badge, title, gold count, praise, percent, box, flight and score widgets.
     */
    protected abstract View getRecyclerHeadView();


}
