/*
 * Fill-in answer box: it inflates an input layout, hides its right-answer text and adds it to this
 * frame so it fills the frame. When the EditText gains focus the soft keyboard opens, and a tap on
 * the no-input area hides the keyboard. The IME send action trims the text, disables clicking and
 * focus on the field, hides the keyboard and passes the text to the listener.
 * setOnSearchKeyClickListener must be called before the user can send, because the send handler
 * calls the listener without a null check.
 */
package com.garrora.xol.newclass.interact.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class EditFrameLayout extends FrameLayout {
    private ConstraintLayout constraintLayout;
    private TextView tv_right_answer;
    private LinearLayout ll_no_input;
    private EditText mFillInEditText1;

    public EditText getFillInEditText() {
        return mFillInEditText1;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public EditFrameLayout(Context context) {
        this(context, null);
    }

    public EditFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout's own root layout params are dropped; it is added
        // later with MATCH_PARENT in both directions.
        View rootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_edit_layout_fill_in, null);
        tv_right_answer = rootView.findViewById(R.id.tv_right_answer);
        tv_right_answer.setVisibility(View.GONE);
        mFillInEditText1 = rootView.findViewById(R.id.et_input_text);
        constraintLayout = rootView.findViewById(R.id.cl_parent);
        mFillInEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Registered before requestFocus is called, so any focus gain from that call also goes
        // through this listener.
        mFillInEditText1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                LogUtil.d("haom", "onFocusChange hasFocus " + hasFocus);
                if (hasFocus) {
                    showKeyboard(mFillInEditText1);
                }
            }
        });
        ll_no_input = rootView.findViewById(R.id.ll_no_input);
        ll_no_input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When MethodAgent.trackSwitch is true, the click stops after these tracking calls
                // and the keyboard stays open.
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                hideKeyboard(mFillInEditText1);
            }
        });
        mFillInEditText1.requestFocus();
        mFillInEditText1.setTextColor(Color.parseColor("#000000"));

        searchKey();
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, frameLayoutParams);
    }

    /**
     * Turns clicking and focus off despite the name; nothing in this class turns them back on, so
     * after a send the field stays disabled unless outside code re-enables it through
     * getFillInEditText.
     */
    public void setEditViewClickAndFocus() {
        mFillInEditText1.setClickable(false);
        mFillInEditText1.setFocusable(false);
    }


    /**
     * Ignores its argument and casts the context to Activity, so this view must be created with an
     * Activity context or the cast throws.
     */
    public void hideKeyboard(View view) {
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }


    /**
     * Moves focus to the given view before asking the input method to show, and does nothing when
     * the service is unavailable.
     */
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    private void searchKey() {
        mFillInEditText1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the send action is consumed; returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Trimmed before sending, so " 12 " is passed on as "12"; an input of only
                    // spaces is passed on as an empty string.
                    String content = mFillInEditText1.getText().toString().trim();
                    setEditViewClickAndFocus();
                    hideKeyboard(mFillInEditText1);
                    onSaerchKeyClickListener.onCommit(content);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Receives the trimmed text of the field each time the user presses the send key.
     */
    public interface OnSaerchKeyClickListener {
        void onCommit(String content);
    }

    private OnSaerchKeyClickListener onSaerchKeyClickListener;

    public void setOnSearchKeyClickListener(final OnSaerchKeyClickListener onSearchKeyClickListener) {
        this.onSaerchKeyClickListener = onSearchKeyClickListener;
    }
}
