/*
 * A horizontally centred wrapper around a RichTextView that turns a question's stem models into
 * typed element bundles (image, text, audio, blank, video) and hands that list to the inner view.
 * Taps on elements come back through the inner view's callback and are routed here: audio toggles
 * playback on one shared RecordPlayer, images and videos open preview popups, and blanks report
 * focus. Keyboard events from the inner view are forwarded to the AnswerRichTextViewCallBack,
 * which may be unset. The list built by configContentData is the same list clickAudio scans to
 * reset the other audio items.
 */
package com.garrora.xol.newclass.interact.ui.richtextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.global.StemTypeModel;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.AudioRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.BlanksRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.ImageRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.RichTextAnswerBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.RichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.TextRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.VideoRichTextElementBundle;
import com.garrora.xol.newclass.online.recorder.player.RecordPlayer;
import com.garrora.xol.newclass.online.ui.preview.image.PopupPreviewImage;
import com.garrora.xol.newclass.online.ui.preview.video.PopupPreviewVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问选手案UI
 */
public class AnswerRichTextView extends LinearLayout {

    private RichTextView mRichTextView;
    //音频播放对象
    private RecordPlayer mRecordPlayer;
    //内容list
    private List<RichTextElementBundle> mRichTextElementBundles;
    private AnswerRichTextViewCallBack mTextViewCallBack;

    public AnswerRichTextView(Context context) {
        this(context, null);
    }

    public AnswerRichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initUI can run before initData because the callbacks it installs only read the list and
        // the player when a tap arrives.
        initUI();
        initData();
    }

    private void initData() {
        mRichTextElementBundles = new ArrayList<>();
        mRecordPlayer = new RecordPlayer();
    }

    private void initUI() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_answerrichtextview,
                this, true);
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        mRichTextView = rootView.findViewById(R.id.richtextView);

        //内容catview的回调
        mRichTextView.setCallback(bundle -> {
            // Each case casts the bundle to the class that matches its element type, so the type
            // tag and the concrete bundle class must agree or a ClassCastException follows.
            switch (bundle.mRichTextElementBundle.getElementType()) {
                case RICHTEXT_ELEMNET_TYPE_AUDIO://点击音频
                    clickAudio((AudioRichTextElementBundle) bundle.mRichTextElementBundle);
                    break;
                case RICHTEXT_ELEMNET_TYPE_IMAGE://点击图片
                    clickImage((ImageRichTextElementBundle) bundle.mRichTextElementBundle);
                    break;
                case RICHTEXT_ELEMNET_TYPE_VIDEO://点击视频
                    clickVideo((VideoRichTextElementBundle) bundle.mRichTextElementBundle);
                    break;
                case RICHTEXT_ELEMENT_TYPE_BLANKS://点击输入框
                    // Blank taps do nothing locally; they only notify the outer callback, if one
                    // is set.
                    if(mTextViewCallBack != null) {
                        mTextViewCallBack.textViewFocus();
                    }
                    break;
                default://暂无
                    break;
            }
        });
        //设置内容输入框回调
        mRichTextView.setRichTextViewKeyboardCallback(new IRichTextViewKeyboardCallback() {
            @Override
            public void callbackContentList(List<List<String>> contentList) {
                if(mTextViewCallBack != null) {
                    mTextViewCallBack.callbackContentList(contentList);
                }
            }

            @Override
            public void callbackSend() {
                if(mTextViewCallBack != null) {
                    mTextViewCallBack.clickSend();
                }
            }
        });
    }

    /**
     * 传入内容list
     *
     * @param stemTypeModels 内容数据
     * @param keyboard       键盘类型，"system" 为系统键盘
     */
    public void configContentData(List<StemTypeModel> stemTypeModels, String keyboard) {
        // The same list object is cleared and refilled, so clickAudio always scans the latest
        // content. A null stemTypeModels throws in the loop, and unknown type strings produce no
        // bundle and are skipped.
        mRichTextElementBundles.clear();
        for (StemTypeModel model : stemTypeModels) {
            RichTextElementBundle elementBundle = null;
            switch (model.type) {
                case "img"://图片
                    ImageRichTextElementBundle imageRichTextElementBundle = new ImageRichTextElementBundle();
                    imageRichTextElementBundle.imageUrl = model.content;
                    elementBundle = imageRichTextElementBundle;
                    break;
                case "text"://文本
                    TextRichTextElementBundle textRichTextElementBundle = new TextRichTextElementBundle();
                    textRichTextElementBundle.contentStr = model.content;
                    elementBundle = textRichTextElementBundle;
                    break;
                case "audio"://音频
                    AudioRichTextElementBundle audioRichTextElementBundle = new AudioRichTextElementBundle();
                    audioRichTextElementBundle.audioUrl = model.content;
                    // Two drawables are stored in a fixed order, the play image first and then the
                    // second icon; video builds the same pair below.
                    List<Drawable> audioImage = new ArrayList<>();
                    Drawable playImage = getResources().getDrawable(R.drawable.online_image_voice_record_play);
                    Drawable pauseImage = getResources().getDrawable(R.drawable.online_icon_voice_record_re_n);
                    audioImage.add(playImage);
                    audioImage.add(pauseImage);
                    audioRichTextElementBundle.statusImages = audioImage;
                    elementBundle = audioRichTextElementBundle;
                    break;
                case "spell"://填空--提问环节
                    BlanksRichTextElementBundle blanksRichTextElementBundle = new BlanksRichTextElementBundle();
                    // A spell blank ignores model.content and uses fixed placeholder and head
                    // strings; only the keyboard type depends on the input.
                    blanksRichTextElementBundle.defualtContent = "默认占位";
                    blanksRichTextElementBundle.editContent = "";
                    blanksRichTextElementBundle.headStr = "标题";
                    blanksRichTextElementBundle.isFillBlank = false;
                    //0:系统键盘，1:自定义键盘
                    if("system".equals(keyboard)) {
                        blanksRichTextElementBundle.keyboardType = 0;
                    }else {
                        blanksRichTextElementBundle.keyboardType = 1;
                    }
                    elementBundle = blanksRichTextElementBundle;
                    break;
                case "fillIn"://填空--课堂答题游戏
                    BlanksRichTextElementBundle blanksRichTextElementBundle1 = new BlanksRichTextElementBundle();
                    if("system".equals(keyboard)) {
                        blanksRichTextElementBundle1.keyboardType = 0;
                    }else {
                        blanksRichTextElementBundle1.keyboardType = 1;
                    }
                    blanksRichTextElementBundle1.isFillBlank = true;
                    // A fillIn blank takes the trimmed content as its default text, or an empty
                    // string when the content is null.
                    blanksRichTextElementBundle1.defualtContent = model.content == null ? "" : model.content.trim();
                    blanksRichTextElementBundle1.editContent = "";
                    blanksRichTextElementBundle1.headStr = "标题";

                    //设置获取后台数据集合中获取包含"#"号的数量
                    if(model.content != null) {
                        // headStr becomes the fixed head, plus one # for every # in the content
                        // except the last, plus a single different closing character in place of
                        // the last. Example: with 3 #s, i=0 and i=1 each append #, then i=2
                        // appends the closing character and breaks, giving head + ## + closing.
                        // With 0 #s the loop does not run and headStr stays the fixed head.
                        int index = getStringKeyCount(model.content, "#");
                        String temStr = blanksRichTextElementBundle1.headStr;
                        for(int i = 0; i < index; i++){
                            if(i == index - 1){
                                temStr += "尾";
                                break;
                            }
                            temStr += "#";
                        }
                        blanksRichTextElementBundle1.headStr = temStr;
                    }
                    // -1 is stored for every fillIn blank; the spell case does not set blankIndex.
                    blanksRichTextElementBundle1.blankIndex = -1;
                    elementBundle = blanksRichTextElementBundle1;
                    break;
                case "video"://视频
                    VideoRichTextElementBundle videoRichTextElementBundle = new VideoRichTextElementBundle();
                    videoRichTextElementBundle.videoUrl = model.content;
                    List<Drawable> videoImage = new ArrayList<>();
                    Drawable playImage1 = getResources().getDrawable(R.drawable.online_image_voice_record_play);
                    Drawable pauseImage1 = getResources().getDrawable(R.drawable.online_icon_voice_record_re_n);
                    videoImage.add(playImage1);
                    videoImage.add(pauseImage1);
                    videoRichTextElementBundle.statusImages = videoImage;
                    elementBundle = videoRichTextElementBundle;
                    break;
                default://暂无
                    break;
            }
            if (elementBundle != null) {
                mRichTextElementBundles.add(elementBundle);
            }
        }
        mRichTextView.setData(mRichTextElementBundles);
    }

    // 统计某个字符串在字符串中出现的次数
    private int getStringKeyCount(String source, String key){
        //检测数据合法性
        if(source == null || key == null || "".equals(source.trim()) || "".equals(key.trim())){
            return 0;
        }

        int count = 0;
        int index = 0;
        while ((index = source.indexOf(key, index)) != -1) {
            // Jumping past the whole match counts only non-overlapping occurrences: ## in ###
            // counts once.
            index += key.length();
            count++;
        }
        return count;
    }

    /**
     * 点击图片
     */
    private void clickImage(ImageRichTextElementBundle bundle) {
        // The view's context must itself be an AppCompatActivity; a wrapped context fails the
        // cast.
        PopupPreviewImage.getInstance().show(bundle.imageUrl, (AppCompatActivity) getContext());
    }

    /**
     * 点击音频，状态 0 时开始播放并置为 1，否则置回 0
     */
    private void clickAudio(AudioRichTextElementBundle bundle) {
        // The player is always stopped first, so tapping the item that is playing stops it, and
        // tapping another item switches playback to that one.
        mRecordPlayer.stopPlaying();
        for (RichTextElementBundle element : mRichTextElementBundles) {
            // At most one audio item can be active: every other audio bundle is reset to status 0
            // before the tapped one toggles.
            if (element != bundle && element instanceof AudioRichTextElementBundle) {
                ((AudioRichTextElementBundle) element).status = 0;
            }
        }
        if (bundle.status == 0) {
            mRecordPlayer.startPlaying(bundle.audioUrl);
            bundle.status = 1;
        } else {
            bundle.status = 0;
        }
        // Redraws the elements so their new status values take effect.
        mRichTextView.updateContent();
    }

    /**
     * 点击视频
     */
    private void clickVideo(VideoRichTextElementBundle bundle) {
        // Same AppCompatActivity requirement as clickImage.
        PopupPreviewVideo.getInstance().showVideo(bundle.videoUrl, (AppCompatActivity) getContext());
    }

    /**
     * 是否屏蔽输入法
     *
     * @param shield true:屏蔽，false：不屏蔽
     */
    public void shieldInputKeyboard(boolean shield) {
        mRichTextView.shieldKeyboard(shield);
    }

    /**
     * 修改、填充输入框信息
     *
     * @param content        更改内容
     * @param isFocusable    是否支持
     */
    public void changeInputContent(String content, boolean isFocusable) {
        mRichTextView.changeContent(content, isFocusable);
    }

    /**
     * 清除所有输入框内容
     */
    public void clearInputContent() {
        mRichTextView.clearContent();
    }

    /**
     * 内容catview的回调设置
     */
    public void setRichTextViewCallback(AnswerRichTextViewCallBack callBack) {
        mTextViewCallBack = callBack;
    }

    /**
     * 清理自身所有音视频和数据与Ui
     */
    public void clear() {
        // Playback is stopped and the video popup dismissed before the inner view drops its
        // content.
        shutdownAudioAndVideo();
        mRichTextView.clear();
    }

    /**
     * 关闭音频和视频
     */
    public void shutdownAudioAndVideo() {
        if (mRecordPlayer != null) {
            mRecordPlayer.stopPlaying();
        }
        // Dismisses the shared video preview popup whether or not this view opened it.
        PopupPreviewVideo.getInstance().dismiss();
    }

    /**
     * 引用推荐答案
     */
    public void setAnswerList(List<RichTextAnswerBundle> answerList) {
        // Posting defers setAnswers to the view's message queue on the UI thread, so it runs after
        // the current pass, or once the view is attached if it is not attached yet.
        post(new Runnable() {
            @Override
            public void run() {
                mRichTextView.setAnswers(answerList);
            }
        });
    }

    /**
     * 提供给当前内容catview本身内容加编辑输入字体的颜色
     */
    public void setRichTextViewColor(String colorStr) {
        mRichTextView.setTextColor(colorStr);
    }

    //返回相关内容回调
    public interface AnswerRichTextViewCallBack {
        void callbackContentList(List<List<String>> list);

        void clickSend();

        void textViewFocus();
    }

    //配置输入框焦点
    public void configFocus(int position) {
        mRichTextView.configFocus(position);
    }

    @Override
    public void clearFocus() {
        // Focus clearing is handed to the inner view only; the superclass implementation is not
        // called.
        mRichTextView.clearFocus();
    }
}
