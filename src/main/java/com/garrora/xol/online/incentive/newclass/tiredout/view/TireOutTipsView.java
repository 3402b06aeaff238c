/*
 * Notice view with two modes for a student's title: progress mode shows current and target title
 * badges around a segmented bar, and upgrade mode shows congratulation text with a title
 * animation. showProcess and showUpgrade each swap which panel is visible and record the mode in
 * isUpgrage, which onAnimInStart reads to decide whether to play the animation and sound.
 */
package com.garrora.xol.online.incentive.newclass.tiredout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.base.BaseNoticeView;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;

import java.util.HashMap;
import java.util.Map;

public abstract class TireOutTipsView extends BaseNoticeView {

    /**
     * These views are used without null checks by showProcess and showUpgrade, so they must be set
     * before either runs.
     */
    protected TALLottieAnimationView tagTipAnimationView;
    protected LinearLayout           processView;
    protected ConstraintLayout       upgradeView;
    protected FrameLayout            centerProgressViewContainer;
    protected CenterProgressView     centerProgressView;
    protected ImageView              leftView;
    protected ImageView              rightView;
    protected TextView               mPreText;
    protected TextView               mTagText;
    /**
     * Set by the last show call; true makes onAnimInStart play the upgrade animation and sound.
     */
    private   boolean                isUpgrage      = false;
    private   Context                mContext;
    private   Map<String, Integer>   tagResMap;


    public TireOutTipsView(Context context) {
        super(context);
        mContext = context;
        // setupView runs before initData, so tagResMap is still null during setupView.
        setupView();
        initData();
    }

    public TireOutTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setupView();
        initData();
    }

    public TireOutTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setupView();
        initData();
    }

    /**
     * Maps each known title to its badge drawable; membership here also decides whether
     * showProcess runs at all.
     */
    private void initData() {
        tagResMap = new HashMap<>();
        tagResMap.put("萌新", R.drawable.online_business_tiredout_tag_mengxin);
        tagResMap.put("能手", R.drawable.online_business_tiredout_tag_nengshou);
        tagResMap.put("高手", R.drawable.online_business_tiredout_tag_gaoshou);
        tagResMap.put("大神", R.drawable.online_business_tiredout_tag_dashen);
        tagResMap.put("超神", R.drawable.online_business_tiredout_tag_chaoshen);
        tagResMap.put("学圣", R.drawable.online_business_tiredout_tag_xuesheng);
        tagResMap.put("学神", R.drawable.online_business_tiredout_tag_xueshen);
    }

    public void showProcess(WinStuBean infoBean) {
        // 未知称号不展示进度
        if (!tagResMap.containsKey(infoBean.getTotalWinTitle())) {
            return;
        }
        isUpgrage = false;
        upgradeView.setVisibility(INVISIBLE);
        processView.setVisibility(VISIBLE);
        int tireSum = infoBean.getTotalWinStepSize();
        if (tagResMap.containsKey(infoBean.getTotalWinTitle())) {
            int imgRes = tagResMap.get(infoBean.getTotalWinTitle());
            leftView.setImageResource(imgRes);
        }
        // An unknown target title leaves the right badge showing whatever image it had before.
        if (tagResMap.containsKey(infoBean.getTotalWinTargetTitle())) {
            int imgRes = tagResMap.get(infoBean.getTotalWinTargetTitle());
            rightView.setImageResource(imgRes);
        }
        // The first call sizes the bar at creation; later calls rebuild it with setStepLength,
        // which also clears the earlier fill.
        if (centerProgressView == null) {
            centerProgressView = new CenterProgressView(mContext, tireSum);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            centerProgressView.setLayoutParams(layoutParams);
            centerProgressViewContainer.addView(centerProgressView);
        } else {
            centerProgressView.setStepLength(tireSum);
        }
        centerProgressViewContainer.setVisibility(VISIBLE);

        // For a step total of 5 and a current step of 2, five segments are built and the first two
        // filled; a current step of 0 leaves all unfilled.
        int tireNow = infoBean.getTotalWinCurrentStepSize();
        centerProgressView.updateCurStepView(tireNow);
    }

    public void showUpgrade(WinStuBean upgradeBean) {
        isUpgrage = true;
        processView.setVisibility(INVISIBLE);
        upgradeView.setVisibility(VISIBLE);
        // This title, ranked 7 in TiredOutUtils, gets fixed text and an animation named by the
        // first seven characters of its pinyin, which must be at least that long; other titles use
        // their own name in the text and their full pinyin.
        if (upgradeBean.getTotalWinTitle().equals("学神")) {
            mPreText.setText("恭喜你卫冕");
            mTagText.setText("学神称号");
            tagTipAnimationView.setAnimation("tiredout/toast/" + upgradeBean.getTotalWinPinYin().substring(0, 7) + ".json");
        } else {
            mPreText.setText("恭喜你获得");
            mTagText.setText(String.format("%s称号", upgradeBean.getTotalWinTitle()));
            tagTipAnimationView.setAnimation("tiredout/toast/" + upgradeBean.getTotalWinPinYin() + ".json");
        }
        tagTipAnimationView.setImageAssetsFolder("tiredout/toast/images");
    }

    @Override
    public void onAnimInStart() {
        super.onAnimInStart();
        if (isUpgrage) {
            tagTipAnimationView.playAnimation();
            MediaPlayUtil.getInstance().playMedia(mContext, R.raw.tiredouttoast);
        }
    }
}
