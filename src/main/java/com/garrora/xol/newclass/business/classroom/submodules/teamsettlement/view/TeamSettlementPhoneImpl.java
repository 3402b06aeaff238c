/*
 * Shows the phone layout of a team settlement screen. The root view is hidden when created;
 * setData fills in the medal count, rank badge, team flag and name, and up to five student seats,
 * then starts a skip countdown. One second later it shows a partner button, whose own countdown
 * starts only when the button's slide-in animation ends. The presenter sends partner requests and
 * shows the tutor, rank and result pops, and calls back through onPartnerSuccess, onPartnerErr and
 * setPartnerStatus to update the seats. Skipping or an expired countdown hands the bean to the
 * fragment callback, and release() cancels the handler posts and timers and resets the button so
 * setData can run again.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.presenter.TeamSettlementPresenterable;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamSettlementPhoneImpl extends AbstractTeamSettlement implements View.OnClickListener {
    private View mRootView;
    private static final String TAG = "TeamSettlementPhoneImpl";
    /**
     * Individual seat views; initView puts them into the parallel lists below in a fixed seat
     * order.
     */
    private ImageView mHeadMe, mHead3, mHead2, mHead4, mHead1;
    private TextView mName1, mName2, mName3, mName4, mNameMe;
    private ImageView mPartnerMe, mPartner3, mPartner2, mPartner4, mPartner1;
    private RelativeLayout mRlHeadMe, mRlHead3, mRlHead2, mRlHead4, mRlHead1;
    private List<ImageView> mHeadList;
    private List<TextView> mNameList;
    private List<ImageView> mPartnerList;
    private List<RelativeLayout> mRlHeadList;

    /**
     * Not null after setData: a null result from the presenter is replaced with a new empty list,
     * so the size checks in processPartnerBtn and setPartnerStatus don't fail.
     */
    private List<GroupInfo.Student> mStudentList = new ArrayList<>();
    /**
     * Current user's id, read at the end of setData; setPartnerStatus compares against it to tell
     * this user's own partner update from a classmate's.
     */
    private int mStuId;
    /**
     * Set when a status update for this user arrives; while true, no invitation bubbles are shown
     * over classmates. release() clears it.
     */
    private boolean isPartnerSelf;

    private TeamSettlementPresenterable mPresenter;
    /**
     * mTimer drives the skip countdown shown on txt_count_down; mPartnerTimer limits how long the
     * partner button stays up and is created in processPartnerBtn but started only by
     * partnerAnimation.
     */
    private CountDownTimer mTimer;
    private CountDownTimer mPartnerTimer;
    /**
     * Created lazily in startAnimation; release() clears its pending posts.
     */
    private Handler mHandler;

    private SettlementBean mSettlementBean;
    private TextView mPartner;
    private TextView mTxtPartnerTimer;

    private ImageView mImgFlag;
    private TextView mTeamName;
    private ImageView mRanking;
    private TextView mTxtTimer;
    private TextView mMedalNum;
    private LottieParentView mParentZuidui;
    private LinearLayout mLlStudent;
    private LinearLayout mLlTitle;
    private TextView mTxtRank;
    private TeamSettlementFragment.CallBack mCallBack;
    /**
     * setData uses indices 0–2 for ranks 1–3 and index 3 for every rank from 4 to 6.
     */
    private int[] rankAar = {R.drawable.online_business_image_settlement_rank1, R.drawable.online_business_image_settlement_rank2
            , R.drawable.online_business_image_settlement_rank3, R.drawable.online_business_image_settlement_rank4
            , R.drawable.online_business_image_settlement_rank5, R.drawable.online_business_image_settlement_rank6};

    @Override
    public void setCallBack(TeamSettlementFragment.CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, and the root stays hidden until setData makes
        // it visible.
        mRootView = inflater.from(getContext()).inflate(R.layout.online_xolsc_business_fragment_team_settlement_phone, null);
        initView();
        mPresenter = getPresenter();
        // The presenter starts here, before any data arrives; setData relies on mPresenter being
        // non-null.
        mPresenter.start();
        mRootView.setVisibility(View.GONE);
        return mRootView;
    }

    @Override
    public void setData(SettlementBean settlementBean) {
        mSettlementBean = settlementBean;
        aliyunLog("setData", mSettlementBean.toString());
        mPresenter.initTutorPop();
        mRootView.setVisibility(View.VISIBLE);
        // The medal count is capped for display: 12345 shows "9999", and 9998 shows "9998".
        mMedalNum.setText(settlementBean.medalNum >= 9999 ? "9999" : settlementBean.medalNum + "");
        mRanking.setVisibility(View.VISIBLE);
        // Rank selects the badge: rank 2 uses rankAar[1], rank 5 uses rankAar[3], and 0 or 7 hides
        // the badge and shows the not-ranked text instead.
        if (settlementBean.rank.settlement > 0 && settlementBean.rank.settlement <= 3) {
            mRanking.setImageResource(rankAar[settlementBean.rank.settlement - 1]);
            mTxtRank.setText("第    名");
            mTxtRank.setTextColor(Color.parseColor("#ffffe6"));
        } else if (settlementBean.rank.settlement >= 4 && settlementBean.rank.settlement <= 6) {
            mRanking.setImageResource(rankAar[3]);
            mTxtRank.setText("第    名");
            mTxtRank.setTextColor(Color.parseColor("#ffffe6"));
        } else {
            mRanking.setVisibility(View.GONE);
            mTxtRank.setText("未上榜");
            mTxtRank.setTextColor(Color.parseColor("#ffffe6"));
        }
        // Both countdowns begin here: the skip timer at once, and the partner button after the
        // one-second delay in startAnimation.
        initTimer();
        startAnimation();
        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            String teamName = AppGlobal.getInstance().getmGroupInfo().mGroupName;
            mTeamName.setText(teamName);
            // teamFlag is a 1-based index into getTeamFlag(), so "3" selects element 2, and an
            // out-of-range value leaves the flag image unchanged. Integer.parseInt throws on a
            // non-numeric string.
            int flagIndex = Integer.parseInt(AppGlobal.getInstance().getmGroupInfo().teamFlag);
            if (flagIndex - 1 < AppGlobal.getInstance().getTeamFlag().length && flagIndex - 1 >= 0) {
                mImgFlag.setImageResource(AppGlobal.getInstance().getTeamFlag()[flagIndex - 1]);
            }
            mStudentList = mPresenter.getStudentInfo();
            // This early return also skips reading mStuId below, so mStuId keeps its previous
            // value.
            if (mStudentList == null || mStudentList.size() == 0) {
                LogUtil.d(TAG, "mStudentList == null");
                if (mStudentList == null) {
                    mStudentList = new ArrayList<>();
                }
                return;
            }
            // Student i goes into seat i of each parallel list. With 3 students, seats 3 and 4 are
            // hidden; students past the fifth are not shown. Every partner mark starts hidden.
            for (int position = 0; position < mHeadList.size(); position++) {
                if (position < mStudentList.size()) {
                    ImageManager.getInstance(getContext()).showCornerImage(mHeadList.get(position), mStudentList.get(position).avatar, DensityUtil.dip2px(getContext(), 5),
                            R.drawable.online_image_head_icon_default_rect);
                    mNameList.get(position).setText(mStudentList.get(position).stuName);
                    mRlHeadList.get(position).setBackgroundResource(R.drawable.online_business_shape_settlement_head_bg_normal);
                    mRlHeadList.get(position).setVisibility(View.VISIBLE);
                    mNameList.get(position).setVisibility(View.VISIBLE);
                    mPartnerList.get(position).setVisibility(View.GONE);
                } else {
                    mRlHeadList.get(position).setVisibility(View.GONE);
                    mNameList.get(position).setVisibility(View.GONE);
                    mPartnerList.get(position).setVisibility(View.GONE);
                }
            }
        }
        if (AppGlobal.getInstance().getUserInfo() != null) {
            mStuId = AppGlobal.getInstance().getUserInfo().stuId;
        }

    }

    private void startAnimation() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // The post goes through mHandler so that release() can cancel it if the screen closes
        // within the first second.
        mHandler.postDelayed(() -> {
            processPartnerBtn(true);
            mPresenter.showRankPop(mSettlementBean.rank.settlement);
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        // Clicks are reported to MethodAgent first; when its trackSwitch flag is set, the click
        // does nothing else.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.txt_partner) {
            // The button is disabled to block repeat requests; onPartnerErr or release() enables
            // it again.
            mPartner.setClickable(false);
            mPresenter.partner();
        } else if (v.getId() == R.id.txt_count_down) {
            if (mCallBack != null) {
                mCallBack.onOpenSettlement(mSettlementBean);
                mRootView.setVisibility(View.GONE);
            }
            if (mSubCallBack != null) {
                mSubCallBack.close();
            }
            release();
        }
    }

    private void initTimer() {
        // The timeout is in milliseconds, from server config when present, otherwise 22000. The
        // tick text uses integer division, so 21500 ms left shows "21s".
        int timeout;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.teamResultTime != null) {
            timeout = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.teamResultTime.content);
        } else {
            timeout = 22000;
        }
        mTimer = new CountDownTimer(timeout, 1000) {
            public void onTick(long millisUntilFinished) {
                if (mTxtTimer != null) {
                    mTxtTimer.setText(millisUntilFinished / 1000 + "s 跳过");
                }
            }

            // The root view is hidden only when mCallBack exists; release() runs either way.
            public void onFinish() {
                if (mCallBack != null) {
                    mCallBack.onOpenSettlement(mSettlementBean);
                    mRootView.setVisibility(View.GONE);
                }
                if (mSubCallBack != null) {
                    mSubCallBack.close();
                }
                release();
            }
        }.start();
    }

    private void processPartnerBtn(boolean visible) {
        if (visible) {
            // With a single student there is no one to partner with, so the button stays hidden
            // and no partner timer is created.
            if (mStudentList.size() == 1) {
                return;
            }
            mPartner.setVisibility(View.VISIBLE);
            mTxtPartnerTimer.setVisibility(View.VISIBLE);
            mPartner.setClickable(true);
            // The partner window is in milliseconds, from server config when present, otherwise
            // 15000.
            int timeout;
            if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                    && AppGlobal.getInstance().getServerConfig().mClassConfig.appointmentFriendTime != null) {
                timeout = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.appointmentFriendTime.content);
            } else {
                timeout = 15000;
            }
            // The timer is created but not started; partnerAnimation starts it once the button has
            // slid in. On finish it hides the button and asks the presenter for the result pop.
            mPartnerTimer = new CountDownTimer(timeout, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (mTxtPartnerTimer != null) {
                        mTxtPartnerTimer.setText(millisUntilFinished / 1000 + "s");
                    }

                }

                public void onFinish() {
                    processPartnerBtn(false);
                    mPresenter.onResultPop();
                }
            };
            partnerAnimation();
        } else {
            // The timer is stopped before the views are hidden so that a pending onFinish cannot
            // fire afterwards.
            stopPartnerTimer();
            mTxtPartnerTimer.setVisibility(View.GONE);
            mPartner.setVisibility(View.GONE);
        }
    }

    /**
     * Called from skip, from the skip timer's finish and from onDestroy, so it can run more than
     * once; each step tolerates timers that are already null.
     */
    private void release() {
        if (mHandler != null) {
            // Pending posts are removed first so that a delayed startAnimation callback cannot
            // show the partner button after closing.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        stopPartnerTimer();
        processPartnerBtn(false);
        mPresenter.releaseTutorPop();
        // The button is reset to its normal "再次组队" state and made clickable so that a later
        // setData starts clean.
        mPartner.setBackgroundResource(R.drawable.online_business_image_settlement_partner_normal);
        mPartner.setText("再次组队");
        mPartner.setClickable(true);
        isPartnerSelf = false;
        mParentZuidui.removeAllSubViews();
    }

    @Override
    public void onDestroy() {
        release();
    }

    private void stopPartnerTimer() {
        if (mPartnerTimer != null) {
            mPartnerTimer.cancel();
            mPartnerTimer = null;
        }
    }

    @Override
    public void onPartnerSuccess() {
        aliyunLog("onPartnerSuccess", "");
        // Seat 0 is this user's seat in initView's order, so it gets the selected background and
        // partner mark. The button stays unclickable from onClick.
        mPartner.setBackgroundResource(R.drawable.online_business_image_settlement_partner_gray);
        mPartner.setText("已组队");
        mRlHeadList.get(0).setBackgroundResource(R.drawable.online_business_shape_settlement_head_bg_select);
        mPartnerList.get(0).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPartnerErr(String statusMsg) {
        aliyunLog("onPartnerErr", statusMsg);
        mPartner.setClickable(true);
    }

    @Override
    public void setPartnerStatus(int stuId, int partnerCount) {
        // The incoming status is logged as a small JSON object; a JSONException is only printed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("stuId", stuId);
            jsonObject.put("partnerCount", partnerCount);
            aliyunLog("setPartnerStatus", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For a classmate, the seat whose student id matches is marked, and the loop stops at the
        // first match.
        if (stuId != mStuId) {
            for (int i = 0; i < mStudentList.size() && i < mPartnerList.size(); i++) {
                if (stuId == mStudentList.get(i).stuId) {
                    mPartnerList.get(i).setVisibility(View.VISIBLE);
                    mRlHeadList.get(i).setBackgroundResource(R.drawable.online_business_shape_settlement_head_bg_select);
                    // Bubble choice: with 4 students and partnerCount 3, the "就差你一个人" bubble
                    // appears; with 2 students and count 1, or 4 students and count 1,
                    // "下次和我一起学习吧～" appears. Other counts show none.
                    if (!isPartnerSelf) {
                        if (partnerCount == mStudentList.size() - 1) {
                            if (mStudentList.size() == 2) {
                                showPop(mHeadList.get(i), "下次和我一起学习吧～");
                            } else {
                                showPop(mHeadList.get(i), "就差你一个人，和我们一起组队吧～");
                            }
                        } else if (mStudentList.size() > 2 && partnerCount == 1) {
                            showPop(mHeadList.get(i), "下次和我一起学习吧～");
                        }
                    }
                    break;
                }
            }
        } else {
            isPartnerSelf = true;
        }
        // Every student has partnered when partnerCount equals the list size, e.g. 3 of 3. The
        // presenter shows the cadets pop and a Lottie animation plays; when it ends the animation
        // is removed, the rank badge hidden, and the rank text set to "全员组队成功" in yellow.
        if (partnerCount == mStudentList.size()) {
            mPresenter.showCadetsTeamPop();
            TALLottieAnimationView view = LottieParentView.SubViewBuilder.create(getContext()).setLottieFileName("online_lottie_json/team_settlement_b.json").setLottieImageAssetsFolder("online_lottie_images/team_settlement_b").build();
            view.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mParentZuidui.removeAllSubViews();
                    mRanking.setVisibility(View.GONE);
                    mTxtRank.setText("全员组队成功");
                    mTxtRank.setTextColor(Color.parseColor("#f9e758"));
                }
            });
            mParentZuidui.addAndPlay(view);
        }
    }

    private void showPop(View anchor, String content) {
        TextView pop = new TextView(getContext());
        pop.setText(content);
        pop.setTextColor(Color.parseColor("#ffffff"));
        // The text size is given in pixels, converted from 5 sp by DensityUtil.
        pop.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(getContext(), 5));
        pop.setBackgroundResource(R.drawable.online_business_image_settlement_tip_bg);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        pop.setPadding(10, 0, 10, 0);
        pop.setLayoutParams(layoutParams);
        // The bubble is shown above the anchor view through PopupManager.showSingle.
        PopupManager.getInstance().showSingle(anchor, pop, PopupManager.Dirextion.TOP, 125, 30, true, 3000);
    }

    private void partnerAnimation() {
        // One shared set fades both views in while sliding them up 100 px over 500 ms.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 100, 0);
        animationSet.setDuration(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(animation);
        mPartner.startAnimation(animationSet);
        mTxtPartnerTimer.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Because the partner timer starts only here, the countdown begins after the
                // slide-in. If stopPartnerTimer ran meanwhile, mPartnerTimer is null and nothing
                // starts.
                if (mPartnerTimer != null) {
                    mPartnerTimer.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initView() {
        {
            mHead1 = mRootView.findViewById(R.id.img_head_other1);
            mHead2 = mRootView.findViewById(R.id.img_head_other2);
            mHead3 = mRootView.findViewById(R.id.img_head_other3);
            mHead4 = mRootView.findViewById(R.id.img_head_other4);
            mHeadMe = mRootView.findViewById(R.id.img_head_me);
        }
        {
            mName1 = mRootView.findViewById(R.id.txt_name_other1);
            mName2 = mRootView.findViewById(R.id.txt_name_other2);
            mName3 = mRootView.findViewById(R.id.txt_name_other3);
            mName4 = mRootView.findViewById(R.id.txt_name_other4);
            mNameMe = mRootView.findViewById(R.id.txt_name_me);
        }
        {
            mPartner1 = mRootView.findViewById(R.id.img_partner_other1);
            mPartner2 = mRootView.findViewById(R.id.img_partner_other2);
            mPartner3 = mRootView.findViewById(R.id.img_partner_other3);
            mPartner4 = mRootView.findViewById(R.id.img_partner_other4);
            mPartnerMe = mRootView.findViewById(R.id.img_partner_me);
        }
        {
            mRlHead1 = mRootView.findViewById(R.id.rl_head_other1);
            mRlHead2 = mRootView.findViewById(R.id.rl_head_other2);
            mRlHead3 = mRootView.findViewById(R.id.rl_head_other3);
            mRlHead4 = mRootView.findViewById(R.id.rl_head_other4);
            mRlHeadMe = mRootView.findViewById(R.id.rl_head_me);
        }

        mPartner = mRootView.findViewById(R.id.txt_partner);
        mTxtPartnerTimer = mRootView.findViewById(R.id.txt_partner_timer);
        //队旗
        mImgFlag = mRootView.findViewById(R.id.img_team_flag);
        //队名
        mTeamName = mRootView.findViewById(R.id.txt_team_name);
        mRanking = mRootView.findViewById(R.id.img_rank);
        mTxtTimer = mRootView.findViewById(R.id.txt_count_down);
        mMedalNum = mRootView.findViewById(R.id.txt_medal_num);
        mParentZuidui = mRootView.findViewById(R.id.animation_zudui);
        mLlStudent = mRootView.findViewById(R.id.ll_student);
        mLlTitle = mRootView.findViewById(R.id.ll_title);
        mTxtRank = mRootView.findViewById(R.id.txt_rank);

        {
            // All four lists use the same seat order (me, 3, 2, 4, 1), so one index refers to the
            // same seat in each list and matches the student index in mStudentList.
            mNameList = new ArrayList<>();
            mNameList.add(mNameMe);
            mNameList.add(mName3);
            mNameList.add(mName2);
            mNameList.add(mName4);
            mNameList.add(mName1);
        }

        {
            mHeadList = new ArrayList<>();
            mHeadList.add(mHeadMe);
            mHeadList.add(mHead3);
            mHeadList.add(mHead2);
            mHeadList.add(mHead4);
            mHeadList.add(mHead1);
        }

        {
            mPartnerList = new ArrayList<>();
            mPartnerList.add(mPartnerMe);
            mPartnerList.add(mPartner3);
            mPartnerList.add(mPartner2);
            mPartnerList.add(mPartner4);
            mPartnerList.add(mPartner1);
        }

        {
            mRlHeadList = new ArrayList<>();
            mRlHeadList.add(mRlHeadMe);
            mRlHeadList.add(mRlHead3);
            mRlHeadList.add(mRlHead2);
            mRlHeadList.add(mRlHead4);
            mRlHeadList.add(mRlHead1);
        }

        // These two views are the only ones onClick handles, told apart by view id.
        mPartner.setOnClickListener(this);
        mTxtTimer.setOnClickListener(this);

    }

    @Override
    public void onResume() {

    }

    private void aliyunLog(String subModule, String content) {
        // Every entry is tagged with the main module "TeamSettlementFragment", and the caller's
        // label goes into subModule.
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = "TeamSettlementFragment";
        logModel.subModule = subModule;
        logModel.content = content;
        AliyunLogManager.log(logModel);
    }
}
