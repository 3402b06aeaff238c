/*
 * Pad layout of the team settlement screen. It shows the medal count, rank, team flag and up to
 * five student slots, and runs a skip countdown that ends the screen. After a one-second delay it
 * offers a partner button with its own countdown. onCreateView must run first, since it inflates
 * the views and starts the presenter that setData and the partner flow use. Partner results come
 * back through onPartnerSuccess, onPartnerErr and setPartnerStatus, which mark slots and can play
 * an all-team animation. release cancels the delay and both timers and resets the button; it runs
 * on skip, on timeout and in onDestroy.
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

public class TeamSettlementPadImpl extends AbstractTeamSettlement implements View.OnClickListener {
    private static final String TAG = "TeamSettlementPadImpl";
    /**
     * Obtained and started in onCreateView, and every later call into the presenter relies on that
     * having run.
     */
    private TeamSettlementPresenterable mPresenter;
    private View mRootView;

    private ImageView mHead1;
    private ImageView mHead2;
    private ImageView mHead3;
    private ImageView mHead4;
    private ImageView mHeadMe;

    private TextView mName1;
    private TextView mName2;
    private TextView mName3;
    private TextView mName4;
    private TextView mNameMe;

    private ImageView mPartner1;
    private ImageView mPartner2;
    private ImageView mPartner3;
    private ImageView mPartner4;
    private ImageView mPartnerMe;

    private RelativeLayout mRlHead1;
    private RelativeLayout mRlHead2;
    private RelativeLayout mRlHead3;
    private RelativeLayout mRlHead4;
    private RelativeLayout mRlHeadMe;

    private TextView mPartner;
    private TextView mTxtPartnerTimer;
    private ImageView mImgFlag;
    private TextView mTeamName;
    private ImageView mRanking;
    private TextView mTxtTimer;
    private TextView mMedalNum;
    private LottieParentView mParentZuidui;
    private LinearLayout mLlStudent;
    private TextView mTxtRank;
    private LinearLayout mLlTitle;

    /**
     * The four slot lists share one order built in initView: index 0 is the "me" slot, then slots
     * 3, 2, 4 and 1. Student i from the presenter therefore lands in slot i of every list.
     */
    private List<ImageView> mPartnerList;
    private List<TextView> mNameList;
    private List<ImageView> mHeadList;
    private List<RelativeLayout> mRlHeadList;

    private SettlementBean mSettlementBean;
    /**
     * Current user's id, read at the end of setData; setPartnerStatus compares incoming ids
     * against it.
     */
    private int mStuId;
    /**
     * Becomes true once a status for the current user arrives, and from then on suppresses the
     * invitation popups on other slots.
     */
    private boolean isPartnerSelf;

    /**
     * Partner-button countdown. It is created in processPartnerBtn but started only when the
     * button's entrance animation ends.
     */
    private CountDownTimer mPartnerTimer;
    /**
     * Skip countdown started in setData. When it finishes it closes the screen the same way a skip
     * click does.
     */
    private CountDownTimer mTimer;
    private Handler mHandler;

    /**
     * Rank badges by position. setData reads indices 0 to 2 for ranks 1 to 3, and index 3 for
     * ranks 4 to 6.
     */
    private int[] rankAar = {R.drawable.online_business_image_settlement_rank1, R.drawable.online_business_image_settlement_rank2,
            R.drawable.online_business_image_settlement_rank3, R.drawable.online_business_image_settlement_rank4, R.drawable.online_business_image_settlement_rank5,
            R.drawable.online_business_image_settlement_rank6};

    /**
     * Starts empty so that processPartnerBtn and setPartnerStatus can read its size before the
     * presenter supplies students.
     */
    private List<GroupInfo.Student> mStudentList = new ArrayList<>();

    private TeamSettlementFragment.CallBack mCallBack;

    @Override
    public void setCallBack(TeamSettlementFragment.CallBack callBack) {
        mCallBack = callBack;
    }

    public TeamSettlementPadImpl() {
    }

    @Override
    public void onCreate() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_fragment_team_settlement, null);
        initView();
        mPresenter = getPresenter();
        mPresenter.start();
        // Hidden until setData fills it and makes it visible.
        mRootView.setVisibility(View.GONE);
        return mRootView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void setData(SettlementBean bean) {
        mSettlementBean = bean;
        // bean must be non-null, because its toString is logged before anything else.
        aliyunLog("setData", bean.toString());
        mPresenter.initTutorPop();
        mRootView.setVisibility(View.VISIBLE);
        // Caps the display at four digits. For example, 12000 medals shows 9999, while 250 shows
        // 250.
        mMedalNum.setText(mSettlementBean.medalNum >= 9999 ? "9999" : "" + mSettlementBean.medalNum);
        mRanking.setVisibility(View.VISIBLE);

        // Ranks 1 to 3 each get their own badge, so rank 2 uses rankAar[1]. Ranks 4 to 6 share
        // rankAar[3]. Zero, negative or above 6 hide the badge and show the unranked label.
        if (mSettlementBean.rank.settlement > 0 && mSettlementBean.rank.settlement <= 3) {
            mRanking.setImageResource(rankAar[mSettlementBean.rank.settlement - 1]);
            mTxtRank.setText("第    名");
            mTxtRank.setTextColor(Color.parseColor("#ffffe6"));
        } else if (mSettlementBean.rank.settlement >= 4 && mSettlementBean.rank.settlement <= 6) {
            mRanking.setImageResource(rankAar[3]);
            mTxtRank.setText("第    名");
            mTxtRank.setTextColor(Color.parseColor("#ffffe6"));
        } else {
            mRanking.setVisibility(View.GONE);
            mTxtRank.setText("未上榜");
            mTxtRank.setTextColor(Color.parseColor("#ffffe6"));
        }

        // The skip countdown starts before the group data is read, so it runs even when the
        // student list turns out empty.
        initTimer();
        startAnimation();

        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            String groupName = AppGlobal.getInstance().getmGroupInfo().mGroupName;
            mTeamName.setText(groupName);
            // teamFlag is one-based text, so "3" maps to index 2. A non-numeric value throws
            // NumberFormatException, and an index outside the flag table leaves the flag image
            // unchanged.
            int teamIndex = Integer.parseInt(AppGlobal.getInstance().getmGroupInfo().teamFlag) - 1;
            if (teamIndex < AppGlobal.getInstance().getTeamFlag().length && teamIndex >= 0) {
                mImgFlag.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamIndex]);
            }

            mStudentList = mPresenter.getStudentInfo();
            // With no students, the slots keep their previous state and the method returns here,
            // which also skips reading mStuId below. mStudentList is reset to an empty list so
            // later size checks still work.
            if (mStudentList == null || mStudentList.size() == 0){
                LogUtil.d(TAG, "mStudentList == null");
                mStudentList = new ArrayList<>();
                return;
            }
            // Walks all five slots. The first mStudentList.size() slots get an avatar, a name and
            // the normal background, with the partner mark hidden; the remaining slots are hidden
            // entirely. Students beyond the fifth are not shown.
            for (int i = 0; i < mHeadList.size(); i++) {
                if (i < mStudentList.size()) {
                    ImageManager.getInstance(getContext())
                            .showCornerImage(mHeadList.get(i), mStudentList.get(i).avatar,
                                DensityUtil.dip2px(getContext(), 5), R.drawable.online_image_head_icon_default_rect);
                    mNameList.get(i).setText(mStudentList.get(i).stuName);

                    mRlHeadList.get(i).setBackgroundResource(R.drawable.online_business_shape_settlement_head_bg_normal);
                    mRlHeadList.get(i).setVisibility(View.VISIBLE);
                    mNameList.get(i).setVisibility(View.VISIBLE);
                    mPartnerList.get(i).setVisibility(View.GONE);

                } else {
                    mRlHeadList.get(i).setVisibility(View.GONE);
                    mNameList.get(i).setVisibility(View.GONE);
                    mPartnerList.get(i).setVisibility(View.GONE);
                }

            }
        }

        if (AppGlobal.getInstance().getUserInfo() != null) {
            mStuId = AppGlobal.getInstance().getUserInfo().stuId;
        }

    }

    @Override
    public void onDestroy() {
        release();
    }

    private void startAnimation() {
        // Created once and reused; release clears its pending posts but keeps the handler.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // After one second the partner button appears and the rank popup shows. If release runs
        // first, both are cancelled.
        mHandler.postDelayed(() -> {
            processPartnerBtn(true);
            mPresenter.showRankPop(mSettlementBean.rank.settlement);
        }, 1000);

    }

    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // Clicks are always reported to MethodAgent; while trackSwitch is set, they are only
        // reported and not handled.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (view.getId() == R.id.txt_partner) {
            // Stays disabled until the presenter answers. onPartnerErr re-enables it, while
            // onPartnerSuccess leaves it disabled.
            mPartner.setClickable(false);
            mPresenter.partner();
        } else if (view.getId() == R.id.txt_count_down) {
            // Same close sequence as the skip countdown's onFinish: notify the caller, ask the
            // host to remove itself, then release.
            if (mCallBack != null){
                mCallBack.onOpenSettlement(mSettlementBean);
                mRootView.setVisibility(View.GONE);
            }
            if (mSubCallBack != null){
                mSubCallBack.close();
            }
            release();
        }
    }

    private void initTimer() {
        // Default skip time in milliseconds. The server's teamResultTime content overrides it and
        // must parse as an integer. onTick floors l / 1000, so 21400 ms remaining shows 21.
        int time = 22000;
        if (AppGlobal.getInstance().getServerConfig()!= null && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.teamResultTime != null){
            time = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.teamResultTime.content);
        }
        mTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                if (mTxtTimer != null) {
                    mTxtTimer.setText(l / 1000 + "s 跳过");
                }
            }

            @Override
            public void onFinish() {
                if (mCallBack != null){
                    mCallBack.onOpenSettlement(mSettlementBean);
                    mRootView.setVisibility(View.GONE);
                }
                if (mSubCallBack != null){
                    mSubCallBack.close();
                }
                release();
            }
        }.start();
    }

    private void processPartnerBtn(boolean isShow) {
        if (isShow) {
            // With only one student there is nobody to team with, so the button stays hidden and
            // no partner timer is created.
            if (mStudentList.size() == 1) {
                return;
            }
            mPartner.setVisibility(View.VISIBLE);
            mTxtPartnerTimer.setVisibility(View.VISIBLE);
            mPartner.setClickable(true);
            // Default of 15000 ms, overridden by the server's appointmentFriendTime content, which
            // must parse as an integer.
            int time = 15000;
            if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                    && AppGlobal.getInstance().getServerConfig().mClassConfig.appointmentFriendTime != null){
                time = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.appointmentFriendTime.content);
            }
            mPartnerTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    if (mTxtPartnerTimer != null) {
                        mTxtPartnerTimer.setText(l / 1000 + "s");
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out, the button is hidden and the presenter shows its result
                    // popup.
                    processPartnerBtn(false);
                    mPresenter.onResultPop();
                }
            };
            partnerAnimation();

        } else {
            stopPartnerTimer();
            mTxtPartnerTimer.setVisibility(View.GONE);
            mPartner.setVisibility(View.GONE);
        }
    }

    private void release(){
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        stopPartnerTimer();
        // Hides the partner button, so a later setData shows it again only through the delayed
        // startAnimation.
        processPartnerBtn(false);
        mPresenter.releaseTutorPop();
        // Restores the button's normal background and label and re-enables it, so the next session
        // starts from the default state.
        mPartner.setBackgroundResource(R.drawable.online_business_image_settlement_partner_normal);
        mPartner.setText("再次组队");
        mPartner.setClickable(true);
        isPartnerSelf = false;
        mParentZuidui.removeAllSubViews();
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
        mPartner.setBackgroundResource(R.drawable.online_business_image_settlement_partner_gray);
        mPartner.setText("已组队");
        // Slot 0 is the "me" slot in every slot list, so success marks the current user's own
        // head.
        mRlHeadList.get(0).setBackgroundResource(R.drawable.online_business_shape_settlement_head_bg_select);
        mPartnerList.get(0).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPartnerErr(String msg) {
        aliyunLog("onPartnerErr", msg);
        mPartner.setClickable(true);
    }

    @Override
    public void setPartnerStatus(int stuId, int count) {
        // Logs the incoming status as JSON. A JSONException only prints its trace and does not
        // stop the update.
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("stuId", stuId);
            jsonObject1.put("partnerCount", count);
            aliyunLog("setPartnerStatus", jsonObject1.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A status for the current user only records that they have teamed. Other ids mark the
        // matching slot, and the search stops at the shorter of the student and slot lists.
        if (stuId == mStuId) {
            isPartnerSelf = true;
        } else {
            for (int i = 0; i < Math.min(mStudentList.size(), mPartnerList.size()); i++) {
                if (stuId == mStudentList.get(i).stuId) {
                    mPartnerList.get(i).setVisibility(View.VISIBLE);
                    mRlHeadList.get(i).setBackgroundResource(R.drawable.online_business_shape_settlement_head_bg_select);
                    // Popups invite the current user only while they have not teamed yet. With 4
                    // students and count 3, the "only you missing" text shows. With 2 students and
                    // count 1, the "next time" text shows. With more than 2 students, a count of 1
                    // also uses the "next time" text.
                    if (!isPartnerSelf) {
                        if (count == mStudentList.size() - 1) {
                            if (mStudentList.size() == 2) {
                                showPop(mHeadList.get(i), "下次和我一起学习吧～");
                            } else {
                                showPop(mHeadList.get(i), "就差你一个人，和我们一起组队吧～");
                            }
                        } else if (mStudentList.size() > 2 && count == 1) {
                            showPop(mHeadList.get(i), "下次和我一起学习吧～");
                        }
                    }
                    break;
                }
            }
        }

        // A count equal to the student total, e.g. 4 of 4, means the whole group has teamed. The
        // presenter's team popup shows and a Lottie animation plays. When the animation ends, the
        // badge is hidden and the rank label turns into the all-team message.
        if (count == mStudentList.size()) {
            mPresenter.showCadetsTeamPop();
            TALLottieAnimationView lottie = LottieParentView.SubViewBuilder.create(getContext()).setLottieFileName("online_lottie_json/team_settlement_b.json").
                    setLottieImageAssetsFolder("online_lottie_images/team_settlement_b").build();
            lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mParentZuidui.removeAllSubViews();
                    mRanking.setVisibility(View.GONE);
                    mTxtRank.setText("全员组队成功");
                    mTxtRank.setTextColor(Color.parseColor("#f9e758"));
                }
            });

            mParentZuidui.addAndPlay(lottie);
        }
    }

    private void showPop(View view, String text) {
        TextView txt = new TextView(getContext());
        txt.setText(text);
        txt.setTextColor(Color.parseColor("#ffffff"));
        // The size is passed in pixel units after converting 5 sp, so the text follows the
        // device's scaled density.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(getContext(), 5));
        txt.setBackgroundResource(R.drawable.online_business_image_settlement_tip_bg);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER;
        txt.setPadding(10, 0, 10, 0);
        txt.setLayoutParams(param);
        PopupManager.getInstance().showSingle(view, txt, PopupManager.Dirextion.TOP, 125, 30, true, 3000);
    }

    private void partnerAnimation() {
        // The set shares one interpolator between its children. Alpha goes from 0 to 1 while the
        // view slides up 100 px into place over 500 ms.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 100, 0);
        animationSet.setDuration(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // One set drives both views, so they move together and report through one listener.
        mPartner.startAnimation(animationSet);
        mTxtPartnerTimer.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The partner countdown starts only here, so its time counts from the end of the
                // entrance animation. The null check covers release having run in between.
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
        mHead1 = mRootView.findViewById(R.id.img_head_other1);
        mHead2 = mRootView.findViewById(R.id.img_head_other2);
        mHead3 = mRootView.findViewById(R.id.img_head_other3);
        mHead4 = mRootView.findViewById(R.id.img_head_other4);
        mHeadMe = mRootView.findViewById(R.id.img_head_me);
        mName1 = mRootView.findViewById(R.id.txt_name_other1);
        mName2 = mRootView.findViewById(R.id.txt_name_other2);
        mName3 = mRootView.findViewById(R.id.txt_name_other3);
        mName4 = mRootView.findViewById(R.id.txt_name_other4);
        mNameMe = mRootView.findViewById(R.id.txt_name_me);
        mPartner1 = mRootView.findViewById(R.id.img_partner_other1);
        mPartner2 = mRootView.findViewById(R.id.img_partner_other2);
        mPartner3 = mRootView.findViewById(R.id.img_partner_other3);
        mPartner4 = mRootView.findViewById(R.id.img_partner_other4);
        mPartnerMe = mRootView.findViewById(R.id.img_partner_me);
        mRlHead1 = mRootView.findViewById(R.id.rl_head_other1);
        mRlHead2 = mRootView.findViewById(R.id.rl_head_other2);
        mRlHead3 = mRootView.findViewById(R.id.rl_head_other3);
        mRlHead4 = mRootView.findViewById(R.id.rl_head_other4);
        mRlHeadMe = mRootView.findViewById(R.id.rl_head_me);
        mPartner = mRootView.findViewById(R.id.txt_partner);
        mTxtPartnerTimer = mRootView.findViewById(R.id.txt_partner_timer);
        mImgFlag = mRootView.findViewById(R.id.img_team_flag);
        mTeamName = mRootView.findViewById(R.id.txt_team_name);
        mRanking = mRootView.findViewById(R.id.img_rank);
        mTxtTimer = mRootView.findViewById(R.id.txt_count_down);
        mMedalNum = mRootView.findViewById(R.id.txt_medal_num);
        mParentZuidui = mRootView.findViewById(R.id.animation_zudui);
        mLlStudent = mRootView.findViewById(R.id.ll_student);
        mLlTitle = mRootView.findViewById(R.id.ll_title);
        mTxtRank = mRootView.findViewById(R.id.txt_rank);

        // This order fixes which on-screen position student i occupies; all four lists must keep
        // the same order.
        mNameList = new ArrayList<>();
        mNameList.add(mNameMe);
        mNameList.add(mName3);
        mNameList.add(mName2);
        mNameList.add(mName4);
        mNameList.add(mName1);

        mHeadList = new ArrayList<>();
        mHeadList.add(mHeadMe);
        mHeadList.add(mHead3);
        mHeadList.add(mHead2);
        mHeadList.add(mHead4);
        mHeadList.add(mHead1);

        mPartnerList = new ArrayList<>();
        mPartnerList.add(mPartnerMe);
        mPartnerList.add(mPartner3);
        mPartnerList.add(mPartner2);
        mPartnerList.add(mPartner4);
        mPartnerList.add(mPartner1);

        mRlHeadList = new ArrayList<>();
        mRlHeadList.add(mRlHeadMe);
        mRlHeadList.add(mRlHead3);
        mRlHeadList.add(mRlHead2);
        mRlHeadList.add(mRlHead4);
        mRlHeadList.add(mRlHead1);


        mPartner.setOnClickListener(this);
        mTxtTimer.setOnClickListener(this);

    }

    /**
     * Every entry is tagged with the same main module plus the caller's sub-module name.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "TeamSettlementFragment";
        model.subModule = subModule;
        model.content = content;
        AliyunLogManager.log(model);
    }
}
