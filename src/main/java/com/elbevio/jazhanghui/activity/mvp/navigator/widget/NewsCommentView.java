/*
 * Comment input panel that inflates its own layout, restores a saved draft, and shows a live
 * "n/400" character counter. A TextWatcher keeps the counter and the enabled state of the send
 * button in step with the text. The send button passes the trimmed text to an OnCommentListenter,
 * and showCommentView() both toggles visibility and saves the current text as the draft. The cache
 * key "comment_caogao" is shared by every instance, so there is a single draft.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;

/**
 * @description: 动态评论
 **/
public class NewsCommentView extends LinearLayout {

    private EditText ed_comment;
    private TextView btn_comment;
    private TextView tv_comment;
    private View contentView;
    /**
     * This may be null; both call sites check it before use.
     */
    private OnCommentListenter mBtnClickListener;
    /**
     * These two fields are static, so every instance shares them.
     */
    static int mStart;
    static int mEnd;
    /**
     * Keeps the text as it was just before the latest edit, as passed to beforeTextChanged.
     */
    CharSequence mEmp;

    public NewsCommentView(Context context) {
        super(context);
        init();
    }

    public NewsCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewsCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_item, this, true);
        ed_comment = contentView.findViewById(R.id.ed_comment);//评论内容
        btn_comment = contentView.findViewById(R.id.btn_submit);//发送
        tv_comment = contentView.findViewById(R.id.tv_comment);
        // The button starts disabled, and only the draft restore or the watcher enables it.
        btn_comment.setEnabled(false);
        tv_comment.setText("0/400");
        // The draft is restored before the watcher is attached, so the counter and the button
        // state are set here by hand.
        String caogao = AppCacheUtil.getString("comment_caogao");//获取保存的草稿
        if (!TextUtils.isEmpty(caogao)) {
            ed_comment.setText(caogao);
            btn_comment.setEnabled(true);
            // Placing the cursor at the end lets the user keep typing after the draft. For
            // example, a 12-character draft gives selection 12 and the counter "12/400".
            ed_comment.setSelection(caogao.length());//将光标移至文字末尾
            tv_comment.setText(caogao.length() + "/400");
        }
        ed_comment.requestFocus();
        ed_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                mEmp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // These record the cursor range after the edit and are used below when the text is
                // too long.
                mStart = ed_comment.getSelectionStart();
                mEnd = ed_comment.getSelectionEnd();
                tv_comment.setText(editable.length() + "/400");
                // The check uses the untrimmed length, so text made only of spaces enables the
                // button, and a tap then sends an empty string.
                if (editable.length() > 0) { //编辑框中有字符存在
                    btn_comment.setEnabled(true);//设置提交按钮为可点击状态
                } else {
                    btn_comment.setEnabled(false);
                }
                if (editable.length() > 400) {
                    editable.delete(mStart - 1, mEnd);
                    ed_comment.setText(mEmp);
                    ed_comment.setSelection(editable.length());
                }
            }
        });
        //发送评论
        btn_comment.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Disabling the button at once stops a second tap from sending the same comment again.
            // The watcher enables it again on the next text change that leaves any characters.
            btn_comment.setEnabled(false);//防止点击多次
            if (mBtnClickListener != null) {
                // Leading and trailing whitespace is removed, so "  hi " is sent as "hi".
                mBtnClickListener.onGetEdToString(ed_comment.getText().toString().trim());
            }
        });
    }

    /**
     * 置空输入框
     */
    public void clearText() {
        // Setting empty text runs the watcher, which resets the counter to "0/400" and disables
        // the send button.
        ed_comment.setText("");
    }

    /**
     * 设置发送的监听
     */
    public void setDialogFragmentListenter(OnCommentListenter click) {
        mBtnClickListener = click;
    }


    public EditText getEd_comment() {
        return ed_comment;
    }

    /**
     * 显示评论框
     */
    public void showCommentView(boolean isShow) {
        setVisibility(isShow ? VISIBLE : GONE);
        // The draft is saved on every call, whether showing or hiding. Hiding with an empty box
        // overwrites any earlier draft with "".
        AppCacheUtil.put("comment_caogao", ed_comment.getText().toString().trim());
        if (mBtnClickListener != null) {
            mBtnClickListener.onShowCommentView(isShow);
        }
    }

    public interface OnCommentListenter {
        void onGetEdToString(String string);

        void onShowCommentView(boolean isShow);
    }
}
