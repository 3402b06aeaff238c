/*
 * Plays one Lottie animation at a time inside a LottieParentView and hides itself when it
 * finishes. start shows the view, clears any earlier animation, and maps the requested LottieType
 * to a JSON file and an image folder in assets. It builds the animation view and hands it to the
 * parent to play. The end listener then clears the parent, sets the view GONE and notifies the
 * optional CallBack.
 */
package com.garrora.xol.newclass.interact.question.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public class QuestionLottieView extends FrameLayout {
    private Context mContext;
    private LottieParentView mParentView;
    public enum LottieType {
        CHALLENGE_MANY_START, ONLINE_TEST, EXAM_START, EXAM_END
    }

    /**
     * Invoked from the animation's end listener after the view has already been hidden, so callers
     * can continue from there.
     */
    public interface CallBack{
        void animationStop();
    }

    public QuestionLottieView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionLottieView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionLottieView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化UI
     * @param context 上下文
     */
    private void initView(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // returned view is this view itself, which is why the parent is found through it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_business_view_challenge_start, this,true);
        mParentView = view.findViewById(R.id.parentView);
    }

    /**
     * 开始动画
     * @param lottieType 动画类型
     * @param callBack 动画结束回调
     */
    public void start(@NonNull LottieType lottieType,@Nullable CallBack callBack) {
        setVisibility(View.VISIBLE);
        // Removing earlier sub-views first means a second call to start replaces the current
        // animation instead of stacking another on top.
        mParentView.removeAllSubViews();
        String lottieJsonName;
        String lottieImagsName;
        // A null lottieType makes this switch throw a NullPointerException, which the @NonNull
        // annotation rules out. Each case pairs a JSON path with an image folder of the same base
        // name; for example, EXAM_END uses question_exam_end.json and the question_exam_end
        // folder.
        switch (lottieType){
            case EXAM_END:
                lottieJsonName = "online_lottie_json/question_exam_end.json";
                lottieImagsName = "online_lottie_images/question_exam_end";
                break;
            case EXAM_START:
                lottieJsonName = "online_lottie_json/question_exam_start.json";
                lottieImagsName = "online_lottie_images/question_exam_start";
                break;
            case ONLINE_TEST:
                lottieJsonName = "online_lottie_json/question_online_test.json";
                lottieImagsName = "online_lottie_images/question_online_test";
                break;
            case CHALLENGE_MANY_START:
                lottieJsonName = "online_lottie_json/question_challenge_many.json";
                lottieImagsName = "online_lottie_images/question_challenge_many";
                break;
            default:
                lottieJsonName = "online_lottie_json/challenge_start.json";
                lottieImagsName = "online_lottie_images/challenge_start";
        }
        TALLottieAnimationView view = LottieParentView.SubViewBuilder.create(mContext)
                .setLottieFileName(lottieJsonName)
                .setLottieImageAssetsFolder(lottieImagsName)
                .build();
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mParentView.removeAllSubViews();
                // Clearing and then hiding keeps the frame from covering the screen once nothing
                // plays; the callback runs last, so it sees the view already GONE.
                setVisibility(View.GONE);
                if (callBack != null){
                    callBack.animationStop();
                }
            }
        });
        mParentView.addAndPlay(view);
    }
}
