/*
 * Renders the stem of an interactive question: text with fill-in blanks, an image and an audio
 * clip, in one of three layouts chosen from a StemModel. setData clears the previous content and
 * playback, inflates a layout, records the audio path, image and text views it finds, and then
 * initViewListener wires their events. The rich text view reports typed answers, keyboard commits
 * and focus to the host through three callback interfaces, while the host pushes keyboard input
 * and answer-marking bundles back in through the public setters. Audio goes through one lazily
 * created VoiceManager whose state (count, the pending auto-play task and the icon) is reset
 * together by releaseVoiceManager.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.base.business.global.StemTypeModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.AnswerRichTextView;
import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillingViewStateInfo;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.RichTextAnswerBundle;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.ui.preview.image.PopupPreviewImage;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;
import com.garrora.xol.newclass.online.ui.record.PermissionVoiceManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionStemView extends FrameLayout {
    private Context mContext;
    /**
     * URL of the stem audio, or empty when the stem has none; autoPlay returns at once on an empty
     * value, so the play button does nothing then.
     */
    private String mAudioPath;


    /**
     * Null whenever the current layout has no text part, which turns setKeyboardData and both
     * answer-marking methods into view no-ops.
     */
    private AnswerRichTextView mAnswerRichTextView;
    /**
     * 音频播放
     */
    private VoiceManager mVoiceManager;
    /**
     * 音频圆形进度条
     */
    private CircleProgressBarView mProgressBar;
    /**
     * 播放暂停按钮
     */
    private ImageView mImgAudio;
    /**
     * Zero means the next manual play starts the clip from its URL, while a positive value means
     * it resumes the paused clip. releaseVoiceManager resets it, so after a stop or a new setData
     * playback starts over.
     */
    private int count = 0;
    /**
     * Set to TXTORPICORAUDIO, TXTANDPICORAUDIO or TXTANDPICANDAUDIO by initView1, initView2 or
     * initView3, whichever built the current layout.
     */
    private StemType stemType = StemType.TXTANDPICANDAUDIO;
    private OnSetUserAnswerCallBack mSetUserAnswerCallBack;
    private OnSystemKeyboardCommitCallBack mSystemKeyboardCommitCallBack;
    private OnTextViewFocus mTextViewFocus;
    /**
     * 延迟自动播放音频
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the latest delayed auto-play task; cancellation goes through
     * removeCallbacksAndMessages(null) on the handler, not through this reference.
     */
    private Runnable runnable;

    /**
     * 用户答案回调
     */
    public void setUserAnswerCallBack(OnSetUserAnswerCallBack setUserAnswerCallBack) {
        // Read only when the rich text view reports content, so it may be set before or after
        // setData.
        mSetUserAnswerCallBack = setUserAnswerCallBack;
    }

    /**
     * 系统键盘回车操作
     */
    public void setSystemKeyboardCommitCallBack(OnSystemKeyboardCommitCallBack systemKeyboardCommitCallBack) {
        mSystemKeyboardCommitCallBack = systemKeyboardCommitCallBack;
    }

    /**
     * 焦点聚集
     */
    public void setTextViewFocus(OnTextViewFocus textViewFocus) {
        mTextViewFocus = textViewFocus;
    }

    public QuestionStemView(Context context) {
        this(context, null);
    }

    public QuestionStemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here and only keep the context; nothing is inflated until setData
     * is called.
     */
    public QuestionStemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * A null model leaves the current content and playback untouched, because the return comes
     * before the reset steps.
     */
    public void setData(StemModel stemModel, String userAnswer) {
        if (stemModel == null) return;
        aliyunLog("setData", stemModel.toString());
        // Removing views and releasing audio before inflating keeps an old layout, a pending
        // auto-play or a playing clip from outliving the new stem.
        removeAllViews();
        releaseVoiceManager();
        // Nulled so that a layout without a text part does not keep a reference to the previous
        // view.
        mAnswerRichTextView = null;
        mAudioPath = "";
        // A missing type is treated like plain text and renders desc with the single-part layout.
        if (TextUtils.isEmpty(stemModel.exampleType)) {
            initView1(stemModel.desc, userAnswer);
            return;
        }

        switch (stemModel.exampleType) {
            case "noMultimedia":  // 纯文本
                initView1(stemModel.desc, userAnswer);
                break;
            // With no desc, example becomes the whole content. Otherwise only the first example
            // item joins the text, and an empty example leaves the view blank, since the old views
            // were already removed.
            case "pictureOrAudio":   // 图片 或者 音频 + 文本  ||  文本
                if (stemModel.desc == null || stemModel.desc.size() == 0) {
                    initView1(stemModel.example, userAnswer);
                } else {
                    if (stemModel.example == null || stemModel.example.size() == 0)
                        return;
                    initView2(stemModel.desc, stemModel.example.get(0), userAnswer);
                }
                break;
            // An exampleType matching none of the three cases inflates nothing, so the view stays
            // empty.
            case "pictureAndAudio": // 图片 + 音频 + 文本
                initView3(stemModel.desc, stemModel.example, userAnswer);
                break;
        }
    }


    /**
     * Audio/Txt/Img  ||  Txt  ||  Img
     */
    private void initView1(List<StemTypeModel> list, String userAnswer) {

        stemType = StemType.TXTORPICORAUDIO;
        // Inflating with attachToRoot true adds the layout to this view, so the finds below search
        // the whole stem.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_view_question_stem1, this, true);
        // An empty list keeps the inflated but empty layout and skips initViewListener.
        if (list == null || list.size() == 0) return;
        // Only the first item's type picks what is shown. An image or audio first item hides any
        // further items, and any other type sends the whole list to the rich text view.
        if (TextUtils.equals(list.get(0).type, "img")) {
            ImageView img = rootView.findViewById(R.id.img);
            RelativeLayout rl_img = rootView.findViewById(R.id.rl_img);
            ImageManager.getInstance(mContext).showCornerImage(img, list.get(0).content, 6);
            rl_img.setOnClickListener(v -> {

                // The preview requires this view's context to be an AppCompatActivity, or the cast
                // throws. Playing audio is paused so it does not continue under the preview.
                PopupPreviewImage.getInstance().show(list.get(0).content, (AppCompatActivity) mContext);
                if (VoiceManager.ISPLAYING) pauseAudio();
            });
            rl_img.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(list.get(0).type, "audio")) {
            mAudioPath = list.get(0).content;
            RelativeLayout rl_audio = rootView.findViewById(R.id.rl_audio);
            mProgressBar = rootView.findViewById(R.id.audio_progressbar);
            mImgAudio = rootView.findViewById(R.id.audio_img);

            rl_audio.setVisibility(View.VISIBLE);
        } else {
            mAnswerRichTextView = rootView.findViewById(R.id.txt_text);
            mAnswerRichTextView.setVisibility(VISIBLE);
            mAnswerRichTextView.configContentData(list, userAnswer);
            // Moves focus to the first blank, index 0, so input can start without a tap.
            mAnswerRichTextView.configFocus(0);
        }
        initViewListener();
    }


    /**
     * TXT + (Audio/Img)
     */
    private void initView2(List<StemTypeModel> titleList, StemTypeModel model, String userAnswer) {
        // The text part is always filled from titleList below, whatever the media type; a media
        // item that is neither img nor audio shows text only.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_view_question_stem2, this, true);

        stemType = StemType.TXTANDPICORAUDIO;
        if (TextUtils.equals(model.type, "img")) {
            ImageView img = rootView.findViewById(R.id.img);
            RelativeLayout rl_img = rootView.findViewById(R.id.rl_img);
            ImageManager.getInstance(mContext).showCornerImage(img, model.content, 6);
            rl_img.setOnClickListener(v -> {
                PopupPreviewImage.getInstance().show(model.content, (AppCompatActivity) mContext);
                if (VoiceManager.ISPLAYING) pauseAudio();
            });

            rl_img.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(model.type, "audio")) {
            mAudioPath = model.content;
            RelativeLayout rl_audio = rootView.findViewById(R.id.rl_audio);
            mProgressBar = rootView.findViewById(R.id.audio_progressbar);
            mImgAudio = rootView.findViewById(R.id.audio_img);
            rl_audio.setVisibility(View.VISIBLE);
        }

        mAnswerRichTextView = rootView.findViewById(R.id.txt_text);
        mAnswerRichTextView.configContentData(titleList, userAnswer);
        mAnswerRichTextView.configFocus(0);
        initViewListener();
    }

    /**
     * 图片展示、音频播放 、文本信息
     *
     * @param titleList    标题（文本）
     * @param contentModel (图片，音频)
     */
    private void initView3(List<StemTypeModel> titleList, List<StemTypeModel> contentModel, String userAnswer) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_view_question_stem3, this, true);
        stemType = StemType.TXTANDPICANDAUDIO;
        if (contentModel != null && contentModel.size() > 0) {
            // Every item is applied to the same image slot and audio button, so a later img item
            // replaces an earlier one and the last audio item sets the path.
            for (StemTypeModel model : contentModel) {
                if (TextUtils.equals(model.type, "img")) {
                    ImageView img = rootView.findViewById(R.id.img);
                    RelativeLayout rl_img = rootView.findViewById(R.id.rl_img);
                    ImageManager.getInstance(mContext).showCornerImage(img, model.content, 6);
                    rl_img.setOnClickListener(v -> {
                        PopupPreviewImage.getInstance().show(model.content, (AppCompatActivity) mContext);
                        if (VoiceManager.ISPLAYING) pauseAudio();
                    });

                } else if (TextUtils.equals(model.type, "audio")) {
                    mAudioPath = model.content;
                    // This layout's button uses a different id, and no progress bar is looked up
                    // here, so any progress updates go to whatever mProgressBar still refers to.
                    mImgAudio = rootView.findViewById(R.id.img_audio);
                }
            }

        }
        // With an empty title list the text view is never looked up and stays null.
        if (titleList != null && titleList.size() > 0) {
            mAnswerRichTextView = rootView.findViewById(R.id.txt_text);

            mAnswerRichTextView.configContentData(titleList, userAnswer);
            mAnswerRichTextView.configFocus(0);
        }
        initViewListener();
    }

    /********************  点击事件  *******************/
    private void initViewListener() {
        // Bridges the rich text view's three events to the host listeners. Each listener is
        // checked at event time, so one cleared by release is simply skipped.
        if (mAnswerRichTextView != null)
            mAnswerRichTextView.setRichTextViewCallback(new AnswerRichTextView.AnswerRichTextViewCallBack() {
                @Override
                public void callbackContentList(List<List<String>> content) {
                    if (mSetUserAnswerCallBack != null) {
                        mSetUserAnswerCallBack.setUserAnswerCallBack(content);
                    }
                }

                @Override
                public void clickSend() {
                    if (mSystemKeyboardCommitCallBack != null) {
                        mSystemKeyboardCommitCallBack.onCommit();
                    }
                }

                @Override
                public void textViewFocus() {
                    if (mTextViewFocus != null)
                        mTextViewFocus.onTextViewFocus();
                }
            });

        // The play button toggles playback by hand; passing false makes autoPlay start, pause or
        // resume at once instead of scheduling a delayed start.
        if (mImgAudio != null)
            mImgAudio.setOnClickListener(v -> {
                // Reports the click to MethodAgent before the click is handled.
                MethodAgent.onViewClicked(v);
                autoPlay(mAudioPath, false);
            });
    }

    /**
     * 初始化音频播放
     */
    private void initVoiceManager() {
        // Creates the player only once per play session; releaseVoiceManager nulls it so the next
        // play builds a fresh one.
        if (mVoiceManager == null) {
            mVoiceManager = new PermissionVoiceManager();
            mVoiceManager.setVoiceListener(new VoiceManager.VoiceListener() {
                @Override
                public void onPlayProgress(int progress) {
                    // The field can already be null when a late progress event arrives after
                    // release, hence the check.
                    if (mVoiceManager != null) {
                        int allTime = mVoiceManager.getDuration();
                        if (mProgressBar != null && allTime != 0) {
                            // Turns progress into a percentage of the duration, in the same unit
                            // that getDuration returns: progress 1500 of 6000 gives 25. A zero
                            // duration is skipped so the division cannot fail.
                            mProgressBar.setCurrentAngle(progress * 100 / allTime);
                        }
                    }
                }

                @Override
                public void onPlayStop() {
                    // Releasing at the natural end also resets count, so the next tap plays from
                    // the start. The icon returns to play and the ring shows full.
                    releaseVoiceManager();
                    if (mImgAudio != null)
                        mImgAudio.setImageResource(R.drawable.online_image_question_challenge_audio_play);
                    if (mProgressBar != null)
                        mProgressBar.setCurrentAngle(100);
                }
            });
        }
    }

    /**
     * 接口
     */
    public void setKeyboardData(String data, boolean isDelete, boolean isClearAll) {
        // isClearAll wins over data and isDelete; only when it is false is data inserted, or a
        // delete applied if isDelete is true.
        if (mAnswerRichTextView != null) {
            if (isClearAll)
                mAnswerRichTextView.clearInputContent();
            else
                mAnswerRichTextView.changeInputContent(data, isDelete);
        }
        // The input is logged even when there is no text view to receive it.
        try {
            JSONObject j = new JSONObject();
            j.put("content", data);
            j.put("isDelete", isDelete);
            j.put("isClearAll", isClearAll);
            aliyunLog("setKeyboardData", j.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends one log record tagged with this view's module name plus the given sub-module and
     * content.
     */
    private void aliyunLog(String subModule, String properties) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "QuestionStemView";
        model.subModule = subModule;
        model.content = properties;
        AliyunLogManager.log(model);
    }

    /**
     * 填空题处理
     */
    public void setFillBlackAnswer(BlankQuestionBundle blankQuestionBundle) {
        // The raw casts assume the bundle holds one list of strings per blank, for both the user's
        // answer and the correct answer.
        List<List<String>> userAnswer = (List) blankQuestionBundle.userAnswerBundle.answer;
        List<List<String>> answer = (List) blankQuestionBundle.answer;
        List<RichTextAnswerBundle> list = new ArrayList<>();
        // Analysis mode marks each blank against the answer; otherwise the user's entries are only
        // echoed back in a neutral color.
        if (blankQuestionBundle.isShowAnalysis) {
            //显示解析
            if (userAnswer != null && answer != null) {
                for (int i = 0; i < userAnswer.size(); i++) { // 填空题第 i 个空
                    List<GapFillingViewStateInfo> answerinfo = new ArrayList<>();
                    RichTextAnswerBundle bundle = new RichTextAnswerBundle();
                    bundle.answerInfoList = answerinfo;
                    bundle.isFilling = true;
                    // The title compares the concatenated entries, while the slots below compare
                    // one by one. User ["a","b"] against answer ["ab"] gives "ab" both times and a
                    // matching title, but slot 0 compares "a" with "ab" and is marked as an error.
                    if (TextUtils.equals(getAnswerString(userAnswer.get(i)), getAnswerString(answer.get(i)))) {
                        //答案相等
                        bundle.titleColor = "#32C060";
                    } else {
                        bundle.titleColor = "#F34C4C";
                    }
                    // Reads userAnswer.get(i) at the same positions as answer.get(i); a missing user
                    // entry counts as empty and is marked wrong. Answer must hold at least
                    // userAnswer.size() blanks.
                    for (int i1 = 0; i1 < answer.get(i).size(); i1++) { //第i个填空第i1个答案
                        GapFillingViewStateInfo info = new GapFillingViewStateInfo();
                        String userItem = userAnswer.get(i) != null && i1 < userAnswer.get(i).size() ? userAnswer.get(i).get(i1) : null;
                        info.content = userItem;
                        info.index = i1;
                        if (TextUtils.equals(userItem, answer.get(i).get(i1))) { //这次答案正确
                            info.color = "#008000";
                            info.isError = false;
                        } else {
                            info.color = "#ff0000";
                            info.isError = true;
                        }
                        answerinfo.add(info);
                    }
                    list.add(bundle);
                }
            }
        } else {
            //隐藏解析
            if (userAnswer != null && answer != null) {
                for (int i = 0; i < userAnswer.size(); i++) { // 填空题第 i 个空
                    List<GapFillingViewStateInfo> answerinfo = new ArrayList<>();
                    RichTextAnswerBundle bundle = new RichTextAnswerBundle();
                    bundle.answerInfoList = answerinfo;
                    bundle.isFilling = true;
                    // A blank with a null or empty user entry gets a different title color from
                    // one the user has filled.
                    if (userAnswer.get(i) != null && userAnswer.get(i).size() != 0) {
                        bundle.titleColor = "#3275FA";
                    } else {
                        bundle.titleColor = "#BCBDC6";
                    }
                    // Indexes userAnswer.get(i) by the answer's slot count even when the title
                    // above was greyed for an empty user answer; a missing entry gives null
                    // content. The same size rule as the analysis branch applies.
                    for (int i1 = 0; i1 < answer.get(i).size(); i1++) { //第i个填空第i1个答案
                        GapFillingViewStateInfo info = new GapFillingViewStateInfo();
                        info.color = "#000000";
                        info.content = userAnswer.get(i) != null && i1 < userAnswer.get(i).size() ? userAnswer.get(i).get(i1) : null;
                        info.index = i1;
                        answerinfo.add(info);
                    }
                    list.add(bundle);
                }
            }
        }
        // When either list is null an empty list is still pushed to the view.
        if (mAnswerRichTextView != null) {
            mAnswerRichTextView.setAnswerList(list);
            // In analysis mode the keyboard is blocked and focus removed; otherwise focus returns
            // to the first blank for further input.
            mAnswerRichTextView.shieldInputKeyboard(blankQuestionBundle.isShowAnalysis);
            if (blankQuestionBundle.isShowAnalysis)
                mAnswerRichTextView.clearFocus();
            else
                mAnswerRichTextView.configFocus(0);
        }
    }

    /**
     * 填空题统一解析处理
     */
    public void setOnceFillBlackAnswer(BlankQuestionBundle blankQuestionBundle) {
        LogUtil.d("setOnceFillBlackAnswer");
        List<List<String>> userAnswer = (List) blankQuestionBundle.userAnswerBundle.answer;
        List<List<String>> answer = (List) blankQuestionBundle.answer;
        List<RichTextAnswerBundle> list = new ArrayList<>();

        if (userAnswer != null && answer != null) {
            for (int i = 0; i < userAnswer.size(); i++) { // 填空题第 i 个空
                List<GapFillingViewStateInfo> answerinfo = new ArrayList<>();
                RichTextAnswerBundle bundle = new RichTextAnswerBundle();
                bundle.answerInfoList = answerinfo;
                bundle.isFilling = true;
                if (TextUtils.equals(getAnswerString(userAnswer.get(i)), getAnswerString(answer.get(i)))) {
                    //答案相等
                    bundle.titleColor = "#32C060";
                } else {
                    bundle.titleColor = "#F34C4C";
                }
                for (int i1 = 0; i1 < answer.get(i).size(); i1++) { //第i个填空第i1个答案
                    GapFillingViewStateInfo info = new GapFillingViewStateInfo();
                    String userItem = userAnswer.get(i) != null && i1 < userAnswer.get(i).size() ? userAnswer.get(i).get(i1) : null;
                    info.content = userItem;
                    info.index = i1;
                    if (TextUtils.equals(userItem, answer.get(i).get(i1))) { //这次答案正确
                        info.color = "#008000";
                        info.isError = false;
                    } else {
                        info.color = "#ff0000";
                        info.isError = true;
                    }
                    answerinfo.add(info);
                }
                list.add(bundle);
            }
            if (mAnswerRichTextView != null) {
                mAnswerRichTextView.setAnswerList(list);
                // The keyboard is blocked only if the bundle's isShowAnalysis flag is set, even
                // though focus is cleared either way.
                mAnswerRichTextView.shieldInputKeyboard(blankQuestionBundle.isShowAnalysis);
                mAnswerRichTextView.clearFocus();
            }
        }
    }

    /**
     * Concatenates the entries in order, so ["a","b"] gives "ab". Null and empty lists both give
     * an empty string, so a missing user entry matches an empty answer.
     */
    private CharSequence getAnswerString(List<String> answer) {
        if (answer == null || answer.size() == 0) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < answer.size(); i++) {
                builder.append(answer.get(i));
            }
            return builder.toString();
        }
    }

    /********************  音频播放/暂停   ******************/
    private void autoPlay(String url, boolean isAuto) {
        // The log tag names another class; only the URL and mode are logged.
        LogUtil.d("QuestionGameAdapter", "url == " + url + ", isAuto == " + isAuto);
        if (TextUtils.isEmpty(url)) return;
        // Without a network connection a toast is shown and no player is created.
        if (!NetworkUtil.isNetAvailable(getContext())) {
            Toasty.showToast(OnlineApplication.APPLICATION, "没有网络，无法播放音频！");
            return;
        }
        initVoiceManager();
        // Auto mode waits 1000 ms and checks at run time that nothing is recording or playing, so
        // a clip started in the meantime is not interrupted. The task is dropped if
        // releaseVoiceManager runs first.
        if (isAuto) {
            //自动播放
            runnable = () -> {//稍微延迟播放
                if (mVoiceManager != null && !VoiceManager.ISRECORDING && !VoiceManager.ISPLAYING) {
                    mVoiceManager.startPlayAudio(url);
                    count++;
                    LogUtil.d("音频：start---");
                    if (mImgAudio != null) {
                        mImgAudio.setImageResource(R.drawable.online_image_question_challenge_audio_stop);
                    }
                }
            };
            mHandler.postDelayed(runnable, 1000);
        } else {
            // A manual tap during recording only shows a toast. During playback it pauses,
            // otherwise it starts fresh or resumes depending on count.
            if (VoiceManager.ISRECORDING) {
                Toasty.showToast(mContext, "请先结束音频录制");
            } else if (mVoiceManager.getPlayStatus() == VoiceManager.PlayStatus.PLAY) {
                pauseAudio();
            } else {
                if (count == 0) {
                    mVoiceManager.startPlayAudio(url);
                    count++;
                    LogUtil.d("音频：start");
                } else {
                    mVoiceManager.resume();
                    LogUtil.d("音频：resume");
                }
                if (mImgAudio != null) {
                    mImgAudio.setImageResource(R.drawable.online_image_question_challenge_audio_stop);
                }
            }
        }
    }

    /**
     * Pausing keeps the player and count, so the next manual tap resumes from the same position.
     */
    private void pauseAudio() {
        LogUtil.d("音频：pause");
        if (mVoiceManager != null) {
            mVoiceManager.pause();
        }
        if (mImgAudio != null) {
            mImgAudio.setImageResource(R.drawable.online_image_question_challenge_audio_play);
        }
    }

    /**
     * Concatenates the entries in order and returns an empty string for a null or empty list, the
     * same result as getAnswerString.
     */
    private String processBlackAnswer(List<String> answer) {
        StringBuilder builder = new StringBuilder();
        if (answer == null || answer.size() == 0) {
            return "";
        } else {
            for (String s : answer) {
                builder.append(s);
            }
            return builder.toString();
        }
    }


    /********************  生命周期  *******************/

    /**
     * 启动
     */
    public void start() {
        // Auto-play is tried only when a play button was found; autoPlay itself still returns on
        // an empty path or without network.
        if (mImgAudio != null)
            autoPlay(mAudioPath, true);
    }

    /**
     * 停止音视频播放
     */
    public void shutdownAudioAndVideo() {
        // Stops audio, closes any image preview and asks the rich text view to stop its own media,
        // without dropping the host callbacks.
        if (mImgAudio != null)
            mImgAudio.setImageResource(R.drawable.online_image_question_challenge_audio_play);
        releaseVoiceManager();
        PopupPreviewImage.getInstance().dismiss();
        if (mAnswerRichTextView != null)
            mAnswerRichTextView.shutdownAudioAndVideo();
    }

    /**
     * Resets count and cancels every pending handler task before releasing, so a scheduled
     * auto-play cannot fire against a released player.
     */
    private void releaseVoiceManager() {
        count = 0;
        mHandler.removeCallbacksAndMessages(null);
        if (mVoiceManager != null) mVoiceManager.release();
        mVoiceManager = null;
    }

    /**
     * 释放
     */
    public void release() {
        // After this the three host listeners are gone; they must be set again before events reach
        // the host if the view is reused.
        releaseVoiceManager();
        if (mAnswerRichTextView != null) mAnswerRichTextView.clear();
        mSetUserAnswerCallBack = null;
        mSystemKeyboardCommitCallBack = null;
        mTextViewFocus = null;
    }


    /********************  回调接口  *******************/

    /**
     * 用户答案回调
     */
    public interface OnSetUserAnswerCallBack {
        /**
         * Receives the entries typed so far, one list of strings per blank.
         */
        void setUserAnswerCallBack(List<List<String>> content);
    }

    /**
     * 系统键盘回车操作
     */
    public interface OnSystemKeyboardCommitCallBack {
        void onCommit();
    }

    /**
     * 焦点聚集
     */
    public interface OnTextViewFocus {
        void onTextViewFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs release when the view leaves the window, so playback and host callbacks do not
        // outlive it.
        release();
    }

    /**
     * Names the three stem layouts; setData decides which one applies from the model's
     * exampleType.
     */
    public enum StemType {
        TXTORPICORAUDIO,
        TXTANDPICORAUDIO,
        TXTANDPICANDAUDIO
    }
}
