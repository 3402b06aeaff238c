package com.garrora.xol.newclass.interact.ui.richtextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFilingBaseView;
import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillingItemView;
import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillingView;
import com.garrora.xol.newclass.interact.ui.richtextview.blanksubview.GapFillingViewStateInfo;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.AudioRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.BlanksRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.ImageRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.RichTextAnswerBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.RichTextClickDataBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.RichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.TextRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.databundle.VideoRichTextElementBundle;
import com.garrora.xol.newclass.interact.ui.richtextview.utility.ImmFocus;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本内容：文本、图片、音频、视频按顺序排列，填空元素是可输入的空（"#" 分隔多个空位）。
 * 输入来自自定义键盘（changeContent）或系统键盘（keyboardType 0，隐藏的输入框），
 * 每次改动把全部空的内容回调给 IRichTextViewKeyboardCallback。
 */
public class RichTextView extends LinearLayout {

    private static final long CURSOR_BLINK_TIME = 500;

    private final List<RichTextElementBundle> mElementBundles = new ArrayList<>();
    //填空元素及其视图、每个空位的内容
    private final List<BlanksRichTextElementBundle> mBlankBundles = new ArrayList<>();
    private final List<GapFilingBaseView> mBlankViews = new ArrayList<>();
    private final List<List<String>> mBlankContents = new ArrayList<>();
    //音视频元素的状态图标
    private final List<ImageView> mMediaViews = new ArrayList<>();
    private final List<TextView> mTextViews = new ArrayList<>();

    private RichTextViewCallback mCallback;
    private IRichTextViewKeyboardCallback mKeyboardCallback;
    private EditText mSystemInput;
    private boolean mShieldKeyboard;
    private boolean mFillingSystemInput;
    private int mFocusBlank = -1;
    private int mFocusSlot = 0;
    private Integer mTextColor;

    private final Runnable mCursorBlink = new Runnable() {
        @Override
        public void run() {
            if (mFocusBlank >= 0 && mFocusBlank < mBlankViews.size()) {
                mBlankViews.get(mFocusBlank).showCursor(true);
                postDelayed(this, CURSOR_BLINK_TIME);
            }
        }
    };

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setCallback(RichTextViewCallback callback) {
        mCallback = callback;
    }

    public void setRichTextViewKeyboardCallback(IRichTextViewKeyboardCallback callback) {
        mKeyboardCallback = callback;
    }

    /**
     * 传入内容并重新排版
     */
    public void setData(List<RichTextElementBundle> bundles) {
        clear();
        if (bundles != null) {
            mElementBundles.addAll(bundles);
        }
        for (RichTextElementBundle bundle : mElementBundles) {
            View child = createElementView(bundle);
            if (child != null) {
                addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private View createElementView(RichTextElementBundle bundle) {
        switch (bundle.getElementType()) {
            case RICHTEXT_ELEMNET_TYPE_TEXT: {
                TextView textView = new TextView(getContext());
                textView.setText(((TextRichTextElementBundle) bundle).contentStr);
                if (mTextColor != null) {
                    textView.setTextColor(mTextColor);
                }
                mTextViews.add(textView);
                return textView;
            }
            case RICHTEXT_ELEMNET_TYPE_IMAGE: {
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                ImageManager.getInstance(getContext()).showImage(imageView, ((ImageRichTextElementBundle) bundle).imageUrl);
                imageView.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    notifyClick(bundle);
                });
                return imageView;
            }
            case RICHTEXT_ELEMNET_TYPE_AUDIO:
            case RICHTEXT_ELEMNET_TYPE_VIDEO: {
                ImageView imageView = new ImageView(getContext());
                imageView.setTag(bundle);
                showMediaStatus(imageView);
                imageView.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    notifyClick(bundle);
                });
                mMediaViews.add(imageView);
                return imageView;
            }
            case RICHTEXT_ELEMENT_TYPE_BLANKS:
                return createBlankView((BlanksRichTextElementBundle) bundle);
            default:
                return null;
        }
    }

    private View createBlankView(BlanksRichTextElementBundle bundle) {
        final int blankPosition = mBlankBundles.size();
        List<String> contents = new ArrayList<>();
        GapFilingBaseView blankView;
        if (bundle.isFillBlank) {
            //课堂答题游戏：内容中每个 "#" 是一个空位
            GapFillingItemView itemView = new GapFillingItemView(getContext());
            itemView.setOriginText(bundle.defualtContent);
            itemView.setLeftText(String.valueOf(blankPosition + 1));
            int slots = Math.max(1, itemView.getAnswers().size());
            for (int i = 0; i < slots; i++) {
                contents.add("");
            }
            itemView.setOnItemClickListener(gapIndex -> focusBlank(blankPosition, gapIndex.index, true));
            blankView = itemView;
        } else {
            GapFillingView fillingView = new GapFillingView(getContext());
            fillingView.setLeftText(String.valueOf(blankPosition + 1));
            String edit = bundle.editContent == null ? "" : bundle.editContent;
            fillingView.setRightText(edit);
            contents.add(edit);
            fillingView.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                focusBlank(blankPosition, 0, true);
            });
            blankView = fillingView;
        }
        bundle.index = blankPosition;
        mBlankBundles.add(bundle);
        mBlankViews.add(blankView);
        mBlankContents.add(contents);
        return blankView;
    }

    private void showMediaStatus(ImageView imageView) {
        RichTextElementBundle bundle = (RichTextElementBundle) imageView.getTag();
        List<android.graphics.drawable.Drawable> images;
        int status;
        if (bundle instanceof AudioRichTextElementBundle) {
            images = ((AudioRichTextElementBundle) bundle).statusImages;
            status = ((AudioRichTextElementBundle) bundle).status;
        } else {
            images = ((VideoRichTextElementBundle) bundle).statusImages;
            status = ((VideoRichTextElementBundle) bundle).status;
        }
        if (images != null && status >= 0 && status < images.size()) {
            imageView.setImageDrawable(images.get(status));
        }
    }

    private void notifyClick(RichTextElementBundle bundle) {
        if (mCallback != null) {
            RichTextClickDataBundle clickDataBundle = new RichTextClickDataBundle();
            clickDataBundle.mRichTextElementBundle = bundle;
            mCallback.onClick(clickDataBundle);
        }
    }

    /**
     * 选中某个空的某个空位；fromUser 为点击时，系统键盘类型的空弹出输入法
     */
    private void focusBlank(int blankPosition, int slot, boolean fromUser) {
        if (mShieldKeyboard || blankPosition < 0 || blankPosition >= mBlankViews.size()) {
            return;
        }
        hideCursors();
        mFocusBlank = blankPosition;
        List<String> contents = mBlankContents.get(blankPosition);
        mFocusSlot = Math.max(0, Math.min(slot, contents.size() - 1));
        GapFilingBaseView view = mBlankViews.get(blankPosition);
        if (view instanceof GapFillingItemView) {
            ((GapFillingItemView) view).changeSelectedIndex(mFocusSlot);
        }
        removeCallbacks(mCursorBlink);
        post(mCursorBlink);
        if (fromUser) {
            BlanksRichTextElementBundle bundle = mBlankBundles.get(blankPosition);
            if (bundle.keyboardType == 0) {
                showSystemInput(contents.get(mFocusSlot));
            }
            notifyClick(bundle);
        }
    }

    private void showSystemInput(String content) {
        if (mSystemInput == null) {
            mSystemInput = new EditText(getContext());
            mSystemInput.setInputType(InputType.TYPE_CLASS_TEXT);
            mSystemInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
            mSystemInput.setAlpha(0f);
            mSystemInput.setGravity(Gravity.START);
            mSystemInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!mFillingSystemInput) {
                        setSlotContent(s.toString());
                    }
                }
            });
            mSystemInput.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND && mKeyboardCallback != null) {
                    mKeyboardCallback.callbackSend();
                    return true;
                }
                return false;
            });
            addView(mSystemInput, new LayoutParams(1, 1));
        }
        mFillingSystemInput = true;
        mSystemInput.setText(content);
        mFillingSystemInput = false;
        new com.garrora.xol.newclass.interact.ui.richtextview.utility.RichTextViewUtility().focusEditText(mSystemInput);
    }

    private void setSlotContent(String content) {
        if (mFocusBlank < 0 || mFocusBlank >= mBlankContents.size()) {
            return;
        }
        mBlankContents.get(mFocusBlank).set(mFocusSlot, content);
        showSlot(mFocusBlank, mFocusSlot, content);
        notifyContents();
    }

    private void showSlot(int blankPosition, int slot, String content) {
        GapFilingBaseView view = mBlankViews.get(blankPosition);
        if (view instanceof GapFillingItemView) {
            ((GapFillingItemView) view).setRightText(slot, content);
        } else {
            ((GapFillingView) view).setRightText(content);
        }
        BlanksRichTextElementBundle bundle = mBlankBundles.get(blankPosition);
        if (!bundle.isFillBlank) {
            bundle.editContent = content;
        }
    }

    private void notifyContents() {
        if (mKeyboardCallback != null) {
            List<List<String>> contentList = new ArrayList<>();
            for (List<String> contents : mBlankContents) {
                contentList.add(new ArrayList<>(contents));
            }
            mKeyboardCallback.callbackContentList(contentList);
        }
    }

    private void hideCursors() {
        removeCallbacks(mCursorBlink);
        for (GapFilingBaseView view : mBlankViews) {
            view.showCursor(false);
        }
    }

    /**
     * 刷新音视频元素的状态图标
     */
    public void updateContent() {
        for (ImageView imageView : mMediaViews) {
            showMediaStatus(imageView);
        }
    }

    /**
     * 屏蔽输入：不再接受点击和键盘输入，收起输入法
     */
    public void shieldKeyboard(boolean shield) {
        mShieldKeyboard = shield;
        if (shield && mSystemInput != null) {
            ImmFocus.show(false, mSystemInput);
        }
    }

    /**
     * 自定义键盘输入：在当前空位末尾追加 content，isDelete 时删去最后一个字
     */
    public void changeContent(String content, boolean isDelete) {
        if (mShieldKeyboard || mFocusBlank < 0 || mFocusBlank >= mBlankContents.size()) {
            return;
        }
        String current = mBlankContents.get(mFocusBlank).get(mFocusSlot);
        String changed;
        if (isDelete) {
            changed = current.isEmpty() ? current : current.substring(0, current.length() - 1);
        } else {
            changed = content == null ? current : current + content;
        }
        setSlotContent(changed);
    }

    /**
     * 清空所有空的内容，焦点回到第一个空位
     */
    public void clearContent() {
        for (int i = 0; i < mBlankContents.size(); i++) {
            List<String> contents = mBlankContents.get(i);
            for (int slot = 0; slot < contents.size(); slot++) {
                contents.set(slot, "");
                showSlot(i, slot, "");
            }
        }
        if (mFocusBlank >= 0) {
            mFocusSlot = 0;
        }
        if (mSystemInput != null) {
            mFillingSystemInput = true;
            mSystemInput.setText("");
            mFillingSystemInput = false;
        }
        notifyContents();
    }

    /**
     * 清理全部内容与视图
     */
    public void clear() {
        hideCursors();
        removeAllViews();
        mElementBundles.clear();
        mBlankBundles.clear();
        mBlankViews.clear();
        mBlankContents.clear();
        mMediaViews.clear();
        mTextViews.clear();
        mSystemInput = null;
        mFocusBlank = -1;
        mFocusSlot = 0;
    }

    /**
     * 显示答案：第 i 个答案对应第 i 个空，空位内容与颜色按 answerInfoList
     */
    public void setAnswers(List<RichTextAnswerBundle> answers) {
        if (answers == null) {
            return;
        }
        for (int i = 0; i < answers.size() && i < mBlankViews.size(); i++) {
            RichTextAnswerBundle answer = answers.get(i);
            GapFilingBaseView view = mBlankViews.get(i);
            if (!TextUtils.isEmpty(answer.titleColor)) {
                int color = Color.parseColor(answer.titleColor);
                if (view instanceof GapFillingItemView) {
                    ((GapFillingItemView) view).updateLeftColor(color, Color.WHITE);
                } else {
                    ((GapFillingView) view).updateLeftColor(color, Color.WHITE);
                }
            }
            if (!answer.isFilling || answer.answerInfoList == null) {
                continue;
            }
            List<String> contents = mBlankContents.get(i);
            for (GapFillingViewStateInfo info : answer.answerInfoList) {
                if (view instanceof GapFillingItemView) {
                    ((GapFillingItemView) view).setRightTextState(info);
                } else if (info.index == 0) {
                    ((GapFillingView) view).setRightState(info);
                }
                if (info.content != null && info.index >= 0 && info.index < contents.size()) {
                    contents.set(info.index, info.content);
                }
            }
        }
    }

    /**
     * 文本元素的字体颜色
     */
    public void setTextColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return;
        }
        mTextColor = Color.parseColor(colorStr);
        for (TextView textView : mTextViews) {
            textView.setTextColor(mTextColor);
        }
    }

    /**
     * 焦点给第 position 个空的第一个空位
     */
    public void configFocus(int position) {
        focusBlank(position, 0, false);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        hideCursors();
        mFocusBlank = -1;
        if (mSystemInput != null) {
            ImmFocus.show(false, mSystemInput);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mCursorBlink);
    }

    /**
     * 元素点击回调
     */
    public interface RichTextViewCallback {
        void onClick(RichTextClickDataBundle bundle);
    }
}
