/*
 * A custom on-screen keypad for entering a math answer into one expression field and an optional
 * fraction made of numerator and denominator fields. Grid keys, delete, clear and "/" all act on
 * whichever field focusFlag names (1 expression, 2 numerator, 3 denominator, -1 none), inserting
 * or removing at that field's cursor. Text watchers enable the submit button only while some field
 * has text, and they resize the expression field around the fraction. The system soft keyboard is
 * suppressed, so the keypad panel is shown by touching a field and hidden by peocessViewClick.
 * Once setEditViewClickAndFocus runs on submit, the panel cannot reopen. getAllEditTextContent
 * joins the fields into a string that uses \frac{}{} and escapes '%'.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.adapter.NumAndMarkKeyBoardAdapter;
import com.garrora.xol.newclass.online.ui.widget.GridItemDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * FrameLayout whose only child is the inflated keyboard layout; every field, button and listener
 * is wired once in initView.
 */
public class NumAndMarkKeyboard extends FrameLayout {

    private static final String TAG = "NumAndMarkKeyboard";

    private FillInEditText mFillInEditText;
    private FillInEditText mFillInEditNumerator;
    private FillInEditText mFillInEditDenominator;
    private ImageView im_score_line;
    private TextView tvDelete;
    private TextView tvClear;
    private TextView tvSubmit;
    private LinearLayout ll_input_fraction;
    private LinearLayout ll_input_key;
    private LinearLayout ll_no_input;

    private ConstraintLayout cl_input_text;
    private ConstraintLayout cl_parent;
    private ConstraintLayout cl_back;

    private RecyclerView rvKeyboard;
    private NumAndMarkKeyBoardAdapter adapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Twenty key labels for a grid with a span count of 10, so the first ten fill the top row and
     * the next ten fill the second. "/" opens the fraction and is never inserted; every other
     * label is passed to onNumber and inserted at the cursor.
     */
    private static String[] keys = {"1", "2", "3", "4", "5", "/", ".", "%", "+", "×",
                                    "6", "7", "8", "9", "0", "<", ">", "=", "-", "÷"};

    /**
     * Target of keypad input: 1 expression, 2 numerator, 3 denominator, -1 none. It is set by
     * focus listeners, touch ACTION_UP, the "/" key and clear, and reset to -1 by
     * peocessViewClick.
     */
    private int focusFlag = -1;
    /**
     * Becomes true when a delete finds the numerator empty. A delete that sees it true collapses
     * the fraction and sets it back to false.
     */
    private boolean isNumeratorClearAll = false;
    private boolean isDenominatorClearAll = false;

    /**
     * Set by setEditViewClickAndFocus and never cleared in this class; while true,
     * processInputEditClick returns before showing the keypad.
     */
    private boolean isSumbit = false;

    /**
     * Posts the delayed refocus from setEditViewFocus and picks the target from focusFlag when the
     * message arrives.
     */
    private Handler handler;

    /**
     * Cap on the expression length plus the longer of numerator and denominator;
     * isMaxCharacterumber compares against it with >=.
     */
    private static final int MAX_NUMBER = 20;
    public NumAndMarkKeyboard(Context context) {
        this(context, null);
    }

    public NumAndMarkKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumAndMarkKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the view is fully built before any public method can
        // be called.
        initView();
    }

    private void initView() {
        LogUtil.d(TAG,"initView");
        // Inflated without a parent; addView at the end of initView attaches it to this
        // FrameLayout.
        View convertView = View.inflate(getContext(), R.layout.online_xolsc_view_keyboard_num_mark, null);
        rvKeyboard = convertView.findViewById(R.id.rv_keyboard_num_mark);
        tvSubmit = (TextView) convertView.findViewById(R.id.tv_keyboard_num_submit_mark);
        // The submit listener runs before the fields are locked and the keypad hidden.
        // processEditTextChange makes tvSubmit clickable only while some field holds text.
        tvSubmit.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSubmit();
            }
            //禁止点击
            setEditViewClickAndFocus();
            peocessViewClick();
        });
        cl_parent = convertView.findViewById(R.id.number_parent);
        tvDelete = (TextView) convertView.findViewById(R.id.tv_item_keyboard_mark_del);
        ll_input_key = convertView.findViewById(R.id.ll_input_key_board);
        cl_input_text = convertView.findViewById(R.id.cl_input_text);
        ll_no_input = convertView.findViewById(R.id.ll_no_input);
        cl_back = convertView.findViewById(R.id.cl_back);
        //点击背景设置
        cl_input_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When trackSwitch is true, the click ends after the two MethodAgent calls and the
                // keypad is not touched.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // If focus is not already on the expression field (including -1 after hiding),
                // focus moves there, and its focus listener then sets focusFlag to 1.
                if (focusFlag != 1){
                    mFillInEditText.requestFocus();
                }
                //显示键盘
                processInputEditClick();
            }
        });
        //点击隐藏键盘
        ll_no_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                //隐藏键盘
                peocessViewClick();
            }
        });
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // The listener is notified first, then the character before the cursor in the
                    // focused field is removed.
                    mOnItemClickListener.onDel();
                }
                processDelEditText();
            }
        });
        tvClear = (TextView) convertView.findViewById(R.id.tv_item_keyboard_mark_clear);
        tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClear();
                }
                processCleEditText();
            }
        });
        mFillInEditText = (FillInEditText) convertView.findViewById(R.id.et_input_text);
        mFillInEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the expression field also re-runs the layout sizing, because its width
                // depends on its own text; the fraction fields only refresh the submit state.
                processEditTextChange();
                processEditTextContentChange();
            }
        });
        mFillInEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // focusFlag is set on ACTION_UP rather than waiting for the focus change, so the
                // next key lands in this field right away. Returning false lets the EditText still
                // handle the touch and place its cursor.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    focusFlag = 1;
                    processInputEditClick();
                }
                return false;
            }
        });
        //初始化焦点
        mFillInEditText.requestFocus();
        focusFlag = 1;

        mFillInEditNumerator = (FillInEditText) convertView.findViewById(R.id.et_input_numerator);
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
            }
        });
        mFillInEditDenominator = (FillInEditText) convertView.findViewById(R.id.et_input_denominator);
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
            }
        });
        im_score_line = (ImageView) convertView.findViewById(R.id.im_score_line);
        // Fixed colour for the line drawn between numerator and denominator.
        im_score_line.setBackgroundColor(Color.parseColor("#2C2B31"));
        // Runs once at build time so submit starts disabled while all fields are empty.
        processEditTextChange();

        ll_input_fraction = (LinearLayout) convertView.findViewById(R.id.ll_input_fraction);
        // The fraction row stays hidden until the "/" key is pressed.
        ll_input_fraction.setVisibility(GONE);

        mFillInEditText.setGravity(Gravity.CENTER);
        mFillInEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG,"mFillInEditText onFocusChange"+hasFocus);
                if (hasFocus){
                    focusFlag = 1;
                }
            }
        });

        mFillInEditNumerator.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG,"mFillInEditNumerator onFocusChange"+hasFocus);
                if (hasFocus){
                    focusFlag = 2;
                }
            }
        });
        mFillInEditDenominator.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG,"mFillInEditDenominator onFocusChange"+hasFocus);
                if (hasFocus){
                    focusFlag = 3;
                }
            }
        });

        mFillInEditNumerator.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    focusFlag = 2;
                    processInputEditClick();
                }
                return false;
            }
        });
        mFillInEditDenominator.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    focusFlag = 3;
                    processInputEditClick();
                }
                return false;
            }
        });
        // Numerator and denominator accept digits only; the expression field keeps every key.
        processLimitEditText(mFillInEditNumerator);
        processLimitEditText(mFillInEditDenominator);
        // Called after all three fields exist, because it changes each of them.
        disableShowInput();
        adapter = new NumAndMarkKeyBoardAdapter(getContext(), keys);
        // The whole switch sits inside the listener null check, so no key changes any field until
        // setOnItemClickListener has been called.
        adapter.setOnItemClickListener((key) -> {
            if (mOnItemClickListener != null) {
                switch (key) {
                    case "del":
                        mOnItemClickListener.onDel();
                        processDelEditText();
                        break;
                    case "clear":
                        mOnItemClickListener.onClear();
                        processCleEditText();
                        break;
                    case "/":
                        // Shows the fraction, re-sizes the expression field for the new row and
                        // moves focus to the denominator with focusFlag 3. The "/" character
                        // itself is never inserted.
                        ll_input_fraction.setVisibility(View.VISIBLE);
                        processEditTextContentChange();
                        if (mFillInEditText != null && mFillInEditText.hasFocus()){
                            mFillInEditText.clearFocus();
                        }
                        if (mFillInEditDenominator != null){
                            mFillInEditDenominator.requestFocus();
                            focusFlag = 3;
                        }
                        LogUtil.d(TAG,"分子符号被点击 focusFlag "+focusFlag);
                        break;
                    default:
                        // Non-digit keys sent to the numerator or denominator are dropped by the
                        // digits filter from processLimitEditText when the Editable is changed.
                        mOnItemClickListener.onNumber(key);
                        processEditText(key);
                        break;
                }
            }
        });
        mFillInEditText.setTextColor(Color.parseColor("#000000"));
        mFillInEditDenominator.setTextColor(Color.parseColor("#000000"));
        mFillInEditNumerator.setTextColor(Color.parseColor("#000000"));

        mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));

        // Ten columns over twenty keys gives two rows; the item decoration is given the same span
        // count, 10, for its spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 10);
        rvKeyboard.setLayoutManager(layoutManager);
        rvKeyboard.addItemDecoration(
                new GridItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.online_view_keyboard_num_item_margin), 10));
        rvKeyboard.setAdapter(adapter);
        addView(convertView);
        // Created in the constructor, so messages run on the thread that built the view.
        // message.what is ignored; with focusFlag -1 nothing is refocused.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (focusFlag){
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
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure pass rebinds all key items so they can take the new width.
        LogUtil.d(TAG,"onMeasure");
        //这里更新宽高之后重新通知布局
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setSubmitVisibility(int visibility) {
        tvSubmit.setVisibility(visibility);
    }

    public interface OnItemClickListener {
        void onNumber(String number);

        void onClear();

        void onDel();

        void onSubmit();
    }

    /**
     * Inserts key at the focused field's selection start, e.g. expression "12+" with the cursor at
     * 3 and key "5" gives "12+5". Nothing happens once the length cap is reached or when focusFlag
     * is -1.
     */
    private void processEditText(String key){
        LogUtil.d(TAG,"processEditText focusFlag "+focusFlag);
        if (isMaxCharacterumber()){
            return;
        }
        switch (focusFlag){
            case 1:
                //focusFlag = 1; 整个式子输入框
                int index = mFillInEditText.getSelectionStart();
                Editable editable = mFillInEditText.getText();
                editable.insert(index,key);
                break;
            case 2:
                //focusFlag = 2; 分子输入框
                int index1 = mFillInEditNumerator.getSelectionStart();
                Editable editable2 = mFillInEditNumerator.getText();
                editable2.insert(index1,key);
                break;
            case 3:
                //focusFlag = 3; 分母输入框
                int index3 = mFillInEditDenominator.getSelectionStart();
                Editable editable3 = mFillInEditDenominator.getText();
                editable3.insert(index3,key);
                break;
        }
    }
    /**
     * 删除操作
     */
    private void processDelEditText(){
        // Removes one character before the cursor in the focused field. In a fraction field that
        // is already empty, the press instead closes the fraction and returns focus to the end of
        // the expression.
        LogUtil.d(TAG,"processDelEditText focusFlag "+focusFlag);
        switch (focusFlag){
            //focusFlag = 1; 整个式子输入框
            case 1:
                Editable editable1 = mFillInEditText.getText();
                int index = mFillInEditText.getSelectionStart();
                if (TextUtils.isEmpty(editable1)){
                    LogUtil.d(TAG,"processDelEditText editable is null return ");
                    return;
                }
                // At position 0 there is no character before the cursor to remove.
                if (index == 0){
                    LogUtil.d(TAG,"processDelEditText index is 0 return ");
                    return;
                }
                // Removes one character, e.g. "3+4" with the cursor at 3 becomes "3+".
                editable1.delete(index-1,index);
                break;
            //focusFlag = 2; 分子输入框 处理分子为空 删除分母 回到输入框
            //焦点有记录做处理
            //添加判断 当焦点在分母第二次删除的时候 不主动切换到分子
            case 2:
                Editable editable = mFillInEditNumerator.getText();
                int index1 = mFillInEditNumerator.getSelectionStart();
                LogUtil.d(TAG,"processDelEditText isNumeratorClearAll is "+isNumeratorClearAll+" editable is "+editable.toString()+" index "+index1);
                // An empty numerator with the cursor at 0 arms the flag in this same call, so this
                // press collapses the fraction at once.
                if (TextUtils.isEmpty(editable) && index1 == 0){
                    isNumeratorClearAll = true;
                }
                //判断分子是否被完全删除
                if (isNumeratorClearAll){
                    //判断分母是否有值
                    if (!TextUtils.isEmpty(mFillInEditDenominator.getText().toString())){
                        //有值 清空分母 切换到整式输入框
                        mFillInEditNumerator.clearFocus();
                        // setText fires the denominator watcher, so the submit state is refreshed
                        // after the clear.
                        mFillInEditDenominator.setText("");
                        int len = mFillInEditText.getText().length();
                        mFillInEditText.requestFocus();
                        //mFillInEditText设置最后一个为焦点
                        mFillInEditText.setSelection(len);
                    }else{
                        //分子分母都为空 会显示分数符号 隐藏分数 切换到整式输入框
                        int len = mFillInEditText.getText().length();
                        //mFillInEditText设置最后一个为焦点
                        mFillInEditText.setSelection(len);
                        mFillInEditText.requestFocus();
                    }
                    // With the row hidden, processEditTextContentChange gives the expression field
                    // its layout without the fraction.
                    ll_input_fraction.setVisibility(View.GONE);
                    processEditTextContentChange();

                    isNumeratorClearAll = false;
                    LogUtil.d(TAG,"processDelEditText isNumeratorClearAll is true ");
                    return;
                }else {
                    if (TextUtils.isEmpty(editable)){
                        LogUtil.d(TAG,"processDelEditText editable is null return ");
                        // Empty but with a cursor other than 0, so the flag is armed and the next
                        // delete collapses the fraction.
                        isNumeratorClearAll = true;
                        return;
                    }
                    if (index1 == 0){
                        LogUtil.d(TAG,"processDelEditText index is 0 return ");
                        return;
                    }
                    editable.delete(index1-1,index1);
                }
                break;
            //focusFlag = 3; 分母输入框 处理分母为空 删除分子 回到输入框
            case 3:
                Editable editable2 = mFillInEditDenominator.getText();
                int index2 = mFillInEditDenominator.getSelectionStart();
                LogUtil.d(TAG,"processDelEditText isDenominatorClearAll is "+isDenominatorClearAll+" editable is "+editable2.toString()+" index "+index2);
                // Mirrors the numerator case: an empty denominator collapses the fraction,
                // clearing the numerator if it has text and moving focus to the end of the
                // expression.
                if (TextUtils.isEmpty(editable2) && index2 == 0){
                    isDenominatorClearAll = true;
                }
                if (isDenominatorClearAll){
                    if (!TextUtils.isEmpty(mFillInEditNumerator.getText().toString())){
                        mFillInEditDenominator.clearFocus();
                        mFillInEditNumerator.setText("");
                        int len = mFillInEditText.getText().length();
                        mFillInEditText.setSelection(len);
                        mFillInEditText.requestFocus();
                    }else{
                        int len = mFillInEditText.getText().length();
                        mFillInEditText.setSelection(len);
                        mFillInEditText.requestFocus();
                    }
                    ll_input_fraction.setVisibility(View.GONE);
                    processEditTextContentChange();

                    isDenominatorClearAll = false;
                    LogUtil.d(TAG,"processDelEditText isDenominatorClearAll is true ");
                    return;
                }else {
                    // Empty but with a cursor other than 0, so the flag is armed and the next
                    // delete collapses the fraction.
                    if (TextUtils.isEmpty(editable2)){
                        LogUtil.d(TAG,"processDelEditText editable is null return ");
                        isDenominatorClearAll = true;
                        return;
                    }
                    if (index2 == 0){
                        LogUtil.d(TAG,"processDelEditText index is 0 return ");
                        return;
                    }
                    editable2.delete(index2-1,index2);
                }
                break;
        }
    }

    /**
     * 清空所有输入框
     */
    private void processCleEditText(){
        // Empties all three fields, whose watchers then disable submit, hides the fraction and
        // always returns input to the expression with focusFlag 1.
        LogUtil.d(TAG,"processCleEditText focusFlag "+focusFlag);
        mFillInEditText.setText("");
        mFillInEditNumerator.setText("");
        mFillInEditDenominator.setText("");
        if (ll_input_fraction.getVisibility() == View.VISIBLE){
            ll_input_fraction.setVisibility(View.GONE);
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
        mFillInEditText.requestFocus();
        focusFlag = 1;
    }

    /**
     * 隐藏系统键盘
     */
    public void disableShowInput() {
        // API 10 and below turn off text input with TYPE_NULL. Newer versions turn off showing the
        // IME on focus through reflection, trying two method names in turn.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mFillInEditText.setInputType(InputType.TYPE_NULL);
            mFillInEditNumerator.setInputType(InputType.TYPE_NULL);
            mFillInEditDenominator.setInputType(InputType.TYPE_NULL);
        } else {
            // Boxed false, passed as the single boolean argument to the reflected setter.
            Boolean bool = false;
            try {
                Class<EditText> cls = EditText.class;
                Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText, bool);
                method.invoke(mFillInEditNumerator, bool);
                method.invoke(mFillInEditDenominator, bool);
            } catch (Exception e) {
            }

            try {
                Class<EditText> cls = EditText.class;
                Method method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText, bool);
                method.invoke(mFillInEditNumerator, bool);
                method.invoke(mFillInEditDenominator, bool);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Key input and the on-screen keypad's Editable.insert in processEditText are both limited to
     * digits.
     */
    private void processLimitEditText(EditText editText){
        // The key listener limits typed input, and the added filter limits every edit of the
        // Editable, including keypad inserts.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        InputFilter[] filters = editText.getFilters();
        // Copies the existing filters into an array one slot longer, so earlier filters stay and
        // the digits filter goes last.
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = DigitsKeyListener.getInstance("0123456789");
        editText.setFilters(newFilters);
    }

    /**
     * 获取所有输入框内输入的所有内容
     */
    public String getAllEditTextContent(){

        // Examples: expression "2+", numerator "3", denominator "4" gives "2+\frac{3}{4}".
        // Numerator "3" alone gives "\frac{3}{}", and denominator "4" alone gives "\frac{}{4}".
        // With both fraction fields empty, only the expression is returned.
        StringBuilder content = new StringBuilder();

        /**
         * 整个式子输入框
         */
        if (!TextUtils.isEmpty(mFillInEditText.getText())){
            if (mFillInEditText.getText().toString().contains("%")){
                for (int i:mFillInEditText.getText().toString().toCharArray()){
                    // 37 is '%' in ASCII; each one gets a backslash before it, so "5%+1" becomes
                    // "5\%+1".
                    if (i == 37){
                        content.append('\\');
                        content.append((char) i);
                    }else {
                        content.append((char) i);
                    }
                }
            }else {
                // Without a '%', the text is appended unchanged.
                content.append(mFillInEditText.getText());
            }
        }
        /**
         * 分子输入框
         */
        if (mFillInEditNumerator != null && !TextUtils.isEmpty(mFillInEditNumerator.getText())){
            content.append("\\frac{");
            content.append(mFillInEditNumerator.getText());
            content.append("}");
            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {

                /**
                 * 分母输入框
                 */
                content.append("{");
                content.append(mFillInEditDenominator.getText());
                content.append("}");
            }else {
                content.append("{");
                content.append("}");
            }
        }else {
            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {

                content.append("\\frac{");
                content.append("}");
                content.append("{");
                content.append(mFillInEditDenominator.getText());
                content.append("}");
            }
        }

        return content.toString();
    }

    /**
     * 点击整个控件区域 隐藏控件
     */
    public void peocessViewClick(){
        // Hides the keypad panel and updates the fraction backgrounds, then clears focus from the
        // focused field. focusFlag becomes -1, so grid keys do nothing until a field is touched
        // again.
        LogUtil.d(TAG, "peocessViewClick");
        if (ll_input_key != null){
            ll_input_key.setVisibility(GONE);
            processEditTextBackGroupToHide(true);
        }
        switch (focusFlag){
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
        focusFlag = -1;
    }

    /**
     * 点击录入框 显示键盘
     */
    private void processInputEditClick(){
        // After submit, touching a field never reopens the keypad.
        if (isSumbit){
            return;
        }
        if (ll_input_key != null && ll_input_key.getVisibility() == GONE){
            ll_input_key.setVisibility(VISIBLE);
            // Setting the adapter again makes the grid rebuild its items on reopen.
            rvKeyboard.setAdapter(adapter);
            processEditTextBackGroupToHide(false);
        }
    }

    /**
     * 提交按钮的显示状态变化
     * 任何一个输入框有内容 都要高亮
     */
    private void processEditTextChange(){
        // Submit is enabled if any of the three fields has text and disabled only when all are
        // empty.
        if (!TextUtils.isEmpty(mFillInEditText.getText())
                || !TextUtils.isEmpty(mFillInEditNumerator.getText())
                || !TextUtils.isEmpty(mFillInEditDenominator.getText())){
            tvSubmit.setClickable(true);
            tvSubmit.setFocusable(true);
            tvSubmit.setBackgroundResource(R.drawable.online_selector_key_board_commit_tick);
        }else {
            tvSubmit.setClickable(false);
            tvSubmit.setFocusable(false);
            tvSubmit.setBackgroundResource(R.drawable.online_icon_key_board_commit_tick_disable);
        }
    }

    /**
     * 输入框长度发生变化
     */
    private void processEditTextContentChange(){
        // Sets the expression field to 56dp tall in every case. When empty, it is a fixed 50dp
        // wide and centred with the fraction hidden, and a narrow fixed width aligned to the end
        // when the fraction shows. When not empty, it wraps its content, aligned to the end beside
        // the fraction or centred without it.
        if (TextUtils.isEmpty(mFillInEditText.getText())){
            int len = mFillInEditText.getText().length();
            if (ll_input_fraction.getVisibility() == VISIBLE){
                LogUtil.d(TAG,"processEditTextContentChange len "+len);
                if (len>0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), len * 11), DensityUtil.dip2px(getContext(), 56));
                    mFillInEditText.setLayoutParams(layoutParams);
                    mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 56));
                    mFillInEditText.setLayoutParams(layoutParams);
                    mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            }else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 50), DensityUtil.dip2px(getContext(), 56));
                mFillInEditText.setLayoutParams(layoutParams);
                mFillInEditText.setGravity(Gravity.CENTER);
            }
        }else {
            if (ll_input_fraction.getVisibility() == VISIBLE) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 56));
                mFillInEditText.setLayoutParams(layoutParams);
                mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 56));
                mFillInEditText.setLayoutParams(layoutParams);
                mFillInEditText.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * 图标背景处理
     */
    public void processEditTextBackGroup(){
        // Picks the fraction field background from content: one colour if either field has text,
        // otherwise the colour set in initView.
        if (!TextUtils.isEmpty(mFillInEditNumerator.getText()) || !TextUtils.isEmpty(mFillInEditDenominator.getText())){
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
        }else {
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        }
    }

    public void processEditTextBackGroupToHide(boolean isShow){
        // Only acts while the fraction row is visible. peocessViewClick passes true when hiding
        // the keypad, and processInputEditClick passes false when showing it.
        if (ll_input_fraction.getVisibility() == VISIBLE) {
            if (!isShow) {
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            } else {
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));
                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            }
        }
    }

    /**
     * 整个控件不可点击 不可获得焦点
     */
    public void setEditViewClickAndFocus(){
        // Makes all three fields neither clickable nor focusable and sets isSumbit, which keeps
        // the keypad from reopening.
        mFillInEditText.setClickable(false);

        mFillInEditNumerator.setClickable(false);
        mFillInEditDenominator.setClickable(false);

        mFillInEditText.setFocusable(false);
        mFillInEditNumerator.setFocusable(false);
        mFillInEditDenominator.setFocusable(false);
        isSumbit = true;
    }

    /**
     * Example: expression 15 characters, numerator 3 and denominator 5 gives 15 + 5 = 20, which
     * reaches MAX_NUMBER and blocks input. It returns false if any field reference is null.
     */
    private boolean isMaxCharacterumber(){
        if (mFillInEditText != null){
            if (mFillInEditNumerator != null
                    && mFillInEditDenominator != null){
                int len1 = mFillInEditText.getText().length();

                int len2 = mFillInEditDenominator.getText().length();
                int len3 = mFillInEditNumerator.getText().length();

                int len = len1 + (len2 > len3 ? len2 : len3);
                if (len >= MAX_NUMBER){
                    return true;
                }
            }
        }
        return false;
    }
    /*
     *控制显示 输入控件  获取焦点
     */
    public void setEditViewFocus(boolean isShow){

        // true posts a message that refocuses the field named by focusFlag after 300 ms. false
        // clears focus on all three fields but leaves focusFlag unchanged.
        if (isShow){
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message,300);
        }else {
            mFillInEditText.clearFocus();
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
    }
    public void hide(){
        // Hides only cl_back; the keypad panel and the fields keep their visibility.
        cl_back.setVisibility(GONE);
    }

}
