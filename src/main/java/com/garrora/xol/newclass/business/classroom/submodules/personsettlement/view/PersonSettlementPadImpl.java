/*
 * Shows one student's end-of-class settlement panel. setData fills the title, name, avatar, point
 * total and up to five stat slots from a SettlementBean, starts a countdown and, when bonus points
 * exist, plays a box-opening Lottie animation. At 60% of that animation the box label rises from 0
 * and the presenter is told the box opened. When that rise ends, the main total counts up and the
 * point callback receives the bonus. The countdown, the OK button and the skip label all end in
 * release, which cancels the timer, hides the root, clears the animation and asks the sub callback
 * to close. onCreateView must run before setData, since it inflates and binds every view.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView.SettlementNumView;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Pad variant of the settlement view. It implements OnClickListener so both the OK text and the
 * countdown text are routed into onClick.
 */
public class PersonSettlementPadImpl extends AbstractPersonSettlement implements View.OnClickListener {

    private View mRootView;
    private RiseNumberTextView mTxtPointNum;

    private ViewGroup mViewGroup;
    private ImageView mImgPoint;
    private LottieParentView mParentBox;
    private ImageView mImgBox;
    private RiseNumberTextView mBoxNumView;

    private PersonSettlementPresenterable mPresenter;

    /**
     * Stat cards built by setData for the current bean, in display order. The list is cleared at
     * the start of each setData and again in release.
     */
    private List<SettlementNumBundle> bundleList = new ArrayList<>();
    /**
     * The five stat slots in layout order, filled by initView. setData maps bundle index i to slot
     * i.
     */
    private List<SettlementNumView> numViewList = new ArrayList<>();
    private TextView mTitle;
    private TextView mName;
    private ImageView mImgBg;
    private ImageView mImgHead;
    private TextView mCountDown;
    private SettlementNumView mNum1;
    private SettlementNumView mNum2;
    private SettlementNumView mNum3;
    private SettlementNumView mNum4;
    private SettlementNumView mNum5;
    private TextView mTxtOk;
    private CountDownTimer mTimer;
    private SettlementBean mSettlementBean;

    /**
     * Guards the box-opening update listener so the rise animation and clickOpenBox fire once per
     * setData. It is reset in setData and in release.
     */
    private boolean numAnimationIsShow = false;
    /**
     * True when no stat card was built. The OK button is then shown, the countdown shows only
     * seconds, and tapping the countdown does nothing.
     */
    private boolean isShowOkBtn;
    // notified with the points gained from the box
    private PersonSettlementFragment.PiontCallBack mPCallBack;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not resolved against
        // container.
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_fragment_person_settlement, null);
        mPresenter = getPresenter();
        initView();
        // Stays hidden until setData receives a non-null bean.
        mRootView.setVisibility(View.GONE);
        return mRootView;
    }

    @Override
    public void onCreate() {

    }
    @Override
    public void onResume() {

    }

    @Override
    public void setData(SettlementBean settlementBean) {
        // A null bean leaves the panel as it was and starts no timer.
        if (settlementBean == null) {
            return;
        }

        mSettlementBean = settlementBean;
        aliyunLog("setData",settlementBean.toString());
        // enterPage is called on every non-null setData, repeats included.
        mPresenter.enterPage();
        // Resets the per-run box state so a second call replays the opening from the start.
        mBoxNumView.setVisibility(View.GONE);

        mImgBox.setClickable(true);
        numAnimationIsShow = false;
        mRootView.setVisibility(View.VISIBLE);

        // An unrecognised gear leaves the previous title text in place.
        if (TextUtils.equals(settlementBean.settlementGear, "GEAR_A")) {
            mTitle.setText(getContext().getResources().getString(R.string.online_business_settlement_title_A));
        } else if (TextUtils.equals(settlementBean.settlementGear, "GEAR_B")) {
            mTitle.setText(getContext().getResources().getString(R.string.online_business_settlement_title_B));
        } else if (TextUtils.equals(settlementBean.settlementGear, "GEAR_C")) {
            mTitle.setText(getContext().getResources().getString(R.string.online_business_settlement_title_C));
        }

        // Without user info, the name and avatar keep whatever they showed before.
        if (AppGlobal.getInstance().getUserInfo() != null) {
            mName.setText(AppGlobal.getInstance().getUserInfo().userName);
            ImageManager.getInstance(getContext()).showCornerImage(mImgHead, AppGlobal.getInstance().getUserInfo().avatar, DensityUtil.dip2px(getContext(), 5), R.drawable.online_image_head_icon_default_rect);
        }
        // Starts at the pre-bonus total. The box rise later counts this up to pointNum plus
        // settlementPointNum.
        mTxtPointNum.setText(mSettlementBean.pointNum + "");

        bundleList.clear();

        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            // team rank is only shown in small-group mode
            if (TextUtils.equals(AppGlobal.getInstance().getmLiveInfo().liveTypeString, "SMALL_GROUPS_V2_MODE") && settlementBean.rank != null && settlementBean.rank.show) {
                SettlementNumBundle bundle = new SettlementNumBundle();
                bundle.bgResId = R.drawable.online_business_image_settlement_team_rank;
                bundle.title = getContext().getResources().getString(R.string.online_business_settlement_team_rank);
                // Ranks 1 to 3 show as Top plus the rank, so 2 gives Top2. Ranks 4 to 6 all show
                // Top4. Zero, negatives and 7 or above share the fallback label.
                if (settlementBean.rank.settlement == 0) {
                    bundle.num = "\u672a\u4e0a\u699c";
                }else if (settlementBean.rank.settlement > 0 && settlementBean.rank.settlement < 4) {
                    bundle.num = "Top" + settlementBean.rank.settlement;
                }else if (settlementBean.rank.settlement >= 4 && settlementBean.rank.settlement < 7) {
                    bundle.num = "Top4" ;
                }else {
                    bundle.num = "\u672a\u4e0a\u699c";
                }
                bundleList.add(bundle);
            }
        }

        if (settlementBean.interactionRate != null && settlementBean.interactionRate.show) {
            SettlementNumBundle bundle = new SettlementNumBundle();
            bundle.bgResId = R.drawable.online_business_image_settlement_bg_interaction_rate;
            bundle.title = getContext().getResources().getString(R.string.online_business_settlement_interaction_rate);
            // Caps both the label and the rise target at 100, so 130 shows 100%. Values below 100
            // pass through unchanged.
            if (settlementBean.interactionRate.settlement >= 100) {
                bundle.num = 100 + "%";
                bundle.animationNum = 100;
            } else {
                bundle.num = settlementBean.interactionRate.settlement + "%";
                bundle.animationNum = settlementBean.interactionRate.settlement;
            }

            bundleList.add(bundle);
        }

        // Same cap as the interaction rate.
        if (settlementBean.rightRate != null && settlementBean.rightRate.show) {
            SettlementNumBundle bundle = new SettlementNumBundle();
            bundle.bgResId = R.drawable.online_business_image_settlement_right_rate;
            bundle.title = getContext().getResources().getString(R.string.online_business_settlement_right_rate);
            if (settlementBean.rightRate.settlement >= 100) {
                bundle.num = 100 + "%";
                bundle.animationNum = 100;
            } else {
                bundle.num = settlementBean.rightRate.settlement + "%";
                bundle.animationNum = settlementBean.rightRate.settlement;
            }

            bundleList.add(bundle);
        }

        // The like count has no cap.
        if (settlementBean.likeNum != null && settlementBean.likeNum.show) {
            SettlementNumBundle bundle = new SettlementNumBundle();
            bundle.bgResId = R.drawable.online_business_image_settlement_like_num;
            bundle.title = getContext().getResources().getString(R.string.online_business_settlement_like_num);
            bundle.num = settlementBean.likeNum.settlement + "";
            bundle.animationNum = settlementBean.likeNum.settlement;
            bundleList.add(bundle);
        }

        // The honor title is a text card; animationNum is not set here.
        if (settlementBean.honorTitleCh.length() > 0) {
            SettlementNumBundle bundle = new SettlementNumBundle();
            bundle.bgResId = R.drawable.online_business_image_settlement_win_num;
            bundle.title = getContext().getResources().getString(R.string.online_business_settlement_tiredOut_num);
            bundle.num = settlementBean.honorTitleCh;
            bundleList.add(bundle);
        }

        // Bundle i goes to slot i. Only the five slots in numViewList exist, so any bundle past
        // the fifth is not shown. All slots are hidden first, then this loop turns used slots visible.
        for (SettlementNumView numView : numViewList) {
            numView.setVisibility(View.GONE);
        }
        for (int i = 0; i < bundleList.size(); i++) {
            if (numViewList != null && i < numViewList.size()) {
                numViewList.get(i).setVisibility(View.VISIBLE);
                numViewList.get(i).setData(bundleList.get(i));
            }
        }

        // With no stat cards, the title is replaced by a fixed message and the OK button becomes
        // the way out.
        if (bundleList.size() == 0) {
            mTxtOk.setVisibility(View.VISIBLE);
            mTitle.setText("\u5b66\u4e60\u4e2d\u7684\u6d3b\u52a8\u6709\u70b9\u5c11");
            isShowOkBtn = true;
        }else {
            mTxtOk.setVisibility(View.GONE);
            isShowOkBtn = false;
        }

        // Started after isShowOkBtn is set, because onTick reads it to choose the countdown label.
        initTimer();
        if (mSettlementBean.settlementPointNum == 0) {
            // nothing to open: show the static box
            mParentBox.setVisibility(View.GONE);
            mImgBox.setVisibility(View.VISIBLE);
        }else {
            mParentBox.setVisibility(View.VISIBLE);
            mImgBox.setVisibility(View.GONE);
            // A fresh Lottie view is built on each call; release removes it through
            // removeAllSubViews.
            final TALLottieAnimationView v = LottieParentView.SubViewBuilder.create(getContext()).setLottieFileName("online_lottie_json/person_settlement_box.json")
                    .setLottieImageAssetsFolder("online_lottie_images/person_settlement_box").build();

            v.addAnimatorUpdateListener(animation -> {
                // This runs on every frame once the fraction passes 0.6, so numAnimationIsShow
                // limits the body to one run. For a settlementPointNum of 30, the box label rises
                // from 0 to 30.
                if (animation.getAnimatedFraction() >= 0.6) {
                    if (!numAnimationIsShow) {
                        numAnimationIsShow = true;
                        v.removeAllAnimatorListeners();
                        mBoxNumView.setVisibility(View.VISIBLE);
                        mBoxNumView.withNumber(0, mSettlementBean.settlementPointNum, "+", true).start();
                        // The presenter hears of the opening when the rise starts, not when it
                        // ends.
                        mPresenter.clickOpenBox(mSettlementBean.settlementPointNum);
                    }

                }
            });
            mParentBox.addAndPlay(v);
        }

    }

    private void startNumTranAnim() {

        // Adds five point icons to mViewGroup, staggered 100 ms apart (100 to 500 ms). Each slides
        // toward mImgPoint's position while scaling from half to full size over 2000 ms. fillAfter
        // keeps each icon at its end position, and none is removed here.
        for (int i = 0; i < 5; i++) {
            // Each Handler binds to the calling thread's looper, so this must be called on a
            // thread that has one.
            new Handler().postDelayed(() -> {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.online_business_image_settlement_point);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(70, 70);

                mViewGroup.addView(imageView, layoutParams);
                TranslateAnimation tran = new TranslateAnimation(4000, mImgPoint.getX(), DensityUtil.dip2px(getContext(), 100), mImgPoint.getY());
                ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(tran);
                set.addAnimation(scale);
                set.setFillAfter(true);
                set.setDuration(2000);
                imageView.startAnimation(set);
            },(i+1)*100);
        }
    }

    private void initTimer() {
        // Defaults to 20000 ms. When the server config carries personalResultTime, its content
        // string replaces this value and is used as milliseconds.
        int  countTime = 20000;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.personalResultTime != null) {
             countTime = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.personalResultTime.content);
        }
        // Cancelling first keeps a repeated setData from leaving two live timers that would both
        // call release.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Ticks every 1000 ms. leftTime / 1000 truncates, so 19500 ms left shows 19s.
        mTimer = new CountDownTimer(countTime,1000) {
            @Override
            public void onTick(long leftTime) {
                if (mCountDown != null) {
                    if (isShowOkBtn) {
                        mCountDown.setText((leftTime / 1000) + "s");
                    }else {
                        mCountDown.setText((leftTime / 1000) + "s \u8df3\u8fc7");
                    }

                }
            }

            @Override
            public void onFinish() {
                // When time runs out the panel closes just as with the skip label, without calling
                // the presenter's clickOk.
                release();
            }
        };
        mTimer.start();
    }

    /**
     * Can run more than once, for example on OK and then onDestroy. The timer part is harmless on
     * repeats because mTimer is nulled, but each run calls close again when mSubCallBack is set.
     */
    private void release() {


        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        bundleList.clear();
        mRootView.setVisibility(View.GONE);
        numAnimationIsShow = false;
        mParentBox.removeAllSubViews();
        if (mSubCallBack != null) {
            mSubCallBack.close();
        }

    }

    private void initView() {
         mTitle = (TextView) mRootView.findViewById(R.id.txt_title);

        mViewGroup = (ViewGroup) mRootView.findViewById(R.id.viewGroup);
        mImgPoint = (ImageView) mRootView.findViewById(R.id.img_point);
        mImgBg = (ImageView) mRootView.findViewById(R.id.img_bg1);
        mName = (TextView) mRootView.findViewById(R.id.txt_name);
        mImgHead = (ImageView) mRootView.findViewById(R.id.img_head);
        mCountDown = (TextView) mRootView.findViewById(R.id.txt_count_down);
        mNum1 = (SettlementNumView) mRootView.findViewById(R.id.ll1);
        mNum2 = (SettlementNumView) mRootView.findViewById(R.id.ll2);
        mNum3 = (SettlementNumView) mRootView.findViewById(R.id.ll3);
        mNum4 = (SettlementNumView) mRootView.findViewById(R.id.ll4);
        mNum5 = (SettlementNumView) mRootView.findViewById(R.id.ll5);
        mTxtOk = (TextView) mRootView.findViewById(R.id.txt_ok);
        mTxtPointNum = (RiseNumberTextView) mRootView.findViewById(R.id.txt_point);
        mImgBox = (ImageView) mRootView.findViewById(R.id.img_box);
        mBoxNumView = (RiseNumberTextView) mRootView.findViewById(R.id.txt_box_num);
        mParentBox = (LottieParentView) mRootView.findViewById(R.id.animation_box);

        // The order here decides which slot each bundle index from setData fills.
        numViewList = new ArrayList<>();
        numViewList.add(mNum1);
        numViewList.add(mNum2);
        numViewList.add(mNum3);
        numViewList.add(mNum4);
        numViewList.add(mNum5);

        mTxtOk.setOnClickListener(this);
        mCountDown.setOnClickListener(this);
        // Runs when the box rise ends. It hides the box label, counts the main total from pointNum
        // to pointNum plus settlementPointNum (120 and 30 rise to 150), then passes the bonus to
        // the point callback.
        mBoxNumView.setOnEnd(() -> {
            if (mBoxNumView != null) {
                mBoxNumView.setVisibility(View.GONE);
            }
            if (mTxtPointNum != null) {
                mTxtPointNum.withNumber(mSettlementBean.pointNum, (mSettlementBean.pointNum + mSettlementBean.settlementPointNum),"", false).start();
            }
            if (mSettlementBean != null && mPCallBack != null) {
                mPCallBack.addPoint(mSettlementBean.settlementPointNum);
            }
        });
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void onClick(View v) {
        // The click is reported for tracking before anything else. When MethodAgent.trackSwitch is
        // set, the click is only tracked and not acted on.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.txt_ok) {
            // release runs before clickOk, so the panel is already hidden and the timer cancelled
            // when the presenter reacts.
            release();
            mPresenter.clickOk();
        }else if (v.getId() == R.id.txt_count_down) {
            // the countdown acts as a skip button only when the OK button is hidden
            if (!isShowOkBtn) {
                release();
            }
        }
    }
    /**
     * Sends one log record under the module name PersonSettlementFragment, with the calling
     * function as the submodule.
     */
    private void aliyunLog(String function,String message){
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "PersonSettlementFragment";
        model.subModule = function;
        model.content = message;
        AliyunLogManager.log(model);
    }

    @Override
    public void setPiontCallBack(PersonSettlementFragment.PiontCallBack piontCallBack) {
        // Replaces any earlier callback. It is read only when the box rise ends, so it must be set
        // before then to receive the bonus.
        mPCallBack = piontCallBack;
    }
}
