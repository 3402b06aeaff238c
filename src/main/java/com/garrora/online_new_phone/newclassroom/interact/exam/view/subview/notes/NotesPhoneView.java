/*
 * Overlay that lists exam notes and reports the user's agreement through CallBack. show() picks
 * one of two modes: a 20-second countdown that ends in agree(), or a closable mode. It then fills
 * the RecyclerView from the server config's question-exam notes, or from three string resources if
 * that fails. The agree button's click handling branches on its current text, so the texts set in
 * show() and startLifeTime() decide what a click does. hide() cancels any running timer, which
 * stops a countdown from calling agree() after a manual hide.
 */
package com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 注意事项
 */
public class NotesPhoneView extends FrameLayout {
    private Context mContext;
    /**
     * Inflated with attachToRoot true, so this holds this view itself rather than a child.
     */
    private View mRootView;
    private TextView mTxtAgree,mTxtTimer,mTxtInfo;
    /**
     * Non-null only while a countdown runs; releaseTimer() cancels and clears it.
     */
    private CountDownTimer mTimer;
    private RecyclerView mRecyclerView;
    private NotesAdapter mNotesAdapter;
    /**
     * Root container whose background is tinted differently in each mode of show().
     */
    private ConstraintLayout all;

    public interface CallBack {
        void agree();
    }

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public NotesPhoneView(Context context) {
        this(context, null);
    }

    public NotesPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotesPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * isCountTime selects the countdown mode; examId and duration only feed the first note's text.
     */
    public void show(boolean isCountTime,int examId,long duration) {
        setVisibility(View.VISIBLE);
        if(isCountTime){   //答题时间倒计时
            all.setBackground(new ColorDrawable(Color.parseColor("#db0d0d0d")));
            mRootView.setVisibility(View.VISIBLE);
            mTxtAgree.setBackgroundResource(R.drawable.online_phone_shape_question_exam_notes_agree_gray_bg);
            mTxtAgree.setText("(20s)同意并开始答题");
            mTxtInfo.setVisibility(View.GONE);
            // In countdown mode the agree button stays hidden, because startLifeTime() changes its
            // text and background but not its visibility, so the timer's onFinish is what calls
            // agree().
            mTxtAgree.setVisibility(View.GONE);
            mTxtAgree.setClickable(false);
            mTxtTimer.setVisibility(View.GONE);
            startLifeTime();
        }else {
            all.setBackground(new ColorDrawable(Color.parseColor("#DB000000")));
            mTxtAgree.setVisibility(View.VISIBLE);
            // The close text maps, in the click listener, to a plain hide without agree().
            mTxtAgree.setText("关闭");
            mTxtInfo.setVisibility(View.GONE);
            mTxtAgree.setClickable(true);
            mTxtAgree.setBackgroundResource(R.drawable.online_phone_shape_question_exam_notes_agree_bg);
            mTxtTimer.setVisibility(View.GONE);
        }
        // Runs on every show, so the list and adapter are rebuilt each time.
        processRecyclerView(examId,duration);


    }

    /**
     * Any exception discards the partly built list and uses three fixed resource notes instead.
     * Such exceptions include a null config list or a null text on the first item. The finally
     * block always installs whichever list results, so the RecyclerView is populated on both
     * paths.
     */
    private void processRecyclerView(int examId,long duration){
        List<NotesBundle> list = new ArrayList<>();
        try {
            List<ServerConfig.ClassConfig.InteractQuestionExam> examNote = AppGlobal.getInstance().getServerConfig().mClassConfig.interactQuestionExams;
            for (int i = 0; i < examNote.size(); i++) {
                ServerConfig.ClassConfig.InteractQuestionExam item = examNote.get(i);
                NotesBundle bundle = new NotesBundle();
                bundle.title = item.title;
                if (i == 0) {
                    // Only the first note is templated. The placeholders are matched together with
                    // their quote marks and replaced by examId and by duration / 60 in integer
                    // division. For example, examId 7 and duration 1800 give 7 and 30, and a
                    // duration of 90 gives 1.
                    bundle.content = item.text.replace("\"${n}\"", "" + examId).replace("\"${m}\"", "" + duration / 60);
                } else {
                    bundle.content = item.text;
                }
                list.add(bundle);
            }
        }catch (Exception e){
            e.printStackTrace();
            list.clear();

            NotesBundle bundle = new NotesBundle();
            bundle.title = getResources().getString(R.string.online_new_interact_question_exam_note);
            // This fallback passes duration undivided to the format string, unlike the config path
            // above.
            bundle.content = getResources().getString(R.string.online_new_interact_question_exam_detail,examId,duration);
            list.add(bundle);

            NotesBundle bundle1 = new NotesBundle();
            bundle1.title = getResources().getString(R.string.online_new_interact_question_camera_note);
            bundle1.content = getResources().getString(R.string.online_new_interact_question_camera_detail);
            list.add(bundle1);

            NotesBundle bundle2 = new NotesBundle();
            bundle2.title = getResources().getString(R.string.online_new_interact_question_sincerity_note);
            bundle2.content = getResources().getString(R.string.online_new_interact_question_sincerity_detail);
            list.add(bundle2);
        }finally {
            //设置选项
            mNotesAdapter = new NotesAdapter(list, mContext);
            // A new vertical layout manager is created on each call, alongside the new adapter.
            TryExceptionLinearLayoutManager mLayoutManager = new TryExceptionLinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mNotesAdapter);
        }
    }

    private void startLifeTime() {
        // releaseTimer() leaves mTimer null, so the check below always passes and each call starts
        // a fresh 20-second count.
        releaseTimer();
        mTxtAgree.setBackgroundResource(R.drawable.online_phone_shape_question_exam_notes_agree_bg);
        mTxtAgree.setClickable(true);
        // This text matches the click listener's agree branch.
        mTxtAgree.setText("同意并开始答题");
        mTxtInfo.setVisibility(View.GONE);
        mTxtTimer.setVisibility(View.VISIBLE);
        if (mTimer == null) {
            mTimer = new CountDownTimer(20 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mTxtTimer != null) {
                        // Seconds left are truncated: 12345 ms shows 12s. A fixed suffix in a
                        // second color follows.
                        mTxtTimer.setText(Html.fromHtml("<font color= '#FAC422'>" + millisUntilFinished / 1000 + "s</font><font color= '#66ffffff'>后进入答题</font>"));
                    }
                }

                @Override
                public void onFinish() {
                    // hide() runs first, which cancels and clears this timer, and then the
                    // callback reports agreement as if the button had been pressed.
                    hide();
                    if (mCallBack != null) {
                        mCallBack.agree();
                    }
                }
            }.start();
        }
    }

    public void hide() {
        setVisibility(View.GONE);
        // Cancelling here keeps a pending onFinish from firing agree() after the view was hidden
        // by hand.
        releaseTimer();
    }

    private void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void initView(Context context) {
        this.mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.online_xolsc_phone_view_question_notes_phone, this, true);

        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mTxtAgree = mRootView.findViewById(R.id.txt_agree);
        mTxtTimer = mRootView.findViewById(R.id.txt_timer);
        mTxtInfo = mRootView.findViewById(R.id.txt_info);
        all = mRootView.findViewById(R.id.all);
        // The displayed text acts as the button's state. The agree text hides and calls agree(),
        // the close text only hides, and any other text does nothing. Changing either string in
        // show() or startLifeTime() without changing it here breaks the button.
        mTxtAgree.setOnClickListener((v)->{
           MethodAgent.onViewClicked(v);
           final TextView view = (TextView) v;
           if(TextUtils.equals("同意并开始答题",view.getText())){
               hide();
               if (mCallBack != null) {
                   mCallBack.agree();
               }
           }else if (TextUtils.equals("关闭",view.getText())){
               hide();
           }
        });

        // consume clicks so they don't reach the views underneath
        setOnClickListener((v)->{
            MethodAgent.onViewClicked(v);
        });
    }


}
