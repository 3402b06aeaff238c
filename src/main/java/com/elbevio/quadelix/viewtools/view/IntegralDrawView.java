/*
 * Runs a points-draw sequence over an inflated layout. setNameList parses the bean's
 * rule-condition JSON into a sorted list that feeds both the turntable and the index lookup, and
 * sets the starting score text. setChooseName picks the winning entry and its "+name" bitmap. A
 * click on the start view then chains four steps, each starting in the previous one's end
 * callback: the turntable spins to the chosen slot, the bitmap zooms, the bitmap shrinks and
 * slides toward the score text, and the score counts up. Both setters must run before the click,
 * because the last step reads scoreBean.
 */
package com.elbevio.quadelix.viewtools.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.RuleConditionBean;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.util.ScoreBeanComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntegralDrawView extends RelativeLayout {
    private Context mContext;
    private TurntableView turntableView;
    private ImageView mImageViewZoom;
    private TextView mTextView;
    private TextView mTextViewStart;

    /**
     * The label of the winning entry; getNamePosition matches it against each entry's getPoint().
     */
    private String chooseName;
    /**
     * Kept in the same order as the list given to the turntable, so an index found here points at
     * the matching slot there.
     */
    private List<RuleConditionBean> nameList = new ArrayList<>();
    private AddScoreBean scoreBean;
    private AnimEndListener animEndListener;
    private String totalScore;

    /**
     * True when no sequence is running. The click handler clears it, and only the score
     * animation's end callback sets it back, so taps during a run are ignored.
     */
    private boolean isEndAnim = true;

    public IntegralDrawView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public IntegralDrawView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    public IntegralDrawView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.viewtools_intergal_draw_view_layout, this);
        turntableView = view.findViewById(R.id.turntable);
        mTextViewStart = view.findViewById(R.id.iv_start);
        mTextView = view.findViewById(R.id.tv_source);
        mImageViewZoom = view.findViewById(R.id.iv_zoom);
        mTextViewStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When the tracking switch is on, the click is only recorded and no draw starts.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (isEndAnim) {
                    startAnimator(chooseName);
                    isEndAnim = false;
                }
            }
        });
    }

    /**
     * 开始指针旋转动画
     */
    public void startAnimator(final String name) {
        // A name that is not in the list gives index -1, which getRotationAngle still turns into
        // an angle.
        float rotation = getRotationAngle(getNamePosition(name));
        // Each run starts from 0 degrees, so the final angle alone decides which slot the pointer
        // ends on.
        ObjectAnimator animatorRota = ObjectAnimator.ofFloat(turntableView, "rotation", 0, rotation);
        animatorRota.setDuration(5000);
        AccelerateDecelerateInterpolator acceleratedecelerateInterpolator = new AccelerateDecelerateInterpolator();
        animatorRota.setInterpolator(acceleratedecelerateInterpolator);
        animatorRota.start();
        final long time = System.currentTimeMillis();
        // About 2500 ms of wall-clock time into the 5000 ms spin, the interpolator is swapped for
        // a decelerating one, so the second half only slows down.
        animatorRota.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (System.currentTimeMillis() - time > 2500) {
                    animation.setInterpolator(new DecelerateInterpolator());
                }
            }
        });
        // The zoom step starts only after the spin ends.
        animatorRota.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                startSourceAnim();
            }
        });
    }

    /**
     * 开始源动画缩放
     */
    private void startSourceAnim() {
        mImageViewZoom.setVisibility(VISIBLE);
        // Grows from 1x to 2x around the view's centre. The pivot is width / 2 and height / 2 in
        // integer pixels.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 2f, 1f, 2f,
                Animation.ABSOLUTE, mImageViewZoom.getWidth() / 2,
                Animation.ABSOLUTE, mImageViewZoom.getHeight() / 2);
        scaleAnimation.setDuration(2000);
        // Keeps the bitmap at 2x after the zoom, so the next step can start its scale from 2.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startTransationAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mImageViewZoom.startAnimation(scaleAnimation);
    }

    /**
     * 开始移动动画
     */
    private void startTransationAnim() {
        // Screen positions give the vertical distance from the bitmap to the score text.
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        mImageViewZoom.getLocationOnScreen(startLocation);
        mTextView.getLocationOnScreen(endLocation);
        // Shrinks from the 2x left by the zoom step down to nothing, around the same centre pivot.
        ScaleAnimation scaleAnimation = new ScaleAnimation(2f, 0f, 2f, 0f,
                Animation.ABSOLUTE, mImageViewZoom.getWidth() / 2,
                Animation.ABSOLUTE, mImageViewZoom.getHeight() / 2);
        // Moves only vertically. For example, a bitmap at screen y 300 and a score text at y 900
        // moves by 600 px.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, endLocation[1] - startLocation[1]
        );
        // The true argument makes both children share the set's interpolator, and setDuration on
        // the set applies 2000 ms to both.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(2000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scoreAnimPlay();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mImageViewZoom.startAnimation(animationSet);
    }

    /**
     * 底部分数动画
     */
    private void scoreAnimPlay() {
        // Counts up from the current text to that number plus the awarded points. For example, a
        // text of "130" with 20 points animates from "130" to "150". The text must parse as an
        // integer.
        AnimationUtils.startGoldChangeAnimation(mTextView,
                mTextView.getText() + "",
                (Integer.valueOf(mTextView.getText() + "") + scoreBean.getPoints()) + "",
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The outside listener gets the animator first, and only then is the view
                        // re-armed for another click.
                        if (animEndListener != null) {
                            animEndListener.animEnd(animation);
                        }
                        isEndAnim = true;
                    }
                });
    }

    /**
     * 获取指定第几个角度
     *
     * @param num
     * @return
     */
    private float getRotationAngle(int num) {
        // Ten full turns, plus an offset of 60 degrees per index step, plus a jitter in (-20, 20].
        // For example, index 2 gives 3600 + 240 + jitter, which is between 3820 and 3860 before
        // truncation to int.
        return (int) (360 * 10 + (360 - (num * 60) + (20 - Math.random() * 40)));
    }

    /**
     * 在队里中获取对应名称的位置
     *
     * @param name
     * @return
     */
    private int getNamePosition(String name) {
        // Returns the first matching index. It throws if name is null.
        for (int i = 0; i < nameList.size(); i++) {
            if (name.equals(nameList.get(i).getPoint())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置选中的name
     *
     * @param chooseName
     */
    public void setChooseName(String chooseName) {
        this.chooseName = chooseName;
        // The bitmap shows the name with a "+" in front.
        mImageViewZoom.setImageBitmap(CommonUtils.getBitmapImg(mContext, 2, "+" + chooseName));
    }

    /**
     * 设置 list 然后设置元素个数
     *
     * @param scoreBean
     */
    public void setNameList(AddScoreBean scoreBean) {
        // The bean is stored even when it is null, but the list and the score text keep their
        // previous values in that case.
        this.scoreBean = scoreBean;
        if (scoreBean == null) {
            return;
        }
        // Shows the user's score minus the awarded points, so the count-up ends on the stored
        // score. For example, a stored score of "150" with 20 points shows 130. An empty stored
        // score shows "0".
        totalScore = TextUtils.isEmpty(ClUserInfo.getInstance().getScore()) ? "0" : (Integer.valueOf(ClUserInfo.getInstance().getScore()) - scoreBean.getPoints()) + "";
        mTextView.setText(totalScore);
        nameList = new Gson().fromJson(scoreBean.getRuleCondition(), new TypeToken<List<RuleConditionBean>>() {
        }.getType());
        // Sorted before it goes to the turntable, so the turntable's slots and getNamePosition
        // share one order.
        Collections.sort(nameList, new ScoreBeanComparator());
        turntableView.setNameList(nameList);
    }

    /**
     * 动画结束监听器
     */
    public interface AnimEndListener {
        public void animEnd(Animator animation);
    }

    /**
     * 设置动画结束监听器
     *
     * @param animEndListener
     */
    public void setAnimEndListener(AnimEndListener animEndListener) {
        this.animEndListener = animEndListener;
    }
}
