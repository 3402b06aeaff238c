/*
 * Shows one fill-in-the-blank question on a phone screen: showBlankView loads a
 * BlankQuestionBundle, builds the stem and an on-screen keyboard, and starts a countdown of
 * answerTime seconds. Answers typed into the stem arrive through a callback into
 * mUserAnswerBundle, which is the same object as the bundle's userAnswerBundle, so submit, the
 * timer and hide all read the same answer. mAnswerState gates sending: only INIT can submit, and
 * onSubmitSuccess and onSubmitErr move the state on. When the countdown ends, a second 3-second
 * timer calls hide, which submits if still INIT and otherwise closes the panel and notifies the
 * listener. Results are shown as per-blank strings padded or cut to maxCharsNum characters.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view.subview;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.questionblankfill.model.AnswerState;
import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.online.keyboard.view.EnKeyboardPhone;
import com.garrora.xol.newclass.online.keyboard.view.NumAndMarkPhoneKeyboard;
import com.garrora.xol.newclass.online.playback.view.subview.PlaybackToastDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class QuestionBlankView extends FrameLayout implements QuestionBlankViewable {

    /**
     * Tick interval in milliseconds, used by both the answer countdown and the hide-delay timer.
     */
    private static final int COUNT_DOWN_STEP = 1000;
    private static final int COUNT_DOWN_RED = 4000;
    /**
     * Milliseconds the panel stays up after time runs out, or after hide in INIT, before hide is
     * called again to close it.
     */
    private static final int SHOW_ANSWER_TIME = 3000;

    /**
     * onSubmit fires when an answer is sent, onNoAnswer when time runs out or hide is called with
     * a null answer, and onHideListener when the panel closes.
     */
    public interface QuestionBlankListener {
        void onSubmit(BlankQuestionBundle mBlankQuestionBundle);

        void onNoAnswer(BlankQuestionBundle mBlankQuestionBundle);

        void onHideListener();
    }

    private TextView mTvCountDown;
    private CountDownTimer mCountDownTime;
    private CountDownTimer mHideDownTime;
    private AnswerState mAnswerState;
    /**
     * Counts empty-submit attempts: the first incomplete submit only shows a tip, and the second
     * one is sent. showBlankView resets it to zero.
     */
    private int mEmptyCount = 0;
    private QuestionBlankListener mListener;
    private BlankQuestionBundle mBlankQuestionBundle;
    private FrameLayout mFmKeyBoard;
    private QuestionStemView mQuestionStemView;
    /**
     * Set by onAnswerResult; onSubmitSuccess shows the result area only if this arrived first.
     */
    private List<BlankAnswerResultBundle> mBlankAnswerResultBundle;
    private View mAnswerResultRootView;
    private TextView mTvMyAnswer;
    private TextView mTvRightAnswer;
    private UserAnswerBundle mUserAnswerBundle;
    /**
     * Set when hide or clear has already called onHideListener, so destroy does not call it a
     * second time.
     */
    private boolean isRestartLive = false;


    /**
     * 每个空放的字数、空格 之和
     */
    private int maxCharsNum = 20;

    public QuestionBlankView(Context context) {
        this(context, null);
    }

    public QuestionBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before initView, because initView looks up the child views by id.
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_phone_view_question_once_blank, this, true);
        initView();
    }


    private void initView() {
        setBackgroundColor(getResources().getColor(R.color.online_phone_question_bg));
        mTvCountDown = findViewById(R.id.tv_timer);
        mQuestionStemView = findViewById(R.id.questionStemView);
        mFmKeyBoard = findViewById(R.id.fm_keyboard);
        mAnswerResultRootView = findViewById(R.id.ll_bottom);
        mTvRightAnswer = findViewById(R.id.tv_right_answer);
        mTvMyAnswer = findViewById(R.id.tv_my_answer);

        mAnswerState = AnswerState.INIT;
        initListener();
    }

    private void initListener() {
        // Answers are written into mUserAnswerBundle, which is created in showBlankView. An answer
        // whose first blank is empty is stored as null, so the later null checks treat it as
        // unanswered.
        mQuestionStemView.setUserAnswerCallBack(o -> {
            LogUtil.d("answer:" + o.toString());
            if (checkDobuleList(o)) {
                mUserAnswerBundle.answer = null;
            } else {
                // Stores a new outer list; the inner per-blank lists are still the ones the stem
                // passed in.
                mUserAnswerBundle.answer = new ArrayList(o);
            }
        });
        // A commit from the system keyboard takes the same path as the submit button.
        mQuestionStemView.setSystemKeyboardCommitCallBack(() -> submit());
    }

    /**
     * Returns true when o is null or empty, or when its first element is a list that is empty or
     * starts with an empty string. Only the first blank's first entry is checked: [["", "a"]]
     * gives true, while [["a"], []] gives false.
     */
    private boolean checkDobuleList(Object o) {
        if (o != null && !((List) o).isEmpty()) {
            Object item = ((List) o).get(0);
            if (item instanceof List) {
                //noinspection rawtypes
                if (((List) item).isEmpty()) {
                    return true;
                }
                Object indexItem = ((List) item).get(0);
                if (indexItem instanceof String) {
                    return ((String) indexItem).isEmpty();
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onAnswerResult(List<BlankAnswerResultBundle> result) {
        mBlankAnswerResultBundle = result;
    }


    /**
     * Builds the "my answer" line. Each blank is wrapped in a green font tag when its concatenated
     * entries equal the right answer's concatenation, and red otherwise. Blanks whose list is null
     * or empty are skipped, and right_answer is read at the same index i.
     */
    private Spanned getAnswerString() {
        if (mBlankQuestionBundle.userAnswerBundle == null || mBlankQuestionBundle.userAnswerBundle.answer == null) {
            return Html.fromHtml("");
        }
        List<List<String>> my_answer = (List) mBlankQuestionBundle.userAnswerBundle.answer;
        List<List<String>> right_answer = (List) mBlankQuestionBundle.answer;
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < my_answer.size(); i++) {
            if (my_answer.get(i) == null || my_answer.get(i).size() == 0) {
                continue;
            }
            String temp = processBlackAnswer(my_answer.get(i));
            if (TextUtils.equals(temp, processBlackAnswer(right_answer.get(i)))) {
                //绿色
                html.append("<font color='#00B422'>");
            } else {
                //红色
                html.append("<font color='#F56A58'>");
            }
            StringBuilder sb = new StringBuilder();
            // Two-digit blank number followed by a space, so the prefix always takes 3 characters,
            // e.g. "01 ".
            sb.append(String.format(Locale.getDefault(), "%02d", i + 1));
            sb.append(" ");

            // temp is empty here only when every entry in the blank is an empty string. The blank
            // is then padded with non-breaking spaces, because HTML would collapse ordinary
            // spaces.
            if (TextUtils.isEmpty(temp)) {
                int mEmptyDefault = maxCharsNum - sb.length();
                for (int k = 0; k < mEmptyDefault; k++) {
                    sb.append("\u00A0");
                }
            } else {
                // Entries are joined with commas, and an empty entry is shown as a non-breaking
                // space.
                for (int k = 0; k < my_answer.get(i).size(); k++) {
                    if (TextUtils.isEmpty(my_answer.get(i).get(k))) {
                        sb.append("\u00A0");
                        sb.append(",");
                    } else {
                        sb.append(my_answer.get(i).get(k));
                        sb.append(",");
                    }
                }
                // Removes the trailing comma left by the loop.
                sb.delete(sb.length() - 1, sb.length());
                // Pads or cuts the blank to exactly maxCharsNum characters. For example, "01
                // ab,cd" is 8 characters and gets 12 padding spaces, while anything longer than 20
                // is cut at 20.
                if (sb.length() <= maxCharsNum) {
                    int mEmptyDefault = maxCharsNum - sb.length();
                    for (int k = 0; k < mEmptyDefault; k++) {
                        sb.append("\u00A0");
                    }
                } else {
                    sb.delete(maxCharsNum, sb.length());
                }
            }
            html.append(sb);
            html.append("</font>");
        }
        return Html.fromHtml(html.toString());
    }


    /**
     * Concatenates entries with no separator, so ["a","b"] and ["ab"] compare as equal answers.
     */
    private String processBlackAnswer(List<String> mlist) {
        StringBuilder sb = new StringBuilder();
        if (mlist == null || mlist.size() == 0) {
            return "";
        } else {
            for (String s : mlist) {
                sb.append(s);
            }
            return sb.toString();
        }
    }

    /**
     * Builds the "right answer" line in the same numbered, comma-joined, 20-character layout, but
     * without colour and with ordinary spaces. Every blank of the question is included.
     */
    private String getRightAnswerString() {
        StringBuilder html = new StringBuilder();
        for (int index = 0; index < mBlankQuestionBundle.answer.size(); index++) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format(Locale.getDefault(), "%02d", index + 1));
            sb.append(" ");
            for (int k = 0; k < mBlankQuestionBundle.answer.get(index).size(); k++) {
                sb.append(mBlankQuestionBundle.answer.get(index).get(k));
                sb.append(",");
            }
            sb.delete(sb.length() - 1, sb.length());
            if (sb.length() <= maxCharsNum) {
                int mEmptyDefault = maxCharsNum - sb.length();
                for (int k = 0; k < mEmptyDefault; k++) {
                    sb.append(" ");
                }
            } else {
                sb.delete(maxCharsNum, sb.length());
            }
            html.append(sb);
        }
        return html.toString();
    }

    @Override
    public void onSubmitErr() {
        LogUtil.d("onSubmitErr");
        // The panel is already closing, so the failure just ends the question without a toast.
        if (mAnswerState == AnswerState.HIDE_SUBMITTING) {
            mAnswerState = AnswerState.END;
            return;
        }
        if (mAnswerState == AnswerState.END) {
            return;
        }
        // A running countdown means the user can still try again, so the state goes back to INIT.
        // After the countdown has finished, the question ends.
        if (mCountDownTime != null) {
            mAnswerState = AnswerState.INIT;
        } else {
            mAnswerState = AnswerState.END;
        }
        Toasty.showToast(OnlineApplication.APPLICATION, "提交失败，请稍后重试！");
    }

    @Override
    public void onSubmitSuccess(String real_answer) {
        // Ignores a late success once the question has ended, e.g. after clear or destroy.
        if (mAnswerState == AnswerState.END) {
            return;
        }
        mAnswerState = AnswerState.END;
        mFmKeyBoard.setVisibility(GONE);
        if (mBlankAnswerResultBundle != null) {
            showBlankResult();
        }
    }

    /**
     * Reads mBlankQuestionBundle, so it must run while a question is loaded.
     */
    private void showBlankResult() {
        mAnswerResultRootView.setVisibility(VISIBLE);
        mTvMyAnswer.setText(getAnswerString());
        mTvRightAnswer.setText(getRightAnswerString());
        mQuestionStemView.setOnceFillBlackAnswer(mBlankQuestionBundle);
    }

    /**
     * Resets all per-question state, including the result, the empty counter, the keyboard views
     * and the state, before the new bundle is shown. isLive is not read.
     */
    @Override
    public void showBlankView(BlankQuestionBundle bundle, boolean isLive) {
        mBlankAnswerResultBundle = null;
        LogUtil.d("showBlankView");
        mEmptyCount = 0;
        isRestartLive = false;
        mFmKeyBoard.removeAllViews();
        setVisibility(VISIBLE);

        mBlankQuestionBundle = bundle;
        mUserAnswerBundle = new UserAnswerBundle();
        mAnswerState = AnswerState.INIT;
        mTvCountDown.setTextColor(Color.parseColor("#FFFFFF"));
        mAnswerResultRootView.setVisibility(GONE);

        // Links the bundle to the new answer object before the stem is set up, so the answers the
        // stem reports end up in the bundle that onSubmit sends.
        mBlankQuestionBundle.userAnswerBundle = mUserAnswerBundle;


        if (TextUtils.isEmpty(mUserAnswerBundle.queId)) {
            mUserAnswerBundle.queId = mBlankQuestionBundle.queId;
        }

        startTeacherView();
        setFmKeyBoard();
        showCountDown();
        // Logging failures are caught so that they cannot stop the question from showing.
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("questionId", mBlankQuestionBundle.queId);
            jsonObject.put("keyborad", mBlankQuestionBundle.ext.keyboard);
            jsonObject.put("answerTime", mBlankQuestionBundle.answerTime);

            AliyunLogManager.logger()
                    .addMainModule("QuestionBlankView")
                    .addSubModule("showBlankView")
                    .addContent(jsonObject.toString())
                    .log();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTeacherView() {
    }

    /**
     * Replaces any running countdown. answerTime is in seconds, so 60 becomes a 60000 ms timer
     * that ticks every 1000 ms.
     */
    private void showCountDown() {
        if (mCountDownTime != null) {
            mCountDownTime.cancel();
            mCountDownTime = null;
        }
        if (mCountDownTime == null) {
            long countDownSecond = mBlankQuestionBundle.answerTime;
            countDownSecond = countDownSecond * 1000;
            mCountDownTime = new CountDownTimer(countDownSecond, COUNT_DOWN_STEP) {
                @Override
                public void onTick(long l) {
                    mTvCountDown.setText(DateUtil.timeFormat(l));
                }

                @Override
                public void onFinish() {
                    mTvCountDown.setText(DateUtil.timeFormat(0));
                    // Schedules the delayed close whatever the state is. Setting mCountDownTime to
                    // null afterwards tells onSubmitErr that retrying is no longer possible.
                    startHideDelayTask();
                    mCountDownTime = null;
                    if (mAnswerState != AnswerState.INIT) {
                        return;
                    }
                    if (mListener == null) {
                        return;
                    }
                    // Auto-submits when time runs out: a non-null answer is sent, and otherwise
                    // the no-answer result is shown straight away.
                    if (mBlankQuestionBundle.userAnswerBundle.answer != null) {
                        mListener.onSubmit(mBlankQuestionBundle);
                        mAnswerState = AnswerState.SUBMITTING;
                    } else {
                        mListener.onNoAnswer(mBlankQuestionBundle);
                        mAnswerState = AnswerState.END;
                        mFmKeyBoard.setVisibility(GONE);
                        showBlankResult();
                    }
                }
            };
        }
        mCountDownTime.start();
    }

    private void startHideDelayTask() {
        // The null guard keeps hide and the countdown end from starting two close timers.
        if (mHideDownTime == null) {
            mTvCountDown.setText(DateUtil.timeFormat(0));
            mHideDownTime = new CountDownTimer(SHOW_ANSWER_TIME, COUNT_DOWN_STEP) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    mHideDownTime = null;
                    hide();
                }
            };
            mHideDownTime.start();
        }
    }

    /**
     * The stem gets its data and starts playing media before the keyboard is chosen. The "system"
     * and "formula" types add no keyboard view, so typing goes through the stem itself.
     */
    private void setFmKeyBoard() {
        mFmKeyBoard.setVisibility(VISIBLE);

        String keyboardType = mBlankQuestionBundle.ext.keyboard;
        mBlankQuestionBundle.isShowAnalysis = false;
        mQuestionStemView.setData(mBlankQuestionBundle.stem, keyboardType);
        //开始包含音视频的题干
        mQuestionStemView.start();
        switch (keyboardType) {
            case "system":
                break;
            case "number":
                NumAndMarkPhoneKeyboard number = new NumAndMarkPhoneKeyboard(getContext());
                number.setOnItemClickListener(new NumAndMarkPhoneKeyboard.OnItemClickListener() {
                    @Override
                    public void onNumber(String text) {
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        // The delete and clear flags tell the stem whether the call inserts text,
                        // removes a character or empties the current blank.
                        mQuestionStemView.setKeyboardData(text, false, false);
                    }

                    @Override
                    public void onDel() {
                        mQuestionStemView.setKeyboardData("", true, false);
                    }

                    @Override
                    public void onClear() {
                        mQuestionStemView.setKeyboardData("", false, true);
                    }

                    // The number keyboard's submit does nothing, so with that keyboard only the
                    // system keyboard commit can call submit.
                    @Override
                    public void onSubmit() {
                    }
                });
                LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                mFmKeyBoard.addView(number, params);
                break;
            case "formula":
                break;
            case "en":
                EnKeyboardPhone en = new EnKeyboardPhone(getContext());
                en.setEditStatus(false);
                en.setNoInputAreaClickable(false);
                en.setOnItemClickListener(new EnKeyboardPhone.OnItemClickListener() {
                    @Override
                    public void onText(String text) {
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        LogUtil.d("en:" + text);
                        mQuestionStemView.setKeyboardData(text, false, false);
                    }

                    @Override
                    public void onDel() {
                        mQuestionStemView.setKeyboardData("", true, false);
                    }

                    @Override
                    public void onClear() {
                        mQuestionStemView.setKeyboardData("", false, true);
                    }

                    @Override
                    public void onCommit() {
                        // The letter keyboard's commit button is the user's submit action.
                        submit();
                    }
                });
                en.setCommitStatus(true);
                en.setSubmitBottonClickable(true);
                LayoutParams enParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFmKeyBoard.addView(en, enParams);


                LogUtil.d("字母键盘-------------------------------------：");
                break;
            default:
                break;
        }
    }


    /**
     * Guards run in order: a submit already in progress gets a toast, a missing listener or bundle
     * is ignored, and any state other than INIT is ignored.
     */
    private void submit() {
        LogUtil.d("submit");
        if (mAnswerState == AnswerState.SUBMITTING) {
            Toasty.showToast(getContext(), R.string.online_business_question_once_submitting);
            return;
        }
        if (mListener == null) {
            return;
        }
        if (mBlankQuestionBundle == null) {
            return;
        }
        if (mAnswerState != AnswerState.INIT) {
            return;
        }

        boolean isFill = checkUserAnswer();
        // A complete answer is sent at once. An incomplete one needs a second tap after the tip.
        if (isFill == true) {
            mListener.onSubmit(mBlankQuestionBundle);
            mAnswerState = AnswerState.SUBMITTING;

        } else {
            if (mEmptyCount == 0) {
                //第一次提交弹框提醒
                PlaybackToastDialog.getInstance().showSmall(getContext(), getContext().getString(R.string.online_business_question_once_blank_empty_tip), 10);
                mEmptyCount++;
            } else {
                mListener.onSubmit(mBlankQuestionBundle);
                mAnswerState = AnswerState.SUBMITTING;
                // A confirmed submit with a null answer also closes the panel right away through
                // clear.
                if (mBlankQuestionBundle.userAnswerBundle.answer == null) {
                    clear();
                }
            }
        }
    }

    /**
     * Returns true only if there is at least one blank, and every blank has at least one entry
     * with no empty string. Any failure while reading, such as a bad cast, counts as not filled.
     */
    private boolean checkUserAnswer() {
        try {
            List<List<String>> answer = (List) mBlankQuestionBundle.userAnswerBundle.answer;
            if (answer == null || answer.size() < 1) {
                return false;
            }
            for (List<String> item : answer) {
                if (item == null || item.size() < 1) {
                    return false;
                } else {
                    for (int i = 0; i < item.size(); i++) {
                        if (TextUtils.isEmpty(item.get(i))) {
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void hide() {
        // Cancels both timers first, so a close already scheduled is dropped and rescheduled
        // below.
        stopCountDown();
        // The first hide while still INIT submits or reports no answer, then leaves the panel
        // visible for 3 seconds. The later timer-driven hide takes the closing path below.
        if (mAnswerState == AnswerState.INIT) {
            if (mListener == null) {
                return;
            }
            if (mBlankQuestionBundle == null) {
                return;
            }
            if (mBlankQuestionBundle.userAnswerBundle.answer != null) {
                mAnswerState = AnswerState.HIDE_SUBMITTING;
                mListener.onSubmit(mBlankQuestionBundle);
            } else {
                mListener.onNoAnswer(mBlankQuestionBundle);
                mAnswerState = AnswerState.END;
                mFmKeyBoard.setVisibility(GONE);
                showBlankResult();
            }
            startHideDelayTask();
            LogUtil.d("hide:提交答案");
            return;
        }
        //直播恢复还要重新学生端直播
        setVisibility(GONE);
        if (mListener != null) {
            isRestartLive = true;
            mListener.onHideListener();
        }
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
            mQuestionStemView.release();
        }
        // Requires the view's context to be an Activity, or the cast fails.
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
        // Skipped when hide or clear has already sent onHideListener.
        if (mListener != null && !isRestartLive) {
            mListener.onHideListener();

        }
        mBlankQuestionBundle = null;
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
            mQuestionStemView.release();
        }
    }

    /**
     * Closes at once without submitting, notifies the listener, ends the question and drops the
     * bundle, so late server callbacks are ignored.
     */
    @Override
    public void clear() {
        setVisibility(GONE);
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
    public SurfaceHolder getLiveViewHolder() {
        return null;
    }

    @Override
    public void setQuestionBlankListener(QuestionBlankListener listener) {
        mListener = listener;
    }


    public static void hideSoftKeyboard(Activity activity) {
        // The keyboard is hidden only once the window has a decor view.
        if (activity.getWindow().peekDecorView() != null) {
            KeyBoardUtils.hintKeyBoard(activity);
        }

    }

    public void setLiveAnswerVisibility(int visibility) {
    }
}
