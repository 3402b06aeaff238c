/*
 * Phone layout of the question analysis panel. setLayout names the layout. initView binds the
 * following from mRootView into inherited fields: the head image; the tip, score, accuracy and
 * time texts; the list; two action texts; and three row containers.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractAnalysisView;

public class QuestionAnalysisViewPhoneImpl extends AbstractAnalysisView {
    public QuestionAnalysisViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionAnalysisViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionAnalysisViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_analysis;
    }

    @Override
    protected void initView() {

        // All lookups read mRootView, which must already hold the inflated layout. An id that is
        // missing leaves its field null.
        img_head = (ImageView) mRootView.findViewById(R.id.img_head);
        txt_tips = (TextView) mRootView.findViewById(R.id.txt_tips);
        txt_score = (TextView) mRootView.findViewById(R.id.txt_score);
        txt_accuracy = (TextView) mRootView.findViewById(R.id.txt_accuracy);
        txt_time = (TextView) mRootView.findViewById(R.id.txt_time);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        txt_goClass = (TextView) mRootView.findViewById(R.id.txt_goClass);
        txt_analysis = (TextView) mRootView.findViewById(R.id.txt_analysis);
        // The row containers are bound separately from their text fields, so both the whole row
        // and the value inside it are reachable.
        ll_score = (LinearLayout) mRootView.findViewById(R.id.ll_score);
        ll_accuracy = (LinearLayout) mRootView.findViewById(R.id.ll_accuracy);
        ll_time = (LinearLayout) mRootView.findViewById(R.id.ll_time);
    }
}
