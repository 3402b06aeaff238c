/*
 * Lays out a speaking question made of a stem that may play audio or video, a voice keyboard for
 * recording the answer and an analysis panel. initView finds those children and registers a record
 * listener. The listener stops stem media when recording begins, stores each finished recording as
 * the user's answer, and forwards commit and key presses to the inherited callback. setData passes
 * a SpeechQuestionBundle to the children and chooses between answering mode and analysis mode;
 * other bundle types get only the base handling. shutdownAudioAndVideo, release and start pass
 * lifecycle calls on to the children.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.online.keyboard.view.VoiceKeyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * 口语、听说类型 view
 */
public class SpeechQuestionView extends BaseQuestionView {
    private QuestionStemView mQuestionStemView;
    private QuestionAnalysisView mQuestionAnalysisView;
    private VoiceKeyboard mVoiceKeyboard;

    public SpeechQuestionView(Context context) {
        super(context);
    }

    public SpeechQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeechQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_view_question_speech;
    }

    @Override
    public void initView() {
        // mRootView comes from the base class. setData, setAnalysis and the record listener use
        // these fields without null checks, so this lookup has to happen before they run.
        mQuestionStemView = mRootView.findViewById(R.id.questionStemView);
        // 输入框区域
        mVoiceKeyboard = mRootView.findViewById(R.id.voice_keyboard);
        mQuestionAnalysisView = mRootView.findViewById(R.id.questionAnalysisView);
        initListener();
    }

    private void initListener() {
        mVoiceKeyboard.setOnRecordListener(new VoiceKeyboard.OnRecordListener() {
            @Override
            public void onStart() {
                // 音视频资源释放
                mQuestionStemView.shutdownAudioAndVideo();
            }

            @Override
            public void onFinish(String sdRecordPath) {
                // 录音文件地址保存
                if (mUserAnswerBundle != null) {
                    // The recording becomes a one-item list in slot 0 of the answer list. It is
                    // appended when there is no answer yet and otherwise replaces the earlier
                    // recording, so recording again never grows the list. For example, two
                    // recordings leave answer as [[secondPath]].
                    List<String> list = new ArrayList<>();
                    list.add(sdRecordPath);
                    if (mUserAnswerBundle.answer.size() == 0) {
                        mUserAnswerBundle.answer.add(list);
                    } else {
                        mUserAnswerBundle.answer.set(0, list);
                    }

                    // The path is also saved on the question bundle, but only when
                    // mUserAnswerBundle exists, because this check is nested inside that one.
                    if (mSpeechQuestionBundle != null) {
                        mSpeechQuestionBundle.sdRecordPath = sdRecordPath;
                    }
                }
            }

            @Override
            public void onCommit() {
                // Commit and the three key-down events below reach mCallBack only when one is set;
                // otherwise they are dropped.
                if (mCallBack != null) {
                    mCallBack.onCommit();
                }
            }

            @Override
            public void onRecordStart() {
                // 录音中
            }

            @Override
            public void onRecordData(byte[] data) {
                // 录音data
            }

            @Override
            public void onStartRecordKeyDown() {
                if (mCallBack != null) {
                    mCallBack.onStartRecordKeyDown();
                }
            }

            @Override
            public void onRestartRecordKeyDown() {
                if (mCallBack != null) {
                    mCallBack.onRestartRecordKeyDown();
                }
            }

            @Override
            public void onPlayRecordKeyDown() {
                if (mCallBack != null) {
                    mCallBack.onPlayRecordKeyDown();
                }
            }
        });
    }

    /**
     * Assigned by setData only for a SpeechQuestionBundle; onFinish writes the latest recording
     * path into it.
     */
    private SpeechQuestionBundle mSpeechQuestionBundle; // model

    /**
     * 是否显示解析内容
     */
    @Override
    public void setAnalysis(boolean isAnalysis, BaseQuestionBundle bundle) {
        // Analysis mode swaps the keyboard out for the analysis panel, so no new recording can be
        // started there. Answering mode hides the panel and brings the keyboard back.
        if (isAnalysis) {
            // 显示解析
            mQuestionAnalysisView.setVisibility(View.VISIBLE);
            mQuestionAnalysisView.setData(bundle);

            mVoiceKeyboard.setVisibility(View.GONE);
        } else {
            mQuestionAnalysisView.setVisibility(View.GONE);
            mVoiceKeyboard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(BaseQuestionBundle bundle) {
        // The base class handles the bundle first; the speech-specific steps below run only when
        // the bundle is a SpeechQuestionBundle.
        super.setData(bundle);

        if (bundle instanceof SpeechQuestionBundle) {
            mSpeechQuestionBundle = (SpeechQuestionBundle) bundle;
            setAnalysis(bundle.isShowAnalysis, bundle);
            mVoiceKeyboard.setCommitStatus(bundle.isShowCommit);
            mQuestionStemView.setData(bundle.stem, "");
        }
    }

    @Override
    public void release() {
        // Only the stem is released here; the keyboard is only stopped, in shutdownAudioAndVideo.
        if (mQuestionStemView != null) {
            mQuestionStemView.release();
        }
    }

    @Override
    public void shutdownAudioAndVideo() {
        // The keyboard is stopped first and then the stem's media; each step is skipped if that
        // child view was never found.
        if (mVoiceKeyboard != null) {
            mVoiceKeyboard.stop();
        }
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
