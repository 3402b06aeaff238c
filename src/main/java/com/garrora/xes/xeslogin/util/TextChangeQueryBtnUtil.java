/*
 * Enables a query button only when every watched field has acceptable input. onTextChanged builds
 * one boolean per field into mItem and ANDs them into flag. statusChange then switches the button
 * between two fixed drawables and sets the matching enabled state. If setViewList supplied a
 * non-empty typed list, it is checked by type; otherwise the plain TextView list from the
 * constructor is checked for non-empty text.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.xeslogin.R;

import java.util.ArrayList;

public class TextChangeQueryBtnUtil implements TextWatcher{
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
    private ArrayList<TextView> mTextList; //组件集合
    /**
     * Typed list from setViewList, which takes precedence over mTextList when non-empty. Its type
     * codes follow this class's constants, which differ from the ones in TextChangeMatcherUtil.
     */
    private ArrayList<MatcherType> mViewList; //组件集合
    private Context mContext;
    private final ArrayList<Boolean> mItem = new ArrayList<>();
    private TextView button;
    private boolean flag; //总状态

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        mItem.clear();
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
                    // PHONE_CHINA and any unknown type only require some text, so a type of 7
                    // behaves like PHONE_CHINA.
                    case PHONE_CHINA:
                    default:
                        mItem.add(view.editText.getText().length() > 0);
                        break;
                }
            }
        }
        else{
            // Fallback path: every TextView must be non-empty. With an empty list flag stays true
            // and the button is enabled.
            for (int i = 0; i < mTextList.size(); i++) {
                mItem.add( mTextList.get(i).getText().length() > 0);
            }
        }

        //遍历集合 更改总状态
        flag = true;
        for (int i = 0; i < mItem.size(); i++) {
            flag = flag && mItem.get(i);
        }

        statusChange();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * 构造方法
     * @param list 传入的textview集合
     * @param button 控制的按钮
     * @param context 上下文
     */
    public TextChangeQueryBtnUtil(ArrayList<TextView> list, Button button, Context context) {
        this.mTextList = list;
        this.button = button;
        this.mContext = context;
    }

    /**
     * The text color is the same in both states; only the enabled state and the background mark
     * the change. mContext must be non-null whenever a button is set.
     */
    private void statusChange() {
        if(flag){
            if(button!=null){
                button.setEnabled(true);
                button.setBackgroundResource(R.drawable.button_login_press_status);
                button.setTextColor(mContext.getColor(R.color.COLOR_FFFFFF));
            }
        }else{
            if(button!=null){
                button.setEnabled(false);
                button.setBackgroundResource(R.drawable.bg_radius_24_ffe6b6);
                button.setTextColor(mContext.getColor(R.color.COLOR_FFFFFF));
            }
        }
    }

    public void setViewList(ArrayList<MatcherType> viewList) {
        this.mViewList = viewList;
    }
}
