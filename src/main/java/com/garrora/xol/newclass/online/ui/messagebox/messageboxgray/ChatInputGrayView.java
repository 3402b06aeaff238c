/*
 * A chat input bar built on FrameLayout that owns the text field, a keyboard/emoji toggle icon and
 * a remaining-character counter, and tracks whether the system keyboard, the emoji panel or
 * neither is active. Text edits pass through a length filter and a sequence filter, then a
 * TextWatcher that updates the counter and repairs one doubled character sequence. The SYSTEM
 * state is entered and left through SoftKeyBoardListener callbacks, while the icon click, outside
 * clicks, window focus loss and disabling move the state to EMOTION or NONE and tell
 * OnInputStateChangedListener. Sending goes through a blank check and a rate limit before
 * OnSendClickListener decides whether the field is cleared.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.EmojiUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class ChatInputGrayView extends FrameLayout implements EmotionView.OnEmotionClickListener ,IInputView{
    /**
     * Current input mode; every change goes through setInputState so the toggle icon stays in step
     * with it.
     */
    public enum InputState {
        EMOTION,
        SYSTEM,
        NONE
    }

    private static final int MAX_INPUT_LENGTH = 100;           // 限制输入的字符个数
    private InputState mInputState = InputState.NONE;          // 记录当前输入方式

    private EditText inputView;                                 // 输入框
    private TextView mTextNum;
    private ImageView ivKeyboardSwitch;                         // 键盘切换符
    private View rootView;
    private InputMethodManager inputMethodManager;

    private       int                   keyboardHeight = 0;              // 记录键盘高度
    private       boolean               useRecordHeight = false;         // 下次弹出或收起软键盘时，使用键盘高度（keyboardHeight）
    private OnInputStateChangedListener mInputListener;
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private OnSendClickListener mOnSendListener;
    private long mMessageTimeInterval = 5*1000; //5秒
    /**
     * Times of accepted sends, oldest first; checkSend trims it to three entries before deciding,
     * so it holds at most four.
     */
    private ArrayList<Long> sendTimeRecord = new ArrayList<>();
    private OnInputTextListener onInputTextListener;
    private TextView tvFakeHint;
    /**
     * Hint taken from the field when it gains focus, so it can be put back when focus is lost.
     */
    private String saveHint;

    public ChatInputGrayView(Context context) {
        super(context);
        init();
    }

    public ChatInputGrayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatInputGrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化输入框
     */
    private void init() {
        // Phone and tablet use separate layouts, but both must provide every id looked up below.
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_chat_input_gray_phone, this, true);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_chat_input_gray_pad, this, true);
        }

        View ll_container = rootView.findViewById(R.id.ll_container);
        ivKeyboardSwitch = ll_container.findViewById(R.id.iv_keyboard_switch);
        mTextNum= rootView.findViewById(R.id.tv_message_box_input_num);
        ivKeyboardSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeInputStateOnClick(v);
            }
        });

        initInputView();
        tvFakeHint = rootView.findViewById(R.id.tv_fake_hint);
        tvFakeHint.setOnClickListener((v)->{
            MethodAgent.onViewClicked(v);
            });
    }

    /**
     * 初始化输入框
     */
    private void initInputView() {
        inputView = rootView.findViewById(R.id.et_message_box_input);
        InputFilter inputTextLengthFilter = new InputFilter.LengthFilter(MAX_INPUT_LENGTH);
        // When an edit replaces exactly two existing characters and they equal the escaped
        // two-character sequence, the replacement becomes that sequence twice; afterTextChanged
        // then finds the doubled form and strips it along with the character before it.
        InputFilter emostionFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (dend - dstart == 2) {
                    String hearEmoj = dest.subSequence(dstart, dend).toString();
                    if (TextUtils.equals(hearEmoj, "\u20e3\ufe0f")) {
                        return "\u20e3\ufe0f\u20e3\ufe0f";
                    }
                }
                return null;
            }
        };
        // Filters run in array order, so the 100-character limit is applied before the sequence
        // filter.
        inputView.setFilters(new InputFilter[]{inputTextLengthFilter, emostionFilter});
        inputView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // getHint() is assumed non-null here; the hint is cleared while editing and
                    // saveHint restores it on blur.
                    saveHint = inputView.getHint().toString();
                    inputView.setHint("");
                }else{
                    inputView.setHint(saveHint);
                }
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter appears only from 90 characters on and shows what is left, e.g. 93
                // characters shows "7" and anything past 100 shows "0".
                mTextNum.setVisibility(s.length() >= 90 ? VISIBLE : INVISIBLE);
                mTextNum.setText(String.valueOf(Math.max(0, MAX_INPUT_LENGTH - s.length())));
                if(onInputTextListener!=null){
                    onInputTextListener.onChange(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int oldCursorPosition = inputView.getSelectionStart();
                String chatString = s.toString();
                //1跳动 ⃣️，2保留有空格 ⃣️⃣️
                int errorIndex = chatString.indexOf("\u20e3\ufe0f\u20e3\ufe0f");
                if (errorIndex > 0) {
                    // Five characters are removed: the one before the match plus the four of the
                    // doubled sequence.
                    String errorString = chatString.substring(errorIndex - 1, errorIndex + 4);
                    String fixChatString = chatString.replace(errorString, "");

                    // setText fires this watcher again; that second pass finds no doubled
                    // sequence, so the recursion stops.
                    inputView.setText(fixChatString);
                    try {
                        // The caret moves back by the five removed characters and is clamped into
                        // the new text, e.g. 8 becomes 3 and 2 becomes 0.
                        int caretPosition = oldCursorPosition - 5;
                        int allPosition = inputView.getText().length();
                        int focusChatIndex = Math.max(0, Math.min(allPosition, caretPosition));
                        inputView.setSelection(focusChatIndex);
                    } catch (Exception e) {
                        OnlineLog.logI(ChatInputGrayView.class.getSimpleName(), "afterTextChanged", "exception:" + Log.getStackTraceString(e));
                        e.printStackTrace();
                    }
                }
            }
        });

        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME send action and a hardware Enter key send; returning true consumes
                // the event so no newline is inserted.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    inputView.requestFocus();
                    processSend();
                    return true;
                }
                return false;
            }
        });

        disableSelectionHandles(inputView);
    }

    private void processSend() {
        if (checkSend()) {
            // The raw text is converted by EmojiUtil before it reaches the listener.
            String content = EmojiUtil.resolveToEmojiFromByte(inputView.getText().toString());
            if (mOnSendListener != null) {
                boolean result = mOnSendListener.onSendRequest(content);
                // The field is cleared only when the listener accepts the message; checkSend has
                // already recorded the send time even if it declines.
                if (result) {
                    inputView.setText("");
                }
            }
        }
    }

    private boolean checkSend() {
        String content = inputView.getText().toString();

        //空白消息
        if (TextUtils.isEmpty(content.trim())) {
            if (mOnSendListener != null) {
                if (!TextUtils.isEmpty(content)) {
                    mOnSendListener.onSendRejected("不能发送空白消息");
                }
            }
            return false;
        }

        //发言太过频繁
        int size = sendTimeRecord.size();
        // Keeping only the last three accepted sends lets the oldest of them act as the window
        // start.
        while (size > 3) {
            sendTimeRecord.remove(0);
            size = sendTimeRecord.size();
        }
        long currentTime = System.currentTimeMillis();
        long mills = 0;
        // With fewer than three recorded sends, mills stays 0, so the time test always passes.
        if (size == 3) {
            mills = sendTimeRecord.get(0);
        }

        //可以发言
        if (currentTime - mills > mMessageTimeInterval) {
            sendTimeRecord.add(currentTime);
            return true;
        }

        //发言太过频繁
        if (mOnSendListener != null) {
            mOnSendListener.onSendRejected("发送太过频繁");
        }
        return false;
    }

    public void setInputListener(OnInputStateChangedListener listener){
        mInputListener = listener;
    }

    //true启用  false禁用
    @Override
    public void setInputEnable(boolean enable,String hint,String recoveHint){
        rootView.setEnabled(enable);
        ivKeyboardSwitch.setEnabled(enable);
        // An empty hint leaves the current hint, fake hint and saved hint unchanged.
        if(!TextUtils.isEmpty(hint)){
            inputView.setHint(hint);
            tvFakeHint.setText(hint);
            saveHint = hint;
        }
        if (!enable) {
            // Before hiding the field, any active keyboard or emoji mode is reported as ending and
            // reset to NONE.
            if (mInputState != InputState.NONE) {
                if (mInputListener != null) {
                    mInputListener.onInputStateChanged(InputState.NONE, mInputState);
                }
                processKeyBoard(false);
                setInputState(InputState.NONE);
            }
            // While disabled, the field is hidden and emptied and the fake hint TextView shows in
            // its place.
            inputView.setVisibility(INVISIBLE);
            inputView.setText("");

            tvFakeHint.setVisibility(VISIBLE);
            if(inputView.hasFocus()) {
                // Focus is cleared on a later frame through post rather than at once.
                post(()->{
                    inputView.clearFocus();
                });
            }
        } else {
            inputView.setVisibility(View.VISIBLE);
            tvFakeHint.setVisibility(GONE);
        }
    }
    /**
     * 禁用文本编辑框文本框的长按（屏蔽掉粘贴功能）
     * @param editText
     */
    private void disableSelectionHandles(EditText editText) {
            if(editText == null){
                return;
            }
            try {
                // Long-press is both disabled and consumed, so no selection or paste menu starts
                // from it.
                editText.setLongClickable(false);
                editText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                // TextClassifier only exists from API 26, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0 及以上禁用文本分类
                    editText.setTextClassifier(TextClassifier.NO_OP);
                }
                // Both callbacks empty the menu and return false from create, which stops the
                // insertion and selection action modes from starting.
                editText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        if (menu != null) {
                            menu.clear();
                        }
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        if (menu != null) {
                            menu.clear();
                        }
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });
                editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        if (menu != null) {
                            menu.clear();
                        }
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        if (menu != null) {
                            menu.clear();
                        }
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });
            } catch (Throwable ignore) {
            }
    }

    /**
     * 切换输入方式
     */
    private void changeInputStateOnClick(View v) {
        // From SYSTEM or NONE the click opens the emoji panel: the state becomes EMOTION first, so
        // the keyboard hide that follows is ignored by keyBoardHide, which only acts in SYSTEM.
        if (mInputState == InputState.SYSTEM || mInputState == InputState.NONE) {
            InputState oldState = mInputState;
            setInputState(InputState.EMOTION);
            if (mInputListener != null) {
                mInputListener.onInputStateChanged(InputState.EMOTION, oldState);
            }
            // onInputStart fires only when input begins from NONE, not when switching over from
            // the keyboard.
            if(mOnSendListener!=null && oldState == InputState.NONE) {
                mOnSendListener.onInputStart();
            }

            if (!inputView.hasFocus()) {
                inputView.requestFocus();
            }
            processKeyBoard(false);
        } else { // mInputState == EMOTION
            // From EMOTION the keyboard is shown; the move to SYSTEM then comes from the
            // keyBoardShow callback.
            processKeyBoard(true);
        }
    }

    public void setInputState(InputState state) {
        this.mInputState = state;

        // In EMOTION the icon shows a keyboard, so the icon always offers the other input mode.
        if (state == InputState.EMOTION) {
            ivKeyboardSwitch.setImageResource(R.drawable.online_selector_message_box_gray_keyboard);
        } else {
            ivKeyboardSwitch.setImageResource(R.drawable.online_selector_message_box_gray_emotion);
        }
    }

    @Override
    public void clearFocus() {
        if (inputView.hasFocus()) {
            inputView.clearFocus();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // 已记录过键盘高度时，下次弹出键盘沿用记录的高度
        if (keyboardHeight != 0) {
            useRecordHeight = true;
        }

        // 失去窗口焦点时收起键盘并重置输入状态
        if (!hasWindowFocus && inputView.hasFocus()) {
            inputView.clearFocus();
            processKeyBoard(false);

            if (mInputListener != null) {
                mInputListener.onInputStateChanged(InputState.NONE, mInputState);
                setInputState(InputState.NONE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 监听键盘高度变化
        if (onSoftKeyBoardChangeListener == null) {
            onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    // Keyboard shows are ignored unless this field has focus, so other inputs in
                    // the window do not change the state.
                    if (inputView != null && inputView.hasFocus()) {
                        if (mInputListener != null) {
                            // useRecordHeight is consumed on use, so only one show reuses the
                            // stored height.
                            if (!useRecordHeight) {
                                keyboardHeight = height;
                            } else {
                                useRecordHeight = false;
                            }
                            mInputListener.onKeyboardHeightChanged(keyboardHeight);
                            mInputListener.onInputStateChanged(InputState.SYSTEM, mInputState);
                        }
                        // The old state is checked before setInputState, so onInputStart fires
                        // only when input starts from NONE.
                        if(mOnSendListener!=null && mInputState == InputState.NONE) {
                            mOnSendListener.onInputStart();
                        }
                        setInputState(InputState.SYSTEM);
                    }
                }

                @Override
                public void keyBoardHide(int height) {
                    // Only a hide while in SYSTEM resets to NONE; hides caused by switching to the
                    // emoji panel happen in EMOTION and are skipped.
                    if (mInputState == InputState.SYSTEM) {
                        if (mInputListener != null) {
                            mInputListener.onKeyboardHeightChanged(height);
                            mInputListener.onInputStateChanged(InputState.NONE, mInputState);
                        }
                        setInputState(InputState.NONE);
                    }
                }
            };

            // The context must be an AppCompatActivity or this cast throws.
            SoftKeyBoardListener.setListener((AppCompatActivity) getContext(), onSoftKeyBoardChangeListener);
        }
    }

    public void processKeyBoard(boolean isShow) {
        if (inputMethodManager == null) {
            // The InputMethodManager is fetched lazily and reused afterwards.
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        if (isShow) {
            // 弹出键盘
            if (inputMethodManager.isActive()) {
                // Showing only happens when the input method is active and is done by toggling,
                // not by an explicit show request.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            // 收起键盘
            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    // 点击区域外 收起键盘 / 表情区域
    public void onOutSideClickRequest() {
        // In EMOTION an outside click closes the panel directly; otherwise hiding the keyboard
        // lets keyBoardHide move SYSTEM to NONE.
        if (mInputState == InputState.EMOTION) {
            if (mInputListener != null) {
                mInputListener.onInputStateChanged(InputState.NONE, mInputState);
            }
            setInputState(InputState.NONE);
        } else{
            processKeyBoard(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        onSoftKeyBoardChangeListener = null;
    }

    //region 监听发送和表情键盘的回调
    @Override
    public void onEmotionClick(String emoji) {
        int position = inputView.getSelectionStart();

        // A selection start below zero means no caret, so the emoji is appended at the end.
        if (position < 0) {
            position = inputView.getText().length();
        }

        // The insert passes through the input filters, so the 100-character limit applies to emoji
        // too.
        inputView.getText().insert(position, emoji);
    }

    @Override
    public void onSendClick() {
        processSend();
    }

    public void setOnSendClickListener(OnSendClickListener listener){
        mOnSendListener = listener;
    }

    public void setOnInputTextListener(OnInputTextListener listener){
        onInputTextListener =listener;
    }

    @Override
    public void onDeleteClick() {
        if (TextUtils.isEmpty(inputView.getText())) {
            return;
        }

        // A synthetic DEL key-down is dispatched so deletion follows the field's own key handling
        // and filters.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        inputView.dispatchKeyEvent(event);
    }

    @Override
    public void onDownClick() {
        if (mInputListener != null) {
            mInputListener.onEmotionHeightChanged();
        }
    }
    //endregion

    public interface OnInputStateChangedListener {
        /**
         * newState is passed first and oldState second.
         */
        void onInputStateChanged(InputState newState, InputState oldState);

        void onKeyboardHeightChanged(int height);

        void onEmotionHeightChanged();
    }

    public interface OnSendClickListener {
        //true 发送消息 false 不再处理
        boolean onSendRequest(String msg);
        void onSendRejected(String msg);
        void onInputStart();
    }

    public interface OnInputTextListener{
        void onChange(CharSequence s);
    }
}
