/*
 * Shows the result screen after a PK round, with both avatars, names and correct-answer counts.
 * The layout is inflated into this frame once at construction. showPkResult fills the views and
 * then picks the visuals through dealServerPlan, which depends on the question-game strategy, the
 * device type and the PkResult. clearAndCloseView resets the counts and rival name, removes the
 * animation and hides the view.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view;

import android.content.Context;
import android.graphics.Color;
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
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.PkResult;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public class PKModelResultView extends FrameLayout {

    private Context mContext;
    private View mPkResultView;
    private LottieParentView mAnimationViewResult;

    private View win_left_bg;
    private View win_right_bg;

    private TextView tvMyCorrectNum;
    private TextView tvRivalCorrectNum;

    private ImageView ivRivalHeadIcon;
    private ImageView ivMyselfHeadIcon;

    private TextView tvMyName;
    private TextView tvRivalName;
    private ImageView animation_view_bg;

    public PKModelResultView(Context context) {
        this(context, null);
    }

    public PKModelResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKModelResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mPkResultView = View.inflate(getContext(), R.layout.online_xolsc_business_view_question_game_pk_result, null);
        addView(mPkResultView);
        intView();
    }

    private void intView() {

        ivMyselfHeadIcon = mPkResultView.findViewById(R.id.iv_my_head_icon);
        ivRivalHeadIcon = mPkResultView.findViewById(R.id.iv_rival_head_icon);

        tvMyCorrectNum = (TextView) mPkResultView.findViewById(R.id.tv_my_correct_num);
        tvRivalCorrectNum = (TextView) mPkResultView.findViewById(R.id.tv_rival_correct_num);

        mAnimationViewResult = (LottieParentView) mPkResultView.findViewById(R.id.animation_view_pk_result);
        tvMyName = (TextView) mPkResultView.findViewById(R.id.tv_my_name);
        tvRivalName = (TextView) mPkResultView.findViewById(R.id.tv_rival_name);

        win_left_bg = mPkResultView.findViewById(R.id.win_left_bg);
        win_right_bg = mPkResultView.findViewById(R.id.win_right_bg);
        animation_view_bg = mPkResultView.findViewById(R.id.animation_view_bg);
    }

    /**
     * The own avatar is reloaded only when a decorated avatar exists; otherwise the previous image
     * stays. The rival name is replaced only when it is non-null, so an empty string still clears
     * it.
     */
    public void showPkResult(PkResult pkResult, int myCorrentNum, int rivalCorrentNum, String rivalIcon, String rivalName, QuestionBean qestionBean) {

        if(StdDecorateManager.getInstance().getStudentAvant() != null){
            ImageManager.getInstance(mContext).showImage(ivMyselfHeadIcon, StdDecorateManager.getInstance().getStudentAvant().getHeaddressUrlPad(),getPlaceHolder());
        }
        ImageManager.getInstance(mContext).showImage(ivRivalHeadIcon,rivalIcon,getPlaceHolder());
        if (AppGlobal.getInstance().getUserInfo() != null) {
            tvMyName.setText(AppGlobal.getInstance().getUserInfo().userName);
        }
        if (rivalName != null) {
            tvRivalName.setText(rivalName);
        }
        tvMyCorrectNum.setText(String.valueOf(myCorrentNum));
        tvRivalCorrectNum.setText(String.valueOf(rivalCorrentNum));
        dealServerPlan(pkResult);
    }

    /**
     * With a strategy other than "1" on a non-phone device, RivalWin gets the come-on colors,
     * background and animation. Every other result, Pingju included, gets the win set. With
     * strategy "1" only a background drawable is set, and MyWin and Pingju share the win one. A
     * phone with a strategy other than "1" changes nothing here.
     */
    private void dealServerPlan(PkResult pkResult){
        if(!TextUtils.equals(FunctionListManager.getFunctionStrategy(InteractEventType.QUESTION_GAME.getType()), "1")){
            if(!AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PHONE)) {
                mPkResultView.setBackgroundColor(Color.parseColor("#7A00FF"));
                // Both branches assign the animation, so it is non-null by the time addAndPlay
                // runs.
                TALLottieAnimationView talLottieAnimationView = null;
                if (pkResult == PkResult.RivalWin) {
                    win_left_bg.setBackgroundColor(Color.parseColor("#2942EC"));
                    win_right_bg.setBackgroundColor(Color.parseColor("#F4BB0D"));
                    ImageManager.getInstance(getContext()).setCompressBitmap(animation_view_bg, R.drawable.online_business_image_question_game_pk_come_on);
                    talLottieAnimationView = LottieParentView.SubViewBuilder.create(mContext)
                            .setLottieFileName("online_lottie_json/pk_come_on.json")
                            .setLottieImageAssetsFolder("online_lottie_images/pk_come_on").build();
                } else {
                    win_left_bg.setBackgroundColor(Color.parseColor("#F4BB0D"));
                    win_right_bg.setBackgroundColor(Color.parseColor("#7A00FF"));
                    ImageManager.getInstance(getContext()).setCompressBitmap(animation_view_bg, R.drawable.online_business_image_question_game_pk_win_bg);
                    talLottieAnimationView = LottieParentView.SubViewBuilder.create(mContext)
                            .setLottieFileName("online_lottie_json/pk_win.json")
                            .setLottieImageAssetsFolder("online_lottie_images/pk_win").build();
                }

                mAnimationViewResult.addAndPlay(talLottieAnimationView);
            }
        }else{
            switch (pkResult) {
                case MyWin:
                case Pingju:
                    ImageManager.getInstance(getContext()).setCompressBackground(mPkResultView, R.drawable.online_phone_small_image_question_game_pk_result_win);
                    break;
                case RivalWin:
                    ImageManager.getInstance(getContext()).setCompressBackground(mPkResultView, R.drawable.online_phone_small_image_question_game_pk_result_comeon);
                    break;
            }
        }

    }

    private int getPlaceHolder() {
        return R.drawable.online_image_head_icon_default_circle;
    }

    /**
     * Only the counts, the rival name and the animation are reset. The own name, the avatars and
     * the backgrounds stay until the next showPkResult overwrites them.
     */
    public void clearAndCloseView() {
        stopAnimator();
        clearStatus();
        setVisibility(View.GONE);
    }

    /**
     * The counts go back to "0" rather than blank, matching what showPkResult writes for a round
     * with no correct answers.
     */
    private void clearStatus() {
        tvMyCorrectNum.setText("0");
        tvRivalCorrectNum.setText("0");
        tvRivalName.setText("");
    }

    /**
     * 停止动画
     */
    private void stopAnimator() {
        // Removing the subviews ends the result animation that dealServerPlan started.
        mAnimationViewResult.removeAllSubViews();
    }
}
