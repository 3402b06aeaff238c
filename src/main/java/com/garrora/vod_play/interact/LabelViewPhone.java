/*
 * Phone version of the question label view, which inflates the phone label layout into itself. It
 * fills the same six text fields of LabelViewAbstract as the tablet version. The behaviour that
 * uses those fields lives in the base class.
 */
package com.garrora.vod_play.interact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.view.LabelViewAbstract;

public class LabelViewPhone extends LabelViewAbstract {
    /**
     * Unlike the tablet version, each constructor calls the matching super constructor directly
     * instead of chaining.
     */
    public LabelViewPhone(Context context) {
        super(context);
    }

    public LabelViewPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LabelViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflates the phone layout with this view as parent and attaches it, so the lookups below
        // search only this tree.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_vod_play_view_question_label_phone, this, true);
        txt_num = mRootView.findViewById(R.id.txt_num);
        txt_count = mRootView.findViewById(R.id.txt_count);
        txt_next = mRootView.findViewById(R.id.txt_next);
        txt_pre = mRootView.findViewById(R.id.txt_pre);
        txt_type = mRootView.findViewById(R.id.txt_type);
        txt_detail = mRootView.findViewById(R.id.txt_detail);
    }
}
