/*
 * Result panel shown after an interaction. It lists each question in a RecyclerView, shows a
 * rounded accuracy percentage with a matching message and the answer time, and forwards analysis,
 * item and go-to-class taps to a CallBack while sending tracking events. It first renders the
 * in-progress check state from objective accuracy. It registers with PomeloVodPenSubject and, when
 * notified with its own activity id, re-renders the stored list in the finished check state.
 * Subclasses must inflate the layout and assign the views in initView.
 */
package com.garrora.vod_play.interact.base.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.base.util.PomeloVodObserver;
import com.garrora.vod_play.base.util.PomeloVodPenSubject;
import com.garrora.vod_play.interact.FrameViewV1Adapter;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractInteractResultView extends FrameLayout implements PomeloVodObserver {
    /**
     * Tracking event ids for the panel's display and its clicks; the analysis button and the list
     * items share the click id.
     */
    protected static final String result_view_show = "view_apT7gYzb";
    protected static final String result_view_item_click = "click_nilMDCdx";

    public interface CallBack {
        void onAnalysis();

        void onItemClick(int position);

        void onGoClass();
    }

    protected View view_correcting, text_correcting, rootView;
    protected TextView txt_accuracy, lattice_view_analysis, lattice_view_title, lattice_view_goclass, answer_time_txv;
    protected TALLottieAnimationView fullanimation;
    protected RecyclerView result_ry;
    protected CallBack callBack;

    /**
     * Kept from the last setData so that update can re-render without new input.
     */
    protected String storeActId;
    protected List<BaseQuestionBundle> storeList;
    protected long storeAnswerTime;


    public AbstractInteractResultView(Context context) {
        this(context, null);
    }

    public AbstractInteractResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initView must assign rootView and the clickable views before setListener and
     * setInitView use them, and all three run before any subclass field initializers.
     */
    public AbstractInteractResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
        setInitView();
    }

    protected abstract void initView();

    /**
     * Also registers this view as a pen-subject observer; onDetachedFromWindow removes it.
     */
    protected void setListener() {
        lattice_view_analysis.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (callBack != null) {
                callBack.onAnalysis();
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("func_id", storeActId);
            // func_id is the activity id from the last setData, and is null before any call.
            TrackManager.clickTrackNew(result_view_item_click, null, map, true);
        });
        lattice_view_goclass.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (callBack != null) {
                callBack.onGoClass();
            }

        });
        PomeloVodPenSubject.getInstance().add(this);
    }

    private void setInitView() {
        view_correcting = rootView.findViewById(R.id.view_correcting);
        text_correcting = rootView.findViewById(R.id.text_correcting);
    }

    /**
     * Besides rendering, the event type decides the correcting hint: hidden for question
     * challenges, shown for other types, and left as it was when type is null.
     */
    public void setData(List<BaseQuestionBundle> baseQuestionBundles, long answerTime, String storeActId, InteractEventType type) {
        setData(baseQuestionBundles, answerTime, storeActId);
        if (type == null) {
            return;
        }
        if (type.getType().equals(InteractEventType.QUESTION_CHALLENGE.getType())) {
            //挑战闯关不显示批改中
            view_correcting.setVisibility(GONE);
            text_correcting.setVisibility(GONE);
        } else {
            view_correcting.setVisibility(VISIBLE);
            text_correcting.setVisibility(VISIBLE);
        }
    }

    /**
     * Always renders the in-progress state, then plays the full-screen animation if the layout has
     * one and sends the display tracking event.
     */
    public void setData(List<BaseQuestionBundle> baseQuestionBundles, long answerTime, String storeActId) {
        this.storeActId = storeActId;
        setData(baseQuestionBundles, answerTime, false);
        if (fullanimation != null) {
            fullanimation.playAnimation();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("func_id", storeActId);
        TrackManager.viewTrackNew(result_view_show, null, map, true);
    }

    /**
     * 设置是否打钩，打叉
     */
    private void setData(List<BaseQuestionBundle> baseQuestionBundles, long answerTime, boolean isCheckState) {
        // isCheckState true selects QuestionUtils.getAccuracy and the check-end adapter type;
        // false selects getObjectiveAccuracy and the check-in-progress type.
        storeList = baseQuestionBundles;
        storeAnswerTime = answerTime;
        setRecycleView(baseQuestionBundles, isCheckState);
        float accuracy = 0;
        if (isCheckState) {
            accuracy = QuestionUtils.getAccuracy(baseQuestionBundles);
        } else {
            accuracy = QuestionUtils.getObjectiveAccuracy(baseQuestionBundles);
        }
        // Rounds so that only exact scores show 0 or 100: values in [99,100) show 99, values in
        // (0,1] show 1, and the rest round up. For example, 99.6 shows 99, 0.2 shows 1 and 72.1
        // shows 73.
        if (accuracy >= 99 && accuracy < 100) {
            accuracy = 99;
        } else if (accuracy > 0 && accuracy <= 1) {
            accuracy = 1;
        } else if (accuracy == 0) {
            accuracy = 0;
        } else if (accuracy == 100) {
            accuracy = 100;
        } else {
            accuracy = (float) Math.ceil(accuracy);
        }
        // Message tiers are 100, 80 to 99 and 60 to 79; below 60 keeps the default text.
        String text1 = "加油，你可以更好的!";
        if (accuracy == 100) {
            text1 = "太棒了，超神非你莫属!";
        } else if (accuracy >= 80 && accuracy < 100) {
            text1 = "真厉害，离优秀更近了!";
        } else if (accuracy >= 60 && accuracy < 80) {
            text1 = "不错哟，继续努力!";
        } else if (accuracy >= 0 && accuracy < 60) {
        }
        lattice_view_title.setText(text1 + "");

        String text2 = (int) accuracy + "%";
        SpannableString spannableString = new SpannableString(text2);
        // Shrinks the trailing % sign to 14dp.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), text2.length() - 1, text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_accuracy.setText(spannableString);

        String text3 = DateUtil.timeFormat1(answerTime);
        SpannableString spannableString2 = new SpannableString(text3);
        // Sets the character at index 2 and the last character to 16dp, so the formatted time must
        // be at least three characters long.
        spannableString2.setSpan(new AbsoluteSizeSpan(16, true), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(16, true), text3.length() - 1, text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        answer_time_txv.setText(spannableString2);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters so the subject no longer notifies a detached view.
        PomeloVodPenSubject.getInstance().delete(this);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void setRecycleView(List<BaseQuestionBundle> baseQuestionBundles, boolean isChecked) {
        // Each render builds a fresh adapter and attaches a fresh item listener.
        FrameViewV1Adapter adapter = new FrameViewV1Adapter(getContext(), baseQuestionBundles, -1, isChecked ? FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_END : FrameViewV1Adapter.Type.RIGHT_OR_WRONG_CHECK_ING);
        result_ry.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setListener(new FrameViewV1Adapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The click tracking event is sent only when a callback is set.
                if (callBack != null) {
                    callBack.onItemClick(position);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("func_id", storeActId);
                    TrackManager.clickTrackNew(result_view_item_click, null, map, true);
                }
            }
        });
    }

    @Override
    public void update(Object arg) {
        if (arg instanceof String) {
            String actId = (String) arg;
            if (!TextUtils.isEmpty(storeActId) && !TextUtils.isEmpty(actId) && storeActId.equals(actId)) {
                setData(storeList, storeAnswerTime, true);
                LogUtil.e("isCheckState LatticePenResultView update=" + storeActId);
            }
        }
    }
}
