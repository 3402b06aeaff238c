/*
 * Shows an on-screen letter keyboard and one fill-in text field, inflated once in initView and
 * added to this FrameLayout at full size. Letter and delete clicks go first to the
 * OnItemClickListener and are then applied to the field at its cursor. Every text change re-checks
 * whether the commit key is enabled. The field moves between two positions: centred while the key
 * area is closed (peocessViewClick) and just above the keys when the field is tapped
 * (processInputEditClick). The flags isSumbit, isNeedSubmitClicked and isSmall gate these paths,
 * and key sizes are computed once from the content width for either the 16:9 or the 4:3 layout.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.EditUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.SubmitButtonType;
import com.garrora.xol.newclass.online.keyboard.subview.KeyBoardSubmitTextView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for the case, commit, delete and no-input views; letter
 * keys get their own listeners in initView.
 */
public class EnKeyboardPhone extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "EnKeyboard";

    private ConstraintLayout constraintLayout;
    private LinearLayout ll_no_input;
    private ConstraintLayout cl_parent;
    private LinearLayout ll_input_key;
    private boolean isUpperCase;//是否是大写
    private TextView img_change_t;
    private TextView img_delete_t;
    private TextView tv_right_answer;
    private KeyBoardSubmitTextView img_commit;
    /**
     * Matches exactly one lowercase letter, and regex1 exactly one uppercase letter, so the case
     * toggle changes only single-letter keys.
     */
    private String regex = "[a-z]";
    private String regex1 = "[A-Z]";
    /**
     * Assigned only in initView, so getFillInEditText returns the same instance for the life of
     * this view.
     */
    private FillInEditText mFillInEditText1;
    /**
     * Key views in layout order: the 26 letters from q to m, then comma and line. Index 0 (txt_q)
     * is the pass that also sizes the case, delete and commit keys.
     */
    private List<TextView> mList;
    private OnItemClickListener mOnItemClickListener;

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
    private TextView txt_z;
    private TextView txt_x;
    private TextView txt_c;
    private TextView txt_v;
    private TextView txt_b;
    private TextView txt_n;
    private TextView txt_m;
    private TextView txt_comma;
    private TextView txt_line;
    /**
     * Delivers the delayed focus request posted by setEditViewFocus.
     */
    private Handler handler;
    /**
     * Set to 1 when the field gains focus or is shown, and to -1 when it is hidden or the key area
     * is closed.
     */
    private int focusFlag = -1;
    /**
     * Set once the commit key is pressed; after that, a tap on the field no longer reopens the key
     * area.
     */
    private boolean isSumbit = false;
    /**
     * While true, text changes leave the commit key's enabled state as it is.
     */
    private boolean isNeedSubmitClicked = false;
    private SubmitButtonType mSubmitButtonType;
    /**
     * In small-class mode, releasing a touch on the field neither moves it nor shows the key area.
     */
    private boolean isSmall = false;

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public EnKeyboardPhone(@NonNull Context context) {
        this(context, null);
    }

    public EnKeyboardPhone(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnKeyboardPhone(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before initView runs.
        mContext = context;
        initView();
    }

    public Context mContext;

    public FillInEditText getFillInEditText() {
        return mFillInEditText1;
    }

    public void setCommitStatus(boolean isShow) {
        img_commit.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View view) {
        // Both tracking hooks run on every click; if MethodAgent.trackSwitch is true, the click
        // goes no further.
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (view.getId() == R.id.img_change_t) {
            // The background is chosen from the state before the flip, so a lowercase keyboard
            // gets the capital art as it becomes uppercase.
            if (!isUpperCase) {
                img_change_t.setBackgroundResource(R.drawable.online_selector_key_board_alp_change_a_cap);
            } else {
                img_change_t.setBackgroundResource(R.drawable.online_selector_key_board_alp_change_a);
            }
            isUpperCase = !isUpperCase;
            for (TextView textView : mList) {
                String itemTxt = textView.getText().toString();
                // A key whose text is not exactly one letter keeps its text; for example q becomes
                // Q.
                if (itemTxt.matches(regex) || itemTxt.matches(regex1)) {
                    itemTxt = isUpperCase ? itemTxt.toUpperCase() : itemTxt.toLowerCase();
                    textView.setText(itemTxt);
                }
            }
        } else if (view.getId() == R.id.img_commit) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCommit();
            }
            // After the listener is told, the field is made unclickable and unfocusable and
            // isSumbit is set, which locks the answer.
            setEditViewClickAndFocus();
        } else if (view.getId() == R.id.img_delete_t) {
            if (mOnItemClickListener != null) {
                // The field is edited only when a listener is set; without one, delete changes
                // nothing.
                mOnItemClickListener.onDel();
                processDelEditText();
            }
        }else if(view.getId() == R.id.ll_no_input) {
            // This branch is reached only while setNoInputAreaClickable(true) has made this the
            // area's listener.
            peocessViewClick();
        }
    }

    public void setSubmitButtonType(SubmitButtonType submitButtonType) {
        this.mSubmitButtonType = submitButtonType;
        // Repaints the commit key as enabled for the new type; a later text change on an empty
        // field switches it back to the disabled art.
        setSubmitButtonResStatus(KeyBoardSubmitTextView.ResourceStatus.All);
    }

    /**
     * A null status is ignored. A null type falls back to the tick art, and any type other than
     * Tick or Hand_in_question leaves the background unchanged.
     */
    private void setSubmitButtonResStatus(KeyBoardSubmitTextView.ResourceStatus status) {
        if (status == null) {
            return;
        }
        if (mSubmitButtonType == null) {
            img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Tick, status);
        } else {
            switch (mSubmitButtonType) {
                case Tick:
                    img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Tick, status);
                    break;
                case Hand_in_question:
                    img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Hand_In_Question, status);
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void initView() {
        // Inflated without a parent and then added with MATCH_PARENT params, so the inflated
        // root's own XML layout params are not used.
        View rootView = View.inflate(getContext(), R.layout.online_xolsc_phone_view_keyboard_en, null);
        img_change_t = rootView.findViewById(R.id.img_change_t);
        img_commit = rootView.findViewById(R.id.img_commit);
        img_delete_t = rootView.findViewById(R.id.img_delete_t);
        mFillInEditText1 = rootView.findViewById(R.id.et_input_text);
        EditUtils.disableCopyAndPaste(mFillInEditText1);
        constraintLayout = rootView.findViewById(R.id.cl_parent);
        // The field starts hidden; setEditStatus(true) shows it.
        mFillInEditText1.setVisibility(GONE);
        mFillInEditText1.setTextColor(Color.parseColor("#000000"));
        // Every edit, including those made by key presses, re-checks whether the commit key should
        // be enabled.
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
                LogUtil.d(TAG, "onFocusChange " + hasFocus);
                // Only gaining focus sets focusFlag here; losing focus leaves it unchanged.
                if (hasFocus) {
                    focusFlag = 1;
                }
            }
        });
        mFillInEditText1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_UP:
                        // In small-class mode the touch is left entirely to the EditText.
                        if(isSmall){
                            return false;
                        }
                        processInputEditClick();
                        break;
                    default:
                        break;
                }
                // Returning false keeps the EditText's own touch handling, such as cursor
                // placement, after the layout move.
                return false;
            }
        });
        ll_no_input = rootView.findViewById(R.id.ll_no_input);
        ll_input_key = rootView.findViewById(R.id.ll_input_key_area);
        tv_right_answer = rootView.findViewById(R.id.tv_right_answer_display);
        tv_right_answer.setVisibility(GONE);

        txt_q = rootView.findViewById(R.id.txt_q);
        txt_w = rootView.findViewById(R.id.txt_w);
        txt_e = rootView.findViewById(R.id.txt_e);
        txt_r = rootView.findViewById(R.id.txt_r);
        txt_t = rootView.findViewById(R.id.txt_t);
        txt_y = rootView.findViewById(R.id.txt_y);
        txt_u = rootView.findViewById(R.id.txt_u);
        txt_i = rootView.findViewById(R.id.txt_i);
        txt_o = rootView.findViewById(R.id.txt_o);
        txt_p = rootView.findViewById(R.id.txt_p);
        txt_a = rootView.findViewById(R.id.txt_a);
        txt_s = rootView.findViewById(R.id.txt_s);
        txt_d = rootView.findViewById(R.id.txt_d);
        txt_f = rootView.findViewById(R.id.txt_f);
        txt_g = rootView.findViewById(R.id.txt_g);
        txt_h = rootView.findViewById(R.id.txt_h);
        txt_j = rootView.findViewById(R.id.txt_j);
        txt_k = rootView.findViewById(R.id.txt_k);
        txt_l = rootView.findViewById(R.id.txt_l);
        txt_z = rootView.findViewById(R.id.txt_z);
        txt_x = rootView.findViewById(R.id.txt_x);
        txt_c = rootView.findViewById(R.id.txt_c);
        txt_v = rootView.findViewById(R.id.txt_v);
        txt_b = rootView.findViewById(R.id.txt_b);
        txt_n = rootView.findViewById(R.id.txt_n);
        txt_m = rootView.findViewById(R.id.txt_m);
        txt_line = rootView.findViewById(R.id.txt_line);
        txt_comma = rootView.findViewById(R.id.txt_comma);
        mList = new ArrayList<>();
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
        addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Each listener reads the key's text at click time, so after a case toggle it sends the
        // uppercase letter.
        for (int i = 0; i < mList.size(); i++) {
            TextView txtItem = mList.get(i);
            txtItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String txt = txtItem.getText().toString();
                    // As with delete, no listener means no insertion.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onText(txt);
                        processEditText(txt);
                    }
                }
            });
        }

        img_change_t.setOnClickListener(this);
        img_commit.setOnClickListener(this);
        img_delete_t.setOnClickListener(this);


        // Keeps the system soft keyboard from opening when the field takes focus, because this
        // view supplies its own keys.
        disableShowInput();
        // Commit starts enabled with the tick art even though the field is empty; the first text
        // change sets its real state.
        img_commit.setClickable(true);
        img_commit.setFocusable(true);
        img_commit.setBackgroundResource(KeyBoardSubmitTextView.ResourceType.Tick,
                KeyBoardSubmitTextView.ResourceStatus.All);
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Visibility is checked when the message is delivered, so a field hidden during
                // the 300 ms delay is not focused.
                if (mFillInEditText1.getVisibility() == VISIBLE) {
                    mFillInEditText1.requestFocus();
                }
            }
        };
        // Key sizes are set only here; call setOff16To9 or setOff4To3 again if the mode or the
        // content width changes.
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            setOff16To9();
        } else {
            setOff4To3();
        }
    }

    /**
     * Reserves 77 dp and 92 dp of the content width and splits the rest into eleven equal key
     * widths. For example, 1000 px at 2 px per dp gives (1000 - 154 - 184) / 11 ≈ 60.2, cast to 60
     * px.
     */
    public void setOff16To9() {
        float contentWidth = (LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width());
        float childWidth = (contentWidth - ScreenUtils.INSTANCE.dp2px(77) - ScreenUtils.INSTANCE.dp2px(92)) / 11;
        for (int i = 0; i < mList.size(); i++) {
            // Only the first key gets no left margin. Its pass also gives the case and delete keys
            // the same width and a 38 dp height, and sets 7 dp left margins on delete and commit.
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                layoutParams.width = (int) childWidth;
                layoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                mList.get(i).setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutChangeTLayoutParams = (LinearLayout.LayoutParams) img_change_t.getLayoutParams();
                layoutChangeTLayoutParams.width = (int) childWidth;
                layoutChangeTLayoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                img_change_t.setLayoutParams(layoutChangeTLayoutParams);
                LinearLayout.LayoutParams deletetTLayoutParams = (LinearLayout.LayoutParams) img_delete_t.getLayoutParams();
                deletetTLayoutParams.width = (int) childWidth;
                deletetTLayoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                deletetTLayoutParams.leftMargin = ScreenUtils.INSTANCE.dp2px(7);
                img_delete_t.setLayoutParams(deletetTLayoutParams);
                LinearLayout.LayoutParams commitLayoutParams = (LinearLayout.LayoutParams) img_commit.getLayoutParams();
                commitLayoutParams.leftMargin = ScreenUtils.INSTANCE.dp2px(7);
                img_commit.setLayoutParams(commitLayoutParams);
            } else {
                // Every other key gets the shared width, a 38 dp height and a 7 dp gap on its
                // left.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                layoutParams.width = (int) childWidth;
                layoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                layoutParams.leftMargin = ScreenUtils.INSTANCE.dp2px(7);
                mList.get(i).setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Uses the same scheme with 33, 50 and 10 dp reserved and 3 dp gaps; 1000 px at 2 px per dp
     * gives (1000 - 66 - 100 - 20) / 11 = 74 px. Here commit also gets a fixed 50 dp width.
     */
    public void setOff4To3() {
        float contentWidth = (LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width());
        float childWidth = (contentWidth - ScreenUtils.INSTANCE.dp2px(33) - ScreenUtils.INSTANCE.dp2px(50) - ScreenUtils.INSTANCE.dp2px(10)) / 11;
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                layoutParams.width = (int) childWidth;
                layoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                mList.get(i).setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutChangeTLayoutParams = (LinearLayout.LayoutParams) img_change_t.getLayoutParams();
                layoutChangeTLayoutParams.width = (int) childWidth;
                layoutChangeTLayoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                img_change_t.setLayoutParams(layoutChangeTLayoutParams);
                LinearLayout.LayoutParams deletetTLayoutParams = (LinearLayout.LayoutParams) img_delete_t.getLayoutParams();
                deletetTLayoutParams.width = (int) childWidth;
                deletetTLayoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                deletetTLayoutParams.leftMargin = ScreenUtils.INSTANCE.dp2px(3);
                img_delete_t.setLayoutParams(deletetTLayoutParams);
                LinearLayout.LayoutParams commitLayoutParams = (LinearLayout.LayoutParams) img_commit.getLayoutParams();
                commitLayoutParams.width = ScreenUtils.INSTANCE.dp2px(50);
                commitLayoutParams.leftMargin = ScreenUtils.INSTANCE.dp2px(3);
                img_commit.setLayoutParams(commitLayoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mList.get(i).getLayoutParams();
                layoutParams.width = (int) childWidth;
                layoutParams.height = ScreenUtils.INSTANCE.dp2px(38);
                layoutParams.leftMargin = ScreenUtils.INSTANCE.dp2px(3);
                mList.get(i).setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Showing the field focuses it and sets focusFlag to 1; hiding it clears focus and sets
     * focusFlag to -1.
     */
    public void setEditStatus(boolean isShow) {
        mFillInEditText1.setVisibility(isShow ? VISIBLE : GONE);
        LogUtil.d(TAG, "setEditStatus isShow " + isShow);
        if (isShow) {
            focusFlag = 1;
            mFillInEditText1.requestFocus();
        } else {
            focusFlag = -1;
            mFillInEditText1.clearFocus();
        }
    }


    /**
     * Inserts at the selection start. The check runs before the insert, so text of 99 characters
     * still accepts one more single-character key, reaching 100, and then nothing more is added.
     */
    private void processEditText(String txt) {
        Editable edit;
        int index;
        edit = mFillInEditText1.getText();
        if (edit.length() > 99) {
            return;
        }
        index = mFillInEditText1.getSelectionStart();
        edit.insert(index, txt);
    }

    /**
     * Removes the character just before the cursor. With "abc" and the cursor at 3, delete(2, 3)
     * leaves "ab"; empty text or a cursor at 0 changes nothing.
     */
    private void processDelEditText() {
        Editable edit = mFillInEditText1.getText();
        int index = mFillInEditText1.getSelectionStart();
        if (TextUtils.isEmpty(edit)) {
            return;
        }
        if (index == 0) {
            return;
        }
        edit.delete(index - 1, index);
    }

    /**
     * Empties the field; the resulting change disables the commit key unless isNeedSubmitClicked
     * is set.
     */
    private void processCleEditText() {
        mFillInEditText1.setText("");
    }

    /**
     * On API 10 and below, the input type is set to none. Above that, both method names are tried
     * by reflection, each in its own try block so a missing one does not stop the other, and any
     * failure is ignored.
     */
    public void disableShowInput() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mFillInEditText1.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText1, false);
            } catch (Exception e) {
            }
            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mFillInEditText1, false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Showing the area also routes its clicks to onClick, which calls peocessViewClick; hiding it
     * removes that listener.
     */
    public void setNoInputAreaClickable(boolean isClick) {
        LogUtil.d(TAG, "setNoInputAreaClickable");
        if (!isClick) {
            ll_no_input.setVisibility(GONE);
            ll_no_input.setOnClickListener(null);
        } else {
            ll_no_input.setOnClickListener(this);
            ll_no_input.setVisibility(VISIBLE);
        }
    }

    /**
     * Closes the key area, puts the field back at 232 x 56 dp centred in cl_parent on both axes,
     * and drops its focus.
     */
    public void peocessViewClick() {
        if (null != ll_input_key) {
            ll_input_key.setVisibility(GONE);
        }
        focusFlag = -1;
        LogUtil.d(TAG, "peocessViewClick ");
        // New params replace the old ones, so the bottomToTop constraint set by
        // processInputEditClick is dropped.
        ConstraintLayout.LayoutParams constraintLayoutParam = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 232),
                DensityUtil.dip2px(getContext(), 56));
        constraintLayoutParam.startToStart = R.id.cl_parent;
        constraintLayoutParam.endToEnd = R.id.cl_parent;
        constraintLayoutParam.topToTop = R.id.cl_parent;
        constraintLayoutParam.bottomToBottom = R.id.cl_parent;
        mFillInEditText1.setLayoutParams(constraintLayoutParam);
        mFillInEditText1.clearFocus();
    }

    /**
     * Does nothing once isSumbit is set. Otherwise it shows the key area and places the 232 x 56
     * dp field horizontally centred, with its bottom on the top of the key area.
     */
    private void processInputEditClick() {
        LogUtil.d(TAG, "processInputEditClick ");
        if (isSumbit) {
            return;
        }
        if (null != ll_input_key && ll_input_key.getVisibility() == GONE) {
            ll_input_key.setVisibility(VISIBLE);
        }
        ConstraintLayout.LayoutParams constraintLayoutParam = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 232),
                DensityUtil.dip2px(getContext(), 56));
        constraintLayoutParam.startToStart = R.id.cl_parent;
        constraintLayoutParam.endToEnd = R.id.cl_parent;
        constraintLayoutParam.bottomToTop = R.id.ll_input_key_area;
        mFillInEditText1.setLayoutParams(constraintLayoutParam);
    }

    /**
     * Empty text makes the commit key unclickable, unfocusable and drawn as disabled, and any text
     * restores it. Skipped entirely while isNeedSubmitClicked is true.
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
     * Nothing in this class sets isSumbit back to false, so the field stays locked after commit.
     */
    public void setEditViewClickAndFocus() {
        LogUtil.d(TAG, "setEditViewClickAndFocus");
        mFillInEditText1.setClickable(false);
        mFillInEditText1.setFocusable(false);
        isSumbit = true;
    }

    /**
     * Passing true stops text changes from updating the commit key; passing false also
     * re-evaluates the key against the current text right away.
     */
    public void setSubmitBottonClickable(boolean isClickable) {
        this.isNeedSubmitClicked = isClickable;
        processEditTextChange();
    }

    /**
     * true posts a message that focuses the field after 300 ms if it is still visible, and each
     * true call posts its own message. false clears focus at once, but only when the field is
     * visible.
     */
    public void setEditViewFocus(boolean flag) {
        if (flag) {
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 300);
        } else {
            if (mFillInEditText1.getVisibility() == VISIBLE) {
                mFillInEditText1.clearFocus();
            }
        }
    }

    /**
     * Key, commit and delete events reach the listener before this view edits its own field.
     */
    public interface OnItemClickListener {
        void onText(String text);

        void onCommit();

        void onDel();

        void onClear();
    }

    /**
     * Hides the inflated cl_parent content; this FrameLayout keeps its own visibility.
     */
    public void hide(){
        constraintLayout.setVisibility(GONE);
    }




    /**
     * Changes only clickability; the listener and visibility set by setNoInputAreaClickable stay
     * as they are.
     */
    public void setNoInputClick(boolean clickable){
        ll_no_input.setClickable(clickable);
    }

    /**
     * Turning small mode on hides the no-input area; turning it off does not show the area again.
     */
    public void setSmallClassMode(boolean isSmallClass) {
        isSmall = isSmallClass;
        if (isSmall) {
            ll_no_input.setVisibility(GONE);
        }
    }
}
