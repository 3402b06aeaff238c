/*
 * Implements an on-screen pad of number and symbol keys that drives three edit fields: a plain
 * text field and, once the fraction key is pressed, a numerator and a denominator shown after it.
 * Each key press is first reported to the OnItemClickListener and then applied locally to
 * whichever field focusFlag names. The focus listeners, touch listeners and the delayed handler
 * all work to keep focusFlag pointing at the field that should take the next key. Text watchers on
 * the fields recompute three things after every change: the submit button state, the plain field's
 * width and the shared 20-character limit. The system soft keyboard is suppressed, and
 * getAllEditTextContent joins the fields into one string with the fraction written as
 * \frac{..}{..}.
 */
package com.garrora.xol.newclass.online.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EditUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.online.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 数字键盘-符号键盘
 */
public class NumAndMarkPadKeyboard extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "NumAndMarkPadKeyboard";
    /**
     * 判断是否输入最大数字为20
     */
    private static final int MAX_NUMBER = 20;

    private TextView tvSubmit;
    private TextView tvDelete;
    private TextView tvClear;
    private LinearLayout ll_input_key;
    private Handler handler;

    /**
     * The plain text field that focusFlag 1 selects. Its watcher is the only one that also resizes
     * it, because its width depends on whether the fraction is shown.
     */
    private FillInEditText mFillInEditText;
    private FillInEditText mFillInEditNumerator;   //分数-分子
    private FillInEditText mFillInEditDenominator; //分数-分母
    private LinearLayout ll_input_fraction;             //分数-布局
    private ImageView im_score_line;               //分数-横线
    private ConstraintLayout cl_input_text;
    private LinearLayout ll_no_input;

    private OnItemClickListener mOnItemClickListener;
    /**
     * 键盘焦点：
     * -1默认状态
     * 1 输入普通文字对应mFillInEditText
     * 2 输入分子 mFillInEditNumerator
     * 3 输入普通分母 mFillInEditDenominator
     */
    private int focusFlag = -1;

    /**
     * Only indices 5 and 6 are read, to label txt_a and txt_s during initView. Every other key
     * keeps the text set by its layout.
     */
    private static String[] keys = {"/", ".", "%", "+", "×", "<", ">", "=", "-", "÷"};

    /**
     * These two keys get their labels from keys at runtime. Like every other key, pressing them
     * inserts whatever text they show.
     */
    private TextView txt_a, txt_s;

    /**
     * Adds nothing to measuring beyond logging each pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.d(TAG, "onMeasure");
    }

    public NumAndMarkPadKeyboard(Context context) {
        this(context, null);
    }

    public NumAndMarkPadKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance is fully built and wired by initView
     * before the host can call any public method.
     */
    public NumAndMarkPadKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates one of three layouts and looks up all fields, keys and listeners in it. It also
     * sets the initial focus, input limits and colours, and adds the inflated view as this frame's
     * only child.
     */
    private void initView() {
        LogUtil.d(TAG, "initView");
        View view = null;
        // Four combinations map to three layouts. Non-16:9 with attention mode uses the same
        // layout as 16:9 without it; 16:9 with attention mode uses the full layout; non-16:9
        // without it uses the 43 layout.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            if (ClassConfigManager.get().isAttentionMode()) {
                view = inflate(getContext(), R.layout.online_xolsc_pad_view_su_class_keyboard_num_mark, null);
            } else {
                view = inflate(getContext(), R.layout.online_xolsc_pad_view_su_class_keyboard_num_43_mark, null);
            }
        } else {
            if (ClassConfigManager.get().isAttentionMode()) {
                view = inflate(getContext(), R.layout.online_xolsc_pad_view_su_full_class_keyboard_num_mark, null);
            } else {
                view = inflate(getContext(), R.layout.online_xolsc_pad_view_su_class_keyboard_num_mark, null);
            }
        }
        tvSubmit = view.findViewById(R.id.tv_keyboard_num_submit_mark);
        tvDelete = view.findViewById(R.id.tv_item_keyboard_mark_del);
        tvClear = view.findViewById(R.id.tv_item_keyboard_mark_clear);
        ll_input_key = view.findViewById(R.id.ll_key);

        ll_no_input = view.findViewById(R.id.ll_no_input);
        // A tap on the area outside the inputs hides the key rows and drops all field focus
        // through peocessViewClick.
        ll_no_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is reported to MethodAgent and
                // then consumed, so no keyboard action runs. The same guard opens onClick.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                peocessViewClick();
            }
        });
        cl_input_text = view.findViewById(R.id.cl_input_text);
        cl_input_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }

                // A tap on the input container moves the target to the plain field only when
                // another field, or none, was the target. It then reopens the key rows.
                if (focusFlag != 1) {
                    mFillInEditText.requestFocus();
                }
                processInputEditClick();
            }
        });

        mFillInEditText = (FillInEditText) view.findViewById(R.id.et_input_text);
        EditUtils.disableCopyAndPaste(mFillInEditText);


        //普通文字输入框content改变
        mFillInEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit-button and width updates run before the limit check. The check still
                // resets focusability.
                //处理editText边框变化
                processEditTextChange();

                //处理text_content长度边框变化
                processEditTextContentChange();

                //超过最大数字20个，不再添加
                isMaxCharacterumber();
            }
        });

        mFillInEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the finger-up event updates the target and reopens the key rows, so a
                // single tap is handled once rather than for every move event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //获取焦点
                    focusFlag = 1;
                    //键盘弹出
                    processInputEditClick();
                }

                // Returns false so the EditText still handles the touch itself, which places the
                // cursor at the tapped position.
                return false;
            }
        });
        // The plain field starts as the key target. This has to be set here because no focus
        // listener is attached yet to update focusFlag.
        mFillInEditText.requestFocus();
        focusFlag = 1;

        mFillInEditNumerator = (FillInEditText) view.findViewById(R.id.et_input_numerator);
        EditUtils.disableCopyAndPaste(mFillInEditNumerator);
        // Unlike the plain field's watcher, this one does not resize the plain field.
        // isMaxCharacterumber is called for its side effect of turning focusability of all three
        // fields on or off.
        mFillInEditNumerator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //处理editText边框变化
                processEditTextChange();

                if (isMaxCharacterumber()) {
                    //超过最大数字20个，不再添加
                    return;
                }
            }
        });

        mFillInEditDenominator = (FillInEditText) view.findViewById(R.id.et_input_denominator);
        EditUtils.disableCopyAndPaste(mFillInEditDenominator);
        mFillInEditDenominator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //处理editText边框变化
                processEditTextChange();

                if (isMaxCharacterumber()) {
                    //超过最大数字20个，不再添加
                    return;
                }

            }
        });

        im_score_line = (ImageView) view.findViewById(R.id.im_score_line);
        im_score_line.setBackgroundColor(Color.parseColor("#2C2B31"));
        //处理editText边框变化
        processEditTextChange();


        ll_input_fraction = (LinearLayout) view.findViewById(R.id.ll_input_fraction);
        // The fraction stays hidden until the fraction key txt_q is pressed. processDelEditText
        // and processCleEditText hide it again.
        ll_input_fraction.setVisibility(GONE);

        // These listeners keep focusFlag in step when focus moves through requestFocus, as in
        // processDelEditText, which never sets focusFlag itself. Losing focus leaves focusFlag
        // unchanged.
        mFillInEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "mFillInEditText onFocusChange" + hasFocus);
                if (hasFocus) {
                    focusFlag = 1;
                }
            }
        });
        mFillInEditNumerator.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "mFillInEditNumerator onFocusChange" + hasFocus);
                if (hasFocus) {
                    focusFlag = 2;
                }
            }
        });
        mFillInEditDenominator.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "mFillInEditDenominator onFocusChange" + hasFocus);
                if (hasFocus) {
                    focusFlag = 3;
                }
            }
        });


        mFillInEditNumerator.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //获取焦点
                    focusFlag = 2;
                    //键盘弹出
                    processInputEditClick();
                }

                return false;
            }
        });
        mFillInEditDenominator.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    focusFlag = 3;
                    processInputEditClick();
                }
                return false;
            }
        });
        //限制editText输入格式
        processLimitEditText(mFillInEditNumerator);
        processLimitEditText(mFillInEditDenominator);

        // Called after the fields exist, because it calls methods on all three of them.
        disableShowInput();

        mFillInEditText.setTextColor(Color.parseColor("#000000"));
        mFillInEditDenominator.setTextColor(Color.parseColor("#000000"));
        mFillInEditNumerator.setTextColor(Color.parseColor("#000000"));

        // Same colour that processEditTextBackGroupToHide(false) sets while the key rows are
        // shown.
        mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));

        mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        addView(view);

        // Reads focusFlag when the message is delivered, not when it is sent. A flag of -1 at that
        // moment refocuses nothing.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (focusFlag) {
                    case 1:
                        mFillInEditText.requestFocus();
                        break;
                    case 2:
                        mFillInEditNumerator.requestFocus();
                        break;
                    case 3:
                        mFillInEditDenominator.requestFocus();
                        break;
                }
            }
        };

        // Every key shares this class's onClick. Digit and symbol keys fall into its final branch,
        // which inserts their label text.
        view.findViewById(R.id.txt_1).setOnClickListener(this);
        view.findViewById(R.id.txt_2).setOnClickListener(this);
        view.findViewById(R.id.txt_3).setOnClickListener(this);
        view.findViewById(R.id.txt_4).setOnClickListener(this);
        view.findViewById(R.id.txt_5).setOnClickListener(this);
        view.findViewById(R.id.txt_q).setOnClickListener(this);
        view.findViewById(R.id.txt_w).setOnClickListener(this);
        view.findViewById(R.id.txt_e).setOnClickListener(this);
        view.findViewById(R.id.txt_r).setOnClickListener(this);
        view.findViewById(R.id.txt_t).setOnClickListener(this);
        view.findViewById(R.id.txt_6).setOnClickListener(this);
        view.findViewById(R.id.txt_7).setOnClickListener(this);
        view.findViewById(R.id.txt_8).setOnClickListener(this);
        view.findViewById(R.id.txt_9).setOnClickListener(this);
        view.findViewById(R.id.txt_0).setOnClickListener(this);
        txt_a = view.findViewById(R.id.txt_a);
        txt_s = view.findViewById(R.id.txt_s);
        txt_a.setText(keys[5]);
        txt_s.setText(keys[6]);
        txt_a.setOnClickListener(this);
        txt_s.setOnClickListener(this);
        view.findViewById(R.id.txt_d).setOnClickListener(this);
        view.findViewById(R.id.txt_f).setOnClickListener(this);
        view.findViewById(R.id.txt_g).setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to MethodAgent first. When MethodAgent.trackSwitch is set, the click
        // stops there and no keyboard action runs.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        // Without a listener, every key, including delete, clear and the fraction key, is ignored.
        if (mOnItemClickListener != null) {
            int id = v.getId();
            if (id == R.id.ll_no_input) {
                peocessViewClick();
            } else if (id == R.id.tv_keyboard_num_submit_mark) {
                mOnItemClickListener.onSubmit();
            } else if (id == R.id.tv_item_keyboard_mark_del) {
                // The listener is told before the local delete, so any reading it takes of the
                // fields still sees the character that is about to go.
                mOnItemClickListener.onDel();
                //文本改变，处理editText边框变化
                processDelEditText();
            } else if (id == R.id.tv_item_keyboard_mark_clear) {
                mOnItemClickListener.onClear();
                //文本改变，处理editText边框变化
                processCleEditText();
            } else if (id == R.id.txt_q) {
                //分数
                ll_input_fraction.setVisibility(View.VISIBLE);
                processEditTextContentChange();
                //默认将分母设为焦点
                if (mFillInEditText != null && mFillInEditText.hasFocus()) {

                    mFillInEditText.clearFocus();
                }
                if (mFillInEditDenominator != null) {
                    mFillInEditDenominator.requestFocus();
                    focusFlag = 3;
                }
            } else {

                // A key's label text is both reported and inserted. If the view is not a TextView,
                // the cast fails and the exception is swallowed, so nothing happens.
                try {
                    String number = ((TextView) v).getText().toString();
                    mOnItemClickListener.onNumber(number);
                    //文本改变，处理editText边框变化
                    processEditText(number);

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Inserts the key text at the cursor of the field focusFlag names. With focusFlag -1, after
     * peocessViewClick, nothing is inserted even though the listener was already told.
     */
    private void processEditText(String number) {


        LogUtil.d(TAG, "processEditText" + " focusFlag " + focusFlag);
        // Stops at the 20-character cap before inserting. Because the check runs before the
        // insert, a field at 19 characters still takes one more key.
        if (isMaxCharacterumber()) {
            return;
        }
        switch (focusFlag) {

            case 1:
                // The insert runs through the field's input filters, so a symbol key pressed while
                // a fraction part is the target is dropped by the digits filter added in
                // processLimitEditText.
                int selectionIndex = mFillInEditText.getSelectionStart();

                //在光标后插入数字
                mFillInEditText.getText().insert(selectionIndex, number);

                break;
            case 2:

                int numeratorSelectionIndex = mFillInEditNumerator.getSelectionStart();

                //在光标后插入数字
                mFillInEditNumerator.getText().insert(numeratorSelectionIndex, number);

                break;

            case 3:

                int denominatorSelectionIndex = mFillInEditDenominator.getSelectionStart();

                //在光标后插入数字
                mFillInEditDenominator.getText().insert(denominatorSelectionIndex, number);

                break;

        }
    }

    /**
     * Each flag marks that a delete found its fraction part empty; the next delete on that part
     * then removes the whole fraction.
     */
    private boolean isNumeratorClearAll = false;
    private boolean isDenominatorClearAll = false;
    private boolean isSumbit = false;

    /**
     * 删除
     */
    private void processDelEditText() {
        // Acts as backspace on the target field. On an empty fraction part it instead collapses
        // the fraction: it clears the other part, hides the fraction and returns the cursor to the
        // end of the plain field.
        Editable editable;
        int index;
        LogUtil.d(TAG, "processDelEditText focusFlag " + focusFlag);
        switch (focusFlag) {
            case 1:
                editable = mFillInEditText.getText();
                index = mFillInEditText.getSelectionStart();
                if (TextUtils.isEmpty(editable)) {
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    return;
                }
                // Deleting at the start of the plain field does nothing, since there is no
                // character before the cursor.
                if (index == 0) {
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                //删除
                editable.delete(index - 1, index);
                break;

            case 2:
                editable = mFillInEditNumerator.getText();
                index = mFillInEditNumerator.getSelectionStart();

                LogUtil.d(TAG, "processDelEditText isNumeratorClearAll is " + isNumeratorClearAll + " editable is " + editable.toString() + " index " + index);

                // With the numerator empty and the cursor at 0, the flag is set and the same call
                // falls straight into the collapse branch below, so one delete removes the
                // fraction.
                if (TextUtils.isEmpty(editable) && index == 0) {
                    isNumeratorClearAll = true;

                }

                if (isNumeratorClearAll) {

                    // Clearing the denominator fires its watcher, which updates the submit button
                    // and the limit. Focusing the plain field then sets focusFlag to 1 through its
                    // focus listener.
                    if (!TextUtils.isEmpty(mFillInEditDenominator.getText().toString())) {
                        mFillInEditNumerator.clearFocus();
                        mFillInEditDenominator.setText("");
                        int idx = mFillInEditText.getText().length();
                        mFillInEditText.requestFocus();
                        mFillInEditText.setSelection(idx);
                    } else {
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    }

                    ll_input_fraction.setVisibility(View.GONE);
                    // Called after the fraction is hidden, so the plain field returns to
                    // wrap-content width and start alignment.
                    processEditTextContentChange();

                    isNumeratorClearAll = false;

                    LogUtil.d(TAG, "processDelEditText isNumeratorClearAll is true ");

                    return;

                } else {

                    // An empty numerator with its cursor not at 0 only sets the flag here. The
                    // next delete then collapses the fraction.
                    if (TextUtils.isEmpty(editable)) {
                        LogUtil.d(TAG, "processDelEditText editable is null return ");
                        isNumeratorClearAll = true;
                        return;
                    }
                    if (index == 0) {
                        LogUtil.d(TAG, "processDelEditText index is 0 return ");
                        return;
                    }
                    //删除
                    editable.delete(index - 1, index);


                }
                break;

            case 3:
                editable = mFillInEditDenominator.getText();
                index = mFillInEditDenominator.getSelectionStart();
                LogUtil.d(TAG, "processDelEditText isDenominatorClearAll is " + isDenominatorClearAll + " editable is " + editable.toString() + " index " + index);
                // Mirrors the numerator case. An empty denominator with its cursor at 0 collapses
                // the fraction in this same call.
                if (TextUtils.isEmpty(editable) && index == 0) {
                    isDenominatorClearAll = true;
                }


                if (isDenominatorClearAll) {

                    // Clears the numerator only when it has text, then returns the cursor and
                    // focus to the end of the plain field.
                    if (!TextUtils.isEmpty(mFillInEditNumerator.getText().toString())) {
                        mFillInEditDenominator.clearFocus();
                        mFillInEditNumerator.setText("");
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    } else {
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    }

                    ll_input_fraction.setVisibility(View.GONE);
                    processEditTextContentChange();

                    isDenominatorClearAll = false;

                    LogUtil.d(TAG, "processDelEditText isDenominatorClearAll is true ");

                    return;

                } else {

                    if (TextUtils.isEmpty(editable)) {
                        LogUtil.d(TAG, "processDelEditText editable is null return ");
                        isDenominatorClearAll = true;
                        return;
                    }
                    if (index == 0) {
                        LogUtil.d(TAG, "processDelEditText index is 0 return ");
                        return;
                    }
                    //删除
                    editable.delete(index - 1, index);

                }
                break;
        }
    }

    /**
     * 清除
     */
    private void processCleEditText() {
        // Empties all three fields, hides the fraction and makes the plain field the target again.
        // Each setText fires that field's watcher, so the submit button ends disabled.
        LogUtil.d(TAG, "processCleEditText focusFlag " + focusFlag);
        // Fraction focus is dropped before the fields are cleared, so neither hidden part keeps
        // focus.
        if (ll_input_fraction.getVisibility() == VISIBLE) {
            ll_input_fraction.setVisibility(GONE);
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
        mFillInEditText.setText("");
        mFillInEditNumerator.setText("");
        mFillInEditDenominator.setText("");
        mFillInEditText.requestFocus();
        // Set directly as well as through the focus listener, so the target is correct even if the
        // plain field cannot take focus.
        focusFlag = 1;
    }

    /**
     * 禁用输入法
     */
    public void disableShowInput() {

        // Stops the system soft keyboard from appearing when a field gains focus, so only this pad
        // enters text.
        Method method = null;
        // On API level 10 and below, all three fields get InputType.TYPE_NULL instead of the
        // reflective calls.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mFillInEditText.setInputType(InputType.TYPE_NULL);

            mFillInEditNumerator.setInputType(InputType.TYPE_NULL);
            mFillInEditDenominator.setInputType(InputType.TYPE_NULL);
        } else {
            Boolean showInput = false;
            try {
                // Each reflective call sits in its own try, so a missing method skips only that
                // attempt, and every failure is swallowed silently.
                method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText, false);
                method.invoke(mFillInEditNumerator, false);
                method.invoke(mFillInEditDenominator, false);
            } catch (Exception e) {
            }

            try {
                method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText, showInput);
                method.invoke(mFillInEditNumerator, showInput);
                method.invoke(mFillInEditDenominator, showInput);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 限制editText输入格式
     */
    private void processLimitEditText(EditText editText) {
        // Sets both a digits-only key listener and a digits-only filter. The filter also covers
        // text inserted through the Editable, which a key listener does not see.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        InputFilter[] filters = editText.getFilters();
        // Copies the existing filters with one extra slot, so filters set elsewhere are kept and
        // the digits filter runs last.
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = DigitsKeyListener.getInstance("0123456789");
        editText.setFilters(newFilters);
    }

    /**
     * Callbacks for the pad's actions. onNumber receives the pressed key's label text, whether it
     * is a digit or a symbol.
     */
    public interface OnItemClickListener {
        void onNumber(String number);

        void onDel();

        void onClear();

        void onSubmit();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes a View visibility constant, such as VISIBLE or GONE.
     */
    public void setSubmitVisibility(int visibility) {
        tvSubmit.setVisibility(visibility);
    }

    /**
     * 点击键盘外隐藏
     */
    public void peocessViewClick() {
        // Hides the key rows and sets the fraction background for that state. It then clears focus
        // on the target field and resets focusFlag to -1.
        LogUtil.d(TAG, "peocessViewClick");
        if (null != ll_input_key) {
            ll_input_key.setVisibility(View.GONE);
            processEditTextBackGroupToHide(true);
        }

        // Only the field named by focusFlag is cleared, and nothing happens when the flag is
        // already -1.
        switch (focusFlag) {

            case 1:
                mFillInEditText.clearFocus();
                break;

            case 2:
                mFillInEditNumerator.clearFocus();
                break;

            case 3:
                mFillInEditDenominator.clearFocus();
                break;

        }

        // After this, key presses still reach the listener but insert nothing, until a touch or
        // focus event sets a target again.
        focusFlag = -1;
    }

    /**
     * 点击输入框显示
     */
    private void processInputEditClick() {

        // After setEditViewClickAndFocus, touches and taps no longer reopen the key rows; isSumbit
        // is only ever set to true in this class.
        if (isSumbit) {
            return;
        }

        // Only reopens the key rows when they are hidden, so repeated taps do not reset the
        // backgrounds.
        if (null != ll_input_key && ll_input_key.getVisibility() == View.GONE) {

            ll_input_key.setVisibility(View.VISIBLE);
            processEditTextBackGroupToHide(false);
        }
    }

    /**
     * 输入框监听变化
     */
    private void processEditTextChange() {
        //判断editText内容是否为空
        if (TextUtils.isEmpty(mFillInEditText.getText()) && TextUtils.isEmpty(mFillInEditNumerator.getText())
                && TextUtils.isEmpty(mFillInEditDenominator.getText())) {
            // Submit is disabled only when all three fields are empty. For example, a denominator
            // "3" alone with the other two fields empty already enables it.
            tvSubmit.setClickable(false);
            tvSubmit.setFocusable(false);

            tvSubmit.setBackgroundResource(R.drawable.online_icon_key_board_commit_tick_disable);
        } else {
            tvSubmit.setClickable(true);
            tvSubmit.setFocusable(true);

            tvSubmit.setBackgroundResource(R.drawable.online_selector_key_board_commit_tick);
        }
    }


    /**
     * 处理普通输入框长度变化,控制宽度
     */
    private void processEditTextContentChange() {
        // Sizes the plain field so it sits beside the fraction when the fraction is shown, and
        // wraps its text when it is not.
        if (!TextUtils.isEmpty(mFillInEditText.getText())) {

            int len = mFillInEditText.getText().length();

            if (ll_input_fraction.getVisibility() == VISIBLE) {
                LogUtil.d(TAG, "processEditTextContentChange" + " len " + len);
                if (len > 0) {
                    // Width grows by 11dp per character and the text is right-aligned so it meets
                    // the fraction. For example, "3+" gives 22dp by 56dp.
                    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), (len) * 11), DensityUtil.dip2px(getContext(), 56.0F));
                    mFillInEditText.setLayoutParams(lp);
                    mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                } else {
                    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 10.0F), DensityUtil.dip2px(getContext(), 37.0F));
                    mFillInEditText.setLayoutParams(lp);
                    mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            } else {
                LogUtil.d(TAG, "processEditTextContentChange" + " ll_input_fraction Gone len " + len);


                // Without the fraction, the width wraps the text at 37dp height and the text
                // aligns to the start.
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 37.0F));
                mFillInEditText.setLayoutParams(lp);

                //设置控件对齐
                mFillInEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            }

        } else {


            LogUtil.d(TAG, "processEditTextContentChange" + " " + (ll_input_fraction.getVisibility() == VISIBLE));
            if (ll_input_fraction.getVisibility() == VISIBLE) {


                // An empty plain field shrinks to 2dp wide; it is 56dp tall with the fraction
                // shown and 37dp without.
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 2.0F), DensityUtil.dip2px(getContext(), 56.0F));
                mFillInEditText.setLayoutParams(lp);

                //设置控件对齐
                mFillInEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            } else {

                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 2.0F), DensityUtil.dip2px(getContext(), 37.0F));
                mFillInEditText.setLayoutParams(lp);

                //设置控件对齐
                mFillInEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            }
        }
    }

    /**
     * 处理根据点击事件变化背景色
     */
    public void processEditTextBackGroupToHide(boolean flag) {
        // Has effect only while the fraction is shown. A flag of true, from peocessViewClick, sets
        // the second colour; false, from processInputEditClick, sets the first.
        if (ll_input_fraction.getVisibility() == VISIBLE) {
            if (!flag) {
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));

                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            } else {

                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));

                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            }
        }
    }

    /**
     * 判断输入是否超过最大数量20个
     *
     * @return true:超过 false:没有超过
     */
    private boolean isMaxCharacterumber() {
        // Before all three fields exist, as during initView, this reports no overflow and leaves
        // focusability unchanged.
        if (mFillInEditText == null || mFillInEditNumerator == null || mFillInEditDenominator == null) {
            return false;
        }
        // For example, plain "123456789012345" (15), numerator "12" and denominator "12345" give
        // 15 + 5 = 20, which reaches MAX_NUMBER.
        int len = mFillInEditText.getText().length() + (mFillInEditDenominator.getText().length() <= mFillInEditNumerator.getText().length() ? mFillInEditNumerator.getText().length() : mFillInEditDenominator.getText().length());

        if (len < MAX_NUMBER) {
            processEditStatus(true);
            return false;
        }
        // At or over the cap, all three fields become non-focusable. The next change that brings
        // the total below 20 makes them focusable again.
        processEditStatus(false);
        return true;
    }

    private void processEditStatus(boolean flag) {
        // Called on every limit check, so focusability always follows the current total length.
        mFillInEditText.setFocusable(flag);
        mFillInEditText.setFocusableInTouchMode(flag);
        mFillInEditDenominator.setFocusable(flag);
        mFillInEditDenominator.setFocusableInTouchMode(flag);
        mFillInEditNumerator.setFocusable(flag);
        mFillInEditNumerator.setFocusableInTouchMode(flag);
    }

    /**
     * 获取焦点
     */

    public void setEditViewFocus(boolean isNeedFocus) {
        // The 300 ms delay lets focus be requested after the pad has been shown. The field that
        // gets focus is the one focusFlag names when the message arrives.
        if (isNeedFocus) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessageDelayed(msg, 300);
        } else {
            mFillInEditText.clearFocus();
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
    }

    /**
     * 获取所有的输入内容
     */

    public String getAllEditTextContent() {
        // Joins the fields into one string. The plain text comes first with each % written as \%,
        // followed by a fraction only if either part has text.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mFillInEditText.getText())) {
            if (mFillInEditText.getText().toString().contains("%")) {
                //% 替换成 \%
                char[] chars = mFillInEditText.getText().toString().toCharArray();
                for (char achar : chars) {
                    if (achar == '%') {


                        sb.append('\\');
                        sb.append(achar);
                    } else {
                        sb.append(achar);
                    }
                }
            } else {
                sb.append(mFillInEditText.getText());
            }
        }

        // The fraction parts are not escaped. processLimitEditText gives both of them a
        // digits-only key listener and input filter.
        if (mFillInEditNumerator != null && !TextUtils.isEmpty(mFillInEditNumerator.getText())) {
            // For example, numerator "1" with denominator "4" adds \frac{1}{4}.
            sb.append("\\frac{");
            sb.append(mFillInEditNumerator.getText());
            sb.append("}");

            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {
                sb.append("{");
                sb.append(mFillInEditDenominator.getText());
                sb.append("}");
            } else {

                // A numerator without a denominator still gets an empty second brace pair, giving
                // for example \frac{1}{}.
                sb.append("{");
                sb.append("}");
            }


        } else {
            // A denominator without a numerator gives an empty first brace pair, for example
            // \frac{}{4}. When both parts are empty, no fraction is written at all.
            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {
                sb.append("\\frac{");
                sb.append("}");

                sb.append("{");
                sb.append(mFillInEditDenominator.getText());
                sb.append("}");

            }
        }

        return sb.toString();
    }

    public void processEditTextBackGroup() {
        // Colours the fraction parts by content: the first colour when both are empty, the second
        // when either has text.
        if (TextUtils.isEmpty(mFillInEditNumerator.getText()) && TextUtils.isEmpty(mFillInEditDenominator.getText())) {
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));

            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        } else {

            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));

            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
        }
    }

    /**
     * 点击提交后禁用editText的点击事件
     */
    public void setEditViewClickAndFocus() {
        // Makes all three fields unclickable and non-focusable for the host after submitting. The
        // next isMaxCharacterumber call below the cap sets focusability back to true.
        mFillInEditText.setClickable(false);
        mFillInEditNumerator.setClickable(false);
        mFillInEditDenominator.setClickable(false);
        mFillInEditText.setFocusable(false);
        mFillInEditNumerator.setFocusable(false);
        mFillInEditDenominator.setFocusable(false);
        // Makes processInputEditClick a no-op, so touches on the fields no longer reopen the key
        // rows.
        isSumbit = true;
    }
}
