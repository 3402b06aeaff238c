/*
 * Shows the matching screen before a PK round, with the player's own avatar and name on one side
 * and the rival's on the other. The layout is inflated into this frame once at construction, and
 * its child views are cached. show fills in the player's data, loads the background and makes
 * everything visible, and setRivalMsg fills in the rival. close, directly or through
 * clearAndCloseView, resets texts, clears the image and animation, and hides the view.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public class PKModelMatchView extends FrameLayout {
    private Context mContext;
    private View mPkMatchView;

    private ImageView ivRivalHeadIcon;
    private TextView tvRivalName;
    private LottieParentView mAnimationViewPkStart;
    private ImageView ivMyselfHeadIcon;
    private ImageView animationViewBg;
    private TextView tvMyName;


    public PKModelMatchView(Context context) {
        this(context, null);
    }

    public PKModelMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKModelMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with a null parent and then adding the result makes the layout the single
        // child of this frame.
        mPkMatchView = View.inflate(getContext(), R.layout.online_xolsc_business_view_question_game_pk_match, null);
        addView(mPkMatchView);
        intView();
    }

    private void intView() {
        ivMyselfHeadIcon = mPkMatchView.findViewById(R.id.iv_my_head_icon);
        ivRivalHeadIcon = mPkMatchView.findViewById(R.id.iv_rival_head_icon);

        tvMyName = mPkMatchView.findViewById(R.id.tv_my_name);
        tvRivalName = mPkMatchView.findViewById(R.id.tv_rival_name);

        mAnimationViewPkStart = (LottieParentView) mPkMatchView.findViewById(R.id.animation_view_pk_start);
        animationViewBg =  mPkMatchView.findViewById(R.id.animation_view_bg);

    }

    /**
     * An empty or null rival name keeps the text already shown, which after close is the
     * placeholder name.
     */
    public void setRivalMsg(String rivalIcon , String rivalName) {
        ImageManager.getInstance(mContext).showBitmapImage(ivRivalHeadIcon,rivalIcon, getPlaceHolder());
        if (!TextUtils.isEmpty(rivalName)) {
            tvRivalName.setText(rivalName);
        }
    }

    /**
     * The visibility check stops an already hidden view from being reset again.
     */
    public void clearAndCloseView() {
        if (getVisibility() == View.VISIBLE) {
            //只有View没有关闭的情况下执行关闭动作
            close();
        }
    }

    /**
     * The own avatar URL stays empty when no decorated avatar exists. Avatar and name are set only
     * while user info exists. The VS animation starts last, after the view is visible.
     */
    public void show() {
        String headeruidUrl = "";
        if (StdDecorateManager.getInstance().getStudentAvant() != null){
            headeruidUrl = StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad();
        }
        if(AppGlobal.getInstance().getUserInfo() != null){
            ImageManager.getInstance(mContext).showImage(ivMyselfHeadIcon, headeruidUrl, getPlaceHolder());
            tvMyName.setText(AppGlobal.getInstance().getUserInfo().userName);
        }
        ImageManager.getInstance(getContext()).setCompressBitmap(animationViewBg, R.drawable.online_business_image_question_game_pk_start,4);
        setViewsVisible(true);
        setVisibility(View.VISIBLE);

        dealServerPlan();
    }

    /**
     * The VS animation plays only when the question-game strategy is not "1" and the device is not
     * a phone; otherwise only the static background shows.
     */
    private void dealServerPlan(){
        if(!TextUtils.equals(FunctionListManager.getFunctionStrategy(InteractEventType.QUESTION_GAME.getType()), "1")){
            if(!AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PHONE)) {
                TALLottieAnimationView talLottieAnimationView = LottieParentView.SubViewBuilder.create(mContext)
                        .setLottieFileName("online_lottie_json/pk_vs.json")
                        .setLottieImageAssetsFolder("online_lottie_images/pk_vs").build();
                mAnimationViewPkStart.addAndPlay(talLottieAnimationView);
            }
        }
    }

    private int getPlaceHolder() {
        return R.drawable.online_image_head_icon_default_circle;
    }

    /**
     * Removing the animation subviews ends playback. The text fields get their placeholder names
     * back, and the background bitmap is released, so the next show has to load it again.
     */
    public void close() {
        mAnimationViewPkStart.removeAllSubViews();

        tvMyName.setText("我的名字");
        tvRivalName.setText("对手名字");
        setViewsVisible(false);
        setVisibility(View.GONE);
        animationViewBg.setImageBitmap(null);

    }


    private void setViewsVisible(boolean isVisible){
        if(isVisible){
            ivMyselfHeadIcon.setVisibility(View.VISIBLE);
            ivRivalHeadIcon.setVisibility(View.VISIBLE);

            tvMyName.setVisibility(View.VISIBLE);

            tvRivalName.setVisibility(View.VISIBLE);
        }else{
            ivMyselfHeadIcon.setVisibility(View.GONE);
            ivRivalHeadIcon.setVisibility(View.GONE);

            tvMyName.setVisibility(View.GONE);

            tvRivalName.setVisibility(View.GONE);
        }

    }



}
