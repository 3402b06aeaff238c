/*
 * Tip card for a subjective question: it inflates its layout as a single child and keeps the text
 * and image views. setState swaps the text, the drawable and the image size for each State. ANSWER
 * uses a 76 by 82 dp image. The two analysis states share a 117 by 89 dp image and differ only in
 * their text.
 */
package com.garrora.xol.online.playback.interact.latticepen.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.online.playback.R;

public class SubjectiveItemStateView extends FrameLayout {
    private final Context context;
    private final View    mRootView;
    private       TextView txt_tips;
    private       ImageView img_tips;

    public SubjectiveItemStateView(@NonNull Context context) {
        this(context, null);
    }

    public SubjectiveItemStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectiveItemStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with attachToRoot false returns the layout's own root, which is then added as
        // the only child and searched by initView.
        mRootView = LayoutInflater.from(context).inflate(R.layout.online_xolsc_vod_play_lattice_pen_view_question_subjective_item_state, this, false);
        addView(mRootView);

        initView();
    }

    private void initView() {
        txt_tips = mRootView.findViewById(R.id.subjective_item_txt_tips);
        img_tips = mRootView.findViewById(R.id.subjective_item_img_tips);
    }

    /**
     * Can be called repeatedly; the last call wins. A null state matches no branch and leaves the
     * card unchanged.
     */
    public void setState(State state) {
        // Edits the image's existing params and sets them back so the new size triggers a layout
        // pass. dip2px turns dp into pixels for the screen density, for example 76 dp at density 2
        // gives 152 px.
        ViewGroup.LayoutParams layoutParams = img_tips.getLayoutParams();
        if (state == State.ANSWER) {
            txt_tips.setText(R.string.online_subjective_item_tips1);
            layoutParams.width = DensityUtil.dip2px(context, 76);
            layoutParams.height = DensityUtil.dip2px(context, 82);
            img_tips.setLayoutParams(layoutParams);
            img_tips.setImageResource(R.drawable.online_lattice_pen_subjective_item_tip);
        } else if (state == State.ANALYSIS_CHECK_ING) {
            txt_tips.setText(R.string.online_subjective_item_tips2);
            layoutParams.width = DensityUtil.dip2px(context, 117);
            layoutParams.height = DensityUtil.dip2px(context, 89);
            img_tips.setLayoutParams(layoutParams);
            img_tips.setImageResource(R.drawable.online_lattice_pen_subjective_item_tip2);
        } else if (state == State.ANALYSIS_CHECK_END) {
            txt_tips.setText(R.string.online_subjective_item_tips3);
            layoutParams.width = DensityUtil.dip2px(context, 117);
            layoutParams.height = DensityUtil.dip2px(context, 89);
            img_tips.setLayoutParams(layoutParams);
            img_tips.setImageResource(R.drawable.online_lattice_pen_subjective_item_tip2);
        }
    }
}
