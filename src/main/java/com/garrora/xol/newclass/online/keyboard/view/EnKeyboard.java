/*
 * Builds an on-screen English letter keyboard inside a FrameLayout, joined to a FillInEditText
 * whose system soft keyboard is turned off. The constructor calls initView, which picks a layout
 * by screen mode, finds every key, and sizes the keys from the content-area width. A key tap goes
 * to the OnItemClickListener and, only when a listener is set, is also applied to the edit field
 * at its cursor. Each text change re-checks whether the submit button is enabled, and touches on
 * the field or the no-input area move the field and show or hide the key area. After a commit,
 * isSumbit stays set, so later touches no longer reopen the key area.
 */
package com.garrora.xol.newclass.online.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EditUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.SubmitButtonType;
import com.garrora.xol.newclass.online.keyboard.subview.KeyBoardSubmitTextView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EnKeyboard extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "EnKeyboard";
    private ConstraintLayout constraintLayout;
    private TextView img_change_t;
    private KeyBoardSubmitTextView img_commit;
    private TextView img_delete_t;
    private ImageView img_clear;
    private TextView txt_comma;
    private TextView txt_line;
    private TextView txt_z;
    private TextView txt_x;
    private TextView txt_c;
    private TextView txt_v;
    private TextView txt_b;
    private TextView txt_n;
    private TextView txt_m;
    private TextView txt_q;
    private TextView txt_w;
    private TextView txt_e;
    private TextView txt_r;
    private TextView txt_t;
    private TextView txt_y;
    private TextView txt_u;
    private TextView txt_i;
    private TextView txt_o;
    private TextView txt_p;
    private TextView txt_a;
    private TextView txt_s;
    private TextView txt_d;
    private TextView txt_f;
    private TextView txt_g;
    private TextView txt_h;
    private TextView txt_j;
    private TextView txt_k;
    private TextView txt_l;

    private LinearLayout ll_no_input;

    private FillInEditText mFillInEditText1;
    /**
     * Matches one lowercase ASCII letter only, so the case toggle leaves keys such as comma and
     * line untouched.
     */
    private String regex = "[a-z]";
    private String regex1 = "[A-Z]";
    /**
     * Starts false, so the keys are taken to show lowercase labels at first; each tap on the
     * change key flips it.
     */
    private boolean isUpperCase;
    /**
     * The 26 letter keys in rows q–p, a–l and z–m, followed by comma and line. Index 0 (txt_q) is
     * the only key without a left margin in the sizing methods.
     */
    private List<TextView> mList;
    private TextView tv_right_answer;
    private Handler handler;

    private int focusFlag = -1;
    private LinearLayout ll_input_key;

    /**
     * Set by setEditViewClickAndFocus after a commit; nothing in this class resets it, so from
     * then on processInputEditClick returns at once.
     */
    private boolean isSumbit = false;
    /**
     * While true, processEditTextChange returns early and the submit button keeps the enabled
     * state it had.
     */
    private boolean isNeedSubmitClicked = false;
    /**
     * In small-class mode the field's touch handler skips processInputEditClick, so the 640dp
     * field layout is not replaced on touch.
     */
    private boolean isSmall = false;

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent and none
        // of the key actions below run.
        if (MethodAgent.trackSwitch) {
            return;
        }
        // The background is chosen from the state before the flip: going from lower to upper sets
        // the capital drawable. Every key whose label is one letter is then recased, for example
        // "q" becomes "Q".
        if (v.getId() == R.id.img_change_t) {
            if (!isUpperCase) {
                img_change_t.setBackgroundResource(R.drawable.online_selector_key_board_alp_change_a_cap);
            } else {
                img_change_t.setBackgroundResource(R.drawable.online_selector_key_board_alp_change_a);
            }
            isUpperCase = !isUpperCase;
            for (TextView text : mList) {
                String temp_text = text.getText().toString();
                if (temp_text.matches(regex) || temp_text.matches(regex1)) {
                    temp_text = isUpperCase ? temp_text.toUpperCase() : temp_text.toLowerCase();
                    text.setText(temp_text);
                }
            }
        } else if (v.getId() == R.id.img_commit) {
            // The listener hears of the commit first, then the field is made unclickable and
            // unfocusable and isSumbit is set, so touches stop bringing back the key area.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCommit();
            }
            setEditViewClickAndFocus();
        } else if (v.getId() == R.id.img_delete_t) {
            // The character before the cursor is deleted only when a listener is set. With no
            // listener the tap has no effect.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onDel();
                processDelEditText();
            }
        } else if (v.getId() == R.id.ll_no_input) {
            // Reached only after setNoInputAreaClickable(true) has attached this class as the
            // area's listener.
            peocessViewClick();
        }
    }

    private SubmitButtonType mSubmitButtonType;
    public EnKeyboard(Context context) {
        this(context,null);
    }

    public EnKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The one- and two-argument constructors lead here, so initView runs exactly once per
     * instance. Every view field is set before any public method can be called.
     */
    public EnKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public FillInEditText getFillInEditText() {
        return mFillInEditText1;
    }

    public void setCommitStatus(boolean show){

       img_commit.setVisibility(show?VISIBLE:GONE);
    }

    public void setSubmitButtonType(SubmitButtonType type){
        this.mSubmitButtonType = type;
        setSubmitButtonResStatus(KeyBoardSubmitTextView.ResourceStatus.All);
    }

    /**
     * A null status is ignored. With no button type set, the Tick resource is used. A type that
     * matches neither case leaves the background as it is.
     */
    private void setSubmitButtonResStatus(KeyBoardSubmitTextView.ResourceStatus status){
        if(status == null){
            return;
        }
        if(mSubmitButtonType == null){
            img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Tick, status);
            return;
        }

        switch(mSubmitButtonType){
            case Tick:
                img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Tick, status);
                break;
            case Hand_in_question:
                img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Hand_In_Question, status);
                break;
        }
    }

    public interface OnItemClickListener {
        void onText(String text);

        void onDel();

        void onClear();

        void onCommit();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private void initView() {
        View rootView;
        // The full layout is used only in 16:9 mode with attention mode on. Every other
        // combination, including group class with chat hidden, inflates the standard English
        // layout.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            rootView = View.inflate(getContext(), R.layout.online_xolsc_view_keyboard_en, null);
        } else {
            rootView = View.inflate(getContext(), ClassConfigManager.get().isAttentionMode() ? R.layout.online_xolsc_view_keyboard_full_en : R.layout.online_xolsc_view_keyboard_en, null);
            if (AppGlobal.getInstance().isGroupClassHideChat && !ClassConfigManager.get().isAttentionMode()){
                rootView = View.inflate(getContext(), R.layout.online_xolsc_view_keyboard_en, null);
            }
        }

        img_change_t =  rootView.findViewById(R.id.img_change_t);
        img_commit =  rootView.findViewById(R.id.img_commit);
        img_delete_t =  rootView.findViewById(R.id.img_delete_t);
        mFillInEditText1 = rootView.findViewById(R.id.et_input_text);
        // Copy and paste are turned off here, and disableShowInput keeps the system keyboard from
        // opening, so text is meant to enter only through the keys in this view.
        EditUtils.disableCopyAndPaste(mFillInEditText1);
        constraintLayout = rootView.findViewById(R.id.cl_parent);
        mFillInEditText1.setVisibility(GONE);
        mFillInEditText1.setTextColor(Color.parseColor("#000000"));
        mFillInEditText1.addTextChangedListener(new TextWatcher() {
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

        mFillInEditText1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus sets focusFlag to 1. Losing focus leaves it as it is;
                // setEditStatus and peocessViewClick reset it.
                LogUtil.d(TAG, "onFocusChange " + hasFocus);
                if (hasFocus) {
                    focusFlag = 1;
                }
            }
        });
        // On finger-up, unless in small mode, the key area is shown and the field is moved above
        // it. Returning false lets the EditText still handle the touch itself, for example to
        // place the cursor.
        mFillInEditText1.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isSmall){
                    return false;
                }
                processInputEditClick();
            }
            return false;
        });
        ll_no_input =  rootView.findViewById(R.id.ll_no_input);
        ll_input_key =  rootView.findViewById(R.id.ll_input_key_area);
        tv_right_answer = rootView.findViewById(R.id.tv_right_answer_display);
        tv_right_answer.setVisibility(GONE);
        txt_q =  rootView.findViewById(R.id.txt_q);
        txt_w =  rootView.findViewById(R.id.txt_w);
        txt_e =  rootView.findViewById(R.id.txt_e);
        txt_r =  rootView.findViewById(R.id.txt_r);
        txt_t =  rootView.findViewById(R.id.txt_t);
        txt_y =  rootView.findViewById(R.id.txt_y);
        txt_u =  rootView.findViewById(R.id.txt_u);
        txt_i =  rootView.findViewById(R.id.txt_i);
        txt_o =  rootView.findViewById(R.id.txt_o);
        txt_p =  rootView.findViewById(R.id.txt_p);

        txt_a =  rootView.findViewById(R.id.txt_a);
        txt_s =  rootView.findViewById(R.id.txt_s);
        txt_d =  rootView.findViewById(R.id.txt_d);
        txt_f =  rootView.findViewById(R.id.txt_f);
        txt_g =  rootView.findViewById(R.id.txt_g);
        txt_h =  rootView.findViewById(R.id.txt_h);
        txt_j =  rootView.findViewById(R.id.txt_j);
        txt_k =  rootView.findViewById(R.id.txt_k);
        txt_l =  rootView.findViewById(R.id.txt_l);
        txt_z =  rootView.findViewById(R.id.txt_z);
        txt_x =  rootView.findViewById(R.id.txt_x);
        txt_c =  rootView.findViewById(R.id.txt_c);
        txt_v =  rootView.findViewById(R.id.txt_v);
        txt_b =  rootView.findViewById(R.id.txt_b);
        txt_n =  rootView.findViewById(R.id.txt_n);
        txt_m =  rootView.findViewById(R.id.txt_m);
        txt_line =  rootView.findViewById(R.id.txt_line);
        txt_comma =  rootView.findViewById(R.id.txt_comma);

        mList = new ArrayList<TextView>();
        mList.add(txt_q);
        mList.add(txt_w);
        mList.add(txt_e);
        mList.add(txt_r);
        mList.add(txt_t);
        mList.add(txt_y);
        mList.add(txt_u);
        mList.add(txt_i);
        mList.add(txt_o);
        mList.add(txt_p);
        mList.add(txt_a);
        mList.add(txt_s);
        mList.add(txt_d);
        mList.add(txt_f);
        mList.add(txt_g);
        mList.add(txt_h);
        mList.add(txt_j);
        mList.add(txt_k);
        mList.add(txt_l);
        mList.add(txt_z);
        mList.add(txt_x);
        mList.add(txt_c);
        mList.add(txt_v);
        mList.add(txt_b);
        mList.add(txt_n);
        mList.add(txt_m);
        mList.add(txt_comma);
        mList.add(txt_line);

        // The inflated tree is added as this FrameLayout's only child; hide() later hides its
        // cl_parent layout rather than this view.
        addView(rootView);

        for (int i = 0; i < mList.size(); i++) {
            TextView textView = mList.get(i);
            // Each key sends its current label, which the case toggle may have changed, so the
            // same key sends "a" or "A" depending on the mode.
            textView.setOnClickListener(v -> {
                String textr = textView.getText().toString();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onText(textr);
                    processEditText(textr);
                }
            });
        }

        img_change_t.setOnClickListener(this);
        img_commit.setOnClickListener(this);
        img_delete_t.setOnClickListener(this);
        disableShowInput();
        // Starts enabled with the full Tick resource, even though the field is empty, until the
        // first text change runs processEditTextChange.
        img_commit.setClickable(true);
        img_commit.setFocusable(true);
        img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Tick, KeyBoardSubmitTextView.ResourceStatus.All);
        // Created with the no-argument Handler constructor, so it runs on the looper of the thread
        // that built the view. Any message requests focus, but only if the field is visible;
        // msg.what is not checked.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (mFillInEditText1.getVisibility() == VISIBLE) {
                    mFillInEditText1.requestFocus();
                }
            }
        };
        // 16:9 in attention mode keeps the sizes from the full layout. 16:9 without attention and
        // 4:3 with attention use countOffset, and 4:3 without attention uses the 36dp-high
        // variant.
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            if (!ClassConfigManager.get().isAttentionMode()) {
                countOffset();
            }
        } else {
            if (ClassConfigManager.get().isAttentionMode()) {
                countOffset();
            } else {
                countOff4To3NoAttentionMode();
            }
        }
    }

    /**
     * Splits the content width, minus 77dp and 92dp, into 11 equal parts. For example, a 1000px
     * width at 2px per dp gives (1000 − 154 − 184) / 11 ≈ 60.2, so 60px per key. The cast to
     * LinearLayout.LayoutParams requires each key's parent to be a LinearLayout.
     */
    private void countOffset() {
        float baseWidth1 = (LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width() - ScreenUtils.INSTANCE.dp2px(77) - ScreenUtils.INSTANCE.dp2px(92)) / 11f;
        for (int i = 0; i < mList.size(); i++) {
            // The first key also sets the change and delete keys to the same width. Delete and
            // commit get a 7dp left margin, while commit keeps its own width.
            if (i == 0) {
                LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                textViewParams.width = (int) baseWidth1;
                mList.get(i).setLayoutParams(textViewParams);
                LinearLayout.LayoutParams textViewParams2 = (LinearLayout.LayoutParams) img_change_t.getLayoutParams();
                textViewParams2.width = (int) baseWidth1;
                img_change_t.setLayoutParams(textViewParams2);
                LinearLayout.LayoutParams textViewParams3 = (LinearLayout.LayoutParams) img_delete_t.getLayoutParams();
                textViewParams3.width = (int) baseWidth1;
                textViewParams3.leftMargin = ScreenUtils.INSTANCE.dp2px(7);
                img_delete_t.setLayoutParams(textViewParams3);
                LinearLayout.LayoutParams textViewParams4 = (LinearLayout.LayoutParams) img_commit.getLayoutParams();
                textViewParams4.leftMargin = ScreenUtils.INSTANCE.dp2px(7);
                img_commit.setLayoutParams(textViewParams4);
            } else {
                LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                textViewParams.width = (int) baseWidth1;
                textViewParams.leftMargin = ScreenUtils.INSTANCE.dp2px(7);
                mList.get(i).setLayoutParams(textViewParams);
            }
        }
    }
    /**
     * Reserves 44dp of margins, the 60dp commit button and 12dp more, then splits the rest into
     * 11. For example, 1000px at 2px per dp gives (1000 − 88 − 120 − 24) / 11 ≈ 69.8, so 69px.
     * Every key, plus the change and delete keys, is 36dp high with 4dp gaps.
     */
    private void countOff4To3NoAttentionMode() {
        float baseWidth1 = (LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width() - ScreenUtils.INSTANCE.dp2px(11 * 4) - ScreenUtils.INSTANCE.dp2px(60) - ScreenUtils.INSTANCE.dp2px(12)) / 11f;
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                textViewParams.width = (int) baseWidth1;
                textViewParams.height = ScreenUtils.INSTANCE.dp2px(36);
                mList.get(i).setLayoutParams(textViewParams);
                LinearLayout.LayoutParams textViewParams2 = (LinearLayout.LayoutParams) img_change_t.getLayoutParams();
                textViewParams2.width = (int) baseWidth1;
                textViewParams2.height = ScreenUtils.INSTANCE.dp2px(36);
                img_change_t.setLayoutParams(textViewParams2);
                LinearLayout.LayoutParams textViewParams3 = (LinearLayout.LayoutParams) img_delete_t.getLayoutParams();
                textViewParams3.width = (int) baseWidth1;
                textViewParams3.height = ScreenUtils.INSTANCE.dp2px(36);
                textViewParams3.leftMargin = ScreenUtils.INSTANCE.dp2px(4);
                img_delete_t.setLayoutParams(textViewParams3);
                LinearLayout.LayoutParams textViewParams4 = (LinearLayout.LayoutParams) img_commit.getLayoutParams();
                textViewParams4.width = ScreenUtils.INSTANCE.dp2px(60);
                textViewParams4.leftMargin = ScreenUtils.INSTANCE.dp2px(4);
                img_commit.setLayoutParams(textViewParams4);
            } else {
                LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                textViewParams.width = (int) baseWidth1;
                textViewParams.height = ScreenUtils.INSTANCE.dp2px(36);
                textViewParams.leftMargin = ScreenUtils.INSTANCE.dp2px(4);
                mList.get(i).setLayoutParams(textViewParams);
            }
        }
    }
    /**
     * Showing the field also focuses it and sets focusFlag to 1. Hiding it clears focus and resets
     * the flag to −1.
     */
    public void setEditStatus(boolean status) {
        mFillInEditText1.setVisibility(status ? VISIBLE : GONE);
        if (status) {
            focusFlag = 1;
            mFillInEditText1.requestFocus();
        } else {
            focusFlag = -1;
            mFillInEditText1.clearFocus();
        }
    }

    private void processEditText(String oText) {
        // 超过99位字符时不再输入
        if (mFillInEditText1.getText().length() > 99) {
            return;
        }
        Editable oldText = mFillInEditText1.getText();
        int index = mFillInEditText1.getSelectionStart();
        // Inserts at the cursor. The cursor is a point span at the insert position, so it moves
        // past the new text; for example, "ct" with the cursor at 1 plus "a" gives "cat" with the
        // cursor at 2.
        oldText.insert(index, oText);
    }

    private void processDelEditText() {
        Editable oldText = mFillInEditText1.getText();
        int index = mFillInEditText1.getSelectionStart();
        if (TextUtils.isEmpty(oldText)) {
            return;
        }
        if (index == 0) {
            return;
        }

        // Removes the one character before the cursor: "cat" with the cursor at 3 becomes "ca". An
        // empty field or a cursor at 0 changes nothing.
        oldText.delete(index - 1, index);
    }

    private void processCleEditText() {
        mFillInEditText1.setText("");
    }

    // 禁止输入框获取焦点时弹出系统软键盘
    public void disableShowInput() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // API 10 and below get the TYPE_NULL input type. Newer versions call the hide-on-focus
        // setters by reflection instead.
        if (currentapiVersion <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mFillInEditText1.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText1, false);
            } catch (Exception e) {
                // 未定义的属性
            }
            // Each setter is tried in its own try block, so if one method is missing the other is
            // still tried. Every exception is swallowed and the field is left as it was.
            try {
                Method method = EditText.class.getMethod(
                        "setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText1, false);
            } catch (Exception e) {
                // 未定义的属性
            }
        }
    }

    /**
     * Turning the area off both hides it and drops the listener. Turning it on sets the listener
     * before making it visible.
     */
    public void setNoInputAreaClickable(boolean isClicke) {
        LogUtil.d(TAG, "setNoInputAreaClickable");
        if (!isClicke) {
            ll_no_input.setVisibility(View.GONE);
            ll_no_input.setOnClickListener(null);
        } else {
            ll_no_input.setOnClickListener(this);
            ll_no_input.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the key area and centres the 232×56dp field in cl_parent. This replaces any earlier
     * layout parameters, including the small-mode 640dp ones, and then drops focus.
     */
    public void peocessViewClick() {
        if (ll_input_key != null) {
            ll_input_key.setVisibility(View.GONE);
        }
        focusFlag = -1;
        LogUtil.d(TAG, "peocessViewClick ");
        ConstraintLayout.LayoutParams editTextParams = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 232), DensityUtil.dip2px(getContext(), 56));
        editTextParams.startToStart = R.id.cl_parent;
        editTextParams.endToEnd = R.id.cl_parent;
        editTextParams.topToTop = R.id.cl_parent;
        editTextParams.bottomToBottom = R.id.cl_parent;
        mFillInEditText1.setLayoutParams(editTextParams);
        mFillInEditText1.clearFocus();
    }

    /**
     * After a commit this does nothing. Otherwise it shows the key area and pins the 232×56dp
     * field, centred horizontally, just above it.
     */
    private void processInputEditClick() {
        LogUtil.d(TAG, "processInputEditClick ");
        if (isSumbit) {
            return;
        }

        if (ll_input_key != null && ll_input_key.getVisibility() == GONE) {
            ll_input_key.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams editTextParams = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 232), DensityUtil.dip2px(getContext(), 56));
        editTextParams.startToStart = R.id.cl_parent;
        editTextParams.endToEnd = R.id.cl_parent;
        editTextParams.bottomToTop = R.id.ll_input_key_area;
        mFillInEditText1.setLayoutParams(editTextParams);
    }

    /**
     * Keeps the submit button in step with the text: an empty field makes it unclickable and
     * unfocusable with the Disable resource, and any text restores the All resource. This is
     * skipped entirely while isNeedSubmitClicked is true.
     */
    private void processEditTextChange() {
        LogUtil.d(TAG, "processEditTextChange isNeedSubmitClicked " + isNeedSubmitClicked);

        if (isNeedSubmitClicked) {
            return;
        }
        if (TextUtils.isEmpty(mFillInEditText1.getText())) {
            img_commit.setClickable(false);
            img_commit.setFocusable(false);
            setSubmitButtonResStatus(KeyBoardSubmitTextView.ResourceStatus.Disable);
        } else {
            img_commit.setClickable(true);
            img_commit.setFocusable(true);
            setSubmitButtonResStatus(KeyBoardSubmitTextView.ResourceStatus.All);
        }
    }

    /**
     * Called after each commit tap. After it, the field cannot be clicked or focused, and
     * processInputEditClick stops reacting.
     */
    public void setEditViewClickAndFocus() {
        LogUtil.d(TAG, "setEditViewClickAndFocus");
        mFillInEditText1.setClickable(false);
        mFillInEditText1.setFocusable(false);
        isSumbit = true;
    }

    /**
     * Setting true freezes the submit button in its current state. Setting false re-checks the
     * field at once, so the button matches the text again.
     */
    public void setSubmitBottonClickable(boolean isClicke) {
        this.isNeedSubmitClicked = isClicke;
        processEditTextChange();
    }

    /**
     * Focus is requested 300ms later through the handler, and only if the field is visible by
     * then. Clearing focus is immediate and also needs the field to be visible.
     */
    public void setEditViewFocus(boolean focus) {
        if (focus) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessageDelayed(msg, 300);
        } else {
            if (mFillInEditText1.getVisibility() == VISIBLE) {
                mFillInEditText1.clearFocus();
            }
        }
    }

    /**
     * Only the inflated cl_parent layout is hidden; this FrameLayout keeps its own visibility.
     */
    public void hide() {
        constraintLayout.setVisibility(GONE);
    }

    /**
     * Changes only whether the area is clickable; its visibility and listener stay as
     * setNoInputAreaClickable left them.
     */
    public void setNoInputClick(boolean clickable) {
        ll_no_input.setClickable(clickable);
    }

    /**
     * Passing false only clears the flag and keeps the current field layout. Passing true sets a
     * 640×37dp field above the key area, with its text left-aligned and 19dp of start padding.
     */
    public void setSmallClassMode(boolean small) {
        this.isSmall = small;
        if (small) {
            ConstraintLayout.LayoutParams editTextParams = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 640), DensityUtil.dip2px(getContext(), 37));
            editTextParams.startToStart = R.id.cl_parent;
            editTextParams.endToEnd = R.id.cl_parent;
            editTextParams.bottomToTop = R.id.ll_input_key_area;
            mFillInEditText1.setLayoutParams(editTextParams);
            mFillInEditText1.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mFillInEditText1.setPadding(DensityUtil.dip2px(getContext(), 19), 0, 0, 0);
        }
    }
}
