/*
 * Phone layout of the confirm-all panel. initView binds the check, commit and tip texts, a close
 * image, and a RecyclerView from mRootView into inherited fields.
 */
package com.garrora.online_new_phone.newclassroom.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractCommitAllSureView;

public class QuestionCommitAllSureViewPhoneImpl extends AbstractCommitAllSureView {
    public QuestionCommitAllSureViewPhoneImpl(Context context) {
        super(context);
    }

    public QuestionCommitAllSureViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCommitAllSureViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_question_commit_all_sure;
    }

    @Override
    protected void initView() {
        // Each cast fixes the view type the layout must use for that id. A view of another type
        // throws ClassCastException.
        txt_check = (TextView) mRootView.findViewById(R.id.txt_check);
        txt_commit = (TextView) mRootView.findViewById(R.id.txt_commit);
        txt_tips = (TextView) mRootView.findViewById(R.id.txt_tips);
        img_close = (ImageView) mRootView.findViewById(R.id.img_close);

        // If this id is missing, recyclerView is left null instead of failing at this point.
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
    }
}
