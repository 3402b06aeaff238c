/*
 * Phone view for a single challenge question. initView binds the timer, name, pager and top bar
 * before it hands off to the base class. For questions from a paper source, a soft keyboard
 * listener turns the pager holder's buttons on when the keyboard shows and off when it hides.
 * destroy cancels pending callbacks and unregisters that listener.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.presenter.SingleChallengePresenterable;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.view.AbstractBaseSingleChallengeView;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.view.SingleChallengeViewable;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;

import java.util.List;
import java.util.Map;

public class SingleChallengePhoneView extends AbstractBaseSingleChallengeView implements SingleChallengeViewable {

    /**
     * Used only to delay the keyboard-hide update. removeListener sets it to null, so any hide
     * event after destroy posts nothing.
     */
    private Handler handler = new Handler();

    public SingleChallengePhoneView(Context context) {
        super(context);
    }

    public SingleChallengePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChallengePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public int setLayout() {
        return R.layout.online_xolsc_phone_small_view_question_challenge_single;
    }

    public void initView() {
        // All of these fields are set before super.initView() runs, so the base code finds them
        // already filled.
        mPresenter = (SingleChallengePresenterable) getPresenter();
        mTxtTimer = (TextView) mRootView.findViewById(R.id.txt_timer);
        mTxtName = (TextView) mRootView.findViewById(R.id.txt_name);
        mViewPager = (CustomViewPager) mRootView.findViewById(R.id.viewPager);
        topBarView = (AbstractTopBarView) mRootView.findViewById(R.id.topBarView);
        super.initView();
    }

    @Override
    protected void showTimeUpdateToast(int sec) {//phone端不需要时间更新的提示吐司
    }

    @Override
    public void setData(Map commitedResultList, List<BaseQuestionBundle> questionBaseBeanList, String roomType) {
        super.setData(commitedResultList, questionBaseBeanList, roomType);
        // Only questions from a paper source get the keyboard listener; other sources leave the
        // keyboard untracked.
        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            setKeyBoardListener();
        }
    }


    @Override
    public void revert(RevertAnswerStateMode revertAnswerStateMode, Map commitedResultList, List<BaseQuestionBundle> questionBaseBeanList) {
        super.revert(revertAnswerStateMode, commitedResultList, questionBaseBeanList);
        if (mQueSource == BaseQuestionBundle.QueSource.PAPER) {
            // On revert, the listener is set up again only when isCommitAll is not zero. A value
            // of 0 leaves the existing listener as it is.
            if (revertAnswerStateMode.isCommitAll != 0) {
                setKeyBoardListener();
            }
        }
    }


    private void setKeyBoardListener() {
        // The cast assumes the view sits in an Activity, and it throws if the context is anything
        // else.
        final Activity context = (Activity) getContext();
        if (null == context) {
            return;
        }

        // The listener is registered through static calls. Removing the old one first keeps
        // repeated setData or revert calls from stacking listeners.
        SoftKeyBoardListener.removeListener();
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mQuestionViewPagerHolder != null) {
                    mQuestionViewPagerHolder.processBtnStatus(true, 0);
                }

            }

            @Override
            public void keyBoardHide(int height) {
                if (mQuestionViewPagerHolder != null && handler != null) {
                    // Clearing pending posts first means several quick hide events produce one
                    // button update, 10 ms after the last event.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // mQuestionViewPagerHolder was checked when the update was posted, not
                            // when it runs.
                            mQuestionViewPagerHolder.processBtnStatus(false, 0);
                        }
                    }, 10);
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base destroy. It cancels any delayed button update still waiting and
        // drops the global keyboard listener.
        removeListener();
    }

    private void removeListener() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SoftKeyBoardListener.removeListener();
    }

}
