/*
 * Enables or disables a button or a TextView according to whether every watched EditText has
 * acceptable input. onTextChanged collects one boolean per field into mItem and ANDs them into
 * flag, and statusChange applies the enabled state, background drawable and text color. A typed
 * list from setViewList takes precedence over the constructor's EditText list. An attached
 * countdown suspends validation while it runs, and MULTI_VIEW mode also depends on hasChecked,
 * which defaults to true here.
 */
package com.garrora.xes.xeslogin.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ListUtils;

import java.util.ArrayList;

public class TextChangeUtil implements TextWatcher{

    /**
     * 国内手机号
     */
    public final static int PHONE_CHINA = 0;
    /**
     * 港澳手机号
     */
    public final static int PHONE_HONGKONG = 1;

    /**
     *  验证码
     */
    public final static int CODE = 2;

    private ArrayList<EditText> mTextList; //组件集合
    private ArrayList<MatcherType> mViewList; //组件集合
    //正确时的drawable
    private int mAfterResource;
    //不正确时的drawable
    private int mBeforeResource;
    private final ArrayList<Boolean> mItem = new ArrayList<>();
    private TextView button;
    private TextView textView;
    private boolean flag; //总状态
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white. The default constructor keeps this value;
     * the other constructors set explicit colors.
     */
    private int mBeforeColor=-1;
    private int mAfterColor=-1;
    private TYPE mType=TYPE.EDIT_VIEW;
    private boolean isTvEnable=true;
    private TimeCountUtil mTimeCountUtil;
    /**
     * Starts true, so MULTI_VIEW behaves like EDIT_VIEW until setHasChecked(false) is called.
     * setHasChecked still applies the current flag once, whatever value it receives.
     */
    private boolean hasChecked=true;

    public enum TYPE{
        EDIT_VIEW,
        MULTI_VIEW
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        mItem.clear();
        // While the countdown reports a value other than -1, the method returns with mItem emptied
        // and with flag and the views unchanged.
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1L) {
            return;
        }
        // The typed list is used whenever ListUtils.isEmpty does not report it empty; otherwise
        // each EditText in mTextList is checked.
        if (!ListUtils.isEmpty(mViewList)) {
            for (int i = 0; i < mViewList.size(); i++) {
                MatcherType view = mViewList.get(i);
                switch (view.type) {
                    case PHONE_HONGKONG: //港澳手机格式
                        if (view.editText.getText().length() >= 8){
                            mItem.add(true);
                        }
                        else{
                            mItem.add(false);
                        }
                        break;
                    case CODE: //验证码格式
                        if (view.editText.getText().length() == 6) {
                            mItem.add(true);
                        }else{
                            mItem.add(false);
                        }
                        break;
                    case PHONE_CHINA:
                    // PHONE_CHINA and unknown types only need non-empty text here, whereas
                    // PHONE_HONGKONG needs at least 8 characters and CODE exactly 6.
                    default:
                        mItem.add(view.editText.getText().length() > 0);
                        break;
                }
            }
        }
        else{
            // Without a typed list every EditText must be non-empty. An empty list leaves flag
            // true.
            for (int i = 0; i < mTextList.size(); i++) {
                EditText editText = mTextList.get(i);
                mItem.add(editText.getText().length() > 0);
            }
        }

        //遍历集合 更改总状态
        flag = true;
        for (int i = 0; i < mItem.size(); i++) {
            flag = flag && mItem.get(i);
        }


        //改变按钮状态
        switch (mType){
            case EDIT_VIEW:
                statusChange();
                break;
            // MULTI_VIEW skips the update while hasChecked is false, leaving the last applied
            // state in place.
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
    }

    public TextChangeUtil() {
    }

    /**
     * Button variant with explicit before and after text colors; no countdown is attached.
     */
    public TextChangeUtil(ArrayList<EditText> list, Button button, int mBeforeResource, int mAfterResource,int beforeColor, int afterColor,TYPE type) {
        this.mTextList = list;
        this.button = button;
        this.mAfterResource = mAfterResource;
        this.mBeforeResource = mBeforeResource;
        this.mBeforeColor=beforeColor;
        this.mAfterColor=afterColor;
        this.mType=type;
    }

    /**
     * Button variant that sets the two text colors from fixed hex strings; no countdown is
     * attached.
     */
    public TextChangeUtil(ArrayList<EditText> list, Button button, int mBeforeResource, int mAfterResource,TYPE type) {
        this.mTextList = list;
        this.button = button;
        this.mAfterResource = mAfterResource;
        this.mBeforeResource = mBeforeResource;
        this.mBeforeColor= Color.parseColor("#4DFFFFFF");
        this.mAfterColor=Color.parseColor("#FFFFFF");
        this.mType=type;
    }

    /**
     * 构造方法
     * @param list 传入的edittext
     * @param textView 控制的按钮
     * @param mBeforeResource 默认按钮背景
     * @param mAfterResource 状态更改的按钮背景
     * @param type 控制textview的类型
     * @param timeCountUtil 定时任务计时器工具
     */
    public TextChangeUtil(ArrayList<EditText> list, TextView textView,
                          int mBeforeResource, int mAfterResource,
                          TextChangeUtil.TYPE type,TimeCountUtil timeCountUtil) {
        // TextView variant with a countdown. statusChange colors the TextView with fixed values,
        // so mBeforeColor and mAfterColor only apply to a button.
        this.mTextList = list;
        this.textView = textView;
        this.mAfterResource = mAfterResource;
        this.mBeforeResource = mBeforeResource;
        this.mBeforeColor= Color.parseColor("#4DFFFFFF");
        this.mAfterColor=Color.parseColor("#FFFFFF");
        this.mType=type;
        this.mTimeCountUtil=timeCountUtil;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
        statusChange();
    }

    /**
     * The button uses the stored colors, while the TextView gets fixed colors, and both switch
     * between mAfterResource and mBeforeResource. Example: with flag true and only a TextView set,
     * it is enabled, colored #007dff and given mAfterResource.
     */
    private void statusChange(){
        if(flag){
            if(button!=null){
                button.setEnabled(true);
                button.setBackgroundResource(mAfterResource);
                button.setTextColor(mAfterColor);
            }
            if(textView!=null){
                if(isTvEnable){
                    textView.setEnabled(true);
                    textView.setTextColor(Color.parseColor("#007dff"));
                    textView.setBackgroundResource(mAfterResource);
                }
                else{
                    textView.setEnabled(false);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setBackgroundResource(mBeforeResource);
                }
            }
        }else{
            if(button!=null){
                button.setEnabled(false);
                button.setBackgroundResource(mBeforeResource);
                button.setTextColor(mBeforeColor);
            }
            if(textView!=null){
                textView.setEnabled(false);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setBackgroundResource(mBeforeResource);
            }
        }
    }

    /**
     * Replaces any previous typed list rather than appending to it.
     */
    public void setViewList(ArrayList<MatcherType> viewList) {
        this.mViewList = viewList;
    }
}
