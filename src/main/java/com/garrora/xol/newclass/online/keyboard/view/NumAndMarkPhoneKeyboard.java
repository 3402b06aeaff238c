/*
 * Turns a FrameLayout into an on-screen keyboard that edits three fields: a main line plus a
 * stacked numerator and denominator that form a fraction. The system soft keyboard is suppressed
 * on all three fields. Key taps go through onClick, which notifies the registered
 * OnItemClickListener and then edits whichever field focusFlag names, through processEditText,
 * processDelEditText or processCleEditText. focusFlag is shared state written by focus listeners,
 * touch listeners, key handling and peocessViewClick, and every edit path reads it. Text watchers
 * keep the submit key's enabled state, the main field's layout and the total-length limit up to
 * date. getAllEditTextContent turns the fields into one string, escaping % and wrapping the
 * fraction as \frac{x}{y}.
 */
package com.garrora.xol.newclass.online.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EditUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.online.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Method;
import java.util.Arrays;

public class NumAndMarkPhoneKeyboard extends FrameLayout implements View.OnClickListener {

    private static final String TAG = "NumAndMarkKeyboard hzw==- ";

    /**
     * 编辑器显示的最大字符数
     */
    private static final int MAX_NUMBER = 20;
    /**
     * The two keys whose labels are replaced at init with "<" and ">" from keys; clicks on them
     * insert that label like any other key.
     */
    private TextView txt_a;
    private TextView txt_s;
    /**
     * Container around the main field; tapping it focuses the main field and reopens the key area.
     */
    private ConstraintLayout cl_input_text;
    /**
     * Fraction area holding numerator, bar and denominator. It is hidden at start, shown by the
     * txt_q key, and hidden again by clear or by backspacing out of an empty fraction field.
     */
    private LinearLayout ll_input_fraction;
    private FillInEditText mFillInEditText;
    private FillInEditText mFillInEditNumerator;
    private FillInEditText mFillInEditDenominator;
    /**
     * Key area. peocessViewClick hides it and processInputEditClick shows it again, unless
     * isSumbit is set.
     */
    private RelativeLayout ll_input_key;
    private ImageView im_score_line;
    /**
     * Tapping this view collapses the key area through peocessViewClick.
     */
    private LinearLayout ll_no_input;
    private TextView tvSubmit;
    private TextView tvDelete;
    private TextView tvClear;
    /**
     * Only entries 5 and 6 ("<" and ">") are read in this class, to relabel txt_a and txt_s.
     */
    private static String[] keys = {"/", ".", "%", "+", "×", "<", ">", "=", "-", "÷"};
    /**
     * Runs the delayed refocus posted by setEditViewFocus(true).
     */
    private Handler handler;
    //标记当前编辑框的状态，1是主输入框，2是标记（分数）分子输入框，3是标记（分数）分母输入框
    private int focusFlag = -1;
    /**
     * Set when a backspace finds the numerator empty. While set, the next backspace handling
     * collapses the fraction area, moves to the main field and resets this flag to false.
     * isDenominatorClearAll does the same for the denominator.
     */
    private boolean isNumeratorClearAll = false;
    private boolean isDenominatorClearAll = false;
    /**
     * Set only by setEditViewClickAndFocus and never reset here; once true, processInputEditClick
     * no longer reopens the key area.
     */
    private boolean isSumbit = false;

    /**
     * Keeps the default FrameLayout measurement and only logs the pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.d(TAG, "onMeasure");
    }

    public NumAndMarkPhoneKeyboard(Context context) {
        this(context, null);
    }

    public NumAndMarkPhoneKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The other constructors delegate here with null attrs and style 0, so initView runs exactly
     * once per instance whichever constructor is used.
     */
    public NumAndMarkPhoneKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The flag chooses between two keyboard layouts; the rest of initView expects both layouts
        // to contain the same view ids.
        boolean isShengWu = LayerSizeAdapterUtil.getInstance().isSixteenNineMode();
        int layoutId = isShengWu ? R.layout.online_xolsc_phone_view_su_class_keyboard_num_mark : R.layout.online_xolsc_phone_view_su_class_keyboard_num_43_mark;
        View view = View.inflate(getContext(), layoutId, null);
        tvSubmit = view.findViewById(R.id.tv_keyboard_num_submit_mark);
        tvDelete = view.findViewById(R.id.tv_item_keyboard_mark_del);
        ll_input_key = view.findViewById(R.id.ll_input_key_board);
        ll_no_input = view.findViewById(R.id.ll_no_input);
        tvClear = view.findViewById(R.id.tv_item_keyboard_mark_clear);
        cl_input_text = view.findViewById(R.id.cl_input_text);
        // If the main field is not the focused field (focusFlag other than 1), it asks for focus,
        // which sets focusFlag to 1 through the focus listener, and then reopens the key area.
        cl_input_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MethodAgent calls report the click; when MethodAgent.trackSwitch is true,
                // the handler returns before doing anything else.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (focusFlag != 1) {
                    mFillInEditText.requestFocus();
                }
                processInputEditClick();
            }
        });
        mFillInEditText = view.findViewById(R.id.et_input_text);
        EditUtils.disableCopyAndPaste(mFillInEditText);
        // Runs after every change to the main field, including inserts made by processEditText and
        // setText("") from processCleEditText.
        mFillInEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit-state and width updates run before the limit check.
                // isMaxCharacterumber still toggles field focusability as a side effect.
                processEditTextChange();
                processEditTextContentChange();
                isMaxCharacterumber();
            }
        });
        // On finger lift, marks the main field as current and reopens keys. Returning false leaves
        // the touch unconsumed, so the EditText still places the cursor and takes focus itself.
        mFillInEditText.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    focusFlag = 1;
                    processInputEditClick();
                }

                return false;
            }
        });
        // The main field starts focused so that key taps work before the user touches any field.
        mFillInEditText.requestFocus();
        focusFlag = 1;

        mFillInEditNumerator = view.findViewById(R.id.et_input_numerator);
        EditUtils.disableCopyAndPaste(mFillInEditNumerator);
        // Numerator changes refresh the submit state and rerun the length check, which also sets
        // the focusability of all three fields. Unlike the main field's watcher, it does not
        // resize the main field.
        mFillInEditNumerator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                processEditTextChange();
                if (!isMaxCharacterumber()) {

                }
            }
        });
        mFillInEditDenominator = view.findViewById(R.id.et_input_denominator);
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
                processEditTextChange();
                if (!isMaxCharacterumber()) {

                }
            }
        });

        // Colour of the fraction bar between numerator and denominator.
        im_score_line = view.findViewById(R.id.im_score_line);
        im_score_line.setBackgroundColor(Color.parseColor("#2C2B31"));

        // All three fields are empty at this point, so this starts the submit key disabled with
        // its disabled background.
        processEditTextChange();
        ll_input_fraction = view.findViewById(R.id.ll_input_fraction);
        // The fraction area starts hidden; only the txt_q key in onClick shows it.
        ll_input_fraction.setVisibility(GONE);

        // The focus listeners only record focus gained. Losing focus leaves focusFlag unchanged,
        // so it names the last field that gained focus until peocessViewClick or
        // processCleEditText overwrite it.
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

        // Same pattern as the main field: on finger lift, record the numerator as current and
        // reopen keys without consuming the touch.
        mFillInEditNumerator.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    focusFlag = 2;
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
        // Restricts both fraction fields to digits, so operator keys pressed while one of them is
        // focused have no visible effect there.
        processLimitEditText(mFillInEditNumerator);
        processLimitEditText(mFillInEditDenominator);

        // Suppresses the system keyboard on all three fields, so text reaches them only through
        // this view's keys.
        disableShowInput();

        mFillInEditText.setTextColor(Color.parseColor("#000000"));
        mFillInEditDenominator.setTextColor(Color.parseColor("#000000"));
        mFillInEditNumerator.setTextColor(Color.parseColor("#000000"));

        // Background used while the fraction fields count as unfilled.
        // processEditTextBackGroupToHide(false) and processEditTextBackGroup use the same colour.
        mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));

        this.addView(view);

        // The no-argument Handler binds to the constructing thread's Looper. Any message refocuses
        // the field named by focusFlag at handling time; with -1, nothing is focused.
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
        // Every character key shares onClick, which inserts the key's own label text, so the label
        // decides what gets typed.
        view.findViewById(R.id.txt_1).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_2).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_3).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_4).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_5).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_q).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_w).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_e).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_r).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_t).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_6).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_7).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_8).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_9).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_0).setOnClickListener(this::onClick);
        // The layout's labels for these two keys are overwritten here with keys[5] and keys[6].
        txt_a = (TextView) view.findViewById(R.id.txt_a);
        txt_s = (TextView) view.findViewById(R.id.txt_s);
        txt_a.setText(keys[5]);
        txt_s.setText(keys[6]);
        txt_a.setOnClickListener(this::onClick);
        txt_s.setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_d).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_f).setOnClickListener(this::onClick);
        view.findViewById(R.id.txt_g).setOnClickListener(this::onClick);
        tvSubmit.setOnClickListener(this::onClick);
        ll_no_input.setOnClickListener(this::onClick);
        tvDelete.setOnClickListener(this::onClick);
        tvClear.setOnClickListener(this::onClick);
    }

    /**
     * Dispatches on view id, but only while a listener is registered. With mOnItemClickListener
     * null, every key, including collapse and the fraction key, does nothing.
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (mOnItemClickListener != null) {
            // Collapses the key area without notifying the listener.
            if (v.getId() == R.id.ll_no_input){
                peocessViewClick();
            }else if (v.getId() == R.id.tv_keyboard_num_submit_mark) {
                // Only notifies the listener. processEditTextChange makes tvSubmit unclickable
                // while all three fields are empty, so this does not fire then.
                mOnItemClickListener.onSubmit();
            } else if (v.getId() == R.id.tv_item_keyboard_mark_del) {
                // The listener is told first, then the local backspace runs on the field named by
                // focusFlag.
                mOnItemClickListener.onDel();
                processDelEditText();
            } else if (v.getId() == R.id.tv_item_keyboard_mark_clear) {
                mOnItemClickListener.onClear();
                processCleEditText();
            } else if (v.getId() == R.id.txt_q) {
                // The area is made visible before processEditTextContentChange runs, so the main
                // field gets the narrow, right-aligned fraction layout. For example, main text
                // "12" gives a width of 22dp and a height of 46dp.
                ll_input_fraction.setVisibility(VISIBLE);
                //分数，焦点转到分母
                processEditTextContentChange();
                if (mFillInEditText != null && mFillInEditText.hasFocus()) {
                    mFillInEditText.clearFocus();
                }
                if (mFillInEditDenominator != null) {
                    // focusFlag is also set directly, so inserts go to the denominator even if no
                    // focus-change callback arrives.
                    mFillInEditDenominator.requestFocus();
                    focusFlag = 3;
                }

            } else {
                try {
                    // Any other key is treated as a TextView and its label is forwarded and
                    // inserted; for example, key "7" sends "7" to onNumber, then inserts "7" at
                    // the cursor. An exception here, such as a failed cast, is swallowed and
                    // nothing is inserted.
                    String text = ((TextView) v).getText().toString();
                    mOnItemClickListener.onNumber(text);
                    processEditText(text);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Must be called before any key has an effect, because onClick does nothing without a
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Each callback fires before the keyboard changes its own fields, so the receiver sees the
     * text as it was before the edit.
     */
    public interface OnItemClickListener {
        void onNumber(String text);

        void onDel();

        void onClear();

        void  onSubmit();
    }

    /**
     * 点击数字键盘，处理输入框焦点状态显示内容
     *
     * @param text
     */
    private void processEditText(String text) {
        LogUtil.d(TAG, "processEditText focusFlag " + focusFlag);
        //超出最大字符限定，则不处理
        if (isMaxCharacterumber()) {
            return;
        }
        // The limit is checked before inserting, so the total can reach 20 but no further. For
        // example, main 15 chars and numerator 4 gives 19 < 20, so the insert is allowed; the next
        // press sees 20 and is refused. With focusFlag -1, no field is edited.
        switch (focusFlag) {
            case 1:
                //主输入区
                int index = mFillInEditText.getSelectionStart();
                Editable editable = mFillInEditText.getText();
                editable.insert(index, text);
                break;
            case 2:
                int indexNumerator = mFillInEditNumerator.getSelectionStart();
                Editable editableNumerator = mFillInEditNumerator.getText();
                editableNumerator.insert(indexNumerator, text);

                break;
            case 3:
                //分数分母
                int indexDenominator = mFillInEditDenominator.getSelectionStart();
                Editable editableDenominator = mFillInEditDenominator.getText();

                editableDenominator.insert(indexDenominator, text);
                break;
        }
    }

    /**
     * 修改编辑状态框内容，退格
     */
    private void processDelEditText() {
        LogUtil.d(TAG, "processDelEditText focusFlag " + focusFlag);
        // Deletes the character before the cursor in the current field. In the fraction fields, an
        // empty field instead collapses the whole fraction back into the main field.
        switch (focusFlag) {
            case 1:
                //主输入区
                Editable editable = mFillInEditText.getText();
                int indexeditable = mFillInEditText.getSelectionStart();
                if (TextUtils.isEmpty(editable)) {
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    return;
                }
                if (indexeditable == 0) {
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                // For example, "123" with the cursor at 3 calls delete(2, 3) and leaves "12".
                editable.delete(indexeditable - 1, indexeditable);
                break;
            case 2:
                //分子输入区
                Editable editableNumerator = mFillInEditNumerator.getText();
                int index = mFillInEditNumerator.getSelectionStart();
                LogUtil.d(TAG, "processDelEditText isNumeratorClearAll is " + isNumeratorClearAll + " editable is " + editableNumerator.toString() + " index " + index);
                // An empty numerator with the cursor at 0 arms the flag, which the next check acts
                // on at once, so one backspace on an empty numerator collapses the fraction.
                if (TextUtils.isEmpty(editableNumerator) && (index == 0)) {
                    //表示已经删除完，
                    isNumeratorClearAll = true;
                }
                if (isNumeratorClearAll) {
                    // The denominator still has text, so it is wiped too. Focus then moves to the
                    // main field with the cursor at its end, which sets focusFlag to 1 through the
                    // focus listener.
                    if (!TextUtils.isEmpty(mFillInEditDenominator.getText().toString())) {
                        //分子,分母 一起删除
                        mFillInEditNumerator.clearFocus();
                        mFillInEditDenominator.setText("");
                        int length = mFillInEditText.getText().length();
                        mFillInEditText.requestFocus();
                        mFillInEditText.setSelection(length);
                    } else {
                        //分母为空
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    }
                    //两个都分数归为，隐藏分数区域
                    ll_input_fraction.setVisibility(GONE);
                    processEditTextContentChange();
                    isNumeratorClearAll = false;
                    LogUtil.d(TAG, "processDelEditText isNumeratorClearAll is true ");
                    return;
                }
                // Reached when the numerator is empty but the cursor is not 0; this only arms the
                // flag, so the following backspace collapses the fraction.
                if (TextUtils.isEmpty(editableNumerator)) {
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    isNumeratorClearAll = true;
                    return;
                }
                if (index == 0) {
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                editableNumerator.delete(index - 1, index);
                break;
            case 3:
                //分母输入区
                Editable editableDenominator = mFillInEditDenominator.getText();
                int indexDenominator = mFillInEditDenominator.getSelectionStart();
                LogUtil.d(TAG, "processDelEditText isDenominatorClearAll is " + isDenominatorClearAll + " editable is " + editableDenominator.toString() + " index " + indexDenominator);
                // Mirrors the numerator case with the roles swapped: an empty denominator
                // collapses the fraction and wipes any numerator text.
                if (TextUtils.isEmpty(editableDenominator) && (indexDenominator == 0)) {
                    //表示已经删除完，
                    isDenominatorClearAll = true;
                }
                if (isDenominatorClearAll) {
                    if (!TextUtils.isEmpty(mFillInEditNumerator.getText().toString())) {
                        //分子不为空，分子分母一起清空
                        mFillInEditDenominator.clearFocus();
                        mFillInEditNumerator.setText("");
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    } else {
                        //分子为空,都为空时，等同于主输入区，
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    }
                    //两个都分数归为，隐藏分数区域
                    ll_input_fraction.setVisibility(GONE);
                    processEditTextContentChange();
                    isDenominatorClearAll = false;
                    LogUtil.d(TAG, "processDelEditText isDenominatorClearAll is true ");
                    return;
                }
                if (TextUtils.isEmpty(editableDenominator)) {
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    isDenominatorClearAll = true;
                    return;
                }
                if (indexDenominator == 0) {
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                editableDenominator.delete(indexDenominator - 1, indexDenominator);
                break;

        }
    }

    /**
     * 清空所有编辑器所有内容
     */
    private void processCleEditText() {
        LogUtil.d(TAG, "processCleEditText focusFlag " + focusFlag);
        // The fraction area is hidden before the setText calls, so the main field's watcher
        // already sees it GONE and restores the single-line layout.
        if (ll_input_fraction.getVisibility() == View.VISIBLE) {
            ll_input_fraction.setVisibility(View.GONE);
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
        // Each setText("") fires that field's watcher, so the submit key ends up disabled and the
        // length check re-enables focusability.
        mFillInEditText.setText("");
        mFillInEditNumerator.setText("");
        mFillInEditDenominator.setText("");
        // The main field becomes the input target again, whatever field was current before.
        mFillInEditText.requestFocus();
        focusFlag = 1;
    }

    /**
     * 隐藏系统输入键盘显示
     */
    public void disableShowInput() {
        // API 10 and below suppress the keyboard by input type. Newer versions call the two focus
        // methods by reflection, each in its own try, so a failure in one still lets the other
        // run.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            mFillInEditText.setInputType(EditorInfo.TYPE_NULL);
            mFillInEditNumerator.setInputType(EditorInfo.TYPE_NULL);
            mFillInEditDenominator.setInputType(EditorInfo.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Boolean bol = Boolean.valueOf(false);
            try {
                Method method = cls.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(mFillInEditText, bol);
                method.invoke(mFillInEditNumerator, bol);
                method.invoke(mFillInEditDenominator, bol);
            } catch (Exception e) {
            }

            try {

                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(mFillInEditText, bol);
                setSoftInputShownOnFocus.invoke(mFillInEditNumerator, bol);
                setSoftInputShownOnFocus.invoke(mFillInEditDenominator, bol);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Accepts only digits from key events. The same digit listener is also appended as an
     * InputFilter, keeping any existing filters, so non-digit text inserted through the Editable
     * is dropped as well.
     */
    private void processLimitEditText(EditText editText) {
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = DigitsKeyListener.getInstance("0123456789");
        editText.setFilters(newFilters);
    }

    /**
     * 返回布局区域内的所有内容，
     * *1.处理转义字符：输入%号时，在前面加\
     * *2.分数加入特殊标签的前后缀,\frac{x}{y}
     */
    public String getAllEditTextContent() {
        // Worked example: main "50%+", numerator "1" and empty denominator give 50\%+\frac{1}{}. A
        // denominator of "3" alone gives \frac{}{3}. All three fields empty give the empty string.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(mFillInEditText.getText())) {
            if (mFillInEditText.getText().toString().contains("%")) {
                //看是否包含%，包含则需要加\转义,暂时只处理%转义
                char[] chars = mFillInEditText.getText().toString().toCharArray();
                for (char c : chars) {
                    if (c == '%') {
                        text.append('\\');
                        text.append(c);
                    } else {
                        text.append(c);
                    }
                }
            } else {
                text.append(mFillInEditText.getText());
            }
        }
        // A fraction is emitted when either part has text; an empty part becomes empty braces, so
        // the output always has both brace groups.
        if (mFillInEditNumerator != null && !TextUtils.isEmpty(mFillInEditNumerator.getText())) {
            text.append("\\frac{").append(mFillInEditNumerator.getText()).append("}");
            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {
                text.append("{").append(mFillInEditDenominator.getText()).append("}");
            } else {
                //分母为空，
                text.append("{}");
            }
        } else {

            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {
                //分子为空,
                text.append("\\frac{}");
                text.append("{").append(mFillInEditDenominator.getText()).append("}");
            }
        }
        return text.toString();
    }

    /**
     * Hides the key area and switches the fraction fields to the filled background, then drops
     * focus from the current field. focusFlag is set to -1 after clearFocus, so any focus callback
     * fired meanwhile is overwritten and key taps edit nothing until a field is touched.
     */
    public void peocessViewClick() {
        LogUtil.d(TAG, "peocessViewClick");
        if (ll_input_key != null) {
            ll_input_key.setVisibility(View.GONE);
            processEditTextBackGroupToHide(true);
        }
        switch (focusFlag) {
            case 1:
                //主输入区
                mFillInEditText.clearFocus();
                break;
            case 2:
                mFillInEditNumerator.clearFocus();
                break;
            case 3:
                //分数分母
                mFillInEditDenominator.clearFocus();
                break;
        }
        focusFlag = -1;
    }

    /**
     * 打开输入键盘，设置输入区域回显
     */
    private void processInputEditClick() {
        // After setEditViewClickAndFocus has run, touches on the fields no longer bring the key
        // area back.
        if (isSumbit) {
            return;
        }
        if (ll_input_key != null && ll_input_key.getVisibility() == View.GONE) {
            ll_input_key.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理是否可以提交试卷
     */
    private void processEditTextChange() {
        // Submit is disabled only when all three fields are empty; text in any single field, even
        // a lone denominator digit, enables it.
        if (TextUtils.isEmpty(mFillInEditText.getText()) && TextUtils.isEmpty(mFillInEditNumerator.getText()) && TextUtils.isEmpty(mFillInEditDenominator.getText())) {
            //三个输入框都是空时，不可以提交试卷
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
     * 按内容长度和分数区域是否显示，调整主输入框的宽高与对齐方式
     */
    private void processEditTextContentChange() {
        // Main field with text and the fraction area shown: the width is 11dp per character at a
        // height of 46dp, right-aligned so the text sits against the fraction. For example, 3
        // chars give 33dp. With the area hidden, it is wrap-content at 30dp, left-aligned.
        if (!TextUtils.isEmpty(mFillInEditText.getText())) {
            int len = mFillInEditText.getText().length();
            if (ll_input_fraction.getVisibility() == VISIBLE) {
                LogUtil.d(TAG, "processEditTextContentChange len " + len);
                if (len > 0) {
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 11 * len), DensityUtil.dip2px(getContext(), 46));
                    mFillInEditText.setLayoutParams(params);
                    mFillInEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                } else {
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 30));
                    mFillInEditText.setLayoutParams(params);
                    mFillInEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                }
            } else {
                LogUtil.d(TAG, "processEditTextContentChange ll_input_fraction Gone len " + len);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 30));
                mFillInEditText.setLayoutParams(params);
                mFillInEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            }
        } else {
            LogUtil.d(TAG, "processEditTextContentChange " + (ll_input_fraction.getVisibility() == VISIBLE));
            // An empty main field keeps a 2dp width so the cursor stays visible. The height
            // follows the fraction area: 46dp when the area is shown, 30dp when hidden.
            if (ll_input_fraction.getVisibility() == VISIBLE) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 46));
                mFillInEditText.setLayoutParams(params);
                mFillInEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            } else {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 30));
                mFillInEditText.setLayoutParams(params);
                mFillInEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            }
        }
    }

    /**
     * Only acts while the fraction area is visible. b true, used when the key area is being
     * hidden, selects the filled background; false selects the unfilled one.
     */
    public void processEditTextBackGroupToHide(boolean b) {
        if (ll_input_fraction.getVisibility() == View.VISIBLE) {
            //分数输入区域可见时，按键盘是否隐藏切换背景颜色
            if (!b) {
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            } else {
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));
                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            }
        }
    }

    /**
     * 总字符串是否超出允许最大限制
     * 当超出限制，处理编辑框是否可以输入
     *
     * @return true 是，false 否
     */
    private boolean isMaxCharacterumber() {
        // Returns false, meaning not at the limit, while any field is still null, as happens
        // during initView when the main field's watcher can run before the fraction fields are
        // found.
        if (mFillInEditText == null || mFillInEditNumerator == null || mFillInEditDenominator == null) {
            return false;
        }
        int mainLength = mFillInEditText.getText().length();
        int denominator = mFillInEditDenominator.getText().length();
        int numerator = mFillInEditNumerator.getText().length();
        // Numerator and denominator are stacked, so only the longer of the two counts. For
        // example, main 12, numerator 5 and denominator 3 give 17 < 20, so the fields stay
        // editable.
        int denominatorTemp = denominator > numerator ? denominator : numerator;
        if ((denominatorTemp + mainLength) < MAX_NUMBER) {
            // Besides returning the result, this sets the focusability of all three fields
            // together: at the limit none of them can take focus.
            processEditStatus(true);
            return false;
        } else {
            //当前已超出显示字符最大容量，不可以编辑
            processEditStatus(false);
            return true;
        }
    }

    /**
     * Applies the same focusable and focusable-in-touch-mode value to all three fields.
     */
    private void processEditStatus(boolean b) {
        mFillInEditText.setFocusable(b);
        mFillInEditText.setFocusableInTouchMode(b);
        mFillInEditDenominator.setFocusable(b);
        mFillInEditDenominator.setFocusableInTouchMode(b);
        mFillInEditNumerator.setFocusable(b);
        mFillInEditNumerator.setFocusableInTouchMode(b);
    }

    /**
     * true posts a refocus that runs after 300 ms and reads focusFlag when it runs, not when
     * posted. false clears focus on all three fields but leaves focusFlag as it is.
     */
    public void setEditViewFocus(boolean b) {
        if (b) {
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 300);
        } else {
            mFillInEditText.clearFocus();
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
    }

    /**
     * 处理输入边框背景
     */
    public void processEditTextBackGroup() {
        // The filled background is used as soon as either fraction field has text; it falls back
        // to the unfilled colour only when both are empty.
        if (TextUtils.isEmpty(mFillInEditNumerator.getText()) && TextUtils.isEmpty(mFillInEditDenominator.getText())) {
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        } else {
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
        }
    }

    /**
     * Makes all three fields unclickable and unfocusable, and sets isSumbit so that
     * processInputEditClick stops reopening the key area.
     */
    public void setEditViewClickAndFocus() {
        mFillInEditText.setClickable(false);
        mFillInEditNumerator.setClickable(false);
        mFillInEditDenominator.setClickable(false);
        mFillInEditText.setFocusable(false);
        mFillInEditNumerator.setFocusable(false);
        mFillInEditDenominator.setFocusable(false);
        isSumbit = true;
    }

    /**
     * 设置提交控件的可见性
     * @param visibility
     */
    public void setSubmitVisibility(int visibility){
        // Takes a View visibility constant such as VISIBLE or GONE and applies it to the submit
        // key.
        tvSubmit.setVisibility(visibility);
    }
}
