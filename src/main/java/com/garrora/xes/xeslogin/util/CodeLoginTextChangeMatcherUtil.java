/*
 * Enables or disables a button and/or a text view according to whether every registered input
 * passes the rule for its type. Each TextWatcher callback walks the whole mTextList, so one
 * instance can watch several inputs. onTextChanged turns the checks into mItem and the combined
 * flag, and statusChange paints the views from flag. In MULTI_VIEW mode repainting also waits for
 * setHasChecked(true), and afterTextChanged reformats PHONE_HONGKONG numbers in place. While a
 * TimeCountUtil is set and its getTimer() is not -1, all three callbacks return early and leave
 * the views as they are.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于输入框检查监听的工具类，在需要使用的页面中构建工具类，添加edit到list，设置对象，改变输入框就可以监听
 */
public class CodeLoginTextChangeMatcherUtil implements TextWatcher {
    /**
     * Inputs to validate, each pairing a view with one of the type constants below. It is null
     * after the no-argument constructor until setmTextList is called, and the callbacks need it
     * set.
     */
    private ArrayList<MatcherType> mTextList;
    /**
     * Per-input results from the last onTextChanged, in mTextList order, rebuilt on every call.
     */
    private ArrayList<Boolean> mItem = new ArrayList<>();
    /**
     * AND of mItem. It stays false until the first onTextChanged, and an empty input list yields
     * true.
     */
    private boolean flag;
    private TextView button;
    private TextView textView;
    private int mAfterResource;
    private int mBeforeResource;
    private TYPE mType = TYPE.EDIT_VIEW;
    private boolean isTvEnable = true;
    private boolean hasChecked = false;
    /**
     * statusChange needs it for resource colors whenever a button or text view is set. The
     * no-argument constructor leaves it null.
     */
    private Context mContext;
    /**
     * 计时器
     */
    private TimeCountUtil mTimeCountUtil;

    public CodeLoginTextChangeMatcherUtil() {
    }

    /**
     * Button variant with no timer, so the callbacks never return early. The button gets
     * afterResource when all inputs pass and beforeSrc otherwise.
     */
    public CodeLoginTextChangeMatcherUtil(ArrayList<MatcherType> pwdEditList, TextView button, int beforeSrc, int afterResource, TYPE type, Context mContext) {
        this.mTextList = pwdEditList;
        this.button = button;
        this.mAfterResource = afterResource;
        this.mBeforeResource = beforeSrc;
        this.mType = type;
        this.mContext = mContext;
    }

    /**
     * 初始化textview
     *
     * @param pwdEditList
     * @param textView
     * @param beforeSrc
     * @param afterResource
     * @param type
     * @param timeCountUtil
     */
    public CodeLoginTextChangeMatcherUtil(ArrayList<MatcherType> pwdEditList, TextView textView, int beforeSrc, int afterResource, TYPE type, TimeCountUtil timeCountUtil, Context mContext) {
        // Text view variant with a timer. mbColor and maCOlor stay 0 here, so text colors fall
        // back to resource colors.
        this.mTextList = pwdEditList;
        this.textView = textView;
        this.mAfterResource = afterResource;
        this.mBeforeResource = beforeSrc;
        this.mType = type;
        this.mTimeCountUtil = timeCountUtil;
        this.mContext = mContext;
    }

    /**
     * Explicit text colors for the failing and passing states. 0 means unset and selects a
     * resource color, so a fully transparent color, whose value is 0, cannot be chosen here.
     */
    private int mbColor;
    private int maCOlor;

    /**
     * 初始化textview
     *
     * @param pwdEditList
     * @param textView
     * @param maCOlor
     * @param mbColor
     * @param type
     * @param timeCountUtil
     */
    public CodeLoginTextChangeMatcherUtil(ArrayList<MatcherType> pwdEditList, TextView textView, TYPE type, TimeCountUtil timeCountUtil, int mbColor, int maCOlor, Context mContext) {
        // Color variant. Both background resources stay 0, and setBackgroundResource(0) removes
        // the view's background in either state.
        this.mTextList = pwdEditList;
        this.textView = textView;
        this.mbColor = mbColor;
        this.maCOlor = maCOlor;
        this.mType = type;
        this.mTimeCountUtil = timeCountUtil;
        this.mContext = mContext;
    }

    public enum TYPE {
        EDIT_VIEW,//输入框
        MULTI_VIEW//有需要复选框的
    }

    public static Pattern p = Pattern.compile("\\w+([-.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * Values for MatcherType.type. onTextChanged picks the rule by value, and a value outside 0..6
     * adds no entry to mItem, so it never blocks the result.
     */
    public static final int EMPTY = 0;
    public static final int EMAIL = 1;
    public static final int PHONE_CHINA = 2;
    public static final int PASSWORD = 3;
    public static final int PHONE_HONGKONG = 4;
    public static final int CODE = 5;
    public static final int ACCOUNT = 6;
    private int beforeTextLength;
    /**
     * Guards afterTextChanged against running again while it rewrites a field.
     */
    private boolean isFormatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1) {
            return;
        }
        for (int i = 0; i < mTextList.size(); i++) {
            switch (mTextList.get(i).type) {
                case PHONE_HONGKONG:
                    beforeTextLength = s.length();
                    break;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs before the timer check, so during a countdown mItem is empty while flag keeps
        // its previous value.
        mItem.clear();
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1) {
            return;
        }
        // Every registered input is re-read here, not only s, so editing one field re-evaluates
        // all of them.
        for (int i = 0; i < this.mTextList.size(); i++) {
            MatcherType pattern = mTextList.get(i);
            switch (pattern.type) {
                case EMPTY:
                case ACCOUNT:
                    mItem.add(pattern.editText.getText().length() > 0);
                    break;
                case EMAIL:
                    mItem.add(isEmail(pattern.editText.getText().toString()));
                    break;
                case PHONE_CHINA:
                    // Raw length, so it must be exactly 11 characters, and any space or dash
                    // counts toward that.
                    mItem.add(pattern.editText.getText().length() == 11);
                    break;
                case PASSWORD:
                    mItem.add(isPassword(pattern.editText.getText().toString()));
                    break;
                case PHONE_HONGKONG:
                    // The length includes any separators that afterTextChanged has already
                    // inserted.
                    mItem.add(pattern.editText.getText().length() >= 8);
                    break;
                case CODE:
                    mItem.add(pattern.editText.getText().length() == 6);
                    break;
            }
        }

        // Starts true and ANDs each entry, so results [true, false] give false. With no inputs it
        // stays true.
        flag = true;
        for (int i = 0; i < mItem.size(); i++) {
            flag = flag && mItem.get(i);
        }
        switch (mType) {
            case MULTI_VIEW:
                // Without a prior setHasChecked(true), a MULTI_VIEW watcher computes flag but
                // leaves the views untouched.
                if (hasChecked) {
                    statusChange();
                }
                break;
            case EDIT_VIEW:
            default:
                statusChange();
                break;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1) {
            return;
        }
        for (int i = 0; i < mTextList.size(); i++) {
            MatcherType mtype = mTextList.get(i);
            switch (mtype.type) {
                case PHONE_HONGKONG:
                    // The reference comparison picks the entry whose own Editable fired this
                    // callback, so other Hong Kong fields are not reformatted.
                    if (mtype.editText.getText() != s) {
                        break;
                    }
                    // A nested call returns rather than breaks, which also skips the remaining
                    // entries.
                    if (isFormatting) {
                        return;
                    }
                    isFormatting = true;
                    // Spaces from an earlier pass are stripped so that separators are not stacked
                    // on reformatting.
                    String phone = s.toString().replace(" ", "");
                    // The device's default country decides how the number is grouped.
                    String locatin = Locale.getDefault().getCountry();
                    phone = PhoneNumberUtils.formatNumber(phone, locatin);
                    // formatNumber returns null when it cannot format the input, and the text is
                    // then left as typed.
                    if (phone == null) {
                        isFormatting = false;
                        break;
                    }
                    // The listener is detached around setText so that the rewrite does not run all
                    // three callbacks again.
                    mtype.editText.removeTextChangedListener(this);
                    // The cursor is then moved to the end. The cast there requires a
                    // PHONE_HONGKONG entry to wrap an EditText, otherwise a ClassCastException is
                    // thrown.
                    mtype.editText.setText(phone);
                    //将光标移动到文本的末尾处
                    ((EditText) mtype.editText).setSelection(phone.length());
                    mtype.editText.addTextChangedListener(this);
                    isFormatting = false;
                    break;
            }
        }
    }

    /**
     * Stores the checkbox state and repaints at once from the last computed flag, which is still
     * false before any text change.
     */
    public void setHasChecked(boolean checked) {
        hasChecked = checked;
        statusChange();
    }

    /**
     * Passing means enabled views with the mAfterResource background and white button text.
     * Failing means disabled views, the mBeforeResource background, and mbColor or COLOR_333333
     * for the text view.
     */
    private void statusChange() {
        if (flag) {
            if (button != null) {
                button.setEnabled(true);
                button.setBackgroundResource(mAfterResource);
                button.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));

            }
            if (textView != null) {
                if (isTvEnable) {
                    textView.setEnabled(true);
                    if (maCOlor != 0) {
                        textView.setTextColor(maCOlor);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_408FFE));
                    }
                    textView.setBackgroundResource(mAfterResource);
                } else {
                    textView.setEnabled(false);
                    if (mbColor != 0) {
                        textView.setTextColor(mbColor);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
                    }
                    textView.setBackgroundResource(mBeforeResource);
                }
            }
        } else {
            if (button != null) {
                button.setEnabled(false);
                button.setBackgroundResource(mBeforeResource);
                button.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            }
            if (textView != null) {
                textView.setEnabled(false);
                if (mbColor != 0) {
                    textView.setTextColor(mbColor);
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                }
                textView.setBackgroundResource(mBeforeResource);
            }
        }
    }

    /**
     * Null or empty input returns false before any matching is done.
     */
    public boolean isEmail(String email) {
        if (email == null || "".equals(email)) {
            return false;
        }
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Only the length is checked, 6 to 16 inclusive, so "abc12" (5 characters) fails and "abc123"
     * passes.
     */
    public boolean isPassword(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else if (mobiles.length() >= 6 && mobiles.length() <= 16) {
            return true;
        }
        return false;
    }

    /**
     * Same checks as isEmail, but usable without an instance.
     */
    public static boolean verifyEmail(String email) {
        if (email == null || "".equals(email)) {
            return false;
        }
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static Pattern password = Pattern.compile("^[a-zA-Z][a-zA-Z0-9]{6,16}$"); // 以字母开头,后接6-16位字母数字

    /**
     * Appends to the existing list, creating one if none is set, as after the no-argument
     * constructor.
     */
    public void setmTextList(ArrayList<MatcherType> matcherTypes) {
        // A list passed to a constructor belongs to the caller, so it grows as well. Calling this
        // twice with the same entries registers them twice.
        if (this.mTextList == null) {
            this.mTextList = new ArrayList<>();
        }
        this.mTextList.addAll(matcherTypes);
    }

    /**
     * The new view is painted at the next statusChange.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
