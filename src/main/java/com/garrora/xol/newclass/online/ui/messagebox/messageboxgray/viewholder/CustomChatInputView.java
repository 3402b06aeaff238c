/*
 * A chat input bar that sits above either the soft keyboard or one of two emoji panels, checks
 * each message before passing it to a listener, and hands back the typed text as a draft when
 * input is cancelled. The constructors inflate the layout and wire everything in init. Attaching
 * to the window sets the Activity to SOFT_INPUT_ADJUST_NOTHING and, after 50 ms, opens a panel
 * chosen from mInputState, while HeightProvider lifts the content by the keyboard height. Sends go
 * through checkSend, which rejects blank text and a fourth send within five seconds. Results,
 * rejections, custom emoji taps and cancels all go out through CustomChatInputViewListener, and
 * the host Context must be an Activity.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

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
import android.view.KeyCharacterMap;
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
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomEmojiData;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.EmotionView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class CustomChatInputView extends ConstraintLayout {
    public static final String TAG = "CustomChatInputView";
    /**
     * Cap on characters, enforced by the LengthFilter in initInputView and shown as the
     * denominator of the counter, e.g. 37/100.
     */
    private final static int MAX_INPUT_LENGTH = 100;
    private View rootView;

    private View clContent;
    private TextView tvTextCountTip;
    private ImageView ivCustomKeyboardSwitch;
    private TextView tvCustomSend;
    private EditText inputView;
    private RecyclerView customEmojiRecyclerView;
    private EmotionView evNormalEmoji;
    private View viewOutSideArea;
    private CustomEmojiAdapter customEmojiAdapter;
    private InputMethodManager inputMethodManager;

    private CustomChatInputViewListener customChatInputViewListener;

    /**
     * Window in milliseconds that checkSend compares against the third-most-recent accepted send.
     */
    private long mMessageTimeInterval = 5 * 1000;//发言间隔
    /**
     * Timestamps of accepted sends, oldest first; checkSend trims it to three before each check
     * and appends only when a send is accepted.
     */
    private ArrayList<Long> sendTimeRecord = new ArrayList<>();
    private String saveHint;

    /**
     * Panel currently in use; changeInputStateOnClick reads it to decide which way to toggle, and
     * setInputStateFromStart can preset it before the view is attached.
     */
    private InputState mInputState=InputState.NONE;


    /**
     * EMOTION means an emoji panel is shown, SYSTEM means the soft keyboard was requested, and
     * NONE is the starting state, which toggles like any non-SYSTEM state.
     */
    public enum InputState {
        EMOTION,
        SYSTEM,
        NONE,
    }

    public CustomChatInputView(Context context) {
        super(context);
        init();
    }

    public CustomChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Child views are looked up first because every init step below dereferences them; the custom
     * emoji grid starts hidden until setInputState(EMOTION) shows it.
     */
    private void init() {
        LogUtil.e(TAG, "init....");
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_custom_chat_input_view, this, true);
        // view消耗掉触摸事件
        rootView.setOnClickListener(v -> MethodAgent.onViewClicked(v));
        clContent = rootView.findViewById(R.id.cl_content);
        customEmojiRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_custom_emoji);
        tvTextCountTip = (TextView) rootView.findViewById(R.id.tv_text_count_tip);
        ivCustomKeyboardSwitch = (ImageView) rootView.findViewById(R.id.iv_custom_keyboard_switch);
        tvCustomSend = (TextView) rootView.findViewById(R.id.tv_custom_send);
        customEmojiRecyclerView.setVisibility(GONE);
        inputView = (EditText) rootView.findViewById(R.id.et_custom_input);
        viewOutSideArea = rootView.findViewById(R.id.view_outside_area);
        evNormalEmoji = (EmotionView) rootView.findViewById(R.id.ev_normal_emoji);
        initSoftKeyboardHide();
        initListener();//初始化点击事件
        initInputView();
        initCustomEmoji();
        initNormalEmoji();

    }


    private void initSoftKeyboardHide() {
        // Casts the Context to Activity, so the view must be created with an Activity context.
        // Each height report moves clContent up by that height plus
        // KeyBoardUtil.getBottomStatusHeight, e.g. 800 and 120 give a translation of -920; the
        // window does not resize on its own because onAttachedToWindow sets
        // SOFT_INPUT_ADJUST_NOTHING.
        new HeightProvider(((Activity) getContext())).init().setHeightListener(height -> {
            LogUtil.e(TAG, "height == " + height);
            clContent.setTranslationY(-height - KeyBoardUtil.getBottomStatusHeight(getContext()));
        });

    }

    /**
     * 初始化点击事件
     */
    private void initListener() {

        viewOutSideArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and the normal action is skipped; the other two handlers use the same guard.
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
                // Toggles between the soft keyboard and the emoji panel according to mInputState.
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
                // The send button passes hint=true, while the emoji panel's own send passes false;
                // the field is not cleared on this path.
                processSend(true);
            }
        });


    }

    private void initInputView() {
        LogUtil.e(TAG, "init Input view");
        inputView.setEnabled(true);
        // Sets the send button from any text already present, because the TextWatcher only fires
        // on later changes.
        if (inputView.getText().length() > 0) {
            setSendButtonEnable();
        } else {
            setSendButtonDisable();
        }
        // The LengthFilter runs first and caps the field at 100 characters. The second filter
        // looks at the span being replaced: when it is exactly the two-character sequence below,
        // the inserted text is swapped for that sequence doubled, which afterTextChanged then
        // detects and strips. Returning null keeps the input as typed.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH), (source, start, end, dest, dstart, dend) -> {
            // 判断是否是emoji，如果是则只取一个（因为emoji表情只能算作一个字，不能算两个字）
            if (dend - dstart == 2) {
                String first = dest.subSequence(dstart, dend).toString();
                if (TextUtils.equals(first, "\u20E3\uFE0F")) {
                    return "\u20E3\uFE0F\u20E3\uFE0F";
                }
            }
            return null;
        }});

        // Clears the hint while the field has focus and sets it back to saveHint when focus
        // leaves.
        inputView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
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
                // Runs on every edit, including setText and clear(), so the counter, the send
                // button and the emoji panel's send highlight always follow whether any text is
                // present.
                tvTextCountTip.setText(s.length() + "/" + MAX_INPUT_LENGTH);
                if (s.length() > 0) {
                    setSendButtonEnable();
                    if (evNormalEmoji!=null){
                        evNormalEmoji.setHighBackTextSend(true);
                    }
                } else {
                    setSendButtonDisable();
                    if (evNormalEmoji!=null){
                        evNormalEmoji.setHighBackTextSend(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor is read before setText below replaces the text.
                int index = inputView.getSelectionStart();
                String txt = s.toString();

                // Looks for the four-character doubled sequence that the second input filter
                // inserts.
                int index_Emoji = txt.indexOf("\u20E3\uFE0F\u20E3\uFE0F");//emoji表情索引

                // A match at index 0 is left alone because there is no character before it to take
                // out.
                if (index_Emoji > 0) {

					/*substring(i,j)：返回字符串的子字符串，从位置i开始，到位置j-1结束*/
                    String emoji = txt.substring(index_Emoji - 1, index_Emoji + 4);//获取Emoji表情
                    // Removes five characters, the one before the match plus the four-character
                    // sequence, wherever that exact string occurs. setText re-runs this watcher on
                    // the result. Example: "ab" followed by the sequence, with the cursor at 6,
                    // gives emoji = "b" plus the sequence and new text "a".
                    inputView.setText(txt.replace(emoji, ""));//删除emoji表情
                    try {
                        // Moves the cursor back by the five removed characters, clamped to
                        // 0..length; in the example, min(1, 6 - 5) = 1 puts it at the end of "a".
                        index = Math.max(0, Math.min(inputView.getText().length(), index - 5));
                        //不能超过字符串的最大长度，且不能为负数
                        inputView.setSelection(index);//设置表情后的光标
                    }catch (Exception e){
                        // A failing setSelection is logged, and the edit is kept.
                        OnlineLog.logI(TAG,"afterTextChanged", "exception:" + Log.getStackTraceString(e));
                        e.printStackTrace();
                    }


                }


            }
        });
        inputView.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the IME send action and the hardware Enter key alike.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key press arrives as a down and an up event; only the down sends, and the up
                // is consumed, so one press sends once.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                inputView.requestFocus();
                processSend(true);
                return true;
            }
            return false;
        });
        disableSelectionHandles(inputView);
    }

    //外界设置草稿
    public void restoreUnSendText(String unSendText) {
        // A null or empty draft leaves the field unchanged; otherwise the draft replaces the text
        // through the input filters, and the cursor goes to its end.
        if (!TextUtils.isEmpty(unSendText)) {
            inputView.setText(unSendText);
            inputView.setSelection(unSendText.length());
        }

    }

    private void initCustomEmoji() {
        // Built over the fixed CustomEmojiData.KEYBOARD_CUSTOM_EMOJI_LIST. A tap is forwarded to
        // the listener rather than inserted into the text, and the listener is read at tap time,
        // so it may be set after init.
        customEmojiAdapter = new CustomEmojiAdapter(CustomEmojiData.KEYBOARD_CUSTOM_EMOJI_LIST, getContext());
        customEmojiAdapter.setmListener(customEmojiBean -> {
            if (customChatInputViewListener != null) {
                customChatInputViewListener.onCustomEmojiClick(customEmojiBean);
            }
        });
        // Nine columns per row, scrolling vertically.
        final GridLayoutManager mgr = new GridLayoutManager(getContext(), 9);
        mgr.setOrientation(RecyclerView.VERTICAL);
        customEmojiRecyclerView.setLayoutManager(mgr);
        customEmojiRecyclerView.setAdapter(customEmojiAdapter);
    }

    private void initNormalEmoji() {
        evNormalEmoji.setBackgroundColor(Color.parseColor("#333549"));
        evNormalEmoji.setmListener(new EmotionView.OnEmotionClickListener() {
            @Override
            public void onEmotionClick(String content) {
                // With no cursor, getSelectionStart returns -1, so the emoji is appended at the
                // end instead.
                int curPos = inputView.getSelectionStart();
                if (curPos < 0) {
                    curPos = inputView.getText().length();

                }
                inputView.getText().insert(curPos, content);
            }

            @Override
            public void onSendClick() {
                // The text is cleared only when checkSend accepts the send.
                if (checkSend()) {
                    // Converts the text with EmojiUtil.resolveToEmojiFromByte before passing it on
                    // with hint=false.
                    String content = EmojiUtil.resolveToEmojiFromByte(inputView.getText().toString());
                    if (customChatInputViewListener != null) {
                        customChatInputViewListener.onSendButtonClick(content, false);
                    }
                    inputView.getText().clear();
                }
            }

            @Override
            public void onDeleteClick() {
                // When the field is empty, no key event is sent.
                if (TextUtils.isEmpty(inputView.getText())) {
                    return;
                }
                // A synthetic DEL key-down makes the EditText delete at the cursor just as its own
                // backspace would.
                KeyEvent keyEvent = new KeyEvent(
                        0,           //event.getDownTime -> 代表按下的时间，这里并不关键。主要是后面的 KeyEvent.KEYCODE_DEL决定删除的是什么事件
                        0,
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL,
                        0,
                        0,
                        KeyCharacterMap.BUILT_IN_KEYBOARD,
                        0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE
                );
                inputView.dispatchKeyEvent(keyEvent);
            }

            @Override
            public void onDownClick() {

                // The panel's down button ends input the same way as tapping outside.
                onOutSideClick();
            }
        });

    }

    /**
     * Passes the current text to onInputCancel without clearing it, so the host can keep it as a
     * draft and return it through restoreUnSendText.
     */
    public void onOutSideClick() {
        if (customChatInputViewListener != null) {
            customChatInputViewListener.onInputCancel(inputView.getText().toString());
        }
    }

    public void processKeyBoard(boolean isOpen) {
        LogUtil.e(TAG, "processKeyBoard: isOpen === " + isOpen);
        // Fetched on first use and reused afterwards.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (isOpen) {
            LogUtil.e(TAG, "processKeyBoard: isOpen true");
            // toggleSoftInput flips the keyboard rather than forcing it open, so the result
            // depends on whether it is already showing.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            LogUtil.e(TAG, "processKeyBoard: isOpen false");
            // Hides the keyboard using inputView's window token, which needs the view to be
            // attached.
            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }



    @Override
    protected void onAttachedToWindow() {
        LogUtil.e(TAG,"onAttachToWindow...");
        super.onAttachedToWindow();
        // The 50 ms delay runs the first toggle after attachment: a SYSTEM state preset through
        // setInputStateFromStart opens the emoji panel, and any other state focuses the field and
        // opens the keyboard.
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
        // Puts the Activity back to SOFT_INPUT_ADJUST_RESIZE 100 ms after detaching, undoing the
        // mode set in onAttachedToWindow.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }, 100);
        super.onDetachedFromWindow();
    }

    /**
     * Only stores the state, with no UI change; to pick the first panel it must be called before
     * the delayed toggle from onAttachedToWindow runs.
     */
    public void setInputStateFromStart(InputState inputState){
        mInputState=inputState;
    }

    /**
     * From SYSTEM, switches to EMOTION and hides the keyboard. From EMOTION or NONE, switches to
     * SYSTEM and focuses the field first, so the keyboard has a target, then opens it. The
     * argument is not read.
     */
    private void changeInputStateOnClick(View v) {
        if (mInputState == InputState.SYSTEM) {
            //隐藏键盘，显示表情键盘
            setInputState(InputState.EMOTION);
            processKeyBoard(false);
        } else {
            //显示键盘，隐藏表情键盘
            setInputState(InputState.SYSTEM);
            if (!inputView.hasFocus()) {
                inputView.requestFocus();
            }
            processKeyBoard(true);
        }
    }

    /**
     * EMOTION shows one of the two panels after 100 ms, so setInputState runs before the caller
     * hides the keyboard. Any other state hides both panels and re-enables typing, and the send
     * button too when text is present.
     */
    public void setInputState(InputState state) {
        mInputState = state;
        if (mInputState == InputState.EMOTION) {
            ivCustomKeyboardSwitch.setImageResource(R.drawable.online_business_custom_chat_keyboard_to_system);
            //显示表情view
            if (AppGlobal.getInstance().isBigClass) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        evNormalEmoji.setVisibility(VISIBLE);
                    }
                }, 100);
            } else {
                // Otherwise the custom emoji grid is shown; its taps go straight to the listener,
                // and the field and send button are disabled while it is up.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customEmojiRecyclerView.setVisibility(VISIBLE);
                    }
                }, 100);
                setSendButtonDisable();
                inputView.setEnabled(false);
            }


        } else {
            ivCustomKeyboardSwitch.setImageResource(R.drawable.online_business_custom_chat_keyboard_to_emoji);
            // Hides both panels, whichever was shown. The send button is turned on here only when
            // text exists; otherwise it keeps its current state.
            customEmojiRecyclerView.setVisibility(GONE);
            evNormalEmoji.setVisibility(GONE);
            inputView.setEnabled(true);
            if (inputView.getText().length() > 0) {
                setSendButtonEnable();
            }
        }
    }

    private void processSend(boolean hint) {
        // Sends without clearing the field; checkSend has already recorded the send time when it
        // returns true.
        if (checkSend()) {
            String content = EmojiUtil.resolveToEmojiFromByte(inputView.getText().toString());
            if (customChatInputViewListener != null) {
                customChatInputViewListener.onSendButtonClick(content, hint);
            }
        }
    }

    /**
     * Returns true and records the time when the text has non-whitespace content and the rate
     * limit allows it. Empty text fails silently, while whitespace-only text and too-frequent
     * sends report a reason through onSendRejected.
     */
    private boolean checkSend() {
        String content = inputView.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            //空格等也过滤
            if (customChatInputViewListener != null && !TextUtils.isEmpty(content)) {
                customChatInputViewListener.onSendRejected("不能发送空白消息");
            }
            return false;
        }
        // After trimming, the list holds at most the three latest accepted sends.
        while (sendTimeRecord.size() > 3) {
            //只记录3个
            sendTimeRecord.remove(0);
        }
        long currentTime = System.currentTimeMillis(); //发送时间
        long sendTime = 0; //记录的时间
        // With fewer than three records, sendTime stays 0, so the check passes.
        if (sendTimeRecord.size() == 3) {
            sendTime = sendTimeRecord.get(0);
        }
        // Trace: sends at 0, 1000 and 2000 ms fill the list. At 3000 the oldest is 0, and 3000 is
        // not over 5000, so the send is rejected and not recorded. At 5001 it passes and the list
        // grows to four, which the next call trims to 1000, 2000, 5001.
        if ((currentTime - sendTime) > mMessageTimeInterval) {
            sendTimeRecord.add(currentTime);
            return true;
        } else {
            if (customChatInputViewListener != null) {
                customChatInputViewListener.onSendRejected("发送太过频繁");
            }
            return false;
        }

    }


    /**
     * The listener may be null; every callback site checks for that.
     */
    public void setCustomChatInputViewListener(CustomChatInputViewListener customChatInputViewListener) {
        this.customChatInputViewListener = customChatInputViewListener;
    }



    /**
     * 去除长按选中
     */
    private void disableSelectionHandles(EditText editText) {
        if (editText == null) {
            return;
        }
        // Any Throwable from these calls is swallowed, keeping whatever settings were applied
        // before it.
        try {
            // Long press is turned off and every long click is consumed, so no selection or menu
            // starts from it.
            editText.setLongClickable(false);
            editText.setOnLongClickListener(v -> true);
            // TextClassifier.NO_OP is only available from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                editText.setTextClassifier(TextClassifier.NO_OP);
            }

            // Both callbacks empty the menu and return false from onCreateActionMode, which stops
            // the insertion and selection toolbars from starting.
            editText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    return false;
                }
            });

            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {
                }

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    return false;
                }
            });
        } catch (Throwable ignore) {
        }
    }

    /**
     * Enabled look: clickable, white text, normal send background.
     */
    private void setSendButtonEnable() {
        tvCustomSend.setEnabled(true);
        tvCustomSend.setTextColor(Color.parseColor("#FFFFFF"));
        tvCustomSend.setBackground(getResources().getDrawable(R.drawable.online_business_chat_area_send_bg));
    }

    /**
     * Disabled look: not clickable, semi-transparent white text, disabled background.
     */
    private void setSendButtonDisable() {
        tvCustomSend.setEnabled(false);
        tvCustomSend.setTextColor(Color.parseColor("#8DFFFFFF"));
        tvCustomSend.setBackground(getResources().getDrawable(R.drawable.online_business_chat_area_send_disable_bg));
    }

    public interface CustomChatInputViewListener {
        /**
         * input is the text after EmojiUtil.resolveToEmojiFromByte; hint is true from the send
         * button and the IME action, and false from the emoji panel's send.
         */
        public void onSendButtonClick(String input, boolean hint);

        /**
         * result is a message explaining why checkSend refused the send.
         */
        public void onSendRejected(String result);

        /**
         * Receives the tapped item from the custom emoji grid; nothing is inserted into the field.
         */
        public void onCustomEmojiClick(CustomEmojiBean customEmojiBean);

        /**
         * Receives the field's current text when input is dismissed by an outside tap or the emoji
         * panel's down button.
         */
        public void onInputCancel(String unSendText);

    }
}
