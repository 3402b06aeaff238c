/*
 * Plays a badge-upgrade sequence. setData fills the old and new level labels, badge icons and star
 * icons from an EventEveryWhereCanShowBean, then starts a chain of animations at once. The old
 * badge shakes, shrinks and bursts; when that set ends, the title rises in and the new badge pops
 * in. When the pop ends, a looping Lottie glow starts and the new level row replaces the old one
 * with a fade and a slide. Only the (Context, AttributeSet) constructor inflates the layout, so
 * setData and setOnclick need an instance built that way.
 */
package com.elbevio.quadelix.viewtools.view;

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
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.util.DialogUtilsTools;
import com.elbevio.quadelix.viewtools.util.GetHonorLevelIconUtils;

public class AchievementUpView extends RelativeLayout {
    private Context mContext;
    /**
     * Read at click time inside the surenoTxv handler, so it can be swapped after setOnclick
     * without rewiring.
     */
    private OnclickListener onclickListener;
    /**
     * Bean from the last setData call; initDataAndstartAnim reads its honorName, honorType,
     * preHonor and newHonorLev.
     */
    private EventEveryWhereCanShowBean showBean;
    private LinearLayout surenoLin;
    private Button surenoTxv;
    private FrameLayout updateImgShakeOldFram;
    private ImageView updateImgShakeOldImg;
    private ImageView updateImgShakeNew;
    private TextView bandgeTitleDis;
    private TextView bandgeTitleShow;
    private LinearLayout levelLinDis;
    private LinearLayout levelLinShow;
    private TextView bandgeLevelDis;
    private TextView bandgeLeveleShow;
    private RelativeLayout updateImgShakeNewContent;
    private ImageView updateImgShakeNewStarNo;
    private ImageView updateImgShakeOldStarNo;
    private LottieAnimationView updateImgShakeNewImg;
    private TextView titleUpTxv;

    public AchievementUpView(Context context) {
        super(context);
    }

    /**
     * Keeps the context for inflation and for the resource lookups done in setData.
     */
    public AchievementUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public AchievementUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates viewtools_upgrade_medal with this view as root and caches every child; each later
     * method assumes these lookups succeeded.
     */
    private void initView() {
        View view = View.inflate(mContext, R.layout.viewtools_upgrade_medal, this);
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
     * Each click is first passed to MethodAgent.onViewClicked and then forwarded to
     * onclickListener; with no listener the click stops after the MethodAgent call.
     */
    private void setOnclic() {

        surenoTxv.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (onclickListener != null) {
                onclickListener.click(view);
            }
        });
    }

    /**
     * Each call builds and starts a fresh set of animators on the same views.
     */
    public void setData(EventEveryWhereCanShowBean showBean) {
        this.showBean = showBean;
        initDataAndstartAnim();
    }

    private void initDataAndstartAnim() {
        // The title rises 20 dp while fading in over 500 ms, but it only starts once the old
        // badge's shake set has ended.
        ObjectAnimator titleUpTxvAnimatorY = ObjectAnimator.ofFloat(titleUpTxv, "translationY", 0, -ScreenUtil.dip2px(BcmptInitor.context, 20));
        ObjectAnimator titleUpTxvAnimatorA = ObjectAnimator.ofFloat(titleUpTxv, "alpha", 0F, 1.0f);
        AnimatorSet titleUpTxvSet = new AnimatorSet();
        titleUpTxvSet.play(titleUpTxvAnimatorY).with(titleUpTxvAnimatorA);
        titleUpTxvSet.setDuration(500);
        bandgeTitleDis.setText(StringUtils.getFiltedNullStr(showBean.honorName));
        // A preHonor of 0 leaves the old level label blank; otherwise the label is the level text
        // followed by the star-level name for that value.
        bandgeLevelDis.setText(StringUtils.getFiltedNullStr(showBean.preHonor == 0 ? "" :
                (GetHonorLevelIconUtils.getHonorLevel(showBean.preHonor) + GetHonorLevelIconUtils.getHonorStarLevName(showBean.preHonor))));
        bandgeLevelDis.setBackgroundResource(DialogUtilsTools.getHonorLevbgResource(showBean.preHonor, mContext));
        bandgeTitleShow.setText(StringUtils.getFiltedNullStr(showBean.honorName));
        // Same rule for the new level: a newHonorLev of 0 gives an empty label.
        bandgeLeveleShow.setText(StringUtils.getFiltedNullStr(showBean.newHonorLev != 0 ? (GetHonorLevelIconUtils.getHonorLevel(showBean.newHonorLev) + GetHonorLevelIconUtils.getHonorStarLevName(showBean.newHonorLev)) : ""));
        bandgeLeveleShow.setBackgroundResource(DialogUtilsTools.getHonorLevbgResource(showBean.newHonorLev, mContext));
        updateImgShakeOldImg.setImageResource(DialogUtilsTools.getHonorIcon(showBean.honorType, showBean.preHonor, mContext));
        updateImgShakeNew.setImageResource(DialogUtilsTools.getHonorIcon(showBean.honorType, showBean.newHonorLev, mContext));
        updateImgShakeOldStarNo.setImageResource(DialogUtilsTools.getHonorStarIcon(showBean.preHonor, mContext));
        updateImgShakeNewStarNo.setImageResource(DialogUtilsTools.getHonorStarIcon(showBean.newHonorLev, mContext));
        // The new level row starts hidden and is revealed only when the new badge pop animation
        // ends.
        levelLinShow.setVisibility(GONE);

        // A newHonorLev of 3 or more shows the surenoLin row, which is faded in later; 2 or below
        // hides it.
        if (showBean.newHonorLev > 2) {
            surenoLin.setVisibility(VISIBLE);
        } else {
            surenoLin.setVisibility(GONE);
        }


        AnimationSet alphaAnimSetHidden = new AnimationSet(true);
        AnimationSet alphaAnimSetShow = new AnimationSet(true);
        // fillAfter keeps each row in its end state: the old row stays transparent and shifted,
        // and the new row stays opaque and shifted.
        alphaAnimSetShow.setFillAfter(true);
        alphaAnimSetHidden.setFillAfter(true);
        // As the code stands, alpahfrom1to0 fades from 0 to 1 and goes into the show set, while
        // alpahfrom0to1 fades from 1 to 0 for the hidden set.
        AlphaAnimation alpahfrom1to0 = new AlphaAnimation(0f, 1f);
        AlphaAnimation alpahfrom0to1 = new AlphaAnimation(1f, 0f);
        alpahfrom0to1.setDuration(500);
        alpahfrom1to0.setDuration(500);
        // One translate instance moves 62 dp left over 500 ms and is added to both sets, so the
        // outgoing and incoming level rows slide together.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -ScreenUtil.dip2px(BcmptInitor.context, 62),
                0, 0);
        translateAnimation.setDuration(500);
        alphaAnimSetHidden.addAnimation(alpahfrom0to1);
        alphaAnimSetHidden.addAnimation(translateAnimation);
        alphaAnimSetShow.addAnimation(alpahfrom1to0);
        alphaAnimSetShow.addAnimation(translateAnimation);
        updateImgShakeNew.setBackground(mContext.getResources().getDrawable(R.drawable.viewtools_icon_mine_honor_1_1));
        // The keyframes are evenly spaced, so each of the four steps takes 180 ms: 0.5 to 1.2,
        // then to 0.92, then to 1.02, then to 1. The alpha reaches 1 within the first 183 ms.
        ObjectAnimator imageScaleX = ObjectAnimator.ofFloat(updateImgShakeNewContent, "scaleX", 0.5f, 1.2f, 0.92f, 1.02f, 1f).setDuration(720);
        ObjectAnimator imageScaleY = ObjectAnimator.ofFloat(updateImgShakeNewContent, "scaleY", 0.5f, 1.2f, 0.92f, 1.02f, 1f).setDuration(720);
        ObjectAnimator imageAlpha = ObjectAnimator.ofFloat(updateImgShakeNewContent, "alpha", 0f, 1f).setDuration(183);
        AnimatorSet updateImgAnisetNew = new AnimatorSet();
        updateImgAnisetNew.play(imageScaleX).with(imageScaleY).with(imageAlpha);

        // The glow is set to loop forever, but it is only played when the pop set ends.
        updateImgShakeNewImg.setImageAssetsFolder("images/");
        updateImgShakeNewImg.setAnimation("glow.json");
        updateImgShakeNewImg.setRepeatCount(ValueAnimator.INFINITE);
        // After the pop, the glow starts and the new level row fades in while the old one fades
        // out, both sliding left.
        updateImgAnisetNew.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateImgShakeNewImg.playAnimation();
                levelLinShow.setVisibility(VISIBLE);
                levelLinShow.startAnimation(alphaAnimSetShow);
                levelLinDis.startAnimation(alphaAnimSetHidden);
            }
        });


        // Old badge shakes and shrinks, then bursts out after 990 ms
        updateImgShakeOldImg.setBackground(mContext.getResources().getDrawable(R.drawable.viewtools_icon_mine_honor_1_0));
        // A 33 ms swing between -6 and 6 px, repeated 30 times in reverse mode, runs 31 times,
        // which is about 1023 ms of shaking, slightly past the 990 ms shrink.
        ObjectAnimator oldAnimatorX = ObjectAnimator.ofFloat(updateImgShakeOldImg, "translationX", -6, 0, 6).setDuration(33);
        oldAnimatorX.setRepeatMode(ValueAnimator.REVERSE);
        oldAnimatorX.setRepeatCount(30);
        ObjectAnimator oldAnimatorScaleX = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleX", 1f, 0.9f).setDuration(990);
        ObjectAnimator oldAnimatorScaleY = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleY", 1f, 0.9f).setDuration(990);
        // The burst scales from 0.9 to 1.65 in 100 ms while the alpha falls to 0 over 283 ms, so
        // the whole set lasts until about 990 + 283 = 1273 ms.
        ObjectAnimator boomAnimatorScaleX = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleX", 0.9f, 1.65f).setDuration(100);
        ObjectAnimator boomAnimatorScaleY = ObjectAnimator.ofFloat(updateImgShakeOldFram, "scaleY", 0.9f, 1.65f).setDuration(100);
        ObjectAnimator boomAnimatorAlpha = ObjectAnimator.ofFloat(updateImgShakeOldFram, "alpha", 1f, 0f).setDuration(283);
        AnimatorSet shakeSet = new AnimatorSet();
        shakeSet.play(oldAnimatorX).with(oldAnimatorScaleX).with(oldAnimatorScaleY);
        shakeSet.play(boomAnimatorScaleX).with(boomAnimatorScaleY).with(boomAnimatorAlpha).after(990);
        shakeSet.start();
        // The listener is added after start but still gets the end event at about 1273 ms; only
        // then do the title and new badge appear and animate.
        shakeSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateImgShakeNewContent.setVisibility(VISIBLE);
                titleUpTxv.setVisibility(VISIBLE);
                titleUpTxvSet.start();
                updateImgAnisetNew.start();
            }
        });


        // This fade runs on its own clock: it starts 2610 ms after setData and lasts 1 s. The
        // alpha is zeroed first so the row does not show before the delay ends.
        if (showBean.newHonorLev > 2) {
            surenoLin.setAlpha(0);
            ObjectAnimator surenoLinAlpha = ObjectAnimator.ofFloat(surenoLin, "alpha", 0, 1f).setDuration(1000);
            surenoLinAlpha.setStartDelay(2610);
            surenoLinAlpha.start();
        }

    }

    /**
     * Callback for clicks on surenoTxv, given the clicked view.
     */
    public interface OnclickListener {
        void click(View view);
    }

    /**
     * Needs the inflated layout; each call installs a handler on surenoTxv that reads the latest
     * listener.
     */
    public void setOnclick(OnclickListener onclick) {
        onclickListener = onclick;
        setOnclic();
    }
}
