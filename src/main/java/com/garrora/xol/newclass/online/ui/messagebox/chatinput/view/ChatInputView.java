/*
 * Implements a chat input bar with three modes: free typing with an emoji panel, a two-column grid
 * of preset script messages, and a forbidden state where typing is blocked. setMode picks the
 * layout. Typed text flows through the TextWatcher into mStr, which drives the send-button
 * styling, the character counter and processSend, and processSend hands a TextMessageBundle to the
 * OnSendClickListener. The keyboard height, persisted through SpUtil, sets how far the ViewGroup
 * given to setViewGroup is shifted up when the keyboard or emoji panel opens. isUp and
 * isEmotionShow hold that shared raised state, so setViewGroup must run before any raise is
 * animated.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatinput.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EmojiUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter.ChatInputScriptAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.InputMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.ScriptMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.TextMessageBundle;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * <p> 描述：聊天输入框view</p>
 */
public class ChatInputView extends FrameLayout implements TextWatcher, View.OnClickListener,
        IChatInputView {

    /**
     * Fetched lazily on the first processKeyBoard call and reused afterwards.
     */
    private InputMethodManager inputMethodManager;

    /**
     * 输入表情
     */
    private ImageView mImgExpression;
    /**
     * 点击发送
     */
    private ImageView mImgSend;
    /**
     * 发送
     */
    private TextView mEmotionSend;
    /**
     * 输入字数
     */
    private TextView mTextNum;
    /**
     * 文本输入框
     */
    private EditText mEditText;
    /**
     * Row holding the text field, counter, emoji toggle and send button; visible in free and
     * forbidden modes.
     */
    private LinearLayout mLlFreedom;
    /**
     * Container for the script-message grid; visible only in script mode.
     */
    private FrameLayout mLlScript;

    /**
     * Comes from casting the constructor context, so the view can only be built inside an
     * AppCompatActivity.
     */
    private AppCompatActivity mActivity;
    /**
     * 获取到的editext的文本内容
     */
    private String mStr = "";
    /**
     * Also the red-counter threshold in onTextChanged, which compares against the literal 100
     * rather than this field.
     */
    private final int charMaxNum = 100;

    /**
     * 模式
     */
    private ChatInputMode mMode = null;
    /**
     * 表情区域
     */
    private EmotionView mEmotionView;
    /**
     * 表情是否显示
     */
    private boolean isEmotionShow;
    /**
     * Created on the first non-empty script list and reused; later lists are passed to refresh
     * instead of building a new adapter.
     */
    private ChatInputScriptAdapter mAdapter;
    /**
     * Gets its layout manager and item decoration only once, when the adapter is first created.
     */
    private RecyclerView mRecyclerView;
    /**
     * 键盘高度
     */
    private int mKeyBoardHeight = 0;
    /**
     * Host layout supplied by setViewGroup; every raise and lower animation targets its
     * translationY.
     */
    private ViewGroup mViewGroup;
    /**
     * 是否向上顶起
     */
    private boolean isUp;
    /**
     * 底部高度
     */
    private int downHeight;
    /**
     * 禁言倒计时布局
     */
    private FrameLayout mFmForbiddenCountdown;
    /**
     * 禁言时间
     */
    private CircleProgressBarView mCircleProgressBar;
    /**
     * 倒计时
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Five seconds, matching the "5" label written at the start of each countdown.
     */
    private static final int COUNT_DOWN_DURATION = 5 * 1000;
    /**
     * 显示数字信息
     */
    private TextView mTvCountDown;
    /**
     * Receives both typed text bundles from processSend and script bundles from the adapter
     * callback.
     */
    private OnSendClickListener mOnSendClickListener;
    /**
     * TextInputMessageBundle
     */
    private TextMessageBundle mTextMessageBundle;
    /**
     * 文本输入框显示状态
     */
    private int mTextInputVisiableState;
    /**
     * Told the new isUp value at the start of every processAnimator call, but not for the resize
     * animation in keyBoardShow.
     */
    private OnUpDownListener mOnUpDownListener;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The view starts GONE; the host shows it through setVisible.
     */
    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setVisibility(View.GONE);
    }

    @Override
    public void setOnSendClickListener(OnSendClickListener mOnSendClickListener) {
        this.mOnSendClickListener = mOnSendClickListener;
    }

    /**
     * mMode is assigned before the mode-specific setup runs, so an empty script list leaves mMode
     * as SCRIPT_MODE even though initScriptMode returns without changing the layout.
     */
    @Override
    public void setMode(ChatInputMode chatInputMode, List<ScriptMessageBundle> list) {
        mMode = chatInputMode;
        switch (mMode) {
            case FORBID_MODE:
                initForbidMode();
                break;
            case SCRIPT_MODE:
                initScriptMode(list);
                break;
            case FREEDOM_MODE:
                initFreedomMode();
                break;
            default:
                break;
        }
    }

    /**
     * 脚本模式
     */
    private void initScriptMode(List<ScriptMessageBundle> list) {
        // Null or empty list: show a toast and keep the current layout.
        if (list == null || list.size() == 0) {
            Toasty.showToast(mActivity, "脚本内容为空");
            return;
        }
        // Hides the soft keyboard before swapping in the script grid, which needs no text input.
        processKeyBoard(false);
        //记录显示状态
        mTextInputVisiableState = mLlFreedom.getVisibility();
        mLlScript.setVisibility(View.VISIBLE);
        mLlFreedom.setVisibility(View.GONE);
        if (mAdapter == null) {
            // Two columns, scrolling vertically, with 10dp gaps handled by GridItemDecoration
            // using the same span count of 2.
            GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            int space = DensityUtil.dip2px(getContext(), 10);
            mRecyclerView.addItemDecoration(new GridItemDecoration(space, 2));
            mRecyclerView.setLayoutManager(manager);
            mAdapter = new ChatInputScriptAdapter(mActivity, list);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setmListener(this::processScriptSend);
        } else {
            mAdapter.refresh(list);
        }
    }

    /**
     * Forwards a tapped script item unchanged; does nothing when no send listener has been set.
     */
    private void processScriptSend(InputMessageBundle inputMessageBundle) {
        if (mOnSendClickListener != null) {
            mOnSendClickListener.onSendClick(inputMessageBundle);
        }
    }

    /**
     * 重置输入状态
     */
    public void resetInputState() {
        // Relies on initScriptMode having stored mTextInputVisiableState; before that, the field's
        // default of 0 is applied as the visibility value.
        mLlFreedom.setVisibility(mTextInputVisiableState);
        mLlScript.setVisibility(View.GONE);
    }

    /**
     * 自由模式
     */
    private void initFreedomMode() {
        mLlFreedom.setVisibility(View.VISIBLE);
        mLlScript.setVisibility(View.GONE);
        // Restores the counter from any text kept from an earlier free session.
        mTextNum.setText(TextUtils.isEmpty(mStr) ? "0" : "" + mStr.length());
        mEditText.setHint("点击输入内容");
        mImgExpression.setImageResource(R.drawable.online_icon_message_box_input_face);
        // The 10ms delay lets the visibility change above take effect before the keyboard is
        // forced open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processKeyBoard(true);
            }
        }, 10);
        // Moves the host layout up by the keyboard height in step with the keyboard opening.
        processUp();
    }

    /**
     * 禁言模式
     */
    private void initForbidMode() {
        mLlFreedom.setVisibility(View.VISIBLE);
        mLlScript.setVisibility(View.GONE);
        // Clearing the text runs onTextChanged, which greys out the send button if there was text
        // before.
        mEditText.setText("");
        mTextNum.setText("0");
        mEditText.setHint("当前不允许发言");
    }

    /**
     * 状态初始化
     *
     * @param context
     */
    private void initView(Context context) {
        mActivity = (AppCompatActivity) context;
        // Loads the last measured keyboard height; 0 means none has been stored yet.
        mKeyBoardHeight = SpUtil.getInstance(mActivity).getIntValue("mKeyBoardHeight", 0);
        // 2dp converted to pixels and subtracted from the keyboard height in every raise offset.
        downHeight = DensityUtil.dip2px(mActivity, 2);
        if (mKeyBoardHeight == 0) {
            // Fallback height in pixels, saved at once so later launches read a nonzero value
            // until keyBoardShow measures the real one.
            mKeyBoardHeight = 642;
            SpUtil.getInstance(mActivity).putIntValue("mKeyBoardHeight", mKeyBoardHeight);
        }
        inflate(context, R.layout.online_xolsc_view_chat_input, this);
        mImgExpression = findViewById(R.id.iv_message_box_expression);
        mImgSend = findViewById(R.id.iv_message_box_send);
        mTextNum = findViewById(R.id.tv_message_box_input_num);
        mEditText = findViewById(R.id.et_message_box_input);
        mLlFreedom = findViewById(R.id.ll_message_box_infput);
        mLlScript = findViewById(R.id.ll_message_box_input_script);
        mRecyclerView = findViewById(R.id.rv_message_box_input_script);
        mFmForbiddenCountdown = findViewById(R.id.fm_forbidden);
        mCircleProgressBar = findViewById(R.id.circle_progress);
        mCircleProgressBar.setProgressPaintStrokeCap(Paint.Cap.SQUARE);
        mTvCountDown = findViewById(R.id.tv_count_down);
        mFmForbiddenCountdown.setVisibility(View.GONE);
        mLlFreedom.setVisibility(View.GONE);
        mLlScript.setVisibility(View.GONE);
        initListener();
    }

    private void initListener() {
        mEditText.addTextChangedListener(this);
        // Caps input at charMaxNum characters, so the counter cannot pass 100 through typing.
        mEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(charMaxNum)
        });
        mImgExpression.setOnClickListener(this);
        mImgSend.setOnClickListener(this);
        // Send stays unclickable until onTextChanged sees the first character.
        mImgSend.setClickable(false);
        // A click listener makes the countdown overlay consume touches while it is shown; onClick
        // has no branch for its id, so nothing else happens.
        mFmForbiddenCountdown.setOnClickListener(this);
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME send action and a hardware Enter key, and consumes the event in
            // either case so Enter never inserts a newline.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                mEditText.requestFocus();
                // While the forbidden countdown overlay is visible, the key is consumed without
                // sending.
                if (mFmForbiddenCountdown.getVisibility() != View.VISIBLE) {
                    processSend();
                }
                return true;
            }
            return false;
        });
        mEditText.setOnTouchListener(new OnTouchListener() {
            // Counts DOWN and UP events across touches, so one full tap (DOWN then UP) reaches 2.
            int count = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming the touch in forbidden or script mode, or while the emoji panel is
                // open, stops the field from taking focus or opening the keyboard.
                if (mMode == ChatInputMode.FORBID_MODE || mMode == ChatInputMode.SCRIPT_MODE) {
                    return true;
                }
                if (isEmotionShow) {
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                    count++;
                }
                // After each full tap the layout is raised (a no-op if already up) and the counter
                // restarts.
                if (count == 2) {
                    processUp();
                    count = 0;
                }
                // Returning false lets the EditText still handle the tap normally, placing the
                // cursor and opening the keyboard.
                return false;
            }
        });
        disableSelectionHandles(mEditText);
    }

    /**
     * 表情区域
     */
    private void initEmotionView() {
        // Built lazily on the first emoji-button click, sized to the screen width and the current
        // keyboard height so it sits where the keyboard was.
        mEmotionView = new EmotionView(mActivity);
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(screenWidth, mKeyBoardHeight);
        layoutParams.gravity = Gravity.BOTTOM;
        mEmotionView.setLayoutParams(layoutParams);
        mEmotionView.setmListener(new EmotionView.OnEmotionClickListener() {
            @Override
            public void onDownInput() {

            }

            @Override
            public void onEmotionClick(String resId) {
                // Inserts the emoji's string at the cursor; the insertion runs onTextChanged like
                // typed text.
                mEditText.getText().insert(mEditText.getSelectionStart(), resId);
            }

            @Override
            public void onSendClick() {
                // Same guard as the editor action: no sending while the forbidden countdown is
                // showing.
                if (mFmForbiddenCountdown.getVisibility() != View.VISIBLE) {
                    processSend();
                }
            }

            @Override
            public void onDeleteClick() {
                processDelete();
            }
        });
        // Added to the activity's content root rather than to this view, so it can cover the
        // bottom of the screen independently of this view's bounds.
        ViewGroup vg = mActivity.findViewById(android.R.id.content);
        vg.addView(mEmotionView);
        mEmotionView.setVisibility(GONE);
        mEmotionSend = mEmotionView.getmTxtSend();
        // onTextChanged restyles this button only on empty/non-empty transitions, so its initial
        // look must be set here from the current text.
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

    /**
     * 跟输入法高度对齐
     *
     * @param height
     */
    public void resizeEmotionView(int height) {
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(screenWidth, height);
        layoutParams.gravity = Gravity.BOTTOM;
        if (mEmotionView != null) {
            mEmotionView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 删除按钮
     */
    private void processDelete() {
        // Sends a single backspace key-down to the EditText, so deletion follows the field's own
        // rules; no matching key-up is sent.
        if (mStr == null) {
            return;
        }
        KeyEvent keyDown = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        mEditText.dispatchKeyEvent(keyDown);
    }

    /**
     * 表情区域在窗口中的位置，未显示时返回null
     */
    @Override
    public RectF getChangeEmojiRect() {
        // Coordinates are window-relative from getLocationInWindow, with size taken from the last
        // measure pass.
        if (mEmotionView != null && mEmotionView.getVisibility() == View.VISIBLE) {
            int location[] = new int[2];
            mEmotionView.getLocationInWindow(location);
            RectF rect = new RectF();
            rect.left = location[0];
            rect.right = rect.left + mEmotionView.getMeasuredWidth();
            rect.top = location[1];
            rect.bottom = rect.top + mEmotionView.getMeasuredHeight();
            return rect;
        }
        return null;
    }

    /**
     * 禁用长按、文本选择及操作菜单
     *
     * @param editText
     */
    private void disableSelectionHandles(EditText editText) {
        if (editText == null) {
            return;
        }
        try {
            // Long-press is disabled and any long click is consumed so the selection menu cannot
            // start from it.
            editText.setLongClickable(false);
            editText.setOnLongClickListener(v -> true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NO_OP classifier is only available from API 26, hence the version check.
                editText.setTextClassifier(TextClassifier.NO_OP);
            }
            editText.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    if (menu != null) {
                        menu.clear();
                    }
                    // Returning false from onCreateActionMode cancels the action mode, so no
                    // cut/copy/paste toolbar appears for the insertion handle.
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
                    // Same cancellation for the selection action mode.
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
        } catch (Throwable e) {

        }
    }

    /**
     * TextWatcher监听事件
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // mStr mirrors the field on every change and is the text that processSend reads.
        mStr = s.toString();
        // Enables send when text appears with nothing removed at position 0, e.g. typing "a" into
        // an empty field gives start 0, before 0, length 1.
        if (s.length() >= 1 && start == 0 && before == 0) {
            if (mImgSend != null) {
                mImgSend.setImageResource(R.drawable.online_image_message_box_input_send);
                mImgSend.setClickable(true);
            }
            if (mEmotionSend != null) {
                mEmotionSend.setTextColor(Color.parseColor("#ffffff"));
                mEmotionSend.setBackgroundResource(R.drawable.online_shape_emotion_send_bg);
                mEmotionSend.setClickable(true);
            }
        } else if (s.length() == 0 && before >= 1) {
            if (mImgSend != null) {
                mImgSend.setImageResource(R.drawable.online_image_message_box_input_send_gray);
                mImgSend.setClickable(false);
            }
            if (mEmotionSend != null) {
                mEmotionSend.setTextColor(Color.parseColor("#cfcfcf"));
                mEmotionSend.setBackgroundResource(R.drawable.online_shape_emotion_delete_bg);
                mEmotionSend.setClickable(false);
            }
        }
        // At the 100-character limit the counter turns red; below it, a semi-transparent white is
        // used.
        if (mStr.length() >= 100) {
            mTextNum.setTextColor(Color.RED);
        } else {
            mTextNum.setTextColor(Color.parseColor("#4DFFFFFF"));
        }
        mTextNum.setText("" + mStr.length());
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        // Every click is reported to MethodAgent first; while trackSwitch is set, the click is not
        // handled further.
        if (MethodAgent.trackSwitch) return;
        if (view.getId() == R.id.iv_message_box_expression) {
            // The emoji toggle is ignored in forbidden and script modes.
            if (mMode == ChatInputMode.FORBID_MODE || mMode == ChatInputMode.SCRIPT_MODE) {
                return;
            }
            if (mEmotionView == null) {
                initEmotionView();
            }
            // Closing the panel reopens the keyboard in its place; opening it hides the keyboard.
            // isEmotionShow is set before the keyboard hides so keyBoardHide does not lower the
            // layout.
            if (isEmotionShow) {
                isEmotionShow = false;
                mEmotionView.setVisibility(GONE);
                processKeyBoard(true);
                mImgExpression.setImageResource(R.drawable.online_icon_message_box_input_face);
            } else {
                isEmotionShow = true;
                mEmotionView.setVisibility(VISIBLE);
                mImgExpression.setImageResource(R.drawable.online_image_keyboard_yellow);
                processKeyBoard(false);
            }
            // The raise runs in both directions because either the keyboard or the panel now fills
            // the bottom area; it is skipped if already up.
            processUp();
        } else if (view.getId() == R.id.iv_message_box_send) {
            processSend();
        }
    }

    /**
     * 判断是否要向上移动
     */
    private void processUp() {
        // Guard so repeated taps or mode switches do not stack raise animations.
        if (isUp) {
            return;
        }

        setChatInputFocusable(true);

        // Posted rather than run directly, so the flag and animation follow the focus request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isUp = true;
                // Example: with a height of 642 and downHeight of 6 (2dp at density 3), the layout
                // slides from 0 to -636 pixels.
                processAnimator(0, -(mKeyBoardHeight - downHeight));
            }
        }, 0);
    }

    /**
     * 高度动画
     */
    private void processAnimator(float... f) {
        // Listener gets the isUp value that callers set before animating: true when raising, false
        // when lowering.
        if (mOnUpDownListener != null) {
            mOnUpDownListener.onUpDown(isUp);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mViewGroup, "translationY", f);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 发送
     */
    private void processSend() {
        // Empty text only shows a toast and sends nothing.
        if (mStr == null || mStr.length() == 0) {
            Toasty.showToast(mActivity, "内容为空不能发送");
            return;
        }
        if (mOnSendClickListener != null) {
            // One bundle instance is reused for every send, so its text is overwritten on each
            // later send.
            if (mTextMessageBundle == null) {
                mTextMessageBundle = new TextMessageBundle();
            }
            // The text is passed through EmojiUtil before being stored in the bundle.
            String msgContent = EmojiUtil.resolveToEmojiFromByte(mStr);
            mTextMessageBundle.text = msgContent;
            mOnSendClickListener.onSendClick(mTextMessageBundle);
            // Clearing the field also runs onTextChanged, which greys out the send controls.
            // Without a listener the text is kept.
            mStr = "";
            mEditText.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    /**
     * 禁言倒计时
     */
    @Override
    public void startForbiddenCountDown() {
        if (mFmForbiddenCountdown == null) {
            return;
        }
        // The overlay covers the input while it counts down, and the Enter and emoji-send paths
        // check its visibility to block sending.
        mFmForbiddenCountdown.setVisibility(View.VISIBLE);
        // Restarting cancels any running timer so only one drives the label and progress.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mTvCountDown.setText("5");
        mCircleProgressBar.setCurrentAngle(0);
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_DURATION, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down, e.g. 4500ms shows "4".
                long time = millisUntilFinished / 1000;
                mTvCountDown.setText(time + "");
                float progress = mCircleProgressBar.getmProgress();
                // Adds 10 to the value from getmProgress on each 500ms tick and passes the sum to
                // setCurrentAngle.
                mCircleProgressBar.setCurrentAngle(progress + 10);
            }

            @Override
            public void onFinish() {
                // Hiding the overlay is what allows sending again.
                mFmForbiddenCountdown.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 设置顶起的layout的和键盘高度的回调
     */
    @Override
    public void setViewGroup(ViewGroup viewGroup, OnUpDownListener listener) {
        mViewGroup = viewGroup;
        mOnUpDownListener = listener;
        // The keyboard listener is attached only after 2 seconds, so keyboard changes before then
        // are not tracked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // A new height is applied only while raised: the layout glides from the
                        // old offset to the new one, the height is persisted and the emoji panel
                        // is resized to match.
                        if (mKeyBoardHeight != height) {
                            if (isUp) {
                                ObjectAnimator animator = ObjectAnimator.ofFloat(mViewGroup,
                                        "translationY", -(mKeyBoardHeight - downHeight), -(height - downHeight));
                                animator.setDuration(200);
                                animator.start();
                                mKeyBoardHeight = height;
                                SpUtil.getInstance(mActivity).putIntValue("mKeyBoardHeight", mKeyBoardHeight);
                                resizeEmotionView(mKeyBoardHeight);
                            }
                        }
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        // When the keyboard hides because the emoji panel opened, the layout stays
                        // up; otherwise it slides back to 0.
                        if (!isEmotionShow) {
                            isUp = false;
                            processAnimator(-(mKeyBoardHeight - downHeight), 0);
                        }
                    }
                });
            }
        }, 2000);
    }

    /**
     * 初始化显示状态
     *
     * @param visibility
     */
    @Override
    public void setVisible(int visibility) {
        setVisibility(visibility);
        // Hiding the bar while raised also closes the keyboard or emoji panel so the layout comes
        // back down.
        if (visibility == View.GONE && isUp) {
            closeKeyBoard();
        }
    }

    /**
     * 输入框获取焦点
     *
     * @param focusable
     */
    @Override
    public void setChatInputFocusable(boolean focusable) {
        if (focusable) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
            // findFocus only returns a view and changes nothing; requestFocus does the focusing.
            mEditText.findFocus();
        } else {
            mEditText.setFocusable(false);
            mEditText.setFocusableInTouchMode(false);
        }
    }

    /**
     * 关闭键盘/表情
     */
    @Override
    public void closeKeyBoard() {
        // The emoji panel path lowers the layout directly. The keyboard path only hides the IME
        // and relies on keyBoardHide to lower it.
        if (isEmotionShow) {
            isUp = false;
            isEmotionShow = false;
            mEmotionView.setVisibility(View.GONE);
            processAnimator(-(mKeyBoardHeight - downHeight), 0);
        } else {
            processKeyBoard(false);
        }
    }

    @Override
    public void hideEmotionView() {
    }

    /**
     * 操作键盘展示和关闭
     *
     * @param isOpen
     */
    @Override
    public void processKeyBoard(boolean isOpen) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        }
        if (isOpen) {
            // Opening only toggles with SHOW_FORCED when the IME manager reports being active;
            // closing uses the EditText's window token.
            if (inputMethodManager.isActive()) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void release() {
        // Cancels the countdown so its callbacks do not reach this view after the host is done
        // with it.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Chosen through setMode; touch and emoji-button handlers check it to block input in
     * FORBID_MODE and SCRIPT_MODE.
     */
    public enum ChatInputMode {
        FORBID_MODE,
        SCRIPT_MODE,
        FREEDOM_MODE
    }

    public interface OnUpDownListener {
        void onUpDown(boolean isUp);
    }

    public interface OnSendClickListener {
        void onSendClick(InputMessageBundle inputMessageBundle);
    }

    /**
     * Here row is the grid's span count (2), and endColum is the index of the last column.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        public int space;
        private int row;
        private int endColum;

        public GridItemDecoration(int space, int row) {
            this.space = space;
            this.row = row;
            endColum = row - 1;
        }

        public void setRow(int row) {
            this.row = row;
            endColum = row - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space;
            outRect.right = space;
            int position = parent.getChildAdapterPosition(view);
            // Items in the first row get no top gap; with row = 2, positions 0 and 1 have top 0
            // and positions 2 onwards get space.
            if (position < row) {
                outRect.top = 0;
            }
            // Items in the last column get no right gap: position 1 gets right 0, while position 0
            // gets right space.
            if (position % row == endColum) {
                outRect.right = 0;
            }
        }
    }
}
