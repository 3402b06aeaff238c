/*
 * Text watcher for a code-login form that, on every text change, checks each watched field against
 * its type and restyles the login button and the get-code text view. Each MatcherType adds a pass
 * or fail to the button list, and phone fields also add one to the text list. The button is
 * enabled only when every entry passes. The text view is clickable only when every phone entry
 * passes and no countdown is running. Mainland phones need exactly 11 characters, Hong Kong phones
 * at least 8, and codes exactly 6.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

import java.util.ArrayList;

public class CodeLoginMatcherUtil implements TextWatcher {
    private ArrayList<MatcherType> mTextList;
    /**
     * Per-field results, rebuilt on each change; the button list gets one entry per field, the
     * text list only entries from phone fields.
     */
    private final ArrayList<Boolean> mItemBtn = new ArrayList<>();
    private final ArrayList<Boolean> mItemTxt = new ArrayList<>();
    private boolean flagBtn;
    private boolean flagTxt;
    private Button button;
    private TextView textView;
    /**
     * When null, the countdown check is skipped and the text view follows flagTxt alone.
     */
    private TimeCountUtil mTimeCountUtil;
    private Context mContext;
    public static final int PHONE_CHINA = 0;
    public static final int PHONE_HONGKONG = 1;
    public static final int CODE = 2;

    public CodeLoginMatcherUtil(ArrayList<MatcherType> mTextList, Button button, TextView textView, TimeCountUtil mTimeCountUtil, Context context) {
        this.mTextList = mTextList;
        this.button = button;
        this.textView = textView;
        this.mTimeCountUtil = mTimeCountUtil;
        mContext = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing first keeps results from earlier keystrokes out of the new decision.
        mItemBtn.clear();
        mItemTxt.clear();

        for (int i = 0; i < mTextList.size(); i++) {
            MatcherType matcherType = mTextList.get(i);
            // A type other than the three constants adds no entry, so that field cannot block
            // either flag.
            switch (matcherType.type) {
                case PHONE_CHINA:
                    if (matcherType.editText.getText().length() == 11) {
                        mItemBtn.add(true);
                        mItemTxt.add(true);
                    } else {
                        mItemBtn.add(false);
                        mItemTxt.add(false);
                    }
                    break;
                case PHONE_HONGKONG:
                    // Hong Kong numbers pass from 8 characters up, unlike the exact 11 for
                    // mainland numbers.
                    if (matcherType.editText.getText().length() >= 8) {
                        mItemBtn.add(true);
                        mItemTxt.add(true);
                    } else {
                        mItemBtn.add(false);
                        mItemTxt.add(false);
                    }

                    break;
                case CODE:
                    // Code fields add nothing to mItemTxt, so an unfinished code never disables
                    // the get-code text.
                    if (matcherType.editText.getText().length() == 6) {
                        mItemBtn.add(true);
                    } else {
                        mItemBtn.add(false);
                    }
                    break;
            }
        }

        // Both flags start true, so an empty list enables both; with an 11-character phone and a
        // 4-character code, flagBtn ends false while flagTxt stays true.
        flagBtn = true;
        flagTxt = true;
        for (int i = 0; i < mItemBtn.size(); i++) {
            flagBtn = flagBtn && mItemBtn.get(i);
        }
        for (int i = 0; i < mItemTxt.size(); i++) {
            flagTxt = flagTxt && mItemTxt.get(i);
        }
        statusChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Both button branches set white text; only the enabled state and the background differ.
     */
    private void statusChange() {
        if (flagBtn) {
            if (button != null) {
                button.setEnabled(true);
                button.setBackgroundResource(R.drawable.button_login_press_status);
                button.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            }
        } else {
            if (button != null) {
                button.setEnabled(false);
                button.setBackgroundResource(R.drawable.bg_radius_24_ffe6b6);
                button.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            }
        }
        // 倒计时进行中时验证码按钮不可点击
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1 && textView != null) {
            // A running countdown (timer not -1) overrides flagTxt, leaving the text enabled but
            // unclickable and greyed.
            textView.setEnabled(true);
            textView.setClickable(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C2C6D0));
        } else if (flagTxt && textView != null) {
            // Reached only with no running countdown and every phone field valid.
            textView.setEnabled(true);
            textView.setClickable(true);
            textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
        } else if (textView != null) {
            textView.setEnabled(true);
            textView.setClickable(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C2C6D0));
        }

    }

    public enum TYPE {
        EDIT_VIEW, MULTI_VIEW;
    }

    /**
     * A new list is used from the next text change on; the current button and text state are not
     * recomputed here.
     */
    public void setmTextList(ArrayList<MatcherType> mTextList){
        this.mTextList = mTextList;
    }


}
