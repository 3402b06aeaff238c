/*
 * Tablet version of the question label view. It inflates its own label layout into itself and
 * binds the six text fields declared by LabelViewAbstract: number, count, next, previous, type and
 * detail. The State enum separates an answering stage from an analysis stage.
 */
package com.garrora.vod_play.interact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.view.LabelViewAbstract;

public class LabelViewPad extends LabelViewAbstract {
    /**
     * Chains through the two-argument and then the three-argument constructor, so every path
     * reaches super with a style attribute of 0 when none is given.
     */
    public LabelViewPad(Context context) {
        this(context, null);
    }

    public LabelViewPad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelViewPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Attaching to this view makes mRootView the inflated hierarchy; the fields below come
        // only from it.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_vod_play_lattice_pen_view_question_label, this, true);
        txt_num = mRootView.findViewById(R.id.txt_num);
        txt_count = mRootView.findViewById(R.id.txt_count);
        txt_next = mRootView.findViewById(R.id.txt_next);
        txt_pre = mRootView.findViewById(R.id.txt_pre);
        txt_type = mRootView.findViewById(R.id.txt_type);
        txt_detail = mRootView.findViewById(R.id.txt_detail);
    }

    public enum State {
        ANSWER,
        ANALYSIS,
    }
}
