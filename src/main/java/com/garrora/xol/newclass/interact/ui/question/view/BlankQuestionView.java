/*
 * Fill-in-the-blank question made of a stem view, a frame that hosts an optional on-screen
 * keyboard, and an analysis view. setData resolves the keyboard type from ext.keyboard. For
 * "number" and "en" it builds a phone or pad keyboard based on the device type, routes its keys
 * into the stem view, and adds it to the frame hidden. The frame becomes visible when a blank in
 * the stem gains focus, unless analysis is shown. A tap on ll_questionView hides it again. Answers
 * typed into the stem flow back through the user-answer callback into mUserAnswerBundle.answer,
 * and commits go out through mCallBack.onCommit.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.online.keyboard.view.EnKeyboard;
import com.garrora.xol.newclass.online.keyboard.view.EnKeyboardPhone;
import com.garrora.xol.newclass.online.keyboard.view.NumAndMarkPadKeyboard;
import com.garrora.xol.newclass.online.keyboard.view.NumAndMarkPhoneKeyboard;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class BlankQuestionView extends BaseQuestionView {
    private QuestionStemView mQuestionStemView;
    private FrameLayout mFrameLayout;
    private QuestionAnalysisView mQuestionAnalysisView;
    private LinearLayout ll_questionView;
    private BlankQuestionBundle mBlankQuestionBundle;


    public BlankQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankQuestionView(Context context) {
        super(context);
    }

    public BlankQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayout() {
        return R.layout.online_xolsc_view_question_blank;
    }

    @Override
    public void initView() {
        mQuestionStemView = mRootView.findViewById(R.id.questionStemView);
        mFrameLayout = mRootView.findViewById(R.id.frameLayout);
        mQuestionAnalysisView = mRootView.findViewById(R.id.questionAnalysisView);
        ll_questionView = mRootView.findViewById(R.id.ll_questionView);

        // Copies each blank's answer list into a new outer list and stores it in the bundle's
        // answer holder; this depends on setData having bound mUserAnswerBundle before the first
        // callback.
        mQuestionStemView.setUserAnswerCallBack(answer -> {
            List<List> userAnswer = new ArrayList<>();
            for (int i = 0; i < answer.size(); i++) {
                userAnswer.add(answer.get(i));
            }
            mUserAnswerBundle.answer = userAnswer;
        });

        // Commits from the system keyboard reach the host the same way as the custom en keyboard's
        // commit key.
        mQuestionStemView.setSystemKeyboardCommitCallBack(() -> {
            if (mCallBack != null) {
                mCallBack.onCommit();
            }
        });


        mQuestionStemView.setTextViewFocus(new QuestionStemView.OnTextViewFocus() {
            @Override
            public void onTextViewFocus() {
                if (mBlankQuestionBundle != null) {
                    // In analysis mode the answers are read-only, so focusing a blank must not
                    // bring the keyboard frame back.
                    if (mBlankQuestionBundle.isShowAnalysis) {
                        return;
                    }
                    mFrameLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        ll_questionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click is only reported and the
                // keyboard frame is not hidden.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mFrameLayout != null && mFrameLayout.getVisibility() == View.VISIBLE) {
                    mFrameLayout.setVisibility(View.GONE);
                }
            }
        });

        // 拦截键盘区域的点击，避免传到外层而隐藏键盘
        mFrameLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
            }
        });
    }

    @Override
    public void setAnalysis(boolean isAnalysis, BaseQuestionBundle baseQuestionBundle) {
        // Analysis mode shows the analysis and hides the keyboard frame; leaving analysis only
        // hides the analysis view and leaves the frame hidden until a blank is focused.
        if (isAnalysis) {
            mQuestionAnalysisView.setVisibility(View.VISIBLE);
            mQuestionAnalysisView.setData(baseQuestionBundle);
            mFrameLayout.setVisibility(View.GONE);
        } else {
            mQuestionAnalysisView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(BaseQuestionBundle baseQuestionBundle) {
        super.setData(baseQuestionBundle);
        if (baseQuestionBundle instanceof BlankQuestionBundle) {
            mBlankQuestionBundle = (BlankQuestionBundle) baseQuestionBundle;
            String keyboardType = mBlankQuestionBundle.ext.keyboard;

            // Missing or empty ext.keyboard becomes "system", which also keeps a null string out
            // of the switch, where it would throw a NullPointerException.
            if (TextUtils.isEmpty(keyboardType)) {
                keyboardType = "system";
            }
            switch (keyboardType) {
                case "number":
                    // The device type only picks the phone or pad layout of the same keyboard;
                    // both variants feed the stem in the same way.
                    if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                        NumAndMarkPhoneKeyboard numAndMarkPhoneKeyboard=new NumAndMarkPhoneKeyboard(mContext);
                        numAndMarkPhoneKeyboard.setOnItemClickListener(new NumAndMarkPhoneKeyboard.OnItemClickListener() {
                            @Override
                            public void onNumber(String text) {
                                // Across the key callbacks, the second argument is true only for
                                // delete and the third only for clear, with an empty text in both
                                // cases.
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

                            // Submit on the number keyboards is empty, so unlike the en keyboards
                            // it never reaches mCallBack.onCommit.
                            @Override
                            public void onSubmit() {

                            }
                        });
                        // The number pad keeps its natural size and is centred in the frame, while
                        // the en keyboards below span the full width.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        mFrameLayout.addView(numAndMarkPhoneKeyboard,params);
                    }else{
                        NumAndMarkPadKeyboard numAndMarkPadKeyboard=new NumAndMarkPadKeyboard(mContext);
                        numAndMarkPadKeyboard.setOnItemClickListener(new NumAndMarkPadKeyboard.OnItemClickListener() {
                            @Override
                            public void onNumber(String text) {
                                mQuestionStemView.setKeyboardData(text,false,false);
                            }

                            @Override
                            public void onDel() {
                                mQuestionStemView.setKeyboardData("",true,false);
                            }

                            @Override
                            public void onClear() {
                                mQuestionStemView.setKeyboardData("",false,true);
                            }

                            @Override
                            public void onSubmit() {
                            }
                        });
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        mFrameLayout.addView(numAndMarkPadKeyboard,params);
                    }
                    // Added hidden; it appears only through the stem's focus callback.
                    mFrameLayout.setVisibility(View.GONE);
                    break;
                case "en":
                    if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                        EnKeyboardPhone enKeyboardPhone = new EnKeyboardPhone(mContext);
                        enKeyboardPhone.setEditStatus(false);
                        enKeyboardPhone.setNoInputAreaClickable(false);
                        enKeyboardPhone.setOnItemClickListener(new EnKeyboardPhone.OnItemClickListener() {
                            @Override
                            public void onText(String text) {
                                mQuestionStemView.setKeyboardData(text, false, false);
                            }

                            @Override
                            public void onDel() {
                                mQuestionStemView.setKeyboardData("", true, false);
                            }

                            @Override
                            public void onCommit() {
                                if (mCallBack != null) {
                                    mCallBack.onCommit();
                                }
                            }

                            @Override
                            public void onClear() {
                                mQuestionStemView.setKeyboardData("", false, true);
                            }
                        });
                        // Whether a commit key is shown, and which kind, comes from the bundle, so
                        // each question controls submission from the en keyboard.
                        enKeyboardPhone.setSubmitButtonType(baseQuestionBundle.submitButtonType);
                        enKeyboardPhone.setCommitStatus(baseQuestionBundle.isShowCommit);
                        enKeyboardPhone.setSubmitBottonClickable(true);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mFrameLayout.addView(enKeyboardPhone, params);
                    } else {
                        EnKeyboard enKeyboard = new EnKeyboard(mContext);
                        enKeyboard.setEditStatus(false);
                        enKeyboard.setNoInputAreaClickable(false);
                        enKeyboard.setOnItemClickListener(new EnKeyboard.OnItemClickListener() {
                            @Override
                            public void onText(String text) {
                                mQuestionStemView.setKeyboardData(text, false, false);
                            }

                            @Override
                            public void onDel() {
                                mQuestionStemView.setKeyboardData("", true, false);
                            }

                            @Override
                            public void onCommit() {
                                if (mCallBack != null) {
                                    mCallBack.onCommit();
                                }
                            }

                            @Override
                            public void onClear() {
                                mQuestionStemView.setKeyboardData("", false, true);
                            }
                        });
                        enKeyboard.setSubmitButtonType(baseQuestionBundle.submitButtonType);
                        enKeyboard.setCommitStatus(baseQuestionBundle.isShowCommit);
                        enKeyboard.setSubmitBottonClickable(true);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mFrameLayout.addView(enKeyboard, params);
                    }
                    mFrameLayout.setVisibility(View.GONE);
                    break;
                // The formula and system types add no view to the frame; the stem view still
                // receives the type below.
                case "formula":
                    break;
                case "system":
                default:
                    break;
            }
            // The stem receives the resolved type, so an empty ext.keyboard arrives as "system".
            mQuestionStemView.setData(baseQuestionBundle.stem, keyboardType);
            // A saved answer is written back into the blanks only when it has at least one entry;
            // a fresh holder from the base setData has an empty list and is skipped.
            if (baseQuestionBundle.userAnswerBundle != null &&
                    baseQuestionBundle.userAnswerBundle.answer != null
                    && baseQuestionBundle.userAnswerBundle.answer.size() != 0) {
                mQuestionStemView.setFillBlackAnswer(mBlankQuestionBundle);
            }
            // Runs after the keyboard setup, so in analysis mode it hides the frame and shows the
            // analysis.
            setAnalysis(baseQuestionBundle.isShowAnalysis, baseQuestionBundle);
        }
    }


    @Override
    public void release() {
        // Audio and video handling, like start and shutdownAudioAndVideo below, is delegated to
        // the stem view; the null check covers calls made before initView has found it.
        if (mQuestionStemView != null) {
            mQuestionStemView.release();
        }
    }

    @Override
    public void shutdownAudioAndVideo() {
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
        }
    }

    @Override
    public void start() {
        if (mQuestionStemView != null) {
            mQuestionStemView.start();
        }
    }

}
