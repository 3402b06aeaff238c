/*
 * Enables or disables a submit button or a code-request TextView according to whether every
 * watched field passes its format check, and can also reformat a phone number as it is typed. Each
 * text change runs onTextChanged, which evaluates every MatcherType in mTextList into mItem and
 * ANDs the results into flag. statusChange then applies the enabled state, background and text
 * color to whichever of button or textView the chosen constructor supplied. Any one change
 * re-checks all the fields, so the same instance is meant to be added as the TextWatcher of each
 * field in the list. While the attached countdown reports a running timer the check is skipped,
 * and in MULTI_VIEW mode the views are only updated once setHasChecked(true) has been called.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextChangeMatcherUtil implements TextWatcher{

    /**
     * 邮箱
     */
    public final static int EMAIL = 1;
    /**
     * 国内手机号
     */
    public final static int PHONE_CHINA = 2;
    /**
     * 港澳手机号
     */
    public final static int PHONE_HONGKONG = 4;

    /**
     *  验证码
     */
    public final static int CODE = 5;
    /**
     *  账号
     */
    public final static int ACCOUNT = 6;

    public final static int EMPTY = 0;

    /**
     *  密码
     */
    public final static int PASSWORD = 3;
    public static Pattern p = Pattern.compile("\\w+([-.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    // password string
    public static Pattern password = Pattern.compile("^[a-zA-Z][a-zA-Z0-9]{6,16}$");
    /**
     * Fields to validate, each with its type code. It must be non-null before the first text
     * change, and it is read in order to build mItem.
     */
    private ArrayList<MatcherType> mTextList; //组件集合
    private Context mContext;
    //正确时的drawable
    private int mAfterResource;
    //不正确时的drawable
    private int mBeforeResource;
    //正确时的文字颜色
    private int maCOlor;
    //不正确时的文字颜色
    private int mbColor;
    /**
     * Holds one result per recognised entry of mTextList and is rebuilt from scratch on every text
     * change.
     */
    private ArrayList<Boolean> mItem = new ArrayList<>();
    private TextView button;
    private TextView textView;
    /**
     * AND of all mItem entries. It stays true when no entry was evaluated, and keeps its last
     * value when a change is skipped during a countdown.
     */
    private boolean flag; //总状态
    private boolean isPhone;
    private EditText editText;
    /**
     * Re-entrancy guard: setText in afterTextChanged fires this watcher again, and this flag makes
     * that nested call return at once.
     */
    private boolean isFormatting; //是否正在格式化
    private TYPE mType=TYPE.EDIT_VIEW;
    private boolean isTvEnable=true;
    private TimeCountUtil mTimeCountUtil;
    /**
     * Defaults to false, so a MULTI_VIEW instance leaves the views untouched on text changes until
     * setHasChecked(true) is called.
     */
    private boolean hasChecked=false;

    public enum TYPE{
        EDIT_VIEW,
        MULTI_VIEW
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The external callback runs before any validation, so it still sees changes that arrive
        // while the countdown is running.
        if (textChangerCallBack != null) {
            textChangerCallBack.onTextChanged(charSequence, start, before, count);
        }
        mItem.clear();
        // While the countdown reports a timer value other than -1, mItem is left empty and the
        // method returns without touching flag or the views, so the views keep their current
        // state.
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1L) {
            return;
        }
        // EMPTY and ACCOUNT only need non-empty text; PHONE_CHINA needs exactly 11 characters,
        // PHONE_HONGKONG at least 8 and CODE exactly 6, counting every character in the field.
        // Entries whose type is none of these constants add nothing to mItem and so never block
        // the result.
        for (int i = 0; i < mTextList.size(); i++) {
            MatcherType matcherType = mTextList.get(i);
            switch (matcherType.type) {
                case EMAIL: //邮箱格式
                    mItem.add(isEmail(matcherType.editText.getText().toString()));
                    break;
                case PHONE_CHINA: //中国手机号格式
                    mItem.add(matcherType.editText.getText().length() == 11);
                    break;
                case PASSWORD: //密码格式
                    mItem.add(isPassword(matcherType.editText.getText().toString()));
                    break;
                case PHONE_HONGKONG: //港澳手机格式
                    mItem.add(matcherType.editText.getText().length() >= 8);
                    break;
                case CODE: //验证码格式
                    mItem.add(matcherType.editText.getText().length() == 6);
                    break;
                case ACCOUNT:
                case EMPTY:
                    mItem.add(matcherType.editText.getText().length() > 0);
                    break;
            }
        }

        //遍历集合 更改总状态
        flag = true;
        for (int i = 0; i < mItem.size(); i++) {
            flag = flag && mItem.get(i);
        }


        //改变按钮状态
        switch (mType){
            // EDIT_VIEW always applies the new flag. MULTI_VIEW applies it only while hasChecked
            // is true, so a second condition reported through setHasChecked gates the update.
            case EDIT_VIEW:
                statusChange();
                break;
            case MULTI_VIEW:
                if(hasChecked){
                    statusChange();
                }
                break;
            default:
                statusChange();
                break;
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Phone formatting applies only when isPhone was set and a target editText was given. The
        // text is read from the changed Editable but written to editText, so this watcher must be
        // attached to that same field.
        if(isPhone){
            if(editText==null){
                return;
            }
            if (isFormatting) {
                return;
            }
            isFormatting = true;
            String manualStr = StringUtils.formatPhoneNum(editable.toString()).toString();
            // Replacing the text triggers onTextChanged again, so validation reruns on the
            // formatted value; the nested afterTextChanged is stopped by isFormatting.
            editText.setText(manualStr);
            // Moves the cursor to the end. setSelection throws IndexOutOfBoundsException if the
            // field ends up shorter than manualStr, and catching it lets typing continue.
            try{
                editText.setSelection(manualStr.length());
            }
            catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
            // Set back flag
            isFormatting = false;
        }
    }

    /**
     * Leaves every field at its default; mTextList must be supplied through setmTextList before
     * the first text change arrives.
     */
    public TextChangeMatcherUtil() {
    }

    /**
     * 构造方法
     * @param list 传入的edittext以及类型集合
     * @param textView 控制的按钮
     * @param mBeforeResource 默认按钮背景
     * @param mAfterResource 状态更改的按钮背景
     * @param type 控制textview的类型
     * @param timeCountUtil 定时任务计时器工具
     * @param isPhone 是否是手机号格式
     * @param editText 输入框
     * @param context 上下文
     */
    public TextChangeMatcherUtil(ArrayList<MatcherType> list,TextView textView,
                                 int mBeforeResource, int mAfterResource,
                                 TextChangeMatcherUtil.TYPE type,TimeCountUtil timeCountUtil,
                                 boolean isPhone,EditText editText,Context context) {
        // Resource variant for a TextView target. The enabled and disabled backgrounds come from
        // the two drawables, and since maCOlor and mbColor stay 0, statusChange falls back to the
        // resource colors for the text.
        this.mTextList = list;
        this.textView = textView;
        this.mAfterResource = mAfterResource;
        this.mBeforeResource = mBeforeResource;
        this.mType=type;
        this.mTimeCountUtil=timeCountUtil;
        this.isPhone=isPhone;
        this.editText=editText;
        this.mContext=context;
    }

    /**
     * 构造方法
     * @param list 传入的edittext以及类型集合
     * @param textView 控制的按钮
     * @param type 控制textview的类型
     * @param timeCountUtil 定时任务计时器工具
     * @param mBeforeColor 默认文字颜色
     * @param mAfterColor 状态更改的文字颜色
     * @param isPhone 是否是手机号格式
     * @param editText 输入框
     * @param context 上下文
     */
    public TextChangeMatcherUtil(ArrayList<MatcherType> list,TextView textView,
                                 TextChangeMatcherUtil.TYPE type,TimeCountUtil timeCountUtil,
                                 int mBeforeColor, int mAfterColor,boolean isPhone,
                                 EditText editText,Context context) {
        // Color variant for a TextView target. The two drawable fields stay 0, and
        // setBackgroundResource(0) clears the background, so only the text color shows the state.
        this.mTextList = list;
        this.textView = textView;
        this.mbColor=mBeforeColor;
        this.maCOlor=mAfterColor;
        this.mType=type;
        this.mTimeCountUtil=timeCountUtil;
        this.isPhone=isPhone;
        this.editText=editText;
        this.mContext=context;
    }

    /**
     *
     * @param list 传入的edittext以及类型集合
     * @param button 控制的按钮
     * @param mBeforeResource 默认按钮背景
     * @param mAfterResource 状态更改的按钮背景
     * @param type 控制button的类型
     * @param isPhone 是否是手机号格式
     * @param editText 输入框
     * @param context 上下文
     */
    public TextChangeMatcherUtil(ArrayList<MatcherType> list,TextView button,
                                 int mBeforeResource, int mAfterResource,
                                 TYPE type,
                                 boolean isPhone,EditText editText,Context context) {
        // Button variant. No countdown is attached, so every text change is validated, and the
        // button gets the drawables plus a fixed resource text color.
        this.mTextList = list;
        this.button = button;
        this.mAfterResource = mAfterResource;
        this.mBeforeResource = mBeforeResource;
        this.mType=type;
        this.isPhone=isPhone;
        this.editText=editText;
        this.mContext=context;
    }

    /**
     * 改变勾选状态
     * @param hasChecked
     */
    public void setHasChecked(boolean hasChecked) {
        // Applies the last computed flag at once, whichever value is passed, so the view can
        // change without a new keystroke.
        this.hasChecked = hasChecked;
        statusChange();
    }

    /**
     * Maps flag onto the views. The button is enabled with mAfterResource or disabled with
     * mBeforeResource, and the TextView is enabled or disabled the same way. The TextView uses the
     * supplied color when it is non-zero and a resource color otherwise. Both branches read
     * resources through mContext, so a context is required whenever a view is set.
     */
    private void statusChange(){
        if(flag){
            if(button!=null){
                button.setEnabled(true);
                button.setBackgroundResource(mAfterResource);
                button.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            }
            if(textView!=null){
                if(isTvEnable){
                    textView.setEnabled(true);
                    if(maCOlor!=0){
                        textView.setTextColor(maCOlor);
                    }
                    else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_408FFE));
                    }
                    textView.setBackgroundResource(mAfterResource);
                }
                else{
                    textView.setEnabled(false);
                    if(mbColor!=0){
                        textView.setTextColor(mbColor);
                    }
                    else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
                    }
                    textView.setBackgroundResource(mBeforeResource);
                }
            }

        }else{
            if(button!=null){
                button.setEnabled(false);
                button.setBackgroundResource(mBeforeResource);
                button.setTextColor(mContext.getResources().getColor(R.color.COLOR_FFFFFF));
            }
            if(textView!=null){
                textView.setEnabled(false);
                if(mbColor!=0){
                    textView.setTextColor(mbColor);
                }
                else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                }
                textView.setBackgroundResource(mBeforeResource);
            }
        }
    }


    // valid email format
    public boolean isEmail(String email) {
        // Returns false for null or empty input without running the pattern; otherwise the whole
        // string must match p.
        if (!(email == null || "".equals(email))) {
            Matcher matcher = p.matcher(email);
            return matcher.matches();
        }
        return false;
    }

    // valid password
    public boolean isPassword(String paw) {
        // Checks length only, 6 to 16 characters inclusive: abc12 fails with 5 characters, while
        // abc123 passes.
        return !TextUtils.isEmpty(paw) && paw.length()>=6&&paw.length()<=16;
    }
    // valid email format
    public static boolean verifyEmail(String email) {
        // Static form of isEmail with the same rules, for callers that have no instance.
        if (!(email == null || "".equals(email))) {
            Matcher matcher = p.matcher(email);
            return matcher.matches();
        }
        return false;
    }

    public void setmTextList(ArrayList<MatcherType> mTextList) {
        // Appends to the existing list instead of replacing it, creating one if none is set.
        if (this.mTextList == null) {
            this.mTextList = new ArrayList<>();
        }
        this.mTextList.addAll(mTextList);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }


    private TextChangerCallBack textChangerCallBack;

    /**
     * Only one listener is kept: a new call replaces it, and null stops the callback because
     * onTextChanged checks for null.
     */
    public void setTextChangerListener(TextChangerCallBack listener) {
        this.textChangerCallBack = listener;
    }

    public interface TextChangerCallBack {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
