/*
 * Phone version of a timed quiz screen built on AbstractQuestionExamFragment. It plays a start
 * image, shows a notes view, and then hands the questions to one of two exam views, chosen by
 * mExamType (PAPER or CONFIG). Timer ticks, stop, finish and lifecycle events go only to the view
 * that matches mExamType; any other type value leaves both views untouched. Both exam views report
 * back through the close callbacks set in initView, which lead to closeFragment. Every other
 * method uses the views that initView looks up, so initView has to run first.
 */
package com.garrora.online_new_phone.newclassroom.interact.exam.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallFragmentQuestionExamBinding;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.exam.ExamPaperSmallPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.exam.ExamSmallPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes.NotesPhoneView;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionexam.view.AbstractQuestionExamFragment;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;
import java.util.Map;

public class QuestionExamFragmentPhoneImpl extends AbstractQuestionExamFragment<OnlineXolscPhoneSmallFragmentQuestionExamBinding> {
    private ExamPaperSmallPhoneView mExamPaperView;
    private ExamSmallPhoneView mExamView;
    private NotesPhoneView mNotesView;
    /**
     * One image serves as both the start animation and the end screen; closeFragment resizes it to
     * fill its parent before it shows the end image.
     */
    private ImageView mImgLottie;
    private LinearLayout ll_num;
    private TextView txt_num;

    @Override
    protected void openExamView(Map mQuestionDefaultMap, List<BaseQuestionBundle>
            mDefaultList) {
        mImgLottie.setImageResource(R.drawable.online_image_question_challenge_many_start);
        mImgLottie.setVisibility(View.VISIBLE);
        // The start image stays for mAnimTime. After that delay the notes view appears, showing
        // the question count taken from mList and the answer time.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mImgLottie.setVisibility(View.GONE);
                mNotesView.show(true, mList.size(), mAnswerTime);
            }
        }, mAnimTime);
        // Dismissing the notes clears isNoteShow, which interactStop reads to decide whether to
        // remove the fragment at once or to stop an exam view. The question data reaches only the
        // view that matches mExamType.
        mNotesView.setCallBack(() -> {
            isNoteShow = false;
            switch (mExamType) {
                case PAPER:
                    mExamPaperView.setData(mQuestionDefaultMap, mList, "能力测评");
                    break;
                case CONFIG:
                    mExamView.setData(mQuestionDefaultMap, mList, "能力测评");
                    break;
            }
        });
    }


    @Override
    protected void revertExam(RevertAnswerStateMode mode, Map mQuestionDefaultMap, List<BaseQuestionBundle> mDefaultList, long clientTime) {

        // Restoring a saved answer state skips the start image and the notes. It passes the mode,
        // the questions and clientTime straight to the active exam view.
        switch (mExamType) {
            case PAPER:
                mExamPaperView.revert(mode, mList, mQuestionDefaultMap, clientTime);
                break;
            case CONFIG:
                mExamView.revert(mode, mList, mQuestionDefaultMap, clientTime);
                break;
        }
    }

    @Override
    protected void initView() {
        mRootView = binding.getRoot();
        mExamPaperView = mRootView.findViewById(R.id.examPaperView);
        mExamView = mRootView.findViewById(R.id.examView);
        mNotesView = mRootView.findViewById(R.id.notesView);
        mImgLottie = mRootView.findViewById(R.id.img);
        ll_num = mRootView.findViewById(R.id.fragment_ll_num);
        txt_num = mRootView.findViewById(R.id.txt_num);

        // Both close callbacks turn the answered list into the count text with
        // QuestionUtils.getAnswerNum. They pass isOfflinePost on as closeFragment's second flag,
        // so a true value there shows the end screen.
        mExamPaperView.setCallBack(new ExamPaperSmallPhoneView.CallBack() {
            @Override
            public void close(List<BaseQuestionBundle> list, boolean isOfflinePost) {
                closeFragment(QuestionUtils.getAnswerNum(list), isOfflinePost);
            }
        });
        mExamView.setCallBack(new ExamSmallPhoneView.CallBack() {
            @Override
            public void close(List<BaseQuestionBundle> list, boolean isOfflinePost) {
                closeFragment(QuestionUtils.getAnswerNum(list), isOfflinePost);
            }
        });
    }

    @Override
    protected void closeFragment(String answerStr, boolean isTimeEnd) {
        Log.d("HB", "closeFragment:" + answerStr + ",," + isTimeEnd);

        // When the flag is true, adjustViewBounds is turned off and the image is set to
        // MATCH_PARENT in both dimensions so it covers the area. The answer count is shown in
        // ll_num, and the fragment is removed only after mAnimTime. When the flag is false, the
        // root is hidden and removed immediately.
        if (isTimeEnd) {
            mImgLottie.setAdjustViewBounds(false);
            ViewGroup.LayoutParams mImgLottieLayoutParams = mImgLottie.getLayoutParams();
            mImgLottieLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mImgLottieLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mImgLottie.setLayoutParams(mImgLottieLayoutParams);

            mImgLottie.setImageResource(R.drawable.online_image_question_exam_end);
            mImgLottie.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            txt_num.setText(answerStr);
            mHandler.postDelayed(() -> {
                Log.d("HB", "postDelayed:");
                mRootView.setVisibility(View.GONE);
                mImgLottie.setVisibility(View.GONE);
                ll_num.setVisibility(View.GONE);
                removeFragment();
            }, mAnimTime);

        } else {
            mRootView.setVisibility(View.GONE);
            removeFragment();
        }

    }


    @Override
    protected void normal(int time) {
        // The base class handles the tick first, then the same time value goes to the active exam
        // view so it can update its countdown.
        super.normal(time);
        switch (mExamType) {
            case PAPER:
                mExamPaperView.updateExamTime(time);
                break;
            case CONFIG:
                mExamView.updateExamTime(time);
                break;
        }
    }

    @Override
    protected void interactStop() {
        Log.d("HB", "exam interactStop");
        // Only the notes callback in openExamView clears isNoteShow, so while it is still true no
        // exam view has been given data. In that case the notes are hidden and the fragment is
        // dropped directly; otherwise the active exam view is told to stop.
        if (isNoteShow) {
            mRootView.setVisibility(View.GONE);
            mNotesView.hide();
            removeFragment();
        } else {
            switch (mExamType) {
                case PAPER:
                    mExamPaperView.stop();
                    break;
                case CONFIG:
                    mExamView.stop();
                    break;
            }

        }
    }

    @Override
    protected void interactFinish() {
        Log.d("HB", "exam interactClose");
        // The active exam view finishes before super.interactFinish runs.
        switch (mExamType) {
            case PAPER:
                mExamPaperView.finish();
                break;
            case CONFIG:
                mExamView.finish();
                break;
        }
        super.interactFinish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // processRes on the active exam view runs after the base onStop.
        switch (mExamType) {
            case PAPER:
                mExamPaperView.processRes();
                break;
            case CONFIG:
                mExamView.processRes();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The active exam view is destroyed after the base onDestroy has run.
        switch (mExamType) {
            case PAPER:
                mExamPaperView.destroy();
                break;
            case CONFIG:
                mExamView.destroy();
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_small_fragment_question_exam;
    }

    @Override
    protected OnlineXolscPhoneSmallFragmentQuestionExamBinding
        getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Only the inflater is passed to inflate; the container argument is not used here.
        return OnlineXolscPhoneSmallFragmentQuestionExamBinding.inflate(inflater);
    }
}
