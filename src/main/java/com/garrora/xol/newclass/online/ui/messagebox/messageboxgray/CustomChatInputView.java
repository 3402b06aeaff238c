/*
 * Custom view for the chat input: an EditText capped at 100 characters, a send button, a character
 * counter, and a switch between the system keyboard and an emoji panel. Results leave the view
 * only through CustomChatInputViewListener. Sends that pass checkSend go to onSendButtonClick, and
 * rejections go to onSendRejected. Outside or down taps go to onInputCancel with the unsent text,
 * and grid emoji taps go to onCustomEmojiClick. mInputState records the active panel;
 * changeInputStateOnClick flips it and opens or hides the soft keyboard. While attached, the
 * window does not resize for the keyboard; a HeightProvider callback lifts the content instead, so
 * the context must be an Activity.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.EmojiUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.KeyBoardUtil;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.HeightProvider;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter.CustomEmojiAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

/**
 * @Description: 直播间自定义的消息输入view
 * - 正常的系统表情键盘
 * - 自定义的表情
 */
public class CustomChatInputView extends ConstraintLayout {

    public static final String TAG = "CustomChatInputView";

    /**
     * 键盘的3种状态
     */
    public enum InputState {
        /**
         * 表情状态
         */
        EMOTION,
        /**
         * 键盘状态
         */
        SYSTEM,
        /**
         * 啥也不是
         */
        NONE
    }

    private View rootView;
    private View clContent;
    private RecyclerView customEmojiRecyclerView;

    private TextView tvCustomSend;
    private ImageView ivCustomKeyboardSwitch;
    private TextView tvTextCountTip;

    private EditText inputView;
    private CustomEmojiAdapter customEmojiAdapter;

    /**
     * Enforced by the LengthFilter in initInputView; the counter text in onTextChanged hard-codes
     * the same 100.
     */
    private static final int MAX_INPUT_LENGTH = 100;

    /**
     * 键盘状态监听
     */
    private HeightProvider heightProvider;

    /**
     * Starts as NONE in every constructor. changeInputStateOnClick treats anything other than
     * SYSTEM as "switch to SYSTEM", so NONE and EMOTION behave alike there.
     */
    private InputState mInputState;
    /**
     * 输入法管理器
     */
    private InputMethodManager inputMethodManager;

    /**
     * Window in milliseconds used by checkSend: a fourth send is accepted only if more than this
     * has passed since the oldest of the last three accepted sends.
     */
    private long mMessageTimeInterval = 5_000L;
    /**
     * Times of accepted sends only, oldest first; rejected attempts are never added, and checkSend
     * trims it to the last three before each check.
     */
    private ArrayList<Long> sendTimeRecord = new ArrayList<>();

    private CustomChatInputViewListener customChatInputViewListener;
    private String saveHint;
    private View viewOutSideArea;
    private EmotionView evNormalEmoji;

    public CustomChatInputView(Context context) {
        super(context);
        mInputState = InputState.NONE;
        init();
    }

    public CustomChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInputState = InputState.NONE;
        init();
    }

    public CustomChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInputState = InputState.NONE;
        init();
    }

    /**
     * The inflate must run before the findViewById calls, and the views must be found before the
     * init* helpers attach listeners to them.
     */
    private void init() {
        LogUtil.e(TAG, "init....");
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_custom_chat_input_view, this, true);
        rootView.setOnClickListener(view -> MethodAgent.onViewClicked(view));
        clContent = rootView.findViewById(R.id.cl_content);
        customEmojiRecyclerView = rootView.findViewById(R.id.rv_custom_emoji);
        tvTextCountTip = rootView.findViewById(R.id.tv_text_count_tip);
        ivCustomKeyboardSwitch = rootView.findViewById(R.id.iv_custom_keyboard_switch);
        tvCustomSend = rootView.findViewById(R.id.tv_custom_send);
        customEmojiRecyclerView.setVisibility(View.GONE);
        inputView = rootView.findViewById(R.id.et_custom_input);
        viewOutSideArea = rootView.findViewById(R.id.view_outside_area);
        evNormalEmoji = rootView.findViewById(R.id.ev_normal_emoji);

        initSoftKeyboardHide();
        initListener();
        initInputView();
        initCustomEmoji();
        initNormalEmoji();
    }

    /**
     * Casts the context to Activity, so inflating this view with any other context fails here with
     * a ClassCastException.
     */
    private void initSoftKeyboardHide() {
        if (heightProvider == null) {
            heightProvider = new HeightProvider((Activity) getContext());
        }
        heightProvider.init().setHeightListener(height -> {
            LogUtil.e(TAG, "height == " + height);
            // Moves the content panel up by the reported keyboard height plus the bottom bar
            // height, e.g. a 800 px keyboard and 120 px bar give translationY -920. The window
            // itself is set not to resize while attached.
            clContent.setTranslationY(-height - KeyBoardUtil.getBottomStatusHeight(getContext()));
        });
    }

    private void initListener() {
        viewOutSideArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and the view's own action is skipped; the same check guards all three click
                // handlers.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                onOutSideClick();
            }
        });
        ivCustomKeyboardSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                changeInputStateOnClick(v);
            }
        });
        tvCustomSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                processSend(true);
            }
        });
    }

    private void initInputView() {
        LogUtil.e(TAG, "init Input view");
        inputView.setEnabled(true);
        // 发送按钮
        if (inputView.getText().length() > 0) {
            setSendButtonEnable();
        } else {
            setSendButtonDisable();
        }
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH), (source, start, end, dest, dstart, dend) -> {
            if (
                    (dend - dstart == 2)
                            && (TextUtils.equals(dest.subSequence(dstart, dend).toString(), "\u20e3\ufe0f"))) {
                return "\u20e3\ufe0f\u20e3\ufe0f";
            }
            return null;
        }});
        // Clears the hint while focused and restores saveHint on focus loss.
        inputView.setOnFocusChangeListener((view, b) -> {
            if (b) {
                inputView.setHint("");
            } else {
                inputView.setHint(saveHint);
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including programmatic setText and clear, so the counter,
                // send button and EmotionView send highlight always track the current length.
                tvTextCountTip.setText(s.length() + "/100");
                if (s.length() > 0) {
                    setSendButtonEnable();
                    if (evNormalEmoji != null) {
                        evNormalEmoji.setHighBackTextSend(true);
                    }
                } else {
                    setSendButtonDisable();
                    if (evNormalEmoji != null) {
                        evNormalEmoji.setHighBackTextSend(false);
                    }
                }
                if (s.length() >= MAX_INPUT_LENGTH) {
                    tvTextCountTip.setTextColor(Color.parseColor("#FF7256"));
                } else {
                    tvTextCountTip.setTextColor(Color.parseColor("#59FFFFFF"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read before setText below, because setText moves the cursor.
                final int selectionIndex = inputView.getSelectionStart();
                String text = s.toString();
                int insertIndex = text.indexOf("\u20e3\ufe0f\u20e3\ufe0f");
                // Index 0 is skipped because the removal needs one character before the doubled
                // sequence.
                if (insertIndex > 0) {
                    // Takes the preceding character plus the four-character doubled sequence, five
                    // chars in all. For "x1" followed by the doubled sequence, insertIndex is 2
                    // and delSub covers indices 1 to 6, leaving "x". replace removes every
                    // occurrence of that exact substring.
                    String delSub = text.substring(insertIndex - 1, insertIndex + 4);
                    inputView.setText(text.replace(delSub, ""));
                    try {
                        int length = inputView.getText().length();
                        // Moves the cursor back by the five removed characters, clamped into
                        // 0..length. In the "x1" example a cursor at 6 lands at 1, the end of "x".
                        // The setText above re-enters this watcher, which finds nothing further to
                        // remove.
                        int sl = Math.max(0, Math.min(length, selectionIndex - 5));
                        inputView.setSelection(sl);
                    } catch (Exception e) {
                        OnlineLog.logI(TAG, "afterTextChanged", "exception:" + Log.getStackTraceString(e));
                        e.printStackTrace();
                    }
                }
            }
        });
        inputView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter arrives as both key-down and key-up; only the down event sends,
                // and up is still consumed so it doesn't reach the default handling.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                //自己将焦点请求到输入框
                inputView.requestFocus();
                processSend(true);
                return true;
            }
            return false;
        });
        disableSelectionHandles(inputView);
    }

    /**
     * Null or empty text is ignored, so an existing draft is not wiped; otherwise the cursor is
     * placed at the end of the restored text.
     */
    public void restoreUnSendText(String unSendText) {
        if (!TextUtils.isEmpty(unSendText)) {
            inputView.setText(unSendText);
            inputView.setSelection(unSendText.length());
        }
    }

    /**
     * Grid taps are not inserted into the input; they go straight to onCustomEmojiClick, and
     * nothing happens if no listener is set yet.
     */
    private void initCustomEmoji() {
        customEmojiAdapter = new CustomEmojiAdapter(CustomEmojiData.KEYBOARD_CUSTOM_EMOJI_LIST, getContext());
        customEmojiAdapter.setmListener(emojiBean -> {
            if (null != customChatInputViewListener) {
                customChatInputViewListener.onCustomEmojiClick(emojiBean);
            }
        });
        // Nine columns, so the 24 entries of KEYBOARD_CUSTOM_EMOJI_LIST fill rows of 9, 9 and 6.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 9);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        customEmojiRecyclerView.setLayoutManager(gridLayoutManager);
        customEmojiRecyclerView.setAdapter(customEmojiAdapter);
    }

    private void initNormalEmoji() {
        evNormalEmoji.setBackgroundColor(Color.parseColor("#333549"));
        evNormalEmoji.setmListener(new EmotionView.OnEmotionClickListener() {
            @Override
            public void onEmotionClick(String emoji) {
                int index = inputView.getSelectionStart();
                // A negative selection start means there is no cursor; the emoji is then appended
                // at the end.
                if (index < 0) {
                    index = inputView.getText().length();
                }
                inputView.getText().insert(index, emoji);
            }

            // Same rate and blank checks as processSend. This path always reports
            // isCustomEmojiInput as true and clears the field after an accepted send; processSend
            // leaves the text in place.
            @Override
            public void onSendClick() {
                if (checkSend()) {
                    String content = EmojiUtil.resolveToEmojiFromByte(inputView.getText().toString());
                    if (null != customChatInputViewListener) {
                        customChatInputViewListener.onSendButtonClick(content, true);
                    }
                    // 这里send没清楚
                    inputView.getText().clear();
                }
            }

            @Override
            public void onDeleteClick() {
                // Returns early on empty text, so nothing is dispatched.
                if (TextUtils.isEmpty(inputView.getText())) {
                    return;
                }
                // Sends a DEL key-down through the editor instead of editing the text directly.
                // The delete then goes through the same path as a keyboard delete, including the
                // keycap handling above.
                KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);

                inputView.dispatchKeyEvent(event);
            }

            @Override
            public void onDownClick() {
                onOutSideClick();

            }
        });

    }

    /**
     * Only hands the current draft to the listener. The view neither clears the text nor hides
     * itself here.
     */
    public void onOutSideClick() {
        if (null != customChatInputViewListener) {
            customChatInputViewListener.onInputCancel(inputView.getText().toString());
        }

    }

    /**
     * Lazily fetches the InputMethodManager. Opening uses toggleSoftInput, which flips the current
     * keyboard visibility rather than forcing it on. Closing hides it using the input field's
     * window token.
     */
    public void processKeyBoard(boolean isOpen) {
        LogUtil.e(TAG, "processKeyBoard: isOpen === " + isOpen);
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (isOpen) {
            LogUtil.e(TAG, "processKeyBoard: isOpen true");
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            LogUtil.e(TAG, "processKeyBoard: isOpen false");
            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }


    /**
     * The delayed changeInputStateOnClick picks the opening panel from mInputState: NONE or
     * EMOTION opens the system keyboard, while SYSTEM, set through setInputStateFromStart before
     * attach, opens the emoji panel. The window's soft-input mode is then set so the keyboard does
     * not resize the layout.
     */
    @Override
    protected void onAttachedToWindow() {
        LogUtil.e(TAG, "onAttachToWindow...");
        super.onAttachedToWindow();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                changeInputStateOnClick(inputView);
            }
        }, 50);
        ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Schedules a return to resize mode 100 ms later and releases the HeightProvider. A new
        // provider is created only by initSoftKeyboardHide, which runs from init.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }, 100);
        if (heightProvider != null) {
            heightProvider.dismiss();
        }
        heightProvider = null;
        super.onDetachedFromWindow();
    }

    /**
     * Sets the state only, without touching views. Its effect appears when onAttachedToWindow
     * toggles from this value.
     */
    public void setInputStateFromStart(InputState inputState) {
        this.mInputState = inputState;

    }

    /**
     * 点击时切换状态
     */
    private void changeInputStateOnClick(View view) {
        // The state is updated before the keyboard call, so the emoji panel's delayed show in
        // setInputState is queued while the keyboard is being hidden.
        if (mInputState == InputState.SYSTEM) {
            setInputState(InputState.EMOTION);
            processKeyBoard(false);
        } else {
            setInputState(InputState.SYSTEM);
            if (!inputView.hasFocus()) {
                inputView.requestFocus();
            }
            processKeyBoard(true);
        }
    }

    /**
     * 根据外部入参设置状态
     * - 系统键盘
     * - 自定义表情键盘
     * - 啥也不是
     */
    public void setInputState(InputState inputState) {
        // In EMOTION the panel becomes visible 100 ms after this call. In every other state both
        // panels are hidden at once and input is re-enabled. The send button is only re-enabled
        // when text exists; an already disabled button stays disabled.
        mInputState = inputState;
        if (inputState == InputState.EMOTION) {
            ivCustomKeyboardSwitch.setImageResource(R.drawable.online_business_custom_chat_keyboard_to_system);
            // The AppGlobal isBigClass flag selects the panel: EmotionView with text editing still
            // allowed, or the custom grid, which disables both the input and the send button since
            // grid taps bypass the text.
            if (AppGlobal.getInstance().isBigClass) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        evNormalEmoji.setVisibility(View.VISIBLE);
                    }
                }, 100);

            } else {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customEmojiRecyclerView.setVisibility(View.VISIBLE);
                    }
                }, 100);
                setSendButtonDisable();
                inputView.setEnabled(false);
            }

        } else {
            ivCustomKeyboardSwitch.setImageResource(R.drawable.online_business_custom_chat_keyboard_to_emoji);
            customEmojiRecyclerView.setVisibility(View.GONE);
            evNormalEmoji.setVisibility(View.GONE);
            inputView.setEnabled(true);
            if (inputView.getText().length() > 0) {
                setSendButtonEnable();
            }
        }
    }

    /**
     * The flag is passed through to the listener unchanged. The text field is not cleared here.
     */
    private void processSend(boolean isCustomEmojiInput) {
        if (checkSend()) {
            String content = EmojiUtil.resolveToEmojiFromByte(inputView.getText().toString());
            if (null != customChatInputViewListener) {
                customChatInputViewListener.onSendButtonClick(content, isCustomEmojiInput);
            }
        }
    }

    /**
     * Returns true and records the send time, or returns false after telling the listener why.
     */
    private boolean checkSend() {
        String sendText = inputView.getText().toString();
        // Whitespace-only text is rejected with a message, but completely empty text is rejected
        // silently.
        if (TextUtils.isEmpty(sendText.trim())) {
            if (null != customChatInputViewListener && !TextUtils.isEmpty(sendText)) {
                customChatInputViewListener.onSendRejected("不能发送空白消息");
            }
            return false;
        }
        // The record can hold four entries after the previous accept; trimming keeps only the last
        // three.
        while (sendTimeRecord.size() > 3) {
            sendTimeRecord.remove(0);
        }

        long now = System.currentTimeMillis();
        long first = 0L;
        if (sendTimeRecord.size() == 3) {
            first = sendTimeRecord.get(0);
        }
        // With fewer than three records, first stays 0 and the check always passes. Trace with
        // 5000 ms: sends at 0, 1000 and 2000 pass. A send at 3000 fails because 3000 - 0 is not
        // over 5000. A send at 5001 passes, and the next call trims the record to 1000, 2000,
        // 5001.
        if (now - first > mMessageTimeInterval) {
            sendTimeRecord.add(now);
            return true;
        }
        if (null != customChatInputViewListener) {
            customChatInputViewListener.onSendRejected("发送太过频繁");
        }
        return false;
    }


    /**
     * Every callback checks for null, so with no listener the view still works but drops sends,
     * rejections and emoji taps.
     */
    public void setCustomChatInputViewListener(CustomChatInputViewListener customChatInputViewListener) {
        this.customChatInputViewListener = customChatInputViewListener;
    }

    public interface CustomChatInputViewListener {
        /**
         * 发送文本回调
         */
        void onSendButtonClick(String content, boolean isCustomEmojiInput);

        /**
         * 发送不合法，被拒绝
         */
        void onSendRejected(String msg);

        /**
         * 自定义表情悬浮键盘收起
         * @param content 输入框已经输入了但是没有发送的内容
         */
        void onInputCancel(String content);

        /**
         * 自定义表情回调
         */
        void onCustomEmojiClick(CustomEmojiBean emojiBean);
    }

    /**
     * 禁用 long click 复制 剪贴功能
     *
     * @param editText editText
     */
    private void disableSelectionHandles(EditText editText) {
        // Turns off long-click and, on API 26 and later, text classification. Both action-mode
        // callbacks return false from create and prepare, which cancels the insertion and
        // selection menus so copy, cut and paste never appear. Any Throwable is swallowed, leaving
        // the field editable.
        if (editText == null) {
            return;
        }
        try {
            editText.setLongClickable(false);
            editText.setOnLongClickListener(view -> true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                editText.setTextClassifier(TextClassifier.NO_OP);
            }
            editText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode actionMode) {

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
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sets the enabled flag together with color and background, so the look always matches whether
     * the button responds.
     */
    private void setSendButtonEnable() {
        tvCustomSend.setEnabled(true);
        tvCustomSend.setTextColor(Color.parseColor("#FFFFFF"));
        tvCustomSend.setBackground(getResources().getDrawable(R.drawable.online_business_chat_area_send_bg));
    }

    private void setSendButtonDisable() {
        tvCustomSend.setEnabled(false);
        tvCustomSend.setTextColor(Color.parseColor("#8DFFFFFF"));
        tvCustomSend.setBackground(getResources().getDrawable(R.drawable.online_business_chat_area_send_disable_bg));
    }
}
