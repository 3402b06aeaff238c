/*
 * Plays a badge-upgrade animation that takes an honor from its previous level to its new one.
 * setData stores the event bean, fills both the before and after badge rows, and then chains the
 * animations. First the old badge shakes and shrinks, then bursts and fades. When that set ends,
 * the new badge scales in while the title slides up; when that set ends, a looping glow plays and
 * the level rows cross-fade. Only the two-argument constructor inflates the layout and binds the
 * view fields that setData and setOnclick use, and setOnclick wires the confirm button to the
 * caller's callback.
 */
package com.elbevio.app.hd.basecommon.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.bean.EventEveryWhereCanShowBean;
import com.elbevio.app.hd.basecommon.util.DialogUtilsTools;
import com.elbevio.app.hd.basecommon.util.GetHonorLevelIconUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * @description: 勋章升级页面
 */

public class AchievementUpView extends RelativeLayout {
    private RelativeLayout updateImgShakeNewContent;
    private LottieAnimationView updateImgShakeNewImg;
    private FrameLayout updateImgShakeOldFram;
    private ImageView updateImgShakeOldImg;
    private TextView titleUpTxv;
    private LinearLayout levelLinDis;
    private LinearLayout levelLinShow;
    private ImageView updateImgShakeNew;
    private LinearLayout surenoLin;
    private Button surenoTxv;
    private TextView bandgeTitleShow;
    private TextView bandgeLeveleShow;
    private ImageView updateImgShakeOldStarNo;
    private ImageView updateImgShakeNewStarNo;
    private TextView bandgeTitleDis;
    private TextView bandgeLevelDis;
    private Context mContext;
    private EventEveryWhereCanShowBean showBean;
    /**
     * Receives clicks on the confirm button. It may be null, in which case clicks are only
     * reported to MethodAgent.
     */
    private OnclickListener onclickListener;

    public AchievementUpView(Context context) {
        super(context);
    }

    public AchievementUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.bc_upgrade_medal, this);
        surenoTxv = view.findViewById(R.id.sureno_txv);
        updateImgShakeOldFram = view.findViewById(R.id.update_img_shake_old_fram);
        updateImgShakeOldImg = view.findViewById(R.id.update_img_shake_old_img);
        updateImgShakeNew = view.findViewById(R.id.update_img_shake_new);
        surenoLin = view.findViewById(R.id.sureno_lin);
        bandgeTitleDis = view.findViewById(R.id.bandge_title_dis);
        titleUpTxv = view.findViewById(R.id.title_up_txv);
        updateImgShakeNewImg = view.findViewById(R.id.update_img_shake_new_img);
        bandgeLeveleShow = view.findViewById(R.id.bandge_levele_show);
        updateImgShakeOldStarNo = view.findViewById(R.id.update_img_shake_old_star_no);
        updateImgShakeNewStarNo = view.findViewById(R.id.update_img_shake_new_star_no);
        levelLinDis = view.findViewById(R.id.level_lin_dis);
        levelLinShow = view.findViewById(R.id.level_lin_show);
        bandgeLevelDis = view.findViewById(R.id.bandge_level_dis);
        bandgeTitleShow = view.findViewById(R.id.bandge_title_show);
        updateImgShakeNewContent = view.findViewById(R.id.update_img_shake_new_content);
    }

    /**
     * This is called from setOnclick, so the button has no handler until a listener is supplied.
     * The lambda reads the field at click time, so a later setOnclick replaces the callback.
     */
    private void setOnclic() {
        surenoTxv.setOnClickListener(v->{
            MethodAgent.onViewClicked(v);
            if (onclickListener != null)
                onclickListener.click(v);
        });
    }

    public AchievementUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(EventEveryWhereCanShowBean eventEveryWhereCanShowBean) {
        showBean = eventEveryWhereCanShowBean;
        initDataAndstartAnim();
    }

    private void initDataAndstartAnim() {
        // The title rises by 20 dp while fading from transparent to opaque over 500 ms. The set is
        // started only once the old badge animation ends.
        ObjectAnimator animatorTitle = ObjectAnimator.ofFloat(titleUpTxv, "translationY", 0, - ScreenUtil.dip2px(BaseCommonInitor.context,20));
        ObjectAnimator animatorTitle1 = ObjectAnimator.ofFloat(titleUpTxv, "alpha", 0.0f, 1.0f);
        AnimatorSet titleUpTxvSet = new AnimatorSet();
        titleUpTxvSet.play(animatorTitle).with(animatorTitle1);
        titleUpTxvSet.setDuration(500);

        //升级前
        bandgeTitleDis.setText(StringUtils.getFiltedNullStr(showBean.honorName));
        // A level of 0 shows empty text. Otherwise the text joins the level name and its star
        // name, and the background drawable is chosen from the same level value.
        bandgeLevelDis.setText(StringUtils.getFiltedNullStr(showBean.preHonor==0?"": GetHonorLevelIconUtils.getHonorLevel(showBean.preHonor) + GetHonorLevelIconUtils.getHonorStarLevName(showBean.preHonor)));
        bandgeLevelDis.setBackgroundResource(DialogUtilsTools.getHonorLevbgResource(showBean.preHonor, mContext));
        //升级后
        bandgeTitleShow.setText(StringUtils.getFiltedNullStr(showBean.honorName));
        bandgeLeveleShow.setText(StringUtils.getFiltedNullStr(showBean.newHonorLev==0?"": GetHonorLevelIconUtils.getHonorLevel(showBean.newHonorLev) + GetHonorLevelIconUtils.getHonorStarLevName(showBean.newHonorLev)));
        bandgeLeveleShow.setBackgroundResource(DialogUtilsTools.getHonorLevbgResource(showBean.newHonorLev, mContext));


        //升级前详情
        updateImgShakeOldImg.setImageResource(DialogUtilsTools.getHonorIcon(showBean.honorType,showBean.preHonor,mContext));
        //升级后详情
        updateImgShakeNew.setImageResource(DialogUtilsTools.getHonorIcon(showBean.honorType,showBean.newHonorLev,mContext));
        //星星状态
        updateImgShakeOldStarNo.setImageResource(DialogUtilsTools.getHonorStarIcon(showBean.preHonor,mContext));
        updateImgShakeNewStarNo.setImageResource(DialogUtilsTools.getHonorStarIcon(showBean.newHonorLev,mContext));


        // The after-upgrade level row stays hidden until the new badge has finished scaling in.
        levelLinShow.setVisibility(GONE);
        // The confirm row is shown only for new levels above 2, and for those levels it is also
        // faded in later, below.
        if (showBean.newHonorLev > 2) {
            surenoLin.setVisibility(VISIBLE);
        } else {
            surenoLin.setVisibility(GONE);
        }


        AnimationSet alphaTranslateAnimSetDis = new AnimationSet(true);
        AnimationSet alphaTranslateAnimSetShow = new AnimationSet(true);
        // fillAfter keeps each row at its end state, so the old row stays transparent and shifted
        // and the new row stays visible after the animation.
        alphaTranslateAnimSetShow.setFillAfter(true);
        alphaTranslateAnimSetDis.setFillAfter(true);


        //淡入淡出
        AlphaAnimation alphaIn = new AlphaAnimation(0f, 1f);
        AlphaAnimation alphaOut = new AlphaAnimation(1f, 0f);

        alphaOut.setDuration(500);
        alphaIn.setDuration(500);


        //左移62
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -ScreenUtil.dip2px(BaseCommonInitor.context,62), 0, 0);
        // Both rows slide 62 dp to the left in 500 ms, one fading out and one fading in, so the
        // new level text appears to replace the old one.
        translateAnimation.setDuration(500);


        alphaTranslateAnimSetDis.addAnimation(alphaOut);
        alphaTranslateAnimSetDis.addAnimation(translateAnimation);

        alphaTranslateAnimSetShow.addAnimation(alphaIn);
        alphaTranslateAnimSetShow.addAnimation(translateAnimation);


        //图片变化
        updateImgShakeNew.setBackground(mContext.getResources().getDrawable(R.drawable.bc_icon_mine_honor_1_1));
        // The new badge overshoots from half size to 1.2, back to 0.92, then to 1.02, and settles
        // at 1.0 over 720 ms, while its alpha reaches full in the first 183 ms.
        ObjectAnimator updateImgAnimatX = ObjectAnimator.ofFloat(updateImgShakeNewContent,
                "scaleX", 0.5f, 1.2f, 0.92f, 1.02f, 1.00f).setDuration(720);
        ObjectAnimator updateImgAnimatY = ObjectAnimator.ofFloat(updateImgShakeNewContent,
                "scaleY", 0.5f, 1.2f, 0.92f, 1.02f, 1.00f).setDuration(720);
        ObjectAnimator updateImgAnimatA = ObjectAnimator.ofFloat(updateImgShakeNewContent, "alpha", 0, 1).setDuration(183);
        AnimatorSet updateImgAnisetNew = new AnimatorSet();
        updateImgAnisetNew.play(updateImgAnimatX).with(updateImgAnimatY).with(updateImgAnimatA);
        updateImgShakeNewImg.setImageAssetsFolder("images/");
        updateImgShakeNewImg.setAnimation("glow.json");
        // The glow animation loads from the assets folder and loops without end once started. It
        // is started only in the listener below.
        updateImgShakeNewImg.setRepeatCount(ValueAnimator.INFINITE);


        // When the new badge has settled, the glow starts. The hidden level row is made visible
        // just before its slide-in, so the cross-fade with the old row runs together.
        updateImgAnisetNew.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateImgShakeNewImg.playAnimation();
                levelLinShow.setVisibility(VISIBLE);
                levelLinShow.startAnimation(alphaTranslateAnimSetShow);
                levelLinDis.startAnimation(alphaTranslateAnimSetDis);
            }
        });


        updateImgShakeOldImg.setBackground(mContext.getResources().getDrawable(R.drawable.bc_icon_mine_honor_1_0));
        // Each shake pass lasts 33 ms and runs 31 times in total (one run plus 30 repeats,
        // alternating direction), giving about 1023 ms of jitter between -6 and 6 px.
        ObjectAnimator shocAnime_old_0 = ObjectAnimator.ofFloat(updateImgShakeOldImg, "translationX", -6, 0, 6).setDuration(33);
        shocAnime_old_0.setRepeatMode(ValueAnimator.REVERSE);
        shocAnime_old_0.setRepeatCount(30);

        ObjectAnimator shocAnime_old_0_x = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleX", 1f, 0.9f).setDuration(990);
        ObjectAnimator shocAnime_old_0_y = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleY", 1f, 0.9f).setDuration(990);

        // In the second phase, which starts after 990 ms when the shrink to 0.9 is done, the frame
        // blows up to 1.65 in 100 ms and fades out in 283 ms, so the whole old set ends near 1273
        // ms.
        ObjectAnimator shocAnime_old_1_x = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleX", 0.9f, 1.65f).setDuration(100);
        ObjectAnimator shocAnime_old_1_y = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleY", 0.9f, 1.65f).setDuration(100);
        ObjectAnimator shocAnime_old_1_a = ObjectAnimator.ofFloat(updateImgShakeOldFram, "alpha", 1f, 0f).setDuration(283);

        AnimatorSet updateImgAnisetOld = new AnimatorSet();
        updateImgAnisetOld.play(shocAnime_old_0).with(shocAnime_old_0_x).with(shocAnime_old_0_y);
        updateImgAnisetOld.play(shocAnime_old_1_x).with(shocAnime_old_1_y).with(shocAnime_old_1_a).after(990);
        updateImgAnisetOld.start();

        // The end of the old set hands over to the new one: the new badge container and the title
        // become visible and their sets start together. As a result, the glow and the row swap
        // follow about 1993 ms after setData (1273 ms plus 720 ms).
        updateImgAnisetOld.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateImgShakeNewContent.setVisibility(VISIBLE);
                titleUpTxv.setVisibility(VISIBLE);
                titleUpTxvSet.start();
                updateImgAnisetNew.start();
            }
        });


        // The confirm row is made transparent first, then fades in over 1000 ms after a fixed 2610
        // ms delay counted from setData. That delay falls after the roughly 1993 ms chain above
        // plus the 500 ms row swap.
        if (showBean.newHonorLev > 2) {
            surenoLin.setAlpha(0);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(surenoLin, "alpha", 0f, 1.0f).setDuration(1000);
            animator3.setStartDelay(2610);
            animator3.start();
        }
    }


    /**
     * Stores the callback and then attaches the click handler, so this call relies on the views
     * bound by the two-argument constructor.
     */
    public void setOnclick(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
        setOnclic();

    }

    public interface OnclickListener{
        void click(View view);
    }

}
