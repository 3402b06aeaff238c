/*
 * Shows one student's end-of-class settlement screen on a phone: setData fills the title, user
 * info, point total and up to five stat tiles, starts a countdown, and plays a box-opening
 * animation when points were awarded. At 60% of that animation the awarded amount counts up on the
 * box and the presenter is told; when that count-up ends, the point total animates and mPCallBack
 * receives the amount. Timer expiry, the skip label, the ok button and onDestroy all end in
 * release, which hides the screen and calls mSubCallBack.close(). onCreateView must run before
 * setData, since initView fills every view field that setData uses.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.presenter.PersonSettlementPresenterable;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView.SettlementNumBundle;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView.SettlementNumPhoneView;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class PersonSettlementPhoneImpl extends AbstractPersonSettlement implements View.OnClickListener {
    private TextView mTitle;
    private ViewGroup mViewGroup;
    private ImageView mImgPoint, mImgBg, mImgBox;
    private TextView mName, mCountDown, mTxtOk;
    private ImageView mImgHead;
    private SettlementNumPhoneView mNum1;
    private SettlementNumPhoneView mNum2;
    private SettlementNumPhoneView mNum3;
    private SettlementNumPhoneView mNum4;
    private SettlementNumPhoneView mNum5;
    private RiseNumberTextView mTxtPointNum, mBoxNumView;
    private CountDownTimer mTimer;
    /**
     * Tiles built by setData in display order; entry i is shown in numViewList slot i.
     */
    private List<SettlementNumBundle> bundleList = new ArrayList<>();
    /**
     * Filled by initView with the five tile views in layout order, so at most five tiles are ever
     * displayed.
     */
    private List<SettlementNumPhoneView> numViewList = new ArrayList<>();
    private PersonSettlementPresenterable mPresenter;
    private View mRootView;
    /**
     * True when setData built no tiles; the countdown label then drops its skip text and ignores
     * taps.
     */
    private boolean isShowOkBtn;
    private PersonSettlementFragment.PiontCallBack mPCallBack;
    private SettlementBean mSettlementBean;
    private LottieParentView mParentBox;
    /**
     * Makes the box reveal run once per setData; setData and release both reset it.
     */
    private boolean numAnimationIsShow = false;


    @Override
    public void onCreate() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent.
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_fragment_person_settlement_phone, null);
        mPresenter = getPresenter();
        initView();
        // Stays hidden until setData receives non-null data.
        mRootView.setVisibility(View.GONE);
        return mRootView;
    }

    @Override
    public void setData(SettlementBean data) {
        // Null data leaves the screen hidden and any running timer untouched.
        if (data == null) {
            return;
        }
        this.mSettlementBean = data;
        aliyunLog("setData", data.toString());
        mPresenter.enterPage();
        // Resets box state left from an earlier result so the reveal can fire again.
        mBoxNumView.setVisibility(View.GONE);
        mImgBox.setClickable(true);
        numAnimationIsShow = false;
        mRootView.setVisibility(View.VISIBLE);
        // An unmatched gear leaves the title text as it was.
        if (TextUtils.equals(data.settlementGear, "GEAR_A")) {
            mTitle.setText(getContext().getResources().getString(R.string.online_business_settlement_title_A));
        } else if (TextUtils.equals(data.settlementGear, "GEAR_B")) {
            mTitle.setText(getContext().getResources().getString(R.string.online_business_settlement_title_B));
        } else if (TextUtils.equals(data.settlementGear, "GEAR_C")) {
            mTitle.setText(getContext().getResources().getString(R.string.online_business_settlement_title_C));
        }

        if (AppGlobal.getInstance().getUserInfo() != null) {
            mName.setText(AppGlobal.getInstance().getUserInfo().userName);
            ImageManager.getInstance(getContext()).showCornerImage(mImgHead
                    , AppGlobal.getInstance().getUserInfo().avatar, DensityUtil.dip2px(getContext(), 5), R.drawable.online_image_head_icon_default_rect);
        }
        mTxtPointNum.setText(data.pointNum + "");
        // Cleared so tiles from an earlier call do not carry over.
        bundleList.clear();
        // The team rank tile appears only in SMALL_GROUPS_V2_MODE live classes and when rank.show
        // is set.
        if (AppGlobal.getInstance().getmLiveInfo() != null
                && TextUtils.equals(AppGlobal.getInstance().getmLiveInfo().liveTypeString, "SMALL_GROUPS_V2_MODE")) {
            //显示团队考核
            if (data.rank.show) {
                SettlementNumBundle bundleItem = new SettlementNumBundle();
                bundleItem.bgResId = R.drawable.online_business_image_settlement_team_rank;
                bundleItem.title = getContext().getResources().getString(R.string.online_business_settlement_team_rank);
                //团队
                if (data.rank.settlement == 0) {
                    bundleItem.num = "未上榜";
                } else if (data.rank.settlement > 0 && data.rank.settlement < 4) {
                    bundleItem.num = "Top" + data.rank.settlement;
                } else if (data.rank.settlement >= 4 && data.rank.settlement < 7) {
                    bundleItem.num = "Top4";
                } else {
                    bundleItem.num = "未上榜";
                }
                bundleList.add(bundleItem);
            }
        }
        if (data.interactionRate != null && data.interactionRate.show) {
            SettlementNumBundle bundleItem = new SettlementNumBundle();
            bundleItem.bgResId = R.drawable.online_business_image_settlement_bg_interaction_rate;
            bundleItem.title = getContext().getResources().getString(R.string.online_business_settlement_interaction_rate);
            // Rates are capped at 100: a settlement of 130 shows 100% and animates to 100, while
            // 85 shows 85%.
            if (data.interactionRate.settlement >= 100) {
                bundleItem.num = "100%";
                bundleItem.animationNum = 100;
            } else {
                bundleItem.num = data.interactionRate.settlement + "%";
                bundleItem.animationNum = data.interactionRate.settlement;
            }
            bundleList.add(bundleItem);
        }
        if (data.rightRate != null && data.rightRate.show) {
            SettlementNumBundle bundleItem = new SettlementNumBundle();
            bundleItem.bgResId = R.drawable.online_business_image_settlement_right_rate;
            bundleItem.title = getContext().getResources().getString(R.string.online_business_settlement_right_rate);
            if (data.rightRate.settlement >= 100) {
                bundleItem.num = "100%";
                bundleItem.animationNum = 100;
            } else {
                bundleItem.num = data.rightRate.settlement + "%";
                bundleItem.animationNum = data.rightRate.settlement;
            }
            bundleList.add(bundleItem);
        }
        if (data.likeNum != null && data.likeNum.show) {
            SettlementNumBundle bundleItem = new SettlementNumBundle();
            bundleItem.bgResId = R.drawable.online_business_image_settlement_like_num;
            bundleItem.title = getContext().getResources().getString(R.string.online_business_settlement_like_num);
            // The like count is shown as given, with no cap.
            bundleItem.num = data.likeNum.settlement + "";
            bundleItem.animationNum = data.likeNum.settlement;
            bundleList.add(bundleItem);
        }
        // An empty honor title adds no tile; a non-empty one is shown as text with no animationNum
        // set.
        if (data.honorTitleCh.length() > 0) {
            SettlementNumBundle bundleItem = new SettlementNumBundle();
            bundleItem.bgResId = R.drawable.online_business_image_settlement_win_num;
            bundleItem.title = getContext().getResources().getString(R.string.online_business_settlement_tiredOut_num);
            bundleItem.num = data.honorTitleCh;
            bundleList.add(bundleItem);
        }

        // Hides the slots past the last tile: with 3 tiles, slots 3 and 4 are hidden.
        for (int i = bundleList.size(); numViewList != null && i < numViewList.size(); i++) {
            numViewList.get(i).setVisibility(View.GONE);
        }
        // Tiles beyond the fifth have no slot and are not shown.
        for (int i = 0; i < bundleList.size(); i++) {
            if (numViewList != null && i < numViewList.size()) {
                numViewList.get(i).setVisibility(View.VISIBLE);
                numViewList.get(i).setData(bundleList.get(i));
            }
        }
        // With no tiles, the title is replaced and the ok button becomes the way to close.
        if (bundleList.size() == 0) {
            mTxtOk.setVisibility(View.VISIBLE);
            mTitle.setText("学习中的活动有点少");
            isShowOkBtn = true;
        } else {
            mTxtOk.setVisibility(View.GONE);
            isShowOkBtn = false;
        }
        // Restarted on every setData, so a new result gets a full countdown.
        initTimer();
        //开箱子部分，
        if (data.settlementPointNum == 0) {
            mParentBox.setVisibility(View.GONE);
            mImgBox.setVisibility(View.VISIBLE);
        } else {
            mParentBox.setVisibility(View.VISIBLE);
            mImgBox.setVisibility(View.GONE);
            TALLottieAnimationView animationView = LottieParentView.SubViewBuilder.create(getContext())
                    .setLottieFileName("online_lottie_json/person_settlement_box.json")
                    //箱子里面的数字需要设置response,运动一般的时候，展示数字
                    .setLottieImageAssetsFolder("online_lottie_images/person_settlement_box").build();
            // Called on each animation frame; the flag lets only the first frame at or past 60%
            // trigger the reveal.
            animationView.addAnimatorUpdateListener(animation -> {
                if (animation.getAnimatedFraction() >= 0.6f && !numAnimationIsShow) {
                    numAnimationIsShow = true;
                    animationView.removeAllAnimatorListeners();
                    mBoxNumView.setVisibility(View.VISIBLE);
                    // Counts the box number up from 0 to the awarded points; its end is handled by
                    // the setOnEnd listener in initView.
                    mBoxNumView.withNumber(0, mSettlementBean.settlementPointNum, "+", true).start();
                    // Reports the opened amount to the presenter once per reveal.
                    mPresenter.clickOpenBox(mSettlementBean.settlementPointNum);
                }
            });
            mParentBox.addAndPlay(animationView);
        }
    }

    private void startNumTranAnim() {
        for (int i = 0; i < 5; i++) {
            int finalI = i;
            new Handler().postDelayed(() -> {
                ImageView view = new ImageView(getContext());
                view.setImageResource(R.drawable.online_business_image_settlement_point);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(70, 70);
                mViewGroup.addView(view, layoutParams);
                TranslateAnimation translateAnimation = new TranslateAnimation(4000, mImgPoint.getX(), DensityUtil.dip2px(getContext(), 100), mImgPoint.getY());
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(translateAnimation);
                animationSet.addAnimation(scaleAnimation);
                animationSet.setFillAfter(true);
                animationSet.setDuration(2000);
                view.startAnimation(animationSet);
            }, (finalI + 1) * 100);
        }
    }

    private void initTimer() {
        // Defaults to 20000 ms, which is 20 seconds; the server config's personalResultTime
        // content replaces it and must be an integer string of milliseconds.
        int countTime = 20000;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.personalResultTime != null) {
            countTime = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.personalResultTime.content);
        }
        // Cancels the previous timer so two countdowns cannot both tick and both call release.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Ticks every 1000 ms and shows whole seconds: 19500 ms left shows 19s, followed by the
        // skip text when tiles are present.
        mTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCountDown != null) {
                    if (isShowOkBtn) {
                        mCountDown.setText(millisUntilFinished / 1000 + "s");
                    } else {
                        mCountDown.setText(millisUntilFinished / 1000 + "s 跳过");
                    }
                }
            }

            @Override
            public void onFinish() {
                // An expired countdown closes the screen like a skip does.
                release();
            }
        }.start();
    }

    /**
     * Every close path calls this; a null timer skips the cancel, but mSubCallBack.close() runs on
     * every call.
     */
    private void release() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        bundleList.clear();
        // Hiding the root view leaves it ready for the next setData.
        mRootView.setVisibility(View.GONE);
        numAnimationIsShow = false;
        // Removes the Lottie box so the next result with points adds a fresh animation.
        mParentBox.removeAllSubViews();
        if (mSubCallBack != null) {
            mSubCallBack.close();
        }
    }


    /**
     * View lookups must come before the listeners below, which are attached to these fields.
     */
    private void initView() {
        mTitle = mRootView.findViewById(R.id.txt_title);
        mViewGroup = mRootView.findViewById(R.id.viewGroup);
        mImgPoint = mRootView.findViewById(R.id.img_point);
        mImgBg = mRootView.findViewById(R.id.img_bg1);
        mName = mRootView.findViewById(R.id.txt_name);
        mImgHead = mRootView.findViewById(R.id.img_head);
        mCountDown = mRootView.findViewById(R.id.txt_count_down);
        mNum1 = mRootView.findViewById(R.id.ll1);
        mNum2 = mRootView.findViewById(R.id.ll2);
        mNum3 = mRootView.findViewById(R.id.ll3);
        mNum4 = mRootView.findViewById(R.id.ll4);
        mNum5 = mRootView.findViewById(R.id.ll5);
        mTxtOk = mRootView.findViewById(R.id.txt_ok);
        mTxtPointNum = mRootView.findViewById(R.id.txt_point);
        mImgBox = mRootView.findViewById(R.id.img_box);//默认图片
        mBoxNumView = mRootView.findViewById(R.id.txt_box_num);//箱子开启之后，数字显示
        mParentBox = mRootView.findViewById(R.id.animation_box);//lottie的箱子动画

        // The order here ties bundleList index 0 to ll1 through index 4 to ll5.
        numViewList = new ArrayList<>();
        numViewList.add(mNum1);
        numViewList.add(mNum2);
        numViewList.add(mNum3);
        numViewList.add(mNum4);
        numViewList.add(mNum5);
        // Both labels route to onClick, which tells them apart by view id.
        mTxtOk.setOnClickListener(this);
        mCountDown.setOnClickListener(this);

        // Runs when the box count-up ends: the box number hides and the total animates from
        // pointNum to pointNum plus settlementPointNum, so 120 with 30 awarded rises from 120 to
        // 150.
        mBoxNumView.setOnEnd(() -> {
            if (mBoxNumView != null) {
                mBoxNumView.setVisibility(View.GONE);
            }
            if (mTxtPointNum != null) {
                mTxtPointNum.withNumber(mSettlementBean.pointNum, mSettlementBean.pointNum + mSettlementBean.settlementPointNum
                        , "", false).start();
            }
            if (mSettlementBean != null && mPCallBack != null) {
                // Reports the awarded amount through the callback set by setPiontCallBack; with no
                // callback set, nothing is reported.
                mPCallBack.addPoint(mSettlementBean.settlementPointNum);
            }
        });
    }


    @Override
    public void setPiontCallBack(PersonSettlementFragment.PiontCallBack calBack) {
        this.mPCallBack = calBack;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void onClick(View v) {
        // Each click is passed to MethodAgent first; while trackSwitch is true, the click goes no
        // further.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        // The ok button closes the screen first, then tells the presenter.
        if (v.getId() == R.id.txt_ok) {
            release();
            mPresenter.clickOk();
        } else if (v.getId() == R.id.txt_count_down) {
            // The countdown label works as a skip only when tiles are shown.
            if (!isShowOkBtn) {
                release();
            }
        }
    }

    private void aliyunLog(String event, String params) {
        // Each log entry is filed under this screen's module name, with the event as subModule and
        // the given text as content.
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "PersonSettlementFragment";
        model.subModule = event;
        model.content = params;
        AliyunLogManager.log(model);
    }
}
