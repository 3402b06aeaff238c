/*
 * A framed fill-in answer box: it inflates a layout holding an EditText with copy and paste
 * disabled, opens the soft keyboard whenever that field gains focus, and asks for focus while
 * being built. When the keyboard's send action fires, the trimmed text goes to the
 * OnSaerchKeyClickListener given through setOnSearchKeyClickListener. getFillInEditText and
 * getConstraintLayout expose the inflated views to callers.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview;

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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.EditUtils;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.LogUtil;

public class EditFrameLayout extends FrameLayout {

    private EditText mFillInEditText1;
    public EditText getFillInEditText() {return mFillInEditText1;} //填空输入框

    private ConstraintLayout constraintLayout;
    public ConstraintLayout getConstraintLayout() { return constraintLayout; }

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
        // Inflated with no parent, then added at the end of this method as a child filling the
        // whole frame.
        View view = View.inflate(getContext(),R.layout.online_xolsc_phone_small_class_view_edit_layout_fill_in,null);
        mFillInEditText1 = view.findViewById(R.id.et_input_text);
        EditUtils.disableCopyAndPaste(mFillInEditText1);
        constraintLayout = view.findViewById(R.id.cl_parent);

        mFillInEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Set before requestFocus() below, so the initial focus also opens the keyboard.
        mFillInEditText1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.d("haom","onFocusChange hasFocus "+hasFocus);
                if(hasFocus){
                    showKeyboard(mFillInEditText1);
                }
            }
        });
        mFillInEditText1.requestFocus();

        mFillInEditText1.setTextColor(Color.parseColor("#000000"));

        searchKey();

        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Turns clicking and focus off, so touching the field no longer focuses it and the focus
     * listener will not open the keyboard.
     */
    public void setEditViewClickAndFocus() {
        mFillInEditText1.setClickable(false);
        mFillInEditText1.setFocusable(false);
    }
    /**
     * The view argument is not used; the context must be an Activity or the cast throws
     * ClassCastException.
     */
    public void hideKeyboard(View view) {
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }
    public void showKeyboard(View view) {
        LogUtil.d("showKeyboard");
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // The view is focused first so it is the input target when the keyboard is requested;
            // flag 0 asks for no special show behaviour.
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }

    /**
     * 检测键盘动作
     */
    private void searchKey() {
        mFillInEditText1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled and consumed by returning true; any other action
                // returns false so the EditText's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Surrounding whitespace is dropped, so "  12 " is delivered as "12" and a
                    // blank field as "".
                    String input=mFillInEditText1.getText().toString().trim();
                    // A listener has to be set before the user can press send, since it is called
                    // here without a null check.
                    onSaerchKeyClickListener.onCommit(input);
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * 定义回调监听对象
     */
    private OnSaerchKeyClickListener onSaerchKeyClickListener;
    /**
     * 给自定义控件提供一个设置回调事件的方法
     * @param onSaerchKeyClickListener
     */
    public void setOnSearchKeyClickListener(OnSaerchKeyClickListener onSaerchKeyClickListener){
        // Only one listener is kept; a later call replaces the earlier one.
        this.onSaerchKeyClickListener=onSaerchKeyClickListener;
    }
    /**
     * 定义接口
     */
    public interface OnSaerchKeyClickListener{
        void onCommit(String value);
    }
}
