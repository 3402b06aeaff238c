/*
 * Phone version of the question label view. It names the phone layout resource and, in initView,
 * binds the number, count, previous, next and type text views for the base label view to use.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractLabelView;

public class QuestionLabelViewPhoneImpl extends AbstractLabelView {


    public QuestionLabelViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionLabelViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionLabelViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_label;
    }

    /**
     * Each findViewById result is stored as is, so an id missing from the layout leaves the
     * matching field null for the base class.
     */
    @Override
    protected void initView() {
        txt_num = (TextView) mRootView.findViewById(R.id.txt_num);
        txt_count = (TextView) mRootView.findViewById(R.id.txt_count);
        txt_next = (TextView) mRootView.findViewById(R.id.txt_next);
        txt_pre = (TextView) mRootView.findViewById(R.id.txt_pre);
        txt_type = (TextView) mRootView.findViewById(R.id.txt_type);
    }
}
