/*
 * Shows one fill-in-the-blank question with an answer countdown, collects the typed answer and
 * reports submission, timeout and closing to a QuestionBlankListener. showBlankView resets
 * per-question state, builds the on-screen keyboard named by the bundle's ext.keyboard and starts
 * the answer timer. Keystrokes go to QuestionStemView, whose answer callback stores the current
 * answer in mUserAnswerBundle, the same object attached to the question bundle. A question is
 * submitted by a commit key, by the timer running out, or by hide(), and mAnswerState stops repeat
 * submissions. The host answers through onSubmitSuccess/onSubmitErr and onAnswerResult, and a
 * second short timer closes the view after time runs out.
 */
package com.garrora.xol.newclass.interact.questionblankfill.subview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionblankfill.model.AnswerState;
import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.online.keyboard.view.EnKeyboard;
import com.garrora.xol.newclass.online.keyboard.view.NumKeyboard;
import com.garrora.xol.newclass.online.playback.view.subview.PlaybackToastDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class QuestionBlankView extends FrameLayout implements QuestionBlankViewable {

    private static final int COUNT_DOWN_RED = 4000;
    private static final int COUNT_DOWN_STEP = 1000;
    /**
     * Delay in milliseconds between the answer timer ending (or hide() submitting) and the view
     * actually closing.
     */
    private static final int SHOW_ANSWER_TIME = 3000;

    private TextView mTvCountDown;
    private QuestionStemView mQuestionStemView;
    private FrameLayout mFmKeyBoard;

    private View mAnswerResultRootView;
    private SurfaceView mSurfaceView;
    private TextView mTvMyAnswer;
    private TextView mTvRightAnswer;

    /**
     * Current question; set by showBlankView and nulled by destroy and clear, so methods that read
     * it must run in between.
     */
    private BlankQuestionBundle mBlankQuestionBundle;
    /**
     * Replaced on every showBlankView; a null answer means the user has not filled anything, per
     * checkDobuleList.
     */
    private UserAnswerBundle mUserAnswerBundle;
    private View mLiveAnswerView;
    /**
     * Answer timer; non-null only while it runs, because onFinish and stopCountDown both null it,
     * and onSubmitErr uses that to decide whether a retry is still possible.
     */
    private CountDownTimer mCountDownTime;
    /**
     * Close-delay timer; startHideDelayTask only creates one when this is null, so at most one is
     * pending.
     */
    private CountDownTimer mHideDownTime;
    private QuestionBlankListener mListener;
    /**
     * Submission state: INIT accepts input, SUBMITTING and HIDE_SUBMITTING wait for the host, END
     * ignores further results.
     */
    private AnswerState mAnswerState;

    //用户空提交次数
    private int mEmptyCount = 0;
    //关闭一次题目，重启直播
    private boolean isRestartLive = false;

    /**
     * Width of each answer row in the result text; every row is padded or cut to exactly this many
     * characters, e.g. "01 ab,c" (7 chars) gets 13 padding characters.
     */
    private int maxCharsNum = 20;


    /**
     * Results from onAnswerResult; reset to null on each showBlankView so a previous question's
     * results are never shown for a new one.
     */
    private List<BlankAnswerResultBundle> mBlankAnswerResultBundle;

    public QuestionBlankView(Context context) {
        this(context, null);
    }

    public QuestionBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; the layout is inflated into this view before initView looks up
     * its children.
     */
    public QuestionBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_business_view_question_once_blank, this, true);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#E1EAF4"));

        mTvCountDown = (TextView) findViewById(R.id.tv_timer);
        mQuestionStemView = findViewById(R.id.questionStemView);
        mFmKeyBoard = findViewById(R.id.fm_keyboard);
        mAnswerResultRootView = findViewById(R.id.ll_bottom);
        mTvRightAnswer = findViewById(R.id.tv_right_answer);
        mTvMyAnswer = findViewById(R.id.tv_my_answer);
        mAnswerState = AnswerState.INIT;


        initListener();
    }

    /**
     * The answer callback writes into mUserAnswerBundle, so it relies on showBlankView having
     * created that bundle first.
     */
    private void initListener() {
        mQuestionStemView.setUserAnswerCallBack(answer -> {
            LogUtil.d("answer:"+answer.toString());
            // 空答案视为未作答
            if (QuestionBlankView.this.checkDobuleList(answer)) {
                QuestionBlankView.this.mUserAnswerBundle.answer = null;
                return;
            }

            // Stores a new outer list, so the saved answer is not the same list object the stem
            // view passed in.
            QuestionBlankView.this.mUserAnswerBundle.answer = new ArrayList<>(answer);
        });

        // The system keyboard's commit key goes through the same submit() checks as the on-screen
        // keyboards.
        mQuestionStemView.setSystemKeyboardCommitCallBack(()->{
            submit();
        });
    }

    /**
     * Treats the answer as blank when it is null or empty, when the first blank has no entries, or
     * when that first entry is an empty String; only the first blank is examined, e.g. [["", "x"]]
     * counts as blank while [["x"], []] does not.
     */
    private boolean checkDobuleList(List answer) {
        if (answer != null && !answer.isEmpty()) {
            Object o = answer.get(0);
            if (o instanceof List) {
                List dobuleList = (List) o;
                if (dobuleList.isEmpty()) {
                    return true;
                } else {
                    Object o1 = dobuleList.get(0);
                    if (o1 instanceof String && ((String) o1).isEmpty()) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void onAnswerResult(List<BlankAnswerResultBundle> mBlankAnswerResultBundle) {
        // Only stored here; the results appear when a later onSubmitSuccess finds them set.
        this.mBlankAnswerResultBundle = mBlankAnswerResultBundle;
    }

    // 20个字符为一行
    private Spanned getAnswerString() {

        if (mBlankQuestionBundle.userAnswerBundle == null || mBlankQuestionBundle.userAnswerBundle.answer == null) {
            return Html.fromHtml("");
        }

        // Blank i of the user answer is compared with blank i of the right answer, so the right
        // answer list needs at least as many entries.
        List<List> answerList = mBlankQuestionBundle.userAnswerBundle.answer;

        List<List> rightAnswerList = mBlankQuestionBundle.answer;

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < answerList.size(); i++) {
            // Unfilled blanks are skipped entirely, but numbering still uses i + 1, so the
            // remaining rows keep their original blank numbers.
            if (answerList.get(i) == null || answerList.get(i).size() == 0) {
                continue;
            }

            String s = processBlackAnswer(answerList.get(i));
            String s2 = processBlackAnswer(rightAnswerList.get(i));
            // Comparison is on joined strings, so ["12"] and ["1","2"] count as equal.
            if (TextUtils.equals(s, s2)) {
                builder.append("<font color='#00B422'>");
            } else {
                builder.append("<font color='#F56A58'>");
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.format(Locale.getDefault(),"%02d", (i + 1))).append(" ");

            // All entries empty joins to "", so the row shows only its number followed by padding.
            if (TextUtils.isEmpty(s)) {
                int a = maxCharsNum - stringBuilder.length();
                for (int j = 0; j < a; j++) {
                    stringBuilder.append("\u00A0");
                }
            } else {
                for (int j = 0; j < answerList.get(i).size(); j++) {
                    if (TextUtils.isEmpty((CharSequence) answerList.get(i).get(j))) {
                        // An empty entry becomes one non-breaking space so its position between
                        // commas stays visible.
                        stringBuilder.append("\u00A0").append(",");
                    } else {
                        stringBuilder.append(answerList.get(i).get(j)).append(",");
                    }

                }

                // Drops the trailing comma added after the last entry.
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

                if (stringBuilder.length() <= maxCharsNum) {
                    int a = maxCharsNum - stringBuilder.length();
                    for (int j = 0; j < a; j++) {
                        stringBuilder.append("\u00A0");
                    }
                } else {
                    // Rows longer than maxCharsNum are cut, e.g. a 25-character row loses its last
                    // 5 characters.
                    stringBuilder.delete(maxCharsNum, stringBuilder.length());
                }
            }

            builder.append(stringBuilder).append("</font>");
        }


        return Html.fromHtml(builder.toString());
    }

    /**
     * Concatenates entries with no separator; a null or empty list yields "".
     */
    private String processBlackAnswer(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list == null || list.size() == 0) {
            return "";
        }
        for (String s : list) {
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * Plain-text counterpart for the right answers, using ordinary spaces for padding since this
     * text is not parsed as HTML; every blank is listed, with the same numbering and 20-character
     * rows.
     */
    private String getRightAnswerString() {
        StringBuilder builder = new StringBuilder();

        if (mBlankQuestionBundle == null || mBlankQuestionBundle.answer == null) {
            return "";
        }


        for (int i = 0; i < mBlankQuestionBundle.answer.size(); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.format(Locale.getDefault(),"%02d", (i + 1))).append(" ");
            for (int j = 0; j < mBlankQuestionBundle.answer.get(i).size(); j++) {
                stringBuilder.append(mBlankQuestionBundle.answer.get(i).get(j)).append(",");
            }
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

            if (stringBuilder.length() <= maxCharsNum) {
                int a = maxCharsNum - stringBuilder.length();
                for (int j = 0; j < a; j++) {
                    stringBuilder.append(" ");
                }
            } else {
                stringBuilder.delete(maxCharsNum, stringBuilder.length());
            }

            builder.append(stringBuilder);
        }

        return builder.toString();
    }

    @Override
    public void onSubmitErr() {
        // HIDE_SUBMITTING means the view is already closing, so the failure just ends the question
        // without a toast; while the answer timer still runs the state returns to INIT so the user
        // can resubmit, otherwise it ends.
        LogUtil.d("onSubmitErr");
        if (mAnswerState == AnswerState.HIDE_SUBMITTING) {
            mAnswerState = AnswerState.END;
            return;
        }

        if (mAnswerState == AnswerState.END) {
            return;
        }

        if (mCountDownTime != null) {
            mAnswerState = AnswerState.INIT;
        } else {
            mAnswerState = AnswerState.END;
        }
        Toasty.showToast(OnlineApplication.APPLICATION, "提交失败，请稍后重试！");
    }

    @Override
    public void onSubmitSuccess(String message) {
        // Repeated success reports are ignored once END is reached.
        if (mAnswerState == AnswerState.END) {
            return;
        }

        mAnswerState = AnswerState.END;
        mFmKeyBoard.setVisibility(GONE);

        // The result panel appears only when onAnswerResult arrived before this call.
        if (mBlankAnswerResultBundle != null) {
            showBlankResult();
        }
    }

    private void showBlankResult() {
        mAnswerResultRootView.setVisibility(VISIBLE);
        mTvMyAnswer.setText(getAnswerString());
        mTvRightAnswer.setText(getRightAnswerString());
        // Reads mBlankQuestionBundle, so it must run before destroy or clear null it.
        mQuestionStemView.setOnceFillBlackAnswer(mBlankQuestionBundle);
    }

    @Override
    public SurfaceHolder getLiveViewHolder() {
        if (mSurfaceView != null) {
            return mSurfaceView.getHolder();
        }

        return null;
    }


    @Override
    public void showBlankView(BlankQuestionBundle blankQuestionBundle, boolean isFullMode) {
        mBlankAnswerResultBundle = null;
        LogUtil.d("showBlankView");
        mEmptyCount = 0;
        isRestartLive = false;
        // Removes the previous question's keyboard so a new one is not stacked on top of it.
        mFmKeyBoard.removeAllViews();
        setVisibility(VISIBLE);
        mBlankQuestionBundle = blankQuestionBundle;

        mUserAnswerBundle = new UserAnswerBundle();

        mAnswerState = AnswerState.INIT;
        mTvCountDown.setTextColor(Color.parseColor("#FFFFFF"));

        mAnswerResultRootView.setVisibility(GONE);

        // Links the bundles so the timer and hide() read the same answer the stem callback writes.
        mBlankQuestionBundle.userAnswerBundle = mUserAnswerBundle;

        // Copies the question id only when the answer bundle has none.
        if (TextUtils.isEmpty(mUserAnswerBundle.queId)) {
            this.mUserAnswerBundle.queId = blankQuestionBundle.queId;
        }

        setFmKeyBoard();
        showCountDown();

        // JSON or logging failures are caught here, so they cannot stop the question from being
        // shown.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("questionId", mBlankQuestionBundle.queId);
            jsonObject.put("keyborad", blankQuestionBundle.ext.keyboard);
            jsonObject.put("answerTime", blankQuestionBundle.answerTime);

            AliyunLogManager.logger()
                    .addMainModule("QuestionBlankView")
                    .addSubModule("showBlankView")
                    .addContent(jsonObject.toString())
                    .log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCountDown() {
        // A leftover timer is cancelled first, so each question gets a timer built with its own
        // duration.
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
        if (mCountDownTime == null) {
            // answerTime is taken as seconds, e.g. 30 gives a 30000 ms timer ticking every 1000
            // ms.
            long countTime = mBlankQuestionBundle.answerTime * 1000;
            mCountDownTime = new CountDownTimer(countTime, COUNT_DOWN_STEP) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvCountDown.setText(DateUtil.timeFormat(millisUntilFinished));
                }

                @Override
                public void onFinish() {

                    mTvCountDown.setText(DateUtil.timeFormat(0L));
                    startHideDelayTask();
                    // Cleared before the state check so a later onSubmitErr sees no running timer
                    // and ends the question instead of allowing a retry.
                    mCountDownTime = null;
                    if (mAnswerState != AnswerState.INIT) {
                        return;
                    }

                    if (mListener == null) {
                        return;
                    }

                    if (mBlankQuestionBundle.userAnswerBundle.answer != null) {
                        mListener.onSubmit(mBlankQuestionBundle);
                        mAnswerState = AnswerState.SUBMITTING;
                    } else {
                        mListener.onNoAnswer(mBlankQuestionBundle);
                        mAnswerState = AnswerState.END;
                        mFmKeyBoard.setVisibility(GONE);
                    }
                }
            };
        }
        mCountDownTime.start();

    }


    /**
     * Does nothing when a close delay is already pending, so a timeout and hide() never schedule
     * two.
     */
    private void startHideDelayTask() {
        if (mHideDownTime == null) {
            mTvCountDown.setText(DateUtil.timeFormat(0L));
            mHideDownTime = new CountDownTimer(SHOW_ANSWER_TIME, COUNT_DOWN_STEP) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    // Cleared before calling hide() so that hide's stopCountDown has nothing to
                    // cancel and a later question can schedule a new delay; once the state has
                    // left INIT, that hide() call closes the view.
                    mHideDownTime = null;

                    hide();
                }
            };

            mHideDownTime.start();
        }
    }

    /**
     * Passes the stem and keyboard type to the stem view, then adds a custom keyboard only for
     * "number" (centered) and "en" (full width); "system" and "formula" add none. Key presses go
     * to setKeyboardData, with delete calls passing true as the second flag and clear calls true
     * as the third.
     */
    private void setFmKeyBoard() {
        mFmKeyBoard.setVisibility(VISIBLE);

        String keyboard = mBlankQuestionBundle.ext.keyboard;

        mBlankQuestionBundle.isShowAnalysis = false;
        mQuestionStemView.setData(mBlankQuestionBundle.stem, keyboard);
        mQuestionStemView.start();

        switch (keyboard) {
            case "system":
                break;
            case "number":
                NumKeyboard numKeyboard = new NumKeyboard(getContext());
                numKeyboard.setOnItemClickListener(new NumKeyboard.OnItemClickListener() {
                    @Override
                    public void onNumber(String number) {
                        if (TextUtils.isEmpty(number)) {
                            return;
                        }

                        mQuestionStemView.setKeyboardData(number, false, false);
                    }

                    @Override
                    public void onClear() {
                        mQuestionStemView.setKeyboardData("", false, true);
                    }

                    @Override
                    public void onDel() {
                        mQuestionStemView.setKeyboardData("", true, false);
                    }

                    @Override
                    public void onSubmit() {

                    }

                });

                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                mFmKeyBoard.addView(numKeyboard, params);
                break;
            case "formula":
                break;
            case "en":
                EnKeyboard enKeyboard = new EnKeyboard(getContext());
                enKeyboard.setEditStatus(false);
                enKeyboard.setNoInputAreaClickable(false);

                enKeyboard.setOnItemClickListener(new EnKeyboard.OnItemClickListener() {
                    @Override
                    public void onText(String text) {
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        LogUtil.d("en:" + text);

                        mQuestionStemView.setKeyboardData(text, false, false);
                    }

                    @Override
                    public void onCommit() {
                        // The English keyboard's commit key submits like the system keyboard's.
                        submit();
                    }

                    @Override
                    public void onDel() {
                        mQuestionStemView.setKeyboardData("", true, false);
                    }

                    @Override
                    public void onClear() {
                        mQuestionStemView.setKeyboardData("", false, true);
                    }
                });
                enKeyboard.setCommitStatus(true);
                enKeyboard.setSubmitBottonClickable(true);
                LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                mFmKeyBoard.addView(enKeyboard, params2);

                LogUtil.d("字母键盘-------------------------------------：");
                break;
        }

    }

    /**
     * Ignored while a submission is pending (with a toast), without a listener or question, or
     * once the state has left INIT. A complete answer is submitted at once; an incomplete one
     * first shows a tip and counts the attempt, and the second incomplete attempt for the same
     * question is submitted anyway.
     */
    private void submit() {
        LogUtil.d("submit");

        if (mAnswerState == AnswerState.SUBMITTING) {
            Toasty.showToast(getContext(), R.string.online_business_question_once_submitting);
            return;
        }

        if (mListener == null || mBlankQuestionBundle == null) {
            return;
        }
        if (mAnswerState != AnswerState.INIT) {
            return;
        }

        if (checkUserAnswer()) {
            mListener.onSubmit(mBlankQuestionBundle);
            mAnswerState = AnswerState.SUBMITTING;
        } else {
            if (mEmptyCount == 0) {
                PlaybackToastDialog.getInstance().showSmall(getContext(), getContext().getString(R.string.online_business_question_once_blank_empty_tip), 10);
                mEmptyCount++;
            } else {
                mListener.onSubmit(mBlankQuestionBundle);
                mAnswerState = AnswerState.SUBMITTING;
                List<List> list = mBlankQuestionBundle.userAnswerBundle.answer;
            }

        }

    }

    /**
     * True only when there is at least one blank, every blank has at least one entry and no entry
     * is empty; a null answer or any exception (e.g. a non-String entry) gives false. Example:
     * [["1"],["2",""]] is false.
     */
    private boolean checkUserAnswer() {
        boolean isValid = false;
        try {
            List<List> answer = mBlankQuestionBundle.userAnswerBundle.answer;
            if (answer != null) {
                if (answer.size() < 1) {
                    return isValid;
                }

                for (List list : answer) {
                    if (list == null || list.size() < 1) {
                        return isValid;
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.isEmpty((String) list.get(i))) {
                                return isValid;
                            }
                        }
                    }
                }


                isValid = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Works in two steps: called while INIT, it submits or reports no answer, keeps the view
     * showing and starts the close delay, whose end calls hide() again. Called outside INIT, it
     * closes the view, notifies the host, releases the stem's media and hides the soft keyboard.
     */
    @Override
    public void hide() {
        stopCountDown();
        if (mAnswerState == AnswerState.INIT) {
            // With no listener or question nothing happens while INIT and the view stays open.
            if (mListener != null && mBlankQuestionBundle != null) {
                if (mBlankQuestionBundle.userAnswerBundle.answer != null) {
                    mAnswerState = AnswerState.HIDE_SUBMITTING;
                    mListener.onSubmit(mBlankQuestionBundle);
                } else {
                    mListener.onNoAnswer(mBlankQuestionBundle);
                    mAnswerState = AnswerState.END;
                    mFmKeyBoard.setVisibility(GONE);
                }
                startHideDelayTask();
                LogUtil.d("hide:提交答案");
            }
            return;
        }

        // Reports unanswered only for questions not yet ended, e.g. a pending submission that has
        // an answer triggers no callback here.
        if (mListener != null && mBlankQuestionBundle != null && mAnswerState != AnswerState.END) {
            if (mBlankQuestionBundle.userAnswerBundle.answer == null) {
                mListener.onNoAnswer(mBlankQuestionBundle);
            }
        }

        setVisibility(GONE);
        if (mListener != null) {
            // Marks the host as already notified so a later destroy() does not call onHideListener
            // again.
            isRestartLive = true;
            mListener.onHideListener();
        }
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
            mQuestionStemView.release();
        }

        // The cast requires this view's context to be an Activity.
        hideSoftKeyboard((Activity) getContext());

    }

    private void stopCountDown() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }

        if (mHideDownTime != null) {
            mHideDownTime.cancel();
            mHideDownTime = null;
        }

    }

    @Override
    public void destroy() {
        PlaybackToastDialog.getInstance().cancelToast();
        stopCountDown();
        mAnswerState = AnswerState.END;

        if (mListener != null && !isRestartLive) {
            mListener.onHideListener();
        }

        mBlankQuestionBundle = null;
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
            mQuestionStemView.release();
        }
    }

    @Override
    public void clear() {
        // Always notifies the host and sets isRestartLive so a following destroy() will not notify
        // again.
        if (mListener != null) {
            isRestartLive = true;
            mListener.onHideListener();
        }

        stopCountDown();
        mAnswerState = AnswerState.END;
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
            mQuestionStemView.release();

        }
        mBlankQuestionBundle = null;
    }

    @Override
    public void setQuestionBlankListener(QuestionBlankListener listener) {
        this.mListener = listener;
    }

    public static void hideSoftKeyboard(Activity activity) {
        // peekDecorView returns null when the window's decor view does not exist yet, in which
        // case nothing is hidden.
        if (activity.getWindow().peekDecorView() != null) {
            KeyBoardUtils.hintKeyBoard(activity);
        }
    }


    /**
     * onSubmit comes from submit(), the answer timer or hide(); onNoAnswer from the timer or
     * hide(); onHideListener from hide(), destroy() or clear().
     */
    public interface QuestionBlankListener {
        void onNoAnswer(BlankQuestionBundle questionBlankBundle);

        void onSubmit(BlankQuestionBundle questionBlankBundle);

        void onHideListener();
    }


}
