/*
 * A custom on-screen keyboard for fill-in answers that edits a main text field plus an optional
 * fraction made of a numerator field and a denominator field, and tries to keep the system soft
 * keyboard from appearing. Taps on the 20-key grid and on delete, clear and submit are reported
 * through OnItemClickListener and then applied locally to the field named by focusFlag. Focus and
 * touch listeners keep focusFlag current, so it is the shared state that routes key input and
 * deletion. The "/" key reveals the fraction row and moves focus to the denominator, while
 * deleting in an empty numerator or denominator collapses the fraction back into the main field.
 * Every text change re-checks the combined length limit and the submit button's state, and
 * getAllEditTextContent turns the three fields into one LaTeX-style string.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EditUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenPropertyBean;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;
import com.garrora.xol.newclass.online.ui.widget.GridItemDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 小班课自建分数键盘
 */

public class NumAndMarkKeyboard extends FrameLayout {

    private static final String TAG = "NumAndMarkKeyboard";

    private ImageView im_score_line;
    private View view_margin_del_clear;

    /**
     * Row holding the numerator and denominator fields; its visibility is the only record of
     * whether a fraction is being entered, and several methods branch on it.
     */
    private LinearLayout ll_input_fraction;
    private ConstraintLayout cl_input_text;
    private LinearLayout ll_no_input;
    private ConstraintLayout cl_back;
    /**
     * Panel containing the key grid; peocessViewClick hides it and processInputEditClick shows it
     * again.
     */
    private LinearLayout ll_input_key;
    private RecyclerView rvKeyboard;
    private View viewMargin;
    private TextView tvSubmit;
    private TextView tvDelete;
    private TextView tvClear;
    private ConstraintLayout cl_parent;

    private NumAndMarkKeyBoardAdapter adapter;

    /**
     * Main answer field; its focus and touch listeners set focusFlag to 1, the numerator's to 2
     * and the denominator's to 3.
     */
    private FillInEditText mFillInEditText;
    private FillInEditText mFillInEditNumerator;
    private FillInEditText mFillInEditDenominator;

    /**
     * Host callbacks; grid keys are acted on only while one is set, whereas the delete and clear
     * buttons still edit locally without it.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Delivers the delayed focus request from setEditViewFocus; built with the no-argument
     * constructor, so it runs on the looper of the thread that creates this view.
     */
    private Handler handler;

    private int focusFlag = -1;//-1代表无焦点、1代表本身、2代表分子、3代表分母

    private boolean isNumeratorClearAll = false; // 分子是否全部删除完毕,防止删除多一次，因为软件盘与硬件盘删除逻辑不一样
    private boolean isDenominatorClearAll = false;

    private boolean isSumbit = false; // 是否已经提交


    public NumAndMarkKeyboard(Context context) {
        this(context, null);
    }

    public NumAndMarkKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so initView runs exactly once per instance, before any
     * measuring.
     */
    public NumAndMarkKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Each callback fires before the keyboard applies the same action to its own fields, so a
     * listener that reads getAllEditTextContent sees the text as it was before the key.
     */
    public interface OnItemClickListener {
        /**
         * Receives the raw key label, operator symbols such as "×" included; it is not called for
         * "/".
         */
        void onNumber(String number);

        void onDel();

        void onClear();

        void onSubmit();
    }

    /**
     * Twenty keys shown by a ten-span grid, so the first ten entries form the top row and the last
     * ten the bottom row; "/" opens the fraction row instead of being inserted, and every other
     * key is inserted as text.
     */
    private static String[] keys = {
            "1", "2", "3", "4", "5", "/",".","%","+","×",
            "6", "7", "8", "9", "0", "<",">","=","-","÷"
    };

    private static final int ALLCOMPONENTWIDTH = 640;//整个控件一行的宽度
    private static final int MAXMARGIN = 8;//每个item之间最大间隔

    /**
     * Length budget used by isMaxCharacterumber: the main field's length plus the longer fraction
     * part must stay below it.
     */
    private static final int MAX_NUMBER = 20;

    /**
     * Refreshes the whole key grid on every measure pass; adapter is already set because initView
     * runs in the constructor.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.d(TAG, "onMeasure");
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the view tree once: finds the views, wires click, touch, focus and text listeners,
     * applies digit limits and soft-keyboard suppression, then attaches the grid to this
     * FrameLayout and creates the focus handler.
     */
    private void initView() {
        LogUtil.d(TAG, "initView");
        View rootView = View.inflate(getContext(), R.layout.online_xolsc_phone_view_small_class_keyboard_num_mark, null);
        rvKeyboard = rootView.findViewById(R.id.rv_keyboard_num_mark);
        tvSubmit = rootView.findViewById(R.id.tv_keyboard_num_submit_mark);
        viewMargin = rootView.findViewById(R.id.view_margin);
        // Submit only forwards to the host; nothing is changed locally.
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSubmit();
                }
            }
        });

        // Spacing shared by the grid decoration and the gap view under the delete key, computed
        // once here.
        float itemMargin = adaptationSpace();

        view_margin_del_clear = rootView.findViewById(R.id.view_margin_del_clear);
        // The gap view's existing params are edited in place: it is pinned below the delete key,
        // spans the parent horizontally and takes the grid spacing as its height.
        ConstraintLayout.LayoutParams params =(ConstraintLayout.LayoutParams)view_margin_del_clear.getLayoutParams();
        params.topToBottom = R.id.tv_item_keyboard_mark_del;
        params.startToStart = R.id.cl_parent;
        params.endToEnd = R.id.cl_parent;
        params.height = (int)itemMargin;

        cl_parent = rootView.findViewById(R.id.number_parent);
        tvDelete = rootView.findViewById(R.id.tv_item_keyboard_mark_del);
        ll_input_key = rootView.findViewById(R.id.ll_input_key_board);
        cl_input_text = rootView.findViewById(R.id.cl_input_text);
        ll_no_input = rootView.findViewById(R.id.ll_no_input);
        cl_back = rootView.findViewById(R.id.cl_back);
        cl_input_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is true the click is only reported to MethodAgent
                // and then ignored, so no focus or panel change happens; the other button handlers
                // do the same.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Focus is requested only when the main field is not already the target; its focus
                // listener then sets focusFlag to 1.
                if(focusFlag != 1) {
                    mFillInEditText.requestFocus();
                }
                processInputEditClick();
            }
        });
        ll_no_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Tapping the area outside the inputs hides the key panel and drops focus.
                peocessViewClick();
            }
        });
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The host is told first, then the field named by focusFlag loses one character or
                // the fraction collapses.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDel();
                }
                processDelEditText();
            }
        });

        tvClear = rootView.findViewById(R.id.tv_item_keyboard_mark_clear);
        tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClear();
                }
                processCleEditText();
            }
        });

        mFillInEditText = rootView.findViewById(R.id.et_input_text);
        EditUtils.disableCopyAndPaste(mFillInEditText);
        mFillInEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit state and the main field's layout are refreshed before the limit
                // check.
                processEditTextChange();
                processEditTextContentChange();
                isMaxCharacterumber();
            }
        });
        mFillInEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger lift counts as a tap: it marks the main field as the target and
                // reopens the panel, and returning false leaves cursor placement and focus to the
                // EditText itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    focusFlag = 1;
                    processInputEditClick();
                }
                return false;
            }
        });
        // The main field starts as the input target, so grid keys pressed before any tap go there.
        mFillInEditText.requestFocus();
        focusFlag = 1;
        mFillInEditNumerator = rootView.findViewById(R.id.et_input_numerator);
        EditUtils.disableCopyAndPaste(mFillInEditNumerator);
        mFillInEditNumerator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Numerator changes refresh the submit state and the limit but not the main
                // field's layout, whose size depends only on its own length and the fraction row's
                // visibility.
                processEditTextChange();
                if(isMaxCharacterumber()){
                    return;
                }
            }
        });
        mFillInEditDenominator = rootView.findViewById(R.id.et_input_denominator);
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
                if(isMaxCharacterumber()){
                    return;
                }
            }
        });
        im_score_line = rootView.findViewById(R.id.im_score_line);
        im_score_line.setBackgroundColor(Color.parseColor("#2C2B31"));

        // Sets the submit button's initial state from the three fields before any typing.
        processEditTextChange();
        ll_input_fraction = rootView.findViewById(R.id.ll_input_fraction);
        // The fraction row starts hidden; only the "/" key shows it.
        ll_input_fraction.setVisibility(GONE);

        // Focus gain updates focusFlag but focus loss leaves it unchanged, so after clearFocus the
        // flag still names the last focused field; only peocessViewClick sets it to -1.
        mFillInEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d(TAG,"mFillInEditText onFocusChange" + b);
                if (b) {
                    focusFlag = 1;
                }
            }
        });
        mFillInEditNumerator.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d(TAG,"mFillInEditNumerator onFocusChange" + b);
                if (b) {
                    focusFlag = 2;
                }
            }
        });
        mFillInEditDenominator.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.d(TAG,"mFillInEditDenominator onFocusChange" + b);
                if (b) {
                    focusFlag = 3;
                }
            }
        });

        mFillInEditNumerator.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    focusFlag = 2;
                    processInputEditClick();
                }
                return false;
            }
        });
        mFillInEditDenominator.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    focusFlag = 3;
                    processInputEditClick();
                }
                return false;
            }
        });

        // Numerator and denominator accept only the digits 0 to 9 through their key listener and
        // input filter.
        processLimitEditText(mFillInEditNumerator);
        processLimitEditText(mFillInEditDenominator);

        disableShowInput();
        adapter = new NumAndMarkKeyBoardAdapter(getContext(), keys);
        adapter.setOnItemClickListener(new NumAndMarkKeyBoardAdapter.OnItemClickListener() {
            @Override
            public void onClick(String key) {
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
                        // Shows the fraction row, relayouts the main field for fraction mode and
                        // moves focus straight to the denominator; the numerator is reached by
                        // tapping it.
                        case "/":
                            ll_input_fraction.setVisibility(VISIBLE);
                            processEditTextContentChange();
                            //设置焦点 ，界面显示
                            if (mFillInEditText != null && mFillInEditText.hasFocus()) {
                                mFillInEditText.clearFocus();
                            }

                            if (mFillInEditDenominator != null) {
                                mFillInEditDenominator.requestFocus();
                                focusFlag = 3;
                            }
                            LogUtil.d(TAG, "分子符号被点击 focusFlag " + focusFlag);
                            break;
                        default:
                            // The key is reported to the host and inserted at the cursor of the
                            // target field; the digit filters on the fraction fields drop anything
                            // else, so "+" pressed while the denominator is focused changes
                            // nothing.
                            mOnItemClickListener.onNumber(key);
                            processEditText(key);
                            break;
                    }
                }
            }
        });

        mFillInEditText.setTextColor(Color.parseColor("#000000"));
        mFillInEditDenominator.setTextColor(Color.parseColor("#000000"));
        mFillInEditNumerator.setTextColor(Color.parseColor("#000000"));
        mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        // Ten spans match the ten keys per row; the decoration uses the same span count and the
        // computed spacing.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this.getContext(), 10);

        rvKeyboard.setLayoutManager(mGridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration((int) itemMargin, 10);
        rvKeyboard.addItemDecoration(gridItemDecoration);
        rvKeyboard.setAdapter(adapter);
        addView(rootView);

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The message code is ignored: the field focusFlag names at delivery time gets
                // focus, and with focusFlag at -1 nothing happens.
                switch (focusFlag) {
                    case 1://本身
                        mFillInEditText.requestFocus();
                        break;
                    case 2://分子
                        mFillInEditNumerator.requestFocus();
                        break;
                    case 3://分母
                        mFillInEditDenominator.requestFocus();
                        break;
                }
            }
        };
    }
    /**
     *  适配键盘间距
     */
    private float adaptationSpace(){
        // Starts from the dimension resource and overrides it only when a non-zero screen width
        // below ALLCOMPONENTWIDTH is reported. The shortfall is split over ten keys by integer
        // division and subtracted from MAXMARGIN: width 600 gives (640 - 600) / 10 = 4, so the gap
        // is dip2px(8 - 4); width 550 gives 9, not below 8, so the gap drops to 1 pixel.
        ScreenPropertyBean mScreenPropertyBean = DensityUtil.getAndroidScreenProperty(getContext());
        // Stays 0 when no screen property is available, which keeps the resource value.
        int width = 0;
        float space = getResources().getDimension(R.dimen.online_xolsc_phone_view_keyboard_num_item_margin);
        if (mScreenPropertyBean != null) {
            width = mScreenPropertyBean.getWidth();
        }
        if (width != 0 && width < ALLCOMPONENTWIDTH) {
            int componentSize = (ALLCOMPONENTWIDTH - width) / 10;
            if (componentSize < MAXMARGIN) {
                space = DensityUtil.dip2px(getContext(), MAXMARGIN - componentSize);
            }else {
                space = 1;
            }

        }
        LogUtil.d(TAG, "键盘间隙 " + space);
        return space;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void setSubmitVisibility(int visibility){
        tvSubmit.setVisibility(visibility);
    }

    /**
     * 处理editText 输入
     *
     * @param value
     */
    private void processEditText(String value) {
        // The limit is checked before inserting, so a key is refused only once the budget is
        // already used: a total of 19 still accepts one character, after which the text watcher's
        // own check makes the fields unfocusable. With focusFlag at -1 no case matches and the key
        // is dropped.
        LogUtil.d(TAG, "processEditText focusFlag " + focusFlag);

        if(isMaxCharacterumber()){
            return;
        }
        switch (focusFlag) {
            case 1: //编辑框
                int textNuber = mFillInEditText.getSelectionStart();
                Editable mEditableText = mFillInEditText.getText();
                mEditableText.insert(textNuber, value);
                break;
            case 2: // 分子
                int selectNumeratorNuber = mFillInEditNumerator.getSelectionStart();
                Editable numeratorEditableText = mFillInEditNumerator.getText();
                numeratorEditableText.insert(selectNumeratorNuber, value);
                break;
            case 3: //分母
                int selectDenominatorNuber = mFillInEditDenominator.getSelectionStart();
                Editable denominatorEditableText = mFillInEditDenominator.getText();
                denominatorEditableText.insert(selectDenominatorNuber, value);
                break;
        }
    }

    /**
     * 处理删除
     */
    private void processDelEditText() {
        // Removes the character before the cursor in the target field. In the numerator and
        // denominator an empty field instead collapses the fraction: the row is hidden and focus
        // returns to the end of the main field.
        LogUtil.d(TAG, "processDelEditText focusFlag " + focusFlag);
        switch (focusFlag) {
            case 1: //编辑框
                Editable editable = mFillInEditText.getText();
                int index = mFillInEditText.getSelectionStart();
                if (TextUtils.isEmpty(editable)) {//编辑框为空
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    return;
                }
                // Nothing is deleted while the cursor sits at the start, even if text follows it.
                if (index == 0) {//光标位置为0  这种情况 index为0 editable 不为null
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                editable.delete(index - 1, index);

                break;
            case 2: // 分子
                Editable nmationEdit = mFillInEditNumerator.getText();
                int numationIndex = mFillInEditNumerator.getSelectionStart();
                LogUtil.d(TAG, "processDelEditText isNumeratorClearAll is " + isNumeratorClearAll + " editable is " + nmationEdit.toString() + " index " + numationIndex);
                // An empty numerator with the cursor at 0 arms the collapse at once, so the check
                // below fires on this same press.
                if (TextUtils.isEmpty(nmationEdit) && numationIndex == 0) {//设置状态
                    isNumeratorClearAll = true;
                }
                if (isNumeratorClearAll) {
                    // 点击删除 分子 无内容，焦点跳转主文本
                    if (!TextUtils.isEmpty(mFillInEditDenominator.getText().toString())) {
                        mFillInEditNumerator.clearFocus();
                        mFillInEditDenominator.setText("");
                        int len = mFillInEditText.getText().length();
                        mFillInEditText.requestFocus();
                        mFillInEditText.setSelection(len);
                    } else {//分母无内容
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    }
                    // The row is hidden before the relayout so processEditTextContentChange sizes
                    // the main field for non-fraction mode; the flag is reset so the next
                    // empty-field press starts over, and the main field's focus listener sets
                    // focusFlag to 1 when it gains focus.
                    ll_input_fraction.setVisibility(GONE);
                    processEditTextContentChange();
                    isNumeratorClearAll = false;
                    LogUtil.d(TAG, "processDelEditText isNumeratorClearAll is true ");
                    return;
                }
                // Reached only when the field is empty but the cursor is not at 0; this press just
                // arms the flag and the next delete collapses the fraction.
                if (TextUtils.isEmpty(nmationEdit)) {//编辑框为空 设置 条件次数
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    isNumeratorClearAll = true;
                    return;
                }
                if (numationIndex == 0) {//光标位置为0
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                // Removes the single character left of the cursor, for example "123" with the
                // cursor at 2 becomes "13".
                nmationEdit.delete(numationIndex - 1, numationIndex);
                break;
            case 3: //分母
                Editable dminatorEdit = mFillInEditDenominator.getText();
                int dminatorIndex = mFillInEditDenominator.getSelectionStart();
                LogUtil.d(TAG, "processDelEditText isDenominatorClearAll is " + isDenominatorClearAll + " editable is " + dminatorEdit.toString() + " index " + dminatorIndex);
                if (TextUtils.isEmpty(dminatorEdit) && dminatorIndex == 0) {//设置状态
                    isDenominatorClearAll = true;
                }
                if (isDenominatorClearAll) {
                    // 点击删除 分母 无内容，焦点跳转主文本
                    if (!TextUtils.isEmpty(mFillInEditNumerator.getText().toString())) {
                        mFillInEditDenominator.clearFocus();
                        mFillInEditNumerator.setText("");
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    } else {//分子无内容
                        mFillInEditText.setSelection(mFillInEditText.getText().length());
                        mFillInEditText.requestFocus();
                    }
                    ll_input_fraction.setVisibility(GONE);
                    processEditTextContentChange();
                    isDenominatorClearAll = false;
                    LogUtil.d(TAG, "processDelEditText isDenominatorClearAll is true ");
                    return;
                }
                if (TextUtils.isEmpty(dminatorEdit)) {//编辑框为空 设置 条件次数
                    LogUtil.d(TAG, "processDelEditText editable is null return ");
                    isDenominatorClearAll = true;
                    return;
                }
                if (dminatorIndex == 0) {//光标位置为0
                    LogUtil.d(TAG, "processDelEditText index is 0 return ");
                    return;
                }
                dminatorEdit.delete(dminatorIndex - 1, dminatorIndex);
                break;
        }
    }

    /**
     * 处理清空
     */
    private void processCleEditText() {
        // Focus leaves the fraction fields before their row is hidden. Clearing the texts before
        // requestFocus matters: each setText runs that field's text watcher, which recomputes
        // submit state and the limit and so makes the fields focusable again if the limit had
        // locked them. focusFlag is then forced to 1.
        LogUtil.d(TAG, "processCleEditText focusFlag " + focusFlag);
        if (ll_input_fraction.getVisibility() == VISIBLE) {
            ll_input_fraction.setVisibility(GONE);
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
        mFillInEditText.setText("");
        mFillInEditNumerator.setText("");
        mFillInEditDenominator.setText("");
        mFillInEditText.requestFocus();
        focusFlag = 1;
    }

    /**
     * 设置输入框获取焦点时不弹出软键盘
     */
    public void disableShowInput() {
        // On API 10 and below the fields get TYPE_NULL input; newer levels look up a boolean
        // setter by reflection under two names, each in its own try, so failing to find one name
        // does not stop the other, and any exception is ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mFillInEditText.setInputType(InputType.TYPE_NULL);
            mFillInEditNumerator.setInputType(InputType.TYPE_NULL);
            mFillInEditDenominator.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText, false);
                method.invoke(mFillInEditNumerator, false);
                method.invoke(mFillInEditDenominator, false);
            } catch (Exception e) {
            }


            try {
                method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText, false);
                method.invoke(mFillInEditNumerator, false);
                method.invoke(mFillInEditDenominator, false);
            } catch (Exception e) {
            }

        }
    }

    /**
     * 限制editText 输入属性
     *
     * @param mFillInEditNumerator
     */
    private void processLimitEditText(EditText mFillInEditNumerator) {
        // The parameter shadows the numerator field's name but is whichever field is passed. The
        // key listener handles key events, while the filter, appended to a copy of the existing
        // filters so they are kept, also strips non-digits from direct inserts such as
        // processEditText, so inserting "%" adds nothing.
        String digits = "0123456789";
        mFillInEditNumerator.setKeyListener(DigitsKeyListener.getInstance(digits)); //只允许输入数字
        InputFilter[] filters = mFillInEditNumerator.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = DigitsKeyListener.getInstance(digits);
        mFillInEditNumerator.setFilters(newFilters);

    }

    /**
     * Builds the answer as one LaTeX-style string: main text with each % escaped as \%, then a
     * \frac{numerator}{denominator} term whenever either part has text, with empty braces for a
     * missing part. Main "1+", numerator "3" and an empty denominator give 1+\frac{3}{}; "50%"
     * alone gives 50\%; three empty fields give an empty string.
     */
    public String getAllEditTextContent() {
        StringBuilder mContent = new StringBuilder();

        //文本编辑框值增加
        if (!TextUtils.isEmpty(mFillInEditText.getText())) {
            if(mFillInEditText.getText().toString().contains("%")){
                for (char c : mFillInEditText.getText().toString().toCharArray()) {
                    if(c == '%'){
                        mContent.append('\\');
                        mContent.append(c);
                    }else {
                        mContent.append(c);
                    }
                }
            }else {
                mContent.append(mFillInEditText.getText());
            }
        }
        // latex 表达式增加\frac算符语法
        // 格式化获取的内容
        if (mFillInEditNumerator != null && !TextUtils.isEmpty(mFillInEditNumerator.getText())) {
            mContent.append("\\frac{");
            mContent.append(mFillInEditNumerator.getText());
            mContent.append("}");
            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {
                mContent.append("{");
                mContent.append(mFillInEditDenominator.getText());
                mContent.append("}");
            } else {
                mContent.append("{}");
            }
        } else {
            if (mFillInEditDenominator != null && !TextUtils.isEmpty(mFillInEditDenominator.getText())) {
                mContent.append("\\frac{}");
                mContent.append("{");
                mContent.append(mFillInEditDenominator.getText());
                mContent.append("}");
            }
        }
        return mContent.toString();
    }

    /**
     * 点击外部，键盘隐藏，分子分母输入框的底色变为 #FBFDFF
     */
    public void peocessViewClick() {
        // Backgrounds switch to the hidden look only while the fraction row is visible; focus is
        // dropped from the field focusFlag names, and focusFlag becomes -1 so grid keys, delete
        // and the delayed focus request do nothing until a field is tapped or cleared.
        LogUtil.d(TAG, "peocessViewClick");
        if (ll_input_key != null) {
            ll_input_key.setVisibility(GONE);
            processEditTextBackGroupToHide(true);
        }
        //主文本 分子分母 失去焦点
        switch (focusFlag) {
            case 3:
                mFillInEditDenominator.clearFocus();
                break;
            case 2:
                mFillInEditNumerator.clearFocus();
                break;
            case 1:
                mFillInEditText.clearFocus();
                break;
        }
        focusFlag = -1;
    }


    /**
     * Once setEditViewClickAndFocus has run, taps no longer reopen the panel. Otherwise a hidden
     * panel is shown, the adapter is set again so the grid is rebuilt, and the fraction fields get
     * their editing background back; an already visible panel is left untouched.
     */
    private void processInputEditClick(){
        if (isSumbit) { // 如果已经提交不允许修改
            return;
        }
        if (ll_input_key != null && ll_input_key.getVisibility() == GONE) {
            ll_input_key.setVisibility(VISIBLE);
            rvKeyboard.setAdapter(adapter);
            processEditTextBackGroupToHide(false);
        }
    }
    /**
     * 根据输入内容设置提交按钮是否可用
     */
    private void processEditTextChange() {
        // Submit is disabled only when all three fields are empty; a lone denominator is enough to
        // enable it.
        if (TextUtils.isEmpty(mFillInEditText.getText()) && TextUtils.isEmpty(mFillInEditNumerator.getText()) && TextUtils.isEmpty(mFillInEditDenominator.getText())) {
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
     * 根据输入内容调整主输入框的宽高和对齐方式
     */
    private void processEditTextContentChange() {

        // Each branch replaces the main field's layout params. With text and the fraction row
        // shown the width is dip2px(11 × length) at height dip2px(46), end-aligned, so "12" gets
        // dip2px(22); without the fraction it wraps its content at height dip2px(30),
        // start-aligned. An empty field shrinks to width dip2px(2), with height 46 or 30 depending
        // on the fraction row.
        if (!TextUtils.isEmpty(mFillInEditText.getText())) {
            int len = mFillInEditText.getText().length();
            if (ll_input_fraction.getVisibility() == VISIBLE) {//分数是显示
                //动态修改文本宽度
                LogUtil.d(TAG, "processEditTextContentChange len " + len);
                if (len > 0) {
                    ConstraintLayout.LayoutParams valueLp = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 11 * len), DensityUtil.dip2px(getContext(), 46.0f));
                    mFillInEditText.setLayoutParams(valueLp);
                    mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                } else {
                    ConstraintLayout.LayoutParams valueLp = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 10f), DensityUtil.dip2px(getContext(), 30.0f));
                    mFillInEditText.setLayoutParams(valueLp);
                    mFillInEditText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }


            } else {
                LogUtil.d(TAG, "processEditTextContentChange ll_input_fraction Gone len " + len);
                ConstraintLayout.LayoutParams depLp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 30.0f));
                mFillInEditText.setLayoutParams(depLp);
                mFillInEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }


        } else {
            LogUtil.d(TAG, "processEditTextContentChange " + (ll_input_fraction.getVisibility() == VISIBLE));
            if (ll_input_fraction.getVisibility() == VISIBLE) { //分数符号出现

                ConstraintLayout.LayoutParams dyLP = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 46.0f));
                mFillInEditText.setLayoutParams(dyLP);
                mFillInEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {


                ConstraintLayout.LayoutParams dyLP = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 2), DensityUtil.dip2px(getContext(), 30.0f));
                mFillInEditText.setLayoutParams(dyLP);
                mFillInEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }


        }
    }

    /**
     * 根据分子分母内容设置背景
     */
    public void processEditTextBackGroup() {
        // Both fraction fields keep the start-up background while both are empty and switch
        // together to the other color as soon as either holds text.
        if (TextUtils.isEmpty(mFillInEditNumerator.getText()) && TextUtils.isEmpty(mFillInEditDenominator.getText())) {
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
        } else {
            mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
        }
    }

    /**
     * 隐藏背景
     *
     * @param ishide
     */
    public void processEditTextBackGroupToHide(boolean ishide) {
        // Acts only while the fraction row is visible: true gives both fraction fields the
        // background used when the panel is hidden, false restores the one set in initView.
        if (ll_input_fraction.getVisibility() == VISIBLE) {
            if (!ishide) {
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#1A2C2B31"));
            } else {//隐藏
                mFillInEditNumerator.setBackgroundColor(Color.parseColor("#FBFDFF"));
                mFillInEditDenominator.setBackgroundColor(Color.parseColor("#FBFDFF"));
            }
        }
    }

    /**
     * 设置不可点击
     */
    public void setEditViewClickAndFocus() {
        // Locks the answer after submission: the fields become non-clickable and unfocusable, and
        // isSumbit makes processInputEditClick ignore later taps.
        mFillInEditText.setClickable(false);
        mFillInEditNumerator.setClickable(false);
        mFillInEditDenominator.setClickable(false);
        mFillInEditText.setFocusable(false);
        mFillInEditNumerator.setFocusable(false);
        mFillInEditDenominator.setFocusable(false);
        isSumbit = true;

    }

    /**
     * The fraction counts as the length of its longer part. Main 12, numerator 5, denominator 8
     * give 12 + 8 = 20, not below MAX_NUMBER, so all fields turn unfocusable and true is returned;
     * main 11 with the same fraction gives 19 and re-enables them. Returns false while any field
     * reference is still null.
     */
    private boolean isMaxCharacterumber() {
        if(mFillInEditText ==  null || mFillInEditNumerator == null || mFillInEditDenominator==null){
            return false;
        }
        int len = mFillInEditText.getText().length();
        int dyLen = mFillInEditDenominator.getText().length();
        int fzLen = mFillInEditNumerator.getText().length();


        if ((len + (dyLen > fzLen ? dyLen : fzLen)) < MAX_NUMBER) {
            processEditStatus(true);
            return false;
        }
        //设置不可输入
        processEditStatus(false);
        return true;
    }

    /**
     * Both focus properties change on all three fields together, so at the limit none of them can
     * take focus by tap.
     */
    private void processEditStatus(boolean isEnable) {
        mFillInEditText.setFocusable(isEnable);
        mFillInEditText.setFocusableInTouchMode(isEnable);
        mFillInEditDenominator.setFocusable(isEnable);
        mFillInEditDenominator.setFocusableInTouchMode(isEnable);
        mFillInEditNumerator.setFocusable(isEnable);
        mFillInEditNumerator.setFocusableInTouchMode(isEnable);
    }
    /**
     * 设置焦点
     */
    public void setEditViewFocus(boolean isSetFoucs) {
        // true posts a message delivered after 300 ms, and focusFlag at that moment decides which
        // field gets focus; false clears focus from all three at once but keeps focusFlag, so a
        // later true restores the same field.
        if (isSetFoucs) {
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message,300);
        } else {
            mFillInEditText.clearFocus();
            mFillInEditNumerator.clearFocus();
            mFillInEditDenominator.clearFocus();
        }
    }

}
