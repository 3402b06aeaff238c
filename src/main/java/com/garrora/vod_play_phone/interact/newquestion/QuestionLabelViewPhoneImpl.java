/*
 * Phone variant of the question label view: it names its layout and binds the number, count, type
 * and previous/next texts into inherited fields.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.vod_play.interact.newquestion.view.AbstractLabelView;
import com.garrora.vod_play_phone.R;

public class QuestionLabelViewPhoneImpl extends AbstractLabelView {

    public QuestionLabelViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionLabelViewPhoneImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionLabelViewPhoneImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        // Layout inflated by the base class; it must contain all five ids read below.
        return R.layout.vod_play_phone_view_question_label;
    }

    @Override
    protected void initView() {
        txt_num = mRootView.findViewById(R.id.txt_num);
        txt_count = mRootView.findViewById(R.id.txt_count);
        // findViewById returns null for a missing id, so a layout without these leaves the fields
        // null.
        txt_next = mRootView.findViewById(R.id.txt_next);
        txt_pre = mRootView.findViewById(R.id.txt_pre);
        txt_type = mRootView.findViewById(R.id.txt_type);
    }
}
