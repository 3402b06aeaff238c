/*
 * Provides the private chat's input bar, which switches between text and voice modes. In text mode
 * an edit text is capped at 100 characters and a counter shows how many remain. The send icon, or
 * Send on the emoji panel, wraps the current text in a TextMessageBundle for the send listener. In
 * voice mode, recording is handled by ChatMessageVoiceInputView, and each finished recording is
 * passed on as a VoiceMessageBundle. The chosen mode is saved through SpUtil under a key based on
 * the live id and restored on construction, with voice as the default. The emoji panel is created
 * on the first face tap and attached to the activity's content root, sized to the stored keyboard
 * height.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EmojiUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.view.ChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.view.EmotionView;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.view.IChatInputView;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.InputMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.ScriptMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.TextMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.VoiceMessageBundle;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * @description: 输入框的具体实现
 */

public class ChatMessageInputView extends FrameLayout implements IChatInputView, TextWatcher {

    private ImageView ivSwitch, ivSend, ivFace;
    private EditText etText;
    private TextView tvNum;
    private View layoutText;
    private ChatMessageVoiceInputView voiceInputView;
    /**
     * Fallback pixel height for the emoji panel, used whenever the stored keyboard height is 0 or
     * less.
     */
    private int emotionViewHeight = 642;
    private EmotionView mEmotionView;
    /**
     * Tracks emoji-panel visibility and is updated wherever the panel is shown or hidden. On
     * opening it becomes true at once, even though the panel itself appears only after a 100 ms
     * delay.
     */
    private boolean isEmotionShow;

    private View contentView;

    private AppCompatActivity mActivity;

    private TextMessageBundle mTextMessageBundle;

    private ChatInputView.OnSendClickListener mOnSendClickListener;

    private InputFilter[] mInputFilters;

    private TextView mEmotionSend;
    /**
     * Latest edit-text content, copied in onTextChanged. It stays null until the first text
     * change, and processSend and processDelete read it.
     */
    private String mStr;

    /**
     * Static, so every instance shares it. It stays null if no live info is available when it is
     * computed.
     */
    private static String sLIVE_ID_SP_KEY;

    private ChatMessageBoxView.ChatMessageBoxToaster mChatMessageBoxToaster;

    public void setmEmotionViewListener(EmotionViewListener mEmotionViewListener) {
        this.mEmotionViewListener = mEmotionViewListener;
    }

    private EmotionViewListener mEmotionViewListener;

    public boolean isEmotionShow() {
        return isEmotionShow;
    }

    /**
     * 输入模式
     */
    public enum InputMode {
        INPUT_MODE_TEXT,  // 文字模式
        INPUT_MODE_VOICE  // 语音模式
    }

    /**
     * Starts as text mode. initInputMode only has to switch when the restored value is voice.
     */
    private InputMode mInputMode = InputMode.INPUT_MODE_TEXT;

    public interface RecordStateListener {
        void onRecordStart();

        void onRecordStop();
    }

    public interface EmotionViewListener {
        void onDown();
        void OnUp();
    }

    private RecordStateListener mRecordStateListener;

    private InputMethodManager inputMethodManager;

    private int mKeyBoardHeight = 545;


    static {
        // Computed when the class loads, and again in initInputMode for each new instance.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            sLIVE_ID_SP_KEY = AppGlobal.getInstance().getmLiveInfo().liveId + "input_mode";
        }

    }

    public ChatMessageInputView(Context context) {
        this(context, null);
    }

    public ChatMessageInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);


    }


    public ChatMessageInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mInputFilters = new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // This filter only warns when the result would exceed 100 characters.
                        // Returning source unchanged leaves truncation to the LengthFilter(100)
                        // that follows.
                        if (dest.length() - (dend - dstart) + (end - start) > 100) {
                            if (mChatMessageBoxToaster != null){
                                mChatMessageBoxToaster.showToast("超出字数上限");
                            }
                        }
                        return source;
                    }
                }, new InputFilter.LengthFilter(100)
        };
        initView(context);
    }


    private void initView(Context context) {
        // The context must be an AppCompatActivity, otherwise this cast throws.
        mActivity = (AppCompatActivity) context;
        // A stored value of 0 means no height has been saved. The emoji panel then falls back to
        // emotionViewHeight.
        mKeyBoardHeight = SpUtil.getInstance(mActivity).getIntValue("mKeyBoardHeight", 0);
        contentView = View.inflate(getContext(), R.layout.online_xolsc_view_message_box_chat_input, null);
        ivSwitch = contentView.findViewById(R.id.iv_message_box_input_switch);
        ivSend = contentView.findViewById(R.id.iv_message_box_input_send);
        ivFace = contentView.findViewById(R.id.iv_message_box_input_face);
        etText = contentView.findViewById(R.id.et_message_box_input);
        tvNum = contentView.findViewById(R.id.tv_message_box_input_num);
        voiceInputView = contentView.findViewById(R.id.iv_message_box_input_voice);
        layoutText = contentView.findViewById(R.id.layout_message_box_text_input);

        addView(contentView);

        // switchInputMode takes a View, so it can serve directly as the click listener.
        ivSwitch.setOnClickListener(this::switchInputMode);

        voiceInputView.setVoiceListener(new ChatMessageVoiceInputView.ChatVoiceListener() {

            @Override
            public void recordListener(String url, int recordTime) {
                LogUtil.d("recordListener:" + url + "duration:" + recordTime);
                VoiceMessageBundle voiceMessageBundle = new VoiceMessageBundle();

                voiceMessageBundle.mUrl = url;
                voiceMessageBundle.mVoiceLength = recordTime;

                if (mOnSendClickListener != null) {
                    mOnSendClickListener.onSendClick(voiceMessageBundle);
                }

            }

            @Override
            public void recordPermissionDeny() {
                LogUtil.d("recordPermissionDeny");
            }

            @Override
            public void onRecordStart() {
                TrackManager.track("146-16", null);
                if (mRecordStateListener != null) {
                    mRecordStateListener.onRecordStart();
                }
                // Face and mode-switch buttons are disabled while recording, so neither the panel
                // nor the mode can change mid-recording. onRecordStop enables them again.
                ChatMessageInputView.this.ivFace.setEnabled(false);
                ChatMessageInputView.this.ivSwitch.setEnabled(false);

            }

            @Override
            public void onRecordStop() {
                if (mRecordStateListener != null) {
                    mRecordStateListener.onRecordStop();
                }

                ChatMessageInputView.this.ivFace.setEnabled(true);
                ChatMessageInputView.this.ivSwitch.setEnabled(true);


            }
        });
        // Order matters here. The edit text gets focus and text mode is forced, then the panel is
        // created if needed, and only then is its state toggled. Opening hides the keyboard and
        // shows the panel 100 ms later. Closing asks for the keyboard and hides the panel.
        ivFace.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setEditTextFocus();
            switchToTextMode();
            if (mEmotionView == null) {
                initEmotionView();
            }
            if (mEmotionView.getVisibility() == VISIBLE) {
                ivFace.setImageResource(R.drawable.online_selector_message_box_chat_input_face);
                processKeyBoard(true);
                mEmotionView.setVisibility(GONE);
                isEmotionShow = false;
            } else {
                ivFace.setImageResource(R.drawable.online_selector_keyboard_private_box);
                processKeyBoard(false);
                if (mEmotionViewListener != null){
                    mEmotionViewListener.OnUp();
                }
                contentView.postDelayed(() -> mEmotionView.setVisibility(VISIBLE), 100);
                isEmotionShow = true;
            }
        });
        etText.addTextChangedListener(this);

        // While focused, the hint is moved into the tag and cleared; it is put back from the tag
        // when focus is lost. This relies on focus being gained before it is lost, so that the tag
        // is set.
        etText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etText.setHint(etText.getTag().toString());
            } else {
                String tag = etText.getHint().toString();
                etText.setTag(tag);
                etText.setHint(null);
            }
        });

        etText.setFilters(mInputFilters);

        // Tapping the text field resets the face icon and hides the emoji panel, leaving the
        // keyboard to focus handling.
        etText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            ivFace.setImageResource(R.drawable.online_selector_message_box_chat_input_face);
            if (mEmotionView != null) {
                mEmotionView.setVisibility(GONE);
                isEmotionShow = false;
            }
        });

        ivSend.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            processSend();
        });


        // Runs last because switchInputMode touches voiceInputView, layoutText, ivSend and
        // ivSwitch, which must already be found.
        initInputMode();

    }


    public void resizeEmojiView() {
        if (mEmotionView == null) {
            return;
        }
        // Re-reads the stored keyboard height, which may have changed since the panel was created,
        // then applies the same sizing rule as initEmotionView.
        mKeyBoardHeight = SpUtil.getInstance(mActivity).getIntValue("mKeyBoardHeight", 0);
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        int height = mKeyBoardHeight > 0 ? mKeyBoardHeight : emotionViewHeight;
        FrameLayout.LayoutParams layoutParams = new LayoutParams(screenWidth, height);
        layoutParams.gravity = Gravity.BOTTOM;
        mEmotionView.setLayoutParams(layoutParams);
    }


    private void initInputMode() {
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            sLIVE_ID_SP_KEY = AppGlobal.getInstance().getmLiveInfo().liveId + "input_mode";
        }
        // With nothing stored, the default is the voice ordinal (1). Any value other than the text
        // ordinal (0) leads to voice mode.
        int value = SpUtil.getInstance(getContext()).getIntValue(sLIVE_ID_SP_KEY, InputMode.INPUT_MODE_VOICE.ordinal());
        if (value == InputMode.INPUT_MODE_TEXT.ordinal()) {
            switchToTextMode();
        } else {
            switchToVoiceMode();
        }

    }


    private void switchToTextMode() {
        if (mInputMode == InputMode.INPUT_MODE_VOICE) {
            // Passing null works because switchInputMode never reads its argument.
            switchInputMode(null);
        }
    }

    private void switchToVoiceMode() {
        if (mInputMode == InputMode.INPUT_MODE_TEXT) {
            switchInputMode(null);
        }
    }

    /**
     * Flips the mode and saves the new one under the shared key, so the next instance for the same
     * live id starts in it. The tracking event fires on every call, including those from
     * initInputMode and the face button.
     */
    public void switchInputMode(View view) {
        TrackManager.track("146-17", null);
        switch (mInputMode) {
            case INPUT_MODE_TEXT:
                mInputMode = InputMode.INPUT_MODE_VOICE;
                voiceInputView.showVoiceInputView();
                layoutText.setVisibility(GONE);
                ivSend.setVisibility(GONE);
                ivSwitch.setImageResource(R.drawable.online_selector_keyboard_private_box);
                SpUtil.getInstance(getContext()).put(sLIVE_ID_SP_KEY, InputMode.INPUT_MODE_VOICE.ordinal());
                break;
            case INPUT_MODE_VOICE:
                mInputMode = InputMode.INPUT_MODE_TEXT;
                voiceInputView.hideVoiceInputView();
                layoutText.setVisibility(VISIBLE);
                ivSend.setVisibility(VISIBLE);
                ivSwitch.setImageResource(R.drawable.online_selector_message_box_chat_input_voice);
                SpUtil.getInstance(getContext()).put(sLIVE_ID_SP_KEY, InputMode.INPUT_MODE_TEXT.ordinal());
                break;
            default:
                break;
        }
    }


    private void initEmotionView() {
        mEmotionView = new EmotionView(mActivity);
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        int height = mKeyBoardHeight > 0 ? mKeyBoardHeight : emotionViewHeight;
        FrameLayout.LayoutParams layoutParams = new LayoutParams(screenWidth, height);
        layoutParams.gravity = Gravity.BOTTOM;
        mEmotionView.setLayoutParams(layoutParams);
        mEmotionView.setmListener(new EmotionView.OnEmotionClickListener() {

            @Override
            public void onEmotionClick(String emotion) {
                // Inserts the emoji at the cursor. onTextChanged then fires and refreshes mStr,
                // the counter and the Send state.
                etText.getText().insert(etText.getSelectionStart(), emotion);
                mEmotionSend.setClickable(true);
            }

            @Override
            public void onSendClick() {
                processSend();
            }

            @Override
            public void onDeleteClick() {
                processDelete();
            }

            @Override
            public void onDownInput() {
                downEmotionView();
                if (mEmotionViewListener != null){
                    mEmotionViewListener.onDown();
                }
            }


        });
        ((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mEmotionView);

        // Created hidden. The face click that created it then sees GONE and takes the opening
        // branch.
        mEmotionView.setVisibility(View.GONE);

        mEmotionSend = mEmotionView.getmTxtSend();
        // The Send state matches the current text, because the panel may be created after text has
        // already been typed.
        if (mStr == null || mStr.length() == 0) {
            mEmotionSend.setTextColor(Color.parseColor("#cfcfcf"));
            mEmotionSend.setBackgroundResource(R.drawable.online_shape_emotion_delete_bg);
            mEmotionSend.setClickable(false);
        } else {
            mEmotionSend.setTextColor(Color.parseColor("#ffffff"));
            mEmotionSend.setBackgroundResource(R.drawable.online_shape_emotion_send_bg);
            mEmotionSend.setClickable(true);
        }
    }


    private void processSend() {
        // Sends only non-empty text, and only when a listener is set. Without a listener the text
        // stays in the field and nothing happens. The same bundle object is reused, with its text
        // overwritten on each send.
        if (mStr != null && mStr.length() != 0) {
            if (mOnSendClickListener != null) {
                if (mTextMessageBundle == null) {
                    mTextMessageBundle = new TextMessageBundle();
                }

                String text = EmojiUtil.resolveToEmojiFromByte(mStr);
                mTextMessageBundle.text = text;

                mOnSendClickListener.onSendClick(mTextMessageBundle);
                // Clearing the field also fires onTextChanged, which resets mStr, the counter and
                // the Send state.
                mStr = "";
                etText.setText("");
            }
        } else {
            if (mChatMessageBoxToaster != null) {
                mChatMessageBoxToaster.showToast("内容为空不能发送");
            }

        }
    }

    private void processDelete() {
        // A null mStr means the text has never changed, so there is nothing to delete.
        if (mStr == null) {
            return;
        }
        // A synthetic DEL key-down lets the edit text remove the character before the cursor, just
        // as a soft-keyboard backspace would.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        etText.dispatchKeyEvent(event);
    }


    private void downEmotionView() {
        if (mEmotionView.getVisibility() == VISIBLE) {
            ivFace.setImageResource(R.drawable.online_selector_message_box_chat_input_face);
            mEmotionView.setVisibility(GONE);
            isEmotionShow = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        mStr = s.toString();

        // The first branch covers a pure insertion at position 0 that leaves text, for example the
        // first character typed into an empty field. The second covers text becoming empty after
        // at least one character was removed.
        if (s.length() >= 1 && start == 0 && before == 0) {
            if (ivSend != null) {
                ivSend.setImageResource(R.drawable.online_message_private_tutor_send_gray);
            }
        } else if (s.length() == 0 && before >= 1) {
            if (ivSend != null) {
                ivSend.setImageResource(R.drawable.online_message_private_tutor_send_gray_press);
            }
        }


        // The counter shows the remaining characters: 37 typed shows 63 in white, and 100 typed
        // shows 0 in red.
        if (mStr.length() >= 100) {
            tvNum.setTextColor(Color.RED);
        } else {
            tvNum.setTextColor(Color.parseColor("#ffffff"));
        }
        tvNum.setText(String.valueOf(100 - mStr.length()));

        // mEmotionSend is only set once the panel exists, so the panel check also guards it.
        if (mEmotionView != null) {

            if (mStr == null || mStr.length() == 0) {
                mEmotionSend.setTextColor(Color.parseColor("#cfcfcf"));
                mEmotionSend.setBackgroundResource(R.drawable.online_shape_emotion_delete_bg);
                mEmotionSend.setClickable(false);
            } else {
                mEmotionSend.setTextColor(Color.parseColor("#ffffff"));
                mEmotionSend.setBackgroundResource(R.drawable.online_shape_emotion_send_bg);
                mEmotionSend.setClickable(true);
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * This implementation leaves this and several of the interface methods below empty.
     */
    @Override
    public void setChatInputFocusable(boolean focusable) {

    }

    @Override
    public void setOnSendClickListener(ChatInputView.OnSendClickListener listener) {
        this.mOnSendClickListener = listener;
    }

    @Override
    public void setMode(ChatInputView.ChatInputMode mode, List<ScriptMessageBundle> bundles) {

    }


    @Override
    public void processKeyBoard(boolean show) {
        // Fetched on the first call and reused afterwards.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (show) {
            if (inputMethodManager.isActive()) {
                // toggleSoftInput toggles: if the keyboard is already showing, this call hides it.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);   //显示键盘
            }
        } else {
            // Uses the edit text's window token, so the keyboard for this window is hidden
            // whichever view holds focus.
            inputMethodManager.hideSoftInputFromWindow(etText.getWindowToken(), 0);//强制隐藏键盘
        }

    }

    @Override
    public void hideEmotionView() {
        // Does nothing until the emoji panel has been created.
        if (mEmotionView != null) {
            ivFace.setImageResource(R.drawable.online_selector_message_box_chat_input_face);
            mEmotionView.setVisibility(GONE);
            isEmotionShow = false;
        }
    }

    @Override
    public void setVisible(int visible) {

    }

    @Override
    public RectF getChangeEmojiRect() {
        return null;
    }

    @Override
    public void setViewGroup(ViewGroup viewGroup, ChatInputView.OnUpDownListener upDownListener) {

    }

    @Override
    public void startForbiddenCountDown() {

    }

    @Override
    public void closeKeyBoard() {

    }

    @Override
    public void release() {

    }

    private void setEditTextFocus() {
        // Focus is only requested when the field does not already have it, so an existing focus
        // and cursor are left alone.
        if (!etText.hasFocus()) {
            etText.setFocusable(true);
            etText.requestFocus();
        }
    }

    public void setmRecordStateListener(RecordStateListener mRecordStateListener) {
        this.mRecordStateListener = mRecordStateListener;
    }

    public void setmChatMessageBoxToaster(ChatMessageBoxView.ChatMessageBoxToaster chatMessageBoxToaster) {
        mChatMessageBoxToaster = chatMessageBoxToaster;
    }




    public interface OnSendClickListener {
        void onSendClick(InputMessageBundle bundle);
    }
}
